/*
 * Maps text-key names to fixed int identifiers, one public static final int per key, grouped only
 * by shared name prefixes such as chart_, home_, str_ and tab_. The class keeps no other state and
 * has no behaviour, so callers just read its fields by name, and no call order matters. Values
 * rise in the ASCII sort order of the field names, mostly one apart but with some skipped numbers.
 * As a result, keys that belong together by meaning often do not sit on neighbouring values. All
 * values fall between 2131886108 and 2131887665.
 */
package com.renlaren.reslib;

/**
 * Final, with only a private constructor, so the class can be neither subclassed nor instantiated.
 * A caller writes R$string.str_ok and gets the int directly. The dollar sign is part of the
 * declared class name and must be written exactly as it stands wherever the class is imported or
 * referenced.
 */
public final class R$string {
  /**
   * Lowest value in the table. The last field, test, holds 2131887665, so the range spans 1,558
   * numbers but holds only 1,281 fields. At least 277 numbers inside that range therefore name no
   * key here, and code must not treat any int in the range as a valid key.
   */
  public static final int app_desc = 2131886108;

  /**
   * Each field is static, final and set from a literal, so Java treats it as a constant variable.
   * Other classes hold the number itself rather than a link to this field. Editing a value here
   * leaves already-built callers on the old number until they are rebuilt. For the same reason,
   * these fields may be used as case labels in a switch.
   */
  public static final int app_name = 2131886109;

  /**
   * Stepping by one from the field above does not always reach another key. app_name is 2131886109
   * and this is 2131886111, so 2131886110 belongs to no field in this class.
   */
  public static final int avg_silent_hr = 2131886111;

  /**
   * No field in the table is zero or negative, because the smallest value is 2131886108. A caller
   * that uses 0 or -1 to mean "no key chosen" cannot collide with any value declared here.
   */
  public static final int back_ev = 2131886112;

  /**
   * The next field, chart_bloodoxy_about_content, jumps to 2131886158, 44 above this one. The 43
   * numbers in between belong to no key here, so a loop over a numeric range would hit many
   * unnamed values before reaching the chart_ keys.
   */
  public static final int base_dpi = 2131886114;

  /**
   * From here to chart_step_year_overview, 123 fields occupy the 123 values 2131886158 to
   * 2131886280, so this stretch has no skipped numbers. The bottom_about key directly follows the
   * last about key only when nothing else sorts between them. That holds for bloodoxy (158 then
   * 159) and hr_var (183 then 184) but fails for sleep and step.
   */
  public static final int chart_bloodoxy_about_content = 2131886158;

  public static final int chart_bloodoxy_bottom_about = 2131886159;

  /**
   * The body keys here are content and content2, at 2131886160 and 2131886161, with no content1.
   * bottom_about therefore lands at 2131886162. Code that builds these names from an index
   * starting at 1 would ask for a key that does not exist in this group.
   */
  public static final int chart_calory_about_content = 2131886160;

  public static final int chart_calory_about_content2 = 2131886161;

  public static final int chart_calory_bottom_about = 2131886162;

  /**
   * For calory, distance, exercise, stand and step, the total key is exactly one above its today
   * key. Examples: calory 164 to 165, distance 220 to 221, exercise 222 to 223, stand 264 to 265
   * and step 277 to 278, all offset from 2131886000. max sits just below today only for calory;
   * chart_step_max is two below chart_step_today because month_overview sorts between them.
   */
  public static final int chart_calory_max = 2131886163;

  public static final int chart_calory_today = 2131886164;

  public static final int chart_calory_total = 2131886165;

  /**
   * general receives the lower value only because it sorts before high. Comparing the two ints by
   * size ranks their names, not anything the names describe.
   */
  public static final int chart_detail_bloodoxy_level_general = 2131886166;

  public static final int chart_detail_bloodoxy_level_high = 2131886167;

  /**
   * Numeric suffixes sort as text, so content10 (2131886169) comes between content (2131886168)
   * and content2 (2131886170). For n from 2 to 9 the value is 2131886168 + n. For example,
   * content9 is 2131886177, while content10 is 2131886169. An index loop must map each n to its
   * field explicitly.
   */
  public static final int chart_detail_hr_about_content = 2131886168;

  public static final int chart_detail_hr_about_content10 = 2131886169;

  public static final int chart_detail_hr_about_content2 = 2131886170;

  public static final int chart_detail_hr_about_content3 = 2131886171;

  public static final int chart_detail_hr_about_content4 = 2131886172;

  public static final int chart_detail_hr_about_content5 = 2131886173;

  public static final int chart_detail_hr_about_content6 = 2131886174;

  public static final int chart_detail_hr_about_content7 = 2131886175;

  public static final int chart_detail_hr_about_content8 = 2131886176;

  public static final int chart_detail_hr_about_content9 = 2131886177;

  /**
   * The five keys aerobic_endurance, anaerobic_endurance, fat_burning, limitation and warm_up hold
   * 178, 179, 181, 182 and 186 above 2131886000. bottom_about and the three hr_var keys sort into
   * the gaps, so the five do not form a run. Code that walks them must list all five fields.
   */
  public static final int chart_detail_hr_aerobic_endurance = 2131886178;

  public static final int chart_detail_hr_anaerobic_endurance = 2131886179;

  public static final int chart_detail_hr_bottom_about = 2131886180;

  public static final int chart_detail_hr_fat_burning = 2131886181;

  public static final int chart_detail_hr_limitation = 2131886182;

  /**
   * The three hr_var keys sit together at 2131886183, 2131886184 and 2131886185 because no other
   * name sorts between var_about_content and var_sleep.
   */
  public static final int chart_detail_hr_var_about_content = 2131886183;

  public static final int chart_detail_hr_var_bottom_about = 2131886184;

  public static final int chart_detail_hr_var_sleep = 2131886185;

  public static final int chart_detail_hr_warm_up = 2131886186;

  /**
   * Keys with the word zone under different prefixes land far apart. This one is 2131886187,
   * chart_sleep_hr_zone is 2131886254, and str_hr_zone_partition is 2131886996. Each is a separate
   * int, so matching one never matches the others.
   */
  public static final int chart_detail_hr_zone = 2131886187;

  /**
   * The twelve month keys fill 2131886188 to 2131886199 without a gap but in name order: apr, aug,
   * dec, feb, jan, jul, jun, mar, may, nov, oct, sep. jan is 2131886192, so jan plus 1 gives jul
   * at 2131886193, not feb. Turning a calendar month number into a key needs an explicit table.
   */
  public static final int chart_detail_month_short_apr = 2131886188;

  public static final int chart_detail_month_short_aug = 2131886189;

  public static final int chart_detail_month_short_dec = 2131886190;

  public static final int chart_detail_month_short_feb = 2131886191;

  public static final int chart_detail_month_short_jan = 2131886192;

  public static final int chart_detail_month_short_jul = 2131886193;

  public static final int chart_detail_month_short_jun = 2131886194;

  public static final int chart_detail_month_short_mar = 2131886195;

  public static final int chart_detail_month_short_may = 2131886196;

  public static final int chart_detail_month_short_nov = 2131886197;

  public static final int chart_detail_month_short_oct = 2131886198;

  public static final int chart_detail_month_short_sep = 2131886199;

  public static final int chart_detail_nearest = 2131886200;

  /**
   * chart_detail_no_data (2131886201), str_data_empty (2131886709) and str_data_none (2131886711)
   * are three distinct ints. A check against one of them does not match the other two.
   */
  public static final int chart_detail_no_data = 2131886201;

  /**
   * Within chart_detail_press_, the names sort as explain, highest, the level keys, lowest, then
   * tip. highest (2131886203) and lowest (2131886207) are therefore four apart rather than
   * adjacent.
   */
  public static final int chart_detail_press_explain = 2131886202;

  public static final int chart_detail_press_highest = 2131886203;

  /**
   * The level keys run level_1, level_3, level_4 on consecutive values, so level_3 is one above
   * level_1, not two. Computing level_n as level_1 + n - 1 gives level_4's value for n = 3.
   */
  public static final int chart_detail_press_level_1 = 2131886204;

  public static final int chart_detail_press_level_3 = 2131886205;

  public static final int chart_detail_press_level_4 = 2131886206;

  public static final int chart_detail_press_lowest = 2131886207;

  public static final int chart_detail_press_tip = 2131886208;

  /**
   * Each sleep stage key is directly followed by its _avg key: deep 211/212, rem 213/214, shallow
   * 215/216 and sober 217/218, all above 2131886000. The plain avg and avg_day keys precede them
   * at 209 and 210, because "avg" sorts before every stage name.
   */
  public static final int chart_detail_sleep_avg = 2131886209;

  public static final int chart_detail_sleep_avg_day = 2131886210;

  public static final int chart_detail_sleep_deep = 2131886211;

  public static final int chart_detail_sleep_deep_avg = 2131886212;

  public static final int chart_detail_sleep_rem = 2131886213;

  public static final int chart_detail_sleep_rem_avg = 2131886214;

  public static final int chart_detail_sleep_shallow = 2131886215;

  public static final int chart_detail_sleep_shallow_avg = 2131886216;

  public static final int chart_detail_sleep_sober = 2131886217;

  public static final int chart_detail_sleep_sober_avg = 2131886218;

  public static final int chart_detail_sleep_time_duration = 2131886219;

  public static final int chart_distance_today = 2131886220;

  public static final int chart_distance_total = 2131886221;

  public static final int chart_exercise_today = 2131886222;

  public static final int chart_exercise_total = 2131886223;

  /**
   * Unlike calory, this group has content1. The run goes content, content1 to content7, then
   * bottom_about, giving 2131886224 through 2131886232 with bottom_about one above content7.
   */
  public static final int chart_press_about_content = 2131886224;

  public static final int chart_press_about_content1 = 2131886225;

  public static final int chart_press_about_content2 = 2131886226;

  public static final int chart_press_about_content3 = 2131886227;

  public static final int chart_press_about_content4 = 2131886228;

  public static final int chart_press_about_content5 = 2131886229;

  public static final int chart_press_about_content6 = 2131886230;

  public static final int chart_press_about_content7 = 2131886231;

  public static final int chart_press_bottom_about = 2131886232;

  /**
   * The eighteen sleep body keys mix one- and two-digit suffixes. content is 233, content1 is 234,
   * content10 to content17 are 235 to 242, and content2 to content9 are 243 to 250, all offset
   * from 2131886000. content2 is therefore nine above content1; for n from 10 to 17 the value is
   * 2131886225 + n.
   */
  public static final int chart_sleep_about_content = 2131886233;

