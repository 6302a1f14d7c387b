/*
 * Data-binding adapter that shows a good's pay price, optionally prefixed by a symbol.
 */
package app.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

object GoodPriceBinding {
    /**
     * With requireAll = false the adapter runs when either attribute is set, and a missing one
     * arrives as null. A null good returns early and leaves the current text as it is.
     */
    @JvmStatic
    @BindingAdapter("bindGoodPayPrice", "bindSymbol", requireAll = false)
    fun bindPriceText(textView: TextView, goodInfo: GoodInfo?, symbol: String?) {
        goodInfo?:return
        textView.text =
            (if (symbol.isNullOrEmpty()) "" else symbol) + AhzyVipViewModel.getPayText(goodInfo, false)
    }
}
