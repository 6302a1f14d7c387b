/*
 * Configures a bound pay dialog: uses the pay layout, blocks dismissal by outside taps and the
 * back key, and hands button wiring to PayDialogClickBinder.
 */
package app.peldelor

import com.welsalia.huifuwepay.R
import com.welsalia.huifuwepay.databinding.PeldeLorDialogBinding
import com.rainy.dialog.CommonBindDialog

object PayDialogBinder : Function1<CommonBindDialog<PeldeLorDialogBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<PeldeLorDialogBinding>) {
        dialog.layoutId = R.layout.huifu_pay_dialog
        dialog.setCancelableOutside(false)
        dialog.setCancelableBack(false)
        dialog.action = PayDialogClickBinder
    }
}
