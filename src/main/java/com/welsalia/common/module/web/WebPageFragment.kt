/*
 * Builds a web page screen in code: onCreateView lays out an optional title bar above a WebView,
 * then onViewCreated binds the title, loads the html argument or else the url argument, and tells
 * the shared callback that the page opened. The companion's open and start put these arguments
 * into a bundle and launch the fragment. The static callback hears onOpen from onViewCreated and
 * onClose from onDestroy, and is then cleared. Loading progress from the chrome client goes to the
 * view model.
 */
package com.welsalia.common.module.web

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.BundleIntentBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows a web page (argument url: http, https or file) or HTML text (argument html) under a title
 * bar (need_toolbar) with an optional close button (need_close, close_color).
 */
class WebPageFragment : Fragment() {

    /** Told when a web page opens and closes; cleared when it closes. */
    interface Callback {
        fun onOpen()
        fun onClose()
    }

    val viewModel by viewModel<WebPageViewModel>()

    lateinit var webView: WebView

    /**
     * Stays null when need_toolbar is false, and then onViewCreated binds no title.
     */
    private var titleView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // need_toolbar defaults to true, so a launch through start, which omits it, gets the bar.
        if (args.getBoolean(KEY_NEED_TOOLBAR, true)) {
            val bar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            bar.addView(TextView(context).apply {
                text = "返回"
                setPadding(32, 32, 32, 32)
                setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            })
            val title = TextView(context).apply { gravity = Gravity.CENTER; textSize = 17f }
            titleView = title
            bar.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            if (args.getBoolean(KEY_NEED_CLOSE, false)) {
                bar.addView(TextView(context).apply {
                    text = "关闭"
                    setPadding(32, 32, 32, 32)
                    // The value must be a string Color.parseColor accepts, such as "#FF0000";
                    // otherwise it throws while the view is built.
                    args.getString(KEY_CLOSE_COLOR)?.let { setTextColor(Color.parseColor(it)) }
                    // Finishes the whole host activity, whereas the back button only goes through
                    // the back dispatcher.
                    setOnClickListener { requireActivity().finish() }
                })
            }
            root.addView(bar)
        }
        webView = WebView(context)
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                viewModel.progress.value = newProgress
            }
        }
        // A height of 0 with weight 1 lets the WebView take whatever height the bar leaves.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Observes before the value is set below, so the first title reaches the text view.
        titleView?.let { title -> viewModel.title.observe(viewLifecycleOwner) { title.text = it } }
        viewModel.title.value = args.getString(KEY_TITLE).orEmpty()
        val html = args.getString(KEY_HTML)
        // When both arguments are present, html wins and url is ignored; the null base URL leaves
        // relative links in the HTML unresolved.
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            // Without a url argument, the empty string is passed to loadUrl.
            webView.loadUrl(args.getString(KEY_URL).orEmpty())
        }
        callback?.onOpen()
    }

    override fun onDestroy() {
        // The callback is static and shared by every instance, so destroying any one of them tells
        // it onClose and clears it.
        callback?.onClose()
        callback = null
        super.onDestroy()
    }

    companion object Launcher {
        const val KEY_URL = "url"
        const val KEY_TITLE = "title"
        const val KEY_HTML = "html"
        const val KEY_NEED_CLOSE = "need_close"
        const val KEY_NEED_TOOLBAR = "need_toolbar"
        const val KEY_NEED_STATUS_BAR = "need_status_bar"
        const val KEY_CLOSE_COLOR = "close_color"

        @JvmStatic
        var callback: Callback? = null

        @JvmStatic
        fun open(context: Context, url: String, title: String, needClose: Boolean, closeColor: String?,
                 needToolbar: Boolean, needStatusBar: Boolean) {
            // Sends no html, so these pages always load from url.
            BundleIntentBuilder(context)
                .put(KEY_URL, url).put(KEY_TITLE, title).put(KEY_NEED_CLOSE, needClose)
                .put(KEY_CLOSE_COLOR, closeColor).put(KEY_NEED_TOOLBAR, needToolbar)
                .put(KEY_NEED_STATUS_BAR, needStatusBar)
                .startFragment(WebPageFragment::class.java)
        }

        /** Opens url with a title bar from a fragment, activity or context; requestCode asks a result. */
        @JvmStatic
        fun start(from: Any, url: String, title: String, requestCode: Int) {
            val builder = BundleIntentBuilder(from).put(KEY_URL, url).put(KEY_TITLE, title)
            // The request code must be set before startFragment so the launch can ask for a
            // result.
            builder.requestCode = requestCode
            builder.startFragment(WebPageFragment::class.java)
        }
    }
}
