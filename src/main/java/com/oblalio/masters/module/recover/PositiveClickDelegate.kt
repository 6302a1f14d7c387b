package com.oblalio.masters.module.recover

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

internal class PositiveClickDelegate(
    private val callback: ClickHandler,
) : MaterialPickerOnPositiveButtonClickListener<Any> {
    /**
     * A null selection is passed through unchanged to the callback.
     */
    override fun onPositiveButtonClick(selection: Any?) {
        callback(selection)
    }
}
