/*
 * One click listener whose behaviour is picked by type: 0 and 1 toggle the switch that shows or
 * hides the layoutPsd section for two different view models, and any other value asks the home tab
 * activity to check VIP access. The owner and extra arguments are cast unchecked to the types each
 * branch expects, so a mismatched pair throws ClassCastException on click.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.module.home_page.file_manager.FileManagerListViewModel
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.home_tab.HomeTabLoadCallbackAction
import kotlinx.coroutines.CoroutineScope

class GzipDialogClickListener(
    private val owner: Any,
    private val extra: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(path: View) {
        when (type) {
            0 -> {
                owner as FileListViewModel
                extra as DialogGzipTypeLayoutBinding
                // The flag is flipped first and then copied to the switch, so the switch always
                // mirrors the view model rather than its own tap state.
                owner.hasLoadedOnce = !owner.hasLoadedOnce
                extra.recommandSwitcher.isChecked = owner.hasLoadedOnce
                extra.layoutPsd.visibility =
                    if (owner.hasLoadedOnce) View.VISIBLE else View.GONE
                // Switching off clears currentPath and both text fields, so turning it back on
                // starts empty.
                if (!owner.hasLoadedOnce) {
                    owner.currentPath = ""
                    extra.setPsd.setText("")
                    extra.confirmPsd.setText("")
                }
            }

            1 -> {
                owner as FileManagerListViewModel
                extra as DialogGzipTypeLayoutBinding
                owner.usePassword = !owner.usePassword
                extra.recommandSwitcher.isChecked = owner.usePassword

                extra.layoutPsd.visibility =
                    if (owner.usePassword) View.VISIBLE else View.GONE

                if (!owner.usePassword) {
                    owner.password = ""
                    extra.setPsd.setText("")
                    extra.confirmPsd.setText("")
                }

            }

            else -> {
                owner as HomeTabActivity
                extra as Dialog
                owner.viewModel.checkVipAccess(
                    owner,
                    owner.loginObserverLazy.value,
                    owner.vipObserverLazy.value,
                    HomeTabLoadCallbackAction(owner, extra)
                )
            }
        }
    }
}
