/*
 * Sets up a full-width dialog pinned to the bottom of the screen, where the user types a name and
 * creates a folder under the app's external files directory "Test/UnZip". On confirm, it builds a
 * folder name that no existing directory uses, creates the folder and saves a FileBean record for
 * it. It then may ask the fragment's adHelper to load an ad, and posts FolderCreatedEvent so
 * subscribers can react. Cancel dismisses the dialog, and so does any create attempt, whether it
 * succeeds or fails.
 */
package com.norbetro.file.module.home_page

import app.util.ToastHelper
import android.app.Dialog
import android.view.Gravity
import com.welsalia.common.util.AdConfigHelper
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogCreateNewFolderBinding
import event.FolderCreatedEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Date

class BottomDialogBinder(private val fragment: HomePageFragment) : (CommonBindDialog<DialogCreateNewFolderBinding>) -> Unit {
    override fun invoke(commonDialog: CommonBindDialog<DialogCreateNewFolderBinding>) {
        commonDialog.apply {
            layoutId = R.layout.dialog_create_new_folder
            setWidthScale(1f)
            // Back does not cancel it; this is set before the bottom gravity.
            setCancelableBack(false)
            setGravity(Gravity.BOTTOM)
            action = { b: DialogCreateNewFolderBinding, dialog: Dialog? ->
                b.ivClear.setOnClickListener {
                    if (b.editText.text.toString().isNotEmpty()) {
                        b.editText.setText("")
                    }
                }
                b.tvCancel.setOnClickListener {
                    dialog?.dismiss()
                }
                b.tvConfirm.setOnClickListener {
                    // getExternalFilesDir can return null. In that case, as with an empty path,
                    // the tap does nothing and the dialog stays open.
                    val path = this.requireActivity().getExternalFilesDir("Test/UnZip")?.path

                    if (path != null && path.isNotEmpty()) {
                        val inputFileName = b.editText.text.toString()

                        // An empty name is ignored without a message, and the dialog stays open.
                        if (inputFileName.isNotEmpty()) {
                            var folderName = inputFileName
                            var dir = File(path, folderName)
                            var count = 1
                            // The suffix is always built from the original input, so it never
                            // nests. For example, if "Docs" and "Docs (1)" exist, the loop tries
                            // "Docs (1)" and then settles on "Docs (2)". Only a directory triggers
                            // renaming. A plain file with the same name is kept, so mkdir below
                            // fails.
                            while (dir.exists() && dir.isDirectory) {
                                folderName = "$inputFileName ($count)"
                                dir = File(path, folderName)
                                count++
                            }

                            // mkdir creates only the last path segment. It returns false if the
                            // path already exists or its parent is missing.
                            if (dir.mkdir()) {
                                ToastHelper.show("文件夹创建成功: ${dir.absolutePath}")

                                // The record is saved only after mkdir succeeds. It stores the
                                // current time and the new directory's name and absolute path.
                                FileBean(
                                    Date().time,
                                    dir.name,
                                    dir.absolutePath,
                                    "",
                                    "本地文件",
                                    0L,
                                    1,
                                    0L,
                                    false,
                                    false
                                ).save()

                                //插屏
                                if (AdConfigHelper.isEnabled("create_new_folder_inter")) {
                                    fragment.adHelper.loadAd("YOUR_PLACEMENT_ID", null, null)
                                }

                                EventBus.getDefault().post(FolderCreatedEvent())
                            } else {
                                ToastHelper.show("文件夹创建失败或已存在: ${dir.absolutePath}")
                            }
                            // This runs after both success and failure, so a failed create also
                            // closes the dialog.
                            dialog?.dismiss()
                        }
                    }
                }
            }
        }
    }
}
