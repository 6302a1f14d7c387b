/*
 * Clickable span whose target is either a URL or an HTML string. Text starting with http, https or
 * file is opened directly in WebPageFragment. Anything else is put into a bundle as rich text,
 * with a title and toolbar flags, and starts the same fragment. Drawing uses linkColor when given,
 * otherwise the theme's colorPrimary with a green fallback, and always removes the underline.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.module.web.WebPageFragment

class PolicyHtmlSpan(
    private val context: Context,
    private val linkColor: Int?,    //优先外部指定，其次color.primary值，最后保底绿色
    private val html: String,
    private val title: String,
) : ClickableSpan() {
    override fun onClick(view: View) {
        if (html.startsWith("http://") || html.startsWith("https://") || html.startsWith("file://")) {
            // 使用网页加载
            WebPageFragment.open(context, html, title, false, null, true, true)
        } else {
            // 富文本
            val builder = BundleIntentBuilder(context)
            builder.put("title", title)
            builder.put("html", html)
            builder.put("need_close", false)            // 隐藏关闭按钮
            builder.put("need_toolbar", true)           // 显示标题工具栏
            builder.put("need_status_bar", true)        // 显示状态栏
            builder.put("close_color", null)            // 关闭按钮颜色
            builder.startFragment(WebPageFragment::class.java)
        }
    }

    // 去除下划线
    override fun updateDrawState(ds: TextPaint) {
        // If reading the theme throws, the exception is printed and the paint keeps its earlier
        // color and underline.
        try {
            if (linkColor != null) {
                ds.color = linkColor
            } else {
                val colorAttrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                ds.color = colorAttrs.getColor(0, -0xff0100)
                colorAttrs.recycle()
            }
            ds.isUnderlineText = false  // 没有下划线
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
