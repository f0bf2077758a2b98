/*
 * Holds one kitchen-scale reading: stability, tare and sign flags, a timestamp, the display unit
 * (grams unless set) and the same weight converted to each unit, each with its own precision.
 */
package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/** A kitchen scale reading in every unit it supports, with each unit's precision. */
public class ICBrineFenData implements Cloneable {
    public boolean isStabilized;
    public boolean isTare;
    public boolean isNegative;
    public long time;
    public ICConstant.ICBrineFenUnit unit = ICConstant.ICBrineFenUnit.ICBrineFenUnitG;
    public int unitType;
    public int precision;
    public int precision_g;
    public int precision_ml;
    public int precision_lboz;
    public int precision_oz;
    public int precision_ml_milk;
    public int precision_floz_us;
    public int precision_floz_uk;
    public int precision_floz_milk_us;
    public int precision_floz_milk_uk;
    public double value_g;
    public double value_mg;
    public double value_oz;
    public double value_lb;
    public double value_lb_oz;
    public double value_ml;
    public double value_ml_milk;
    public double value_fl_oz;
    public double value_fl_oz_uk;
    public double value_fl_oz_milk;
    public double value_fl_oz_milk_uk;

    public boolean isStabilized() { return isStabilized; }
    public ICConstant.ICBrineFenUnit getUnit() { return unit; }

    /**
     * Object.clone copies the fields one by one. Every field is a primitive or an enum constant,
     * so the copy shares no changeable state with the original.
     */
    @Override
    public ICBrineFenData clone() {
        try {
            return (ICBrineFenData) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable, so it surfaces as an error rather
            // than a checked exception.
            throw new AssertionError(e);
        }
    }
}
