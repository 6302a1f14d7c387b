package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding

/**
 * Runs when the Alipay signing dialog closes: the server is asked for the user's VIP state again,
 * and the page reports it as the order's outcome.
 */
class FileManagerListViewModelDefinition(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
) : () -> Unit {

    override fun invoke() {
        if (!fragment.isAdded) return
        fragment.viewModel.execute { fragment.queryVipInfo() }
            .onSuccess { user -> AhzyVipFragment.handleOrderStatus(fragment, user?.mStatus == true, null, null) }
    }
}
