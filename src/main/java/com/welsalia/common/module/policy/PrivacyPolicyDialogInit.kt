package com.welsalia.common.module.policy

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog

class PrivacyPolicyDialogInit(
    private val activity: FragmentActivity,
    private val disAgreeCallback: () -> Unit,
    private val agreeCallback: () -> Unit
) : (CommonBindDialog) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog) {
        bindDialog.apply {
            o000000o = R.layout.dialog_privacy_policy_layout
            OooOOO0(false)
            OooOOO(false)
            o000000O = PrivacyPolicyBinder(this@PrivacyPolicyDialogInit.activity, disAgreeCallback, agreeCallback)
        }
    }

}
