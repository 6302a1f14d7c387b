package com.oblalio.masters.module.recover

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.masters.R
import model.CheckableString

/**
 * This adapter shares its item layout with SortClickAdapter and differs only in the click listener
 * type.
 */
class RecoverSortItemAdapter(
    itemCallback: ItemCallbackWithData<CheckableString>,
    clickListener: SortOptionClickListener,
) :
    CommonAdapter<CheckableString>(30, itemCallback, clickListener) {

    override fun getItemLayoutId(): Int {
        return R.layout.fragment_recover_sort_item
    }

}

/**
 * Same layout as RecoverSortItemAdapter, but wired to SortItemClickListener.
 */
class SortClickAdapter(
    itemCallback: ItemCallbackWithData<CheckableString>,
    clickListener: SortItemClickListener,
) :
    CommonAdapter<CheckableString>(30, itemCallback, clickListener) {

    override fun getItemLayoutId(): Int {
        return R.layout.fragment_recover_sort_item
    }

}
