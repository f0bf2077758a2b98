/*
 * Holds one int constant per mipmap image, and other code passes these fixed identifiers to
 * Android resource calls in place of the image itself. The class has no state and no behavior
 * beyond these constants: its constructor is private and every field is static final, so callers
 * read them directly and never create an instance. Values rise by one with each field in ASCII
 * order of the field names, from 0x7f0f0000 to 0x7f0f0282, with four values skipped, which gives
 * 639 fields in all. Any code that reaches an image by arithmetic on an ID, rather than by naming
 * its field, depends on that ordering.
 */
package com.renlaren.reslib;

/**
 * Turning off every compiler warning keeps this long list of constants out of lint and
 * unused-field reports; it has no effect on the values themselves or on how callers use them.
 */
@SuppressWarnings("all")
public final class R$mipmap {
  /**
   * The private constructor is the only constructor, so no instance can exist and every use of
   * this class goes through its static fields.
   */
  private R$mipmap() {}

  /**
   * In Android's package-type-entry layout, every value here shares the top two bytes 0x7f0f and
   * differs only in the low 16-bit entry index. Each value is a compile-time constant, so javac
   * copies it into every class that reads it, and a changed value only reaches those classes once
   * they are recompiled.
   */
  public static final int bg_baby_test_1=0x7f0f0000;

  public static final int bg_baby_test_2=0x7f0f0001;

  /**
   * Names sort in plain ASCII order, so bg_bor_dial_custom (0x7f0f0002) and its three suffixed
   * variants come before bg_check (0x7f0f0006), well ahead of the bg_dial_custom family at
   * 0x7f0f001e.
   */
  public static final int bg_bor_dial_custom=0x7f0f0002;

  public static final int bg_bor_dial_custom_1_47=0x7f0f0003;

  public static final int bg_bor_dial_custom_1_47_4454=0x7f0f0004;

  public static final int bg_bor_dial_custom_984b=0x7f0f0005;

  /**
   * Because the fields are constant expressions, they can serve as case labels in a switch on an
   * int resource identifier, which is not possible for values that are read at run time.
   */
  public static final int bg_check=0x7f0f0006;

  /**
   * The ten fields that share the stem bg_connect_error_1 take consecutive values from 0x7f0f0007
   * (_ar) to 0x7f0f0010 (_zh), in the alphabetical order of their two-letter suffixes. Code that
   * picks one by offset, for example base + 3 for _es (0x7f0f000a), silently breaks if a suffix is
   * added or removed.
   */
  public static final int bg_connect_error_1_ar=0x7f0f0007;

  public static final int bg_connect_error_1_de=0x7f0f0008;

  public static final int bg_connect_error_1_en=0x7f0f0009;

  public static final int bg_connect_error_1_es=0x7f0f000a;

  public static final int bg_connect_error_1_fr=0x7f0f000b;

  public static final int bg_connect_error_1_it=0x7f0f000c;

  public static final int bg_connect_error_1_ja=0x7f0f000d;

  public static final int bg_connect_error_1_pt=0x7f0f000e;

  public static final int bg_connect_error_1_ru=0x7f0f000f;

  public static final int bg_connect_error_1_zh=0x7f0f0010;

  /**
   * The second group starts one past the first, so bg_connect_error_1_zh is 0x7f0f0010 and
   * bg_connect_error_2_ar is 0x7f0f0011. The two groups are therefore adjacent, and an offset past
   * the end of one lands inside the other instead of failing.
   */
  public static final int bg_connect_error_2_ar=0x7f0f0011;

  public static final int bg_connect_error_2_de=0x7f0f0012;

  public static final int bg_connect_error_2_en=0x7f0f0013;

  public static final int bg_connect_error_2_es=0x7f0f0014;

  public static final int bg_connect_error_2_fr=0x7f0f0015;

  public static final int bg_connect_error_2_it=0x7f0f0016;

  public static final int bg_connect_error_2_ja=0x7f0f0017;

  public static final int bg_connect_error_2_pt=0x7f0f0018;

  public static final int bg_connect_error_2_ru=0x7f0f0019;

  public static final int bg_connect_error_2_zh=0x7f0f001a;

  /**
   * After the two ten-entry groups, the numbering carries on with no gap: bg_contact_empty is
   * 0x7f0f001b, exactly one past bg_connect_error_2_zh.
   */
  public static final int bg_contact_empty=0x7f0f001b;

  public static final int bg_device_detail=0x7f0f001c;

  public static final int bg_device_empty=0x7f0f001d;

  /**
   * bg_dial_custom sorts before its own suffixed variants, because a shorter name that is a prefix
   * of a longer one comes first. It takes 0x7f0f001e, and the four variants follow at 0x7f0f001f
   * through 0x7f0f0023.
   */
  public static final int bg_dial_custom=0x7f0f001e;

  public static final int bg_dial_custom_1_47=0x7f0f001f;

  public static final int bg_dial_custom_1_47_4454=0x7f0f0020;

  /**
   * The _round variant sorts right after bg_dial_custom_1_47_4454, because the trailing '_' makes
   * it longer with the same prefix; that places it at 0x7f0f0021, between the two other _1_47
   * names and _4004.
   */
  public static final int bg_dial_custom_1_47_4454_round=0x7f0f0021;

  public static final int bg_dial_custom_4004=0x7f0f0022;

  public static final int bg_dial_custom_984b=0x7f0f0023;

  public static final int bg_dial_net_error=0x7f0f0024;

  /**
   * In the bg_dial_shell family the numeric suffixes sort digit by digit, not by value: _1463
   * (0x7f0f0026) comes before _1_47 (0x7f0f0027), because '4' sorts before '_' in ASCII.
   */
  public static final int bg_dial_shell=0x7f0f0025;

  public static final int bg_dial_shell_1463=0x7f0f0026;

  public static final int bg_dial_shell_1_47=0x7f0f0027;

  public static final int bg_dial_shell_1_69_14de=0x7f0f0028;

  public static final int bg_dial_shell_1_83=0x7f0f0029;

  public static final int bg_dial_shell_1_85=0x7f0f002a;

  public static final int bg_dial_shell_4454=0x7f0f002b;

  public static final int bg_dial_shell_9801=0x7f0f002c;

  /**
   * The _round names in this family sort after every digit-led suffix, since 'r' is above '9' in
   * ASCII, so they take 0x7f0f002d and 0x7f0f002e.
   */
  public static final int bg_dial_shell_round_984b=0x7f0f002d;

