/*
 * Lets a list row slide left to uncover a delete button, and handles taps on the row and on that
 * button. A touch-down picks the row under the finger. Moves then shift that row's content layout
 * with the finger. On release, a Scroller animates the row to fully open or fully closed.
 * computeScroll applies each animation frame and, when the animation ends, moves swipeState from
 * closing or opening to closed or open. Only one row is tracked at a time, and a new row is picked
 * only while swipeState is closed.
 */
package com.renlaren.devicemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.devicemodule.R;

import holder.ContactSlideViewHolder;
import listener.DeleteItemListener;

public class DeleteRecyclerView extends RecyclerView {

    /**
     * Runs linear 200 ms settle animations; computeScroll applies their positions to the active
     * row.
     */
    public final Scroller scroller;
    /**
     * Obtained once and reused for every gesture. It is cleared after each release and on detach,
     * so samples from one gesture do not affect the next.
     */
    public final VelocityTracker velocityTracker;
    /**
     * Content layout of the row picked on the last touch-down that found a row. A positive scrollX
     * shifts it left by that many pixels, which reveals the button.
     */
    public View itemLayout;
    public ImageView deleteButton;
    public int touchedPosition;
    /**
     * Read from the button at touch-down, so the button must already be laid out. This value is
     * the fully open scroll offset.
     */
    public int deleteWidth;
    /**
     * Hold the previous event's coordinates, not the first touch, because the end of onTouchEvent
     * stores each event's position. MOVE deltas are therefore per event.
     */
    public int downX, downY;
    public DeleteItemListener itemClickListener;

    /**
     * Set once a MOVE is more horizontal than vertical; it suppresses the row click on release.
     */
    public boolean swiping;
    /**
     * True only while the list itself reports dragging, so a vertical list scroll also suppresses
     * the row click.
     */
    public boolean scrollingState;
    /**
     * Set whenever a settle animation starts, so that computeScroll finishes the state change
     * once, after the Scroller stops.
     */
    public boolean settling;
    // 0 = closed, 1 = closing, 2 = opening, 3 = open
    public int swipeState = 0;

    public DeleteRecyclerView(Context context) {
        this(context, null);
    }

    public DeleteRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context, new LinearInterpolator());
        velocityTracker = VelocityTracker.obtain();
    }

    @Override
    public final void computeScroll() {
        // computeScrollOffset stays true while the animation runs, and invalidate schedules the
        // next frame, which calls computeScroll again.
        if (scroller.computeScrollOffset()) {
            itemLayout.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        } else if (settling) {
            settling = false;
            if (swipeState == 1) {
                swipeState = 0;
            }
            if (swipeState == 2) {
                swipeState = 3;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        velocityTracker.clear();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        scrollingState = RecyclerView.SCROLL_STATE_DRAGGING == state;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        velocityTracker.addMovement(event);
        int lastX = (int) event.getX();
        int lastY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While a row is open, a touch only closes it. While a row is closing or opening,
                // the event goes to the list and no new row is picked.
                if (swipeState != 0) {
                    if (swipeState == 3) {
                        // Touching an opened item closes it
                        scroller.startScroll(itemLayout.getScrollX(), 0, -deleteWidth, 0, 200);
                        invalidate();
                        swipeState = 1;
                        settling = true;
                        return false;
                    }
                    return super.onTouchEvent(event);
                } else {
                    View itemView = findChildViewUnder(lastX, lastY);
                    if (itemView == null) {
                        return false;
                    }
                    // The cast requires every row holder to be a ContactSlideViewHolder that has
                    // item_layout and item_delete views.
                    ContactSlideViewHolder viewHolder = (ContactSlideViewHolder) getChildViewHolder(itemView);
                    itemLayout = viewHolder.getView(R.id.item_layout);
                    touchedPosition = viewHolder.getAdapterPosition();
                    deleteButton = viewHolder.getView(R.id.item_delete);
                    deleteWidth = deleteButton.getWidth();
                    // Replaces the button's listener on each new touch-down. A click snaps the row
                    // shut without animation and reports touchedPosition as it stands at click
                    // time.
                    deleteButton.setOnClickListener(v -> {
                        itemLayout.scrollTo(0, 0);
                        swipeState = 0;
                        if (itemClickListener != null) {
                            itemClickListener.onDeleteClick(touchedPosition);
                        }
                    });
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Only a real UP counts as a tap, and only if the finger neither swiped the row
                // nor dragged the list.
                if (event.getAction() == MotionEvent.ACTION_UP && !swiping && !scrollingState) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(itemLayout, touchedPosition);
                    }
                }
                swiping = false;
                int targetDistance = 0;
                // Velocity is in pixels per second; a positive x value means the finger moved
                // right.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                int currentScrollX = itemLayout.getScrollX();
                // Example: xVelocity -500, yVelocity 50, scrollX 30 and deleteWidth 120 give a
                // distance of 90, so the row opens to 120. A rightward fling instead scrolls back
                // by -scrollX.
                if (Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) >= 100) {
                    if (xVelocity >= 100) {
                        targetDistance = -currentScrollX;
                        swipeState = 1;
                    } else if (xVelocity <= -100) {
                        targetDistance = deleteWidth - currentScrollX;
                        swipeState = 2;
                    }
                } else {
                    // Slow release: snap to whichever side is nearer
                    if (currentScrollX >= deleteWidth / 2) {
                        targetDistance = deleteWidth - currentScrollX;
                        swipeState = 2;
                    } else {
                        targetDistance = -currentScrollX;
                        swipeState = 1;
                    }
                }
                // Even a zero distance runs the full 200 ms, so the state still ends as closed or
                // open.
                scroller.startScroll(currentScrollX, 0, targetDistance, 0, 200);
                settling = true;
                invalidate();
                velocityTracker.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive deltaX means the finger moved left since the last stored point, which
                // pushes the row further open.
                int deltaX = downX - lastX;
                int deltaY = downY - lastY;
                int currentX = itemLayout.getScrollX();
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    swiping = true;
                    int targetX = currentX + deltaX;
                    // Clamps the offset to the range 0 to deleteWidth. Both early returns skip
                    // storing the position, so the next MOVE measures from the last stored point.
                    if (targetX >= deleteWidth) {
                        itemLayout.scrollTo(deleteWidth, 0);
                        return true;
                    }
                    if (targetX <= 0) {
                        itemLayout.scrollTo(0, 0);
                        return super.onTouchEvent(event);
                    }
                    itemLayout.scrollBy(deltaX, 0);
                }
                break;
            default:
                break;
        }
        downX = lastX;
        downY = lastY;
        return super.onTouchEvent(event);
    }

    public void setOnItemClickListener(DeleteItemListener listener) {
        itemClickListener = listener;
    }
}
