/*
 * Adds a confirmation AlertDialog to the fragment's child fragment manager, with a
 * DeleteSelectedLambda for the same fragment and items as its right-click action.
 */
package com.oblalio.masters.module.recover

import androidx.fragment.app.FragmentManager
import app.model.MediaWrap as RecoverItem
import com.oblalio.masters.module.dialog.AlertDialog

class ShowDeleteConfirmLambda(
    private val fragment: RecoverFragment,
    private val ls: ArrayList<RecoverItem>
) : () -> Unit {
    override fun invoke() {
        val dialog = AlertDialog(
            message = "\u662f\u5426\u4ece\u624b\u673a\u91cc\u6c38\u4e45\n\u5220\u9664\u6240\u9009\u7167\u7247\u548c\u89c6\u9891\uff1f",
            onRightClick = DeleteSelectedLambda(fragment, ls)
        )
        val childFragmentManager: FragmentManager = fragment.childFragmentManager
        // commitAllowingStateLoss commits even after the fragment's state has been saved, where
        // commit would throw.
        childFragmentManager.beginTransaction().add(dialog, AlertDialog::class.java.name).commitAllowingStateLoss()
    }
}
