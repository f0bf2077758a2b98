/*
 * Chart view that lays itself out again on every draw: onDraw clears the recorded grid lines, lets
 * caluteCirclePosition place the points using ranges fixed by adjustLabelMaxineValue, then draws
 * and records the horizontal grid lines, the axis lines and labels, the goal lines and finally the
 * subclass's drawChat. Every measurement comes from the label lists and text sizes through the one
 * shared mPaint, so each drawing step resets the paint before use. Callers set the list, labels
 * and ranges, then call refreshChart. A touch runs onTouchEvent, canTouch, queryNearestTouchIndex
 * and onChartClick in that order.
 */
package com.renlaren.viewlib.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.renlaren.viewlib.R;
import com.renlaren.viewlib.bean.BaseCharBean;
import com.renlaren.viewlib.bean.GoalLineInfo;
import com.renlaren.viewlib.bean.GridLineInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the detail charts: the value ranges of both axes, the left/right value labels with the
 * horizontal grid lines they sit on, the bottom labels, goal lines, the points' hit circles, a
 * reveal animation (mAnimatorRadius runs 0 to 100 percent) and tap handling. Subclasses place
 * their points in caluteCirclePosition() and draw them in drawChat().
 */
public class CustomChatBar<T extends BaseCharBean> extends View {
    /** Told which point a tap chose: its rectangle, data and chart index, and the chart's baseline. */
    public interface ChartClickListener {
        /**
         * dataIndex is the item's position in the data and chartIndex its position among the drawn
         * shapes; bottomLinePosition is the y of the baseline in view pixels.
         */
        void onChartClick(View target, RectF chartRectF, int dataIndex, int chartIndex, float bottomLinePosition);
    }

    /** Gives the value that the horizontal grid line at index (0 = bottom) stands for. */
    public interface CaludeXGridLineCallback {
        /**
         * Used only by calculateGoalLinePosition, which asks for index 0 and the top index to get
         * the value range that goal lines are scaled against.
         */
        float calculateXGridLineValue(View target, int index);
    }

    /**
     * Shared by measuring and drawing: textHeight and the measure methods change its text size, so
     * drawing steps reset it before use.
     */
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until refreshChart(true); every refresh cancels and drops the previous one.
     */
    public ValueAnimator mAnimator;
    /** Reveal progress of the running animation, 0 to 100. */
    public float mAnimatorRadius;
    /**
     * While null, canTouch returns false and touches fall through to the default View handling.
     */
    public ChartClickListener clickListenter;
    public CaludeXGridLineCallback gridLineCallback;

    /**
     * Owned by the view; setList copies the caller's data into it rather than keeping the caller's
     * list.
     */
    private final List<T> list = new ArrayList<>();
    /**
     * Rebuilt on each draw by the base caluteCirclePosition: a square of side 2 * getCircleSize()
     * centred on each point, in list order.
     */
    private final List<RectF> circleRegion = new ArrayList<>();
    /**
     * The setters copy and update the counts; assigning these public fields directly leaves
     * yLeftCount, yRightCount and xCount unchanged.
     */
    public List<String> mLabelYLeftList = new ArrayList<>();
    public List<String> mLabelYRightList = new ArrayList<>();
    public List<String> mLabelXList = new ArrayList<>();
    public List<GoalLineInfo> goalLineList = new ArrayList<>();
    /**
     * Cleared at the start of each onDraw and refilled by drawXGridLineByPer, so it holds only the
     * lines of the last frame.
     */
    public final List<GridLineInfo> mXGrindLineList = new ArrayList<>();

    /**
     * The value ranges mapped onto the plot; with the auto flags, adjustLabelMaxineValue
     * overwrites them on every draw.
     */
    private float xMinValue;
    private float xMaxValue;
    private float yMinValue;
    private float yMaxValue;
    /**
     * When true, points and bottom labels sit at the middle of equal slots instead of on the slot
     * edges.
     */
    public boolean bottomLabelCenter;
    public boolean xMaxValueAuto;
    public boolean yMaxValueAuto;
    /**
     * The larger of yLeftCount and yRightCount sets the number of horizontal grid lines and the
     * spacing of the side labels.
     */
    public int xCount;
    public int yLeftCount;
    public int yRightCount;

