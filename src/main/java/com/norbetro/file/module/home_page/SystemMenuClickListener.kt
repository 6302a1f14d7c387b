/*
 * The click listener for the menu's system entry. It runs the fragment's checkVipAndLogin and
 * hands the Boolean result to MenuLoadChoiceHandler, which either picks a media file or takes the
 * ad path.
 */
package com.norbetro.file.module.home_page

import android.app.Dialog
import android.view.View

class SystemMenuClickListener(
    private val fragment: HomePageFragment,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.checkVipAndLogin(
            fragment.requireActivity(),
            fragment.loginLauncher,
            fragment.vipLauncher,
            MenuLoadChoiceHandler(fragment, dialog)
        )
    }
}