  public static final int bg_dial_shell_round_9852=0x7f0f002e;

  public static final int bg_family_net_error=0x7f0f002f;

  /**
   * Each name maps to exactly one value and no two fields share a value, so comparing an int
   * against these constants identifies one image with no ambiguity.
   */
  public static final int bg_icon=0x7f0f0030;

  public static final int bg_logo=0x7f0f0031;

  public static final int bg_sos_contact_empty=0x7f0f0032;

  /**
   * bg_un_pair_1 and bg_un_pair_2 repeat the ten-suffix pattern of the bg_connect_error groups:
   * 0x7f0f0033 through 0x7f0f003c for _1, then 0x7f0f003d through 0x7f0f0046 for _2.
   */
  public static final int bg_un_pair_1_ar=0x7f0f0033;

  public static final int bg_un_pair_1_de=0x7f0f0034;

  public static final int bg_un_pair_1_en=0x7f0f0035;

  public static final int bg_un_pair_1_es=0x7f0f0036;

  public static final int bg_un_pair_1_fr=0x7f0f0037;

  public static final int bg_un_pair_1_it=0x7f0f0038;

  public static final int bg_un_pair_1_ja=0x7f0f0039;

  public static final int bg_un_pair_1_pt=0x7f0f003a;

  public static final int bg_un_pair_1_ru=0x7f0f003b;

  public static final int bg_un_pair_1_zh=0x7f0f003c;

  public static final int bg_un_pair_2_ar=0x7f0f003d;

  public static final int bg_un_pair_2_de=0x7f0f003e;

  public static final int bg_un_pair_2_en=0x7f0f003f;

  public static final int bg_un_pair_2_es=0x7f0f0040;

  public static final int bg_un_pair_2_fr=0x7f0f0041;

  public static final int bg_un_pair_2_it=0x7f0f0042;

  public static final int bg_un_pair_2_ja=0x7f0f0043;

  public static final int bg_un_pair_2_pt=0x7f0f0044;

  public static final int bg_un_pair_2_ru=0x7f0f0045;

  public static final int bg_un_pair_2_zh=0x7f0f0046;

  /**
   * bg_world_time_empty at 0x7f0f0047 is the last bg_ name; after it the 'c' and 'i' prefixes take
   * over in ASCII order.
   */
  public static final int bg_world_time_empty=0x7f0f0047;

  /**
   * No field holds 0x7f0f0049, the value between this one (0x7f0f0048) and ic_about_logo
   * (0x7f0f004a). A loop that steps through every integer in this range would meet that value
   * without any matching field.
   */
  public static final int chart_detail_loading=0x7f0f0048;

  public static final int ic_about_logo=0x7f0f004a;

  public static final int ic_add_device=0x7f0f004b;

  public static final int ic_alarm=0x7f0f004c;

  public static final int ic_alarm_empty=0x7f0f004d;

  public static final int ic_amazon=0x7f0f004e;

  public static final int ic_app_calendar=0x7f0f004f;

  public static final int ic_app_logo=0x7f0f0050;

  public static final int ic_app_title_logo=0x7f0f0051;

  public static final int ic_app_twitter=0x7f0f0052;

  /**
   * The plain name ic_arrow comes before ic_arrow_down and ic_arrow_down_white, as a prefix always
   * sorts first, and ic_arrow_right follows those because 'r' sorts after 'd'.
   */
  public static final int ic_arrow=0x7f0f0053;

  public static final int ic_arrow_down=0x7f0f0054;

  public static final int ic_arrow_down_white=0x7f0f0055;

  public static final int ic_arrow_right=0x7f0f0056;

  public static final int ic_arrow_right_blue=0x7f0f0057;

  public static final int ic_avatar_normal=0x7f0f0058;

  public static final int ic_bac_bank=0x7f0f0059;

  public static final int ic_back_fff=0x7f0f005a;

  public static final int ic_back_white=0x7f0f005b;

  public static final int ic_background_pic=0x7f0f005c;

  public static final int ic_banco=0x7f0f005d;

  public static final int ic_battery=0x7f0f005e;

  public static final int ic_ble_bind_fail=0x7f0f005f;

  public static final int ic_ble_bind_success=0x7f0f0060;

  /**
   * The ic_ble_fali names are used exactly as they are spelled; a reference with any other
   * spelling simply fails to compile, since no such field exists.
   */
  public static final int ic_ble_fali_1=0x7f0f0061;

  public static final int ic_ble_fali_2=0x7f0f0062;

  public static final int ic_ble_open=0x7f0f0063;

  /**
   * The ic_ble_voice entries follow the same ten-suffix order, from _ar at 0x7f0f0064 to _zh at
   * 0x7f0f006d, so the offset of a suffix within this group matches its offset in the background
   * groups above.
   */
  public static final int ic_ble_voice_ar=0x7f0f0064;

  public static final int ic_ble_voice_de=0x7f0f0065;

  public static final int ic_ble_voice_en=0x7f0f0066;

  public static final int ic_ble_voice_es=0x7f0f0067;

  public static final int ic_ble_voice_fr=0x7f0f0068;

  public static final int ic_ble_voice_it=0x7f0f0069;

  public static final int ic_ble_voice_ja=0x7f0f006a;

  public static final int ic_ble_voice_pt=0x7f0f006b;

  public static final int ic_ble_voice_ru=0x7f0f006c;

  public static final int ic_ble_voice_zh=0x7f0f006d;

  public static final int ic_bo_seek=0x7f0f006e;

  public static final int ic_bt=0x7f0f006f;

  public static final int ic_bt_unconnect=0x7f0f0070;

  public static final int ic_calendar=0x7f0f0071;

  public static final int ic_calory_circle_progress=0x7f0f0072;

  public static final int ic_camer=0x7f0f0073;

  /**
   * The ic_card_ names fill one unbroken run from 0x7f0f0074 to 0x7f0f0087. ic_card_add_disable
   * sits between ic_card_add and ic_card_astronomy because "add_" sorts before "ast".
   */
  public static final int ic_card_act=0x7f0f0074;

  public static final int ic_card_add=0x7f0f0075;

  public static final int ic_card_add_disable=0x7f0f0076;

  public static final int ic_card_astronomy=0x7f0f0077;

  public static final int ic_card_bo=0x7f0f0078;

  public static final int ic_card_del=0x7f0f0079;

  public static final int ic_card_del_unable=0x7f0f007a;

