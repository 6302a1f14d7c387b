/*
 * Attaches cancel and confirm click listeners to the dialog's binding, each given the dialog and
 * the value 0.
 */
package app.peldelor

import android.app.Dialog
import com.welsalia.huifuwepay.databinding.PeldeLorDialogBinding

object PayDialogClickBinder : Function2<PeldeLorDialogBinding, Dialog?, Unit> {

    override fun invoke(binding: PeldeLorDialogBinding, dialog: Dialog?) {
        binding.onClickCancel = DialogButtonListener(dialog, 0)
        binding.onClickConfirm = DialogConfirmListener(dialog, 0)
    }
}
