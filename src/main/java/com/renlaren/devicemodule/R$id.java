/*
 * Holds a fixed table of named int identifiers, one public static final field per name, with no
 * methods and no state beyond these constants. Fields appear in character order of their names,
 * and their values rise strictly from the first field to the last, from 2131361847 to 2131363601,
 * so no two names share a value. Each initializer is a constant expression, so Java copies the
 * value into every class that reads it. A class built against an older value keeps that value
 * until it is rebuilt.
 */
package com.renlaren.devicemodule;

/**
 * Marked final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; every member is reached through the class name.
 */
public final class R$id {
    /**
     * First and smallest value. Because values climb in declaration order, a new name sorted
     * between ac_baby_test and ac_contact would have no free int between 2131361847 and
     * 2131361848, so it could not keep both the rising order and a distinct value unless later
     * values were shifted.
     */
    public static final int ac_baby_test = 2131361847;
    public static final int ac_contact = 2131361848;
    public static final int ac_dial_market = 2131361849;
    public static final int ac_dnd_time = 2131361850;
    public static final int ac_help = 2131361851;
    /**
     * ac_help is 2131361851 and ac_msg is 2131361853, a step of two; values only need to be
     * distinct and rising, so the size of a step between neighbours carries no meaning.
     */
    public static final int ac_msg = 2131361853;
    public static final int ac_permission_contact = 2131361854;
    public static final int ac_sleep = 2131361855;
    public static final int ac_switch = 2131361856;
    public static final int ac_tech = 2131361857;
    public static final int ac_test = 2131361858;
    /**
     * The step from ac_test (2131361858) to alarm_remind (2131361924) is 66; as with every other
     * step, only the rising order is kept, not adjacency.
     */
    public static final int alarm_remind = 2131361924;
    public static final int alarm_time = 2131361925;
    public static final int allow_btn = 2131361930;
    public static final int anim_view = 2131361933;
    /**
     * app_layout through app_layout7 take eight consecutive values, so app_layoutN equals
     * app_layout plus N: app_layout7 is 2131361939 + 7 = 2131361946. No free int lies between
     * them, so a new name sorted among them could not get a rising value without shifting the
     * rest.
     */
    public static final int app_layout = 2131361939;
    public static final int app_layout1 = 2131361940;
    public static final int app_layout2 = 2131361941;
    public static final int app_layout3 = 2131361942;
    public static final int app_layout4 = 2131361943;
    public static final int app_layout5 = 2131361944;
    public static final int app_layout6 = 2131361945;
    public static final int app_layout7 = 2131361946;
    /**
     * app_name is 2131361947, one past app_layout7, so the run from app_layout to app_name covers
     * nine consecutive values.
     */
    public static final int app_name = 2131361947;
    public static final int arrow = 2131361952;
    public static final int atv_dy = 2131361955;
    public static final int atv_static = 2131361956;
    /**
     * The av_ group holds 21 fields spread over 2131361979 to 2131362027, a span of 49 values, so
     * its neighbours are often more than one apart.
     */
    public static final int av_customer_fun = 2131361979;
    public static final int av_display_always = 2131361984;
    public static final int av_display_night = 2131361985;
    public static final int av_end_time = 2131361989;
    public static final int av_hr_zone = 2131361997;
    public static final int av_int = 2131361999;
    public static final int av_last_period = 2131362002;
    public static final int av_later_remind = 2131362003;
    public static final int av_max_hr = 2131362004;
    public static final int av_menstrual_len = 2131362005;
    public static final int av_music = 2131362006;
    public static final int av_pause_switch = 2131362010;
    public static final int av_period_len = 2131362011;
    /**
     * av_raise_screen_time follows av_raise_screen by exactly one value (2131362015, then
     * 2131362016), since a name extended by a suffix sorts right after its stem.
     */
    public static final int av_raise_screen = 2131362015;
    public static final int av_raise_screen_time = 2131362016;
    public static final int av_sed = 2131362020;
    public static final int av_start_time = 2131362022;
    /**
     * av_switch, av_switch_bo, av_switch_hr and av_switch_press sit on four consecutive values,
     * 2131362024 to 2131362027, ordered by the letter after av_switch_.
     */
    public static final int av_switch = 2131362024;
    public static final int av_switch_bo = 2131362025;
    public static final int av_switch_hr = 2131362026;
    public static final int av_switch_press = 2131362027;
    public static final int bar = 2131362051;
    public static final int bar_status = 2131362053;
    /**
     * bg, bg_dial and bg_item_select are three consecutive values, 2131362060 to 2131362062; a
     * bare stem such as bg sorts before every name that extends it.
     */
    public static final int bg = 2131362060;
    public static final int bg_dial = 2131362061;
    public static final int bg_item_select = 2131362062;
    /**
     * The btn_ fields form two consecutive runs, 2131362079 to 2131362082 for the four btn_add_
     * names and 2131362091 to 2131362094 for btn_del through btn_edit_contact, followed by
     * separate values for btn_start_search and btn_sync.
     */
    public static final int btn_add_alarm = 2131362079;
    public static final int btn_add_city = 2131362080;
    public static final int btn_add_contact = 2131362081;
    public static final int btn_add_device = 2131362082;
    public static final int btn_del = 2131362091;
    public static final int btn_del_alarm = 2131362092;
    public static final int btn_device_fun = 2131362093;
    public static final int btn_edit_contact = 2131362094;
    public static final int btn_start_search = 2131362106;
    public static final int btn_sync = 2131362108;
    public static final int camera = 2131362115;
    public static final int check_bg = 2131362134;
    public static final int city_list = 2131362145;
    public static final int close_iv = 2131362150;
    public static final int color_list = 2131362154;
    public static final int config_card_list = 2131362156;
    public static final int contact_layout = 2131362160;
    public static final int contact_list = 2131362161;
    public static final int content = 2131362163;
    public static final int content_parent = 2131362166;
    public static final int content_tips = 2131362167;
    public static final int cover = 2131362174;
    public static final int current_card_list = 2131362177;
    public static final int del_btn = 2131362194;
    /**
     * From device_alarm at 2131362207 to dialog_bar at 2131362262, the 56 fields take every int in
     * between. The difference between two of these fields therefore equals their distance in the
     * list: device_zero_model minus device_alarm is 2131362252 - 2131362207 = 45, and
     * device_zero_model is the 46th device_ field.
     */
    public static final int device_alarm = 2131362207;
    public static final int device_ble_voice = 2131362208;
    public static final int device_bt_phone = 2131362209;
    public static final int device_contact = 2131362210;
    public static final int device_crown = 2131362211;
    public static final int device_dial = 2131362212;
    public static final int device_display_bright = 2131362213;
    public static final int device_drink = 2131362214;
    public static final int device_excer = 2131362215;
    public static final int device_fast_card = 2131362216;
    public static final int device_find_device = 2131362217;
    public static final int device_focus_model = 2131362218;
    public static final int device_fun_list = 2131362219;
    public static final int device_health_data_test = 2131362220;
    public static final int device_hr = 2131362221;
    public static final int device_icon = 2131362222;
    public static final int device_item_list = 2131362223;
    public static final int device_lang_list = 2131362224;
    public static final int device_list = 2131362225;
    public static final int device_mac = 2131362226;
    public static final int device_menstrual = 2131362227;
    public static final int device_msg = 2131362228;
    public static final int device_music = 2131362229;
    public static final int device_name = 2131362230;
    public static final int device_phone = 2131362231;
    public static final int device_photo = 2131362232;
    public static final int device_recovery = 2131362233;
    public static final int device_restart = 2131362234;
    public static final int device_sedentary = 2131362235;
    public static final int device_sn = 2131362236;
    public static final int device_sos = 2131362237;
    public static final int device_sport_push = 2131362238;
    public static final int device_strengthen = 2131362239;
    public static final int device_sync = 2131362240;
    public static final int device_sync_test = 2131362241;
    public static final int device_target_remain = 2131362242;
    public static final int device_turn = 2131362243;
    public static final int device_type = 2131362244;
    public static final int device_type_list = 2131362245;
    public static final int device_unbind = 2131362246;
    public static final int device_update = 2131362247;
    public static final int device_version = 2131362248;
    public static final int device_wear = 2131362249;
    public static final int device_weather = 2131362250;
    public static final int device_world_time = 2131362251;
    public static final int device_zero_model = 2131362252;
    /**
     * dial_bor continues the unbroken run at 2131362253, one past device_zero_model, because dial_
     * sorts after device_ ('i' follows 'e').
     */
    public static final int dial_bor = 2131362253;
    public static final int dial_item = 2131362254;
    public static final int dial_list = 2131362255;
    public static final int dial_preview = 2131362256;
    public static final int dial_preview_creek = 2131362257;
    public static final int dial_preview_creek_cicle = 2131362258;
    public static final int dial_preview_layout = 2131362259;
    public static final int dial_type_list = 2131362260;
    public static final int dial_vp = 2131362261;
    /**
     * dialog_bar sorts after dial_vp because the underscore after dial has a lower character code
     * than the letter o; the values follow the same order, 2131362261 then 2131362262.
     */
    public static final int dialog_bar = 2131362262;
    public static final int dialog_title_tv = 2131362264;
    public static final int dnd_layout = 2131362275;
    public static final int dnd_status = 2131362276;
    public static final int drink_status = 2131362289;
    public static final int edit_layout = 2131362295;
    public static final int empty = 2131362302;
    public static final int empty_layout = 2131362304;
    public static final int et_filter = 2131362316;
    public static final int et_verify_code = 2131362322;
    /**
     * familyEmptyLayout is one of four mixed-case names, with takePhoto, titleView and zxingView.
     * It is still placed by character order between et_verify_code and features_list, and its
     * value 2131362379 falls between theirs, 2131362322 and 2131362383.
     */
    public static final int familyEmptyLayout = 2131362379;
    public static final int features_list = 2131362383;
    public static final int font_list = 2131362414;
    public static final int fun_title = 2131362420;
    public static final int hr_layout = 2131362457;
    public static final int item_delete = 2131362493;
    public static final int item_layout = 2131362494;
    /**
     * The 36 iv_ fields lie between 2131362501 and 2131362588. Some neighbours are adjacent, such
     * as iv_check_no_need and iv_check_sos at 2131362520 and 2131362521, while others leave steps,
     * so no fixed offset relates one iv_ value to another.
     */
    public static final int iv_add = 2131362501;
    public static final int iv_alarm = 2131362503;
    public static final int iv_auto = 2131362506;
    public static final int iv_baby_test_step = 2131362509;
    public static final int iv_bt = 2131362512;
    public static final int iv_card_res = 2131362516;
    public static final int iv_check = 2131362517;
    public static final int iv_check_excer = 2131362519;
    public static final int iv_check_no_need = 2131362520;
    public static final int iv_check_sos = 2131362521;
    public static final int iv_del = 2131362524;
    public static final int iv_device = 2131362525;
    public static final int iv_device_help = 2131362526;
    public static final int iv_device_img = 2131362527;
    public static final int iv_dial_preview = 2131362530;
    public static final int iv_dial_preview_circle = 2131362531;
    public static final int iv_diy = 2131362533;
    public static final int iv_empty = 2131362534;
    public static final int iv_feature_icon = 2131362536;
    public static final int iv_feature_item = 2131362537;
    public static final int iv_font = 2131362540;
    public static final int iv_hr_help = 2131362542;
    public static final int iv_light = 2131362550;
    public static final int iv_light_on = 2131362551;
    public static final int iv_location = 2131362552;
    public static final int iv_move = 2131362560;
    public static final int iv_op = 2131362564;
    public static final int iv_path = 2131362565;
    public static final int iv_refresh = 2131362571;
    public static final int iv_remove = 2131362572;
    public static final int iv_scan_device = 2131362575;
    public static final int iv_scan_device_small = 2131362576;
    public static final int iv_selected = 2131362577;
    public static final int iv_sport_res = 2131362584;
    public static final int iv_style = 2131362586;
    public static final int iv_tips_bg = 2131362588;
    public static final int label_list = 2131362595;
    public static final int lang_type = 2131362598;
    /**
     * The 19 layout_ fields span 2131362633 to 2131362663; layout_dial_detail,
     * layout_dial_type_name and layout_diy are consecutive because dial sorts before diy ('a'
     * before 'y').
     */
    public static final int layout_action = 2131362633;
    public static final int layout_auto = 2131362635;
    public static final int layout_connect_fail = 2131362638;
    public static final int layout_content = 2131362639;
    public static final int layout_current_option = 2131362640;
    public static final int layout_data = 2131362641;
    public static final int layout_dial_detail = 2131362643;
    public static final int layout_dial_type_name = 2131362644;
    public static final int layout_diy = 2131362645;
    public static final int layout_empty = 2131362647;
    public static final int layout_error = 2131362648;
    public static final int layout_excer = 2131362649;
    public static final int layout_init = 2131362653;
    public static final int layout_no_need = 2131362654;
    public static final int layout_sos = 2131362658;
    public static final int layout_test_tips = 2131362660;
    public static final int layout_testing = 2131362661;
    public static final int layout_time = 2131362662;
    public static final int layout_type = 2131362663;
    /**
     * line, line1 and line2 are consecutive at 2131362671 to 2131362673; the stem sorts first,
     * then its numbered forms in digit order.
     */
    public static final int line = 2131362671;
    public static final int line1 = 2131362672;
    public static final int line2 = 2131362673;
    public static final int list_city = 2131362685;
    public static final int list_contact = 2131362686;
    public static final int list_sport = 2131362689;
    public static final int ll_scan_result_tips = 2131362694;
    public static final int ll_scan_tips = 2131362695;
    public static final int monitor_switch = 2131362749;
    public static final int more_fun = 2131362759;
    public static final int music_name_layout = 2131362785;
    public static final int option_btn = 2131362825;
    public static final int option_btn_layout = 2131362826;
    public static final int option_layout = 2131362827;
    public static final int pic_list = 2131362853;
    public static final int pick_pic = 2131362854;
    /**
     * pos_1 to pos_5 hold five consecutive values, so pos_N is pos_1 plus N - 1: pos_5 is
     * 2131362860 + 4 = 2131362864. position_list follows at 2131362866 because '_' sorts before
     * 'i'.
     */
    public static final int pos_1 = 2131362860;
    public static final int pos_2 = 2131362861;
    public static final int pos_3 = 2131362862;
    public static final int pos_4 = 2131362863;
    public static final int pos_5 = 2131362864;
    public static final int position_list = 2131362866;
    public static final int progress_btn = 2131362873;
    public static final int progress_loading = 2131362876;
    public static final int pv_color = 2131362878;
    public static final int raise_status = 2131362883;
    public static final int repeat_model = 2131362894;
    public static final int result_btn = 2131362896;
    public static final int root = 2131362904;
    public static final int sb_bright = 2131362922;
    public static final int scan_layout = 2131362924;
    public static final int scan_qr_code = 2131362925;
    public static final int select_title_view = 2131362959;
    public static final int selector = 2131362962;
    public static final int selector_bor = 2131362963;
    /**
     * The 40 sw_ fields run from sw_alarm at 2131363097 to sw_youtube at 2131363139, a span of 43
     * values, so most but not all neighbours differ by one. For example, sw_kao through
     * sw_micro_teams are the four consecutive values 2131363113 to 2131363116.
     */
    public static final int sw_alarm = 2131363097;
    public static final int sw_amazon = 2131363098;
    public static final int sw_bac_bank = 2131363099;
    public static final int sw_banco = 2131363100;
    public static final int sw_calendar = 2131363101;
    public static final int sw_contact = 2131363102;
    public static final int sw_discord = 2131363104;
    public static final int sw_door_dash = 2131363105;
    public static final int sw_email = 2131363106;
    public static final int sw_fb = 2131363107;
    public static final int sw_fb_msg = 2131363108;
    public static final int sw_gmail = 2131363109;
    public static final int sw_google_chat = 2131363110;
    public static final int sw_google_maps = 2131363111;
    public static final int sw_instagram = 2131363112;
    public static final int sw_kao = 2131363113;
    public static final int sw_line = 2131363114;
    public static final int sw_link = 2131363115;
    public static final int sw_micro_teams = 2131363116;
    /**
     * sw_msg sorts after sw_micro_teams and before sw_music_name because, at the second letter
     * after the prefix, 'i' < 's' < 'u'; the values 2131363116, 2131363118 and 2131363119 keep
     * that order.
     */
    public static final int sw_msg = 2131363118;
    public static final int sw_music_name = 2131363119;
    public static final int sw_notify = 2131363120;
    public static final int sw_notify_content = 2131363121;
    public static final int sw_other = 2131363122;
    public static final int sw_out_look = 2131363123;
    public static final int sw_phone = 2131363124;
    public static final int sw_qq = 2131363125;
    public static final int sw_skype = 2131363126;
    public static final int sw_snapchat = 2131363127;
    public static final int sw_spotify = 2131363128;
    public static final int sw_telegram = 2131363130;
    public static final int sw_tiktok = 2131363131;
    public static final int sw_twitter = 2131363132;
    public static final int sw_uber = 2131363133;
    public static final int sw_uber_east = 2131363134;
    public static final int sw_viber = 2131363135;
    public static final int sw_wechat = 2131363136;
    public static final int sw_whatsapp = 2131363137;
    public static final int sw_whatsapp_business = 2131363138;
    public static final int sw_youtube = 2131363139;
    /**
     * takePhoto sorts after every sw_ name because 't' follows 's', and before time_select because
     * 'a' precedes 'i'; its capital P plays no part in where it is placed.
     */
    public static final int takePhoto = 2131363159;
    public static final int time_select = 2131363188;
    /**
     * tips, tips1_tv, tips2_tv and the tips_ names occupy nine consecutive values from 2131363195
     * to 2131363203. The digits 1 and 2 sort before the underscore, which is why tips1_tv and
     * tips2_tv come before tips_fail_content.
     */
    public static final int tips = 2131363195;
    public static final int tips1_tv = 2131363196;
    public static final int tips2_tv = 2131363197;
    public static final int tips_fail_content = 2131363198;
    public static final int tips_fail_content1 = 2131363199;
    public static final int tips_fail_content3 = 2131363200;
    public static final int tips_img_1 = 2131363201;
    public static final int tips_img_2 = 2131363202;
    public static final int tips_img_iv = 2131363203;
    public static final int title = 2131363205;
    public static final int titleView = 2131363208;
    public static final int toggle_camera = 2131363215;
    public static final int toolbar = 2131363216;
    /**
     * The 65 tv_ fields form the largest group, running from 2131363252 to 2131363510. Within it,
     * tv_hr_zone_burn through tv_hr_zone_warn are five consecutive values, 2131363335 to
     * 2131363339, ordered by the word after tv_hr_zone_.
     */
    public static final int tv_baby_test_step = 2131363252;
    public static final int tv_baby_tips1 = 2131363253;
    public static final int tv_baby_tips2 = 2131363254;
    public static final int tv_ble_scan = 2131363255;
    public static final int tv_ble_scan_text = 2131363256;
    public static final int tv_burn_tag = 2131363259;
    public static final int tv_cancel = 2131363267;
    public static final int tv_cancel_bind = 2131363268;
    public static final int tv_card_name = 2131363269;
    public static final int tv_city_count_limit = 2131363271;
    public static final int tv_city_name = 2131363272;
    public static final int tv_color = 2131363274;
    public static final int tv_config_tag = 2131363275;
    public static final int tv_contact_name = 2131363277;
    public static final int tv_contact_num = 2131363278;
    public static final int tv_content_status = 2131363281;
    public static final int tv_current_time = 2131363283;
    public static final int tv_delete = 2131363290;
    public static final int tv_device_name = 2131363294;
    public static final int tv_device_status = 2131363296;
    public static final int tv_dial_name = 2131363297;
    public static final int tv_dial_size = 2131363298;
    public static final int tv_dial_type_name = 2131363299;
    public static final int tv_down_count = 2131363310;
    public static final int tv_feature_name = 2131363327;
    public static final int tv_help = 2131363329;
    public static final int tv_hr_zone_burn = 2131363335;
    public static final int tv_hr_zone_limit = 2131363336;
    public static final int tv_hr_zone_oxy = 2131363337;
    public static final int tv_hr_zone_unoxy = 2131363338;
    public static final int tv_hr_zone_warn = 2131363339;
    public static final int tv_label = 2131363343;
    public static final int tv_light = 2131363373;
    public static final int tv_limit_tag = 2131363376;
    public static final int tv_limit_tips = 2131363377;
    public static final int tv_mac = 2131363386;
    public static final int tv_max_contact = 2131363387;
    public static final int tv_notice_content_detail = 2131363393;
    public static final int tv_notification_open = 2131363394;
    public static final int tv_notification_tips = 2131363395;
    public static final int tv_oxy_tag = 2131363399;
    public static final int tv_pic = 2131363404;
    public static final int tv_power = 2131363407;
    public static final int tv_re_connect = 2131363418;
    public static final int tv_rescan = 2131363420;
    public static final int tv_rescan_tips = 2131363421;
    public static final int tv_retry = 2131363422;
    public static final int tv_save = 2131363423;
    public static final int tv_scan_result = 2131363424;
    public static final int tv_scan_tips = 2131363425;
    public static final int tv_sos_tips = 2131363439;
    public static final int tv_sport_name = 2131363441;
    public static final int tv_style = 2131363459;
    public static final int tv_support_city_count = 2131363461;
    public static final int tv_support_sos_count = 2131363462;
    public static final int tv_sync_weather = 2131363463;
    public static final int tv_time_zone = 2131363468;
    public static final int tv_tips = 2131363470;
    public static final int tv_tips_loading = 2131363471;
    public static final int tv_title = 2131363474;
    public static final int tv_unoxy_tag = 2131363490;
    public static final int tv_warn_tag = 2131363500;
    public static final int tv_weather_sync_time = 2131363501;
    public static final int tv_weight = 2131363505;
    public static final int tv_weight_unit = 2131363510;
    public static final int type_list = 2131363512;
    public static final int v_power = 2131363528;
    public static final int view_ac = 2131363537;
    public static final int view_act = 2131363538;
    public static final int ware_status = 2131363564;
    public static final int watch_type_list = 2131363565;
    /**
     * Last field, holding the largest value, 2131363601. That is 16,120,046 below
     * Integer.MAX_VALUE (2147483647), so every value in the table fits in an int.
     */
    public static final int zxingView = 2131363601;

    /**
     * The empty private constructor only blocks creating an instance from outside the class; all
     * fields are static, so none is per-instance.
     */
    private R$id() {
    }
}
