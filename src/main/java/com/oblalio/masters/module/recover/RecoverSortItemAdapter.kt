/*
 * Two adapters render CheckableString options with the same row layout and the same diff callback
 * type. They differ only in their click listener, SortOptionClickListener or
 * PopupItemClickListener, and the fragment's sort popup uses SortClickAdapter.
 */
package com.oblalio.masters.module.recover

import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.masters.R
import app.model.CheckableString
import androidx.recyclerview.widget.DiffUtil

class RecoverSortItemAdapter(
    itemCallback: DiffUtil.ItemCallback<CheckableString>,
    clickListener: SortOptionClickListener,
) :
    CommonAdapter<CheckableString>(30, diffCallback = itemCallback, onItemClick = clickListener) {

    override fun getLayoutId(): Int {
        return R.layout.fragment_recover_sort_item
    }

}

class SortClickAdapter(
    itemCallback: DiffUtil.ItemCallback<CheckableString>,
    clickListener: PopupItemClickListener,
) :
    CommonAdapter<CheckableString>(30, diffCallback = itemCallback, onItemClick = clickListener) {

    override fun getLayoutId(): Int {
        return R.layout.fragment_recover_sort_item
    }

}
