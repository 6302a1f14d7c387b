/*
 * Forwards a long press to the adapter's item long-click listener, passing the pressed view in
 * both view slots along with the bound item.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class AdapterLongClickListener(private val adapter: BaseAdapter, private val viewHolder: BaseViewHolder,
                                   private val item: Any
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val listener = adapter.onItemLongClickListener
        if (listener != null) {
            viewHolder.adapterPosition
            listener.onPairSelected(view!!, view, item)
        }
        // Reports the press as not consumed.
        return false
    }
}
