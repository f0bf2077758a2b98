/*
 * Maps each layout name to a fixed int constant, declared in character order of name, with values
 * rising strictly from 2131558432 to 2131558879. All of these values lie above the largest value
 * in R$id (2131363601), so an int from this table never equals one from that table. Like R$id, the
 * class is final with only a private constructor, and each constant is copied into the classes
 * that read it, so a changed value needs those classes rebuilt.
 */
package com.renlaren.devicemodule;

public final class R$layout {
    /**
     * activity_alarm_edit and activity_alarm_list are adjacent values, 2131558432 and 2131558433;
     * names sharing the prefix activity_alarm_ sort by the next word, so edit comes before list.
     */
    public static final int activity_alarm_edit = 2131558432;
    public static final int activity_alarm_list = 2131558433;
    public static final int activity_baby_test = 2131558435;
    public static final int activity_bt_call = 2131558436;
    public static final int activity_city = 2131558438;
    public static final int activity_contact_list = 2131558439;
    public static final int activity_creek_dial = 2131558440;
    public static final int activity_creek_notify_setting = 2131558441;
    public static final int activity_crown = 2131558442;
    public static final int activity_custom_dial = 2131558443;
    /**
     * activity_device_lang through activity_drink_remind take 13 consecutive values, 2131558453 to
     * 2131558465, so no free int lies between any two of them.
     */
    public static final int activity_device_lang = 2131558453;
    public static final int activity_device_list = 2131558454;
    public static final int activity_device_set = 2131558455;
    public static final int activity_dial_custom_features = 2131558456;
    public static final int activity_dial_detail = 2131558457;
    public static final int activity_dial_list = 2131558458;
    public static final int activity_dial_market = 2131558459;
    public static final int activity_display_always = 2131558460;
    public static final int activity_display_bright = 2131558461;
    public static final int activity_display_night = 2131558462;
    public static final int activity_dnd_sleep = 2131558463;
    public static final int activity_dnd_time = 2131558464;
    public static final int activity_drink_remind = 2131558465;
    public static final int activity_exercise = 2131558470;
    public static final int activity_fast_card = 2131558480;
    public static final int activity_health_data_test = 2131558483;
    public static final int activity_hr_monitor = 2131558486;
    public static final int activity_hr_zone = 2131558487;
    public static final int activity_hr_zone_know = 2131558488;
    public static final int activity_in_call = 2131558490;
    public static final int activity_intent_model = 2131558491;
    public static final int activity_menstrual_cycle = 2131558499;
    public static final int activity_monitor = 2131558502;
    public static final int activity_music_control = 2131558503;
    public static final int activity_notify_setting = 2131558511;
    public static final int activity_ota = 2131558512;
    public static final int activity_raise_remind = 2131558516;
    public static final int activity_scale_test = 2131558517;
    public static final int activity_scan_device = 2131558518;
    public static final int activity_scan_qr_code = 2131558519;
    public static final int activity_scan_scale_device = 2131558520;
    public static final int activity_search_device = 2131558521;
    public static final int activity_sedentary_remind = 2131558522;
    public static final int activity_sos_contact = 2131558528;
    public static final int activity_sport_push = 2131558531;
    public static final int activity_take_photo = 2131558540;
    public static final int activity_watch_type = 2131558546;
    public static final int activity_wear_detection = 2131558547;
    public static final int activity_weather_info = 2131558548;
    public static final int activity_world_city = 2131558556;
    public static final int activity_world_time = 2131558557;
    /**
     * The seven dialog_ fields are not consecutive: dialog_ble_open is 2131558607 but
     * dialog_device_connect is 2131558613, a step of six, so only the rising order holds.
     */
    public static final int dialog_bind_code = 2131558606;
    public static final int dialog_ble_open = 2131558607;
    public static final int dialog_device_connect = 2131558613;
    public static final int dialog_device_connect_fail = 2131558615;
    public static final int dialog_device_scale_tips = 2131558617;
    public static final int dialog_device_status = 2131558618;
    public static final int dialog_dial_install_tips = 2131558619;
    /**
     * fragment_device, fragment_dial_market and fragment_dial_mine are three consecutive values,
     * 2131558658 to 2131558660; market precedes mine because 'a' < 'i'.
     */
    public static final int fragment_device = 2131558658;
    public static final int fragment_dial_market = 2131558659;
    public static final int fragment_dial_mine = 2131558660;
    public static final int item_alarm = 2131558685;
    public static final int item_city = 2131558691;
    public static final int item_colors = 2131558695;
    public static final int item_contact = 2131558696;
    /**
     * item_device through item_dial_type_name form an unbroken run of 26 values, 2131558698 to
     * 2131558723; for example, item_dial is item_device + 9 = 2131558707.
     */
    public static final int item_device = 2131558698;
    public static final int item_device_add = 2131558699;
    public static final int item_device_bind = 2131558700;
    public static final int item_device_btn = 2131558701;
    public static final int item_device_empty = 2131558702;
    public static final int item_device_fun = 2131558703;
    public static final int item_device_scan = 2131558704;
    public static final int item_device_tips = 2131558705;
    public static final int item_device_title = 2131558706;
    public static final int item_dial = 2131558707;
    /**
     * item_dial_1_47 sorts right after item_dial because the digit 1 precedes letters;
     * item_dial_custom_type_1_47 follows item_dial_custom_type for the same reason.
     */
    public static final int item_dial_1_47 = 2131558708;
    public static final int item_dial_bg_select = 2131558709;
    public static final int item_dial_bg_select_circle = 2131558710;
    public static final int item_dial_check = 2131558711;
    public static final int item_dial_custom_font = 2131558712;
    public static final int item_dial_custom_type = 2131558713;
    public static final int item_dial_custom_type_1_47 = 2131558714;
    public static final int item_dial_feature = 2131558715;
    public static final int item_dial_features_type = 2131558716;
    public static final int item_dial_features_type_circle = 2131558717;
    public static final int item_dial_round = 2131558718;
    public static final int item_dial_round_custom_type = 2131558719;
    public static final int item_dial_style = 2131558720;
    public static final int item_dial_style_circle = 2131558721;
    public static final int item_dial_type = 2131558722;
    public static final int item_dial_type_name = 2131558723;
    public static final int item_fast_card = 2131558726;
    public static final int item_lable = 2131558758;
    public static final int item_line = 2131558759;
    public static final int item_local_dial = 2131558760;
    public static final int item_local_dial_circle = 2131558761;
    public static final int item_option = 2131558764;
    public static final int item_scale_device_bind = 2131558766;
    public static final int item_slide_contact = 2131558768;
    public static final int item_space_item = 2131558778;
    public static final int item_sport_push = 2131558780;
    public static final int item_weather_city = 2131558787;
    public static final int item_world_city = 2131558789;
    public static final int item_world_search_city = 2131558790;
    /**
     * test is last in name order and holds the largest layout value, 2131558879.
     */
    public static final int test = 2131558879;

    /**
     * The private constructor only blocks instantiation; every member is static.
     */
    private R$layout() {
    }
}
