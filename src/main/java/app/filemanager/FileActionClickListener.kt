/*
 * Click handler whose action depends on type and on the fragment it was built with. Type 1 asks
 * the file manager view model for a delete confirmation on the bean's path. Any other type runs
 * the selection screen's login and VIP check with a ZipActionResultHandler that is built from the
 * dialog, the bean and the fragment.
 */
package app.filemanager

import android.app.Dialog
import android.view.View
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.file_manager.DismissDeleteAdAction
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.home_page.select.ZipActionResultHandler

class FileActionClickListener(
    private val type: Int,
    private val fragment: MYBaseListFragment<*, *, *>,
    private val bean: FileBean,
    private val dialog: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any type other than 1, including 0 or a negative value, takes the else branch, which
        // needs the fragment to be a HomePageSelectFragment and the dialog to be a Dialog.
        when (type) {
            // This branch needs a FileManagerListFragment, a Dialog and a non-null absolutePath. A
            // mismatch throws ClassCastException or NullPointerException when the view is clicked.
            1 -> {
                (fragment as FileManagerListFragment).viewModel.showDeleteDialog(
                    fragment.requireActivity(),
                    bean.absolutePath!!,
                    DismissDeleteAdAction(dialog as Dialog, fragment)
                )
            }

            else -> {
                (fragment as HomePageSelectFragment).viewModel.checkLoginAndVip(
                    fragment.requireActivity(),
                    fragment.loginLauncherObserver,
                    fragment.vipLauncherObserver,
                    ZipActionResultHandler(
                        dialog as Dialog,
                        bean,
                        fragment
                    )
                )
            }
        }
    }
}
