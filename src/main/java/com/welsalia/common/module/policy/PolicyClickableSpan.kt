/*
 * Clickable span for the user agreement or privacy policy link. A click opens the matching URL in
 * WebPageFragment. Drawing colors the text with the theme's colorPrimary and removes the
 * underline. On the vivo channel, a click on the privacy link first registers a callback on
 * WebPageFragment that reports a privacyPolicy event when the page closes.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AdConfigHelper
import config.UrlConfig

class PolicyClickableSpan(
    private val context: Context,
    private val urlType: Int,
    private val title: String,
) : ClickableSpan() {

    override fun onClick(view: View) {
        if (urlType == 1 && AhzyPluginRegistry.getChannel(context) == "vivo") {
            WebPageFragment.callback = PrivacyPolicyCallback()
        }
        // urlType 0 opens the user URL; every other value, including 1, opens the privacy URL.
        WebPageFragment.open(
            context,
            if (urlType == 0) UrlConfig.userUrl else UrlConfig.privacyUrl,
            title,
            false,
            null,
            true,
            true,
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // If reading the theme throws, the exception is printed and swallowed, and the paint keeps
        // its earlier color and underline.
        try {
            val colorAttrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            // -0xff0100 is the ARGB int 0xFF00FF00, an opaque green, used when the theme has no
            // colorPrimary.
            ds.color = colorAttrs.getColor(0, -0xff0100)
            colorAttrs.recycle()
            ds.isUnderlineText = false  // 没有下划线
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    class PrivacyPolicyCallback : WebPageFragment.Callback {
        override fun onOpen() {}

        override fun onClose() {
            // 上报隐私政策事件
            AdConfigHelper.onEvent("privacyPolicy")
        }
    }
}
