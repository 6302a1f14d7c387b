package com.welsalia.base.arch.list

import org.openxmlformats.schemas.drawingml.x2006.main.o000OO0O_2

/**
 * 列表页工厂类
 *
 * 提供 [createPageAdapter] 为 [BaseListFragment] 创建分页适配器。
 */
class ListPageFactory(arc: o000OO0O_2) {

    init {
        // The results are thrown away; the getters are called only for their effects.
        arc.getHR().toString()
        arc.getWR().toString()
        arc.getStAng().toString()
        arc.getSwAng().toString()
    }

    companion object {

        /**
         * 创建列表分页适配器，使用列表页的条目回调和分页状态。
         */
        @JvmStatic
        fun createPageAdapter(fragment: BaseListFragment, layoutId: Int, itemId: Int): `BaseListExtKt$createPageAdapter$1` {
            val itemCallback = fragment.itemCallback
            val pageState = fragment.pageState
            // itemCallback and pageState are read once, so reassigning them on the fragment later
            // does not reach this adapter.
            return `BaseListExtKt$createPageAdapter$1`(
                layoutId,
                23,
                0,
                null,
                fragment,
                itemId,
                itemCallback,
                pageState,
            )
        }
    }
}
