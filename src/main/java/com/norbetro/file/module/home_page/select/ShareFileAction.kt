/*
 * Shares one bean by logging it as JSON and asking the view model to copy it into Downloads, with
 * a callback that does nothing.
 */
package com.norbetro.file.module.home_page.select

import com.google.gson.Gson
import com.norbetro.file.data.bean.FileBean
import app.logging.LogDispatcher

class ShareFileAction(
    private val bean: FileBean,
    private val fragment: HomePageSelectFragment
) : () -> Unit {
    override fun invoke() {
        LogDispatcher.logDebug("分享项目==>>${Gson().toJson(bean)}")
        fragment.viewModel.copyToDownloads(fragment.requireActivity(), bean, NoOpAction)
    }
}
