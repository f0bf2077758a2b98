/*
 * Pairs a card key with a show flag, and both fields are set once, in the constructor.
 */
package com.renlaren.net.bean;

/**
 * One card of the home page and whether it is shown.
 */
public class CardConfigBean {
    /**
     * These are the card keys, and a caller passes one as name, so the stored value is the string,
     * such as heartRate, not the constant's name.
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
    public static final String FAT_RATE = "fatRate";
    public static final String MASS_PROTEIN = "massProtein";
    public static final String MASS_WATER = "massWater";

    /**
     * Any string is accepted here, and nothing checks it against the keys above.
     */
    private String name;
    private boolean show;

    public CardConfigBean(String name, boolean show) {
        this.name = name;
        this.show = show;
    }
}
