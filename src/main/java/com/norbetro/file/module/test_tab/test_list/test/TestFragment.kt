package com.norbetro.file.module.test_tab.test_list.test

import android.os.Bundle
import android.view.View
import app.util.ToastHelper
import com.norbetro.file.databinding.FragmentTestBinding
import com.norbetro.file.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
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
     * Binding setup follows the base call so binding is ready before fields are assigned.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        // The view lifecycle owner lets bound live data stop updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")

    }

    /** A tap on the page shows its test's text. */
    fun onViewClick() = ToastHelper.show(viewModel.test?.text.orEmpty())

}
