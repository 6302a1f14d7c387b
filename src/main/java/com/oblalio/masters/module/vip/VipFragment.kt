/*
 * Hosts the membership purchase screen on top of AhzyVipFragment, supplying the views, item
 * layout, theme color and view model that the base class asks for through its overrides. Once the
 * activity exists it fills the data binding variables and configures the status bar. The view
 * model it hands back is resolved through Koin.
 */
package com.oblalio.masters.module.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.oblalio.masters.R
import com.oblalio.masters.databinding.FragmentVipBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout expressions would not refresh the
        // views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // This value is read only once, here, so the bound flag does not follow later membership
        // changes by itself.
        mViewBinding.isVip = AhzyPluginRegistry.isVip(requireContext())
        // Runs after the bindings are set. It sets a transparent status bar with dark icons, which
        // must stay consistent with isStatusBarDarkFont returning false.
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
    }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun initVipGoodRecyclerView(vipGoodRecyclerView: RecyclerView) {
        // 商品列表无需额外配置
    }

    override fun itemVariableId(): Int = 30

    override fun itemLayoutId(): Int = R.layout.fragment_vip_goods_item

    override val themeColor: Int
        get() = 0xFF3375FA.toInt()

    override fun vipGoodRecyclerView(): RecyclerView = mViewBinding.rvGoods

    override fun reCheckVipTextView(): TextView = mViewBinding.recheckTv

    override fun privacyTextView(): TextView = mViewBinding.tvProtocol

    override fun provideViewModel(): BaseViewModel = vipViewModel

    /**
     * Koin resolves this lazily on first access, and provideViewModel is where that access
     * happens.
     */
    private val vipViewModel: VipViewModel by viewModel()
}