  public static final int chart_sleep_about_content1 = 2131886234;

  public static final int chart_sleep_about_content10 = 2131886235;

  public static final int chart_sleep_about_content11 = 2131886236;

  public static final int chart_sleep_about_content12 = 2131886237;

  public static final int chart_sleep_about_content13 = 2131886238;

  public static final int chart_sleep_about_content14 = 2131886239;

  public static final int chart_sleep_about_content15 = 2131886240;

  public static final int chart_sleep_about_content16 = 2131886241;

  public static final int chart_sleep_about_content17 = 2131886242;

  public static final int chart_sleep_about_content2 = 2131886243;

  public static final int chart_sleep_about_content3 = 2131886244;

  public static final int chart_sleep_about_content4 = 2131886245;

  public static final int chart_sleep_about_content5 = 2131886246;

  public static final int chart_sleep_about_content6 = 2131886247;

  public static final int chart_sleep_about_content7 = 2131886248;

  public static final int chart_sleep_about_content8 = 2131886249;

  public static final int chart_sleep_about_content9 = 2131886250;

  /**
   * awake sorts after the last about_content key, so it takes 2131886251 and pushes bottom_about
   * to 2131886252. That puts bottom_about two above content9, unlike the press group where the gap
   * is one.
   */
  public static final int chart_sleep_awake = 2131886251;

  public static final int chart_sleep_bottom_about = 2131886252;

  /**
   * hr_base and hr_zone are adjacent (2131886253 and 2131886254) only because "hr_b" sorts right
   * before "hr_z" among the chart_sleep_ names.
   */
  public static final int chart_sleep_hr_base = 2131886253;

  public static final int chart_sleep_hr_zone = 2131886254;

  /**
   * chart_sleep_score (2131886255) and home_chart_sleep_score (2131886360) share most of a name
   * but differ by 105. The home_ prefix sorts after every chart_ name, so the two keys can never
   * end up neighbours.
   */
  public static final int chart_sleep_score = 2131886255;

  /**
   * These five keys are ordered 60, 69, 79, 89, 90 at 2131886256 to 2131886260. Text order matches
   * numeric order here only because every number in this run has two digits.
   */
  public static final int chart_sleep_score_60_down = 2131886256;

  public static final int chart_sleep_score_69_down = 2131886257;

  public static final int chart_sleep_score_79_down = 2131886258;

  public static final int chart_sleep_score_89_down = 2131886259;

  public static final int chart_sleep_score_90_up = 2131886260;

  /**
   * score_no and score_no_tip follow the numbered score keys at 2131886261 and 2131886262, because
   * digits sort before letters.
   */
  public static final int chart_sleep_score_no = 2131886261;

  public static final int chart_sleep_score_no_tip = 2131886262;

  public static final int chart_sleep_sleep = 2131886263;

  public static final int chart_stand_today = 2131886264;

  public static final int chart_stand_total = 2131886265;

  /**
   * The step body keys are content and content2 to content4, at 2131886266 to 2131886269. avg
   * sorts between them and bottom_about, so bottom_about is 2131886271, two above content4.
   */
  public static final int chart_step_about_content = 2131886266;

  public static final int chart_step_about_content2 = 2131886267;

  public static final int chart_step_about_content3 = 2131886268;

  public static final int chart_step_about_content4 = 2131886269;

  public static final int chart_step_avg = 2131886270;

  public static final int chart_step_bottom_about = 2131886271;

  /**
   * completion_days and completion_rate are adjacent at 2131886272 and 2131886273, since "days"
   * sorts before "rate".
   */
  public static final int chart_step_completion_days = 2131886272;

  public static final int chart_step_completion_rate = 2131886273;

  /**
   * The four overview keys hold 274, 276, 279 and 280 above 2131886000, for day, month, week and
   * year. max sits between day and month, and today and total sit between month and week, so
   * period keys cannot be reached by adding a fixed step.
   */
  public static final int chart_step_day_overview = 2131886274;

  public static final int chart_step_max = 2131886275;

  public static final int chart_step_month_overview = 2131886276;

  public static final int chart_step_today = 2131886277;

  public static final int chart_step_total = 2131886278;

  public static final int chart_step_week_overview = 2131886279;

  public static final int chart_step_year_overview = 2131886280;

  /**
   * This jumps 80 past chart_step_year_overview at 2131886280, leaving 2131886281 to 2131886359
   * without a key here.
   */
  public static final int home_chart_sleep_score = 2131886360;

  /**
   * The two ios_ keys are four apart: 2131886365 and 2131886369. The numbers between them, and
   * those between home_chart_sleep_score and this key, belong to no field in this class.
   */
  public static final int ios_contacts_permission = 2131886365;

  public static final int ios_motion_permission = 2131886369;

  /**
   * am and pm are adjacent, with pm one higher at 2131886498. The 127 numbers from 2131886370 to
   * 2131886496 between ios_motion_permission and this key name no field here.
   */
  public static final int sleep_time_am = 2131886497;

  public static final int sleep_time_pm = 2131886498;

  /**
   * Lazy_car opens the str_ run because uppercase L (ASCII 76) sorts before lowercase a (97). It
   * gets 2131886517 and str_about gets 2131886518. The 18 numbers between sleep_time_pm and this
   * key are unused here.
   */
  public static final int str_Lazy_car = 2131886517;

  public static final int str_about = 2131886518;

  public static final int str_account = 2131886519;

  public static final int str_account_safe = 2131886520;

  public static final int str_activity = 2131886521;

  public static final int str_add_alarm = 2131886522;

  public static final int str_add_city = 2131886523;

  public static final int str_add_contact = 2131886524;

  public static final int str_add_family = 2131886525;

  /**
   * The scale-tip keys split into two runs: content1 to content5 at 2131886527 to 2131886531, then
   * title1 to title5 at 2131886532 to 2131886536. Title k is content k + 5; for example, title3 is
   * 2131886534 and content3 is 2131886529.
   */
  public static final int str_add_scale_tips = 2131886526;

  public static final int str_add_scale_tips_content1 = 2131886527;

  public static final int str_add_scale_tips_content2 = 2131886528;

  public static final int str_add_scale_tips_content3 = 2131886529;

  public static final int str_add_scale_tips_content4 = 2131886530;

  public static final int str_add_scale_tips_content5 = 2131886531;

  public static final int str_add_scale_tips_title1 = 2131886532;

  public static final int str_add_scale_tips_title2 = 2131886533;

  public static final int str_add_scale_tips_title3 = 2131886534;

  public static final int str_add_scale_tips_title4 = 2131886535;

  public static final int str_add_scale_tips_title5 = 2131886536;

  public static final int str_add_success = 2131886537;

  public static final int str_age = 2131886538;

  /**
   * agreeed (2131886543) comes after agree_user_privacy (2131886542) because '_' (95) sorts before
   * 'e' (101). All agree_ keys therefore precede it.
   */
  public static final int str_agree = 2131886539;

  public static final int str_agree_privacy = 2131886540;

  public static final int str_agree_pro = 2131886541;

  public static final int str_agree_user_privacy = 2131886542;

  public static final int str_agreeed = 2131886543;

  public static final int str_air_code_error = 2131886544;

  public static final int str_alarm = 2131886545;

  public static final int str_alarm_empty = 2131886546;

  public static final int str_alarm_remind = 2131886547;

  public static final int str_all_contact = 2131886548;

  public static final int str_all_sport = 2131886549;

  public static final int str_allow = 2131886550;

  public static final int str_already_copied = 2131886551;

  public static final int str_altitude = 2131886552;

  public static final int str_amazon = 2131886553;

  public static final int str_any_other = 2131886554;

  public static final int str_app = 2131886555;

  /**
   * str_app, at 2131886555, is followed straight away by its five str_app_ keys from 2131886556 to
   * 2131886560, ordered email, facebook, instagram, twitter, youtube.
   */
  public static final int str_app_email = 2131886556;

  public static final int str_app_facebook = 2131886557;

  public static final int str_app_instagram = 2131886558;

  public static final int str_app_twitter = 2131886559;

  public static final int str_app_youtube = 2131886560;

  public static final int str_area = 2131886561;

  public static final int str_area_chose = 2131886562;

  public static final int str_avg_hr = 2131886563;

  public static final int str_avg_met_unit = 2131886564;

  public static final int str_avg_power_unit = 2131886565;

  public static final int str_avg_speed = 2131886566;

  public static final int str_avg_sporadic = 2131886567;

  public static final int str_avg_step_frequency_unit = 2131886568;

  /**
   * Baby keys are spread across prefixes. str_baby_test_tips is 2131886570 and its testing_tips1
   * to testing_tips4 follow at 2131886571 to 2131886574, while str_test_baby sorts under t at
   * 2131887451.
   */
  public static final int str_baby_account_none = 2131886569;

  public static final int str_baby_test_tips = 2131886570;

  public static final int str_baby_testing_tips1 = 2131886571;

  public static final int str_baby_testing_tips2 = 2131886572;

  public static final int str_baby_testing_tips3 = 2131886573;

  public static final int str_baby_testing_tips4 = 2131886574;

  public static final int str_baby_weight_error = 2131886575;

  /**
   * bac_bank (2131886576) precedes back_desktop_tips (2131886577) because '_' (95) sorts before
   * 'k' (107).
   */
  public static final int str_bac_bank = 2131886576;

  public static final int str_back_desktop_tips = 2131886577;

  /**
   * The three background tips come first at 2131886578 to 2131886580, and background_title follows
   * at 2131886581. The title is three above tips1 because "tips" sorts before "title".
   */
  public static final int str_background_tips1 = 2131886578;

  public static final int str_background_tips2 = 2131886579;

  public static final int str_background_tips3 = 2131886580;

  public static final int str_background_title = 2131886581;

  public static final int str_badminton = 2131886582;

  public static final int str_banco = 2131886583;

  public static final int str_baseball = 2131886584;

  public static final int str_basketball = 2131886585;

  public static final int str_bc = 2131886586;

  /**
   * The notice key at 2131886587 is followed by content_1 to content_4 (2131886588 to 2131886591)
   * and then title_1 to title_4 (2131886592 to 2131886595). Title k is content k + 4, the same
   * split as the scale tips but with a different offset.
   */
  public static final int str_bind_device_notice = 2131886587;

  public static final int str_bind_device_notice_content_1 = 2131886588;

  public static final int str_bind_device_notice_content_2 = 2131886589;

  public static final int str_bind_device_notice_content_3 = 2131886590;

  public static final int str_bind_device_notice_content_4 = 2131886591;

