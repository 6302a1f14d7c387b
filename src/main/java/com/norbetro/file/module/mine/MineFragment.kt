/*
 * Provides the "mine" page on top of AhzyMineFragment's setup. It supplies a Koin-injected
 * MineViewModel, the fragment_vest_mine layout and a plain TextView as the title view, then wires
 * the data binding.
 */
package com.norbetro.file.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.welsalia.common.module.mine.AhzyMineFragment
import com.norbetro.file.R
import com.norbetro.file.databinding.FragmentVestMineBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    private val viewModel by viewModel<MineViewModel> ()
    override fun createViewModel() = viewModel

    override fun getLayoutId() = R.layout.fragment_vest_mine

    override fun createTitleView() = TextView(requireContext())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The base class runs first, and the casts below assume it inflated binding from the
        // layout that getLayoutId returns. Setting lifecycleOwner lets LiveData expressions in the
        // layout refresh while the fragment is active.
        super.initView(view, savedInstanceState)

        (binding as FragmentVestMineBinding).lifecycleOwner = this
        (binding as FragmentVestMineBinding).page = this
        (binding as FragmentVestMineBinding).viewModel = viewModel
    }
}
