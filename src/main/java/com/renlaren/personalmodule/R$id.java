/*
 * Holds Android view id constants for this package as public static final ints in a final class
 * with a private constructor. The fields are sorted by name and their values rise with that order,
 * from 2131361844 for aa to 2131363583 for weight_ruler_view, a span of 1739.
 */
package com.renlaren.personalmodule;

/**
 * There is no instance state; callers read the fields statically, and since they are compile-time
 * constants their values are copied into calling code, so a changed value only reaches callers
 * that are compiled again.
 */
public final class R$id {
  /**
   * Values are not consecutive: aa is 2131361844 and ac_info is 2131361852, eight higher, so one
   * id cannot be found by adding an offset to another.
   */
  public static final int aa = 2131361844;

  public static final int ac_info = 2131361852;

  public static final int anim_view = 2131361933;

  public static final int app_bar = 2131361938;

  public static final int app_version = 2131361948;

  public static final int area_filter_list = 2131361950;

  public static final int area_list = 2131361951;

  /**
   * av_about at 2131361964 and av_account_safe at 2131361966 skip 2131361965, which no field here
   * holds.
   */
  public static final int av_about = 2131361964;

  public static final int av_account_safe = 2131361966;

  public static final int av_age = 2131361967;

  public static final int av_ar = 2131361968;

  public static final int av_area = 2131361969;

  public static final int av_back_running = 2131361970;

  public static final int av_cal_target = 2131361972;

  public static final int av_cancel_account = 2131361973;

  public static final int av_change_email = 2131361974;

  public static final int av_clear = 2131361975;

  public static final int av_cn = 2131361976;

  public static final int av_contact_us = 2131361977;

  public static final int av_create_pw = 2131361978;

  public static final int av_de = 2131361981;

  public static final int av_dis_agree = 2131361983;

  public static final int av_distance_target = 2131361986;

  public static final int av_en = 2131361988;

  public static final int av_es = 2131361990;

  public static final int av_fr = 2131361992;

  public static final int av_google = 2131361993;

  public static final int av_health = 2131361994;

  public static final int av_height = 2131361995;

  public static final int av_help = 2131361996;

  public static final int av_it = 2131362000;

  public static final int av_lang = 2131362001;

  public static final int av_one_plus = 2131362008;

  public static final int av_oppo = 2131362009;

  public static final int av_person_info = 2131362012;

  public static final int av_privacy = 2131362013;

  public static final int av_pt = 2131362014;

  public static final int av_real_me = 2131362017;

  public static final int av_samsung = 2131362018;

  public static final int av_sex = 2131362021;

  public static final int av_step_target = 2131362023;

  public static final int av_sync = 2131362028;

  public static final int av_sync_tips = 2131362029;

  public static final int av_temp_unit = 2131362031;

  /**
   * av_to1 and av_to2 are one apart, at 2131362033 and 2131362034, yet the next, av_unit, jumps by
   * two to 2131362036, so names that sit close together need not have neighbouring values.
   */
  public static final int av_to1 = 2131362033;

  public static final int av_to2 = 2131362034;

  public static final int av_unit = 2131362036;

  public static final int av_user_pro = 2131362037;

  public static final int av_vivo = 2131362038;

  public static final int av_week_start = 2131362039;

  public static final int av_weight = 2131362040;

  public static final int av_weight_target = 2131362041;

  public static final int av_xiaomi = 2131362042;

  /**
   * bb at 2131362056 is 14 above av_xiaomi at 2131362042, though it follows it directly.
   */
  public static final int bb = 2131362056;

  public static final int btn_allow = 2131362084;

  public static final int btn_change = 2131362087;

  public static final int btn_commit = 2131362089;

  public static final int btn_fb_commit = 2131362097;

  public static final int btn_logout = 2131362099;

  public static final int btn_next = 2131362100;

  public static final int btn_sync = 2131362108;

  public static final int cal_ruler_view = 2131362112;

  public static final int check_bg = 2131362134;

  /**
   * distance_ruler_view at 2131362274 is 140 above check_bg at 2131362134, one of the larger gaps
   * between neighbours here.
   */
  public static final int distance_ruler_view = 2131362274;

  public static final int et_code = 2131362313;

  public static final int et_email = 2131362314;

  public static final int et_fb_content = 2131362315;

  public static final int et_filter = 2131362316;

  public static final int et_nick_name = 2131362317;

  public static final int et_pw = 2131362318;

  public static final int et_value = 2131362319;

  public static final int et_verify_code = 2131362322;

  public static final int exercise_seekbar = 2131362324;

  /**
   * familyLoginLayot, family_empty_iv and family_unlogin_iv hold three consecutive values,
   * 2131362380 to 2131362382; an uppercase L sorts before the underscore, which puts
   * familyLoginLayot first.
   */
  public static final int familyLoginLayot = 2131362380;

  public static final int family_empty_iv = 2131362381;

  public static final int family_unlogin_iv = 2131362382;

  public static final int hour = 2131362452;

  public static final int img_list = 2131362473;

  public static final int iv_add = 2131362501;

