/*
 * Classifies a blood oxygen reading into one of three bands, each with a range label, bounds, a
 * display color, a description string resource and a translucent background color. The display
 * colors are read from the application's resources when the enum class first initializes, so
 * AppContextHolder must already hold the application by then.
 */
package com.renlaren.homemodule.home.bloodoxy;

import com.renlaren.reslib.R;

import appcontext.AppContextHolder;

public enum BloodOxyEnum {

    HIGH("50-79", 50, 79, AppContextHolder.getInstance().application.getResources().getColor(R.color.color_ff0000), R.string.chart_detail_bloodoxy_level_high, android.graphics.Color.parseColor("#33FF0000")),
    NORMAL("80-95", 80, 95, AppContextHolder.getInstance().application.getResources().getColor(R.color.color_001ca5), R.string.str_press_tips_normal, android.graphics.Color.parseColor("#33001CA5")),
    GENERAL("96-100", 96, 100, AppContextHolder.getInstance().application.getResources().getColor(R.color.color_20a500), R.string.chart_detail_bloodoxy_level_general, android.graphics.Color.parseColor("#3320A500"));
    public final String Zone;
    public final int DesResId;
    public final int Color;
    public final int Max;
    public final int Min;
    public final int DefaultColor;

    BloodOxyEnum(String aZone, int aMin, int aMax, int aColor, int aResId, int desColor) {
        this.Zone = aZone;
        this.Min = aMin;
        this.Max = aMax;
        this.Color = aColor;
        this.DesResId = aResId;
        this.DefaultColor = desColor;
    }

    /**
     * Only each band's Max is compared, so values under 50 still map to HIGH and values over 100
     * to GENERAL; for example 85 fails 85 <= 79, passes 85 <= 95 and returns NORMAL.
     */
    public static BloodOxyEnum getBloodOxyEnumByValue(final int aValue) {
        if (aValue <= HIGH.Max) {
            return HIGH;
        } else if (aValue <= NORMAL.Max) {
            return NORMAL;
        } else {
            return GENERAL;
        }
    }
}