  public static final int str_bind_device_notice_title_1 = 2131886592;

  public static final int str_bind_device_notice_title_2 = 2131886593;

  public static final int str_bind_device_notice_title_3 = 2131886594;

  public static final int str_bind_device_notice_title_4 = 2131886595;

  public static final int str_bind_fail = 2131886596;

  public static final int str_bind_success = 2131886597;

  public static final int str_bind_tips = 2131886598;

  public static final int str_bind_tips_content = 2131886599;

  public static final int str_ble_connect_error_content = 2131886600;

  public static final int str_ble_connect_error_title = 2131886601;

  /**
   * The three ble_fail keys are consecutive, at 2131886602 to 2131886604. With only single-digit
   * suffixes, text order and numeric order agree, so fail_1 + (n - 1) yields fail_n for n from 1
   * to 3.
   */
  public static final int str_ble_fail_1 = 2131886602;

  public static final int str_ble_fail_2 = 2131886603;

  public static final int str_ble_fail_3 = 2131886604;

  public static final int str_ble_permission_tips = 2131886605;

  public static final int str_ble_scan = 2131886606;

  public static final int str_ble_setting_tips = 2131886607;

  public static final int str_ble_voice = 2131886608;

  public static final int str_ble_voice_tips = 2131886609;

  public static final int str_ble_voice_tips_content = 2131886610;

  public static final int str_bmi = 2131886611;

  public static final int str_bmr = 2131886612;

  public static final int str_bo = 2131886613;

  public static final int str_body_mass_index = 2131886614;

  /**
   * The body types run 0, 1, 10, 2, 3 and so on up to 9, at 2131886615 to 2131886625. For n from 2
   * to 9 the value is 2131886616 + n, while body_type_10 is 2131886617, just after body_type_1.
   * Indexing by arithmetic needs a special case for 10.
   */
  public static final int str_body_type_0 = 2131886615;

  public static final int str_body_type_1 = 2131886616;

  public static final int str_body_type_10 = 2131886617;

  public static final int str_body_type_2 = 2131886618;

  public static final int str_body_type_3 = 2131886619;

  public static final int str_body_type_4 = 2131886620;

  public static final int str_body_type_5 = 2131886621;

  public static final int str_body_type_6 = 2131886622;

  public static final int str_body_type_7 = 2131886623;

  public static final int str_body_type_8 = 2131886624;

  public static final int str_body_type_9 = 2131886625;

  public static final int str_breathing_exercise = 2131886626;

  public static final int str_brith_date = 2131886627;

  public static final int str_bt_call = 2131886628;

  public static final int str_bw = 2131886629;

  public static final int str_cal = 2131886630;

  public static final int str_cal_unit = 2131886631;

  public static final int str_calculate_type = 2131886632;

  public static final int str_calendar = 2131886633;

  public static final int str_camera = 2131886634;

  public static final int str_camera_control = 2131886635;

  public static final int str_camera_setting_tips = 2131886636;

  public static final int str_cancel = 2131886637;

  public static final int str_cancel_account = 2131886638;

  public static final int str_cancel_account_success = 2131886639;

  public static final int str_cancel_account_tips = 2131886640;

  public static final int str_cancel_account_tips_content = 2131886641;

  public static final int str_cancel_account_tips_notice = 2131886642;

  public static final int str_cancel_app = 2131886643;

  public static final int str_cancel_bind = 2131886644;

  public static final int str_cancel_pair = 2131886645;

  /**
   * The two pair tips sit right after str_cancel_pair at 2131886645, as 2131886646 and 2131886647,
   * because a longer name sharing a prefix sorts after the shorter one.
   */
  public static final int str_cancel_pair_tips1 = 2131886646;

  public static final int str_cancel_pair_tips2 = 2131886647;

  public static final int str_car_permission_tips = 2131886648;

  public static final int str_change = 2131886649;

  public static final int str_change_service_notice = 2131886650;

  public static final int str_change_service_tips = 2131886651;

  public static final int str_change_success = 2131886652;

  public static final int str_check_new = 2131886653;

  public static final int str_choose_date = 2131886654;

  public static final int str_chose = 2131886655;

  public static final int str_city = 2131886656;

  public static final int str_claim_success = 2131886657;

  public static final int str_clear_data = 2131886658;

  public static final int str_clear_data_tips = 2131886659;

  public static final int str_click_connect = 2131886660;

  public static final int str_click_rescan = 2131886661;

  public static final int str_climb_floors = 2131886662;

  public static final int str_climbing = 2131886663;

  public static final int str_climbing_altitude = 2131886664;

  public static final int str_close = 2131886665;

  public static final int str_close_data_sync_tip = 2131886666;

  public static final int str_cm_unit = 2131886667;

  public static final int str_cn = 2131886668;

  public static final int str_commit = 2131886669;

  public static final int str_completed = 2131886670;

  public static final int str_configuration_enable = 2131886671;

  public static final int str_connect_fail = 2131886672;

  public static final int str_connect_help = 2131886673;

  public static final int str_connect_help_check = 2131886674;

  public static final int str_connect_platform = 2131886675;

  public static final int str_connect_platform_tips = 2131886676;

  public static final int str_connect_platform_tips_ios = 2131886677;

  public static final int str_connect_tips = 2131886678;

  public static final int str_connect_title = 2131886679;

  public static final int str_connected = 2131886680;

  public static final int str_connecting = 2131886681;

  public static final int str_contact_del_tips = 2131886682;

  public static final int str_contact_max_limit = 2131886683;

  public static final int str_contact_null = 2131886684;

  public static final int str_contact_permission_tips = 2131886685;

  public static final int str_contact_tips = 2131886686;

  public static final int str_contact_tips_content = 2131886687;

  public static final int str_contact_type = 2131886688;

  public static final int str_contact_us = 2131886689;

  public static final int str_contact_us_tips = 2131886690;

  public static final int str_continuous = 2131886691;

  public static final int str_continuous_tips = 2131886692;

  public static final int str_create_pw = 2131886693;

  public static final int str_create_success = 2131886694;

  public static final int str_cricket = 2131886695;

  public static final int str_crown = 2131886696;

  /**
   * The crown_push_ keys sort as long, long_sos, long_sos_tips, long_sos_tips1, long_unneed,
   * short, short_tips, giving 2131886697 to 2131886703. long_sos_tips1 lands one above
   * long_sos_tips, ahead of long_unneed.
   */
  public static final int str_crown_push_long = 2131886697;

  public static final int str_crown_push_long_sos = 2131886698;

  public static final int str_crown_push_long_sos_tips = 2131886699;

  public static final int str_crown_push_long_sos_tips1 = 2131886700;

  public static final int str_crown_push_long_unneed = 2131886701;

  public static final int str_crown_push_short = 2131886702;

  public static final int str_crown_push_short_tips = 2131886703;

  public static final int str_crown_sos_max = 2131886704;

  public static final int str_current_dial = 2131886705;

  public static final int str_custom_fun = 2131886706;

  public static final int str_customize = 2131886707;

  public static final int str_data = 2131886708;

  public static final int str_data_empty = 2131886709;

  public static final int str_data_empty_week = 2131886710;

  public static final int str_data_none = 2131886711;

  public static final int str_data_sync = 2131886712;

  public static final int str_date_format = 2131886713;

  public static final int str_day = 2131886714;

  public static final int str_day_avg_sleep = 2131886715;

  public static final int str_day_avg_step = 2131886716;

  public static final int str_day_step = 2131886717;

  public static final int str_day_week = 2131886718;

  public static final int str_daytime_sleep = 2131886719;

  public static final int str_de = 2131886720;

  public static final int str_del = 2131886721;

  public static final int str_del_success = 2131886722;

  public static final int str_device_add = 2131886723;

  public static final int str_device_band = 2131886724;

  public static final int str_device_connect_error = 2131886725;

  public static final int str_device_connect_error_tips = 2131886726;

  /**
   * tips_1_1 wedges between tips_1 and tips_2: tips_1 is 2131886727, tips_1_1 is 2131886728 and
   * tips_2 is 2131886729. tips_2 is therefore two above tips_1, while tips_3 and tips_4 follow at
   * 2131886730 and 2131886731.
   */
  public static final int str_device_connect_tips_1 = 2131886727;

  public static final int str_device_connect_tips_1_1 = 2131886728;

  public static final int str_device_connect_tips_2 = 2131886729;

  public static final int str_device_connect_tips_3 = 2131886730;

  public static final int str_device_connect_tips_4 = 2131886731;

  public static final int str_device_connect_unpair = 2131886732;

  public static final int str_device_has_bind = 2131886733;

  public static final int str_device_lang = 2131886734;

  public static final int str_device_name = 2131886735;

  public static final int str_device_ota = 2131886736;

  public static final int str_device_ota_tips = 2131886737;

  public static final int str_device_ota_update = 2131886738;

  public static final int str_device_recover = 2131886739;

  public static final int str_device_recovery_tips = 2131886740;

  /**
   * Scale tips1 to tips3 take 2131886742 to 2131886744 and title1 to title3 take 2131886745 to
   * 2131886747. Title k is tips k + 3.
   */
  public static final int str_device_scale = 2131886741;

  public static final int str_device_scale_tips1 = 2131886742;

  public static final int str_device_scale_tips2 = 2131886743;

  public static final int str_device_scale_tips3 = 2131886744;

  public static final int str_device_scale_title1 = 2131886745;

  public static final int str_device_scale_title2 = 2131886746;

  public static final int str_device_scale_title3 = 2131886747;

  public static final int str_device_scan_qrcode = 2131886748;

  public static final int str_device_sync = 2131886749;

  public static final int str_device_sync_tips = 2131886750;

  public static final int str_device_sync_warning = 2131886751;

  public static final int str_device_syncing_tips = 2131886752;

  public static final int str_device_unbind = 2131886753;

  public static final int str_device_unbind_tips = 2131886754;

  public static final int str_device_unbinding = 2131886755;

  public static final int str_device_unconnected = 2131886756;

  public static final int str_device_unfind = 2131886757;

  public static final int str_device_update = 2131886758;

  public static final int str_device_update_log = 2131886759;

  public static final int str_device_version = 2131886760;

  public static final int str_device_watch = 2131886761;

  /**
   * The 26 str_dial keys fill 2131886762 through 2131886787 without a gap, because nothing outside
   * the dial_ prefix sorts between str_dial and str_dial_use.
   */
  public static final int str_dial = 2131886762;

  public static final int str_dial_bg = 2131886763;

  public static final int str_dial_card = 2131886764;

  public static final int str_dial_color = 2131886765;