  public static final int ic_card_dial=0x7f0f007b;

  public static final int ic_card_exce=0x7f0f007c;

  public static final int ic_card_health=0x7f0f007d;

  public static final int ic_card_heart=0x7f0f007e;

  public static final int ic_card_hrv=0x7f0f007f;

  public static final int ic_card_move=0x7f0f0080;

  public static final int ic_card_recom=0x7f0f0081;

  public static final int ic_card_sleep=0x7f0f0082;

  public static final int ic_card_step=0x7f0f0083;

  public static final int ic_card_uv=0x7f0f0084;

  public static final int ic_card_weather=0x7f0f0085;

  public static final int ic_card_wm=0x7f0f0086;

  public static final int ic_card_world_time=0x7f0f0087;

  public static final int ic_check=0x7f0f0088;

  public static final int ic_check_off=0x7f0f0089;

  public static final int ic_check_on=0x7f0f008a;

  public static final int ic_city_location=0x7f0f008b;

  public static final int ic_close=0x7f0f008c;

  public static final int ic_connect_platform=0x7f0f008d;

  /**
   * ic_creek_dial_cell is at 0x7f0f008e and its numbered variants are at 0x7f0f008f through
   * 0x7f0f0092, sorted as text; _1024, _1035 and _1038 come before _4024.
   */
  public static final int ic_creek_dial_cell=0x7f0f008e;

  public static final int ic_creek_dial_cell_1024=0x7f0f008f;

  public static final int ic_creek_dial_cell_1035=0x7f0f0090;

  public static final int ic_creek_dial_cell_1038=0x7f0f0091;

  public static final int ic_creek_dial_cell_4024=0x7f0f0092;

  public static final int ic_date_add=0x7f0f0093;

  public static final int ic_date_reduce=0x7f0f0094;

  public static final int ic_del=0x7f0f0095;

  /**
   * The ic_detail_ names form one block from 0x7f0f0096 to 0x7f0f00cb. Within each measure, the
   * bare stem comes first and its _avg, _circle_progress, _max, _rate and _total forms follow, all
   * in alphabetical order.
   */
  public static final int ic_detail_bloodoxy=0x7f0f0096;

  public static final int ic_detail_bloodoxy_avg=0x7f0f0097;

  public static final int ic_detail_bloodoxy_high=0x7f0f0098;

  public static final int ic_detail_bloodoxy_low=0x7f0f0099;

  public static final int ic_detail_calory=0x7f0f009a;

  public static final int ic_detail_calory_avg=0x7f0f009b;

  public static final int ic_detail_calory_circle_progress=0x7f0f009c;

  public static final int ic_detail_calory_max=0x7f0f009d;

  public static final int ic_detail_calory_rate=0x7f0f009e;

  public static final int ic_detail_calory_total=0x7f0f009f;

  public static final int ic_detail_distance=0x7f0f00a0;

  public static final int ic_detail_distance_avg=0x7f0f00a1;

  public static final int ic_detail_distance_circle_progress=0x7f0f00a2;

  public static final int ic_detail_distance_max=0x7f0f00a3;

  public static final int ic_detail_distance_rate=0x7f0f00a4;

  public static final int ic_detail_distance_total=0x7f0f00a5;

  public static final int ic_detail_exercise=0x7f0f00a6;

  public static final int ic_detail_exercise_avg=0x7f0f00a7;

  public static final int ic_detail_exercise_circle_progress=0x7f0f00a8;

  public static final int ic_detail_exercise_max=0x7f0f00a9;

  public static final int ic_detail_exercise_rate=0x7f0f00aa;

  public static final int ic_detail_exercise_total=0x7f0f00ab;

  /**
   * ic_detail_hr and its variants run from 0x7f0f00ac to 0x7f0f00b3. _rest_avg follows _rest
   * because it extends that name, and _var_sleep is last.
   */
  public static final int ic_detail_hr=0x7f0f00ac;

  public static final int ic_detail_hr_avg=0x7f0f00ad;

  public static final int ic_detail_hr_high=0x7f0f00ae;

  public static final int ic_detail_hr_low=0x7f0f00af;

  public static final int ic_detail_hr_newest=0x7f0f00b0;

  public static final int ic_detail_hr_rest=0x7f0f00b1;

  public static final int ic_detail_hr_rest_avg=0x7f0f00b2;

  public static final int ic_detail_hr_var_sleep=0x7f0f00b3;

  public static final int ic_detail_press_avg=0x7f0f00b4;

  public static final int ic_detail_press_high=0x7f0f00b5;

  public static final int ic_detail_press_low=0x7f0f00b6;

  public static final int ic_detail_press_newest=0x7f0f00b7;

  /**
   * ic_detail_pressure (0x7f0f00b8) sorts after every ic_detail_press_ name, because '_' (0x5F) is
   * lower than 'u' (0x75), even though "press" is a prefix of "pressure".
   */
  public static final int ic_detail_pressure=0x7f0f00b8;

  public static final int ic_detail_sleep_deep=0x7f0f00b9;

  public static final int ic_detail_sleep_part=0x7f0f00ba;

  public static final int ic_detail_sleep_rem=0x7f0f00bb;

  public static final int ic_detail_sleep_shallow=0x7f0f00bc;

  public static final int ic_detail_sleep_total=0x7f0f00bd;

  public static final int ic_detail_sleep_wakeup=0x7f0f00be;

  public static final int ic_detail_stand=0x7f0f00bf;

  public static final int ic_detail_stand_avg=0x7f0f00c0;

  public static final int ic_detail_stand_circle_progress=0x7f0f00c1;

  public static final int ic_detail_stand_max=0x7f0f00c2;

  public static final int ic_detail_stand_rate=0x7f0f00c3;

  public static final int ic_detail_stand_total=0x7f0f00c4;

  public static final int ic_detail_step=0x7f0f00c5;

  public static final int ic_detail_step_avg=0x7f0f00c6;

  public static final int ic_detail_step_circle_progress=0x7f0f00c7;

  public static final int ic_detail_step_max=0x7f0f00c8;

  public static final int ic_detail_step_rate=0x7f0f00c9;

  public static final int ic_detail_step_total=0x7f0f00ca;

  public static final int ic_detail_weight=0x7f0f00cb;

  /**
   * The ic_device_ names hold one run from 0x7f0f00cc to 0x7f0f00f6. An underscore after a shorter
   * stem keeps each family together, for example ic_device_al_ee (0x7f0f00d0) before
   * ic_device_al_ee_gps (0x7f0f00d1).
   */
  public static final int ic_device=0x7f0f00cc;

