/*
 * Subclasses WebView with constructors that pass straight through, adding no behaviour of its own.
 */
package com.brinotor.smlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SmWebView extends WebView {

    public SmWebView(@NonNull Context context) {
        super(context);
    }

    public SmWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SmWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Marked final so subclasses cannot override detach handling; it only forwards to WebView.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