  public static final int str_dial_count = 2131886766;

  public static final int str_dial_del_tips = 2131886767;

  public static final int str_dial_font = 2131886768;

  public static final int str_dial_go_del = 2131886769;

  public static final int str_dial_go_del_tips = 2131886770;

  public static final int str_dial_install = 2131886771;

  /**
   * The install_ variants follow str_dial_install at 2131886771 in text order: del_rom 772, max
   * 773, need_rom 774 and rom_max 775, above 2131886000.
   */
  public static final int str_dial_install_del_rom = 2131886772;

  public static final int str_dial_install_max = 2131886773;

  public static final int str_dial_install_need_rom = 2131886774;

  public static final int str_dial_install_rom_max = 2131886775;

  public static final int str_dial_last_del_tips = 2131886776;

  public static final int str_dial_loading = 2131886777;

  public static final int str_dial_mine = 2131886778;

  public static final int str_dial_photo = 2131886779;

  public static final int str_dial_photo_type = 2131886780;

  public static final int str_dial_pic = 2131886781;

  public static final int str_dial_re_sync = 2131886782;

  public static final int str_dial_setting = 2131886783;

  public static final int str_dial_size = 2131886784;

  public static final int str_dial_style = 2131886785;

  public static final int str_dial_sync = 2131886786;

  public static final int str_dial_use = 2131886787;

  public static final int str_dis_agree = 2131886788;

  public static final int str_dis_agree_conform = 2131886789;

  public static final int str_dis_agree_tips = 2131886790;

  public static final int str_disconnect = 2131886791;

  public static final int str_disconnect_google = 2131886792;

  public static final int str_discord = 2131886793;

  public static final int str_discover_new_version = 2131886794;

  public static final int str_display_always = 2131886795;

  public static final int str_display_always_auto_tips = 2131886796;

  public static final int str_display_always_diy_tips = 2131886797;

  public static final int str_display_auto = 2131886798;

  public static final int str_display_brightness = 2131886799;

  public static final int str_display_night = 2131886800;

  public static final int str_display_night_tips = 2131886801;

  public static final int str_display_raise_time = 2131886802;

  public static final int str_dnd = 2131886803;

  public static final int str_dnd_sleep_tips = 2131886804;

  public static final int str_dnd_time = 2131886805;

  public static final int str_dnd_time_tips = 2131886806;

  public static final int str_dont_warn = 2131886807;

  public static final int str_door_dash = 2131886808;

  public static final int str_download = 2131886809;

  public static final int str_download_fail = 2131886810;

  public static final int str_downloading = 2131886811;

  public static final int str_drink_remind = 2131886812;

  public static final int str_edit_alarm = 2131886813;

  public static final int str_edit_contact = 2131886814;

  public static final int str_elliptical_machine = 2131886815;

  public static final int str_else = 2131886816;

  public static final int str_email = 2131886817;

  public static final int str_email_change = 2131886818;

  public static final int str_email_check = 2131886819;

  public static final int str_email_check_tips = 2131886820;

  public static final int str_email_error = 2131886821;

  public static final int str_email_exit = 2131886822;

  public static final int str_email_in_use = 2131886823;

  public static final int str_email_input = 2131886824;

  public static final int str_email_same = 2131886825;

  public static final int str_email_tips = 2131886826;

  public static final int str_en = 2131886827;

  public static final int str_end_time = 2131886828;

  public static final int str_enter_pair_code_tips = 2131886829;

  public static final int str_every_day = 2131886830;

  public static final int str_exercise = 2131886831;

  public static final int str_exercise_bike = 2131886832;

  public static final int str_exit = 2131886833;

  public static final int str_facebook = 2131886834;

  /**
   * The 47 str_family_ keys occupy 2131886835 to 2131886881 as one unbroken run. The str_my_family
   * keys sort under m and sit far away at 2131887076 to 2131887079, so treating "family keys" as
   * one numeric range would leave those out.
   */
  public static final int str_family_account_not_exist = 2131886835;

  public static final int str_family_account_self = 2131886836;

  public static final int str_family_add_nickname = 2131886837;

  public static final int str_family_bind_tips = 2131886838;

  public static final int str_family_choose_user = 2131886839;

  public static final int str_family_choose_user_tip = 2131886840;

  public static final int str_family_complate_userinfo = 2131886841;

  public static final int str_family_confirm_info = 2131886842;

  public static final int str_family_invit_member_tip = 2131886843;

  public static final int str_family_invite = 2131886844;

  public static final int str_family_invite_agree = 2131886845;

  public static final int str_family_invite_apply = 2131886846;

  public static final int str_family_invite_dialog_tips = 2131886847;

  public static final int str_family_invite_reject = 2131886848;

  public static final int str_family_link_member = 2131886849;

  public static final int str_family_link_member_tome = 2131886850;

  public static final int str_family_member_account_create = 2131886851;

  public static final int str_family_member_for_account = 2131886852;

  public static final int str_family_member_for_account_hint = 2131886853;

  public static final int str_family_member_label = 2131886854;

  public static final int str_family_my = 2131886855;

  public static final int str_family_nickname = 2131886856;

  public static final int str_family_nickname_other_add = 2131886857;

  public static final int str_family_nickname_your_add = 2131886858;

  public static final int str_family_open_sync_data = 2131886859;

  public static final int str_family_open_sync_data_des = 2131886860;

  public static final int str_family_permission_change = 2131886861;

  public static final int str_family_remove = 2131886862;

  public static final int str_family_remove_device = 2131886863;

  public static final int str_family_remove_member = 2131886864;

  public static final int str_family_remove_member_btn = 2131886865;

  public static final int str_family_send_invite_ok = 2131886866;

  public static final int str_family_send_invite_ok_tip = 2131886867;

  public static final int str_family_send_invite_ok_title = 2131886868;

  public static final int str_family_share_data = 2131886869;

  public static final int str_family_share_data_set = 2131886870;

  public static final int str_family_share_data_tip_accept = 2131886871;

  public static final int str_family_share_data_tip_send = 2131886872;

  public static final int str_family_update_user = 2131886873;

  public static final int str_family_use = 2131886874;

  public static final int str_family_use_explain = 2131886875;

  public static final int str_family_use_explain_content = 2131886876;

  public static final int str_family_user_bind_num = 2131886877;

  public static final int str_family_user_home_tips = 2131886878;

  public static final int str_family_user_num_tips = 2131886879;

  public static final int str_family_user_unbind = 2131886880;

  public static final int str_family_userinfo_sportmode = 2131886881;

  public static final int str_fast_card = 2131886882;

  public static final int str_fastest_pace = 2131886883;

  public static final int str_fat_per = 2131886884;

  public static final int str_fb_message = 2131886885;

  public static final int str_fb_type = 2131886886;

  public static final int str_feedback_fail = 2131886887;

  public static final int str_feedback_hint = 2131886888;

  public static final int str_file_read_permission_tips = 2131886889;

  public static final int str_find_phone = 2131886890;

  public static final int str_find_watch = 2131886891;

  public static final int str_find_watch_tips = 2131886892;

  public static final int str_finish = 2131886893;

  public static final int str_fit = 2131886894;

  public static final int str_flashlight = 2131886895;

  public static final int str_follow_sys = 2131886896;

  public static final int str_fr = 2131886897;

  /**
   * Each full weekday key is followed by its _short key: fri 898/899, mon 063/064, sat 194/195,
   * sun 417/418, thu 457/458, tue 472/473 and wed 542/543. The mon pair is offset from 2131887000;
   * the rest are offset from 2131886000, except fri, which uses 2131886000 too. The short form is
   * always the full key + 1.
   */
  public static final int str_fri = 2131886898;

  public static final int str_fri_short = 2131886899;

  public static final int str_gender = 2131886900;

  public static final int str_gmail = 2131886901;

  public static final int str_go = 2131886902;

  public static final int str_go_setting = 2131886903;

  public static final int str_google = 2131886904;

  public static final int str_google_chat = 2131886905;

  public static final int str_google_fit = 2131886906;

  public static final int str_google_maps = 2131886907;

  public static final int str_google_support_tips = 2131886908;

  public static final int str_gps = 2131886909;

  /**
   * hand_left is one below hand_right, at 2131886910 and 2131886911, because "l" sorts before "r".
   */
  public static final int str_hand_left = 2131886910;

  public static final int str_hand_right = 2131886911;

  public static final int str_has_no_location_permission = 2131886912;

  public static final int str_has_read = 2131886913;

  public static final int str_has_update = 2131886914;

  public static final int str_health_data = 2131886915;

  public static final int str_health_data_test = 2131886916;

  public static final int str_health_data_test_tips = 2131886917;

  public static final int str_health_sync = 2131886918;

  public static final int str_health_sync_fail = 2131886919;

  public static final int str_health_sync_option = 2131886920;

  public static final int str_health_sync_success = 2131886921;

  public static final int str_health_sync_tips = 2131886922;

  public static final int str_health_syncing = 2131886923;

  /**
   * The three height unit keys sit together at 2131886925 to 2131886927, in the order plain, ft,
   * in.
   */
  public static final int str_height = 2131886924;

  public static final int str_height_unit = 2131886925;

  public static final int str_height_unit_ft = 2131886926;

  public static final int str_height_unit_in = 2131886927;

  public static final int str_help = 2131886928;

  public static final int str_help_ac = 2131886929;

  public static final int str_help_device = 2131886930;

  public static final int str_help_notification = 2131886931;

  public static final int str_hi = 2131886932;

  public static final int str_highest_altitude = 2131886933;

  public static final int str_highest_hr = 2131886934;

  public static final int str_home_authorized_connection = 2131886935;

  /**
   * For seven home tip pairs the title is exactly one above its content, because "_content" sorts
   * before "_title". Examples: bind_body_fat_scale 936/937, bind_watch 938/939, binddevice 940/941
   * and x_measure 969/970, above 2131886000. userinfo_tip_content at 2131886968 has no title
   * neighbour; x_measure content follows it.
   */
  public static final int str_home_bind_body_fat_scale_tip_content = 2131886936;

  public static final int str_home_bind_body_fat_scale_tip_title = 2131886937;

  public static final int str_home_bind_watch_tip_content = 2131886938;

  public static final int str_home_bind_watch_tip_title = 2131886939;

  public static final int str_home_binddevice_tip_content = 2131886940;

  public static final int str_home_binddevice_tip_title = 2131886941;

  public static final int str_home_card_edit_only_one_tips = 2131886942;

  public static final int str_home_device_connecting = 2131886943;

  public static final int str_home_device_disconnect = 2131886944;

