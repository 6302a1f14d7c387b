/*
 * Handles the pay click. With the plugin enabled it pays at once. Otherwise it refreshes the view
 * model and queries member info through the view model's execute launcher. It pays only when the
 * result reports mStatus true, and shows a toast for a non-member or a failed query.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.AhzyPluginRegistry
import app.util.ToastHelper

class VipPayClickAction(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
) : () -> Unit {

    override fun invoke() {
        if (AhzyPluginRegistry.isPluginEnabled(fragment.requireContext())) {
            fragment.pay()
            return
        }

        // 先查询会员信息，是会员才继续支付
        fragment.viewModel.refresh()
        val launcher = fragment.viewModel.execute { fragment.queryVipInfo() }
        launcher.onSuccess { user ->
            if (user?.mStatus == true) {
                fragment.pay()
            } else {
                ToastHelper.show(fragment, "您当前还不是会员")
            }
        }
        launcher.onError {
            ToastHelper.show(fragment, "查询会员信息失败，请稍后再试")
        }
    }
}
