/*
 * Lists the states BaseListViewModel.pageState moves through (LOADING until the first load ends)
 * and, in Config, the layout resource ids a list page is built from.
 */
package com.welsalia.base.arch.list

import androidx.annotation.LayoutRes

/** State of a list page's data. */
enum class PageState {
    LOADING, CONTENT, EMPTY, ERROR;

    /**
     * Layouts of a list page: the page itself (0: the one of the page's binding), a layout put in
     * the page's top container and the one shown in the state container when the list is empty.
     */
    class Config(
        @LayoutRes var layoutRes: Int = 0,
        @LayoutRes var topLayoutId: Int = 0,
        @LayoutRes var emptyLayoutRes: Int = 0,
    )
}
