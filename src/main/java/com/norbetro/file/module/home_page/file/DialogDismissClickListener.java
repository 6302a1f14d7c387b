/*
 * Click handler that dismisses the dialog it was built with.
 */
package com.norbetro.file.module.home_page.file;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 and every other value take the same path: a non-null dialog is dismissed, and a
        // null one makes the click a no-op.
        switch (kind) {
            case 0:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            default:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

    public final int kind;
}
