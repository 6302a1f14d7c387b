package com.oblalio.masters.module.recover

import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

internal class PositiveClickDelegate(
    private val callback: (Pair<Long, Long>) -> Unit,
) : MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>> {
    /**
     * The chosen range is passed through unchanged to the callback.
     */
    override fun onPositiveButtonClick(selection: Pair<Long, Long>) {
        callback(selection)
    }
}
