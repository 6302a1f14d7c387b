package com.welsalia.base.arch.list.loadmore

/** How a list page loads its next page: not at all, or when the end of the list is shown. */
enum class LoadMoreType { NONE, AUTO }
