/*
 * Inflates a layout holding a LinearLayout, and each setSportData call appends one
 * SportStatusProgressView per KmProgress entry to it, numbering rows from 1 and drawing them with
 * white text and background and a green progress color.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.renlaren.reslib.R.dimen
import com.renlaren.viewlib.R
import com.renlaren.viewlib.bean.KmProgress

class SportKmSpace @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mLlSportDistance: LinearLayout? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToRoot true the inflated layout joins this FrameLayout, and this field is
        // then used by setSportData.
        mLlSportDistance = LayoutInflater.from(context).inflate(R.layout.widget_sport_km, this, true).findViewById(R.id.ll_km)
    }

    fun setSportData(data: MutableList<KmProgress>) {
        val height = resources.getDimensionPixelSize(dimen.qb_px_24)
        // One params object is shared by every row: content width, qb_px_24 height, and qb_px_10
        // top and bottom margins.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height)
        val qb_px_10 = resources.getDimensionPixelSize(dimen.qb_px_10)
        val qb_px_10_bottom = resources.getDimensionPixelSize(dimen.qb_px_10)
        params.setMargins(0, qb_px_10, 0, qb_px_10_bottom)
        for ((index, km) in data.withIndex()) {
            val sportStatusProgressView = SportStatusProgressView(context)
            sportStatusProgressView.layoutParams = params
            // With a max of 100, km.progress is read on a 0 to 100 scale.
            sportStatusProgressView.max = 100
            sportStatusProgressView.startTextColor = resources.getColor(R.color.white)
            sportStatusProgressView.progressTextColor =resources.getColor(R.color.white)
            sportStatusProgressView.progressColor = Color.parseColor("#39D071")
            sportStatusProgressView.progressBgColor = resources.getColor(R.color.white)
            // The label is index plus one, so the first entry shows "1".
            sportStatusProgressView.setProgress(km.progress, (index + 1).toString(), km.pace, "")
            // Rows are only appended, so a second call adds a second set after the first.
            mLlSportDistance!!.addView(sportStatusProgressView)
        }
    }


}
