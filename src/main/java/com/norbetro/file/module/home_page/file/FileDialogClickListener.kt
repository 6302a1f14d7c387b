/*
 * Click listener that opens a bound bottom dialog for one file and picks the dialog setup by type.
 * Type 0 uses FileActionDialogBinder on a file list fragment, and any other value uses
 * BottomDialogInitializer on the select page. The outer dialog is passed to the binder unchanged.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.rainy.dialog.bindDialog
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.select.BottomDialogInitializer
import com.norbetro.file.module.home_page.select.HomePageSelectFragment

class FileDialogClickListener(private val type:Int,private val dialog: Dialog?,private val fileBean: FileBean,private val fragment: MYBaseListFragment<*, *, *>):View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                // Type 0 requires a FileListFragment and any other type a HomePageSelectFragment,
                // or the cast throws.
                val fragment = fragment as FileListFragment
                bindDialog(
                    FileActionDialogBinder(
                        dialog,
                        fileBean,
                        fragment
                    )
                ).show(fragment)
            }
            else->{
                val fragment = fragment as HomePageSelectFragment
                bindDialog(
                    BottomDialogInitializer(
                        dialog,
                        fileBean,
                        fragment
                    )
                ).show(fragment)
            }
        }
    }


}