  public static final int str_home_device_explain_tip_content = 2131886945;

  public static final int str_home_device_explain_tip_title = 2131886946;

  public static final int str_home_down_update = 2131886947;

  public static final int str_home_edit_card = 2131886948;

  /**
   * The greetings are in name order, not time-of-day order: afternoon 2131886949, evening
   * 2131886950, morning 2131886951, night 2131886952. Picking one by clock hour needs explicit
   * mapping.
   */
  public static final int str_home_good_afternoon = 2131886949;

  public static final int str_home_good_evening = 2131886950;

  public static final int str_home_good_morning = 2131886951;

  public static final int str_home_good_night = 2131886952;

  public static final int str_home_health_empty_tip = 2131886953;

  public static final int str_home_loading = 2131886954;

  public static final int str_home_msg = 2131886955;

  public static final int str_home_msg_nodata = 2131886956;

  public static final int str_home_no_data_des = 2131886957;

  public static final int str_home_open_permission_tip_content = 2131886958;

  public static final int str_home_open_permission_tip_title = 2131886959;

  public static final int str_home_power_tip_content = 2131886960;

  public static final int str_home_power_tip_title = 2131886961;

  public static final int str_home_re_login = 2131886962;

  public static final int str_home_sync_complate = 2131886963;

  public static final int str_home_syning = 2131886964;

  public static final int str_home_trend_empty_tip = 2131886965;

  public static final int str_home_upload = 2131886966;

  public static final int str_home_upload_content = 2131886967;

  public static final int str_home_userinfo_tip_content = 2131886968;

  public static final int str_home_x_measure_tip_content = 2131886969;

  public static final int str_home_x_measure_tip_title = 2131886970;

  public static final int str_hour = 2131886971;

  public static final int str_hour_unit = 2131886972;

  public static final int str_hr = 2131886973;

  public static final int str_hr_age = 2131886974;

  public static final int str_hr_hrv = 2131886975;

  public static final int str_hr_static = 2131886976;

  public static final int str_hr_static_tips = 2131886977;

  public static final int str_hr_tips_height = 2131886978;

  public static final int str_hr_trends = 2131886979;

  public static final int str_hr_trends_tips = 2131886980;

  public static final int str_hr_unit = 2131886981;

  public static final int str_hr_unit_all = 2131886982;

  public static final int str_hr_variation = 2131886983;

  public static final int str_hr_variation_unit = 2131886984;

  public static final int str_hr_warn = 2131886985;

  /**
   * Each zone key is followed by its _content key. For n from 1 to 5, zone_n is 2131886984 + 2n
   * and zone_n_content is one more. For example, zone_3 is 2131886990 and zone_3_content is
   * 2131886991. partition follows zone_5_content at 2131886996.
   */
  public static final int str_hr_zone_1 = 2131886986;

  public static final int str_hr_zone_1_content = 2131886987;

  public static final int str_hr_zone_2 = 2131886988;

  public static final int str_hr_zone_2_content = 2131886989;

  public static final int str_hr_zone_3 = 2131886990;

  public static final int str_hr_zone_3_content = 2131886991;

  public static final int str_hr_zone_4 = 2131886992;

  public static final int str_hr_zone_4_content = 2131886993;

  public static final int str_hr_zone_5 = 2131886994;

  public static final int str_hr_zone_5_content = 2131886995;

  public static final int str_hr_zone_partition = 2131886996;

  public static final int str_ignore_this_version = 2131886997;

  public static final int str_img_tips = 2131886998;

  public static final int str_in_call = 2131886999;

  public static final int str_incall_open_tips = 2131887000;

  public static final int str_info_tips = 2131887001;

  public static final int str_input_nick_name = 2131887002;

  public static final int str_instagram = 2131887003;

  public static final int str_intent_model = 2131887004;

  public static final int str_interval_len = 2131887005;

  public static final int str_is_busy = 2131887006;

  public static final int str_it = 2131887007;

  public static final int str_ja = 2131887008;

  public static final int str_kao = 2131887009;

  public static final int str_keep_live = 2131887010;

  public static final int str_keep_live_tips = 2131887011;

  /**
   * The three km keys run pace_tip, speed_unit, unit at 2131887012 to 2131887014. The pace key
   * with km in it, str_pace_km_unit, sorts under p and sits at 2131887123.
   */
  public static final int str_km_pace_tip = 2131887012;

  public static final int str_km_speed_unit = 2131887013;

  public static final int str_km_unit = 2131887014;

  public static final int str_know = 2131887015;

  public static final int str_last_period = 2131887016;

  public static final int str_last_sync = 2131887017;

  public static final int str_last_week = 2131887018;

  public static final int str_learn_about_hr_zone = 2131887019;

  public static final int str_learn_about_hr_zone_content = 2131887020;

  public static final int str_light_tips = 2131887021;

  public static final int str_line = 2131887022;

  public static final int str_linkedIn = 2131887023;

  public static final int str_loading = 2131887024;

  public static final int str_location_close = 2131887025;

  public static final int str_location_fail = 2131887026;

  public static final int str_location_permission_tips = 2131887027;

  public static final int str_location_service_tips = 2131887028;

  public static final int str_location_tips = 2131887029;

  public static final int str_location_weather_permission_tips = 2131887030;

  public static final int str_location_weather_service_open = 2131887031;

  public static final int str_log_tips = 2131887032;

  public static final int str_login = 2131887033;

  public static final int str_login_apple = 2131887034;

  public static final int str_login_email = 2131887035;

  public static final int str_login_error = 2131887036;

  public static final int str_login_google = 2131887037;

  public static final int str_login_not_registered = 2131887038;

  public static final int str_login_pw = 2131887039;

  public static final int str_login_verifycode = 2131887040;

  public static final int str_login_visitor = 2131887041;

  public static final int str_login_visitor_action = 2131887042;

  public static final int str_logout = 2131887043;

  public static final int str_logout_tips = 2131887044;

  public static final int str_mac_addrees = 2131887045;

  /**
   * str_man (2131887046) and str_woman (2131887647) are 601 apart, since other names sort between
   * them. A pair of related choices cannot be assumed to be adjacent.
   */
  public static final int str_man = 2131887046;

  public static final int str_max_alarm = 2131887047;

  public static final int str_max_hr = 2131887048;

  public static final int str_men_over = 2131887049;

  public static final int str_men_tips = 2131887050;

  public static final int str_menstrual_len = 2131887051;

  public static final int str_message = 2131887052;

  public static final int str_met_avg = 2131887053;

  /**
   * mi and mile are separate groups. mi_speed_unit and mi_unit are 2131887054 and 2131887055,
   * while mile_pace_tip and mile_unit are 2131887057 and 2131887058, with micro_teams between them
   * at 2131887056.
   */
  public static final int str_mi_speed_unit = 2131887054;

  public static final int str_mi_unit = 2131887055;

  public static final int str_micro_teams = 2131887056;

  public static final int str_mile_pace_tip = 2131887057;

  public static final int str_mile_unit = 2131887058;

  public static final int str_min = 2131887059;

  public static final int str_min_all = 2131887060;

  public static final int str_min_unit = 2131887061;

  public static final int str_mine_target = 2131887062;

  /**
   * In numeric order the seven full day keys come out fri, mon, sat, sun, thu, tue, wed. Sorting
   * the ints therefore gives name order, not weekday order.
   */
  public static final int str_mon = 2131887063;

  public static final int str_mon_short = 2131887064;

  public static final int str_monitoring_tips = 2131887065;

  public static final int str_month = 2131887066;

  public static final int str_more = 2131887067;

  public static final int str_more_fun = 2131887068;

  public static final int str_more_setting = 2131887069;

  public static final int str_msg = 2131887070;

  public static final int str_msg_tips = 2131887071;

  public static final int str_music = 2131887072;

  public static final int str_music_name = 2131887073;

  public static final int str_music_per_tips = 2131887074;

  public static final int str_music_tips = 2131887075;

  public static final int str_my_family = 2131887076;

  public static final int str_my_family_members_account_add = 2131887077;

  public static final int str_my_family_members_my_create = 2131887078;

  public static final int str_my_family_members_wait_confirm = 2131887079;

  public static final int str_nap_sleep_tips = 2131887080;

  public static final int str_net_work_error = 2131887081;

  public static final int str_net_work_error_retry = 2131887082;

  public static final int str_net_work_retry = 2131887083;

  public static final int str_new_email = 2131887084;

  public static final int str_new_email_hint = 2131887085;

  public static final int str_new_last = 2131887086;

  public static final int str_next = 2131887087;

  public static final int str_next_alarm = 2131887088;

  public static final int str_nick_name = 2131887089;

  public static final int str_nickname_repeat = 2131887090;

  public static final int str_no_add = 2131887091;

  public static final int str_no_message = 2131887092;

  public static final int str_no_more = 2131887093;

  public static final int str_no_repeat = 2131887094;

  public static final int str_no_warn = 2131887095;

  public static final int str_nocturnal_sleep = 2131887096;

  public static final int str_normal = 2131887097;

  public static final int str_not_yet = 2131887098;

  public static final int str_notice_content_detail = 2131887099;

  public static final int str_notice_content_detail_tips = 2131887100;

  public static final int str_notice_tips = 2131887101;

  public static final int str_notice_title = 2131887102;

  public static final int str_notifition_tips = 2131887103;

  public static final int str_notifiy_email = 2131887104;

  /**
   * The key is a plain int, so Java does not stop it from being passed where a count or any other
   * int is expected. Only the caller's choice of field ties a number to its text.
   */
  public static final int str_ok = 2131887105;

  public static final int str_one_plus = 2131887106;

  public static final int str_open = 2131887107;

  public static final int str_open_ble = 2131887108;

  public static final int str_open_ble_permission_tips = 2131887109;

  public static final int str_open_ble_permission_title = 2131887110;

  public static final int str_open_ble_tips = 2131887111;

  public static final int str_open_ble_tips_ios = 2131887112;

  public static final int str_open_bluetooth_permission = 2131887113;

  public static final int str_open_notification = 2131887114;

  public static final int str_operate_success = 2131887115;

  public static final int str_oppo = 2131887116;

  public static final int str_other = 2131887117;

  public static final int str_other_device_sync_tips = 2131887118;

  public static final int str_out_look = 2131887119;

  public static final int str_over_see = 2131887120;

  public static final int str_pace = 2131887121;

  public static final int str_pace_avg = 2131887122;

  /**
   * pace_km_unit and pace_mile_unit are adjacent at 2131887123 and 2131887124, just after pace_avg
   * at 2131887122.
   */
  public static final int str_pace_km_unit = 2131887123;

