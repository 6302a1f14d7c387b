/*
 * One click listener serves two dialogs, and the constructor used decides which. Kind 0 dismisses
 * the dialog, then runs the optional logout callback, or finishes the activity if there is none.
 * Kind 1 shares a file through the list fragment's view model. The private constructor keeps the
 * parts in untyped fields, and onClick casts them back according to kind.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.home_page.file_manager.DismissOnlyCopyAction
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment

class PolicyDialogClickListener private constructor(
    private val kind: Int,                  // 类型 0普通 1文件操作
    private val dialog: Dialog?,            // 对话框
    private val target: Any?,               // Function0? 或 FileManagerListFragment
    private val payload: Any?,              // FragmentActivity 或 FileBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 0 takes the file branch; the two public constructors set kind only
        // to 0 or 1.
        when (kind) {
            0 -> {
                val func = target as (() -> Unit)?
                val activity = payload as FragmentActivity
                dialog?.dismiss()
                // The Elvis branch runs only when func is null; when a callback is given, invoke
                // returns non-null Unit and the activity stays open.
                func?.invoke() ?: activity.finish()
            }

            else -> {
                // Kind 1 shares the file; the dialog is left to DismissOnlyCopyAction to close.
                val fragment = target as FileManagerListFragment
                val fileBean = payload as FileBean
                // absolutePath must be non-null, or this throws before sharing starts.
                fragment.viewModel.shareFile(
                    fragment.requireActivity(),
                    fileBean.absolutePath!!,
                    DismissOnlyCopyAction(dialog, fragment),
                )
            }
        }
    }

    /**
     * Plain dialog: kind 0, with onLogout as the optional action and the activity as the fallback
     * to finish.
     */
    constructor(dialog: Dialog?, onLogout: (() -> Unit)?, activity: FragmentActivity) : this(
        kind = 0, dialog = dialog, target = onLogout, payload = activity,
    )

    /**
     * File operation dialog: share the given file through the list fragment's view model.
     */
    constructor(dialog: Dialog?, fileBean: FileBean, fileManagerListFragment: FileManagerListFragment) : this(
        kind = 1, dialog = dialog, target = fileManagerListFragment, payload = fileBean,
    )
}
