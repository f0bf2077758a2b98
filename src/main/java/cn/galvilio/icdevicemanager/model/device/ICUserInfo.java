package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * The person being measured: the body-fat rules read sex, age, height and people type; the scale
 * workers send unit, index and the measuring switches to the device.
 */
public class ICUserInfo implements Cloneable {
    public Integer userIndex = 1;
    public long userId;
    public String nickName = "";
    public Integer age = 24;
    public Integer height = 172;
    public Double weight = 60.0;
    public Double targetWeight = 50.0;
    public ICConstant.ICSexType sex = ICConstant.ICSexType.ICSexTypeMale;
    public ICConstant.ICPeopleType peopleType = ICConstant.ICPeopleType.ICPeopleTypeNormal;
    public ICConstant.ICBFAType bfaType = ICConstant.ICBFAType.ICBFATypeWLA03;
    public ICConstant.ICWeightUnit weightUnit = ICConstant.ICWeightUnit.ICWeightUnitKg;
    public ICConstant.ICRulerUnit rulerUnit = ICConstant.ICRulerUnit.ICRulerUnitCM;
    public ICConstant.ICBrineFenUnit kitchenUnit = ICConstant.ICBrineFenUnit.ICBrineFenUnitG;
    public int weightDirection;
    public int lang;
    public boolean enableMeasureImpendence = true;
    public boolean enableMeasureHr = true;
    public boolean enableMeasureBalance = true;
    public boolean enableMeasureGravity = true;

    public void setEnableMeasureImpendence(boolean enableMeasureImpendence) {
        this.enableMeasureImpendence = enableMeasureImpendence;
    }

    @Override
    public ICUserInfo clone() {
        try {
            return (ICUserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ICUserInfo{index=" + userIndex + ", age=" + age + ", height=" + height + ", sex=" + sex
                + ", peopleType=" + peopleType + ", bfaType=" + bfaType + ", weightUnit=" + weightUnit + "}";
    }
}
