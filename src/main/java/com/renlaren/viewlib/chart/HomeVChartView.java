/*
 * Draws a row of rounded vertical lines centered on one horizontal axis. onMeasure derives the bar
 * spacing and vertical center from the view size. The first onDraw that finds the list empty
 * builds the bars at random heights from those values, and later draws reuse them. Lines longer
 * than 5 pixels get one color and shorter ones another.
 */
package com.renlaren.viewlib.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.renlaren.reslib.R;
import com.renlaren.viewlib.bean.VBarBean;

import java.util.ArrayList;
import java.util.Random;

public class HomeVChartView extends View {
    public int measuredWidth;

    public Paint paint;

    public float barSpacing;

    public float barOffset;

    public float centerY;

    /**
     * Filled once in the first onDraw, and nothing here clears it, so a later resize keeps the old
     * positions.
     */
    public ArrayList<VBarBean> bars = new ArrayList<>();

    public final int barCount = 24;

    public HomeVChartView(Context context) {
        this(context, null);
    }

    public HomeVChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeVChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Round caps extend each line by half the 8-pixel stroke at both ends.
        paint.setStrokeWidth(8f);
        paint.setStrokeCap(Paint.Cap.ROUND);


    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Bars are built here only while the list is empty, and onMeasure must run first because
        // their positions use barSpacing and centerY.
        if (bars.isEmpty()) {
            for (int i = 0; i < barCount; i++) {
                // nextInt(2) returns 0 or 1, so about half of the bars take the short flat shape.
                int random = new Random().nextInt(2);
                PointF startPointF;
                PointF endPointF;
                startPointF = new PointF();
                endPointF = new PointF();
                if (i == 0) {
                    startPointF.x = barSpacing;
                    endPointF.x = barSpacing;
                } else {
                    // Each bar steps right by barSpacing + barOffset from the one before, so with
                    // the values from onMeasure bar i lands at barSpacing * (2i + 1).
                    startPointF.x = bars.get(i - 1).getStartPoint().x + barSpacing + barOffset;
                    endPointF.x = bars.get(i - 1).getEndPointF().x + barSpacing + barOffset;
                }

                if (random < 1) {
                    // A 4-pixel line around centerY, below the 5-pixel threshold, so it is drawn
                    // in the second color.
                    startPointF.y = centerY - 2;
                    endPointF.y = centerY + 2;
                } else {
                    startPointF.y = centerY - (new Random().nextFloat() * centerY - 10) - 2;
                    endPointF.y = centerY + new Random().nextFloat() * centerY - 10 + 2;
                    // Small random draws can put the end above the start: centerY 100 with both
                    // draws 0 gives start 108 and end 92, and this resets the end to 118.
                    if (endPointF.y - startPointF.y < 5) {
                        endPointF.y = startPointF.y + 10;
                    }
                }
                VBarBean vBarBean = new VBarBean(startPointF, endPointF);
                bars.add(vBarBean);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (VBarBean vBarBean : bars) {


            // The color depends on line length: more than 5 pixels takes the first color,
            // otherwise the second.
            if (Math.abs(vBarBean.getStartPoint().y - vBarBean.getEndPointF().y) > 5) {
                paint.setColor(getResources().getColor(R.color.color_001ca5));
            } else {
                paint.setColor(getResources().getColor(R.color.color_d6d6d6));
            }

            canvas.drawLine(vBarBean.getStartPoint().x,
                    vBarBean.getStartPoint().y,
                    vBarBean.getEndPointF().x,
                    vBarBean.getEndPointF().y,
                    paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Splits the width into 48 slots, a bar and a gap for each of the 24 bars: width 480 gives
        // 10, placing bars at x 10, 30, … 470.
        barSpacing = measuredWidth / ((2 * barCount) * 1f);
        barOffset = barSpacing;

        // Reserves barSpacing before halving: height 220 with barSpacing 10 gives centerY 105.
        centerY = (measuredHeight - barSpacing) / 2f;
    }

}
