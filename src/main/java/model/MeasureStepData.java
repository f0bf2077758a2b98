package model;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/** One step of a measurement (weight, balance, impedance, heart rate, over) and what it carries. */
public class MeasureStepData {
    public ICConstant.ICMeasureStep step;
    public Object data;
}
