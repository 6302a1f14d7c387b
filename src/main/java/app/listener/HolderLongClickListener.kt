/*
 * Forwards a long press to the adapter's item long-click listener, passing the holder's root view,
 * the pressed view and the bound item, and reports the press as not consumed.
 */
package app.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderLongClickListener(private val adapter: BaseAdapter, private val viewHolder: BaseViewHolder,
                                   private val item: Any
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val listener = adapter.onItemLongClickListener
        if (listener != null) {
            val root = viewHolder.binding.root
            viewHolder.adapterPosition
            listener.onPairSelected(root, view!!, item)
        }
        return false
    }
}
