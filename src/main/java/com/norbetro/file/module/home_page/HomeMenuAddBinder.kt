/*
 * Wires up the home "add" menu. The album and system entries each run the fragment's
 * checkVipAndLogin, and each passes its own Boolean handler that receives the dialog. The folder
 * entry replaces this dialog with a bottom dialog.
 */
package com.norbetro.file.module.home_page

import android.app.Dialog
import com.rainy.dialog.bindDialog
import com.norbetro.file.databinding.DialogHomeMenuAddBinding

class HomeMenuAddBinder(
    private val fragment: HomePageFragment
) : (DialogHomeMenuAddBinding, Dialog) -> Unit {


    override fun invoke(
        binding: DialogHomeMenuAddBinding,
        dialog: Dialog
    ) {

        // Album import behind the login/VIP gate, local files, and a new folder.
        binding.tvDCIM.setOnClickListener {
            fragment.viewModel.checkVipAndLogin(fragment.requireActivity(), fragment.loginLauncher, fragment.vipLauncher,
                LoadChoiceHandler(fragment, dialog))
        }

        binding.tvSystem.setOnClickListener(
            SystemMenuClickListener(fragment, dialog)
        )

        binding.tvCreateFolder.setOnClickListener {
            // The menu is dismissed before the folder dialog is shown, so the two dialogs are
            // never open at the same time.
            dialog.dismiss()
            bindDialog(BottomDialogBinder(fragment)).show(fragment)
        }
    }
}
