/*
 * A ViewPager whose paging can be switched off and whose height grows to fit its tallest page.
 * While isScrollAble is false, touch interception and touch handling both return false. Any
 * exception thrown by the ViewPager touch code is printed and treated as unhandled. onMeasure
 * measures every child with unbounded height before fixing the pager's own height.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager

class CustomChartDetailViewPager : ViewPager {
    /**
     * 判断是否可滑动
     */
    var isScrollAble = true

    /**
     * 屏幕高度，测量时作为最小高度
     */
    var mScreenHeigh = -1
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScrollAble) {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var height = 0
        for (view in children) {
            // Children get the pager's width spec but no height limit, so each reports its full
            // content height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val measuredHeight = view.measuredHeight
            if (measuredHeight > maxHeight) {
                maxHeight = measuredHeight
            }
        }
        // For example, pages measuring 300 and 500 px with mScreenHeigh at 800 give an exact
        // height of 800. With the default of -1, the tallest child, 500, wins.
        height = maxHeight.coerceAtLeast(mScreenHeigh) //高度取子View最大高度与屏幕高度的较大者
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScrollAble) {
            try {
                super.onTouchEvent(ev)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else false
    }



}