    public boolean drawXGridLine = true;
    public boolean drawYGridLine;
    public boolean xLineVisul;
    public int gridXColor = Color.parseColor("#E5E5E5");
    public float gridXHeight = 1f;
    public int gridYColor = Color.parseColor("#E5E5E5");
    public float gridYWidth = 1f;
    /**
     * Extra gap that lifts the baseline above the bottom labels and line.
     */
    public float yGridBottomLineDistance;

    public boolean leftLabelEnabled = true;
    public int leftLabelColor = Color.GRAY;
    public float leftLabelSize = 24f;
    public float leftLabelLineDistance = 8f;
    public int leftLabelTopDownAlign = Gravity.CENTER;
    public boolean leftLineEnabled;
    public int leftLineColor = Color.GRAY;
    public float leftLineWidth = 1f;
    public boolean rightLabelEnabled;
    public int rightLabelColor = Color.GRAY;
    public float rightLabelSize = 24f;
    public float rightLabelLineDistance = 8f;
    public boolean rightLineEnabled;
    public int rightLineColor = Color.GRAY;
    public float rightLineWidth = 1f;

    public boolean bottomLabelEnabled = true;
    public int bottomLabelColor = Color.GRAY;
    public float bottomLabelSize = 24f;
    public float bottomLabelLineDistance = 8f;
    public String bottomLabelTitle;
    public int bottomLabelTitleColor = Color.GRAY;
    public float bottomLabelTitleSize = 24f;
    public float bottomTitleToYDistance;
    public boolean bottomLineEnabled;
    public int bottomLineColor = Color.GRAY;
    public float bottomLineHeight = 1f;

    public float circleRadius = 6f;
    public float circleBorderWidth = 2f;
    public boolean circleSelectedEnable = true;
    public int circleColor = Color.WHITE;
    public int circleSelectedColor = Color.parseColor("#001CA5");
    public int circleStrokeColor = Color.parseColor("#001CA5");
    public int circleStrokeSelectedColor = Color.parseColor("#001CA5");
    public Paint.Style circleStyle = Paint.Style.FILL_AND_STROKE;
    /**
     * Colour of the chart's own line; BarChartBar also fills its unselected bars with it.
     */
    public int lineColor = Color.parseColor("#001CA5");
    public float lineWidth = 3f;

    public int goalLineColor = Color.parseColor("#FF9800");
    public float goalLineWidth = 2f;
    public int goalXLabelTextColor = Color.parseColor("#FF9800");
    public float goalXLabelTextSize = 22f;
    public float xGoalLabelLineDistance = 8f;
    /**
     * When true, dragging keeps reporting the nearest point, not only lifting the finger.
     */
    public boolean supportSelectInMove;

    public CustomChatBar(Context context) {
        this(context, null);
    }

