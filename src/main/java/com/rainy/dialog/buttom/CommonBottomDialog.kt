/*
 * Subclass that adds one nullable tag field and inherits all inflation, sizing and wiring
 * unchanged.
 */
package com.rainy.dialog.buttom

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/**
 * A data-binding dialog used as a bottom sheet: placed, sized and wired like [CommonBindDialog];
 * [dialogTag] is the tag its caller shows it under.
 */
open class CommonBottomDialog<VB : ViewDataBinding> : CommonBindDialog<VB>() {

    var dialogTag: String? = null
}
