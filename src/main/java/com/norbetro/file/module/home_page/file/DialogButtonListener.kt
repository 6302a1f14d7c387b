/*
 * Routes a dialog button click by mode. Modes 0 and 1 cancel the host dialog, if there is one, and
 * report 2 or 1 to the payload callback. Any other mode opens the search web page from a config
 * response's URL.
 */
package com.norbetro.file.module.home_page.file

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.welsalia.common.data.bean.SearchDemoConfigResp
import com.welsalia.common.module.web.WebPageFragment

class DialogButtonListener(val mode: Int,val host: Any?,val payload: Any): View.OnClickListener {
    override fun onClick(v: View) {
        when(mode){
            0 -> {
               // The cast checks only that payload is a one-argument function, because its
               // parameter type is erased at runtime.
               val dialog = host as Dialog?
               val action = payload as (Int) -> Unit
               dialog?.cancel()
               action(2)
            }
            1 -> {
                val dialog = host as Dialog?
                val action = payload as (Int) -> Unit
                dialog?.cancel()
                action(1)
            }
            else ->{
            // Here host must be an Activity and payload a SearchDemoConfigResp, or the casts
            // throw.
            val context = host as Activity
            val resp = payload as SearchDemoConfigResp
            WebPageFragment.start(
            context,
            resp.newsUrl,
            "搜索",
            120
            )
            }
        }

    }
}
