package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/** How a skipping session is set up: its mode, the count or time, groups and rest time. */
public class ICSkipParam {
    public ICConstant.ICSkipMode mode = ICConstant.ICSkipMode.ICSkipModeFreedom;
    public int param;
    public int group;
    public int rest_time;
}
