/*
 * ClickableSpan that draws its text in a fixed colour with no underline and runs the supplied
 * action when the span is tapped.
 */
package com.renlaren.baselib.base.utils

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class MClickableSpan(private val context: Context, private val color: Int, val action: () -> Unit) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        (widget as? TextView)?.highlightColor = Color.TRANSPARENT
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The superclass first applies the link colour and underline, so both are overridden after
        // it.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false
    }
}
