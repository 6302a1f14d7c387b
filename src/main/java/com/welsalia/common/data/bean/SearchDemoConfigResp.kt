package com.welsalia.common.data.bean

/**
 * The search page setting: the address of the page the search button opens.
 */
data class SearchDemoConfigResp(val newsUrl: String)

/** The search ad setting `app.callback.SearchAdHandler` starts the search ad with; the tree reads none of its fields. */
class SearchAdResp
