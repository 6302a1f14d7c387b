package com.oblalio.masters.module.recover

import bean.RecoverItem
import java.io.File
import app.util.ToastHelper

class DeleteSelectedLambda(
    private val fragment: RecoverFragment,
    private val ls: List<RecoverItem>
) : () -> Unit {
    override fun invoke() {
        val model = fragment.getViewModel()
        val files = ls.map { File(it.media.pathEx) }
        for (file in files) {
            // The result of delete is ignored, so a file that fails to delete still leaves the
            // list.
            file.delete()
        }
        val mediaList = model.mediaList
        // Drops every checked item from mediaList, not only those in ls, then rebuilds showList.
        mediaList.value = mediaList.value.filter { !it.checked }
        model.refreshList()
        model.allChecked.value = model.showList.value.all { it.checked }
        // Lowers the checked count by exactly the number of items passed in.
        fragment.getViewModel().changeCheckedCount(-ls.size)
        ToastHelper.show(fragment, "\u5df2\u5220\u9664")
    }
}
