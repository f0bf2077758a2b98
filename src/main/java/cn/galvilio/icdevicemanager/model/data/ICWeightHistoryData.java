package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * A weighing the scale stored while no phone was connected: raw weight and impedances only, with
 * the time the scale recorded (seconds). The app recalculates the body composition later.
 */
public class ICWeightHistoryData implements Cloneable {
    public int userId;
    public long time;
    public int weight_g;
    public double weight_kg;
    public double weight_lb;
    public int weight_st;
    public double weight_st_lb;
    public int precision_kg = 1;
    public int precision_lb = 1;
    public int precision_st_lb = 1;
    public int kg_scale_division;
    public int lb_scale_division;
    public int hr;
    public int electrode = 4;
    public ICConstant.ICBFAType bfa_type = ICConstant.ICBFAType.ICBFATypeWLA03;
    public int data_calc_type;
    public int impendenceType;
    public int impendenceProperty;
    public double imp;
    public double imp2;
    public double imp3;
    public double imp4;
    public double imp5;
    public List<Double> impendences = new ArrayList<>();
    public ICWeightCenterData centerData;

    @Override
    public ICWeightHistoryData clone() {
        try {
            ICWeightHistoryData copy = (ICWeightHistoryData) super.clone();
            copy.impendences = impendences == null ? null : new ArrayList<>(impendences);
            copy.centerData = centerData == null ? null : centerData.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
