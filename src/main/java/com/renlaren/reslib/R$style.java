/*
 * Holds style and theme resource IDs as compile-time int constants, which code hands to APIs such
 * as setTheme, a Dialog constructor or a TextView appearance setter. The values rise in listing
 * order and are distinct, and because they are inlined into the classes that use them, changing
 * one requires recompiling those classes.
 */
package com.renlaren.reslib;

public final class R$style {
    /**
     * AppTheme and AppThemeDark take the adjacent values 2131951626 and 2131951627; a theme
     * applied with setTheme affects only views inflated after the call, so it must come before
     * setContentView.
     */
    public static final int AppTheme = 2131951626;
    public static final int AppThemeDark = 2131951627;
    public static final int Toolbar_TitleText = 2131952385;
    public static final int Toolbar_TitleText_sub = 2131952386;
    public static final int bottom_dialog = 2131952759;
    public static final int item_style_sport_detail_left = 2131952762;
    public static final int item_style_sport_detail_right = 2131952763;
    public static final int normal_dialog = 2131952764;
    public static final int pop_more = 2131952767;
    public static final int racharge_dialog_animation = 2131952768;
    public static final int tab_normal_style = 2131952769;
    public static final int tab_select_style = 2131952770;
    public static final int text_style_10 = 2131952771;
    public static final int text_style_chart_tips_date = 2131952772;
    public static final int text_style_chart_tips_unit = 2131952773;
    public static final int text_style_chart_tips_value = 2131952774;
    public static final int text_style_home_about_content = 2131952775;
    public static final int text_style_home_about_title = 2131952776;
    public static final int text_style_home_detail_about = 2131952777;
    public static final int text_style_home_detail_date = 2131952778;
    public static final int text_style_home_detail_left = 2131952779;
    public static final int text_style_home_detail_note = 2131952780;
    public static final int text_style_home_detail_right = 2131952781;
    public static final int text_style_home_detail_title = 2131952782;
    public static final int text_style_press_level = 2131952783;
    public static final int text_style_press_level_zone = 2131952784;
    public static final int text_style_press_level_zone_rate = 2131952785;

    private R$style() {
    }
}
