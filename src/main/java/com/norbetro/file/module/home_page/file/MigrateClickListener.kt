/*
 * Opens the file migrate screen with a one-element list holding the item's absolute path. The type
 * picks the launcher: 0 casts the fragment to FileListFragment, and any other value casts it to
 * HomePageSelectFragment.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.migrate.FileMigrateFragment

/**
 * 打开文件迁移页面，传入所选文件的路径
 */
class MigrateClickListener(
    private val type: Int,
    private val dialog: Dialog?, private val item: FileBean, private val fragment: MYBaseListFragment<*, *, *>?
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (type == 0) {
            FileMigrateFragment.Launcher.start(fragment as FileListFragment, arrayListOf(item.absolutePath.toString()))
        }else{
            FileMigrateFragment.Launcher.start(fragment as HomePageSelectFragment, arrayListOf(item.absolutePath.toString()))
        }
        // The dialog closes only after the launch call returns, and a null dialog is skipped.
        dialog?.dismiss()
    }
}
