package com.renlaren.viewlib.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid: spacing between neighbouring columns, horizontalSpacing at the left and right
 * edges and verticalSpacing between rows (both default to spacing). Every column keeps the same
 * width.
 */
class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    var horizontalSpacing: Int = spacing
    var verticalSpacing: Int = spacing

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // Each cell gives up the same width: (2 edges + gaps) / columns.
        val perItem = (2 * horizontalSpacing + (spanCount - 1) * spacing) / spanCount
        outRect.left = horizontalSpacing + column * (spacing - perItem)
        outRect.right = perItem - outRect.left
        outRect.top = if (position >= spanCount) verticalSpacing else 0
    }
}
