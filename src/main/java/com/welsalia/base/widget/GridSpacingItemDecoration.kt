/*
 * Every item gets the same offsets. For spacing 5, half is 2, so each item has 2 left and top and
 * 3 right and bottom; each gap is then 3 + 2 = 5.
 */
package com.welsalia.base.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Keeps spacing pixels between neighbouring items: half of it on each side of every item. */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = spacing / 2
        outRect.set(half, half, spacing - half, spacing - half)
    }
}
