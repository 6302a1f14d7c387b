package com.rainy.base

import androidx.lifecycle.DefaultLifecycleObserver

/** A view model that follows the lifecycle of the page it is added to as an observer. */
interface BaseViewModelImpl : DefaultLifecycleObserver
