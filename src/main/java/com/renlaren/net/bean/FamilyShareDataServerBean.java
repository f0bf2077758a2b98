/*
 * Pairs a data kind key with a share flag, where the name is fixed at construction while setShow
 * can flip the flag at any time.
 */
package com.renlaren.net.bean;

/**
 * One kind of health data and whether it is shared with a family member.
 */
public class FamilyShareDataServerBean implements java.io.Serializable {
    /**
     * This fixed value keeps serialized instances readable as long as the class keeps this number.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These keys match the card keys of the home page beans, except that sport stands in for
     * fatRate, massProtein and massWater.
     */
    public static final String ACTIVITY = "activity";
    public static final String STEP = "step";
    public static final String CALORIE = "calorie";
    public static final String HEART_RATE = "heartRate";
    public static final String HEART_RATE_VARIATION = "heartRateVariation";
    public static final String BLOOD_OXYGEN = "bloodOxygen";
    public static final String STRESS = "stress";
    public static final String SLEEP = "sleep";
    public static final String WEIGHT = "weight";
    public static final String SPORT = "sport";

    private String name;
    /**
     * The flag is read through isShow() and written through setShow.
     */
    private boolean isShow;

    public FamilyShareDataServerBean(String name, boolean isShow) {
        this.name = name;
        this.isShow = isShow;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }
}
