/*
 * Draws one rectangle per data point as a bar chart, using its own bar list in place of the base
 * class's circle regions. Each onDraw runs caluteCirclePosition to rebuild the bars from the
 * current list and ranges, then drawChat paints them, scaled by the reveal animation; bar i
 * belongs to list item i. Taps reach the overrides here through the base onTouchEvent, which look
 * up bars instead of circles, mark the chosen bar, report it and redraw.
 */
package com.renlaren.viewlib.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.renlaren.viewlib.R;
import com.renlaren.viewlib.bean.BaseCharBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart: one bar per point from the baseline up to its value, in lineColor, the tapped bar in
 * the select colour. Bars have rounded tops (half radius) or are rounded at both ends (full
 * radius); barSpaceRadius is the gap between neighbouring bars.
 */
public class BarChartBar<T extends BaseCharBean> extends CustomChatBar<T> {
    /**
     * When true it takes precedence over barHasHalfRadius in drawChat; with both false the bars
     * are drawn square.
     */
    public boolean barHasFullRadius;
    public boolean barHasHalfRadius = true;
    public float barRadius = 6f;
    public int barSelectColor = Color.parseColor("#7189FF");
    public float barSpaceRadius = 4f;
    /**
     * Index into bars of the highlighted bar; -1 highlights none, and clearList sets it back to
     * -1.
     */
    public int mSelectedIndex = -1;
    /**
     * Rebuilt on every draw by caluteCirclePosition; entries follow the order of getList().
     */
    private final List<RectF> bars = new ArrayList<>();

    public BarChartBar(Context context) {
        this(context, null);
    }

    public BarChartBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BarChartBar);
            barHasFullRadius = a.getBoolean(R.styleable.BarChartBar_bar_has_full_radius, barHasFullRadius);
            barHasHalfRadius = a.getBoolean(R.styleable.BarChartBar_bar_has_half_radius, barHasHalfRadius);
            barRadius = a.getDimension(R.styleable.BarChartBar_bar_radius, barRadius);
            barSelectColor = a.getColor(R.styleable.BarChartBar_bar_select_color, barSelectColor);
            barSpaceRadius = a.getDimension(R.styleable.BarChartBar_bar_space_radius, barSpaceRadius);
            a.recycle();
        }
    }

    @Override
    public void caluteCirclePosition() {
        bars.clear();
        List<T> list = getList();
        if (list.isEmpty()) {
            return;
        }
        adjustLabelMaxineValue();
        float left = measureLeftLineToLeftDistance();
        // One slot per whole x value with both ends included, so x from 0 to 6 gives 7 slots.
        // Example: width 460 and left 40 give slot 60, bar width 56 with a spacing of 4, and an
        // item at x=2 starts at 40 + 120 + 2 = 162.
        float slots = getXMaxValue() - getXMinValue() + 1;
        float slot = slots > 0 ? (getWidth() - left) / slots : 0f;
        float width = Math.max(1f, slot - barSpaceRadius);
        float bottom = getChartBottom();
        // adjustLabelMaxineValue has just made yMax greater than yMin, so this cannot divide by
        // zero.
        float rateY = getChartHeight() / (getYMaxValue() - getYMinValue());
        for (T item : list) {
            float x = left + (item.getX() - getXMinValue()) * slot + (slot - width) / 2f;
            // Values above yMax are cut at the top of the plot; the min with bottom below keeps
            // values under yMin from giving an upside-down rectangle.
            float top = bottom - (Math.min(item.getY(), getYMaxValue()) - getYMinValue()) * rateY;
            bars.add(new RectF(x, Math.min(top, bottom), x + width, bottom));
        }
    }

    @Override
    public void drawChat(Canvas canvas) {
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // While the reveal runs, bars grow up from the baseline by the percent in mAnimatorRadius,
        // e.g. 40 draws every bar at 40% of its height.
        float reveal = mAnimator != null && mAnimator.isRunning() ? mAnimatorRadius / 100f : 1f;
        for (int i = 0; i < bars.size(); i++) {
            // Copied so the scaled top leaves the stored bar, used for hit tests, unchanged.
            RectF bar = new RectF(bars.get(i));
            bar.top = bar.bottom - bar.height() * reveal;
            mPaint.setColor(i == mSelectedIndex ? barSelectColor : lineColor);
            // Capped at half the width so a narrow bar gets a semicircular end rather than arcs
            // that overlap.
            float radius = Math.min(barRadius, bar.width() / 2f);
            if (barHasFullRadius || !barHasHalfRadius) {
                canvas.drawRoundRect(bar, barHasFullRadius ? radius : 0f, barHasFullRadius ? radius : 0f, mPaint);
            } else {
                canvas.drawRoundRect(bar, radius, radius, mPaint);
                // Squares off the bottom corners that the rounded rectangle left round; the max
                // keeps this patch inside bars shorter than the radius.
                canvas.drawRect(bar.left, Math.max(bar.top, bar.bottom - radius), bar.right, bar.bottom, mPaint);
            }
        }
    }

    @Override
    public boolean canTouch() {
        // Taps are ignored while the reveal runs; bars, not the base circle regions, decide
        // whether there is anything to hit.
        if (mAnimator != null && mAnimator.isRunning()) {
            return false;
        }
        return !bars.isEmpty() && clickListenter != null;
    }

    @Override
    public int queryNearestTouchIndex(int x) {
        int result = -1;
        float best = Float.MAX_VALUE;
        // Nearest bar centre by horizontal distance only; on a tie the earlier bar wins because
        // the comparison is strict.
        for (int i = 0; i < bars.size(); i++) {
            float distance = Math.abs(bars.get(i).centerX() - x);
            if (distance < best) {
                best = distance;
                result = i;
            }
        }
        return result;
    }

    @Override
    public void onChartClick(int chartIndex) {
        if (chartIndex < 0 || chartIndex >= bars.size() || clickListenter == null) {
            return;
        }
        mSelectedIndex = chartIndex;
        // Bars map one to one onto list items, so the data index and chart index are the same; the
        // baseline is the bottom grid line's y, or the view height if no grid line was drawn.
        clickListenter.onChartClick(this, bars.get(chartIndex), chartIndex, chartIndex,
                getBottomXGridLineInfo() == null ? getHeight() : getBottomXGridLineInfo().mStartY);
        // Redraws at once without the reveal, which also cancels a running reveal, so the
        // highlight shows straight away.
        refreshChart(false);
    }

    @Override
    public void clearList() {
        super.clearList();
        // The bars and selection are reset too, so a stale index cannot highlight a bar of the
        // next data set.
        bars.clear();
        mSelectedIndex = -1;
    }
}
