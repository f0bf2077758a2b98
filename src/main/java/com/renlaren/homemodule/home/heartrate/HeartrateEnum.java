/*
 * Five heart-rate zones as percentage bands, each with a display colour, a label string and a dot
 * drawable. getHrEnumByValue maps a percentage to its zone.
 */
package com.renlaren.homemodule.home.heartrate;

import com.renlaren.reslib.R;

public enum HeartrateEnum {
    LIMIT("91%-100%", 91, 100, android.graphics.Color.parseColor("#EE5188"), R.string.chart_detail_hr_limitation, R.drawable.shape_dot_hr_limt),
    ANAEROBIC("81%-90%", 81, 90, android.graphics.Color.parseColor("#5370FF"), R.string.chart_detail_hr_anaerobic_endurance, R.drawable.shape_dot_hr_anaerobic),
    AEROBIC("71%-80%", 71, 80, android.graphics.Color.parseColor("#A9ACFF"), R.string.chart_detail_hr_aerobic_endurance, R.drawable.shape_dot_hr_aerobic),
    FAT("61%-70%", 61, 70, android.graphics.Color.parseColor("#F79F1B"), R.string.chart_detail_hr_fat_burning, R.drawable.shape_dot_hr_fat),
    WARM_UP("50%-60%", 50, 60, android.graphics.Color.parseColor("#20A500"), R.string.chart_detail_hr_warm_up, R.drawable.shape_dot_hr_warmup);
    
    public final String Zone;
    public final int Color;
    public final int DesResId;
    public final int DrawableId;
    public final int Max;
    public final int Min;

    /**
     * Min and Max are inclusive percent bounds matching the Zone text. Color is parsed from hex
     * once, when the enum class loads.
     */
    private HeartrateEnum(String zone, int min, int max, int color, int desResId, int drawableId) {
        this.Zone = zone;
        this.Min = min;
        this.Max = max;
        this.Color = color;
        this.DesResId = desResId;
        this.DrawableId = drawableId;
    }

    /**
     * Tests Max in ascending order from WARM_UP and returns the first zone whose Max is at least
     * n. Min is never read, so any n up to 60, including 0 or negatives, is WARM_UP. Anything
     * above 90 is LIMIT. Example: n=75 exceeds 60 and 70, then stops at AEROBIC (Max 80).
     */
    public static HeartrateEnum getHrEnumByValue(int n) {
        HeartrateEnum heartrateEnum = WARM_UP;
        if (n <= heartrateEnum.Max) {
            return heartrateEnum;
        }
        heartrateEnum = FAT;
        if (n <= heartrateEnum.Max) {
            return heartrateEnum;
        }
        heartrateEnum = AEROBIC;
        if (n <= heartrateEnum.Max) {
            return heartrateEnum;
        }
        heartrateEnum = ANAEROBIC;
        if (n <= heartrateEnum.Max) {
            return heartrateEnum;
        }
        return LIMIT;
    }
}
