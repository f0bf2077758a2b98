/*
 * A text view that loads a bold font file from the app assets once, when it is built, and uses it
 * as its typeface.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // A missing asset makes createFromAsset throw, which stops the view from being created.
        typeface =
            Typeface.createFromAsset(
                context.assets,
                "fonts/anyloop_bold.otf"
            )
    }
}
