package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * One weighing: the raw weight in every unit with the scale's precision, the impedances the scale
 * measured, and the body composition the body-fat rules compute from them. time is in seconds.
 */
public class ICWeightData implements Cloneable {
    public boolean isStabilized;
    public boolean isSupportHR;
    public int state;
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
    public double temperature;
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

    public double bmi;
    public double bodyFatPercent;
    public double subcutaneousFatPercent;
    public double visceralFat;
    public double musclePercent;
    public double smPercent;
    public int bmr;
    public double boneMass;
    public double moisturePercent;
    public double physicalAge;
    public double proteinPercent;
    public int bodyType;
    public double bodyScore;
    public double ffmStandard;
    public double bfmStandard;

    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public double getWeight_kg() { return weight_kg; }
    public void setWeight_kg(double weight_kg) { this.weight_kg = weight_kg; }
    public void setWeight_g(int weight_g) { this.weight_g = weight_g; }
    public void setWeight_lb(double weight_lb) { this.weight_lb = weight_lb; }
    public void setWeight_st(int weight_st) { this.weight_st = weight_st; }
    public void setWeight_st_lb(double weight_st_lb) { this.weight_st_lb = weight_st_lb; }
    public void setBfa_type(ICConstant.ICBFAType bfa_type) { this.bfa_type = bfa_type; }
    public void setElectrode(int electrode) { this.electrode = electrode; }
    public void setData_calc_type(int data_calc_type) { this.data_calc_type = data_calc_type; }
    public void setImp(double imp) { this.imp = imp; }
    public void setImp2(double imp2) { this.imp2 = imp2; }
    public void setImp3(double imp3) { this.imp3 = imp3; }
    public void setImp4(double imp4) { this.imp4 = imp4; }
    public void setImp5(double imp5) { this.imp5 = imp5; }
    public void setImpendenceProperty(int impendenceProperty) { this.impendenceProperty = impendenceProperty; }
    public void setImpendenceType(int impendenceType) { this.impendenceType = impendenceType; }
    public void setImpendences(List<Double> impendences) { this.impendences = impendences; }
    public void setKg_scale_division(int kg_scale_division) { this.kg_scale_division = kg_scale_division; }
    public void setLb_scale_division(int lb_scale_division) { this.lb_scale_division = lb_scale_division; }
    public void setPrecision_kg(int precision_kg) { this.precision_kg = precision_kg; }
    public void setPrecision_lb(int precision_lb) { this.precision_lb = precision_lb; }
    public void setPrecision_st_lb(int precision_st_lb) { this.precision_st_lb = precision_st_lb; }

    @Override
    public ICWeightData clone() {
        try {
            ICWeightData copy = (ICWeightData) super.clone();
            copy.impendences = impendences == null ? null : new ArrayList<>(impendences);
            copy.centerData = centerData == null ? null : centerData.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
