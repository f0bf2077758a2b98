/*
 * Holds one grid line segment from (mStartX, mStartY) to (mEndX, mEndY) in public fields that
 * callers read and write directly.
 */
package com.renlaren.viewlib.bean;

public class GridLineInfo {
    public float mStartX;
    public float mStartY;
    public float mEndX;
    public float mEndY;

    public GridLineInfo(float startX, float startY, float endX, float endY) {
        this.mStartX = startX;
        this.mStartY = startY;
        this.mEndX = endX;
        this.mEndY = endY;
    }
}
