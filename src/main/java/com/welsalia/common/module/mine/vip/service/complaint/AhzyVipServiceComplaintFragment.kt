package com.welsalia.common.module.mine.vip.service.complaint

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.Dimensions

/**
 * The VIP service page (会员服务 in the member page's menu): two tabs, switched by a tap and
 * highlighted through ComplaintTabColorUpdater; the service (the membership's privileges, common
 * questions) and where to complain (customer service, Alipay, WeChat pay, Black Cat).
 */
class AhzyVipServiceComplaintFragment : Fragment() {

    val viewModel by viewModel<AhzyVipServiceComplaintViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        fun dp(value: Int) = Dimensions.dpToPx(value, context)
        fun image(res: Int, width: Int, height: Int, weight: Float = 0f) = ImageView(context).apply {
            setImageResource(res)
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = LinearLayout.LayoutParams(width, height, weight).apply { setMargins(dp(4), dp(4), dp(4), dp(4)) }
        }
        fun title(text: String) = TextView(context).apply { this.text = text; textSize = 16f; setPadding(dp(4), dp(12), 0, dp(4)) }
        val service = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title("会员权益"))
            addView(image(R.drawable.ahzy_vip_service_power, ViewGroup.LayoutParams.MATCH_PARENT, dp(96)))
            addView(LinearLayout(context).apply {
                listOf(R.drawable.ahzy_vip_service_power1, R.drawable.ahzy_vip_service_power2,
                    R.drawable.ahzy_vip_service_power3, R.drawable.ahzy_vip_service_power4).forEach { addView(image(it, 0, dp(64), 1f)) }
            })
            addView(title("常见问题"))
            addView(image(R.drawable.ahzy_vip_service_qa_pic1, ViewGroup.LayoutParams.MATCH_PARENT, dp(120)))
            addView(image(R.drawable.ahzy_vip_service_qa_pic2, ViewGroup.LayoutParams.MATCH_PARENT, dp(120)))
        }
        val complaint = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(R.drawable.ahzy_complaint_customer to "联系客服", R.drawable.ahzy_complaint_alipay to "支付宝投诉",
                R.drawable.ahzy_complaint_wepay to "微信支付投诉", R.drawable.ahzy_complaint_black_cat to "黑猫投诉").forEach { (res, label) ->
                addView(LinearLayout(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    addView(image(res, dp(40), dp(40)))
                    addView(TextView(context).apply { text = label; textSize = 15f })
                })
            }
        }
        val panels = listOf(service, complaint)
        val tabs = LinearLayout(context)
        listOf("会员服务", "投诉").forEachIndexed { key, label ->
            val text = TextView(context).apply {
                text = label
                textSize = 16f
                gravity = Gravity.CENTER
                setPadding(0, dp(12), 0, dp(8))
                setOnClickListener { viewModel.selectTab(key) }
            }
            val indicator = View(context).apply {
                setBackgroundResource(R.drawable.ahzy_vip_service_tab_indicator)
                layoutParams = LinearLayout.LayoutParams(dp(24), dp(3)).apply { gravity = Gravity.CENTER_HORIZONTAL }
            }
            tabs.addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(text)
                addView(indicator)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val highlight = ComplaintTabColorUpdater(text, viewModel.selectedTab, key)
            viewModel.selectedTab.observe(viewLifecycleOwner) {
                highlight(it)
                indicator.visibility = if (it == key) View.VISIBLE else View.INVISIBLE
                panels[key].visibility = if (it == key) View.VISIBLE else View.GONE
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(12), dp(32), dp(12), 0)
            addView(tabs)
            addView(ScrollView(context).apply {
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    panels.forEach { addView(it) }
                })
            })
        }
    }
}
