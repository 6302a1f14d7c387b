/*
 * Dispatches a click on a file item by type: type 0 treats the fragment as a FileListFragment and
 * shows a FileActionDialogBinder2 dialog for the item, while any other type treats it as a
 * HomePageSelectFragment and runs the view model's login and VIP check with an
 * ItemPermissionCallback. The fragment's class must match the type, or the cast throws
 * ClassCastException.
 */
package com.norbetro.file.module.home_page.file

import com.rainy.dialog.bindDialog
import android.app.Dialog
import android.view.View
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.home_page.select.ItemPermissionCallback

class FileItemClickListener(
    val type:Int,
    val dialog: Dialog?,
    val item: FileBean,
    val fragment: MYBaseListFragment<*, *, *>
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (type) {
            0 -> {
                (fragment as FileListFragment).apply {
                    bindDialog(FileActionDialogBinder2(dialog, item, this))
                        .show(this)
                }

            }

            else -> {
                (fragment as HomePageSelectFragment).apply {
                    viewModel.checkLoginAndVip(
                        requireActivity(),
                        loginLauncherObserver,
                        vipLauncherObserver,
                        ItemPermissionCallback(dialog, item, this)
                    )
                }
            }
        }


    }
}
