/*
 * Handles a time-filter choice. Text starting with the custom prefix opens a calendar date-range
 * picker, and its confirmed range goes to DateRangeResultAction. Any other text becomes the time
 * filter directly.
 */
package com.oblalio.masters.module.recover

import app.model.CheckableString
import com.google.android.material.datepicker.MaterialDatePicker

class SortOptionSelectedAction(private val fragment: RecoverFragment) :
    (CheckableString) -> Unit {

    override fun invoke(it: CheckableString) {
        // The custom option lets the user pick the time range by hand
        if (it.text.startsWith("自定义")) {
            MaterialDatePicker.Builder.dateRangePicker()
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setTitleText("自定义时间周期")
                .setPositiveButtonText("确定")
                .build()
                .apply {
                    // Only the positive button triggers this, so dismissing the picker leaves the
                    // filter unchanged.
                    addOnPositiveButtonClickListener(PositiveClickDelegate(DateRangeResultAction(fragment)))
                    show(fragment.childFragmentManager, "dateRangePicker")
                }
        } else {
            fragment.viewModel.setTimeFilter(it.text)
        }
    }

}
