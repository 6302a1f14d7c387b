package com.welsalia.common.data.bean

/**
 * The search page setting: the address of the page the search button opens.
 */
data class SearchDemoConfigResp(val newsUrl: String)
