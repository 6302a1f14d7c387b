/*
 * Passes an order-status result to AhzyVipFragment.handleOrderStatus for its fragment, with the
 * success flag, status code and status text. The response data argument is not used.
 */
package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.data.bean.OrderStatusWithOutTokenResp

class VipOrderStatusCallback(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>,
) : (Boolean, OrderStatusWithOutTokenResp?, Int?, String?) -> Unit {

    override fun invoke(
        success: Boolean,
        data: OrderStatusWithOutTokenResp?,
        status: Int?,
        statusStr: String?,
    ) {
        AhzyVipFragment.handleOrderStatus(fragment, success, status, statusStr)
    }
}