  public static final int ic_device_al2_watch=0x7f0f00cd;

  public static final int ic_device_al_band=0x7f0f00ce;

  public static final int ic_device_al_band2=0x7f0f00cf;

  public static final int ic_device_al_ee=0x7f0f00d0;

  public static final int ic_device_al_ee_gps=0x7f0f00d1;

  public static final int ic_device_al_k1=0x7f0f00d2;

  public static final int ic_device_al_r1=0x7f0f00d3;

  public static final int ic_device_al_r2=0x7f0f00d4;

  public static final int ic_device_al_r2_g=0x7f0f00d5;

  public static final int ic_device_al_r5_gps=0x7f0f00d6;

  public static final int ic_device_al_sport_gps=0x7f0f00d7;

  public static final int ic_device_al_ultra=0x7f0f00d8;

  public static final int ic_device_al_watch=0x7f0f00d9;

  public static final int ic_device_al_watch_mini=0x7f0f00da;

  public static final int ic_device_band=0x7f0f00db;

  public static final int ic_device_bind_help=0x7f0f00dc;

  public static final int ic_device_data=0x7f0f00dd;

  /**
   * In the ic_device_demo family the suffix order is textual: _1024 (0x7f0f00df) precedes _1_47
   * (0x7f0f00e0), since '0' is lower than '_', and the _round names come last at 0x7f0f00eb
   * through 0x7f0f00ee.
   */
  public static final int ic_device_demo=0x7f0f00de;

  public static final int ic_device_demo_1024=0x7f0f00df;

  public static final int ic_device_demo_1_47=0x7f0f00e0;

  public static final int ic_device_demo_1_47_1463=0x7f0f00e1;

  public static final int ic_device_demo_1_47_4454=0x7f0f00e2;

  public static final int ic_device_demo_1_69_1421=0x7f0f00e3;

  public static final int ic_device_demo_1_69_14de=0x7f0f00e4;

  public static final int ic_device_demo_1_83=0x7f0f00e5;

  public static final int ic_device_demo_1_85=0x7f0f00e6;

  public static final int ic_device_demo_1_85_9801=0x7f0f00e7;

  /**
   * The doubled underscore in this name is kept as it stands. It sorts after
   * ic_device_demo_1_85_9801 and before ic_device_demo_creek1_85_4004, because '_' falls between
   * the digits and 'c' in ASCII.
   */
  public static final int ic_device_demo__creek1_85=0x7f0f00e8;

  public static final int ic_device_demo_creek1_85_4004=0x7f0f00e9;

  public static final int ic_device_demo_creek_1035=0x7f0f00ea;

  public static final int ic_device_demo_round_1038=0x7f0f00eb;

  public static final int ic_device_demo_round_4024=0x7f0f00ec;

  public static final int ic_device_demo_round_984b=0x7f0f00ed;

  public static final int ic_device_demo_round_9852=0x7f0f00ee;

  public static final int ic_device_more=0x7f0f00ef;

  public static final int ic_device_scale=0x7f0f00f0;

  public static final int ic_device_show=0x7f0f00f1;

  public static final int ic_device_vp_band=0x7f0f00f2;

  public static final int ic_device_vp_watch_mini=0x7f0f00f3;

  public static final int ic_device_watch=0x7f0f00f4;

  public static final int ic_device_watch_band=0x7f0f00f5;

  public static final int ic_device_watch_ee_gps=0x7f0f00f6;

  /**
   * ic_dial begins a block up to ic_dial_un_selected (0x7f0f0103). ic_dial_font_black_font follows
   * ic_dial_font_black directly because it extends that name.
   */
  public static final int ic_dial=0x7f0f00f7;

  public static final int ic_dial_bor_blue=0x7f0f00f8;

  public static final int ic_dial_bor_gred=0x7f0f00f9;

  public static final int ic_dial_date=0x7f0f00fa;

  public static final int ic_dial_font_black=0x7f0f00fb;

  public static final int ic_dial_font_black_font=0x7f0f00fc;

  public static final int ic_dial_font_blue=0x7f0f00fd;

  public static final int ic_dial_font_green=0x7f0f00fe;

  public static final int ic_dial_font_red=0x7f0f00ff;

  public static final int ic_dial_font_white=0x7f0f0100;

  public static final int ic_dial_font_yellow=0x7f0f0101;

  public static final int ic_dial_selected=0x7f0f0102;

  public static final int ic_dial_un_selected=0x7f0f0103;

  public static final int ic_dis_agree=0x7f0f0104;

  public static final int ic_discord=0x7f0f0105;

  public static final int ic_door_dash=0x7f0f0106;

  public static final int ic_dp_all=0x7f0f0107;

  public static final int ic_dp_half=0x7f0f0108;

  public static final int ic_email=0x7f0f0109;

  public static final int ic_facebook=0x7f0f010a;

  public static final int ic_facebook_messenger=0x7f0f010b;

  /**
   * The ic_famale pair sits before the ic_family_ names because 'a' is lower than 'i' at the fifth
   * character; _selected follows its base name at 0x7f0f010d.
   */
  public static final int ic_famale=0x7f0f010c;

  public static final int ic_famale_selected=0x7f0f010d;

  public static final int ic_family_add=0x7f0f010e;

  public static final int ic_family_add_device=0x7f0f010f;

  public static final int ic_family_home_empty=0x7f0f0110;

  public static final int ic_family_personal=0x7f0f0111;

  public static final int ic_family_send_invit=0x7f0f0112;

  public static final int ic_family_use_explain=0x7f0f0113;

  public static final int ic_family_user_home_member=0x7f0f0114;

  public static final int ic_feedback_edit=0x7f0f0115;

  public static final int ic_full_battery=0x7f0f0116;

  public static final int ic_gmail=0x7f0f0117;

  public static final int ic_google=0x7f0f0118;

  public static final int ic_google_chat=0x7f0f0119;

  public static final int ic_google_fit_logo=0x7f0f011a;

  public static final int ic_google_fit_small=0x7f0f011b;

  public static final int ic_google_maps=0x7f0f011c;

  public static final int ic_help=0x7f0f011d;

  public static final int ic_home_bo=0x7f0f011e;

  public static final int ic_home_cal=0x7f0f011f;

  public static final int ic_home_health_empty=0x7f0f0120;

  public static final int ic_home_hr=0x7f0f0121;

