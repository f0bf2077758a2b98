/*
 * A GridLayoutManager, with one vertical span by default, that never scrolls in either direction
 * and turns off automatic measuring, so RecyclerView measures through the layout manager's own
 * onMeasure.
 */
package com.renlaren.viewlib.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义LayoutManager 不可滚动
 */
class CustomGridLayoutManager(
  context: Context, spanCount: Int = 1, orientation: Int =
    RecyclerView.VERTICAL, reverseLayout: Boolean = false
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
  override fun isAutoMeasureEnabled(): Boolean {
    return false
  }

  override fun canScrollVertically(): Boolean {
    return false
  }

  override fun canScrollHorizontally(): Boolean {
    return false
  }
}
