/*
 * A text view that replaces its typeface, when it is built, with a rounded medium font loaded from
 * the fonts folder in the app's assets.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class WeightNumTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {

        setTypeface(Typeface.createFromAsset(context.assets, "fonts/gotham_rounded_medium.otf"))
    }
}
