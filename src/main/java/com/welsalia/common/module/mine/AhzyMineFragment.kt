/*
 * Base mine page that inflates the subclass's data-bound layout, fills an optional version label
 * and then hands control to initView. The view model is created lazily and refreshed on every
 * resume, so the page reloads when the user comes back to it. The click handlers open account
 * settings and run a manual update check that reports its outcome.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.UpdateCheck
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import kotlinx.coroutines.launch

/**
 * Mine page of the maker's modules: the app's layout (getLayoutId) bound to its view model, which
 * reloads the user each time the page shows.
 */
abstract class AhzyMineFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it or binding before then throws.
     */
    lateinit var mViewBinding: ViewDataBinding

    val binding: ViewDataBinding get() = mViewBinding

    /**
     * Created by createViewModel on first access, which happens at the latest in onResume.
     */
    private val mineViewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): AhzyMineViewModel

    fun getAhzyViewModel(): AhzyMineViewModel = mineViewModel

    /** The title the page shows in its bar, if it has one. */
    open fun createTitleView(): View? = null

    /** Shows the app's version, if the layout has a place for it. */
    open fun getVersionView(): TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the installed package's versionName. Nothing happens when the layout has no
        // version view.
        getVersionView()?.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        mineViewModel.refresh()
    }

    fun onAccountSettingClick(view: View) {
        BundleIntentBuilder(this).startFragment(AccountSettingFragment::class.java)
    }

    fun onUpdateClick(view: View) {
        // A manual check, so toasts also report up-to-date or failure. The coroutine is cancelled
        // with the fragment's lifecycle.
        lifecycleScope.launch { UpdateCheck.Checker.checkForUpdate(requireActivity(), true) }
    }
}
