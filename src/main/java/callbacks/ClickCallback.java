/*
 * Captures a listener and a position at construction, then passes both, with the clicked view, to
 * the listener on every click, so one instance serves one item.
 */
package callbacks;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {
    public final Listener callback;
    public final int position;
    public ClickCallback(Listener listener, int i) {
        this.callback = listener;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }

    public interface Listener {
        void onItemClick(int i, View view);
    }
}
