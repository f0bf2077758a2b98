/*
 * Holds one vertical bar as two PointF ends, which HomeVChartView builds and then draws as a line
 * from start to end.
 */
package com.renlaren.viewlib.bean;

import android.graphics.PointF;

public class VBarBean {
    //VBarBean的起始坐标
    private PointF startPoint;

    //VBarBean的结束坐标
    private PointF endPointF;

    /**
     * Keeps both PointF objects as passed, so later changes to them move the bar without a setter
     * call.
     */
    public VBarBean(PointF startPoint, PointF endPointF) {
        this.startPoint = startPoint;
        this.endPointF = endPointF;
    }

    public PointF getEndPointF() {
        return endPointF;
    }

    public PointF getStartPoint() {
        return startPoint;
    }

    public void setEndPointF(PointF endPointF) {
        this.endPointF = endPointF;
    }

    public void setStartPoint(PointF startPoint) {
        this.startPoint = startPoint;
    }
}
