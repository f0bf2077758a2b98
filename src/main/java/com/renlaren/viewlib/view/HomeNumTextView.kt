/*
 * Text view that swaps its typeface for a rounded font loaded from the app's assets each time an
 * instance is constructed.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class HomeNumTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr){
    init {
        typeface = Typeface.createFromAsset(context.assets, "fonts/gotham_rounded_book.otf")
    }
}
