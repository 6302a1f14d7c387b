/*
 * Handles a dialog confirm click according to the action code fixed at construction. Action 0
 * dismisses the dialog and clears WxMiniPayHandler's shared dialog. It then invokes the pending
 * parameters' callback with false, a message saying the user confirmed payment, and code "3", and
 * finally clears the pending parameters. Any other code cancels the dialog.
 */
package app.peldelor;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class DialogConfirmListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                if (dialog != null) {
                    dialog.dismiss();
                }
                
                WxMiniPayHandler.payDialog = null;
                
                WxMiniPayHandler.PayParams params = WxMiniPayHandler.pendingPayParams;
                if (params != null) {
                    Function3 callback = params.wxCallback;
                    if (callback != null) {
                        callback.invoke(false, "用户确定支付", "3");
                    }
                }
                
                // Reset after the callback, so a second click reports nothing.
                WxMiniPayHandler.pendingPayParams = null;
                break;
                
            default:
                if (dialog != null) {
                    dialog.cancel();
                }
                break;
        }
    }

    public DialogConfirmListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