  public static final int ic_home_msg=0x7f0f0122;

  public static final int ic_home_press=0x7f0f0123;

  public static final int ic_home_pull=0x7f0f0124;

  public static final int ic_home_sleep=0x7f0f0125;

  public static final int ic_home_sport_ride=0x7f0f0126;

  public static final int ic_home_sport_run=0x7f0f0127;

  public static final int ic_home_sport_walk=0x7f0f0128;

  public static final int ic_home_step=0x7f0f0129;

  public static final int ic_home_sync_fail=0x7f0f012a;

  public static final int ic_home_sync_success=0x7f0f012b;

  /**
   * ic_home_weight at 0x7f0f012c precedes its three _bodywater, _fatrate and _protein variants,
   * which take the next three values in alphabetical order.
   */
  public static final int ic_home_weight=0x7f0f012c;

  public static final int ic_home_weight_bodywater=0x7f0f012d;

  public static final int ic_home_weight_fatrate=0x7f0f012e;

  public static final int ic_home_weight_protein=0x7f0f012f;

  public static final int ic_home_women=0x7f0f0130;

  public static final int ic_img_add=0x7f0f0131;

  public static final int ic_img_del=0x7f0f0132;

  public static final int ic_instagram=0x7f0f0133;

  public static final int ic_item_close=0x7f0f0134;

  public static final int ic_kaokao=0x7f0f0135;

  /**
   * The value after ic_launcher (0x7f0f0136) is skipped, and ic_launcher_round takes 0x7f0f0138,
   * so the two are not one apart, and base + 1 does not reach the round form.
   */
  public static final int ic_launcher=0x7f0f0136;

  public static final int ic_launcher_round=0x7f0f0138;

  public static final int ic_light=0x7f0f0139;

  public static final int ic_light_on=0x7f0f013a;

  public static final int ic_line=0x7f0f013b;

  public static final int ic_login_email=0x7f0f013c;

  public static final int ic_login_google=0x7f0f013d;

  public static final int ic_male=0x7f0f013e;

  public static final int ic_male_selected=0x7f0f013f;

  public static final int ic_message=0x7f0f0140;

  public static final int ic_micro_teams=0x7f0f0141;

  public static final int ic_mid_arrow=0x7f0f0142;

  public static final int ic_mid_arrow_down=0x7f0f0143;

  public static final int ic_mine_cal=0x7f0f0144;

  public static final int ic_mine_email=0x7f0f0145;

  public static final int ic_mine_facebook=0x7f0f0146;

  public static final int ic_mine_ins=0x7f0f0147;

  public static final int ic_mine_sleep=0x7f0f0148;

  public static final int ic_mine_sport=0x7f0f0149;

  public static final int ic_mine_step=0x7f0f014a;

  public static final int ic_mine_twitter=0x7f0f014b;

  public static final int ic_mine_youtube=0x7f0f014c;

  public static final int ic_msg=0x7f0f014d;

  public static final int ic_msg_empty=0x7f0f014e;

  public static final int ic_net_error=0x7f0f014f;

  public static final int ic_next_blue=0x7f0f0150;

  public static final int ic_next_selected=0x7f0f0151;

  public static final int ic_next_unselected=0x7f0f0152;

  public static final int ic_normal_female=0x7f0f0153;

  public static final int ic_normal_male=0x7f0f0154;

  public static final int ic_noti_linkedin=0x7f0f0155;

  public static final int ic_notification_pic=0x7f0f0156;

  public static final int ic_oneplus=0x7f0f0157;

  public static final int ic_oppo=0x7f0f0158;

  public static final int ic_other=0x7f0f0159;

  public static final int ic_out_look=0x7f0f015a;

  /**
   * The ic_ov_ names fill 0x7f0f015b through 0x7f0f0166 in strict alphabetical order of their
   * short suffixes.
   */
  public static final int ic_ov_bc=0x7f0f015b;

  public static final int ic_ov_bmi=0x7f0f015c;

  public static final int ic_ov_bo=0x7f0f015d;

  public static final int ic_ov_bw=0x7f0f015e;

  public static final int ic_ov_fat=0x7f0f015f;

  public static final int ic_ov_height=0x7f0f0160;

  public static final int ic_ov_hr=0x7f0f0161;

  public static final int ic_ov_press=0x7f0f0162;

  public static final int ic_ov_sleep=0x7f0f0163;

  public static final int ic_ov_sport=0x7f0f0164;

  public static final int ic_ov_step=0x7f0f0165;

  public static final int ic_ov_weight=0x7f0f0166;

  /**
   * ic_pair comes first at 0x7f0f0167; its numbered forms follow as text (_432c, _9801, _984b,
   * _9852), then _band, _band1, _k1 and _w47, since letters sort above digits.
   */
  public static final int ic_pair=0x7f0f0167;

  public static final int ic_pair_432c=0x7f0f0168;

  public static final int ic_pair_9801=0x7f0f0169;

  public static final int ic_pair_984b=0x7f0f016a;

  public static final int ic_pair_9852=0x7f0f016b;

  public static final int ic_pair_band=0x7f0f016c;

  public static final int ic_pair_band1=0x7f0f016d;

  public static final int ic_pair_k1=0x7f0f016e;

  public static final int ic_pair_w47=0x7f0f016f;

  public static final int ic_phone_pic=0x7f0f0170;

  public static final int ic_photo_select=0x7f0f0171;

  public static final int ic_press_seek=0x7f0f0172;

  /**
   * ic_press_seek_enable follows ic_press_seek at the next value, 0x7f0f0173. Every _on/_off or
   * plain/_selected pair in this class is likewise adjacent or nearly so, but only because of name
   * order.
   */
  public static final int ic_press_seek_enable=0x7f0f0173;

  public static final int ic_privacy_pro=0x7f0f0174;

  public static final int ic_pw_unvisiable=0x7f0f0175;

  public static final int ic_pw_visiable=0x7f0f0176;

  public static final int ic_qq=0x7f0f0177;

  public static final int ic_realme=0x7f0f0178;

  public static final int ic_refresh=0x7f0f0179;

  public static final int ic_samsung=0x7f0f017a;

  public static final int ic_scale_bind_fail=0x7f0f017b;

  public static final int ic_scale_bind_success=0x7f0f017c;

  public static final int ic_scale_device=0x7f0f017d;

  public static final int ic_scale_device_demo=0x7f0f017e;

  public static final int ic_scale_device_demo_s4=0x7f0f017f;

