/*
 * A ViewPager whose swiping starts switched off: both touch hooks return false until
 * setSwipeable(true) is called, so pages change only when code calls for it.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager: ViewPager {

    private var swipeable = false

    /**
     * The non-null assertion throws right away if a null context is passed.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * Returning false keeps the pager from taking the gesture away from its children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) {
            super.onInterceptTouchEvent(event)
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeable) {
            super.onTouchEvent(event)
        } else false
    }

    fun setSwipeable(swipeable: Boolean) {
        this.swipeable = swipeable
    }

}
