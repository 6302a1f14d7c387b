/*
 * Handles the confirm button of a compression dialog. It validates the password and file-name
 * fields, stores them on the view model, shows a progress dialog, and then starts one of four
 * compression tasks chosen by the model's sortType. actionType picks the source: 0 is a FileBean
 * compressed through FileListViewModel, and any other value is a path string compressed through
 * FileManagerListViewModel. Both branches follow the same order (validate, write model state, show
 * the load dialog, launch), and every success or failure handler receives a runner built from the
 * parent dialog, the load dialog and the caller's action.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.ToastHelper
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.databinding.DialogLoadLayoutBinding
import com.norbetro.file.module.base.MYBaseListViewModel
import com.norbetro.file.module.home_page.file_manager.CompressFailedNoErrorFlow
import com.norbetro.file.module.home_page.file_manager.CompressFailedToastFlow
import com.norbetro.file.module.home_page.file_manager.CompressFailureHandler
import com.norbetro.file.module.home_page.file_manager.CompressFileAltSuspendTask
import com.norbetro.file.module.home_page.file_manager.CompressFileBackgroundTask
import com.norbetro.file.module.home_page.file_manager.CompressFileSuspendTask
import com.norbetro.file.module.home_page.file_manager.CompressErrorHandler
import com.norbetro.file.module.home_page.file_manager.CompressRenameJarFlow
import com.norbetro.file.module.home_page.file_manager.DismissAndActionRunner
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel
import com.norbetro.file.module.home_page.file_manager.fileOpenCoroutine
import com.norbetro.file.module.home_page.file_manager.rarRenameCoroutine
import com.norbetro.file.module.home_page.file_manager.RenameSevenZipArchiveFlow
import com.norbetro.file.module.home_page.file_manager.RenameZipArchiveFlow
import com.norbetro.file.module.home_page.file_manager.TextDialogInitializer
import java.io.File
import java.util.Date

class ClickDialogListener(
    val model: MYBaseListViewModel<*>,
    val binding: DialogGzipTypeLayoutBinding,
    val dialog: CommonBindDialog<*>,
    val activity: FragmentActivity,
    val extra: Any,
    val parentDialog: Dialog,
    val action: () -> Unit,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only 0 selects the FileBean source. Every other value, not just 1, goes to the path
        // branch.
        when (actionType) {
            0 ->{//压缩文件相关
                // This shadows the constructor property. The cast throws ClassCastException unless
                // actionType 0 is paired with a FileListViewModel, and extra must likewise be a
                // FileBean.
                val model = model as FileListViewModel
                val bean = extra as FileBean
                // sortType 1 is the only kind that can carry a password. Every other value, null
                // included, falls into the branch that clears the password state.
                when (model.sortType.value) {
                    1 -> {//加密压缩需要密码
                        // In this branch hasLoadedOnce works as the password-switch flag. When it
                        // is false, type 1 goes ahead without checking the fields, and currentPath
                        // keeps whatever value it already had.
                        if (model.hasLoadedOnce) {//设置密码
                            // Each field is checked for emptiness before they are compared, so two
                            // empty fields report "empty" instead of passing as a match.
                            if (binding.setPsd.text.toString().isEmpty()) {
                                ToastHelper.show(dialog, "密码不可为空")
                                return
                            }
                            if (binding.confirmPsd.text.toString().isEmpty()) {
                                ToastHelper.show(dialog, "密码不可为空")
                                return
                            }
                            // Example: "abc" and "abd" fail here with the mismatch toast. "abc"
                            // and "abc" store "abc".
                            if (binding.setPsd.text.toString() == binding.confirmPsd.text.toString()) {
                                // The matching password is kept in currentPath, which the type 1
                                // task below receives.
                                model.currentPath = binding.setPsd.text.toString()
                            } else {
                                ToastHelper.show(dialog, "两次输入的密码不一致")
                                return
                            }
                        }
                    }

                    else -> {//普通压缩不需要密码
                        // Resets the flag, the switch widget and the password layout together so
                        // they agree. Because the flag is now false, the visibility expression
                        // always yields GONE.
                        model.hasLoadedOnce = false
                        binding.recommandSwitcher.isChecked = false
                        binding.layoutPsd.visibility =
                            if (model.hasLoadedOnce) View.VISIBLE else View.GONE
                        model.currentPath = ""
                    }
                }

                // The name is stored before the empty check, so an empty name still overwrites
                // currentFolder even though the method then returns.
                model.currentFolder = binding.dialogEt.text.toString()
                if (binding.dialogEt.text.toString().isEmpty()) {
                    ToastHelper.show(dialog, "文件名不可为空")
                    return
                }
                // The load dialog is shown only after every check passes, so any validation
                // failure returns with no progress dialog and no task started.
                val loadDialog = bindDialog(
                    LoadDialogConfigurer("压缩中，请稍后～\n压缩过程中请勿退出APP"),
                ).apply {
                    show(this@ClickDialogListener.activity)
                }

                // One runner instance is shared by the success and failure handlers of whichever
                // branch runs.
                val dismissThenAction = DismissLoadDialogAction(parentDialog, loadDialog, action)
                // The `!!` requires sortType to be non-null here. Otherwise it throws after the
                // load dialog is already showing.
                when (model.sortType.value!!) {
                    1 -> {
                        // The timestamp is taken once per branch, so the task and its success
                        // handler receive the same value.
                        val currentTime = Date().time
                        model.launch {
                            // Only type 1 passes model.currentPath, the value taken from the
                            // password fields, into its task.
                            GzipExtractCoroutine(
                                bean,
                                activity,
                                currentTime,
                                model.currentPath
                            )()
                        }
                            .onSuccess {
                                // The success handler receives the bean, the activity, the same
                                // timestamp and the model, plus the runner wrapped as a plain
                                // function.
                                zipCompressCallbackLambda(
                                    bean,
                                    activity,
                                    currentTime,
                                    model,
                                    RunActionLambda(dismissThenAction)
                                )
                            }.onError { compressFailureLambda(activity, RunActionLambda(dismissThenAction)) }

                    }

                    2 -> {
                        val currentTime = Date().time
                        // Type 2's task gets only the bean, the activity and the timestamp, with
                        // no password.
                        model.launch { GzipDecompressLegacyCoroutine(bean, activity, currentTime) }
                            .onSuccess {
                                rarCompressCallbackLambda(
                                    bean,
                                    activity,
                                    currentTime,
                                    model,
                                    InvokeActionWrapper(dismissThenAction)
                                )
                            }.onError {
                                // Types 1 and 2 handle failure without the error value.
                                CompressFailedCoroutine(
                                    activity,
                                    InvokeActionWrapper(dismissThenAction)
                                )
                            }

                    }

                    3 -> {
                        val currentTime = Date().time
                        // Type 3's task, like type 2's, takes the bean, the activity and the
                        // timestamp.
                        model.launch { GzipDecompressCoroutine(bean, activity, currentTime) }
                            .onSuccess {
                                CompressFileCoroutine(
                                    bean,
                                    activity,
                                    currentTime,
                                    model,
                                    RunPasswordActionLambda(dismissThenAction)
                                )
                            }.onError {
                                // Types 3 and 4 pass the caught error (it) to their failure
                                // handler along with the activity and the runner.
                                CompressFailureWithCauseCoroutine(
                                    it,
                                    activity,
                                    RunPasswordActionLambda(dismissThenAction)
                                )
                            }
                    }

                    4 -> {

                        val currentTime = Date().time
                        // Type 4 follows the same pattern as type 3, using its own task and
                        // handlers.
                        model.launch { GzipDecompressAltCoroutine(bean, activity, currentTime) }
                            .onSuccess {
                                compressFileCoroutine2(
                                    bean,
                                    activity,
                                    currentTime,
                                    model,
                                    RunNoPasswordActionLambda(dismissThenAction)
                                )
                            }.onError {
                                compressErrorHandlerLambda(
                                    it,
                                    activity,
                                    RunNoPasswordActionLambda(dismissThenAction)
                                )
                            }

                    }
                }
            }
            else ->{//按路径压缩文件相关
                // The path-based branch keeps its password state in usePassword and password
                // instead of hasLoadedOnce and currentPath.
                val model = model as FileManagerListViewModel
                // The path branch mirrors the one above. It requires a FileManagerListViewModel
                // and a String extra, or the casts throw.
                val filePath = extra as String
                when (model.sortType.value) {
                    1 -> {//加密压缩需要密码
                        // As with hasLoadedOnce above, the field checks run only when usePassword
                        // is set, and a matching pair is stored in password.
                        if (model.usePassword) {//设置密码
                            if (binding.setPsd.text.toString().isEmpty()) {
                                ToastHelper.show(dialog, "密码不可为空")
                                return
                            }
                            if (binding.confirmPsd.text.toString().isEmpty()) {
                                ToastHelper.show(dialog, "密码不可为空")
                                return
                            }
                            if (binding.setPsd.text.toString() == binding.confirmPsd.text.toString()) {
                                model.password = binding.setPsd.text.toString()
                            } else {
                                ToastHelper.show(dialog, "两次输入的密码不一致")
                                return
                            }
                        }
                    }

                    else -> {//普通压缩不需要密码
                        // Same reset as in the FileBean branch, applied to this model's fields.
                        model.usePassword = false
                        binding.recommandSwitcher.isChecked = false
                        binding.layoutPsd.visibility =
                            if (model.usePassword) View.VISIBLE else View.GONE
                        model.password = ""
                    }
                }

                // This is also written before the empty check, so an empty name replaces fileName
                // before the method returns.
                model.fileName = binding.dialogEt.text.toString()
                if (binding.dialogEt.text.toString().isEmpty()) {
                    ToastHelper.show(dialog, "文件名不可为空")
                    return
                }
                // The explicit type argument fixes this load dialog's binding as
                // DialogLoadLayoutBinding.
                val loadDialog = bindDialog<DialogLoadLayoutBinding>(
                    TextDialogInitializer("压缩中，请稍后～\n压缩过程中请勿退出APP"),
                ).apply {
                    show(this@ClickDialogListener.activity)
                }

                // DismissAndActionRunner fills the role that DismissLoadDialogAction has in the
                // FileBean branch. Here it is passed unwrapped to every handler.
                val dismissThenAction = DismissAndActionRunner(parentDialog, loadDialog, action)
                when (model.sortType.value!!) {
                    1 -> {
                        // Unlike the other path types, this task takes the model and the raw path
                        // string, and its result reaches the rename flow as it.
                        model.launch { fileOpenCoroutine(model, filePath) }
                            .onSuccess { RenameZipArchiveFlow(model, activity, dismissThenAction).run(it) }
                            .onError { CompressFailedToastFlow(activity, dismissThenAction).run() }
                    }

                    2 -> {
                        // Types 2 to 4 wrap the path in a File for the task, while their success
                        // handlers still receive the path string.
                        model.launch { CompressFileSuspendTask(File(filePath)).run() }
                            .onSuccess {
                                rarRenameCoroutine(
                                    filePath,
                                    model,
                                    activity,
                                    dismissThenAction
                                )
                            }.onError { CompressFailedNoErrorFlow(activity, dismissThenAction).run() }
                    }

                    3 -> {
                        // Type 3's failure handler is an object passed straight to onError instead
                        // of being called inside a lambda.
                        model.launch { CompressFileBackgroundTask(File(filePath)).run() }
                            .onSuccess {
                                RenameSevenZipArchiveFlow(
                                    filePath,
                                    model,
                                    activity,
                                    dismissThenAction
                                ).run()
                            }.onError(CompressErrorHandler(activity, dismissThenAction))
                    }

                    4 -> {
                        // Type 4 hands the caught error to CompressFailureHandler.handle.
                        model.launch { CompressFileAltSuspendTask(File(filePath)).run() }
                            .onSuccess { CompressRenameJarFlow(filePath, model, activity, dismissThenAction).run() }
                            .onError { CompressFailureHandler(activity, dismissThenAction).handle(it) }
                    }
                }
            }
        }

    }
}
