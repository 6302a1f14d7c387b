/*
 * Each call returns Dimensions.create applied to the context captured at construction.
 */
package com.welsalia.common.widget

import android.content.Context
import display.Dimensions

class ContextSupplier(private val context: Context) : Function0<Any?> {
    override fun invoke(): Any? {
        return Dimensions.create(context)
    }
}
