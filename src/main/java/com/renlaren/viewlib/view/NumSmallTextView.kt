/*
 * A text view that loads a font file from the app assets once, when it is built, and uses it as
 * its typeface.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class NumSmallTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // createFromAsset throws if the asset path is absent, so a missing font fails
        // construction.
        typeface =
            Typeface.createFromAsset(
                context.assets,
                "fonts/anyloop_book.otf"
            )
    }
}
