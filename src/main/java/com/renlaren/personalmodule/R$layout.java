/*
 * Holds layout id constants for this package as ints in a final class with a private constructor,
 * sorted by name with values rising from 2131558428 to 2131558764.
 */
package com.renlaren.personalmodule;

public final class R$layout {
  /**
   * Like every field here, this is a compile-time constant, so callers compiled against an older
   * value keep it until rebuilt.
   */
  public static final int activity_about = 2131558428;

  public static final int activity_account_safe = 2131558429;

  public static final int activity_area = 2131558434;

  public static final int activity_email_code = 2131558467;

  public static final int activity_email_input = 2131558468;

  public static final int activity_email_tips = 2131558469;

  public static final int activity_feedback_edit = 2131558481;

  public static final int activity_feedback_qa = 2131558482;

  public static final int activity_health_sync = 2131558484;

  public static final int activity_keep_live = 2131558492;

  public static final int activity_lang = 2131558493;

  public static final int activity_login = 2131558494;

  public static final int activity_nick_name = 2131558510;

  public static final int activity_person_info = 2131558513;

  public static final int activity_platform_connect = 2131558514;

  public static final int activity_pw = 2131558515;

  public static final int activity_setting = 2131558523;

  public static final int activity_target = 2131558541;

  public static final int activity_test = 2131558542;

  public static final int activity_unit = 2131558543;

  public static final int activity_week_report = 2131558550;

  /**
   * activity_week_start at 2131558551 and dialog_google_fit at 2131558623 are 72 apart; values are
   * not consecutive, so no id follows from another by arithmetic.
   */
  public static final int activity_week_start = 2131558551;

  public static final int dialog_google_fit = 2131558623;

  public static final int dialog_login_email = 2131558625;

  public static final int dialog_login_email_code = 2131558626;

  public static final int dialog_login_pw = 2131558627;

  public static final int dialog_login_type = 2131558628;

  public static final int dialog_user_info = 2131558639;

  public static final int dialog_visitor_login = 2131558640;

  /**
   * fragment_mine is 2131558669, one below fragment_overview at 2131558670 in the
   * com.renlaren.overviewmoule class, so these two ids differ across packages as well.
   */
  public static final int fragment_mine = 2131558669;

  public static final int item_area_type = 2131558686;

  public static final int item_family_user = 2131558725;

  public static final int item_img_select = 2131558757;

  public static final int item_option = 2131558764;

  private R$layout() {}
}
