/*
 * Click handler that cancels the dialog it was built with.
 */
package com.norbetro.file.module.home_page.file;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelClickListener2 implements View.OnClickListener {
    /**
     * May be null, in which case a click does nothing.
     */
    public final Dialog dialog;

    public DialogCancelClickListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Case 0, case 1 and the default branch all make the same call, so any kind value cancels
        // a non-null dialog.
        switch (kind) {
            case 0:
                if (dialog != null) {
                    dialog.cancel();
                }
                break;
            case 1:
                if (dialog != null) {
                    dialog.cancel();
                }
                break;
            default:
                if (dialog != null) {
                    dialog.cancel();
                }
                break;
        }
    }

    public final int kind;
}
