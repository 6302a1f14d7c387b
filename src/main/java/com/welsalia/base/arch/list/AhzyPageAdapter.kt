/*
 * Connects a list page to CommonAdapter. Rows use the given layout, item clicks and long clicks
 * are forwarded to the page, items are diffed with ListHelper's simple callback, and the page is
 * the lifecycle owner. The extension lets a list page build its adapter from just a variable id
 * and a layout.
 */
package com.welsalia.base.arch.list

import androidx.annotation.LayoutRes
import app.listener.PairSelectListener
import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * Adapter of a list page: items are bound to variableId of layoutId, clicks and long clicks go to
 * the page's onItemClick and onItemLongClick.
 */
open class AhzyPageAdapter<T>(
    fragment: BaseListFragment<*, *, T>,
    variableId: Int,
    @LayoutRes private val layoutId: Int,
) : CommonAdapter<T>(
    variableId,
    // BR.onItemClickListener: the rows hand it to the views that report their own taps.
    clickVariableId = 23,
    diffCallback = ListHelper.getSimpleItemCallback(),
    onItemClick = PairSelectListener { itemView, view, item -> fragment.onItemClick(itemView, view, item) },
    onItemLongClick = PairSelectListener { itemView, view, item -> fragment.onItemLongClick(itemView, view, item) },
    // The rows observe their items' LiveData (selection, choose mode, a missing file) while the page lives.
    lifecycleOwner = fragment,
) {
    // The layout is fixed per adapter, so every row uses the same one.
    override fun getLayoutId(): Int = layoutId
}

/** The adapter of this list page for layoutId, its items bound to variableId. */
fun <T> BaseListFragment<*, *, T>.createPageAdapter(variableId: Int, @LayoutRes layoutId: Int): AhzyPageAdapter<T> =
    AhzyPageAdapter(this, variableId, layoutId)
