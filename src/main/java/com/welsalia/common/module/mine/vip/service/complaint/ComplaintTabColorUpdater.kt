/*
 * Recolors a tab label whenever it is invoked: amber when the shared LiveData holds this tab's
 * key, dark gray otherwise.
 */
package com.welsalia.common.module.mine.vip.service.complaint

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.binding2.BindingAdapters

/**
 * 当前选中的标签高亮显示
 */
class ComplaintTabColorUpdater(
    private val view: TextView,
    private val data: MutableLiveData<Int>,
    private val key: Int,
) : (Int?) -> Unit {

    /**
     * The passed value is ignored and data.value is read instead, so with key 2 the label turns
     * amber only while data.value is 2.
     */
    override fun invoke(value: Int?) {
        BindingAdapters.bindTextColor(view, if (data.value == key) "#F2B14A" else "#333333")
    }
}