  public static final int iv_app = 2131362504;

  public static final int iv_avatar = 2131362507;

  public static final int iv_cal = 2131362513;

  public static final int iv_check = 2131362517;

  public static final int iv_del = 2131362524;

  public static final int iv_empty = 2131362534;

  public static final int iv_feedback = 2131362538;

  public static final int iv_female = 2131362539;

  public static final int iv_male = 2131362557;

  public static final int iv_path = 2131362565;

  public static final int iv_platform = 2131362566;

  public static final int iv_sleep = 2131362580;

  public static final int iv_sport = 2131362581;

  public static final int iv_step = 2131362585;

  public static final int iv_user_avatar = 2131362589;

  public static final int lang_type = 2131362598;

  public static final int layout_btn = 2131362636;

  public static final int layout_check = 2131362637;

  public static final int layout_email = 2131362646;

  public static final int layout_empty = 2131362647;

  public static final int layout_error = 2131362648;

  public static final int layout_google = 2131362650;

  public static final int layout_google_fit = 2131362651;

  public static final int layout_google_login = 2131362652;

  public static final int layout_quest = 2131362655;

  public static final int layout_status = 2131362659;

  public static final int layout_week_report = 2131362664;

  public static final int local_area = 2131362707;

  public static final int min = 2131362747;

  public static final int next_layout = 2131362798;

  public static final int platform_icon = 2131362857;

  public static final int progress = 2131362872;

  public static final int pv_new_pw = 2131362879;

  public static final int pv_new_pw_again = 2131362880;

  public static final int pv_old_pw = 2131362881;

  /**
   * root at 2131362904 sorts before rv_familyUser at 2131362909 because o precedes v.
   */
  public static final int root = 2131362904;

  public static final int rv_familyUser = 2131362909;

  public static final int stand_seekbar = 2131363027;

  public static final int step_seekbar = 2131363085;

  public static final int target_setting = 2131363162;

  /**
   * test here is 2131363164, while the drawable class in this package also has a test field, at
   * 2131231217; the same name in two classes gives two different values, so the class must be
   * chosen as well as the name.
   */
  public static final int test = 2131363164;

  public static final int title = 2131363205;

  public static final int title_view = 2131363213;

  public static final int toolbar = 2131363216;

  public static final int tv_account = 2131363241;

  public static final int tv_action_title = 2131363246;

  public static final int tv_area_type = 2131363248;

  public static final int tv_btn_platform = 2131363258;

  public static final int tv_cal = 2131363260;

  public static final int tv_cal_target = 2131363261;

  public static final int tv_content_len = 2131363280;

  public static final int tv_current_fb_type = 2131363282;

  public static final int tv_distance_target = 2131363306;

  public static final int tv_distance_target_end = 2131363307;

  public static final int tv_distance_target_start = 2131363308;

  public static final int tv_distance_unit = 2131363309;

  public static final int tv_email_address = 2131363313;

  public static final int tv_email_error = 2131363314;

  public static final int tv_email_tips = 2131363315;

  public static final int tv_exercise_end = 2131363319;

  public static final int tv_exercise_start = 2131363321;

  public static final int tv_exercise_target = 2131363322;

  public static final int tv_exercise_unit = 2131363323;

  public static final int tv_family_user_num = 2131363324;

  public static final int tv_lang = 2131363344;

  public static final int tv_limit = 2131363374;

  public static final int tv_login_pw = 2131363385;

  public static final int tv_name = 2131363391;

  public static final int tv_nick_name = 2131363392;

  public static final int tv_pass = 2131363403;

  public static final int tv_platform_tips = 2131363405;

  public static final int tv_platform_type = 2131363406;

  public static final int tv_save = 2131363423;

  /**
   * tv_sleep_hour at 2131363428 and tv_sleep_min at 2131363432 are four apart, with tv_sleep_hour
   * first because h precedes m.
   */
  public static final int tv_sleep_hour = 2131363428;

  public static final int tv_sleep_min = 2131363432;

  public static final int tv_sport = 2131363440;

  public static final int tv_stand_end = 2131363445;

  public static final int tv_stand_start = 2131363447;

  public static final int tv_stand_target = 2131363448;

  public static final int tv_stand_unit = 2131363449;

  public static final int tv_step = 2131363453;

  public static final int tv_step_target = 2131363457;

  public static final int tv_un_rev_code = 2131363485;

  public static final int tv_ver_code_login = 2131363497;

  public static final int tv_ver_code_resend = 2131363498;

  public static final int tv_visitor_login = 2131363499;

  public static final int tv_weight_end = 2131363506;

  public static final int tv_weight_start = 2131363507;

  public static final int tv_weight_target = 2131363508;

  public static final int tv_weight_unit = 2131363510;

  public static final int web_decor = 2131363567;

  public static final int week_list = 2131363578;

  /**
   * weight_ruler_view holds the largest value, 2131363583, and ends the sorted list.
   */
  public static final int weight_ruler_view = 2131363583;

  /**
   * The private constructor stops instances from outside the class, so the fields are only read
   * statically.
   */
  private R$id() {}
}
