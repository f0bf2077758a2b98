package com.renlaren.viewlib.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Chart slot of a home sport-record card. The cards show the sport's picture instead and keep
 * this view hidden, so it draws nothing of its own.
 */
public class HomeSportRecordChart extends View {
    public HomeSportRecordChart(Context context) {
        this(context, null);
    }

    public HomeSportRecordChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
