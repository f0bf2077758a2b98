package cn.galvilio.icdevicemanager.model.data;

/**
 * The balance reading of a scale with split plates: the weight on each side and its share in
 * percent.
 */
public class ICWeightCenterData implements Cloneable {
    public boolean isStabilized;
    public long time;
    public int precision_kg = 1;
    public int precision_lb = 1;
    public int precision_st_lb = 1;
    public int kg_scale_division;
    public int lb_scale_division;
    public double leftPercent;
    public double rightPercent;
    public int left_weight_g;
    public double left_weight_kg;
    public double left_weight_lb;
    public int left_weight_st;
    public double left_weight_st_lb;
    public int right_weight_g;
    public double right_weight_kg;
    public double right_weight_lb;
    public int right_weight_st;
    public double right_weight_st_lb;

    @Override
    public ICWeightCenterData clone() {
        try {
            return (ICWeightCenterData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
