/*
 * Fixes AhzyVipFragment to FragmentVest3VipBinding and AhzyVipViewModel and sets the page's
 * defaults: ads allowed, no grid gap, goods bound through variable id 30, and no menu. Subclasses
 * override the open methods to change the first two.
 */
package com.oblalio.masters.module.base

import com.oblalio.masters.databinding.FragmentVest3VipBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/** The recovery module's VIP page: layout fragment_vest_3_vip, each good bound as variable 30. */
abstract class BaseVipFragment : AhzyVipFragment<FragmentVest3VipBinding, AhzyVipViewModel>() {

    /** Whether the page may show an ad. */
    open fun isAdEnabled(): Boolean = true

    /** The gap between goods in the grid, in px. */
    open fun getGridSpacing(): Int = 0

    override fun itemVariableId() = 30

    /** The page has no menu. */
    override fun menuResId() = 0
}
