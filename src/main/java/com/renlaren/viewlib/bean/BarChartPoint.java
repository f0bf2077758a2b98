/*
 * Extends BaseCharBean with a bar color and a target value. The constructors differ in which of
 * the two they set and in which base constructor they call. Those with a target pass it to the
 * base constructor ordered as (baseValue, actualValue, position, target), while the others use the
 * (position, baseValue, actualValue) one.
 */
package com.renlaren.viewlib.bean;

public class BarChartPoint extends BaseCharBean{
    /**
     * Value mBarColor keeps when a constructor without a barColor argument is used.
     */
    public static final int Default_Color = -1;
    private int mBarColor = Default_Color;
    /**
     * Stays 0 unless a constructor with a target argument or setTarget sets it.
     */
    private float mTarget;

    /**
     * Here the target is stored locally, while the (target, barColor) constructor also passes it to
     * the base class.
     */
    public BarChartPoint(int position, float baseValue, float actualValue, int barColor,float target) {
        super(position, baseValue, actualValue);
        mBarColor = barColor;
        mTarget=target;
    }

    public BarChartPoint(int position, float baseValue, float actualValue, int barColor) {
        super(position, baseValue, actualValue);
        mBarColor = barColor;
    }

    public BarChartPoint(int position, float baseValue, float actualValue, float target, int barColor) {
        super(baseValue, actualValue, position, target);
        mBarColor = barColor;
        mTarget = target;
    }

    /**
     * Passes target to the base class too, and leaves mBarColor at Default_Color.
     */
    public BarChartPoint(int position, float baseValue, float actualValue, float target) {
        super(baseValue, actualValue, position, target);
        mTarget = target;
    }

    public BarChartPoint(int position, float baseValue, float actualValue) {
        super(position, baseValue, actualValue);
    }

    /**
     * Leaves mBarColor at Default_Color and mTarget at 0, and leaves the base fields to
     * BaseCharBean's no-argument constructor.
     */
    public BarChartPoint() {
    }

    public int getBarColor() {
        return mBarColor;
    }

    public void setBarColor(int mBarColor) {
        this.mBarColor = mBarColor;
    }


    public float getTarget() {
        return mTarget;
    }

    public void setTarget(float mTarget) {
        this.mTarget = mTarget;
    }
}
