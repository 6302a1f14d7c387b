/*
 * Subclasses AhzyMineViewModel unchanged apart from a companion getDefaultTitle exposed as a JVM
 * static method.
 */
package com.oblalio.masters.module.mine

import android.app.Application

import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {
    companion object {
        @JvmStatic
        fun getDefaultTitle(): String = getDefaultTitle()
    }
}
