/*
 * Horizontal scroll view that slides left to reveal a child tagged "del", then snaps fully open or
 * shut when the finger lifts. onMeasure looks the tagged child up once, and onLayout resets the
 * scroll and reads that child's width. Every scroll change then shifts the child by translationX
 * so it tracks the scroll. A child with that tag must exist before the first layout change or
 * scroll.
 */
package com.renlaren.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class LeftSlideView extends HorizontalScrollView {

    public int buttonWidth;
    public Boolean initialized = false;
    public View delView;

    public LeftSlideView(Context context) {
        super(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftSlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only this constructor turns off overscroll. The single-argument one calls super directly.
        this.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Reset on changes
            this.scrollTo(0, 0);

            // Get width of 'delete' buttons
            buttonWidth = delView.getWidth();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!initialized) {
            // Searched only on the first measure; a tag set later is not picked up.
            delView = findViewWithTag("del");
            initialized = true;
        }
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The offset is scroll minus button width: -buttonWidth when closed at scroll 0, and 0
        // when fully open at scroll buttonWidth.
        delView.setTranslationX(l - buttonWidth);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        boolean handled = super.onTouchEvent(e);

        switch (e.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Snaps open once at least half the button is revealed: with a width of 180,
                // scroll 90 opens and 89 closes.
                if (getScrollX() >= buttonWidth / 2) {
                    smoothScrollTo(buttonWidth, 0);
                } else {
                    smoothScrollTo(0, 0);
                }
                // Returns true so the release counts as consumed after the snap starts.
                return true;
        }

        return handled;
    }

    public void setSlidingButtonListener(SlidingButtonListener buttonListener) {
    }

    public interface SlidingButtonListener {
    }
}
