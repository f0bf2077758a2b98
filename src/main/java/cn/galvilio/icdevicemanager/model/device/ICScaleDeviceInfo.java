package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.data.ICScaleSoundSettingData;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/** A body scale's own description: what it supports and how it measures. */
public class ICScaleDeviceInfo extends ICDeviceInfo {
    public ICConstant.ICBFAType bfaType = ICConstant.ICBFAType.ICBFATypeUnknown;
    public ICConstant.ICBFAType bfaType2 = ICConstant.ICBFAType.ICBFATypeUnknown;
    public int bfDataCalcType;
    public int pole = 4;
    public int kg_scale_division;
    public int lb_scale_division;
    public int impendenceType;
    public int impendenceProperty;
    public int impendenceCount;
    public int impendencePrecision;
    public int maxUserCount;
    public int batteryType;
    public boolean isSupportChangePole;
    public boolean isSupportUserInfo;
    public boolean isSupportHr;
    public boolean isSupportBalance;
    public boolean isSupportGravity;
    public boolean isSupportOTA;
    public boolean isSupportOffline;
    public boolean isSupportUnitKg;
    public boolean isSupportUnitLb;
    public boolean isSupportUnitStLb;
    public boolean isSupportUnitJin;
    public boolean enableMeasureImpendence;
    public boolean enableMeasureHr;
    public boolean enableMeasureBalance;
    public boolean enableMeasureGravity;
    public ICScaleSoundSettingData icScaleSoundSettingData;

    @Override
    public ICScaleDeviceInfo clone() {
        return (ICScaleDeviceInfo) super.clone();
    }
}
