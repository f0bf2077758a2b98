/*
 * Maps 470 names to fixed int values, so other code can use a named constant for each identifier
 * instead of a bare number. Every member is a public static final int set from a literal, which
 * makes each one a compile-time constant that javac copies into any class that reads it; a changed
 * value only reaches those classes once they are recompiled too. The fields are listed in ASCII
 * order of their names, with uppercase before underscore and underscore before lowercase, and
 * their values rise in that same order, so no two fields share a value. The class holds no
 * instance state and cannot be created or extended.
 */
package com.renlaren.homemodule;

/**
 * Fields are read statically, e.g. R$id.tv_title yields 2131363474; the class declares no methods,
 * so it is purely a table of names and numbers.
 */
public final class R$id {
    /**
     * The four Lay* fields come first because a name starting with an uppercase letter sorts ahead
     * of every all-lowercase name; their values, 2131361821 to 2131361824, run without a gap.
     */
    public static final int LayBloodOxylabel = 2131361821;
    public static final int LayHrExplain = 2131361822;
    public static final int LayPressExplain = 2131361823;
    public static final int LayPressurelabel = 2131361824;
    /**
     * Values jump here: LayPressurelabel is 2131361824 and action_layout is 2131361908, so none of
     * the 83 values in between belongs to a field in this class.
     */
    public static final int action_layout = 2131361908;
    public static final int action_view = 2131361915;
    /**
     * addDeviceBtn and addLayout take consecutive values, 2131361920 and 2131361921, because 'D'
     * sorts before 'L' in their otherwise equal prefix.
     */
    public static final int addDeviceBtn = 2131361920;
    public static final int addLayout = 2131361921;
    public static final int allow_btn = 2131361930;
    /**
     * The av_* fields share one prefix and differ only in suffix; each is its own constant, so
     * code that switches over them needs one case label per field.
     */
    public static final int av_account = 2131361965;
    public static final int av_age = 2131361967;
    public static final int av_cal = 2131361971;
    public static final int av_data_share = 2131361980;
    public static final int av_dis = 2131361982;
    public static final int av_height = 2131361995;
    public static final int av_no = 2131362007;
    public static final int av_screen = 2131362019;
    public static final int av_sex = 2131362021;
    public static final int av_target = 2131362030;
    public static final int av_time = 2131362032;
    public static final int av_weight = 2131362040;
    public static final int av_weight_target = 2131362041;
    /**
     * Underscore sorts before lowercase letters in ASCII, so every av_* name precedes
     * avatarLayout: av_weight_target is 2131362041 and avatarLayout follows at 2131362044.
     */
    public static final int avatarLayout = 2131362044;
    public static final int barView = 2131362052;
    public static final int barrier = 2131362054;
    public static final int bg_sport = 2131362063;
    public static final int bloodoxyLayout = 2131362068;
    public static final int bloodoxy_chart = 2131362069;
    public static final int btnLayout = 2131362076;
    /**
     * Because these are constant expressions with distinct values, the btn_* fields can stand
     * together as case labels of one switch, e.g. btn_cancel 2131362086 and btn_save 2131362103,
     * without a duplicate-label compile error.
     */
    public static final int btn_add = 2131362078;
    public static final int btn_cancel = 2131362086;
    public static final int btn_claim = 2131362088;
    public static final int btn_create = 2131362090;
    public static final int btn_del = 2131362091;
    public static final int btn_know = 2131362098;
    public static final int btn_next = 2131362100;
    public static final int btn_save = 2131362103;
    public static final int btn_sure = 2131362107;
    public static final int calLayout = 2131362111;
    public static final int calorie_chart = 2131362114;
    public static final int card_list = 2131362120;
    public static final int chartCalendar = 2131362131;
    /**
     * Names mix underscores and camel case, as chart_sleep_hr_mainLayout does; references must use
     * the exact spelling, and renaming a field turns each use site into a compile error rather
     * than a runtime failure.
     */
    public static final int chart_sleep_hr_mainLayout = 2131362132;
    public static final int chart_sport = 2131362133;
    public static final int check_layout = 2131362135;
    public static final int circleProgressLay = 2131362140;
    /**
     * circleProgressLay (2131362140) sorts before circle_progress (2131362142) because 'P' is
     * below '_' in ASCII; circle_progress and its _hr and _press variants are three separate
     * constants, 2131362142, 2131362143 and 2131362144.
     */
    public static final int circle_progress = 2131362142;
    public static final int circle_progress_hr = 2131362143;
    public static final int circle_progress_press = 2131362144;
    public static final int content_view = 2131362168;
    public static final int descriptionLayout = 2131362197;
    public static final int detailLayout = 2131362203;
    /**
     * detailLayout and detailViewPager precede detail_rg_tab for the same
     * uppercase-before-underscore reason, and the three take the consecutive values 2131362203 to
     * 2131362205.
     */
    public static final int detailViewPager = 2131362204;
    public static final int detail_rg_tab = 2131362205;
    public static final int dialog_bar = 2131362262;
    public static final int disLayout = 2131362267;
    public static final int elevationCubicChartBar = 2131362299;
    public static final int elevationTipLayout = 2131362300;
    public static final int emptyLayout = 2131362303;
    public static final int enable_view = 2131362305;
    /**
     * enable_view and enable_view_2 are distinct constants, 2131362305 and 2131362306; the shorter
     * name sorts first because it is a prefix of the longer.
     */
    public static final int enable_view_2 = 2131362306;
    public static final int et_nick_name = 2131362317;
    public static final int et_value = 2131362319;
    /**
     * et_value, et_value_invite and et_value_receive run 2131362319 to 2131362321, ordered by the
     * suffix after the shared et_value prefix.
     */
    public static final int et_value_invite = 2131362320;
    public static final int et_value_receive = 2131362321;
    public static final int firstLayout = 2131362390;
    public static final int flDelete = 2131362400;
    public static final int fl_elevation = 2131362401;
    public static final int fl_googlemap = 2131362402;
    public static final int fl_rate = 2131362405;
    public static final int floatButtonLayout = 2131362408;
    public static final int floorLayout = 2131362410;
    public static final int gps_sport_view = 2131362427;
    public static final int hasDataGroup = 2131362437;
    public static final int hasDataLayout = 2131362438;
    public static final int healthItemCard = 2131362441;
    public static final int heartrateLayout = 2131362442;
    public static final int heartrate_chart = 2131362443;
    public static final int hrCubicChartBar = 2131362453;
    public static final int hrLayout = 2131362454;
    public static final int hrTipLayout = 2131362455;
    public static final int hr_chart = 2131362456;
    public static final int hr_var_chart = 2131362458;
    public static final int hsv_item = 2131362459;
    /**
     * ib_end, ib_pause and ib_start take 2131362461 to 2131362463; their order follows the names
     * alphabetically, not any sequence in which they might be used.
     */
    public static final int ib_end = 2131362461;
    public static final int ib_pause = 2131362462;
    public static final int ib_start = 2131362463;
    /**
     * includeHrZone (2131362479) sorts ahead of include_detail (2131362480) since 'H' is below
     * '_'.
     */
    public static final int includeHrZone = 2131362479;
    public static final int include_detail = 2131362480;
    public static final int infoLayout = 2131362486;
    public static final int inviteLayout = 2131362489;
    public static final int item_space = 2131362495;
    /**
     * ivSlideDelete, 2131362497, comes before every iv_* field, the first of which is iv_activity
     * at 2131362500.
     */
    public static final int ivSlideDelete = 2131362497;
    public static final int iv_activity = 2131362500;
    public static final int iv_add = 2131362501;
    public static final int iv_add_date = 2131362502;
    public static final int iv_arrow = 2131362505;
    public static final int iv_avatar = 2131362507;
    public static final int iv_avatar_action = 2131362508;
    public static final int iv_cal = 2131362513;
    public static final int iv_calendar = 2131362514;
    public static final int iv_check = 2131362517;
    public static final int iv_check_all = 2131362518;
    public static final int iv_close = 2131362522;
    public static final int iv_data_from = 2131362523;
    public static final int iv_dis = 2131362532;
    public static final int iv_empty = 2131362534;
    public static final int iv_family = 2131362535;
    public static final int iv_female = 2131362539;
    public static final int iv_hot = 2131362541;
    public static final int iv_hr_zone_about = 2131362543;
    public static final int iv_icon = 2131362544;
    public static final int iv_icon_calory = 2131362545;
    public static final int iv_icon_distance = 2131362546;
    public static final int iv_icon_exercise = 2131362547;
    public static final int iv_icon_stand = 2131362548;
    public static final int iv_icon_step = 2131362549;
    public static final int iv_lock_off = 2131362553;
    public static final int iv_lock_on = 2131362554;
    public static final int iv_male = 2131362557;
    public static final int iv_map = 2131362558;
    public static final int iv_msg = 2131362561;
    public static final int iv_next = 2131362562;
    /**
     * iv_next1 follows iv_next directly, 2131362562 then 2131362563, because a name that extends
     * another sorts right after it.
     */
    public static final int iv_next1 = 2131362563;
    public static final int iv_rate_icon = 2131362569;
    public static final int iv_reduce_date = 2131362570;
    public static final int iv_ride = 2131362573;
    public static final int iv_run = 2131362574;
    public static final int iv_setting = 2131362578;
    public static final int iv_show = 2131362579;
    public static final int iv_sport = 2131362581;
    public static final int iv_sport_map = 2131362582;
    public static final int iv_sport_record = 2131362583;
    public static final int iv_step = 2131362585;
    public static final int iv_user_avatar = 2131362589;
    public static final int iv_walk = 2131362591;
    public static final int label_tv = 2131362596;
    /**
     * The camel-case lay* fields, layDate to layTwo (2131362599 to 2131362604), precede
     * lay_all_view (2131362605) since uppercase letters sort below underscore.
     */
    public static final int layDate = 2131362599;
    public static final int layDistance2 = 2131362600;
    public static final int layDuration2 = 2131362601;
    public static final int layOne = 2131362602;
    public static final int layThree = 2131362603;
    public static final int layTwo = 2131362604;
    public static final int lay_all_view = 2131362605;
    public static final int lay_bottom = 2131362606;
    public static final int lay_chart = 2131362607;
    public static final int lay_content = 2131362608;
    public static final int lay_content_collapsed = 2131362609;
    public static final int lay_content_one = 2131362610;
    public static final int lay_content_three = 2131362611;
    public static final int lay_content_two = 2131362612;
    public static final int lay_day_sleep = 2131362613;
    public static final int lay_item = 2131362614;
    public static final int lay_little_sleep = 2131362615;
    public static final int lay_night_sleep = 2131362616;
    public static final int lay_out = 2131362617;
    public static final int lay_sleepDay_tip_line = 2131362618;
    public static final int lay_sleepHr_tip_line = 2131362619;
    public static final int lay_sleep_score = 2131362620;
    public static final int lay_sleephr_content = 2131362621;
    public static final int lay_sport_chart = 2131362622;
    public static final int lay_tip = 2131362623;
    public static final int lay_tip_bottom = 2131362624;
    public static final int lay_tip_top = 2131362625;
    public static final int lay_title = 2131362626;
    public static final int lay_top = 2131362627;
    public static final int lay_top_content = 2131362628;
    public static final int lay_total_sleep_duration = 2131362629;
    public static final int lay_week = 2131362630;
    /**
     * layoutSleepDayTip (2131362632) follows lay_week (2131362630) because "lay_" sorts before
     * "layo"; 2131362631 falls to no field here.
     */
    public static final int layoutSleepDayTip = 2131362632;
    public static final int layout_addUser = 2131362634;
    public static final int layout_content = 2131362639;
    public static final int layout_detail = 2131362642;
    public static final int layout_empty = 2131362647;
    public static final int layout_error = 2131362648;
    public static final int layout_send_ok = 2131362656;
    public static final int layout_share = 2131362657;
    public static final int level_progress = 2131362669;
    /**
     * line is a prefix of every line_* name and so sorts first at 2131362671; line_bottom follows
     * at 2131362675, leaving three values between them unused in this class.
     */
    public static final int line = 2131362671;
    public static final int line_bottom = 2131362675;
    public static final int line_chart = 2131362676;
    public static final int line_left = 2131362677;
    public static final int line_middle = 2131362678;
    public static final int line_right = 2131362679;
    public static final int line_top = 2131362680;
    public static final int linkMemberLayout = 2131362682;
    public static final int linkMemberToMeLayout = 2131362683;
    public static final int list_sleep_part = 2131362688;
    public static final int ll_num = 2131362693;
    public static final int ll_sport_detail_pace_item = 2131362696;
    public static final int mainLayout = 2131362712;
    public static final int mainSleepLayout = 2131362713;
    public static final int mapLayout = 2131362714;
    public static final int nestedScrollView = 2131362793;
    public static final int noTargetLayout = 2131362801;
    public static final int notice_des = 2131362805;
    public static final int notice_icon = 2131362806;
    public static final int notice_title = 2131362807;
    public static final int paceLayout = 2131362837;
    public static final int partLayout = 2131362845;
    public static final int pressLayout = 2131362869;
    public static final int pressure_chart = 2131362871;
    public static final int receiveLayout = 2131362885;
    public static final int recycler_calendar = 2131362888;
    public static final int recycler_user = 2131362889;
    public static final int recycler_view = 2131362890;
    /**
     * refreshHeader and refreshLayout are consecutive at 2131362891 and 2131362892.
     */
    public static final int refreshHeader = 2131362891;
    public static final int refreshLayout = 2131362892;
    public static final int reject_btn = 2131362893;
    public static final int rv_data_type = 2131362908;
    public static final int rv_familyUser = 2131362909;
    public static final int rv_link_members_tome = 2131362916;
    public static final int secondLayout = 2131362957;
    /**
     * sleepHr_line_bottom, _middle and _top mirror the line_bottom, line_middle and line_top names
     * above but hold their own values, 2131362973 to 2131362975, so the two sets never compare
     * equal.
     */
    public static final int sleepHr_line_bottom = 2131362973;
    public static final int sleepHr_line_middle = 2131362974;
    public static final int sleepHr_line_top = 2131362975;
    public static final int sleepLayout = 2131362976;
    public static final int sleepSeedBar = 2131362977;
    public static final int sleepTrendCard = 2131362978;
    public static final int sleep_chart = 2131362979;
    public static final int sleep_day_chart = 2131362980;
    public static final int space = 2131362990;
    /**
     * From sportControlView at 2131362998 through sport_value3_tv at 2131363012 the 15 sport*
     * fields take consecutive values, camel-case names first, then the sport_* ones.
     */
    public static final int sportControlView = 2131362998;
    public static final int sportItemViewId = 2131362999;
    public static final int sportLayout = 2131363000;
    public static final int sportModeLayout = 2131363001;
    public static final int sportRecordLayout = 2131363002;
    public static final int sport_icon_iv = 2131363003;
    public static final int sport_km_pace = 2131363004;
    public static final int sport_nodata_tv = 2131363005;
    public static final int sport_time_tv = 2131363006;
    public static final int sport_title_tv = 2131363007;
    /**
     * sport_unit1_tv and sport_unit2_tv pair with sport_value1_tv and sport_value2_tv by digit,
     * while sport_value3_tv has no matching unit field.
     */
    public static final int sport_unit1_tv = 2131363008;
    public static final int sport_unit2_tv = 2131363009;
    public static final int sport_value1_tv = 2131363010;
    public static final int sport_value2_tv = 2131363011;
    public static final int sport_value3_tv = 2131363012;
    public static final int srl_classics_arrow = 2131363020;
    public static final int srl_classics_progress = 2131363022;
    public static final int srl_classics_title = 2131363023;
    public static final int standLayout = 2131363026;
    /**
     * The 46 statisics* fields fill 2131363035 to 2131363080 without a gap. Calory, Distance,
     * Exercise, Stand and Step each have a base name plus Avg, Complation and Max; Hr and HrVar
     * each have Avg, Five, Four, High, Low and Six; BloodOxy and Press each have Avg, Four, High
     * and Low; Sleep has a base name plus Deep, Part, Rem, Shallow and Sober.
     */
    public static final int statisicsBloodOxyAvg = 2131363035;
    public static final int statisicsBloodOxyFour = 2131363036;
    public static final int statisicsBloodOxyHigh = 2131363037;
    public static final int statisicsBloodOxyLow = 2131363038;
    public static final int statisicsCalory = 2131363039;
    public static final int statisicsCaloryAvg = 2131363040;
    public static final int statisicsCaloryComplation = 2131363041;
    public static final int statisicsCaloryMax = 2131363042;
    public static final int statisicsDistance = 2131363043;
    public static final int statisicsDistanceAvg = 2131363044;
    public static final int statisicsDistanceComplation = 2131363045;
    public static final int statisicsDistanceMax = 2131363046;
    public static final int statisicsExercise = 2131363047;
    public static final int statisicsExerciseAvg = 2131363048;
    public static final int statisicsExerciseComplation = 2131363049;
    public static final int statisicsExerciseMax = 2131363050;
    public static final int statisicsHrAvg = 2131363051;
    public static final int statisicsHrFive = 2131363052;
    public static final int statisicsHrFour = 2131363053;
    public static final int statisicsHrHigh = 2131363054;
    public static final int statisicsHrLow = 2131363055;
    public static final int statisicsHrSix = 2131363056;
    /**
     * statisicsHrSix (2131363056) sorts before statisicsHrVarAvg (2131363057) because 'S' is below
     * 'V', so the HrVar set starts only after the whole Hr set.
     */
    public static final int statisicsHrVarAvg = 2131363057;
    public static final int statisicsHrVarFive = 2131363058;
    public static final int statisicsHrVarFour = 2131363059;
    public static final int statisicsHrVarHigh = 2131363060;
    public static final int statisicsHrVarLow = 2131363061;
    public static final int statisicsHrVarSix = 2131363062;
    public static final int statisicsPressAvg = 2131363063;
    public static final int statisicsPressFour = 2131363064;
    public static final int statisicsPressHigh = 2131363065;
    public static final int statisicsPressLow = 2131363066;
    public static final int statisicsSleep = 2131363067;
    public static final int statisicsSleepDeep = 2131363068;
    public static final int statisicsSleepPart = 2131363069;
    public static final int statisicsSleepRem = 2131363070;
    public static final int statisicsSleepShallow = 2131363071;
    public static final int statisicsSleepSober = 2131363072;
    public static final int statisicsStand = 2131363073;
    public static final int statisicsStandAvg = 2131363074;
    public static final int statisicsStandComplation = 2131363075;
    public static final int statisicsStandMax = 2131363076;
    public static final int statisicsStep = 2131363077;
    public static final int statisicsStepAvg = 2131363078;
    public static final int statisicsStepComplation = 2131363079;
    public static final int statisicsStepMax = 2131363080;
    public static final int stepLayout = 2131363082;
    public static final int stepTrendCard = 2131363083;
    public static final int step_chart = 2131363084;
    public static final int sw_mode = 2131363117;
    /**
     * tabLayout is 2131363140 while sw_mode above is 2131363117, so 22 values between them belong
     * to no field here.
     */
    public static final int tabLayout = 2131363140;
    public static final int test_bottom = 2131363165;
    public static final int thirdLayout = 2131363185;
    public static final int timeLayout = 2131363187;
    public static final int tipCard = 2131363192;
    public static final int tipLayout = 2131363193;
    public static final int tipView = 2131363194;
    public static final int title = 2131363205;
    public static final int titleLayout = 2131363207;
    public static final int titleView = 2131363208;
    public static final int toolbar = 2131363216;
    public static final int topLayout = 2131363219;
    /**
     * The camel-case tv* fields, tvAvgPace to tvZone, take 2131363231 to 2131363240, skipping
     * 2131363237, and all precede tv_action at 2131363242.
     */
    public static final int tvAvgPace = 2131363231;
    public static final int tvFastPace = 2131363232;
    public static final int tvHrZone = 2131363233;
    public static final int tvNoData = 2131363234;
    public static final int tvTime = 2131363235;
    public static final int tvTips = 2131363236;
    public static final int tvTitle2 = 2131363238;
    public static final int tvUserName = 2131363239;
    public static final int tvZone = 2131363240;
    public static final int tv_action = 2131363242;
    public static final int tv_action_result = 2131363245;
    public static final int tv_action_title = 2131363246;
    public static final int tv_avg_des = 2131363249;
    public static final int tv_avg_time = 2131363250;
    public static final int tv_avg_value = 2131363251;
    public static final int tv_bloodoxy_about = 2131363257;
    public static final int tv_cal = 2131363260;
    public static final int tv_cal_unit = 2131363262;
    public static final int tv_calory_about = 2131363263;
    public static final int tv_calory_des = 2131363264;
    public static final int tv_calory_rate_value = 2131363265;
    public static final int tv_calory_unit = 2131363266;
    public static final int tv_check_all = 2131363270;
    public static final int tv_claim_tip = 2131363273;
    public static final int tv_content = 2131363279;
    public static final int tv_data = 2131363284;
    public static final int tv_data_claim = 2131363285;
    public static final int tv_data_empty = 2131363286;
    public static final int tv_data_unit = 2131363287;
    public static final int tv_date = 2131363288;
    public static final int tv_des = 2131363291;
    public static final int tv_detail = 2131363293;
    public static final int tv_device_num = 2131363295;
    public static final int tv_dialog_tag = 2131363301;
    public static final int tv_dis = 2131363302;
    public static final int tv_dis_unit = 2131363303;
    public static final int tv_distance_des = 2131363304;
    public static final int tv_distance_rate_value = 2131363305;
    public static final int tv_distance_unit = 2131363309;
    public static final int tv_edit = 2131363311;
    public static final int tv_email = 2131363312;
    public static final int tv_empty_tip = 2131363316;
    public static final int tv_exercise_des = 2131363318;
    public static final int tv_exercise_rate_value = 2131363320;
    public static final int tv_exercise_unit = 2131363323;
    public static final int tv_fatRate = 2131363325;
    public static final int tv_fatRate_unit = 2131363326;
    public static final int tv_go = 2131363328;
    public static final int tv_hour = 2131363331;
    public static final int tv_hr_about = 2131363332;
    public static final int tv_hr_percent = 2131363333;
    public static final int tv_hr_status = 2131363334;
    public static final int tv_invite_time = 2131363341;
    public static final int tv_label = 2131363343;
    /**
     * The numbered levels alternate with their rates, tv_level1 2131363348 then tv_level1_rate
     * 2131363349 and so on to tv_level4_rate at 2131363355, and tv_level_general follows at
     * 2131363356 because digits sort below underscore.
     */
    public static final int tv_level1 = 2131363348;
    public static final int tv_level1_rate = 2131363349;
    public static final int tv_level2 = 2131363350;
    public static final int tv_level2_rate = 2131363351;
    public static final int tv_level3 = 2131363352;
    public static final int tv_level3_rate = 2131363353;
    public static final int tv_level4 = 2131363354;
    public static final int tv_level4_rate = 2131363355;
    public static final int tv_level_general = 2131363356;
    /**
     * Each named level, high, middle, normal and relax, has four fields: the base name and its
     * _rate, _title and _zone variants, filling the 16 consecutive values 2131363357 to
     * 2131363372.
     */
    public static final int tv_level_high = 2131363357;
    public static final int tv_level_high_rate = 2131363358;
    public static final int tv_level_high_title = 2131363359;
    public static final int tv_level_high_zone = 2131363360;
    public static final int tv_level_middle = 2131363361;
    public static final int tv_level_middle_rate = 2131363362;
    public static final int tv_level_middle_title = 2131363363;
    public static final int tv_level_middle_zone = 2131363364;
    public static final int tv_level_normal = 2131363365;
    public static final int tv_level_normal_rate = 2131363366;
    public static final int tv_level_normal_title = 2131363367;
    public static final int tv_level_normal_zone = 2131363368;
    public static final int tv_level_relax = 2131363369;
    public static final int tv_level_relax_rate = 2131363370;
    public static final int tv_level_relax_title = 2131363371;
    public static final int tv_level_relax_zone = 2131363372;
    public static final int tv_limit = 2131363374;
    public static final int tv_limit2 = 2131363375;
    public static final int tv_link_label = 2131363378;
    public static final int tv_link_members = 2131363379;
    public static final int tv_link_toMe_label = 2131363380;
    /**
     * tv_little_sleep_hour, _hour_unit, _min and _min_unit run 2131363381 to 2131363384;
     * tv_total_sleep_* further down has the same four-field shape at 2131363479 to 2131363482.
     */
    public static final int tv_little_sleep_hour = 2131363381;
    public static final int tv_little_sleep_hour_unit = 2131363382;
    public static final int tv_little_sleep_min = 2131363383;
    public static final int tv_little_sleep_min_unit = 2131363384;
    public static final int tv_min = 2131363388;
    public static final int tv_month = 2131363389;
    public static final int tv_name = 2131363391;
    public static final int tv_nick_name = 2131363392;
    public static final int tv_num = 2131363396;
    public static final int tv_number = 2131363397;
    public static final int tv_pace = 2131363400;
    public static final int tv_pace_tip = 2131363401;
    public static final int tv_pace_unit = 2131363402;
    /**
     * The seven tv_press_* fields, about through status, take consecutive values 2131363408 to
     * 2131363414.
     */
    public static final int tv_press_about = 2131363408;
    public static final int tv_press_high = 2131363409;
    public static final int tv_press_middle = 2131363410;
    public static final int tv_press_normal = 2131363411;
    public static final int tv_press_rate = 2131363412;
    public static final int tv_press_relax = 2131363413;
    public static final int tv_press_status = 2131363414;
    public static final int tv_record = 2131363419;
    public static final int tv_sleep_about = 2131363426;
    public static final int tv_sleep_day = 2131363427;
    /**
     * tv_sleep_hr_base and tv_sleep_hr_zone are 2131363429 and 2131363430; the value 2131363428
     * between tv_sleep_day and them belongs to no field here.
     */
    public static final int tv_sleep_hr_base = 2131363429;
    public static final int tv_sleep_hr_zone = 2131363430;
    public static final int tv_sleep_light = 2131363431;
    public static final int tv_sleep_score_tip = 2131363433;
    public static final int tv_sleep_score_title = 2131363434;
    public static final int tv_sleep_score_value = 2131363435;
    public static final int tv_sleephr_date = 2131363436;
    public static final int tv_sleephr_unit = 2131363437;
    public static final int tv_sleephr_value = 2131363438;
    public static final int tv_sport_name = 2131363441;
    public static final int tv_sport_target = 2131363442;
    public static final int tv_sportmode_label = 2131363443;
    public static final int tv_stand_des = 2131363444;
    public static final int tv_stand_rate_value = 2131363446;
    public static final int tv_stand_unit = 2131363449;
    public static final int tv_start = 2131363450;
    public static final int tv_state = 2131363451;
    public static final int tv_status = 2131363452;
    public static final int tv_step = 2131363453;
    public static final int tv_step_about = 2131363454;
    public static final int tv_step_des = 2131363455;
    public static final int tv_step_rate_value = 2131363456;
    public static final int tv_step_unit = 2131363458;
    public static final int tv_tab = 2131363464;
    public static final int tv_target = 2131363465;
    public static final int tv_time = 2131363466;
    public static final int tv_time_sleep_little = 2131363467;
    public static final int tv_tip = 2131363469;
    public static final int tv_tips = 2131363470;
    public static final int tv_title = 2131363474;
    public static final int tv_title2 = 2131363475;
    public static final int tv_title_sub = 2131363476;
    public static final int tv_total_day = 2131363477;
    public static final int tv_total_duration = 2131363478;
    public static final int tv_total_sleep_hour = 2131363479;
    public static final int tv_total_sleep_hour_unit = 2131363480;
    public static final int tv_total_sleep_min = 2131363481;
    public static final int tv_total_sleep_min_unit = 2131363482;
    public static final int tv_type = 2131363483;
    public static final int tv_un_read = 2131363484;
    public static final int tv_unit = 2131363486;
    public static final int tv_unit2 = 2131363487;
    public static final int tv_unit_left = 2131363488;
    public static final int tv_unit_right = 2131363489;
    public static final int tv_user_manager = 2131363491;
    public static final int tv_value = 2131363493;
    public static final int tv_value_left = 2131363495;
    public static final int tv_value_right = 2131363496;
    public static final int tv_weight = 2131363505;
    public static final int tv_weight_type = 2131363509;
    public static final int tv_weight_unit = 2131363510;
    /**
     * view_pager is 2131363542 while tv_weight_unit above is 2131363510, so 31 values in between
     * are unused in this class.
     */
    public static final int view_pager = 2131363542;
    public static final int vs_day_sleep = 2131363556;
    public static final int vs_google = 2131363557;
    public static final int weekView = 2131363568;
    public static final int week_selector = 2131363579;
    public static final int weightIndicateView = 2131363580;
    public static final int weightLayout = 2131363581;
    public static final int weight_chart = 2131363582;
    /**
     * workoutLayout, 2131363591, is the largest value here, 1770 above LayBloodOxylabel's
     * 2131361821, yet only 470 fields are declared, so most values in that span belong to no field
     * in this class.
     */
    public static final int workoutLayout = 2131363591;

    /**
     * The only constructor is private and empty, so no code outside the class can instantiate it;
     * with final on the class, static field access is the only way it is used.
     */
    private R$id() {}
}