  public static final int ic_scale_test=0x7f0f0180;

  public static final int ic_scale_test_baby=0x7f0f0181;

  public static final int ic_scale_testing=0x7f0f0182;

  public static final int ic_scan_device=0x7f0f0183;

  public static final int ic_scan_device_small=0x7f0f0184;

  public static final int ic_scan_empty=0x7f0f0185;

  public static final int ic_search=0x7f0f0186;

  public static final int ic_seek_fff=0x7f0f0187;

  public static final int ic_seek_point=0x7f0f0188;

  public static final int ic_setting=0x7f0f0189;

  public static final int ic_show_off=0x7f0f018a;

  public static final int ic_show_on=0x7f0f018b;

  public static final int ic_skype=0x7f0f018c;

  public static final int ic_sleep_detail_seek=0x7f0f018d;

  public static final int ic_sleep_seek=0x7f0f018e;

  public static final int ic_small_net_error=0x7f0f018f;

  public static final int ic_snapchat=0x7f0f0190;

  public static final int ic_sport_bg=0x7f0f0191;

  public static final int ic_sport_bg_white=0x7f0f0192;

  public static final int ic_sport_check=0x7f0f0193;

  /**
   * The numbered ic_sport_detail names sort as text, not as numbers: _1 is 0x7f0f0194, then _10,
   * then _100 through _109, then _11. A number n therefore cannot be turned into an ID by adding n
   * - 1 to the value of _1.
   */
  public static final int ic_sport_detail_1=0x7f0f0194;

  public static final int ic_sport_detail_10=0x7f0f0195;

  public static final int ic_sport_detail_100=0x7f0f0196;

  public static final int ic_sport_detail_101=0x7f0f0197;

  public static final int ic_sport_detail_102=0x7f0f0198;

  public static final int ic_sport_detail_103=0x7f0f0199;

  public static final int ic_sport_detail_104=0x7f0f019a;

  public static final int ic_sport_detail_105=0x7f0f019b;

  public static final int ic_sport_detail_106=0x7f0f019c;

  public static final int ic_sport_detail_107=0x7f0f019d;

  public static final int ic_sport_detail_108=0x7f0f019e;

  public static final int ic_sport_detail_109=0x7f0f019f;

  /**
   * _11 is 0x7f0f01a0, directly after _109 (0x7f0f019f), and _110 through _119 follow it, so the
   * three-digit names are interleaved with the two-digit ones.
   */
  public static final int ic_sport_detail_11=0x7f0f01a0;

  public static final int ic_sport_detail_110=0x7f0f01a1;

  public static final int ic_sport_detail_111=0x7f0f01a2;

  public static final int ic_sport_detail_112=0x7f0f01a3;

  public static final int ic_sport_detail_113=0x7f0f01a4;

  public static final int ic_sport_detail_114=0x7f0f01a5;

  public static final int ic_sport_detail_115=0x7f0f01a6;

  public static final int ic_sport_detail_116=0x7f0f01a7;

  public static final int ic_sport_detail_117=0x7f0f01a8;

  public static final int ic_sport_detail_118=0x7f0f01a9;

  public static final int ic_sport_detail_119=0x7f0f01aa;

  public static final int ic_sport_detail_12=0x7f0f01ab;

  public static final int ic_sport_detail_120=0x7f0f01ac;

  public static final int ic_sport_detail_121=0x7f0f01ad;

  public static final int ic_sport_detail_122=0x7f0f01ae;

  public static final int ic_sport_detail_123=0x7f0f01af;

  public static final int ic_sport_detail_124=0x7f0f01b0;

  public static final int ic_sport_detail_125=0x7f0f01b1;

  public static final int ic_sport_detail_126=0x7f0f01b2;

  public static final int ic_sport_detail_127=0x7f0f01b3;

  public static final int ic_sport_detail_128=0x7f0f01b4;

  public static final int ic_sport_detail_129=0x7f0f01b5;

  public static final int ic_sport_detail_13=0x7f0f01b6;

  public static final int ic_sport_detail_130=0x7f0f01b7;

  public static final int ic_sport_detail_131=0x7f0f01b8;

  public static final int ic_sport_detail_132=0x7f0f01b9;

  public static final int ic_sport_detail_133=0x7f0f01ba;

  public static final int ic_sport_detail_134=0x7f0f01bb;

  public static final int ic_sport_detail_135=0x7f0f01bc;

  public static final int ic_sport_detail_136=0x7f0f01bd;

  public static final int ic_sport_detail_137=0x7f0f01be;

  public static final int ic_sport_detail_138=0x7f0f01bf;

  public static final int ic_sport_detail_139=0x7f0f01c0;

  public static final int ic_sport_detail_14=0x7f0f01c1;

  /**
   * _140 (0x7f0f01c2) is the highest number in this family; after it the sequence returns to
   * two-digit names with _15.
   */
  public static final int ic_sport_detail_140=0x7f0f01c2;

  public static final int ic_sport_detail_15=0x7f0f01c3;

  public static final int ic_sport_detail_16=0x7f0f01c4;

  public static final int ic_sport_detail_17=0x7f0f01c5;

  public static final int ic_sport_detail_18=0x7f0f01c6;

  public static final int ic_sport_detail_19=0x7f0f01c7;

  /**
   * _2 is 0x7f0f01c8, which is 52 above _1 (0x7f0f0194), because all the names from _10 through
   * _19 and _100 through _140 sort between them.
   */
  public static final int ic_sport_detail_2=0x7f0f01c8;

  public static final int ic_sport_detail_20=0x7f0f01c9;

  public static final int ic_sport_detail_21=0x7f0f01ca;

  public static final int ic_sport_detail_22=0x7f0f01cb;

  public static final int ic_sport_detail_23=0x7f0f01cc;

  public static final int ic_sport_detail_24=0x7f0f01cd;

  public static final int ic_sport_detail_25=0x7f0f01ce;

  public static final int ic_sport_detail_26=0x7f0f01cf;

  public static final int ic_sport_detail_27=0x7f0f01d0;

  public static final int ic_sport_detail_28=0x7f0f01d1;

  public static final int ic_sport_detail_29=0x7f0f01d2;

  public static final int ic_sport_detail_3=0x7f0f01d3;

  public static final int ic_sport_detail_30=0x7f0f01d4;

  public static final int ic_sport_detail_31=0x7f0f01d5;

  public static final int ic_sport_detail_32=0x7f0f01d6;

