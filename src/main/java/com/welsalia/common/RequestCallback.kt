package com.welsalia.common

/** The callback of AdIncomeService.requestWithParams. */
interface RequestCallback
