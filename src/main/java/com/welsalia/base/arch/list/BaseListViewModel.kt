/*
 * Backs a list page with one loader. refresh runs loadData on Dispatchers.IO, shows a fresh copy
 * in dataList and sets pageState to EMPTY, CONTENT or ERROR. loadMore calls the same loadData and
 * appends only the unseen items. The success and error blocks run after withContext returns, on
 * the launching scope rather than on IO.
 */
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * List data of a list page. loadData gives the whole list and runs off the main thread; when
 * load-more is on, a later page appends only the items not yet listed.
 */
abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val dataList = MutableLiveData<List<T>>(emptyList())
    val pageState = MutableLiveData(PageState.LOADING)

    /**
     * Serves both refresh and loadMore. A null result counts as an empty list, so only a thrown
     * exception leads to ERROR.
     */
    abstract fun loadData(): List<T>?

    /** The list loads more when its end is shown. */
    open fun isLoadMoreEnabled(): Boolean = false

    /** The page loads the list when it is first shown. */
    open fun shouldAutoLoad(): Boolean = true

    /** Called when a refresh starts. */
    open fun onRefresh() {}

    /** Called when a load-more ends. */
    open fun onLoadMoreFinished() {}

    override fun refresh() {
        onRefresh()
        showLoading()
        launch { withContext(Dispatchers.IO) { loadData() }.orEmpty() }
            .onSuccess {
                // A new list each time: the adapter ignores the list object it already shows, and
                // loadData may hand back the same one it changed.
                dataList.value = it.toList()
                pageState.value = if (it.isEmpty()) PageState.EMPTY else PageState.CONTENT
                hideLoading()
            }
            .onError {
                pageState.value = PageState.ERROR
                hideLoading()
            }
    }

    fun loadMore() {
        if (!isLoadMoreEnabled()) return
        launch { withContext(Dispatchers.IO) { loadData() }.orEmpty() }
            .onSuccess { more ->
                val old = dataList.value.orEmpty()
                // Items are compared by equals: old [a, b] and more [b, c] give [a, b, c]. When
                // nothing is new, dataList is not set again, so observers see no change.
                val added = more.filterNot { it in old }
                if (added.isNotEmpty()) dataList.value = old + added
                onLoadMoreFinished()
            }
            .onError { onLoadMoreFinished() }
    }
}
