/*
 * Click listener with three branches chosen by type. Type 0 shows a rename dialog through
 * FileRenameDialogInit. Type 1 runs the file manager view model's login and VIP check with the
 * fragment's observers, and ZipOrRewardResultHandler as the follow-up. Other values open the
 * migrate screen with the file's path and dismiss the dialog. The secondary constructor fixes type
 * to 2 for the select page.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.rainy.dialog.bindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.home_page.file_manager.ZipOrRewardResultHandler
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.migrate.FileMigrateFragment

class FileMenuClickListener(private val type:Int,private val dialog: Dialog?,private val fileBean: FileBean,private val fragment: MYBaseListFragment<*, *, *>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                val fragment = fragment as FileListFragment
                bindDialog(
                    FileRenameDialogInit(
                        dialog,
                        fileBean,
                        fragment
                    )
                ).show(fragment)
            }
            1->{
                val fragment = fragment as FileManagerListFragment
                                fragment.viewModel.checkLoginAndVip(
                    fragment.requireActivity(),
                    fragment.loginResultObserver,
                    fragment.vipResultObserver,
                    ZipOrRewardResultHandler(dialog,fileBean,fragment)
                )

            }
            else->{
                val fragment = fragment as HomePageSelectFragment
                val list:ArrayList<String> = ArrayList()
                // The string template turns a null absolutePath into the text "null" instead of
                // throwing.
                list.add("${fileBean.absolutePath}")
                FileMigrateFragment.Launcher.start(fragment, list)
                // Dismisses only after the migrate screen is started; a null dialog is skipped.
                dialog?.dismiss()
            }
        }
    }

    constructor(dialog: Dialog?,fileBean:FileBean,fragment: HomePageSelectFragment):this(2,dialog,fileBean,fragment)

}
