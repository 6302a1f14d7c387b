/*
 * Renders MediaWrap items in fragment_recover_item rows through CommonAdapter. MediaItemCallback
 * tells the diff that two entries are the same item when their media ids match, and unchanged when
 * the whole objects are equal.
 */
package com.oblalio.masters.module.recover

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.masters.R
import app.model.MediaWrap

class RecoverMediaAdapter(
    itemCallback: MediaItemCallback,
    clickListener: MediaItemClickListener,
) :
    CommonAdapter<MediaWrap>(30, diffCallback = itemCallback, onItemClick = clickListener) {

    override fun getLayoutId(): Int {
        return R.layout.fragment_recover_item
    }

}

class MediaItemCallback : ItemCallbackWithData<MediaWrap>() {

    override fun areContentsTheSame(oldItem: MediaWrap, newItem: MediaWrap): Boolean {
        return newItem == oldItem
    }

    // 以媒体的标识判断是否为同一项
    override fun areItemsTheSame(oldItem: MediaWrap, newItem: MediaWrap): Boolean {
        return newItem.media.id == oldItem.media.id
    }

}
