/*
 * Configures a CommonBindDialog for the privacy policy by setting its layout, blocking dismissal
 * by outside touch or back press, and installing a PrivacyPolicyBinder as the action that fills
 * the bound views.
 */
package com.welsalia.common.module.policy

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding

class PrivacyPolicyDialogInit(
    private val activity: FragmentActivity,
    private val disAgreeCallback: () -> Unit,
    private val agreeCallback: () -> Unit
) : (CommonBindDialog<DialogPrivacyPolicyLayoutBinding>) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog<DialogPrivacyPolicyLayoutBinding>) {
        bindDialog.apply {
            layoutId = R.layout.dialog_privacy_policy_layout
            // Both are turned off, so the user has to answer through the dialog's own buttons.
            setCancelableOutside(false)
            setCancelableBack(false)
            action = PrivacyPolicyBinder(this@PrivacyPolicyDialogInit.activity, disAgreeCallback, agreeCallback)
        }
    }

}
