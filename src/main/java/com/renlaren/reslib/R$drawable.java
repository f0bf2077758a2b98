/*
 * Holds drawable resource IDs as static final int constants, which code hands to calls such as
 * setBackgroundResource, setImageResource or ContextCompat.getDrawable to load the image, shape or
 * selector they name. Each value is a compile-time constant inlined into the classes that use it,
 * so those classes must be recompiled when a value changes. The values rise in listing order and
 * are all distinct, so a given number identifies at most one field here.
 */
package com.renlaren.reslib;

/**
 * The fields are final constants, so they can serve as case labels in a switch over a drawable ID,
 * and comparisons with == are exact.
 */
public final class R$drawable {
    /**
     * Each value must match its entry in the app's compiled resource table; a number edited by
     * hand here without regenerating that table makes lookups fail with
     * Resources.NotFoundException or resolve a different drawable.
     */
    public static final int appbar_elevation = 2131230868;
    public static final int bg_001ca5 = 2131230872;
    public static final int bg_01c_14 = 2131230873;
    public static final int bg_14_de = 2131230874;
    public static final int bg_14_f1f4f9 = 2131230875;
    public static final int bg_20a500 = 2131230876;
    public static final int bg_5370ff = 2131230877;
    public static final int bg_787_14 = 2131230878;
    public static final int bg_a9acff = 2131230879;
    public static final int bg_bottom_corner_14 = 2131230880;
    public static final int bg_bottom_corner_20 = 2131230881;
    public static final int bg_btn_22 = 2131230882;
    public static final int bg_btn_22_001ca5 = 2131230883;
    public static final int bg_btn_22_bor = 2131230884;
    public static final int bg_btn_22_bor_000 = 2131230885;
    public static final int bg_btn_22_fff = 2131230886;
    public static final int bg_btn_22_grey = 2131230887;
    public static final int bg_btn_22_grey_bor = 2131230888;
    public static final int bg_btn_22_light = 2131230889;
    public static final int bg_btn_22_white_bor = 2131230890;
    public static final int bg_btn_8 = 2131230891;
    public static final int bg_btn_8_de = 2131230892;
    public static final int bg_btn_8_grad = 2131230893;
    public static final int bg_circle_c1c1c1 = 2131230894;
    public static final int bg_circle_ffb500_line = 2131230895;
    public static final int bg_circle_white = 2131230896;
    public static final int bg_d6 = 2131230897;
    public static final int bg_data_10 = 2131230898;
    public static final int bg_data_14 = 2131230899;
    public static final int bg_data_16 = 2131230900;
    public static final int bg_data_16_deedff = 2131230901;
    public static final int bg_data_20 = 2131230902;
    public static final int bg_de_16 = 2131230903;
    public static final int bg_edit_6_bor = 2131230904;
    public static final int bg_edit_6_bor_light = 2131230905;
    public static final int bg_edit_6_f1f4f9_no_bor = 2131230906;
    public static final int bg_edit_6_fff = 2131230907;
    public static final int bg_edit_6_fff_no_bor = 2131230908;
    public static final int bg_ee5188 = 2131230909;
    public static final int bg_f79f1b = 2131230910;
    public static final int bg_gps = 2131230911;
    /**
     * bg_right_14_f00 (2131230912) and bg_right_14_ff3b30 (2131230913) differ by one, yet each
     * names its own drawable, so picking between them in code is a choice between two separate
     * resources.
     */
    public static final int bg_right_14_f00 = 2131230912;
    public static final int bg_right_14_ff3b30 = 2131230913;
    public static final int bg_round_f1f4f9 = 2131230914;
    public static final int bg_seekbar = 2131230915;
    public static final int bg_target_10 = 2131230916;
    public static final int bg_top_corner_14 = 2131230917;
    public static final int bg_top_corner_20 = 2131230918;
    public static final int bg_top_corner_22 = 2131230919;
    public static final int bg_top_f1f4f9_10 = 2131230920;
    public static final int bg_top_fff_10 = 2131230921;
    public static final int bor_001ca5 = 2131230922;
    public static final int bor_001ca5_10 = 2131230923;
    public static final int bor_787878 = 2131230924;
    public static final int bor_787878_round = 2131230925;
    public static final int border_circle_white = 2131230926;
    public static final int circle = 2131230940;
    public static final int circle_bor_001ca5 = 2131230941;
    public static final int circle_bor_787878 = 2131230942;
    public static final int circle_bor_787878_1 = 2131230943;
    public static final int circle_bor_ffb500 = 2131230944;
    public static final int circle_text_bg = 2131230945;
    public static final int ic_launcher_background = 2131231074;
    public static final int indicator_line = 2131231084;
    /**
     * Code should name these fields rather than compute one ID from another: the gap from
     * selector_overview at 2131231174 to selector_pw at 2131231176 shows that adding one to an ID
     * does not reliably give another field's value.
     */
    public static final int selector_01c_787 = 2131231162;
    public static final int selector_bor = 2131231163;
    public static final int selector_bor_circle = 2131231164;
    public static final int selector_btn_22 = 2131231165;
    public static final int selector_btn_22_blue = 2131231166;
    public static final int selector_btn_8 = 2131231167;
    public static final int selector_device = 2131231168;
    public static final int selector_famale = 2131231169;
    public static final int selector_home = 2131231170;
    public static final int selector_male = 2131231171;
    public static final int selector_mine = 2131231172;
    public static final int selector_next = 2131231173;
    public static final int selector_overview = 2131231174;
    public static final int selector_pw = 2131231176;
    public static final int shape_001ca5_line_indicator = 2131231177;
    public static final int shape_bg_circle_001ca5 = 2131231178;
    public static final int shape_bg_circle_001ca5_2 = 2131231179;
    public static final int shape_bg_circle_001ca5_bold = 2131231180;
    public static final int shape_bg_circle_f0f3f8 = 2131231181;
    /**
     * The shape_dot_hr_ fields hold the five consecutive values 2131231182 through 2131231186;
     * callers should not rely on that run, so code that maps a zone index to a drawable should use
     * an explicit table of these fields.
     */
    public static final int shape_dot_hr_aerobic = 2131231182;
    public static final int shape_dot_hr_anaerobic = 2131231183;
    public static final int shape_dot_hr_fat = 2131231184;
    public static final int shape_dot_hr_limt = 2131231185;
    public static final int shape_dot_hr_warmup = 2131231186;
    public static final int shape_dot_press_high = 2131231187;
    public static final int shape_dot_press_middle = 2131231188;
    public static final int shape_dot_press_normal = 2131231189;
    public static final int shape_dot_press_relax = 2131231190;
    public static final int shape_dot_sleep_deep = 2131231191;
    public static final int shape_dot_sleep_part = 2131231192;
    public static final int shape_dot_sleep_rem = 2131231193;
    public static final int shape_dot_sleep_shallow = 2131231194;
    public static final int shape_dot_sleep_sober = 2131231195;
    public static final int shape_dot_unread = 2131231196;
    public static final int shape_dot_weight_001ca5 = 2131231197;
    public static final int shape_dot_weight_20a500 = 2131231198;
    public static final int shape_dot_weight_7189ff = 2131231199;
    public static final int shape_dot_weight_f63a6d = 2131231200;
    public static final int shape_dot_weight_ff0000 = 2131231201;
    public static final int shape_rectangle_bg_e9f3ff_14_corner = 2131231202;
    public static final int shape_rectangle_bg_e9f3ff_8_corner = 2131231203;
    public static final int shape_sport_end = 2131231204;
    public static final int shape_sport_end_red = 2131231205;
    public static final int shape_sport_lock = 2131231206;
    public static final int shape_sport_pause = 2131231207;
    public static final int shape_sport_run = 2131231208;
    public static final int shape_sport_unlock = 2131231209;
    public static final int switch_ios_thumb = 2131231215;
    public static final int switch_ios_track_selector = 2131231216;
    /**
     * track_off and track_on hold 2131231221 and 2131231222; as ints they carry no on or off
     * meaning themselves, so code choosing between them by state must branch explicitly.
     */
    public static final int track_off = 2131231221;
    public static final int track_on = 2131231222;

    /**
     * The private constructor keeps the class from being instantiated, since it only groups
     * constants.
     */
    private R$drawable() {
    }
}