  public static final int str_pace_mile_unit = 2131887124;

  public static final int str_paired = 2131887125;

  public static final int str_partner = 2131887126;

  public static final int str_pass = 2131887127;

  public static final int str_period_len = 2131887128;

  public static final int str_permission_contact = 2131887129;

  public static final int str_permission_contact_tips = 2131887130;

  public static final int str_permission_contact_warning_tips = 2131887131;

  public static final int str_permission_get = 2131887132;

  public static final int str_permission_tips = 2131887133;

  public static final int str_permission_unget = 2131887134;

  public static final int str_personal_data = 2131887135;

  public static final int str_personal_info = 2131887136;

  public static final int str_phenomena = 2131887137;

  public static final int str_phone_tips = 2131887138;

  public static final int str_phone_title = 2131887139;

  public static final int str_phone_type = 2131887140;

  public static final int str_photo_cut = 2131887141;

  public static final int str_photo_per_tips = 2131887142;

  public static final int str_photo_permission = 2131887143;

  public static final int str_photos = 2131887144;

  public static final int str_platform_disconnect = 2131887145;

  public static final int str_platform_disconnect_tips = 2131887146;

  public static final int str_please_input = 2131887147;

  public static final int str_please_select = 2131887148;

  public static final int str_please_select_photo = 2131887149;

  public static final int str_po = 2131887150;

  public static final int str_po_lang = 2131887151;

  public static final int str_power_avg = 2131887152;

  public static final int str_power_limit_tips = 2131887153;

  public static final int str_press = 2131887154;

  public static final int str_press_tips_normal = 2131887155;

  public static final int str_privacy = 2131887156;

  public static final int str_private = 2131887157;

  public static final int str_problem = 2131887158;

  public static final int str_problem_type = 2131887159;

  /**
   * The eight pw_ keys fill 2131887160 to 2131887167 in name order: error, error_login, hint,
   * new_again_hint, new_hint, no_same, old_hint, tips. new_again_hint precedes new_hint because
   * 'a' sorts before 'h'.
   */
  public static final int str_pw_error = 2131887160;

  public static final int str_pw_error_login = 2131887161;

  public static final int str_pw_hint = 2131887162;

  public static final int str_pw_new_again_hint = 2131887163;

  public static final int str_pw_new_hint = 2131887164;

  public static final int str_pw_no_same = 2131887165;

  public static final int str_pw_old_hint = 2131887166;

  public static final int str_pw_tips = 2131887167;

  public static final int str_qq = 2131887168;

  public static final int str_qr_code_error = 2131887169;

  public static final int str_raise_screen = 2131887170;

  public static final int str_raise_take_photo = 2131887171;

  public static final int str_range = 2131887172;

  public static final int str_re_download = 2131887173;

  public static final int str_real_me = 2131887174;

  public static final int str_recommend = 2131887175;

  public static final int str_reject = 2131887176;

  public static final int str_rejected = 2131887177;

  public static final int str_remainder = 2131887178;

  public static final int str_remind_later = 2131887179;

  public static final int str_remove_contact = 2131887180;

  public static final int str_repeat = 2131887181;

  public static final int str_request_timeout = 2131887182;

  public static final int str_rescan = 2131887183;

  public static final int str_rescan_device_tips = 2131887184;

  public static final int str_restart = 2131887185;

  public static final int str_restart_success = 2131887186;

  public static final int str_retry = 2131887187;

  public static final int str_retry_bind = 2131887188;

  public static final int str_rope_skipping = 2131887189;

  public static final int str_rowing_machine = 2131887190;

  public static final int str_rugby = 2131887191;

  public static final int str_same_time_chose_tips = 2131887192;

  public static final int str_samsung = 2131887193;

  public static final int str_sat = 2131887194;

  public static final int str_sat_short = 2131887195;

  public static final int str_save = 2131887196;

  public static final int str_save_fail = 2131887197;

  public static final int str_save_success = 2131887198;

  public static final int str_scan_device = 2131887199;

  public static final int str_scan_qr_tips = 2131887200;

  public static final int str_scan_qrcode = 2131887201;

  public static final int str_scaning_device = 2131887202;

  public static final int str_scaning_device_tips = 2131887203;

  public static final int str_screen_retry = 2131887204;

  public static final int str_search_device_tips1 = 2131887205;

  public static final int str_search_device_tips2 = 2131887206;

  public static final int str_second_unit = 2131887207;

  public static final int str_sed_remain_tips = 2131887208;

  public static final int str_sedentary_remind = 2131887209;

  public static final int str_select_contact = 2131887210;

  public static final int str_self = 2131887211;

  public static final int str_self_use = 2131887212;

  public static final int str_send_ver_code = 2131887213;

  public static final int str_set = 2131887214;

  public static final int str_setting_success = 2131887215;

  public static final int str_show_contact_name = 2131887216;

  public static final int str_show_contact_tips = 2131887217;

  public static final int str_show_more_health = 2131887218;

  public static final int str_show_more_sport = 2131887219;

  public static final int str_show_more_weight = 2131887220;

  public static final int str_skype = 2131887221;

  public static final int str_sleep = 2131887222;

  public static final int str_sleep_avg = 2131887223;

  public static final int str_sleep_rem_tips = 2131887224;

  public static final int str_sn_num = 2131887225;

  public static final int str_snapchat = 2131887226;

  public static final int str_sp = 2131887227;

  public static final int str_sporadic = 2131887228;

  public static final int str_sport = 2131887229;

  /**
   * The 140 numbered sport keys fill 2131887230 to 2131887369 in text order, so sport_1 is
   * followed by sport_10 and sport_100 to sport_109. sport_2 is 2131887282, 52 above sport_1, and
   * sport_n is not sport_1 + n - 1. A lookup by sport number must go through an explicit table of
   * fields.
   */
  public static final int str_sport_1 = 2131887230;

  public static final int str_sport_10 = 2131887231;

  public static final int str_sport_100 = 2131887232;

  public static final int str_sport_101 = 2131887233;

  public static final int str_sport_102 = 2131887234;

  public static final int str_sport_103 = 2131887235;

  public static final int str_sport_104 = 2131887236;

  public static final int str_sport_105 = 2131887237;

  public static final int str_sport_106 = 2131887238;

  public static final int str_sport_107 = 2131887239;

  public static final int str_sport_108 = 2131887240;

  public static final int str_sport_109 = 2131887241;

  public static final int str_sport_11 = 2131887242;

  public static final int str_sport_110 = 2131887243;

  public static final int str_sport_111 = 2131887244;

  public static final int str_sport_112 = 2131887245;

  public static final int str_sport_113 = 2131887246;

  public static final int str_sport_114 = 2131887247;

  public static final int str_sport_115 = 2131887248;

  public static final int str_sport_116 = 2131887249;

  public static final int str_sport_117 = 2131887250;

  public static final int str_sport_118 = 2131887251;

  public static final int str_sport_119 = 2131887252;

  public static final int str_sport_12 = 2131887253;

  public static final int str_sport_120 = 2131887254;

  public static final int str_sport_121 = 2131887255;

  public static final int str_sport_122 = 2131887256;

  public static final int str_sport_123 = 2131887257;

  public static final int str_sport_124 = 2131887258;

  public static final int str_sport_125 = 2131887259;

  public static final int str_sport_126 = 2131887260;

  public static final int str_sport_127 = 2131887261;

  public static final int str_sport_128 = 2131887262;

  public static final int str_sport_129 = 2131887263;

  public static final int str_sport_13 = 2131887264;

  public static final int str_sport_130 = 2131887265;

  public static final int str_sport_131 = 2131887266;

  public static final int str_sport_132 = 2131887267;

  public static final int str_sport_133 = 2131887268;

  public static final int str_sport_134 = 2131887269;

  public static final int str_sport_135 = 2131887270;

  public static final int str_sport_136 = 2131887271;

  public static final int str_sport_137 = 2131887272;

  public static final int str_sport_138 = 2131887273;

  public static final int str_sport_139 = 2131887274;

  public static final int str_sport_14 = 2131887275;

  /**
   * sport_140, at 2131887276, is the highest numbered sport suffix. It sorts between sport_14 and
   * sport_15, so sport_15 is 2131887277.
   */
  public static final int str_sport_140 = 2131887276;

  public static final int str_sport_15 = 2131887277;

  public static final int str_sport_16 = 2131887278;

  public static final int str_sport_17 = 2131887279;

  public static final int str_sport_18 = 2131887280;

  public static final int str_sport_19 = 2131887281;

  /**
   * Every key from sport_100 to sport_19 sorts ahead of this one, so sport_2 lands at 2131887282,
   * although a simple count would put it second.
   */
  public static final int str_sport_2 = 2131887282;

  public static final int str_sport_20 = 2131887283;

  public static final int str_sport_21 = 2131887284;

  public static final int str_sport_22 = 2131887285;

  public static final int str_sport_23 = 2131887286;

  public static final int str_sport_24 = 2131887287;

  public static final int str_sport_25 = 2131887288;

  public static final int str_sport_26 = 2131887289;

  public static final int str_sport_27 = 2131887290;

  public static final int str_sport_28 = 2131887291;

  public static final int str_sport_29 = 2131887292;

  public static final int str_sport_3 = 2131887293;

  public static final int str_sport_30 = 2131887294;

  public static final int str_sport_31 = 2131887295;

  public static final int str_sport_32 = 2131887296;

  public static final int str_sport_33 = 2131887297;

  public static final int str_sport_34 = 2131887298;

  public static final int str_sport_35 = 2131887299;

  public static final int str_sport_36 = 2131887300;

  public static final int str_sport_37 = 2131887301;

  public static final int str_sport_38 = 2131887302;

  public static final int str_sport_39 = 2131887303;

  public static final int str_sport_4 = 2131887304;

  public static final int str_sport_40 = 2131887305;

  public static final int str_sport_41 = 2131887306;

  public static final int str_sport_42 = 2131887307;

  public static final int str_sport_43 = 2131887308;

  public static final int str_sport_44 = 2131887309;

  public static final int str_sport_45 = 2131887310;

  public static final int str_sport_46 = 2131887311;

  public static final int str_sport_47 = 2131887312;

  public static final int str_sport_48 = 2131887313;

  public static final int str_sport_49 = 2131887314;

  public static final int str_sport_5 = 2131887315;

  public static final int str_sport_50 = 2131887316;

  public static final int str_sport_51 = 2131887317;

  public static final int str_sport_52 = 2131887318;

  public static final int str_sport_53 = 2131887319;

