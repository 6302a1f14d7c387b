/*
 * Handles clicks on file list rows, with behavior chosen by type. Type 0 forwards the click to the
 * adapter's item listener. Every other type opens the file-migration screen for one file and
 * closes the dialog the click came from. What arg1 to arg3 hold depends on type, and an argument
 * of the wrong class throws ClassCastException when the click arrives.
 */
package app.listener

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.home_page.file.FileListFragment
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.migrate.FileMigrateFragment

class FileItemClickListener(private val type: Int, private val arg1: Any, private val arg2: Any, private val arg3: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val adapter = arg1 as BaseAdapter
                val holder = arg2 as BaseViewHolder
                val listener = adapter.onItemClickListener
                if (listener != null) {
                    val root = holder.binding.root
                    holder.adapterPosition
                    // The holder's root view goes first, the clicked view second, and arg3 is
                    // passed as the item.
                    listener.onPairSelected(root, view!!, arg3)
                }
            }
            1 -> {
                val bean = arg1 as FileBean
                val fragment = arg2 as FileListFragment
                val dialog = arg3 as Dialog?
                val list = ArrayList<String>()
                list.add(bean.absolutePath.toString())
                FileMigrateFragment.Launcher.start(fragment, list)
                // A null dialog is skipped, and dismissal happens only after the launch has been
                // requested.
                dialog?.dismiss()
            }
            else -> {
                val bean = arg1 as FileBean
                val fragment = arg2 as FileManagerListFragment
                val bindDialog = arg3 as CommonBindDialog<*>
                val list = ArrayList<String>()
                list.add(bean.absolutePath.toString())
                FileMigrateFragment.Launcher.start(fragment, list)
                bindDialog.dialog?.dismiss()
            }
        }
    }
}
