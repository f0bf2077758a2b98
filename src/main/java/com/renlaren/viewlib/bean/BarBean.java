/*
 * Holds one bar's position as a PointF and its color as an int, both replaceable through setters;
 * the constructor takes the color first, then the point.
 */
package com.renlaren.viewlib.bean;

import android.graphics.PointF;

public class BarBean {
    //柱状图的坐标
    private PointF barSeek;

    //柱状图的颜色
    private int barColor;

    public BarBean(int barColor,PointF barSeek) {
        this.barColor = barColor;
        this.barSeek = barSeek;
    }

    public int getBarColor() {
        return barColor;
    }

    public PointF getBarSeek() {
        return barSeek;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setBarSeek(PointF barSeek) {
        this.barSeek = barSeek;
    }
}
