/*
 * Base list view model for items T, adding nothing to AhzyListViewModel.
 */
package com.oblalio.masters.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app)
