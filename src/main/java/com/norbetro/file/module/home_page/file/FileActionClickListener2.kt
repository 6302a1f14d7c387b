/*
 * Click listener that sends a tap to one of three flows chosen by type, each tied to its own
 * fragment class. Type 0 opens a bound dialog built by FileActionDialogBinder2 on the file list.
 * Type 1 asks the file manager view model to show a delete dialog for the file's path, with
 * DismissRenameAdAction as the follow-up. Any other value opens a BottomItemDialogBinder dialog on
 * the select page.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.rainy.dialog.bindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.file_manager.DismissRenameAdAction
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.home_page.select.BottomItemDialogBinder
import com.norbetro.file.module.home_page.select.HomePageSelectFragment

class FileActionClickListener2(private val type:Int,private val dialog: Dialog?,private val fileBean: FileBean,private val fragment: MYBaseListFragment<*, *, *>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                // Type 0 requires a FileListFragment, type 1 a FileManagerListFragment and any
                // other type a HomePageSelectFragment; a mismatch makes the cast throw.
                val fragment = fragment as FileListFragment
                bindDialog(FileActionDialogBinder2(dialog, fileBean, fragment)).show(fragment)
            }
            1->{
                val fragment = fragment as FileManagerListFragment
                fragment.viewModel.showDeleteDialog(
                    fragment.requireActivity(),
                    fileBean.absolutePath!!,
                    DismissRenameAdAction(dialog, fragment)
                )
            }
            else->{
                val fragment = fragment as HomePageSelectFragment
                bindDialog(BottomItemDialogBinder(dialog, fileBean, fragment)).show(fragment)
            }
        }

    }

}
