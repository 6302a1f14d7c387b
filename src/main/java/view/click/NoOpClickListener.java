/*
 * Click listener whose onClick ignores the view and has no effect.
 */
package view.click;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
