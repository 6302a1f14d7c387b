/*
 * Handles clicks for two screens, chosen by kind: with 0 the target must be a
 * VestGuidePageFragment, otherwise a DialogRenameLayoutBinding, and a wrong pairing fails at the
 * cast. For the guide, each click moves the pager forward one page. On the last page it reads the
 * is_to_guide config value, routes to the member page or the home tab, then finishes the hosting
 * activity. For the rename dialog, a click clears the text field.
 */
package com.norbetro.file.module.guide

import android.view.View
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.MyApplication
import com.norbetro.file.databinding.DialogRenameLayoutBinding
import com.norbetro.file.databinding.FragmentVestGuidePageBinding
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.member.Vest3MemberFragment
import app.logging.LogDispatcher

class GuideClickHandler(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                with(target as VestGuidePageFragment) {
                    // With three page images the last index is 2, so only a click while page 2 is
                    // shown leaves the guide.
                    if (binding.viewPager.currentItem
                        == pageImages.size - 1
                    ) {
                        LogDispatcher.logWarn("开关标识" + ("is_to_guide"?.let { openKey ->
                            AdConfigHelper.getValue(
                                openKey
                            )
                        }))
                        if (("is_to_guide"?.let { openKey ->
                                AdConfigHelper.getValue(
                                    openKey
                                )
                            }) != 0) {
                            // 开关未关闭时进入会员页
                            MyApplication.privacyAgreed = true
                            // The privacy flag is set only on this route; the home-tab route
                            // leaves it unchanged.
                            BundleIntentBuilder.start(BundleIntentBuilder(this), Vest3MemberFragment::class.java)
                        } else {
                            // 开关关闭时直接进入首页
                            HomeTabActivity.Starter.start(this)
                        }
                        activity?.finish()
                    } else {
                        binding.apply {
                            viewPager.setCurrentItem(viewPager.currentItem + 1)
                        }
                    }
                }
            }

            else -> {
                with(target as DialogRenameLayoutBinding) {
                    if (dialogEt.text.toString()
                            .length > 0
                    ) {
                        dialogEt.setText("")
                    }
                }
            }
        }
    }
}