  public static final int str_sport_54 = 2131887320;

  public static final int str_sport_55 = 2131887321;

  public static final int str_sport_56 = 2131887322;

  public static final int str_sport_57 = 2131887323;

  public static final int str_sport_58 = 2131887324;

  public static final int str_sport_59 = 2131887325;

  public static final int str_sport_6 = 2131887326;

  public static final int str_sport_60 = 2131887327;

  public static final int str_sport_61 = 2131887328;

  public static final int str_sport_62 = 2131887329;

  public static final int str_sport_63 = 2131887330;

  public static final int str_sport_64 = 2131887331;

  public static final int str_sport_65 = 2131887332;

  public static final int str_sport_66 = 2131887333;

  public static final int str_sport_67 = 2131887334;

  public static final int str_sport_68 = 2131887335;

  public static final int str_sport_69 = 2131887336;

  public static final int str_sport_7 = 2131887337;

  public static final int str_sport_70 = 2131887338;

  public static final int str_sport_71 = 2131887339;

  public static final int str_sport_72 = 2131887340;

  public static final int str_sport_73 = 2131887341;

  public static final int str_sport_74 = 2131887342;

  public static final int str_sport_75 = 2131887343;

  public static final int str_sport_76 = 2131887344;

  public static final int str_sport_77 = 2131887345;

  public static final int str_sport_78 = 2131887346;

  public static final int str_sport_79 = 2131887347;

  public static final int str_sport_8 = 2131887348;

  public static final int str_sport_80 = 2131887349;

  public static final int str_sport_81 = 2131887350;

  public static final int str_sport_82 = 2131887351;

  public static final int str_sport_83 = 2131887352;

  public static final int str_sport_84 = 2131887353;

  public static final int str_sport_85 = 2131887354;

  public static final int str_sport_86 = 2131887355;

  public static final int str_sport_87 = 2131887356;

  public static final int str_sport_88 = 2131887357;

  public static final int str_sport_89 = 2131887358;

  public static final int str_sport_9 = 2131887359;

  public static final int str_sport_90 = 2131887360;

  public static final int str_sport_91 = 2131887361;

  public static final int str_sport_92 = 2131887362;

  public static final int str_sport_93 = 2131887363;

  public static final int str_sport_94 = 2131887364;

  public static final int str_sport_95 = 2131887365;

  public static final int str_sport_96 = 2131887366;

  public static final int str_sport_97 = 2131887367;

  public static final int str_sport_98 = 2131887368;

  /**
   * sport_99 closes the numbered run at 2131887369. sport_continue follows at 2131887370 because
   * digits (48 to 57) sort before lowercase letters.
   */
  public static final int str_sport_99 = 2131887369;

  public static final int str_sport_continue = 2131887370;

  public static final int str_sport_count = 2131887371;

  public static final int str_sport_day = 2131887372;

  public static final int str_sport_distance_tips = 2131887373;

  public static final int str_sport_finish = 2131887374;

  public static final int str_sport_gps_permission = 2131887375;

  public static final int str_sport_hold_screen = 2131887376;

  public static final int str_sport_location_permission = 2131887377;

  public static final int str_sport_location_permission_tips = 2131887378;

  public static final int str_sport_no_record = 2131887379;

  public static final int str_sport_not_record = 2131887380;

  public static final int str_sport_push_tips = 2131887381;

  public static final int str_sport_record = 2131887382;

  public static final int str_sport_ride = 2131887383;

  public static final int str_sport_run = 2131887384;

  public static final int str_sport_setting_target = 2131887385;

  public static final int str_sport_start = 2131887386;

  public static final int str_sport_target = 2131887387;

  public static final int str_sport_target_distance = 2131887388;

  public static final int str_sport_target_none = 2131887389;

  public static final int str_sport_target_time = 2131887390;

  public static final int str_sport_target_tips = 2131887391;

  public static final int str_sport_total_time = 2131887392;

  public static final int str_sport_type = 2131887393;

  /**
   * Leisure, with its capital L, takes 2131887394 ahead of abs at 2131887395. The other
   * sport_type_ keys follow in lowercase name order up to normal at 2131887401.
   */
  public static final int str_sport_type_Leisure = 2131887394;

  public static final int str_sport_type_abs = 2131887395;

  public static final int str_sport_type_aquatic = 2131887396;

  public static final int str_sport_type_ball = 2131887397;

  public static final int str_sport_type_box = 2131887398;

  public static final int str_sport_type_dance = 2131887399;

  public static final int str_sport_type_equip = 2131887400;

  public static final int str_sport_type_normal = 2131887401;

  public static final int str_sport_walk = 2131887402;

  public static final int str_spotify = 2131887403;

  public static final int str_stand_duration = 2131887404;

  public static final int str_start_search_device = 2131887405;

  public static final int str_start_time = 2131887406;

  public static final int str_step = 2131887407;

  public static final int str_step_count = 2131887408;

  public static final int str_step_frequency_avg = 2131887409;

  public static final int str_step_stride_avg = 2131887410;

  public static final int str_step_unit = 2131887411;

  public static final int str_stop_scan_device = 2131887412;

  public static final int str_stop_search_device = 2131887413;

  public static final int str_stop_watch = 2131887414;

  public static final int str_strength_training = 2131887415;

  public static final int str_strengthen_monitoring = 2131887416;

  /**
   * str_sun (2131887417), str_sun_short (2131887418) and str_week_sun (2131887550) are three
   * distinct ints for similar text. A comparison against one never matches another.
   */
  public static final int str_sun = 2131887417;

  public static final int str_sun_short = 2131887418;

  public static final int str_support_us = 2131887419;

  public static final int str_sure = 2131887420;

  public static final int str_swim = 2131887421;

  public static final int str_swim_efficiency = 2131887422;

  public static final int str_swim_main_style = 2131887423;

  /**
   * imp and meter are adjacent at 2131887424 and 2131887425, as "imp" sorts before "meter".
   */
  public static final int str_swim_pace_unit_imp = 2131887424;

  public static final int str_swim_pace_unit_meter = 2131887425;

  public static final int str_swim_stroke_rate = 2131887426;

  public static final int str_swim_strokes = 2131887427;

  /**
   * The four swim styles are consecutive at 2131887428 to 2131887431, and with single-digit
   * suffixes style_n is 2131887427 + n. That holds only while no style number reaches two digits.
   */
  public static final int str_swim_style_1 = 2131887428;

  public static final int str_swim_style_2 = 2131887429;

  public static final int str_swim_style_3 = 2131887430;

  public static final int str_swim_style_4 = 2131887431;

  public static final int str_swim_trips = 2131887432;

  public static final int str_sync = 2131887433;

  public static final int str_sync_fail = 2131887434;

  public static final int str_sync_weather = 2131887435;

  public static final int str_sync_weather_limit = 2131887436;

  public static final int str_system = 2131887437;

  public static final int str_table_tennis = 2131887438;

  public static final int str_tanks_feedback = 2131887439;

  public static final int str_target = 2131887440;

  public static final int str_target_remind = 2131887441;

  public static final int str_target_remind_tips = 2131887442;

  public static final int str_target_setting = 2131887443;

  public static final int str_tech = 2131887444;

  public static final int str_telegram = 2131887445;

  /**
   * centigrade is one below fahrenheit, at 2131887446 and 2131887447.
   */
  public static final int str_temp_centigrade = 2131887446;

  public static final int str_temp_fahrenheit = 2131887447;

  public static final int str_tennis = 2131887448;

  public static final int str_test = 2131887449;

  public static final int str_test_again = 2131887450;

  public static final int str_test_baby = 2131887451;

  public static final int str_test_error = 2131887452;

  public static final int str_test_error_tips = 2131887453;

  public static final int str_testing = 2131887454;

  public static final int str_testing_tips1 = 2131887455;

  public static final int str_testing_tips2 = 2131887456;

  public static final int str_thu = 2131887457;

  public static final int str_thu_short = 2131887458;

  public static final int str_tiktok = 2131887459;

  public static final int str_time_limit = 2131887460;

  public static final int str_timeout = 2131887461;

  public static final int str_timer = 2131887462;

  public static final int str_tips_title = 2131887463;

  public static final int str_today = 2131887464;

  public static final int str_tomorrow = 2131887465;

  public static final int str_total_cal = 2131887466;

  public static final int str_total_sleep_duration = 2131887467;

  public static final int str_total_sleep_duration_description = 2131887468;

  public static final int str_total_step = 2131887469;

  public static final int str_treadmill = 2131887470;

  public static final int str_trend = 2131887471;

  public static final int str_tue = 2131887472;

  public static final int str_tue_short = 2131887473;

  public static final int str_twitter = 2131887474;

  public static final int str_uber = 2131887475;

  public static final int str_uber_east = 2131887476;

  public static final int str_un_login_tips = 2131887477;

  public static final int str_un_pair_ignore = 2131887478;

  public static final int str_un_pair_iphone = 2131887479;

  public static final int str_un_pair_iphone_tips = 2131887480;

  public static final int str_unit = 2131887481;

  public static final int str_unit_chose = 2131887482;

  public static final int str_unit_content = 2131887483;

  public static final int str_unit_hour = 2131887484;

  /**
   * imperial and metric are adjacent, at 2131887485 and 2131887486, with imperial first by name.
   */
  public static final int str_unit_imperial = 2131887485;

  public static final int str_unit_metric = 2131887486;

  public static final int str_unit_temp = 2131887487;

  public static final int str_unit_tips = 2131887488;

  public static final int str_update = 2131887489;

  public static final int str_update_pw = 2131887490;

  public static final int str_update_success = 2131887491;

  public static final int str_upgrade_now = 2131887492;

  public static final int str_upload_img = 2131887493;

  public static final int str_use = 2131887494;

  public static final int str_use_scale_tips = 2131887495;

  public static final int str_use_watch_bo_tips = 2131887496;

  public static final int str_use_watch_hr_tips = 2131887497;

  public static final int str_use_watch_stress_tips = 2131887498;

  public static final int str_use_watch_tips = 2131887499;

  public static final int str_useing = 2131887500;

  public static final int str_user_age = 2131887501;

  public static final int str_user_agree_tip1 = 2131887502;

  public static final int str_user_agree_tip2 = 2131887503;

  public static final int str_user_base_info = 2131887504;

  public static final int str_user_info_mine = 2131887505;

  public static final int str_user_info_mine_imperial = 2131887506;

  public static final int str_user_migrate = 2131887507;

  public static final int str_user_migrate_explain = 2131887508;

  public static final int str_user_migrate_no = 2131887509;

