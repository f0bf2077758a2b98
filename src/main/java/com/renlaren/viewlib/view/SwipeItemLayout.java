/*
 * Lays out every child side by side from left to right, so the content fills the row and the menu
 * children lie past its right edge. Opening is done by scrolling the whole layout, with scrollX
 * held between 0 and the menu width. The nested listener is attached to a RecyclerView. On DOWN it
 * records which row was touched. It takes over a mostly horizontal move once the move passes the
 * touch slop, and feeds each later move to dragBy. On UP or CANCEL it snaps the row open or shut,
 * and it remembers the one row left open so that a touch on another row closes it.
 */
package com.renlaren.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List item whose first child is the content and whose other children are a menu (e.g. a delete
 * button) laid out to the right of it. Swiping the item left reveals the menu; the RecyclerView
 * drives the swipe through {@link OnSwipeItemTouchListener}.
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed from x 0 at their measured sizes and aligned to the top; the left
        // and top parameters are not used. Example: content 1080 wide and delete button 200 wide
        // puts the button at 1080..1280.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /** Width of the menu: every child after the content. */
    public int getMenuWidth() {
        int width = 0;
        // Starts at 1 because child 0 is the content. With one child or none the width is 0, so
        // open and dragBy cannot scroll.
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    public boolean isOpen() {
        // Any scroll counts, so a row that is partly dragged also reports open.
        return getScrollX() > 0;
    }

    public void open() {
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    void dragBy(float dx) {
        // A finger moving left gives a negative dx, which raises scrollX and reveals the menu.
        // With menu 200 and scrollX 50: dx -80 gives 130, and dx -300 is clamped to 200.
        scrollTo((int) Math.max(0, Math.min(getMenuWidth(), getScrollX() - dx)), 0);
    }

    /** Opens and closes the SwipeItemLayout items of a RecyclerView by horizontal swipes. */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Distance in pixels that a move must exceed before it counts as a swipe.
         */
        private final int mTouchSlop;
        /**
         * Reset on every DOWN; it is null when the touch is not on a SwipeItemLayout row.
         */
        private SwipeItemLayout mTouched;
        /**
         * The row left open by the last gesture, or null.
         */
        private SwipeItemLayout mOpened;
        private float mDownX;
        private float mDownY;
        private float mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // mLastX is not updated while intercepting, so the first drag applies the
                    // whole distance moved since the down, slop included.
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpened != null && mOpened != mTouched) {
                        // A touch elsewhere closes the open item and is used up by that.
                        mOpened.close();
                        mOpened = null;
                        // Intercepting sends the rest of this gesture to onTouchEvent. There
                        // mDragging is false, so the tap only closes the open row and never
                        // reaches the touched one.
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    // A swipe is claimed only when the horizontal distance beats both the slop and
                    // the vertical distance, so vertical list scrolling is left alone.
                    if (mTouched != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        // Stops views above the RecyclerView from taking the gesture while the row
                        // is being dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Events of a gesture that was never claimed as a swipe, including the closing tap,
            // are ignored.
            if (!mDragging || mTouched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    mTouched.dragBy(e.getX() - mLastX);
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The row snaps open only past half the menu width. With menu 200: scrollX 120
                    // opens, and scrollX 100 closes because the test is strict.
                    if (mTouched.getScrollX() > mTouched.getMenuWidth() / 2) {
                        mTouched.open();
                        mOpened = mTouched;
                    } else {
                        mTouched.close();
                        mOpened = null;
                    }
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
