/*
 * Handles item selection in a popup list: it closes the popup first, then passes the chosen
 * CheckableString to the callback. Both view arguments are ignored.
 */
package com.oblalio.masters.module.recover

import app.model.CheckableString
import android.view.View
import android.widget.PopupWindow
import app.listener.PairSelectListener

class PopupItemClickListener(
    private val popup: PopupWindow,
    private val callback: (CheckableString) -> Unit
) : PairSelectListener<CheckableString> {

    override fun onPairSelected(
        itemView: View,
        view: View,
        item: CheckableString
    ) {
        popup.dismiss()
        callback(item)
    }

}
