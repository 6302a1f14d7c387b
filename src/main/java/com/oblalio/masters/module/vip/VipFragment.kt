package com.oblalio.masters.module.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.oblalio.masters.R
import com.oblalio.masters.databinding.FragmentVipBinding
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

/**
 * Uses its own status-bar handling instead of the base class's immersion bar, which is switched
 * off below.
 */
class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner must be set so LiveData bound in the layout updates while this
        // fragment is alive.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The value is read once here, so the binding does not refresh if VIP state changes later
        // on this screen.
        mViewBinding.isVip = AhzyPluginRegistry.isVip(requireContext())
        // Runs after the bindings are set. It sets a transparent status bar with dark icons, which
        // must stay consistent with immersionBarEnabled returning false.
        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())
    }

    override val immersionBarEnabled: Boolean
        get() = false

    override fun configureGoodsList(vipGoodRecyclerView: RecyclerView) {
        // 商品列表无需额外配置
    }

    /**
     * The binding variable id each goods item layout uses for its item. It must match the variable
     * declared in fragment_vip_goods_item.
     */
    override val goodsItemVariableId: Int
        get() = 30

    override val goodsItemLayoutId: Int
        get() = R.layout.fragment_vip_goods_item

    /**
     * The colour is ARGB with full alpha. toInt() turns the Long literal into the signed Int that
     * colour APIs expect.
     */
    override val themeColor: Int
        get() = 0xFF3375FA.toInt()

    override val goodsRecyclerView: RecyclerView
        get() = mViewBinding.rvGoods

    override val recheckView: TextView
        get() = mViewBinding.recheckTv

    override val protocolView: TextView
        get() = mViewBinding.tvProtocol

    /**
     * Returns the same Koin-provided instance that the layout binds, so the base class and the
     * view share one model.
     */
    override fun createViewModel(): BaseViewModel = viewModel

    private val viewModel: VipViewModel by viewModel()
}