  public static final int ic_sport_detail_33=0x7f0f01d7;

  public static final int ic_sport_detail_34=0x7f0f01d8;

  public static final int ic_sport_detail_35=0x7f0f01d9;

  public static final int ic_sport_detail_36=0x7f0f01da;

  public static final int ic_sport_detail_37=0x7f0f01db;

  public static final int ic_sport_detail_38=0x7f0f01dc;

  public static final int ic_sport_detail_39=0x7f0f01dd;

  public static final int ic_sport_detail_4=0x7f0f01de;

  public static final int ic_sport_detail_40=0x7f0f01df;

  public static final int ic_sport_detail_41=0x7f0f01e0;

  public static final int ic_sport_detail_42=0x7f0f01e1;

  public static final int ic_sport_detail_43=0x7f0f01e2;

  public static final int ic_sport_detail_44=0x7f0f01e3;

  public static final int ic_sport_detail_45=0x7f0f01e4;

  public static final int ic_sport_detail_46=0x7f0f01e5;

  public static final int ic_sport_detail_47=0x7f0f01e6;

  public static final int ic_sport_detail_48=0x7f0f01e7;

  public static final int ic_sport_detail_49=0x7f0f01e8;

  public static final int ic_sport_detail_5=0x7f0f01e9;

  public static final int ic_sport_detail_50=0x7f0f01ea;

  public static final int ic_sport_detail_51=0x7f0f01eb;

  public static final int ic_sport_detail_52=0x7f0f01ec;

  public static final int ic_sport_detail_53=0x7f0f01ed;

  public static final int ic_sport_detail_54=0x7f0f01ee;

  public static final int ic_sport_detail_55=0x7f0f01ef;

  public static final int ic_sport_detail_56=0x7f0f01f0;

  public static final int ic_sport_detail_57=0x7f0f01f1;

  public static final int ic_sport_detail_58=0x7f0f01f2;

  public static final int ic_sport_detail_59=0x7f0f01f3;

  public static final int ic_sport_detail_6=0x7f0f01f4;

  public static final int ic_sport_detail_60=0x7f0f01f5;

  public static final int ic_sport_detail_61=0x7f0f01f6;

  public static final int ic_sport_detail_62=0x7f0f01f7;

  public static final int ic_sport_detail_63=0x7f0f01f8;

  public static final int ic_sport_detail_64=0x7f0f01f9;

  public static final int ic_sport_detail_65=0x7f0f01fa;

  public static final int ic_sport_detail_66=0x7f0f01fb;

  public static final int ic_sport_detail_67=0x7f0f01fc;

  public static final int ic_sport_detail_68=0x7f0f01fd;

  public static final int ic_sport_detail_69=0x7f0f01fe;

  public static final int ic_sport_detail_7=0x7f0f01ff;

  public static final int ic_sport_detail_70=0x7f0f0200;

  public static final int ic_sport_detail_71=0x7f0f0201;

  public static final int ic_sport_detail_72=0x7f0f0202;

  public static final int ic_sport_detail_73=0x7f0f0203;

  public static final int ic_sport_detail_74=0x7f0f0204;

  public static final int ic_sport_detail_75=0x7f0f0205;

  public static final int ic_sport_detail_76=0x7f0f0206;

  public static final int ic_sport_detail_77=0x7f0f0207;

  public static final int ic_sport_detail_78=0x7f0f0208;

  public static final int ic_sport_detail_79=0x7f0f0209;

  public static final int ic_sport_detail_8=0x7f0f020a;

  public static final int ic_sport_detail_80=0x7f0f020b;

  public static final int ic_sport_detail_81=0x7f0f020c;

  public static final int ic_sport_detail_82=0x7f0f020d;

  public static final int ic_sport_detail_83=0x7f0f020e;

  public static final int ic_sport_detail_84=0x7f0f020f;

  public static final int ic_sport_detail_85=0x7f0f0210;

  public static final int ic_sport_detail_86=0x7f0f0211;

  public static final int ic_sport_detail_87=0x7f0f0212;

  public static final int ic_sport_detail_88=0x7f0f0213;

  public static final int ic_sport_detail_89=0x7f0f0214;

  /**
   * _9 is 0x7f0f0215 and _90 through _99 follow. The largest two-digit name, _99 (0x7f0f021f), is
   * the last numbered entry because '9' is the highest leading digit.
   */
  public static final int ic_sport_detail_9=0x7f0f0215;

  public static final int ic_sport_detail_90=0x7f0f0216;

  public static final int ic_sport_detail_91=0x7f0f0217;

  public static final int ic_sport_detail_92=0x7f0f0218;

  public static final int ic_sport_detail_93=0x7f0f0219;

  public static final int ic_sport_detail_94=0x7f0f021a;

  public static final int ic_sport_detail_95=0x7f0f021b;

  public static final int ic_sport_detail_96=0x7f0f021c;

  public static final int ic_sport_detail_97=0x7f0f021d;

  public static final int ic_sport_detail_98=0x7f0f021e;

  public static final int ic_sport_detail_99=0x7f0f021f;

  /**
   * The word-suffixed ic_sport_detail names start here at 0x7f0f0220, after every numbered one,
   * since lowercase letters sort above digits.
   */
  public static final int ic_sport_detail_about=0x7f0f0220;

  public static final int ic_sport_detail_cal=0x7f0f0221;

  public static final int ic_sport_detail_climb_height=0x7f0f0222;

  public static final int ic_sport_detail_distance=0x7f0f0223;

  public static final int ic_sport_detail_duration=0x7f0f0224;

  public static final int ic_sport_detail_end=0x7f0f0225;

  public static final int ic_sport_detail_heartrate=0x7f0f0226;

  public static final int ic_sport_detail_lock=0x7f0f0227;

  public static final int ic_sport_detail_map=0x7f0f0228;

  public static final int ic_sport_detail_max_elevation=0x7f0f0229;

  public static final int ic_sport_detail_pause=0x7f0f022a;

  public static final int ic_sport_detail_run=0x7f0f022b;

  public static final int ic_sport_detail_speed=0x7f0f022c;

  public static final int ic_sport_detail_step_frequency=0x7f0f022d;

  public static final int ic_sport_detail_step_stride=0x7f0f022e;

  public static final int ic_sport_detail_steps=0x7f0f022f;

  public static final int ic_sport_detail_swim=0x7f0f0230;

  public static final int ic_sport_detail_swim_power=0x7f0f0231;

