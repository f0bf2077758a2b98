/*
 * Holds one measuring-tape reading: stability, a timestamp, the length in several units with their
 * precisions, and the display unit and measuring mode. These default to cm and length.
 */
package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/** A measuring-tape reading: the length in cm, inch and ft + inch. */
public class ICRulerData implements Cloneable {
    public boolean isStabilized;
    public long time;
    public int distance;
    public double distance_cm;
    public double distance_in;
    public int distance_ft;
    public double distance_ft_in;
    public int precision_cm;
    public int precision_in;
    public ICConstant.ICRulerUnit unit = ICConstant.ICRulerUnit.ICRulerUnitCM;
    public ICConstant.ICRulerMeasureMode mode = ICConstant.ICRulerMeasureMode.ICRulerMeasureModeLength;
    /**
     * Has no default and stays null until setPartsType is called.
     */
    public ICConstant.ICRulerBodyPartsType partsType;

    public boolean isStabilized() { return isStabilized; }
    public void setStabilized(boolean stabilized) { isStabilized = stabilized; }
    public void setTime(long time) { this.time = time; }
    public ICConstant.ICRulerBodyPartsType getPartsType() { return partsType; }
    public void setPartsType(ICConstant.ICRulerBodyPartsType partsType) { this.partsType = partsType; }

    /**
     * A field-by-field copy; all fields are primitives or enum constants, so the clone can be
     * changed without touching the original.
     */
    @Override
    public ICRulerData clone() {
        try {
            return (ICRulerData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