    public CustomChatBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // readAttrs recycles the TypedArray itself.
            readAttrs(context.obtainStyledAttributes(attrs, R.styleable.CustomChatBar));
        }
    }

    private void readAttrs(TypedArray a) {
        bottomLabelCenter = a.getBoolean(R.styleable.CustomChatBar_linechar_bottom_label_center, bottomLabelCenter);
        drawXGridLine = a.getBoolean(R.styleable.CustomChatBar_linechar_x_grid_line_enabled, drawXGridLine);
        drawYGridLine = a.getBoolean(R.styleable.CustomChatBar_linechar_y_grid_line_enabled, drawYGridLine);
        bottomLabelColor = a.getColor(R.styleable.CustomChatBar_linechart_bottom_label_color, bottomLabelColor);
        bottomLabelEnabled = a.getBoolean(R.styleable.CustomChatBar_linechart_bottom_label_enabled, bottomLabelEnabled);
        bottomLabelLineDistance = a.getDimension(R.styleable.CustomChatBar_linechart_bottom_label_line_distance, bottomLabelLineDistance);
        bottomLabelSize = a.getDimension(R.styleable.CustomChatBar_linechart_bottom_label_size, bottomLabelSize);
        bottomLabelTitle = a.getString(R.styleable.CustomChatBar_linechart_bottom_label_title);
        bottomLabelTitleColor = a.getColor(R.styleable.CustomChatBar_linechart_bottom_label_title_color, bottomLabelTitleColor);
        bottomLabelTitleSize = a.getDimension(R.styleable.CustomChatBar_linechart_bottom_label_title_size, bottomLabelTitleSize);
        bottomTitleToYDistance = a.getDimension(R.styleable.CustomChatBar_linechart_bottom_label_title_to_y_distance, bottomTitleToYDistance);
        bottomLineColor = a.getColor(R.styleable.CustomChatBar_linechart_bottom_line_color, bottomLineColor);
        bottomLineEnabled = a.getBoolean(R.styleable.CustomChatBar_linechart_bottom_line_enabled, bottomLineEnabled);
        bottomLineHeight = a.getDimension(R.styleable.CustomChatBar_linechart_bottom_line_height, bottomLineHeight);
        circleBorderWidth = a.getDimension(R.styleable.CustomChatBar_linechart_circle_boder_width, circleBorderWidth);
        circleRadius = a.getDimension(R.styleable.CustomChatBar_linechart_circle_radius, circleRadius);
        circleSelectedEnable = a.getBoolean(R.styleable.CustomChatBar_linechart_circle_sleceted_enable, circleSelectedEnable);
        circleColor = a.getColor(R.styleable.CustomChatBar_linechart_circle_solid_normal_color, circleColor);
        circleSelectedColor = a.getColor(R.styleable.CustomChatBar_linechart_circle_solid_selected_color, circleSelectedColor);
        circleStrokeColor = a.getColor(R.styleable.CustomChatBar_linechart_circle_stroke_normal_color, circleStrokeColor);
        circleStrokeSelectedColor = a.getColor(R.styleable.CustomChatBar_linechart_circle_stroke_selected_color, circleStrokeSelectedColor);
        // The attribute is an ordinal into Paint.Style.values() (FILL, STROKE, FILL_AND_STROKE),
        // so it must lie in 0..2; a value outside that range throws.
        circleStyle = Paint.Style.values()[a.getInt(R.styleable.CustomChatBar_linechart_circle_style, circleStyle.ordinal())];
        xGoalLabelLineDistance = a.getDimension(R.styleable.CustomChatBar_linechart_goal_label_distance, xGoalLabelLineDistance);
        goalLineColor = a.getColor(R.styleable.CustomChatBar_linechart_goal_line_color, goalLineColor);
        goalLineWidth = a.getDimension(R.styleable.CustomChatBar_linechart_goal_line_width, goalLineWidth);
        leftLabelColor = a.getColor(R.styleable.CustomChatBar_linechart_left_label_color, leftLabelColor);
        leftLabelEnabled = a.getBoolean(R.styleable.CustomChatBar_linechart_left_label_enabled, leftLabelEnabled);
        leftLabelLineDistance = a.getDimension(R.styleable.CustomChatBar_linechart_left_label_line_distance, leftLabelLineDistance);
        leftLabelSize = a.getDimension(R.styleable.CustomChatBar_linechart_left_label_size, leftLabelSize);
        leftLineColor = a.getColor(R.styleable.CustomChatBar_linechart_left_line_color, leftLineColor);
        leftLineEnabled = a.getBoolean(R.styleable.CustomChatBar_linechart_left_line_enabled, leftLineEnabled);
        leftLineWidth = a.getDimension(R.styleable.CustomChatBar_linechart_left_line_width, leftLineWidth);
        lineColor = a.getColor(R.styleable.CustomChatBar_linechart_line_color, lineColor);
        lineWidth = a.getDimension(R.styleable.CustomChatBar_linechart_line_width, lineWidth);
        rightLabelColor = a.getColor(R.styleable.CustomChatBar_linechart_right_label_color, rightLabelColor);
        rightLabelEnabled = a.getBoolean(R.styleable.CustomChatBar_linechart_right_label_enabled, rightLabelEnabled);
        rightLabelLineDistance = a.getDimension(R.styleable.CustomChatBar_linechart_right_label_line_distance, rightLabelLineDistance);
        rightLabelSize = a.getDimension(R.styleable.CustomChatBar_linechart_right_label_size, rightLabelSize);
        rightLineColor = a.getColor(R.styleable.CustomChatBar_linechart_right_line_color, rightLineColor);
        rightLineEnabled = a.getBoolean(R.styleable.CustomChatBar_linechart_right_line_enabled, rightLineEnabled);
        rightLineWidth = a.getDimension(R.styleable.CustomChatBar_linechart_right_line_width, rightLineWidth);
        supportSelectInMove = a.getBoolean(R.styleable.CustomChatBar_linechart_support_select_in_move, supportSelectInMove);
        xCount = a.getInt(R.styleable.CustomChatBar_linechart_x_count, xCount);
        goalXLabelTextColor = a.getColor(R.styleable.CustomChatBar_linechart_x_goal_label_textcolor, goalXLabelTextColor);
        goalXLabelTextSize = a.getDimension(R.styleable.CustomChatBar_linechart_x_goal_label_textsize, goalXLabelTextSize);
        // Writes the same field as linechart_goal_label_distance above; being read later, this
        // attribute wins when both are set.
        xGoalLabelLineDistance = a.getDimension(R.styleable.CustomChatBar_linechart_x_goal_line_label_distance, xGoalLabelLineDistance);
        gridXColor = a.getColor(R.styleable.CustomChatBar_linechart_x_grid_line_color, gridXColor);
        xLineVisul = a.getBoolean(R.styleable.CustomChatBar_linechart_x_grid_line_visual, xLineVisul);
        gridXHeight = a.getDimension(R.styleable.CustomChatBar_linechart_x_grid_line_width, gridXHeight);
        xMaxValueAuto = a.getBoolean(R.styleable.CustomChatBar_linechart_x_mamxinvalue_auto, xMaxValueAuto);
        gridYColor = a.getColor(R.styleable.CustomChatBar_linechart_y_grid_line_color, gridYColor);
        gridYWidth = a.getDimension(R.styleable.CustomChatBar_linechart_y_grid_line_width, gridYWidth);
        yLeftCount = a.getInt(R.styleable.CustomChatBar_linechart_y_left_count, yLeftCount);
        yMaxValueAuto = a.getBoolean(R.styleable.CustomChatBar_linechart_y_maxinvalue_auto, yMaxValueAuto);
        yRightCount = a.getInt(R.styleable.CustomChatBar_linechart_y_right_count, yRightCount);
        yGridBottomLineDistance = a.getDimension(R.styleable.CustomChatBar_linechat_grid_bottom_line_distance, yGridBottomLineDistance);
        leftLabelTopDownAlign = a.getInt(R.styleable.CustomChatBar_linechat_left_label_align, leftLabelTopDownAlign);
        // Recycled once every attribute has been read; the array cannot be used after this.
        a.recycle();
    }

    // ---------------------------------------------------------------- data and ranges

    public List<T> getList() {
        return list;
    }

    public void setList(List<? extends T> data) {
        // Null data leaves the chart empty; the caller's list is copied, so later changes to it
        // are not seen until setList is called again.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
    }

    public float getXMinValue() {
        return xMinValue;
    }

    public void setXMinValue(float value) {
        xMinValue = value;
    }

    public void setXMinValue(int value) {
        xMinValue = value;
    }

    public float getXMaxValue() {
        return xMaxValue;
    }

    public void setXMaxValue(float value) {
        xMaxValue = value;
    }

    public void setXMaxValue(int value) {
        xMaxValue = value;
    }

    public float getYMinValue() {
        return yMinValue;
    }

    public void setYMinValue(float value) {
        yMinValue = value;
    }

    public void setYMinValue(int value) {
        yMinValue = value;
    }

    public float getYMaxValue() {
        return yMaxValue;
    }

    public void setYMaxValue(float value) {
        yMaxValue = value;
    }

    public void setYMaxValue(int value) {
        yMaxValue = value;
    }

    public void setBottomLabelCenter(boolean center) {
        bottomLabelCenter = center;
    }

    public List<String> getLabelYLeftList() {
        return mLabelYLeftList;
    }

    /** The left labels, bottom first; they also give the number of horizontal grid lines. */
    public void setLabelYLeftList(List<String> labels) {
        // An empty or null list keeps the previous yLeftCount, so grid lines can still be drawn
        // without labels; e.g. yLeftCount 5 from XML stays 5 after setLabelYLeftList(null).
        mLabelYLeftList = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
        if (!mLabelYLeftList.isEmpty()) {
            yLeftCount = mLabelYLeftList.size();
        }
    }

    public void setLabelYRightList(List<String> labels) {
        mLabelYRightList = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
        if (!mLabelYRightList.isEmpty()) {
            yRightCount = mLabelYRightList.size();
        }
    }

    public List<String> getLabelXList() {
        return mLabelXList;
    }

    public void setLabelXList(List<String> labels) {
        mLabelXList = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
        // Unlike the side labels, the count follows the list even when it is empty, dropping to 0.
        xCount = mLabelXList.size();
    }

    public void setGoalLineList(List<GoalLineInfo> goalLines) {
        goalLineList = goalLines == null ? new ArrayList<>() : new ArrayList<>(goalLines);
    }

    public void setClickListenter(ChartClickListener listener) {
        clickListenter = listener;
    }

    public void setGridLineCallback(CaludeXGridLineCallback callback) {
        gridLineCallback = callback;
    }

    /** With the auto flags, the ranges follow the data (y from 0); a range is never empty. */
    public void adjustLabelMaxineValue() {
        // Runs on every draw via caluteCirclePosition, so auto ranges override any values given to
        // the setters.
        if (!list.isEmpty() && (xMaxValueAuto || yMaxValueAuto)) {
            // maxY and minY start at 0, so the y range always includes 0: data with y 3 and 7
            // gives 0..7, and only negative data moves yMin below 0.
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f, minY = 0f;
            for (T item : list) {
                minX = Math.min(minX, item.getX());
                maxX = Math.max(maxX, item.getX());
                maxY = Math.max(maxY, item.getY());
                minY = Math.min(minY, item.getY());
            }
            if (xMaxValueAuto) {
                xMinValue = minX;
                xMaxValue = maxX;
            }
            if (yMaxValueAuto) {
                yMinValue = minY;
                yMaxValue = maxY;
            }
        }
        // Guards the divisions by (yMax - yMin) in the placement code: a flat range such as 0..0
        // becomes 0..1.
        if (yMaxValue <= yMinValue) {
            yMaxValue = yMinValue + 1;
        }
    }

    public void clearList() {
        // Labels, goal lines and ranges stay as they are; callers still need a refresh to repaint.
        list.clear();
        circleRegion.clear();
    }

    /** Redraws; with animator, the chart is revealed from the left over half a second. */
    public void refreshChart(boolean animator) {
        // Cancelled first so that two animators never write mAnimatorRadius at the same time.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (animator) {
            // Counts 0 to 100 over 500 ms and invalidates on each frame, so drawChat reads a new
            // progress value every frame.
            mAnimator = ValueAnimator.ofFloat(0f, 100f);
            mAnimator.setDuration(500);
            mAnimator.addUpdateListener(animation -> {
                mAnimatorRadius = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            // Without animation, the progress is set to full so subclasses draw the finished chart
            // at once.
            mAnimatorRadius = 100f;
            invalidate();
        }
    }

    public void refreshChart() {
        refreshChart(false);
    }

    // ---------------------------------------------------------------- geometry

    public List<RectF> getCircleRegion() {
        return circleRegion;
    }

    /** Half the size of a point's circle, its border included. */
    public float getCircleSize() {
        return circleRadius + circleBorderWidth;
    }

    private float textHeight(float size) {
        // Leaves mPaint at this text size as a side effect; ascent is negative, so descent -
        // ascent is the full line height.
        mPaint.setTextSize(size);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    public float measureLeftLabelMaxWidth() {
        mPaint.setTextSize(leftLabelSize);
        float max = 0f;
        for (String label : mLabelYLeftList) {
            // A null label is measured as the text "null", so it still takes up width.
            max = Math.max(max, mPaint.measureText(String.valueOf(label)));
        }
        return max;
    }

    public float measureRightLabelMaxWidth() {
        mPaint.setTextSize(rightLabelSize);
        float max = 0f;
        for (String label : mLabelYRightList) {
            max = Math.max(max, mPaint.measureText(String.valueOf(label)));
        }
        return max;
    }

    /** Size of the bottom title (drawn left of the bottom labels); empty without a title. */
    public RectF measureBottomLableTitleRect() {
        if (bottomLabelTitle == null || bottomLabelTitle.isEmpty()) {
            return new RectF();
        }
        mPaint.setTextSize(bottomLabelTitleSize);
        Rect bounds = new Rect();
        mPaint.getTextBounds(bottomLabelTitle, 0, bottomLabelTitle.length(), bounds);
        // Width is the advance from measureText, height the tight bounds of the glyphs actually
        // present.
        return new RectF(0, 0, mPaint.measureText(bottomLabelTitle), bounds.height());
    }

    /** Where the plot starts on the left: the labels, their gap and the axis line. */
    public float measureLeftLineToLeftDistance() {
        // Label width counts only while left labels are enabled and present; the axis line adds
        // its width when enabled.
        float labelWidth = leftLabelEnabled && !mLabelYLeftList.isEmpty() ? measureLeftLabelMaxWidth() + leftLabelLineDistance : 0f;
        return labelWidth + (leftLineEnabled ? leftLineWidth : 0f);
    }

    private float measureRightDistance() {
        // The right margin that placement, grid lines and bottom labels leave free.
        return rightLabelEnabled && !mLabelYRightList.isEmpty() ? measureRightLabelMaxWidth() + rightLabelLineDistance : 0f;
    }

    /** Room under the plot for the bottom line and labels. */
    public float measureBottomLineToBottomDistance() {
        // Bottom labels add their text height plus their gap only when enabled and present.
        float distance = bottomLineEnabled ? bottomLineHeight : 0f;
        if (bottomLabelEnabled && !mLabelXList.isEmpty()) {
            distance += textHeight(bottomLabelSize) + bottomLabelLineDistance;
        }
        return distance;
    }

    /** The y of the plot's baseline. */
    public float getChartBottom() {
        // Example: height 400, bottom labels 30 high with a gap of 8, no bottom line and no extra
        // gap gives a baseline at 362.
        return getHeight() - measureBottomLineToBottomDistance() - yGridBottomLineDistance;
    }

    private float chartTop() {
        boolean labels = !mLabelYLeftList.isEmpty() || !mLabelYRightList.isEmpty();
        // With side labels, half a label's height is kept above the top grid line so the top label
        // is not clipped; without labels, a circle's size is kept so a point at the top fits.
        return labels ? textHeight(Math.max(leftLabelSize, rightLabelSize)) / 2f : getCircleSize();
    }

    /** Height of the plot, baseline to top grid line. */
    public int getChartHeight() {
        // Cut to a whole number and clamped at 0, so a view too small for its labels gives height
        // 0 instead of a negative one.
        return (int) Math.max(0f, getChartBottom() - chartTop());
    }

    /** The bottom horizontal grid line, once drawn. */
    public GridLineInfo getBottomXGridLineInfo() {
        for (GridLineInfo info : mXGrindLineList) {
            // Looks for the line lying on the baseline within half a pixel, else falls back to the
            // first recorded line; returns null before the first draw or when grid lines are off.
            if (Math.abs(info.mStartY - getChartBottom()) < 0.5f) {
                return info;
            }
        }
        return mXGrindLineList.isEmpty() ? null : mXGrindLineList.get(0);
    }

    /** The y of each goal line, from its value on the left axis. */
    public void calculateGoalLinePosition() {
        float bottom = getChartBottom();
        float height = getChartHeight();
        float min = yMinValue, max = yMaxValue;
        int count = Math.max(yLeftCount, yRightCount);
        // With a callback and at least two grid lines, goal values are scaled against the values
        // at the bottom and top grid lines, so goal lines match the labels.
        if (gridLineCallback != null && count > 1) {
            min = gridLineCallback.calculateXGridLineValue(this, 0);
            max = gridLineCallback.calculateXGridLineValue(this, count - 1);
        }
        for (GoalLineInfo info : goalLineList) {
            // Example: bottom 300, height 200, range 0..100 and value 50 give y 200; a range with
            // max <= min puts every goal line on the baseline.
            info.setPosition(max > min ? bottom - (info.getValue() - min) * height / (max - min) : bottom);
        }
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cleared first because drawXGridLineByPer appends to it on each frame.
        mXGrindLineList.clear();
        // Order matters: placement sets the ranges used by later steps, grid lines are recorded
        // before taps read them, and drawChat paints the points last, over the grid.
        caluteCirclePosition();
        drawXGridLineByPer(canvas);
        drawLabels(canvas);
        drawGoalLabelLine(canvas);
        drawChat(canvas);
    }

    /** Places the points: the base puts a circle at each point of list. */
    public void caluteCirclePosition() {
        circleRegion.clear();
        if (list.isEmpty()) {
            return;
        }
        adjustLabelMaxineValue();
        // The plot is inset by a circle's size at each side so circles at the ends are not
        // clipped.
        float left = measureLeftLineToLeftDistance() + getCircleSize();
        float width = getWidth() - measureRightDistance() - left - getCircleSize();
        float bottom = getChartBottom();
        float xRange = xMaxValue - xMinValue;
        // Example: width 300, x range 0..5 gives rateX 60 and x=2 at left + 120; with
        // bottomLabelCenter there are 6 slots, rateX 50, and x=2 sits at left + 100 + 25.
        float rateX = xRange > 0 ? width / (bottomLabelCenter ? xRange + 1 : xRange) : 0f;
        // Values outside the y range are not clamped, so their circles may land outside the plot.
        float rateY = getChartHeight() / (yMaxValue - yMinValue);
        float size = getCircleSize();
        for (T item : list) {
            float x = left + (item.getX() - xMinValue) * rateX + (bottomLabelCenter ? rateX / 2f : 0f);
            float y = bottom - (item.getY() - yMinValue) * rateY;
            circleRegion.add(new RectF(x - size, y - size, x + size, y + size));
        }
    }

    /** Draws the points; the base draws nothing more than the grid and labels. */
    public void drawChat(Canvas canvas) {
    }

    /** Horizontal grid lines, one per left (or right) label, spread over the plot height. */
    public void drawXGridLineByPer(Canvas canvas) {
        int count = Math.max(yLeftCount, yRightCount);
        if (!drawXGridLine || count < 1) {
            return;
        }
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(gridXColor);
        mPaint.setStrokeWidth(gridXHeight);
        // Lines are spread evenly from the baseline up: chart height 200 with 5 lines gives a step
        // of 50 and lines at 0, 50, 100, 150 and 200 above the baseline; a single line sits on the
        // baseline.
        float step = count > 1 ? getChartHeight() / (float) (count - 1) : 0f;
        float startX = measureLeftLineToLeftDistance();
        float endX = getWidth() - measureRightDistance();
        for (int i = 0; i < count; i++) {
            float y = getChartBottom() - step * i;
            canvas.drawLine(startX, y, endX, y, mPaint);
            // Recorded for getBottomXGridLineInfo, which subclasses use as the baseline reported
            // to the click listener.
            mXGrindLineList.add(new GridLineInfo(startX, y, endX, y));
        }
    }

    private void drawLabels(Canvas canvas) {
        float bottom = getChartBottom();
        float left = measureLeftLineToLeftDistance();
        mPaint.reset();
        mPaint.setAntiAlias(true);
        if (leftLineEnabled) {
            mPaint.setColor(leftLineColor);
            mPaint.setStrokeWidth(leftLineWidth);
            // The left axis runs from the top of the plot down to the baseline.
            canvas.drawLine(left, chartTop(), left, bottom, mPaint);
        }
        if (bottomLineEnabled) {
            mPaint.setColor(bottomLineColor);
            mPaint.setStrokeWidth(bottomLineHeight);
            canvas.drawLine(left, bottom, getWidth(), bottom, mPaint);
        }
        int count = Math.max(yLeftCount, yRightCount);
        // Same step as the grid lines, so label i sits on grid line i.
        float step = count > 1 ? getChartHeight() / (float) (count - 1) : 0f;
        if (leftLabelEnabled) {
            mPaint.setColor(leftLabelColor);
            mPaint.setTextSize(leftLabelSize);
            for (int i = 0; i < mLabelYLeftList.size(); i++) {
                // Drawn at x 0; adding a third of the text height to the baseline places the text
                // roughly centred on its grid line.
                canvas.drawText(String.valueOf(mLabelYLeftList.get(i)), 0f, bottom - step * i + textHeight(leftLabelSize) / 3f, mPaint);
            }
        }
        if (rightLabelEnabled) {
            mPaint.setColor(rightLabelColor);
            mPaint.setTextSize(rightLabelSize);
            for (int i = 0; i < mLabelYRightList.size(); i++) {
                String label = String.valueOf(mLabelYRightList.get(i));
                // Right-aligned by starting each label its own measured width in from the right
                // edge.
                canvas.drawText(label, getWidth() - mPaint.measureText(label), bottom - step * i + textHeight(rightLabelSize) / 3f, mPaint);
            }
        }
        if (bottomLabelEnabled && !mLabelXList.isEmpty()) {
            mPaint.setColor(bottomLabelColor);
            mPaint.setTextSize(bottomLabelSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            int n = mLabelXList.size();
            float width = getWidth() - measureRightDistance() - left;
            float y = bottom + bottomLabelLineDistance + textHeight(bottomLabelSize);
            for (int i = 0; i < n; i++) {
                // Example with 4 labels over width 300: centred they sit at 37.5, 112.5, 187.5 and
                // 262.5 past left; otherwise at 0, 100, 200 and 300; a single uncentred label sits
                // at left.
                float x = bottomLabelCenter ? left + width * (i + 0.5f) / n : left + (n > 1 ? width * i / (n - 1) : 0f);
                canvas.drawText(String.valueOf(mLabelXList.get(i)), x, y, mPaint);
            }
            // Alignment goes back to LEFT so the title below starts at x 0.
            mPaint.setTextAlign(Paint.Align.LEFT);
            RectF title = measureBottomLableTitleRect();
            if (title.width() > 0) {
                mPaint.setColor(bottomLabelTitleColor);
                mPaint.setTextSize(bottomLabelTitleSize);
                // The title shares the bottom labels' baseline and is drawn only when bottom
                // labels are drawn.
                canvas.drawText(bottomLabelTitle, 0f, y, mPaint);
            }
        }
    }

    /** Goal lines across the plot, each with its label at the left. */
    public void drawGoalLabelLine(Canvas canvas) {
        if (goalLineList.isEmpty()) {
            return;
        }
        calculateGoalLinePosition();
        float left = measureLeftLineToLeftDistance();
        for (GoalLineInfo info : goalLineList) {
            // Reset for each line so one line's path effect and style do not carry over to the
            // next.
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(goalLineWidth);
            mPaint.setPathEffect(info.getPathEffect());
            // White in a goal line means "no colour of its own", so the chart's goalLineColor is
            // used instead.
            mPaint.setColor(info.getColor() != Color.WHITE ? info.getColor() : goalLineColor);
            canvas.drawLine(left, info.getPosition(), getWidth(), info.getPosition(), mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(goalXLabelTextColor);
            mPaint.setTextSize(goalXLabelTextSize);
            // The label sits above and to the right of where its line starts, offset by the same
            // distance on both axes.
            canvas.drawText(info.getGoalLabel(), left + xGoalLabelLineDistance, info.getPosition() - xGoalLabelLineDistance, mPaint);
        }
    }

    // ---------------------------------------------------------------- touch

    /** Taps count while no reveal animation runs, when there are points and a listener. */
    public boolean canTouch() {
        // isStarted also covers a start delay, so taps are ignored from the moment an animation
        // starts until it ends.
        if (mAnimator != null && (mAnimator.isRunning() || mAnimator.isStarted())) {
            return false;
        }
        return !circleRegion.isEmpty() && clickListenter != null;
    }

    /** The index of the point nearest to x, or -1. */
    public int queryNearestTouchIndex(int x) {
        int result = -1;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < circleRegion.size(); i++) {
            // Only horizontal distance counts, so a tap anywhere in the column of a point selects
            // it; ties keep the earlier point.
            float distance = Math.abs(circleRegion.get(i).centerX() - x);
            if (distance < best) {
                best = distance;
                result = i;
            }
        }
        return result;
    }

    /** A point was tapped; subclasses report it to clickListenter. */
    public void onChartClick(int chartIndex) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canTouch()) {
            // Falls back to the default View handling, so the chart does not consume the gesture.
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Reports on lifting the finger, and on each move as well when supportSelectInMove is set.
        if (action == MotionEvent.ACTION_UP || (supportSelectInMove && action == MotionEvent.ACTION_MOVE)) {
            int index = queryNearestTouchIndex((int) event.getX());
            if (index >= 0) {
                onChartClick(index);
            }
        }
        // Consuming every event, ACTION_DOWN included, is what makes the later MOVE and UP events
        // of the gesture arrive here.
        return true;
    }
}
