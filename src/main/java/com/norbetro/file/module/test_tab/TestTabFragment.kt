/*
 * Builds a two-tab screen: a ViewPager whose adapter creates one TestListFragment per entry in
 * tabTitles, linked to an IQMUITabSegment tab bar. Each page's position becomes the argument its
 * list page reads, so tabTitles fixes both the page count and the tab labels.
 */
package com.norbetro.file.module.test_tab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsalia.base.widget.itab.IQMUITabSegment
import com.norbetro.file.databinding.FragmentTestTabBinding
import com.norbetro.file.module.base.MYBaseFragment
import com.norbetro.file.module.test_tab.test_list.TestListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import widget.DividerDrawable

class TestTabFragment : MYBaseFragment<FragmentTestTabBinding, TestTabViewModel>() {

    override val viewModel by viewModel<TestTabViewModel>()

    val tabTitles = listOf("Tab栏一号", "Tab栏二号")

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Binding with viewLifecycleOwner ties bound observers to the view's lifetime rather than
        // the fragment's.
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")

        // With two titles the limit is 2, so neither page is torn down while the other is shown.
        binding.viewPager.setOffscreenPageLimit(tabTitles.size)
        binding.viewPager.setAdapter(
            object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = tabTitles.size
                override fun getPageTitle(position: Int) = tabTitles[position]
                override fun getItem(position: Int): Fragment = TestListFragment.newInstance(childFragmentManager, position)
                override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                    val fragment = `object` as Fragment
                    super.setPrimaryItem(container, position, `object`)
                }
            }
        )

        val indicator = DividerDrawable(requireContext())
        binding.tabLayout.indicatorDrawable = indicator

        binding.tabLayout.scrollMode = IQMUITabSegment.ScrollMode.Fixed
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun isRefreshEnabled() = false
}
