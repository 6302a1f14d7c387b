/*
 * Handles a dialog button click according to the action code fixed at construction. Action 0
 * dismisses the dialog and clears WxMiniPayHandler's shared dialog. It then reports a cancelled
 * payment through the pending parameters' callback with false, a message saying the user cancelled
 * payment, and code "3", and finally clears the pending parameters. Action 1 only dismisses; any
 * other code cancels.
 */
package app.peldelor;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                if (dialog != null) {
                    dialog.dismiss();
                }
                
                // Cleared before the callback runs, so code reached from the callback already sees
                // no pay dialog.
                WxMiniPayHandler.payDialog = null;
                
                WxMiniPayHandler.PayParams params = WxMiniPayHandler.pendingPayParams;
                if (params != null) {
                    Function3 callback = params.wxCallback;
                    if (callback != null) {
                        callback.invoke(false, "用户取消支付", "3");
                    }
                }
                
                // Cleared even when no callback was set, so a later click finds nothing pending
                // and invokes nothing.
                WxMiniPayHandler.pendingPayParams = null;
                break;
                
            case 1:
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
                
            // Unlike dismiss, cancel also fires the dialog's cancel listener if one is set.
            default:
                if (dialog != null) {
                    dialog.cancel();
                }
                break;
        }
    }

    public DialogButtonListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
