/*
 * Forwards a view click to a callback together with the position fixed at construction, so one
 * callback can tell which item was clicked.
 */
package view.click2;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View view);
    }

    /**
     * A null callback is stored as is and causes a NullPointerException on click.
     */
    public CallbackClickListener(ClickCallback clickCallback, int i) {
        this.callback = clickCallback;
        this.position = i;
    }

    public final void onClick(View view) {
        this.callback._internalCallbackOnClick(this.position, view);
    }
}