  public static final int str_user_notice = 2131887510;

  public static final int str_user_pro = 2131887511;

  public static final int str_userful_contact = 2131887512;

  public static final int str_uv_index = 2131887513;

  /**
   * The eight ver_code_ keys run 2131887514 to 2131887521. resend_sec directly follows resend
   * because it extends that name.
   */
  public static final int str_ver_code_error = 2131887514;

  public static final int str_ver_code_fail = 2131887515;

  public static final int str_ver_code_limit = 2131887516;

  public static final int str_ver_code_over_time = 2131887517;

  public static final int str_ver_code_resend = 2131887518;

  public static final int str_ver_code_resend_sec = 2131887519;

  public static final int str_ver_code_sending = 2131887520;

  public static final int str_ver_code_un_rev = 2131887521;

  public static final int str_viber = 2131887522;

  public static final int str_visitor = 2131887523;

  public static final int str_visitor_model_desc = 2131887524;

  public static final int str_visitor_model_desc_1 = 2131887525;

  public static final int str_visitor_model_desc_2 = 2131887526;

  public static final int str_visitor_tips = 2131887527;

  public static final int str_visitor_use = 2131887528;

  public static final int str_vivo = 2131887529;

  public static final int str_voice_envri = 2131887530;

  public static final int str_walking = 2131887531;

  public static final int str_wanna_feedback = 2131887532;

  public static final int str_ware_detection_tips = 2131887533;

  public static final int str_wear_type = 2131887534;

  public static final int str_weather = 2131887535;

  public static final int str_weather_gps_permission = 2131887536;

  public static final int str_weather_location_permission = 2131887537;

  public static final int str_weather_permission_tips = 2131887538;

  public static final int str_weather_sync_tips = 2131887539;

  public static final int str_weather_tips = 2131887540;

  public static final int str_wechat = 2131887541;

  public static final int str_wed = 2131887542;

  public static final int str_wed_short = 2131887543;

  public static final int str_week = 2131887544;

  /**
   * The str_week_ day keys are not a clean run: fri 545, mon 546, report 547, sat 548, start 549,
   * sun 550, thu 551, tue 552, wed 553, above 2131887000. report and start fall among the days, so
   * week_sun is four above week_mon.
   */
  public static final int str_week_fri = 2131887545;

  public static final int str_week_mon = 2131887546;

  public static final int str_week_report = 2131887547;

  public static final int str_week_sat = 2131887548;

  public static final int str_week_start = 2131887549;

  public static final int str_week_sun = 2131887550;

  public static final int str_week_thu = 2131887551;

  public static final int str_week_tue = 2131887552;

  public static final int str_week_wed = 2131887553;

  public static final int str_weekly = 2131887554;

  /**
   * Sorting puts addUser, bodyAge, bodyType and bodyWater before body_report, because uppercase
   * letters (65 to 90) sort before '_' (95). bodywater_down, with lowercase w (119), comes after,
   * at 2131887561.
   */
  public static final int str_weight = 2131887555;

  public static final int str_weight_addUser = 2131887556;

  public static final int str_weight_bodyAge = 2131887557;

  public static final int str_weight_bodyType = 2131887558;

  public static final int str_weight_bodyWater = 2131887559;

  public static final int str_weight_body_report = 2131887560;

  /**
   * bodywater, fatrate and protein each have three adjacent keys in the order down, normal, up.
   * bodywater is 561 to 563, fatrate 597 to 599 and protein 627 to 629, above 2131887000. The bare
   * str_weight_down, str_weight_normal and str_weight_up are at 592, 624 and 638, so they are not
   * adjacent.
   */
  public static final int str_weight_bodywater_down = 2131887561;

  public static final int str_weight_bodywater_normal = 2131887562;

  public static final int str_weight_bodywater_up = 2131887563;

  public static final int str_weight_bone = 2131887564;

  public static final int str_weight_claim = 2131887565;

  public static final int str_weight_claim_datas = 2131887566;

  public static final int str_weight_complate = 2131887567;

  public static final int str_weight_data_auto_remove_tip = 2131887568;

  public static final int str_weight_data_claim = 2131887569;

  public static final int str_weight_data_history = 2131887570;

  public static final int str_weight_del_tips = 2131887571;

  public static final int str_weight_del_user_tips = 2131887572;

  public static final int str_weight_detail = 2131887573;

  /**
   * The eighteen detail_tips_for_ keys fill 2131887574 to 2131887591 in name order, with higt, low
   * and normal sorting among the measurement names.
   */
  public static final int str_weight_detail_tips_for_bmi = 2131887574;

  public static final int str_weight_detail_tips_for_bmr = 2131887575;

  public static final int str_weight_detail_tips_for_bodyAge = 2131887576;

  public static final int str_weight_detail_tips_for_bone = 2131887577;

  public static final int str_weight_detail_tips_for_fat = 2131887578;

  public static final int str_weight_detail_tips_for_fatFreeWeight = 2131887579;

  public static final int str_weight_detail_tips_for_fatRate = 2131887580;

  public static final int str_weight_detail_tips_for_higt = 2131887581;

  public static final int str_weight_detail_tips_for_low = 2131887582;

  public static final int str_weight_detail_tips_for_muscle = 2131887583;

  public static final int str_weight_detail_tips_for_normal = 2131887584;

  public static final int str_weight_detail_tips_for_proteinContent = 2131887585;

  public static final int str_weight_detail_tips_for_proteinRate = 2131887586;

  public static final int str_weight_detail_tips_for_skeletalMuscle = 2131887587;

  public static final int str_weight_detail_tips_for_subcutaneousFat = 2131887588;

  public static final int str_weight_detail_tips_for_visceralFat = 2131887589;

  public static final int str_weight_detail_tips_for_water = 2131887590;

  public static final int str_weight_detail_tips_for_weight = 2131887591;

  public static final int str_weight_down = 2131887592;

  public static final int str_weight_editUser = 2131887593;

  public static final int str_weight_fat = 2131887594;

  public static final int str_weight_fatFreeWeight = 2131887595;

  public static final int str_weight_fatRate = 2131887596;

  public static final int str_weight_fatrate_down = 2131887597;

  public static final int str_weight_fatrate_normal = 2131887598;

  public static final int str_weight_fatrate_up = 2131887599;

  public static final int str_weight_history_data = 2131887600;

  public static final int str_weight_home_tips = 2131887601;

  public static final int str_weight_idealWeight = 2131887602;

  /**
   * The eighteen level keys span 2131887603 to 2131887620 in name order, so thin, at 2131887620,
   * is the largest. Comparing these ints by size ranks their names only, and says nothing about
   * the levels they name.
   */
  public static final int str_weight_level_compliant = 2131887603;

  public static final int str_weight_level_fat = 2131887604;

  public static final int str_weight_level_fat_1 = 2131887605;

  public static final int str_weight_level_fat_2 = 2131887606;

  public static final int str_weight_level_fat_3 = 2131887607;

  public static final int str_weight_level_goode = 2131887608;

  public static final int str_weight_level_high = 2131887609;

  public static final int str_weight_level_high_good = 2131887610;

  public static final int str_weight_level_highest = 2131887611;

  public static final int str_weight_level_low = 2131887612;

  public static final int str_weight_level_low_good = 2131887613;

  public static final int str_weight_level_non_compliant = 2131887614;

  public static final int str_weight_level_normal = 2131887615;

  public static final int str_weight_level_obesity = 2131887616;

  public static final int str_weight_level_overfat = 2131887617;

  public static final int str_weight_level_overweight = 2131887618;

  public static final int str_weight_level_standard = 2131887619;

  public static final int str_weight_level_thin = 2131887620;

  public static final int str_weight_muscle = 2131887621;

  public static final int str_weight_muscleRate = 2131887622;

  public static final int str_weight_nick_hint = 2131887623;

  public static final int str_weight_normal = 2131887624;

  public static final int str_weight_obesityLevel = 2131887625;

  public static final int str_weight_protein = 2131887626;

  public static final int str_weight_protein_down = 2131887627;

  public static final int str_weight_protein_normal = 2131887628;

  public static final int str_weight_protein_up = 2131887629;

  public static final int str_weight_record = 2131887630;

  public static final int str_weight_skeletalMuscle = 2131887631;

  public static final int str_weight_sportsman_mode = 2131887632;

  public static final int str_weight_sportsman_mode_content = 2131887633;

  public static final int str_weight_subcutaneousFat = 2131887634;

  public static final int str_weight_target = 2131887635;

  /**
   * weight_unit and weight_unit_lb are adjacent at 2131887636 and 2131887637, the longer name
   * following the shorter.
   */
  public static final int str_weight_unit = 2131887636;

  public static final int str_weight_unit_lb = 2131887637;

  public static final int str_weight_up = 2131887638;

  public static final int str_weight_user = 2131887639;

  public static final int str_weight_user_manager = 2131887640;

  public static final int str_weight_user_no_migrate_tip = 2131887641;

  public static final int str_weight_visceralFat = 2131887642;

  public static final int str_welcome_use = 2131887643;

  public static final int str_what_business = 2131887644;

  public static final int str_whatsapp = 2131887645;

  public static final int str_wm_men = 2131887646;

  public static final int str_woman = 2131887647;

  public static final int str_workout_duration = 2131887648;

  public static final int str_world_time = 2131887649;

  public static final int str_world_time_empty = 2131887650;

  public static final int str_world_time_max_tips = 2131887651;

  public static final int str_xiaomi = 2131887652;

  public static final int str_yd_unit = 2131887653;

  public static final int str_year = 2131887654;

  public static final int str_yesterday = 2131887655;

  public static final int str_yoga = 2131887656;

  public static final int str_your_nickname = 2131887657;

  public static final int str_youtube = 2131887658;

  /**
   * The last str_ key. The next field, tab_device, is 2131887661, so 2131887660 belongs to no key
   * here.
   */
  public static final int str_zero_model = 2131887659;

  /**
   * The four tab keys are consecutive at 2131887661 to 2131887664 in name order (device, home,
   * mine, overview), which need not match any on-screen order.
   */
  public static final int tab_device = 2131887661;

  public static final int tab_home = 2131887662;

  public static final int tab_mine = 2131887663;

  public static final int tab_overview = 2131887664;

  /**
   * Highest value in the table. Integer.MAX_VALUE is 2147483647, so adding more than 15,595,982 to
   * this value overflows an int and wraps to a negative number.
   */
  public static final int test = 2131887665;

  /**
   * Being the only constructor and private, it blocks instances from outside the class. Every
   * field can be read without an object.
   */
  private R$string() {}
}
