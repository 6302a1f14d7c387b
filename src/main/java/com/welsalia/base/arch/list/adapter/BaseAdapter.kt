package com.welsalia.base.arch.list.adapter

import app.listener.PairSelectListener

/** Adapter whose items report clicks and long clicks as (item view, clicked view, item). */
interface BaseAdapter {
    val onItemClickListener: PairSelectListener<Any?>?
    val onItemLongClickListener: PairSelectListener<Any?>?
}
