/*
 * Maps each XML attribute that this package declares to an int id, and XML can set each attribute
 * by the same name. View code can pass these numbers to Android's attribute-reading APIs. Every
 * field is a static final int with a constant initializer, so Java copies the number into each
 * class that reads it. For example, code using wv_type compiles to the literal 2130970377, and a
 * changed value only reaches that class once it is recompiled. The values rise with the character
 * order of the names but are not contiguous, so no id can be worked out from a neighbour's.
 */
package com.renlaren.viewlib;

public final class R$attr {
    /**
     * MaxBarSize, MidBarSize and MinBarSize hold the three lowest ids here, 2130968576 to
     * 2130968578. Capital letters sort before lower case, so these names come first in the order,
     * and they must be used with this exact capitalisation.
     */
    public static final int MaxBarSize = 2130968576;
    public static final int MidBarSize = 2130968577;
    public static final int MinBarSize = 2130968578;
    /**
     * The ac_ fields run without a break from 2130968581 to 2130968595, which is fifteen ids. The
     * two values between MinBarSize and ac_bg belong to no field in this class.
     */
    public static final int ac_bg = 2130968581;
    public static final int ac_content = 2130968582;
    public static final int ac_content_color = 2130968583;
    public static final int ac_content_unit = 2130968584;
    public static final int ac_icon = 2130968585;
    public static final int ac_icon_padding = 2130968586;
    public static final int ac_info = 2130968587;
    public static final int ac_next_res = 2130968588;
    public static final int ac_switch = 2130968589;
    public static final int ac_tips = 2130968590;
    public static final int ac_tips_color = 2130968591;
    public static final int ac_title = 2130968592;
    public static final int ac_title_color = 2130968593;
    public static final int ac_title_padding = 2130968594;
    public static final int ac_type = 2130968595;
    /**
     * act_info, act_switch, act_tips, act_title and act_type share suffixes with ac_ fields but
     * hold their own ids, 2130968596 to 2130968600. A value given for ac_title is not returned by
     * a lookup of act_title.
     */
    public static final int act_info = 2130968596;
    public static final int act_switch = 2130968597;
    public static final int act_tips = 2130968598;
    public static final int act_title = 2130968599;
    public static final int act_type = 2130968600;
    /**
     * alignMode stands alone. The jump from 2130968600 to 2130968647 is one of many gaps, so the
     * difference between two ids does not count the fields between them.
     */
    public static final int alignMode = 2130968647;
    /**
     * The bar_ ids are 2130968696, 2130968697, 2130968699, 2130968700 and 2130968701. No field
     * here has 2130968698, so even within one prefix the values are not always consecutive.
     */
    public static final int bar_has_full_radius = 2130968696;
    public static final int bar_has_half_radius = 2130968697;
    public static final int bar_radius = 2130968699;
    public static final int bar_select_color = 2130968700;
    public static final int bar_space_radius = 2130968701;
    /**
     * bc_bg and bc_type are adjacent, 2130968705 and 2130968706. The bc_ and bg_ prefixes are
     * separate groups whose ids do not overlap.
     */
    public static final int bc_bg = 2130968705;
    public static final int bc_type = 2130968706;
    public static final int bg_dial = 2130968719;
    public static final int bg_dial_font_type = 2130968720;
    public static final int bg_dial_type = 2130968721;
    /**
     * borderColor and borderWidth are unprefixed. cropBorderColor, qrcv_borderColor and the other
     * names that contain border are different attributes with different ids.
     */
    public static final int borderColor = 2130968723;
    public static final int borderWidth = 2130968726;
    public static final int button_text_size = 2130968764;
    /**
     * The eight calendar_ ids are consecutive, 2130968765 to 2130968772, and sit just before the
     * camera-prefixed run.
     */
    public static final int calendar_clickable = 2130968765;
    public static final int calendar_date_disable_text_color = 2130968766;
    public static final int calendar_date_hasdata_text_color = 2130968767;
    public static final int calendar_date_text_color = 2130968768;
    public static final int calendar_date_text_size = 2130968769;
    public static final int calendar_has_progress = 2130968770;
    public static final int calendar_select_date_bg_drawable = 2130968771;
    public static final int calendar_select_date_text_color = 2130968772;
    /**
     * The camera-prefixed fields, cameraAudio through cameraWhiteBalance, are 59 fields spread
     * over the 65 values from 2130968773 to 2130968837. For instance, 2130968778 between
     * cameraAutoFocusResetDelay and cameraDrawHardwareOverlays has no field.
     */
    public static final int cameraAudio = 2130968773;
    public static final int cameraAudioBitRate = 2130968774;
    public static final int cameraAudioCodec = 2130968775;
    public static final int cameraAutoFocusMarker = 2130968776;
    public static final int cameraAutoFocusResetDelay = 2130968777;
    public static final int cameraDrawHardwareOverlays = 2130968779;
    public static final int cameraEngine = 2130968780;
    public static final int cameraExperimental = 2130968781;
    public static final int cameraFacing = 2130968782;
    public static final int cameraFilter = 2130968783;
    public static final int cameraFlash = 2130968784;
    public static final int cameraFrameProcessingExecutors = 2130968785;
    public static final int cameraFrameProcessingFormat = 2130968786;
    public static final int cameraFrameProcessingMaxHeight = 2130968787;
    public static final int cameraFrameProcessingMaxWidth = 2130968788;
    public static final int cameraFrameProcessingPoolSize = 2130968789;
    public static final int cameraGestureLongTap = 2130968790;
    public static final int cameraGesturePinch = 2130968791;
    public static final int cameraGestureScrollHorizontal = 2130968792;
    public static final int cameraGestureScrollVertical = 2130968793;
    public static final int cameraGestureTap = 2130968794;
    public static final int cameraGrid = 2130968795;
    public static final int cameraGridColor = 2130968796;
    public static final int cameraHdr = 2130968797;
    /**
     * cameraMode jumps from cameraHdr's 2130968797 to 2130968800, another break in the camera run.
     */
    public static final int cameraMode = 2130968800;
    public static final int cameraPictureFormat = 2130968801;
    public static final int cameraPictureMetering = 2130968802;
    public static final int cameraPictureSizeAspectRatio = 2130968803;
    public static final int cameraPictureSizeBiggest = 2130968804;
    public static final int cameraPictureSizeMaxArea = 2130968805;
    public static final int cameraPictureSizeMaxHeight = 2130968806;
    public static final int cameraPictureSizeMaxWidth = 2130968807;
    public static final int cameraPictureSizeMinArea = 2130968808;
    public static final int cameraPictureSizeMinHeight = 2130968809;
    public static final int cameraPictureSizeMinWidth = 2130968810;
    public static final int cameraPictureSizeSmallest = 2130968811;
    public static final int cameraPictureSnapshotMetering = 2130968812;
    public static final int cameraPlaySounds = 2130968813;
    public static final int cameraPreview = 2130968814;
    public static final int cameraPreviewFrameRate = 2130968815;
    public static final int cameraPreviewFrameRateExact = 2130968816;
    public static final int cameraRequestPermissions = 2130968817;
    public static final int cameraSnapshotMaxHeight = 2130968818;
    public static final int cameraSnapshotMaxWidth = 2130968819;
    public static final int cameraUseDeviceOrientation = 2130968823;
    public static final int cameraVideoBitRate = 2130968824;
    public static final int cameraVideoCodec = 2130968825;
    public static final int cameraVideoMaxDuration = 2130968826;
    public static final int cameraVideoMaxSize = 2130968827;
    public static final int cameraVideoSizeAspectRatio = 2130968828;
    public static final int cameraVideoSizeBiggest = 2130968829;
    public static final int cameraVideoSizeMaxArea = 2130968830;
    public static final int cameraVideoSizeMaxHeight = 2130968831;
    public static final int cameraVideoSizeMaxWidth = 2130968832;
    public static final int cameraVideoSizeMinArea = 2130968833;
    public static final int cameraVideoSizeMinHeight = 2130968834;
    public static final int cameraVideoSizeMinWidth = 2130968835;
    public static final int cameraVideoSizeSmallest = 2130968836;
    public static final int cameraWhiteBalance = 2130968837;
    /**
     * chartbar_y_right_label_to_line_distance uses the prefix chartbar. It is a separate attribute
     * from the linechart_ right-label fields, with its own id 2130968859.
     */
    public static final int chartbar_y_right_label_to_line_distance = 2130968859;
    /**
     * The circle fields span 2130968895 to 2130968905. 2130968896 and 2130968901 have no field,
     * which leaves nine fields.
     */
    public static final int circleBgColor = 2130968895;
    public static final int circleEndColor = 2130968897;
    public static final int circleIsGradient = 2130968898;
    public static final int circleProgress = 2130968899;
    public static final int circleProgressColor = 2130968900;
    public static final int circleStartColor = 2130968902;
    public static final int circleStrokeWidth = 2130968903;
    public static final int circleTextColor = 2130968904;
    public static final int circleTextSize = 2130968905;
    public static final int code_bg = 2130968927;
    public static final int color_point = 2130968982;
    /**
     * The six crop fields are consecutive, 2130969030 to 2130969035, and cropStyle is the last of
     * them.
     */
    public static final int cropBorderColor = 2130969030;
    public static final int cropBorderWidth = 2130969031;
    public static final int cropFocusHeight = 2130969032;
    public static final int cropFocusWidth = 2130969033;
    public static final int cropMaskColor = 2130969034;
    public static final int cropStyle = 2130969035;
    /**
     * The cubic_chart_ names spell grident exactly as written here. A layout must use that exact
     * spelling for the attribute to match these ids.
     */
    public static final int cubic_chart_grident_end_color = 2130969037;
    public static final int cubic_chart_grident_start_color = 2130969038;
    public static final int cubic_chart_line_color = 2130969039;
    public static final int cubic_chart_line_width = 2130969040;
    /**
     * The custom_gps_view_ group holds both gps_signal and gps_single_color, and both the textSize
     * and text_color styles. Each spelling is a separate attribute with its own consecutive id,
     * from 2130969053 to 2130969059.
     */
    public static final int custom_gps_view_gps_signal = 2130969053;
    public static final int custom_gps_view_gps_signal_bg_color = 2130969054;
    public static final int custom_gps_view_gps_signal_width = 2130969055;
    public static final int custom_gps_view_gps_single_color = 2130969056;
    public static final int custom_gps_view_text = 2130969057;
    public static final int custom_gps_view_textSize = 2130969058;
    public static final int custom_gps_view_text_color = 2130969059;
    /**
     * dataMode, dataSource and def_value are plain names outside any prefix group.
     */
    public static final int dataMode = 2130969060;
    public static final int dataSource = 2130969061;
    public static final int def_value = 2130969066;
    /**
     * detail_ pairs fields such as detail_title with detail_title2 and detail_title_color with
     * detail_title_color2. Each 2-suffixed id sits directly after its partner, for example
     * 2130969084 and 2130969085.
     */
    public static final int detail_date = 2130969076;
    public static final int detail_date_color = 2130969077;
    public static final int detail_des = 2130969078;
    public static final int detail_des_color = 2130969079;
    public static final int detail_des_icon = 2130969080;
    public static final int detail_icon = 2130969081;
    public static final int detail_time = 2130969082;
    public static final int detail_time_color = 2130969083;
    public static final int detail_title = 2130969084;
    public static final int detail_title2 = 2130969085;
    public static final int detail_title_color = 2130969086;
    public static final int detail_title_color2 = 2130969087;
    public static final int detail_title_unit = 2130969088;
    public static final int detail_title_unit2 = 2130969089;
    public static final int detail_title_unit_color = 2130969090;
    public static final int detail_title_unit_color2 = 2130969091;
    /**
     * dv_date and dv_is_check are adjacent, while dv_type jumps to 2130969140.
     */
    public static final int dv_date = 2130969131;
    public static final int dv_is_check = 2130969132;
    public static final int dv_type = 2130969140;
    /**
     * fhi_ covers ten consecutive ids, 2130969205 to 2130969214. value1/value2 and unit1/unit2
     * come in pairs, but show_ fields exist only for value1 and unit1.
     */
    public static final int fhi_icon = 2130969205;
    public static final int fhi_line_is_show = 2130969206;
    public static final int fhi_show_unit1 = 2130969207;
    public static final int fhi_show_value1 = 2130969208;
    public static final int fhi_time = 2130969209;
    public static final int fhi_title = 2130969210;
    public static final int fhi_unit1 = 2130969211;
    public static final int fhi_unit2 = 2130969212;
    public static final int fhi_value1 = 2130969213;
    public static final int fhi_value2 = 2130969214;
    /**
     * haiv_ holds eight consecutive ids, 2130969272 to 2130969279.
     */
    public static final int haiv_bg = 2130969272;
    public static final int haiv_has_arrow = 2130969273;
    public static final int haiv_title = 2130969274;
    public static final int haiv_title_color = 2130969275;
    public static final int haiv_unit = 2130969276;
    public static final int haiv_unit2 = 2130969277;
    public static final int haiv_value = 2130969278;
    public static final int haiv_value2 = 2130969279;
    /**
     * isTabSelected and is_re_size use different naming styles and are separate attributes.
     */
    public static final int isTabSelected = 2130969335;
    public static final int is_re_size = 2130969336;
    /**
     * The three layout_ fields are attribute ids like the rest. Their prefix gives them no other
     * role in this class.
     */
    public static final int layout_drawOnPictureSnapshot = 2130969436;
    public static final int layout_drawOnPreview = 2130969437;
    public static final int layout_drawOnVideoSnapshot = 2130969438;
    /**
     * lc_ covers six consecutive ids, 2130969458 to 2130969463.
     */
    public static final int lc_color = 2130969458;
    public static final int lc_default_color = 2130969459;
    public static final int lc_line_color = 2130969460;
    public static final int lc_max = 2130969461;
    public static final int lc_size = 2130969462;
    public static final int lc_start = 2130969463;
    /**
     * lineColorMax, lineColorMid and lineColorMin are consecutive. After a gap come lineWidth and
     * line_divider.
     */
    public static final int lineColorMax = 2130969468;
    public static final int lineColorMid = 2130969469;
    public static final int lineColorMin = 2130969470;
    public static final int lineWidth = 2130969473;
    public static final int line_divider = 2130969474;
    /**
     * The chart attributes use three spellings: linechar_, linechart_ and linechat_. Each is a
     * distinct attribute, so a layout must name linechar_bottom_label_center exactly to reach id
     * 2130969476.
     */
    public static final int linechar_bottom_label_center = 2130969476;
    public static final int linechar_x_grid_line_enabled = 2130969477;
    public static final int linechar_y_grid_line_enabled = 2130969478;
    public static final int linechart_bottom_label_color = 2130969479;
    public static final int linechart_bottom_label_enabled = 2130969480;
    public static final int linechart_bottom_label_line_distance = 2130969481;
    public static final int linechart_bottom_label_size = 2130969482;
    public static final int linechart_bottom_label_title = 2130969483;
    public static final int linechart_bottom_label_title_color = 2130969484;
    public static final int linechart_bottom_label_title_size = 2130969485;
    public static final int linechart_bottom_label_title_to_y_distance = 2130969486;
    public static final int linechart_bottom_line_color = 2130969487;
    public static final int linechart_bottom_line_enabled = 2130969488;
    public static final int linechart_bottom_line_height = 2130969489;
    /**
     * The linechart_ names must be used as written, including boder in
     * linechart_circle_boder_width and sleceted in linechart_circle_sleceted_enable.
     */
    public static final int linechart_circle_boder_width = 2130969490;
    public static final int linechart_circle_radius = 2130969491;
    public static final int linechart_circle_sleceted_enable = 2130969492;
    public static final int linechart_circle_solid_normal_color = 2130969493;
    public static final int linechart_circle_solid_selected_color = 2130969494;
    public static final int linechart_circle_stroke_normal_color = 2130969495;
    public static final int linechart_circle_stroke_selected_color = 2130969496;
    public static final int linechart_circle_style = 2130969497;
    public static final int linechart_goal_label_distance = 2130969498;
    public static final int linechart_goal_line_color = 2130969499;
    public static final int linechart_goal_line_radius = 2130969500;
    public static final int linechart_goal_line_width = 2130969501;
    public static final int linechart_has_x_unit = 2130969502;
    /**
     * The left and right linechart_ sets hold the same seven suffixes in the same order: label
     * color, enabled, line distance and size, then line color, enabled and width. Left runs from
     * 2130969503 to 2130969509 and right from 2130969512 to 2130969518.
     */
    public static final int linechart_left_label_color = 2130969503;
    public static final int linechart_left_label_enabled = 2130969504;
    public static final int linechart_left_label_line_distance = 2130969505;
    public static final int linechart_left_label_size = 2130969506;
    public static final int linechart_left_line_color = 2130969507;
    public static final int linechart_left_line_enabled = 2130969508;
    public static final int linechart_left_line_width = 2130969509;
    public static final int linechart_line_color = 2130969510;
    public static final int linechart_line_width = 2130969511;
    public static final int linechart_right_label_color = 2130969512;
    public static final int linechart_right_label_enabled = 2130969513;
    public static final int linechart_right_label_line_distance = 2130969514;
    public static final int linechart_right_label_size = 2130969515;
    public static final int linechart_right_line_color = 2130969516;
    public static final int linechart_right_line_enabled = 2130969517;
    public static final int linechart_right_line_width = 2130969518;
    public static final int linechart_support_select_in_move = 2130969519;
    public static final int linechart_x_count = 2130969520;
    public static final int linechart_x_goal_label_textcolor = 2130969521;
    public static final int linechart_x_goal_label_textsize = 2130969522;
    public static final int linechart_x_goal_line_label_distance = 2130969523;
    public static final int linechart_x_grid_line_color = 2130969524;
    public static final int linechart_x_grid_line_visual = 2130969525;
    public static final int linechart_x_grid_line_width = 2130969526;
    /**
     * linechart_x_mamxinvalue_auto and linechart_y_maxinvalue_auto differ in spelling beyond the
     * axis letter, so neither name can be derived from the other.
     */
    public static final int linechart_x_mamxinvalue_auto = 2130969527;
    public static final int linechart_x_unit = 2130969528;
    public static final int linechart_x_unit_label_size = 2130969529;
    public static final int linechart_y_grid_line_color = 2130969530;
    public static final int linechart_y_grid_line_width = 2130969531;
    public static final int linechart_y_left_count = 2130969532;
    public static final int linechart_y_maxinvalue_auto = 2130969533;
    public static final int linechart_y_right_count = 2130969534;
    /**
     * The linechat_ fields come after every linechart_ one, 2130969535 to 2130969537, because
     * linechat sorts after linechart.
     */
    public static final int linechat_grid_bottom_line_distance = 2130969535;
    public static final int linechat_left_label_align = 2130969536;
    public static final int linechat_right_label_align = 2130969537;
    /**
     * The names from mask_bg to mode are unrelated single names with gaps between their ids.
     */
    public static final int mask_bg = 2130969578;
    public static final int max_value = 2130969633;
    public static final int middleColor = 2130969639;
    public static final int middleRadius = 2130969640;
    public static final int min_value = 2130969646;
    public static final int mode = 2130969653;
    /**
     * od_ holds eight consecutive ids, 2130969712 to 2130969719.
     */
    public static final int od_data1 = 2130969712;
    public static final int od_data2 = 2130969713;
    public static final int od_icon = 2130969714;
    public static final int od_progress = 2130969715;
    public static final int od_time = 2130969716;
    public static final int od_title = 2130969717;
    public static final int od_unit1 = 2130969718;
    public static final int od_unit2 = 2130969719;
    public static final int pw_hint = 2130969775;
    /**
     * qrcv_ is the longest unbroken run here: thirty-four ids from 2130969776 to 2130969809,
     * directly after pw_hint at 2130969775.
     */
    public static final int qrcv_animTime = 2130969776;
    public static final int qrcv_barCodeTipText = 2130969777;
    public static final int qrcv_barcodeRectHeight = 2130969778;
    public static final int qrcv_borderColor = 2130969779;
    public static final int qrcv_borderSize = 2130969780;
    public static final int qrcv_cornerColor = 2130969781;
    public static final int qrcv_cornerDisplayType = 2130969782;
    public static final int qrcv_cornerLength = 2130969783;
    public static final int qrcv_cornerSize = 2130969784;
    public static final int qrcv_customGridScanLineDrawable = 2130969785;
    public static final int qrcv_customScanLineDrawable = 2130969786;
    public static final int qrcv_isAutoZoom = 2130969787;
    public static final int qrcv_isBarcode = 2130969788;
    public static final int qrcv_isOnlyDecodeScanBoxArea = 2130969789;
    public static final int qrcv_isScanLineReverse = 2130969790;
    public static final int qrcv_isShowDefaultGridScanLineDrawable = 2130969791;
    public static final int qrcv_isShowDefaultScanLineDrawable = 2130969792;
    public static final int qrcv_isShowLocationPoint = 2130969793;
    public static final int qrcv_isShowTipBackground = 2130969794;
    public static final int qrcv_isShowTipTextAsSingleLine = 2130969795;
    public static final int qrcv_isTipTextBelowRect = 2130969796;
    public static final int qrcv_maskColor = 2130969797;
    public static final int qrcv_qrCodeTipText = 2130969798;
    public static final int qrcv_rectWidth = 2130969799;
    public static final int qrcv_scanLineColor = 2130969800;
    public static final int qrcv_scanLineMargin = 2130969801;
    public static final int qrcv_scanLineSize = 2130969802;
    public static final int qrcv_tipBackgroundColor = 2130969803;
    public static final int qrcv_tipTextColor = 2130969804;
    public static final int qrcv_tipTextMargin = 2130969805;
    public static final int qrcv_tipTextSize = 2130969806;
    public static final int qrcv_toolbarHeight = 2130969807;
    public static final int qrcv_topOffset = 2130969808;
    public static final int qrcv_verticalBias = 2130969809;
    /**
     * radius itself is 2130969818, and the twenty-five radius_ fields follow without a break up to
     * 2130969843. radius and radius_progress_radius are different attributes.
     */
    public static final int radius = 2130969818;
    public static final int radius_bottom_label_color = 2130969819;
    public static final int radius_bottom_label_size = 2130969820;
    public static final int radius_current_progress = 2130969821;
    public static final int radius_indicator_enable = 2130969822;
    public static final int radius_indicator_gravity = 2130969823;
    public static final int radius_indicator_height = 2130969824;
    public static final int radius_indicator_icon = 2130969825;
    public static final int radius_indicator_label_color = 2130969826;
    public static final int radius_indicator_label_distance = 2130969827;
    public static final int radius_indicator_label_enable = 2130969828;
    public static final int radius_indicator_label_size = 2130969829;
    public static final int radius_indicator_progress_distance = 2130969830;
    public static final int radius_indicator_width = 2130969831;
    public static final int radius_label_progress_distance = 2130969832;
    public static final int radius_left_bottom_label = 2130969833;
    public static final int radius_left_bottom_label_color = 2130969834;
    public static final int radius_left_bottom_label_size = 2130969835;
    public static final int radius_max_progress = 2130969836;
    public static final int radius_middle_bottom_label_enable = 2130969837;
    public static final int radius_progress_height = 2130969838;
    public static final int radius_progress_radius = 2130969839;
    public static final int radius_progress_space = 2130969840;
    public static final int radius_right_bottom_label = 2130969841;
    public static final int radius_right_bottom_label_color = 2130969842;
    public static final int radius_right_bottom_label_size = 2130969843;
    /**
     * scaleValueGradient and scaleWidth are adjacent. The four seekbar_ ids that follow are
     * consecutive, 2130969885 to 2130969888.
     */
    public static final int scaleValueGradient = 2130969867;
    public static final int scaleWidth = 2130969868;
    public static final int seekbar_bg = 2130969885;
    public static final int seekbar_height = 2130969886;
    public static final int seekbar_location = 2130969887;
    public static final int seekbar_radius = 2130969888;
    /**
     * showGradient and showScaleValue are not adjacent: their ids are 2130969911 and 2130969914.
     */
    public static final int showGradient = 2130969911;
    public static final int showScaleValue = 2130969914;
    public static final int smallColor = 2130969968;
    public static final int smallRadius = 2130969969;
    public static final int spaceWidth = 2130969973;
    /**
     * The sport names come in two styles. Thirteen camel-case fields run from 2130969983 to
     * 2130969995, then nineteen sport_ fields from 2130969996 to 2130970014, so sportTextColor and
     * any sport_ colour field are separate attributes.
     */
    public static final int sportBarHeight = 2130969983;
    public static final int sportMax = 2130969984;
    public static final int sportPrefix = 2130969985;
    public static final int sportProgress = 2130969986;
    public static final int sportProgressRadius = 2130969987;
    public static final int sportProgressText = 2130969988;
    public static final int sportReachedBarColor = 2130969989;
    public static final int sportReachedBarPreColor = 2130969990;
    public static final int sportSuffix = 2130969991;
    public static final int sportTextColor = 2130969992;
    public static final int sportTextSize = 2130969993;
    public static final int sportTextVisibility = 2130969994;
    public static final int sportUnreachedBarColor = 2130969995;
    public static final int sport_chart_line_color = 2130969996;
    public static final int sport_chart_line_width = 2130969997;
    public static final int sport_detail_bg_drawable = 2130969998;
    public static final int sport_detail_des = 2130969999;
    public static final int sport_detail_des_color = 2130970000;
    public static final int sport_detail_icon = 2130970001;
    public static final int sport_detail_title = 2130970002;
    public static final int sport_detail_title_color = 2130970003;
    public static final int sport_detail_title_unit = 2130970004;
    public static final int sport_detail_title_unit_color = 2130970005;
    public static final int sport_end_image = 2130970006;
    public static final int sport_end_ring_color = 2130970007;
    public static final int sport_end_ring_width = 2130970008;
    public static final int sport_label_x_count = 2130970009;
    public static final int sport_label_x_max = 2130970010;
    public static final int sport_label_x_min = 2130970011;
    public static final int sport_label_y_count = 2130970012;
    public static final int sport_label_y_max = 2130970013;
    public static final int sport_label_y_min = 2130970014;
    /**
     * tabName and tabRes are six values apart, at 2130970139 and 2130970145.
     */
    public static final int tabName = 2130970139;
    public static final int tabRes = 2130970145;
    public static final int tbv_title = 2130970155;
    public static final int tbv_title_action = 2130970156;
    /**
     * text_Size and text_color differ in case as well as in word, and each matches only its exact
     * name.
     */
    public static final int text_Size = 2130970221;
    public static final int text_color = 2130970222;
    /**
     * tnv_ and tv_ are three-field groups with consecutive ids, 2130970267 to 2130970269 and
     * 2130970306 to 2130970308.
     */
    public static final int tnv_action = 2130970267;
    public static final int tnv_is_action = 2130970268;
    public static final int tnv_title = 2130970269;
    public static final int tv_icon = 2130970306;
    public static final int tv_is_icon = 2130970307;
    public static final int tv_title = 2130970308;
    /**
     * wItem_ holds nine consecutive ids, 2130970335 to 2130970343. Suffixes such as content_unit
     * and icon_padding repeat ac_ ones, but the ids differ, so the two sets are independent.
     */
    public static final int wItem_content = 2130970335;
    public static final int wItem_content_color = 2130970336;
    public static final int wItem_content_unit = 2130970337;
    public static final int wItem_icon = 2130970338;
    public static final int wItem_icon_padding = 2130970339;
    public static final int wItem_next_res = 2130970340;
    public static final int wItem_title = 2130970341;
    public static final int wItem_title_color = 2130970342;
    public static final int wItem_title_padding = 2130970343;
    /**
     * wdcv_ holds three consecutive ids, 2130970351 to 2130970353.
     */
    public static final int wdcv_is_select = 2130970351;
    public static final int wdcv_week_en = 2130970352;
    public static final int wdcv_week_num = 2130970353;
    /**
     * The seven wheelview_ ids are consecutive, 2130970354 to 2130970360.
     */
    public static final int wheelview_dividerColor = 2130970354;
    public static final int wheelview_dividerWidth = 2130970355;
    public static final int wheelview_gravity = 2130970356;
    public static final int wheelview_lineSpacingMultiplier = 2130970357;
    public static final int wheelview_textColorCenter = 2130970358;
    public static final int wheelview_textColorOut = 2130970359;
    public static final int wheelview_textSize = 2130970360;
    public static final int wholeColor = 2130970361;
    public static final int wholeRadius = 2130970362;
    /**
     * wiv_ holds four consecutive ids. wv_type, at 2130970377, is the highest value in this class.
     */
    public static final int wiv_circle_radius = 2130970373;
    public static final int wiv_line_space = 2130970374;
    public static final int wiv_text_color = 2130970375;
    public static final int wiv_text_size = 2130970376;
    public static final int wv_type = 2130970377;

    /**
     * The private constructor blocks instances, since every member is a static constant read
     * through the class name.
     */
    private R$attr() {
    }
}
