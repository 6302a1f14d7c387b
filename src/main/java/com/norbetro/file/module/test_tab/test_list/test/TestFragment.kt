package com.norbetro.file.module.test_tab.test_list.test

import android.os.Bundle
import android.view.View
import com.norbetro.file.databinding.FragmentTestBinding
import com.norbetro.file.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TestFragment : MYBaseFragment<FragmentTestBinding, TestViewModel>() {

    override fun isImmersive(): Boolean = false

    /**
     * The fragment arguments are passed as the view model's Bundle parameter, so whatever was put
     * under "test" is read there.
     */
    override val viewModel: TestViewModel by viewModel {
        parametersOf(arguments)
    }

    /**
     * Binding setup follows the base call so mBinding is ready before fields are assigned.
     */
    override fun onViewCreated8(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated8(view, savedInstanceState)

        mBinding.viewModel = viewModel
        mBinding.page = this
        // The view lifecycle owner lets bound live data stop updating once the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner

        topBar?.OooOOO0("")

    }

}
