package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.ArrayList;
import java.util.List;

/** A skipping session: mode and its setting, counts, speed, time and its rest intervals. */
public class ICSkipData implements Cloneable {
    public boolean isStabilized;
    public long time;
    public ICConstant.ICSkipMode mode = ICConstant.ICSkipMode.ICSkipModeFreedom;
    public ICConstant.ICSkipStatus status = ICConstant.ICSkipStatus.ICSkipStatusJumping;
    public int setting;
    public int setting_group;
    public int setting_rest_time;
    public int skip_count;
    public int actual_time;
    public int elapsed_time;
    public int cur_speed;
    public int avg_freq;
    public int fastest_freq;
    public int freq_count;
    public int most_jump;
    public double calories_burned;
    public double fat_burn_efficiency;
    public List<ICSkipInterruptData> interrupts = new ArrayList<>();

    @Override
    public ICSkipData clone() {
        try {
            return (ICSkipData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
