/*
 * Ties the VIP page to the FragmentMemberBinding layout and the shared AhzyVipViewModel, and
 * leaves the rest to subclasses.
 */
package com.norbetro.file.module.base

import com.norbetro.file.R
import com.norbetro.file.databinding.FragmentMemberBinding
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/** The file manager's VIP page: its layout fragment_member, goods in item_good. */
abstract class MyBaseVipFragment : AhzyVipFragment<FragmentMemberBinding, AhzyVipViewModel>() {
    /**
     * Each goods entry in the list is inflated from item_good.
     */
    override fun itemLayoutId() = R.layout.item_good
}
