/*
 * TextView that always reports itself focused, so focus-dependent text behavior such as marquee
 * scrolling runs without the view really holding focus.
 */
package com.renlaren.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqureeTextView extends TextView {
    public MarqureeTextView(Context context) {
        super(context);
    }

    public MarqureeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqureeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean isFocused() {
        return true;
    }
}
