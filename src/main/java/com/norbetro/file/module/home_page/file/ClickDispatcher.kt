/*
 * Click listener whose kind decides whether its untyped payload is a dialog to cancel or an
 * adapter whose click listener gets called.
 */
package com.norbetro.file.module.home_page.file

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter

class ClickDispatcher(
    private val payload: Any?,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // Kinds 0..4 carry a dialog to close, any other kind carries an adapter
        when (kind) {
            0, 1, 2, 3, 4 -> (payload as Dialog?)?.cancel()

            else -> {

                // This cast is unchecked, so a null or non-adapter payload makes it throw.
                val ad = payload as BaseAdapter
                val clickListener = ad.getClickListener()
                clickListener?.onClick()
            }
        }

    }


}
