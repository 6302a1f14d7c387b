/*
 * Click listener that cancels the dialog it holds when a view is clicked. Every mode value takes
 * the same path, and a null dialog makes the click do nothing.
 */
package com.norbetro.file.diy;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                // The null check keeps a listener built without a dialog from throwing on click.
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            default:
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
        }
    }

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
}
