package com.welsalia.common.module.mine.vip

import android.app.Dialog
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.R

/**
 * Wires the Alipay signing dialog: both of its buttons close it; closing rechecks the VIP state
 * (see [FileManagerListViewModelDefinition]).
 */
class FileMigrateViewModelDefinition(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
    private val bindDialog: CommonBindDialog<*>,
) : (ViewDataBinding, Dialog) -> Unit {

    override fun invoke(binding: ViewDataBinding, dialog: Dialog) {
        val close = View.OnClickListener { bindDialog.dismissAllowingStateLoss() }
        binding.root.findViewById<View>(R.id.alipaySigningDone)?.setOnClickListener(close)
        binding.root.findViewById<View>(R.id.alipaySigningCancel)?.setOnClickListener(close)
    }
}
