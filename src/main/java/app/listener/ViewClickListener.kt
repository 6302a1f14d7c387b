/*
 * Handles clicks by type: type 0 forwards the click to the adapter's item listener, while any
 * other type starts extracting a file's archive through the fragment's view model.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.rainy.dialog.CommonBindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogUnzipLayoutBinding
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.home_page.file_manager.UnzipCancelAction

class ViewClickListener(private val type: Int, private val arg1: Any, private val arg2: Any, private val arg3: Any) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Unlike FileItemClickListener, the holder comes in arg3 and the item in arg2, and
                // the clicked view fills both view slots.
                val adapter = arg1 as BaseAdapter
                val holder = arg3 as BaseViewHolder
                val listener = adapter.onItemClickListener
                if (listener != null) {
                    holder.adapterPosition
                    listener.onPairSelected(view!!, view, arg2)
                }
            }
            else -> {
                // For this branch, arg1 is the fragment, arg2 the file and arg3 the unzip dialog.
                val fragment = arg1 as FileManagerListFragment
                val bean = arg2 as FileBean
                @Suppress("UNCHECKED_CAST")
                val dialog = arg3 as CommonBindDialog<DialogUnzipLayoutBinding>
                val viewModel = fragment.viewModel
                val activity = fragment.requireActivity()
                // A null path throws here, before extraction starts.
                val absolutePath = bean.absolutePath!!
                // The unzip dialog and the fragment are passed on together inside
                // UnzipCancelAction.
                viewModel.extractArchive(activity, absolutePath, UnzipCancelAction(dialog, fragment))
            }
        }
    }
}
