/*
 * Holds layout identifiers as int fields. Five take their value in the declaration and are
 * compile-time constants. The rest, from activity_image_crop on, are blank finals that the static
 * block assigns once when the class is first initialized. The class is final with a private
 * constructor, so the fields are only read through the class name.
 */
package com.renlaren.viewlib;

public final class R$layout {
    /**
     * The five constants are copied into code that names them when that code is compiled, so a new
     * value here reaches such code only after it is compiled again.
     */
    public static final int cameraview_layout_focus_marker = 2131558560;
    public static final int cv_week_bar = 2131558566;
    public static final int include_pickerview_topbar = 2131558682;
    public static final int item_image = 2131558753;
    public static final int view_title_action = 2131558892;
    /**
     * Blank finals from here on are not constant expressions, so none of them can be a switch case
     * label. Reading one first triggers this class's initialization, which runs the static block.
     */
    public static final int activity_image_crop;
    /**
     * cameraview_gl_view (2131558559), cameraview_surface_view (2131558561) and
     * cameraview_texture_view (2131558562) surround the constant cameraview_layout_focus_marker at
     * 2131558560, so the values of the two groups interleave.
     */
    public static final int cameraview_gl_view;
    public static final int cameraview_surface_view;
    public static final int cameraview_texture_view;
    public static final int chart_calendar_layout;
    public static final int dialog_choose_user_for_device;
    public static final int dialog_cyclic_option;
    public static final int dialog_date;
    public static final int dialog_family_invite;
    public static final int dialog_family_user;
    public static final int dialog_family_user_item;
    public static final int dialog_list;
    public static final int dialog_option;
    public static final int dialog_permission;
    public static final int dialog_simple_bottom_tips;
    public static final int dialog_simple_tips;
    public static final int dialog_sport;
    public static final int dialog_time;
    public static final int dialog_tips;
    public static final int dialog_tips_bar;
    public static final int dialog_weight_user;
    public static final int dialog_weight_user_item;
    public static final int family_data_home_item;
    public static final int fragment_image_viewer_dialog;
    public static final int item_calendar_day_layout;
    public static final int item_calendar_day_progress_layout;
    /**
     * item_imageviewer_photo, item_imageviewer_subsampling and item_imageviewer_video are
     * 2131558754 to 2131558756, directly after the constant item_image at 2131558753.
     */
    public static final int item_imageviewer_photo;
    public static final int item_imageviewer_subsampling;
    public static final int item_imageviewer_video;
    public static final int item_photo_custom_layout;
    public static final int item_video_custom_layout;
    public static final int layout_basepickerview;
    public static final int layout_indicator;
    public static final int layout_wheel_select;
    public static final int pickerview_custom_time;
    public static final int pickerview_options;
    public static final int pickerview_time;
    public static final int view_action;
    public static final int view_action_tips;
    public static final int view_chart_detail_statisics;
    public static final int view_date;
    public static final int view_dial_item;
    public static final int view_home_active_item;
    public static final int view_home_menu;
    public static final int view_over_data;
    public static final int view_password;
    public static final int view_sport_detail_item;
    public static final int view_tab;
    /**
     * view_title is 2131558891 and view_title_bar is 2131558893; the constant view_title_action
     * takes 2131558892 between them.
     */
    public static final int view_title;
    public static final int view_title_bar;
    public static final int view_title_normal;
    public static final int view_title_select;
    public static final int view_week;
    public static final int view_week_chose;
    public static final int view_week_day_chose;
    public static final int view_week_select;
    public static final int view_weight_item;
    public static final int view_wheel_select;
    public static final int widget_sport_km;

    /**
     * Private so no instance is ever made; every member is static.
     */
    private R$layout() {
    }

    static {
        // Must assign each blank final exactly once or the class does not compile, so adding or
        // removing a field in that group needs the same change here.
        activity_image_crop = 2131558489;
        cameraview_gl_view = 2131558559;
        cameraview_surface_view = 2131558561;
        cameraview_texture_view = 2131558562;
        chart_calendar_layout = 2131558563;
        dialog_choose_user_for_device = 2131558609;
        dialog_cyclic_option = 2131558610;
        dialog_date = 2131558611;
        dialog_family_invite = 2131558620;
        dialog_family_user = 2131558621;
        dialog_family_user_item = 2131558622;
        dialog_list = 2131558624;
        dialog_option = 2131558629;
        dialog_permission = 2131558630;
        dialog_simple_bottom_tips = 2131558631;
        dialog_simple_tips = 2131558632;
        dialog_sport = 2131558633;
        dialog_time = 2131558635;
        dialog_tips = 2131558636;
        dialog_tips_bar = 2131558637;
        dialog_weight_user = 2131558641;
        dialog_weight_user_item = 2131558642;
        family_data_home_item = 2131558654;
        fragment_image_viewer_dialog = 2131558668;
        item_calendar_day_layout = 2131558687;
        item_calendar_day_progress_layout = 2131558688;
        item_imageviewer_photo = 2131558754;
        item_imageviewer_subsampling = 2131558755;
        item_imageviewer_video = 2131558756;
        item_photo_custom_layout = 2131558765;
        item_video_custom_layout = 2131558786;
        layout_basepickerview = 2131558791;
        layout_indicator = 2131558794;
        layout_wheel_select = 2131558798;
        pickerview_custom_time = 2131558865;
        pickerview_options = 2131558866;
        pickerview_time = 2131558867;
        view_action = 2131558880;
        view_action_tips = 2131558881;
        view_chart_detail_statisics = 2131558882;
        view_date = 2131558883;
        view_dial_item = 2131558884;
        view_home_active_item = 2131558885;
        view_home_menu = 2131558886;
        view_over_data = 2131558887;
        view_password = 2131558888;
        view_sport_detail_item = 2131558889;
        view_tab = 2131558890;
        view_title = 2131558891;
        view_title_bar = 2131558893;
        view_title_normal = 2131558894;
        view_title_select = 2131558895;
        view_week = 2131558896;
        view_week_chose = 2131558897;
        view_week_day_chose = 2131558898;
        view_week_select = 2131558899;
        view_weight_item = 2131558900;
        view_wheel_select = 2131558901;
        widget_sport_km = 2131558903;
    }
}
