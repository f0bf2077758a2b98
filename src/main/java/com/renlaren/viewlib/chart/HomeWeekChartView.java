/*
 * A View subclass that only chains its constructors to the three-argument View one and adds no
 * drawing of its own.
 */
package com.renlaren.viewlib.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class HomeWeekChartView extends View {

    public HomeWeekChartView(Context context) {
        this(context, null);
    }

    public HomeWeekChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeWeekChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
