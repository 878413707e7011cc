/*
 * Sets only top and bottom offsets, treating the first spanCount adapter positions as the first
 * row; layout managers other than GridLayoutManager count as one span.
 */
package com.torrerix.component.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 纵向间距：行与行之间留 spacing（px）；includeEdge 时第一行上方和每行下方也留。网格布局按行计算
 */
class VerticalSpacingItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position keeps its offsets unchanged.
        if (position < 0) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (includeEdge) {
            // With 3 spans and edges, positions 0–2 get top spacing and every item gets bottom
            // spacing; without edges only positions 3 and later get top spacing.
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
