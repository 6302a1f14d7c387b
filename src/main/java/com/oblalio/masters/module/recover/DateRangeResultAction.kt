/*
 * Passes a picked pair of longs to the view model as a time-range filter, first value then second.
 */
package com.oblalio.masters.module.recover

import androidx.core.util.Pair

class DateRangeResultAction(private val fragment: RecoverFragment) : (Pair<Long, Long>) -> Unit {

    override fun invoke(it: Pair<Long, Long>) {
        fragment.viewModel.setTimeFilter(timeRange = it.first to it.second)
    }

}
