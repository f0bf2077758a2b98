/*
 * Maps 148 layout names to fixed int values so other code can refer to each by name. Every member
 * is a public static final int set from a literal, so javac copies each value into the classes
 * that read it, and they stay valid as switch case labels. Names are in ASCII order and values
 * rise with them, so all values differ. They lie between 2131558430 and 2131558902, a range above
 * every value in R$id, whose largest is 2131363591, so a layout constant never equals an
 * identifier constant.
 */
package com.renlaren.homemodule;

/**
 * The class declares only static fields and no methods; a value is read as, e.g.,
 * R$layout.fragment_home, which yields 2131558665.
 */
public final class R$layout {
    /**
     * activity_active_main (2131558430) and activity_add_member_for_account (2131558431) are
     * consecutive, then activity_chart_detail jumps to 2131558437, leaving five values between
     * unused here.
     */
    public static final int activity_active_main = 2131558430;
    public static final int activity_add_member_for_account = 2131558431;
    public static final int activity_chart_detail = 2131558437;
    public static final int activity_data_claim = 2131558445;
    /**
     * The seven activity_detail_*_about fields, bloodoxy through step, take the consecutive values
     * 2131558446 to 2131558452.
     */
    public static final int activity_detail_bloodoxy_about = 2131558446;
    public static final int activity_detail_calory_about = 2131558447;
    public static final int activity_detail_heartrate_about = 2131558448;
    public static final int activity_detail_hr_variation_about = 2131558449;
    public static final int activity_detail_pressure_about = 2131558450;
    public static final int activity_detail_sleep_about = 2131558451;
    public static final int activity_detail_step_about = 2131558452;
    public static final int activity_edit_home_card = 2131558466;
    public static final int activity_family_choose_user = 2131558471;
    public static final int activity_family_choose_user_item = 2131558472;
    public static final int activity_family_link_to_host_user_item = 2131558473;
    public static final int activity_family_share_data_item = 2131558474;
    public static final int activity_family_share_data_list = 2131558475;
    public static final int activity_family_user_explain = 2131558476;
    public static final int activity_family_user_home = 2131558477;
    public static final int activity_family_user_home_item = 2131558478;
    public static final int activity_family_user_info = 2131558479;
    public static final int activity_home_health_data_history = 2131558485;
    public static final int activity_manager_weight_user_item = 2131558496;
    public static final int activity_manger_weight_user = 2131558497;
    public static final int activity_message = 2131558500;
    public static final int activity_message_list = 2131558501;
    /**
     * activity_my_family_members and its _item, _title_item and _wait_invite_item variants fill
     * 2131558504 to 2131558507; the base name sorts first as a prefix of the others.
     */
    public static final int activity_my_family_members = 2131558504;
    public static final int activity_my_family_members_item = 2131558505;
    public static final int activity_my_family_members_title_item = 2131558506;
    public static final int activity_my_family_members_wait_invite_item = 2131558507;
    public static final int activity_my_family_user_for_bind_device = 2131558508;
    public static final int activity_my_family_user_for_bind_device_item = 2131558509;
    /**
     * activity_sport_detail_new (2131558530) directly follows activity_sport_detail (2131558529),
     * and activity_sport_record skips to 2131558532.
     */
    public static final int activity_sport_detail = 2131558529;
    public static final int activity_sport_detail_new = 2131558530;
    public static final int activity_sport_record = 2131558532;
    public static final int activity_sport_run_ready = 2131558533;
    public static final int activity_sport_running = 2131558534;
    public static final int activity_sport_setting = 2131558535;
    public static final int activity_sport_target = 2131558536;
    public static final int activity_sportman_mode = 2131558537;
    public static final int activity_start_sport = 2131558539;
    public static final int activity_user_migrate = 2131558544;
    public static final int activity_user_migrate_item = 2131558545;
    public static final int activity_weight_data_detail = 2131558552;
    public static final int activity_weight_home = 2131558553;
    public static final int activity_weight_record = 2131558554;
    public static final int activity_weight_user_info = 2131558555;
    public static final int common_chart_bottom = 2131558564;
    /**
     * The 11 detail_chart_bottom_* fields fill 2131558582 to 2131558592, and the 12
     * detail_chart_tip_* fields follow at 2131558593 to 2131558604. The two sets differ: only
     * bottom has active, and only tip has sleep_day and sleephr; tip_sleep_day_layout sorts before
     * tip_sleep_layout because 'd' is below 'l'.
     */
    public static final int detail_chart_bottom_active_layout = 2131558582;
    public static final int detail_chart_bottom_bloodoxy_layout = 2131558583;
    public static final int detail_chart_bottom_calary_layout = 2131558584;
    public static final int detail_chart_bottom_distance_layout = 2131558585;
    public static final int detail_chart_bottom_exercise_layout = 2131558586;
    public static final int detail_chart_bottom_hr_layout = 2131558587;
    public static final int detail_chart_bottom_hr_var_layout = 2131558588;
    public static final int detail_chart_bottom_press_layout = 2131558589;
    public static final int detail_chart_bottom_sleep_layout = 2131558590;
    public static final int detail_chart_bottom_stand_layout = 2131558591;
    public static final int detail_chart_bottom_step_layout = 2131558592;
    public static final int detail_chart_tip_bloodoxy_layout = 2131558593;
    public static final int detail_chart_tip_calary_layout = 2131558594;
    public static final int detail_chart_tip_distance_layout = 2131558595;
    public static final int detail_chart_tip_exercise_layout = 2131558596;
    public static final int detail_chart_tip_hr_layout = 2131558597;
    public static final int detail_chart_tip_hr_var_layout = 2131558598;
    public static final int detail_chart_tip_press_layout = 2131558599;
    public static final int detail_chart_tip_sleep_day_layout = 2131558600;
    public static final int detail_chart_tip_sleep_layout = 2131558601;
    public static final int detail_chart_tip_sleephr_layout = 2131558602;
    public static final int detail_chart_tip_stand_layout = 2131558603;
    public static final int detail_chart_tip_step_layout = 2131558604;
    public static final int dialog_calendar = 2131558608;
    public static final int dialog_weight_user = 2131558641;
    public static final int dialog_weight_user_item = 2131558642;
    /**
     * The fragment_*_detail_layout fields are not contiguous: after fragment_calary_detail_layout
     * at 2131558657, fragment_distance_detail_layout jumps to 2131558661.
     */
    public static final int fragment_active_detail_layout = 2131558655;
    public static final int fragment_bloodoxy_detail_layout = 2131558656;
    public static final int fragment_calary_detail_layout = 2131558657;
    public static final int fragment_distance_detail_layout = 2131558661;
    public static final int fragment_exercise_detail_layout = 2131558662;
    public static final int fragment_family_data_home = 2131558663;
    public static final int fragment_family_device_home = 2131558664;
    public static final int fragment_home = 2131558665;
    public static final int fragment_hr_detail_layout = 2131558666;
    public static final int fragment_hr_var_detail_layout = 2131558667;
    public static final int fragment_pressure_detail_layout = 2131558671;
    public static final int fragment_sleep_detail_layout = 2131558672;
    public static final int fragment_sport_elevation = 2131558674;
    public static final int fragment_sport_hr = 2131558675;
    public static final int fragment_stand_detail_layout = 2131558676;
    public static final int fragment_step_detail_layout = 2131558677;
    public static final int fragment_weight_detail = 2131558678;
    public static final int include_hr_zone = 2131558681;
    public static final int include_sport_action = 2131558683;
    public static final int include_sport_running_detail = 2131558684;
    public static final int item_calendar_dialog_layout = 2131558689;
    public static final int item_calendar_layout = 2131558690;
    public static final int item_claim_weight_data_date = 2131558692;
    public static final int item_claim_weight_data_detail = 2131558693;
    public static final int item_claim_weight_data_footer = 2131558694;
    public static final int item_date = 2131558697;
    public static final int item_family_invite_message_layout = 2131558724;
    /**
     * The 26 item_home_* fields fill 2131558727 to 2131558752 without a gap; within them the nine
     * item_home_history_* fields run 2131558735 to 2131558743, with item_home_history_data at
     * 2131558737 sorting between calory and hr.
     */
    public static final int item_home_card_data = 2131558727;
    public static final int item_home_card_type = 2131558728;
    public static final int item_home_day_avg_step = 2131558729;
    public static final int item_home_health_activity = 2131558730;
    public static final int item_home_health_data_layout = 2131558731;
    public static final int item_home_health_data_main_layout = 2131558732;
    public static final int item_home_health_empty = 2131558733;
    public static final int item_home_health_trend_empty = 2131558734;
    public static final int item_home_history_bloodoxy_layout = 2131558735;
    public static final int item_home_history_calory_layout = 2131558736;
    public static final int item_home_history_data = 2131558737;
    public static final int item_home_history_hr_layout = 2131558738;
    public static final int item_home_history_hr_variation_layout = 2131558739;
    public static final int item_home_history_pressure_layout = 2131558740;
    public static final int item_home_history_sleep_layout = 2131558741;
    public static final int item_home_history_step_layout = 2131558742;
    public static final int item_home_history_weight_layout = 2131558743;
    public static final int item_home_hr = 2131558744;
    public static final int item_home_more_health_data = 2131558745;
    public static final int item_home_more_weight_data = 2131558746;
    public static final int item_home_sleep_trend = 2131558747;
    public static final int item_home_sport_action = 2131558748;
    public static final int item_home_sport_record = 2131558749;
    public static final int item_home_sport_trend = 2131558750;
    public static final int item_home_user = 2131558751;
    public static final int item_home_weight = 2131558752;
    public static final int item_message_layout = 2131558762;
    public static final int item_msg_notice = 2131558763;
    public static final int item_sleep_part = 2131558767;
    public static final int item_space = 2131558777;
    public static final int item_sport_card = 2131558779;
    public static final int item_sport_record_date = 2131558781;
    public static final int item_sport_record_main_layout = 2131558782;
    public static final int item_tip_layout = 2131558783;
    public static final int item_title = 2131558784;
    public static final int item_title_sub = 2131558785;
    public static final int item_weight_record_detail = 2131558788;
    public static final int layout_family_home_top = 2131558792;
    public static final int layout_google_mapview = 2131558793;
    public static final int layout_map = 2131558795;
    public static final int layout_refresh_header = 2131558796;
    public static final int layout_sport_detail_data_pace = 2131558797;
    public static final int popup_weight_more = 2131558868;
    /**
     * sport_detail_chart_tip_elevation_layout and sport_detail_chart_tip_hr_layout (2131558873,
     * 2131558874) are separate from the detail_chart_tip_* set because their sport_ prefix places
     * them much later in name order.
     */
    public static final int sport_detail_chart_tip_elevation_layout = 2131558873;
    public static final int sport_detail_chart_tip_hr_layout = 2131558874;
    public static final int tab_family_home = 2131558878;
    /**
     * vs_detail_day_sleep, 2131558902, is the largest value here, 472 above activity_active_main.
     */
    public static final int vs_detail_day_sleep = 2131558902;

    /**
     * The private empty constructor is the only one, so the class cannot be instantiated from
     * outside, and final rules out subclassing.
     */
    private R$layout() {}
}
