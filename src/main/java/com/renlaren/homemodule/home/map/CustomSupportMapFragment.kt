/*
 * Lays a transparent, full-size layer over the map view so touches can be observed. The layer
 * reports each press and each release to the listener, then passes the event on unchanged, so map
 * gestures keep working.
 */
package com.renlaren.homemodule.home.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

class CustomSupportMapFragment : SupportMapFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        val frameLayout: FrameLayout = TouchableWrapper(requireContext())
        frameLayout.setBackgroundColor(
            resources.getColor(android.R.color.transparent)
        )
        // Only a ViewGroup can hold the layer; otherwise the view is returned without it and no
        // touches are reported.
        if (view is ViewGroup) {
            view.addView(
                frameLayout, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
        return view
    }

    interface OnTouchListener {
        fun onTouch()
    }

    /**
     * Null by default and after setListener(null); touches then pass through without any report.
     */
    private var mListener: OnTouchListener? = null

    fun setListener(listener: OnTouchListener?) {
        mListener = listener
    }

    inner class TouchableWrapper(context: Context?) : FrameLayout(context!!) {
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            // A tap calls onTouch twice, on down and on up. Moves and cancels are not reported,
            // and the listener learns neither which action it was nor where it happened.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> if (mListener != null) {
                    mListener!!.onTouch()
                }

                MotionEvent.ACTION_UP -> if (mListener != null) {
                    mListener!!.onTouch()
                }
            }
            return super.dispatchTouchEvent(event)
        }
    }
}
