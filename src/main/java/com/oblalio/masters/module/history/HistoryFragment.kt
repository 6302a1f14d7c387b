/*
 * Shows history as two tabs, images and videos, each a HistoryListFragment page in a ViewPager
 * tied to a TabLayout. Data binding receives the view model and the fragment first. The pager
 * adapter then builds pages by index. The tab layout takes its tab text from the adapter's page
 * titles.
 */
package com.oblalio.masters.module.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.oblalio.masters.databinding.FragmentHistoryBinding
import com.oblalio.masters.module.base.MYBaseFragment
import com.oblalio.masters.module.history.list.HistoryListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : MYBaseFragment<FragmentHistoryBinding, HistoryViewModel>() {

    override fun isFullScreen(): Boolean {
        return false
    }

    /**
     * Resolved lazily through Koin's viewModel delegate.
     */
    override val viewModel: HistoryViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        val titles = listOf("图片", "视频")
        // A limit of 2 with two pages keeps both lists alive when switching tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        val fm = childFragmentManager
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            fm,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return titles.size
            }

            // Position 0 gives list type 0 and any other position gives type 1; getCount returns
            // 2, so only 0 and 1 are requested.
            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    HistoryListFragment.Launcher
                        .newInstance(childFragmentManager, 0)
                } else {
                    HistoryListFragment.Launcher
                        .newInstance(childFragmentManager, 1)
                }
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
        // The tab text comes from getPageTitle, so the titles list sets both the tab labels and
        // the page count.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = 0
    }
}
