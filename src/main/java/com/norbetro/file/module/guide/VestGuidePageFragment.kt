/*
 * Shows a three-page image guide in a ViewPager and passes next-button clicks to GuideClickHandler
 * with kind 0, which reads binding, pageImages and this fragment's activity. The pageImages array
 * sets the page count, each page's image and the offscreen limit. pageButtonTexts supplies the
 * button label each time the page changes. When the guide_inter config is enabled, an interstitial
 * ad is loaded while the guide is set up.
 */
package com.norbetro.file.module.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import com.norbetro.file.R
import com.norbetro.file.databinding.FragmentVestGuidePageBinding
import com.norbetro.file.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class VestGuidePageFragment : MYBaseFragment<FragmentVestGuidePageBinding, GuidePageViewModel>() {
    companion object {
        const val defaultFlag = 0
    }

    override val viewModel by viewModel<GuidePageViewModel>()
    /**
     * Lazy, so the helper and its listener are only created when the guide_inter check below
     * passes.
     */
    private val interstitialAdHelper by lazy {
        InterstitialAdHelper2(requireActivity(), this, GuideInterstitialAdListener(this))
    }
    val pageImages = arrayOf(R.mipmap.f2, R.mipmap.f3, R.mipmap.f4)

    /**
     * Indexed by the selected page position, so it needs at least as many entries as pageImages.
     */
    val pageButtonTexts = arrayOf("下一步", "下一步", "下一步")
    override fun isImmersive() = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(requireActivity())
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Three images give a limit of 2, so from any page the other two stay within the offscreen
        // range.
        binding.viewPager.offscreenPageLimit = pageImages.size - 1
        binding.viewPager.adapter = object : QMUIPagerAdapter() {
            override fun hydrate(container: ViewGroup, position: Int): Any {
                // Inflated without a parent and then added to the container by hand; the view
                // itself is the page object that isViewFromObject compares.
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_guide_page, null, false)
                val imageView = view.findViewById<ImageView>(R.id.iv_img_guide)
                imageView.setImageResource(pageImages[position])
                container.addView(view)
                return view
            }

            override fun getCount() = pageImages.size
            override fun destroy(container: ViewGroup, position: Int, obj: Any) {}
            override fun populate(container: ViewGroup, item: Any, position: Int) {}
            override fun isViewFromObject(view: View, obj: Any) = view == obj
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                binding.tvNext.text = pageButtonTexts[position]
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.tvNext.setOnClickListener(GuideClickHandler(this, 0))
        if ("guide_inter".let { config -> AdConfigHelper.isEnabled(config) }) {
            interstitialAdHelper.loadAd("YOUR_PLACEMENT_ID", null, null)
        }
    }
}