  public static final int ic_sport_detail_swim_style=0x7f0f0232;

  public static final int ic_sport_detail_trips=0x7f0f0233;

  /**
   * ic_sport_list has the same textual ordering: _1 is 0x7f0f0234, _10 is 0x7f0f0235, _2 is
   * 0x7f0f023f and _9 is 0x7f0f0248, so a list number cannot be mapped to an ID by simple
   * addition.
   */
  public static final int ic_sport_list_1=0x7f0f0234;

  public static final int ic_sport_list_10=0x7f0f0235;

  public static final int ic_sport_list_11=0x7f0f0236;

  public static final int ic_sport_list_12=0x7f0f0237;

  public static final int ic_sport_list_13=0x7f0f0238;

  public static final int ic_sport_list_14=0x7f0f0239;

  public static final int ic_sport_list_15=0x7f0f023a;

  public static final int ic_sport_list_16=0x7f0f023b;

  public static final int ic_sport_list_17=0x7f0f023c;

  public static final int ic_sport_list_18=0x7f0f023d;

  public static final int ic_sport_list_19=0x7f0f023e;

  public static final int ic_sport_list_2=0x7f0f023f;

  public static final int ic_sport_list_20=0x7f0f0240;

  public static final int ic_sport_list_21=0x7f0f0241;

  public static final int ic_sport_list_3=0x7f0f0242;

  public static final int ic_sport_list_4=0x7f0f0243;

  public static final int ic_sport_list_5=0x7f0f0244;

  public static final int ic_sport_list_6=0x7f0f0245;

  public static final int ic_sport_list_7=0x7f0f0246;

  public static final int ic_sport_list_8=0x7f0f0247;

  public static final int ic_sport_list_9=0x7f0f0248;

  /**
   * After the numbered ic_sport_list names, the ic_sport_ names ending in words resume at
   * 0x7f0f0249, again in alphabetical order.
   */
  public static final int ic_sport_location=0x7f0f0249;

  public static final int ic_sport_map_detail_end=0x7f0f024a;

  public static final int ic_sport_map_detail_start=0x7f0f024b;

  public static final int ic_sport_record_walk=0x7f0f024c;

  public static final int ic_sport_ride=0x7f0f024d;

  public static final int ic_sport_run=0x7f0f024e;

  public static final int ic_sport_run_arrow_up=0x7f0f024f;

  public static final int ic_sport_target=0x7f0f0250;

  public static final int ic_sport_walk=0x7f0f0251;

  public static final int ic_spotify=0x7f0f0252;

  public static final int ic_start=0x7f0f0253;

  public static final int ic_step_feature=0x7f0f0254;

  public static final int ic_tech=0x7f0f0255;

  public static final int ic_telegram=0x7f0f0256;

  public static final int ic_tiktok=0x7f0f0257;

  /**
   * The ic_tip_ names take 0x7f0f0258 through 0x7f0f0261 in alphabetical order, including the
   * spelling ic_tip_unknow, which callers must use as written.
   */
  public static final int ic_tip_explain=0x7f0f0258;

  public static final int ic_tip_fat=0x7f0f0259;

  public static final int ic_tip_guest=0x7f0f025a;

  public static final int ic_tip_lock=0x7f0f025b;

  public static final int ic_tip_low_battery=0x7f0f025c;

  public static final int ic_tip_sync=0x7f0f025d;

  public static final int ic_tip_unbind_device=0x7f0f025e;

  public static final int ic_tip_unbind_watch=0x7f0f025f;

  public static final int ic_tip_unknow=0x7f0f0260;

  public static final int ic_tip_userinfo=0x7f0f0261;

  public static final int ic_toggle_camera=0x7f0f0262;

  public static final int ic_twitter=0x7f0f0263;

  public static final int ic_uber=0x7f0f0264;

  public static final int ic_uber_east=0x7f0f0265;

  public static final int ic_user_pri=0x7f0f0266;

  public static final int ic_user_pro=0x7f0f0267;

  public static final int ic_viber=0x7f0f0268;

  public static final int ic_vivo=0x7f0f0269;

  public static final int ic_wechat=0x7f0f026a;

  /**
   * ic_week_check (0x7f0f026b) sorts before the ic_weight_ names because 'e' is lower than 'i' at
   * the sixth character.
   */
  public static final int ic_week_check=0x7f0f026b;

  public static final int ic_week_report_empty=0x7f0f026c;

  public static final int ic_weight_down=0x7f0f026d;

  public static final int ic_weight_empty=0x7f0f026e;

  public static final int ic_weight_normal=0x7f0f026f;

  public static final int ic_weight_up=0x7f0f0270;

  public static final int ic_whats_app=0x7f0f0271;

  public static final int ic_whatsapp_business=0x7f0f0272;

  public static final int ic_xiaomi=0x7f0f0273;

  public static final int ic_youtube=0x7f0f0274;

  /**
   * icon_google sorts after every ic_ name, because the '_' in "ic_" (0x5F) is lower than the 'o'
   * in "ico" (0x6F), so it takes 0x7f0f0275, right after ic_youtube.
   */
  public static final int icon_google=0x7f0f0275;

  public static final int img=0x7f0f0276;

  /**
   * messge_family_icon is used as spelled; it takes 0x7f0f0277 and is the only m name.
   */
  public static final int messge_family_icon=0x7f0f0277;

  /**
   * The two values after messge_family_icon (0x7f0f0277) are skipped, so scan_icon_scanline is
   * 0x7f0f027a. With the skips at 0x7f0f0049 and 0x7f0f0137, these are the only gaps in the range.
   */
  public static final int scan_icon_scanline=0x7f0f027a;

  /**
   * The tab_ names come in pairs, a base name and an _un form, each pair on adjacent values:
   * tab_device at 0x7f0f027b, tab_device_un at 0x7f0f027c.
   */
  public static final int tab_device=0x7f0f027b;

  public static final int tab_device_un=0x7f0f027c;

  public static final int tab_home=0x7f0f027d;

  public static final int tab_home_un=0x7f0f027e;

  public static final int tab_mine=0x7f0f027f;

  public static final int tab_mine_un=0x7f0f0280;

  public static final int tab_overview=0x7f0f0281;

  /**
   * This is the highest value, 0x7f0f0282. The range from 0x7f0f0000 covers 643 values, and
   * removing the four skipped ones leaves the 639 fields declared here, each with its own value.
   */
  public static final int tab_overview_un=0x7f0f0282;
}
