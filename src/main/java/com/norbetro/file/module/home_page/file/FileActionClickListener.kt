/*
 * Runs the confirm action of a file dialog in one of two modes, fixed by which constructor built
 * it. Mode 0 deletes a list of FileBean records along with their files on disk. It then dismisses
 * the dialog, refreshes the FileListFragment and may load an interstitial ad. Mode 1 passes one
 * file's path to FileMigrateFragment and dismisses the dialog. The fragment is cast back to the
 * concrete type that matches the mode.
 */
package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import android.app.Dialog
import android.view.View
import app.logging.LogDispatcher
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.CoroutineLauncher
import com.welsalia.common.util.AdConfigHelper
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.migrate.FileMigrateFragment
import org.litepal.LitePal
import java.io.File

class FileActionClickListener : View.OnClickListener {


    @JvmField
    val mode: Int
    /**
     * Holds a List<FileBean> in mode 0 or a single FileBean in mode 1, and the casts in onClick
     * rely on this pairing.
     */
    @JvmField
    val payload: Any?
    @JvmField
    val dialog: Dialog?
    @JvmField
    val fragment: MYBaseListFragment<*, *, *>

    constructor(itemsPath: List<FileBean>, dialog: Dialog?, fragment: FileListFragment) {
        mode = 0
        this.payload = itemsPath
        this.dialog = dialog
        this.fragment = fragment
    }

    constructor(dialog: Dialog?, file: FileBean, fragment: FileManagerListFragment) {
        mode = 1
        this.payload = file
        this.fragment = fragment
        this.dialog = dialog
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val itemsPath = payload as List<FileBean>
                val fragment = fragment as FileListFragment
                for (item in itemsPath) {
                    // An item with no stored row for its timestamp is skipped entirely, including
                    // its file on disk.
                    val exist = LitePal.where("timestamp = ?", item.timestamp.toString())
                        .find(FileBean::class.java)
                    if (exist.isNotEmpty()) {

                        val savedItem = LitePal.where("timestamp = ?", item.timestamp.toString())
                            .find(FileBean::class.java)[0]

                        // If the stored record is flagged deleted and it is the only bean with
                        // this sourceTimestamp, the file at the stored path is removed when it
                        // exists, together with that row. If other beans share the
                        // sourceTimestamp, the file is kept for them.
                        if (savedItem.deleteStatus == true) {
                            //是否有其它fileBean引用
                            val items =
                                LitePal.where("sourceTimestamp = ?", item.sourceTimestamp.toString())
                                    .find(FileBean::class.java)
                            if (items.size == 1) {
                                val deleteFile1 = File(savedItem.absolutePath)
                                if (deleteFile1.exists()) {
                                    deleteFile1.deleteRecursively()
                                    savedItem.delete()
                                }
                            }
                        }
                        //真实文件
                        val deleteFile = File(item.absolutePath)
                        if (deleteFile.exists()) {
                            // The item's own path is deleted in a coroutine on the fragment's view
                            // model. The block throws when deleteRecursively returns false, so a
                            // leftover file does not end the block normally.
                            val coroutine = BaseViewModel.launch(fragment.viewModel) {
                                if (!deleteFile.deleteRecursively()) throw java.io.IOException("Could not delete ${deleteFile.path}")
                            }
                            // The record is removed only in the success callback, so a failed
                            // deletion keeps the row.
                            CoroutineLauncher.onSuccess(coroutine) {
                                item.delete()
                                ToastHelper.show("删除成功")
                            }
                            CoroutineLauncher.onError(coroutine) {
                                // 删除失败
                                ToastHelper.show("删除失败")
                            }

                        }
                    }

                }
                // Dismissal, refresh and the ad request happen once per click, after the loop, not
                // once per item.
                dialog?.dismiss()
                fragment.viewModel.refresh()
                if (AdConfigHelper.isEnabled("delete_inter")) {
                    fragment.interstitialAdHelper.loadAd(
                        "YOUR_INTERSTITIAL_PLACEMENT_ID",
                        null,
                        null
                    )
                }
            }

            else -> {
                val file = payload as FileBean
                val fragment = fragment as FileManagerListFragment
                val files = ArrayList<String>()
                files.add(file.absolutePath.toString())
                FileMigrateFragment.Launcher.start(
                    fragment,
                    files
                )
                dialog?.dismiss()
            }
        }


    }
}
