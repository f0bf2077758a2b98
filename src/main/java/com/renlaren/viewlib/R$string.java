/*
 * Holds string identifiers as int fields. The pickerview fields are blank finals assigned in the
 * static block when the class is first initialized. Every other field is a compile-time constant
 * copied into code that names it.
 */
package com.renlaren.viewlib;

public final class R$string {
    public static final int cameraview_default_autofocus_marker = 2131886132;
    /**
     * The 22 cameraview_filter fields run one apart from 2131886133 to 2131886154, in name order,
     * right after cameraview_default_autofocus_marker at 2131886132.
     */
    public static final int cameraview_filter_autofix = 2131886133;
    public static final int cameraview_filter_black_and_white = 2131886134;
    public static final int cameraview_filter_brightness = 2131886135;
    public static final int cameraview_filter_contrast = 2131886136;
    public static final int cameraview_filter_cross_process = 2131886137;
    public static final int cameraview_filter_documentary = 2131886138;
    public static final int cameraview_filter_duotone = 2131886139;
    public static final int cameraview_filter_fill_light = 2131886140;
    public static final int cameraview_filter_gamma = 2131886141;
    public static final int cameraview_filter_grain = 2131886142;
    public static final int cameraview_filter_grayscale = 2131886143;
    public static final int cameraview_filter_hue = 2131886144;
    public static final int cameraview_filter_invert_colors = 2131886145;
    public static final int cameraview_filter_lomoish = 2131886146;
    public static final int cameraview_filter_none = 2131886147;
    public static final int cameraview_filter_posterize = 2131886148;
    public static final int cameraview_filter_saturation = 2131886149;
    public static final int cameraview_filter_sepia = 2131886150;
    public static final int cameraview_filter_sharpness = 2131886151;
    public static final int cameraview_filter_temperature = 2131886152;
    public static final int cameraview_filter_tint = 2131886153;
    public static final int cameraview_filter_vignette = 2131886154;
    /**
     * The seven weekday fields are in name order, not week order, and their values are not evenly
     * spaced: fri is 2131886358, mon 2131886414, sat 2131886490, and sun jumps to 2131887660.
     */
    public static final int fri = 2131886358;
    public static final int mon = 2131886414;
    /**
     * The eight pickerview fields get 2131886482 to 2131886489 in the static block, so sat at
     * 2131886490 follows the last of them by one. Being blank finals, they can't be switch case
     * labels.
     */
    public static final int pickerview_cancel;
    public static final int pickerview_day;
    public static final int pickerview_hours;
    public static final int pickerview_minutes;
    public static final int pickerview_month;
    public static final int pickerview_seconds;
    public static final int pickerview_submit;
    public static final int pickerview_year;
    public static final int sat = 2131886490;
    public static final int sun = 2131887660;
    public static final int thu = 2131887666;
    public static final int tue = 2131887667;
    public static final int wed = 2131887668;

    private R$string() {
    }

    static {
        pickerview_cancel = 2131886482;
        pickerview_day = 2131886483;
        pickerview_hours = 2131886484;
        pickerview_minutes = 2131886485;
        pickerview_month = 2131886486;
        pickerview_seconds = 2131886487;
        pickerview_submit = 2131886488;
        pickerview_year = 2131886489;
    }
}
