/*
 * Maps a pressure score to one of four bands. Each band carries a range label, Min and Max bounds,
 * a color resource, a description string, a dot drawable and a color parsed from an ARGB string.
 * All constants are built during class initialization, so each resolves its color through
 * AppContextHolder's application the first time the enum is used.
 */
package com.renlaren.homemodule.home.press;

import com.renlaren.reslib.R;

import appcontext.AppContextHolder;

public enum PressureEnum {
    /**
     * Every constant calls getResources() on AppContextHolder's application, so that application
     * must be set before PressureEnum is first referenced.
     */
    HIGH("80-100", 80, 100, AppContextHolder.getInstance().application.getResources().getColor(R.color.color_ff622f), R.string.chart_detail_press_level_4, R.drawable.shape_dot_press_high,
            android.graphics.Color.parseColor("#33FF622F")),
    MEDIUM("60-79", 60, 79, AppContextHolder.getInstance().application.getResources().getColor(R.color.color_febd01), R.string.chart_detail_press_level_3, R.drawable.shape_dot_press_middle,
            android.graphics.Color.parseColor("#33FEBD01")),
    NORMAL("30-59", 30, 59, AppContextHolder.getInstance().application.getResources().getColor(R.color.color_39d071), R.string.str_press_tips_normal, R.drawable.shape_dot_press_normal,
            android.graphics.Color.parseColor("#3339D071")),
    RELAX("1-29", 1, 29, AppContextHolder.getInstance().application.getResources().getColor(R.color.color_00d3b8), R.string.chart_detail_press_level_1, R.drawable.shape_dot_press_relax,
            android.graphics.Color.parseColor("#3300D3B8"));
    public final String Zone;
    public final int Min;
    public final int Max;
    public final int DrawableId;
    public final int Color;
    public final int DesResId;
    public final int DefaultColor;

    /**
     * Arguments arrive in the order zone, min, max, color, description, drawable, parsed color,
     * which differs from the order the fields are declared in.
     */
    PressureEnum(String zone, int min, int max, int color, int desResId, int drawableId, int defaultColor) {
        this.Zone = zone;
        this.Min = min;
        this.Max = max;
        this.Color = color;
        this.DesResId = desResId;
        this.DrawableId = drawableId;
        this.DefaultColor = defaultColor;
    }

    /**
     * Only the Max bounds are checked, from RELAX upward, so 0 and negative scores land in RELAX
     * and anything above 79, including above 100, is HIGH. Example: 60 is above 29 and above 59
     * but at most 79, which gives MEDIUM.
     */
    public static PressureEnum getPressureEnumByValue(int pressValue) {
        if (pressValue <= PressureEnum.RELAX.Max) {
            return PressureEnum.RELAX;
        } else if (pressValue <= PressureEnum.NORMAL.Max) {

            return PressureEnum.NORMAL;
        } else if (pressValue <= PressureEnum.MEDIUM.Max) {

            return PressureEnum.MEDIUM;
        } else {

            return PressureEnum.HIGH;
        }
    }
}
