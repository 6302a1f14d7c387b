/*
 * Runnable that branches on o00O0O; each branch casts o00Oo0 to the type it expects, so a
 * mismatched pairing throws ClassCastException when run.
 */
package androidx.appcompat.widget

import androidx.core.widget.ContentLoadingProgressBar

/**
 * 按序号执行对应任务的 Runnable：
 * 0 刷新 Toolbar 菜单，1 交给 ContentLoadingProgressBar 处理，其余执行传入的函数。
 */
class oo000o(val o00Oo0: Any, val o00O0O: Int) : Runnable {

    override fun run() {
        when (o00O0O) {
            0 -> (o00Oo0 as Toolbar).invalidateMenu()
            1 -> ContentLoadingProgressBar.OooO0O0(o00Oo0 as ContentLoadingProgressBar)
            else -> (o00Oo0 as Function0<*>).invoke()
        }
    }
}
