/*
 * Exposes an adapter's listeners without its item type. Items arrive as Any?, so callers cast them
 * back themselves; getClickListener serves clicks on the adapter's own views.
 */
package com.welsalia.base.arch.list.adapter

import app.listener.PairSelectListener

/** Adapter whose items report clicks and long clicks as (item view, clicked view, item). */
interface BaseAdapter {
    val onItemClickListener: PairSelectListener<Any?>?
    val onItemLongClickListener: PairSelectListener<Any?>?

    /** The listener of a click on one of the adapter's own views rather than on an item. */
    fun getClickListener(): OnClickListener?

    fun interface OnClickListener {
        fun onClick()
    }
}
