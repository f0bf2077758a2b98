/*
 * Maps each custom view's XML attributes to positions in a lookup array. Each int[] holds
 * attribute resource IDs in ascending order, and each int constant named with that array's name
 * plus an attribute name gives the position of that attribute's ID within the array. A view passes
 * the array, with its AttributeSet, to Context.obtainStyledAttributes, then reads each value from
 * the returned TypedArray using the matching index constant and a default. Arrays and index
 * constants must stay in step: inserting or reordering an ID without renumbering the constants
 * makes a read return another attribute's value.
 */
package com.renlaren.viewlib;

/**
 * Final, and with a private constructor, so it only groups static data. The same pattern repeats
 * for every view: one int[] of attribute IDs, and index constants numbered from 0 up to that
 * array's length minus one. The constants are positions, not resource IDs, so they mean something
 * only when used with the TypedArray obtained from their own array.
 */
public final class R$styleable {
    /**
     * Five contiguous IDs. ActionTipsView_act_type is 4, so it reads the fifth and last slot,
     * 2130968600. A read such as getInt(ActionTipsView_act_type, fallback) on a TypedArray from
     * this array returns the fallback when the layout leaves the attribute unset.
     */
    public static final int[] ActionTipsView = { 2130968596, 2130968597, 2130968598, 2130968599, 2130968600 };
    /**
     * Index 0 belongs to the first ID, 2130968596. Pass this value only to TypedArray getters,
     * never where an attribute resource ID is expected.
     */
    public static final int ActionTipsView_act_info = 0;
    public static final int ActionTipsView_act_switch = 1;
    public static final int ActionTipsView_act_tips = 2;
    public static final int ActionTipsView_act_title = 3;
    public static final int ActionTipsView_act_type = 4;
    /**
     * Fifteen contiguous IDs with indexes 0 to 14. As a trace, ActionView_ac_title is 11, and the
     * entry at position 11 is 2130968581 + 11 = 2130968592. That sum only works here because the
     * IDs have no gaps.
     */
    public static final int[] ActionView = { 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595 };
    public static final int ActionView_ac_bg = 0;
    public static final int ActionView_ac_content = 1;
    public static final int ActionView_ac_content_color = 2;
    public static final int ActionView_ac_content_unit = 3;
    public static final int ActionView_ac_icon = 4;
    public static final int ActionView_ac_icon_padding = 5;
    public static final int ActionView_ac_info = 6;
    public static final int ActionView_ac_next_res = 7;
    public static final int ActionView_ac_switch = 8;
    public static final int ActionView_ac_tips = 9;
    public static final int ActionView_ac_tips_color = 10;
    public static final int ActionView_ac_title = 11;
    public static final int ActionView_ac_title_color = 12;
    public static final int ActionView_ac_title_padding = 13;
    public static final int ActionView_ac_type = 14;
    /**
     * The IDs skip 2130968698, so an index cannot be worked out from the difference between IDs.
     * BarChartBar_bar_radius is 2 and maps to 2130968699, not to 2130968696 + 2. Always use the
     * constant.
     */
    public static final int[] BarChartBar = { 2130968696, 2130968697, 2130968699, 2130968700, 2130968701 };
    /**
     * The two radius flags sit at 0 and 1, ahead of bar_radius at 2, because the array keeps
     * ascending ID order.
     */
    public static final int BarChartBar_bar_has_full_radius = 0;
    public static final int BarChartBar_bar_has_half_radius = 1;
    public static final int BarChartBar_bar_radius = 2;
    public static final int BarChartBar_bar_select_color = 3;
    public static final int BarChartBar_bar_space_radius = 4;
    /**
     * Fifty-nine IDs with indexes 0 to 58. The run has gaps: 2130968778, 2130968798 to 2130968799
     * and 2130968820 to 2130968822 are absent. CameraView_cameraMode is 24, and tracing through,
     * positions 0 to 4 hold 2130968773 to 2130968777, positions 5 to 23 hold 2130968779 to
     * 2130968797, and position 24 holds 2130968800.
     */
    public static final int[] CameraView = { 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837 };
    /**
     * A separate three-entry array whose constants also start at 0.
     * CameraView_Layout_layout_drawOnPreview and CameraView_cameraAudioBitRate are both 1. Which
     * attribute index 1 means depends on which array was passed to obtainStyledAttributes, so the
     * two sets of constants must not be mixed.
     */
    public static final int[] CameraView_Layout = { 2130969436, 2130969437, 2130969438 };
    /**
     * Index 0 of CameraView_Layout, ID 2130969436. It is unrelated to CameraView_cameraAudio even
     * though both are 0.
     */
    public static final int CameraView_Layout_layout_drawOnPictureSnapshot = 0;
    public static final int CameraView_Layout_layout_drawOnPreview = 1;
    public static final int CameraView_Layout_layout_drawOnVideoSnapshot = 2;
    /**
     * The CameraView constants follow from here in the array's own order, which matches the
     * alphabetical order of the names as they stand.
     */
    public static final int CameraView_cameraAudio = 0;
    public static final int CameraView_cameraAudioBitRate = 1;
    public static final int CameraView_cameraAudioCodec = 2;
    public static final int CameraView_cameraAutoFocusMarker = 3;
    public static final int CameraView_cameraAutoFocusResetDelay = 4;
    public static final int CameraView_cameraDrawHardwareOverlays = 5;
    public static final int CameraView_cameraEngine = 6;
    public static final int CameraView_cameraExperimental = 7;
    public static final int CameraView_cameraFacing = 8;
    public static final int CameraView_cameraFilter = 9;
    public static final int CameraView_cameraFlash = 10;
    public static final int CameraView_cameraFrameProcessingExecutors = 11;
    public static final int CameraView_cameraFrameProcessingFormat = 12;
    public static final int CameraView_cameraFrameProcessingMaxHeight = 13;
    public static final int CameraView_cameraFrameProcessingMaxWidth = 14;
    public static final int CameraView_cameraFrameProcessingPoolSize = 15;
    public static final int CameraView_cameraGestureLongTap = 16;
    public static final int CameraView_cameraGesturePinch = 17;
    public static final int CameraView_cameraGestureScrollHorizontal = 18;
    public static final int CameraView_cameraGestureScrollVertical = 19;
    public static final int CameraView_cameraGestureTap = 20;
    public static final int CameraView_cameraGrid = 21;
    public static final int CameraView_cameraGridColor = 22;
    public static final int CameraView_cameraHdr = 23;
    public static final int CameraView_cameraMode = 24;
    public static final int CameraView_cameraPictureFormat = 25;
    public static final int CameraView_cameraPictureMetering = 26;
    /**
     * The nine cameraPictureSize constants occupy indexes 27 to 35. The nine cameraVideoSize
     * constants further down mirror them at 49 to 57, in the same order.
     */
    public static final int CameraView_cameraPictureSizeAspectRatio = 27;
    public static final int CameraView_cameraPictureSizeBiggest = 28;
    public static final int CameraView_cameraPictureSizeMaxArea = 29;
    public static final int CameraView_cameraPictureSizeMaxHeight = 30;
    public static final int CameraView_cameraPictureSizeMaxWidth = 31;
    public static final int CameraView_cameraPictureSizeMinArea = 32;
    public static final int CameraView_cameraPictureSizeMinHeight = 33;
    public static final int CameraView_cameraPictureSizeMinWidth = 34;
    public static final int CameraView_cameraPictureSizeSmallest = 35;
    public static final int CameraView_cameraPictureSnapshotMetering = 36;
    public static final int CameraView_cameraPlaySounds = 37;
    public static final int CameraView_cameraPreview = 38;
    public static final int CameraView_cameraPreviewFrameRate = 39;
    public static final int CameraView_cameraPreviewFrameRateExact = 40;
    public static final int CameraView_cameraRequestPermissions = 41;
    /**
     * Indexes 42 and 43 list MaxHeight before MaxWidth, following the array's ID order. Swapping
     * these two values would make each read return the other attribute.
     */
    public static final int CameraView_cameraSnapshotMaxHeight = 42;
    public static final int CameraView_cameraSnapshotMaxWidth = 43;
    public static final int CameraView_cameraUseDeviceOrientation = 44;
    public static final int CameraView_cameraVideoBitRate = 45;
    public static final int CameraView_cameraVideoCodec = 46;
    public static final int CameraView_cameraVideoMaxDuration = 47;
    public static final int CameraView_cameraVideoMaxSize = 48;
    public static final int CameraView_cameraVideoSizeAspectRatio = 49;
    public static final int CameraView_cameraVideoSizeBiggest = 50;
    public static final int CameraView_cameraVideoSizeMaxArea = 51;
    public static final int CameraView_cameraVideoSizeMaxHeight = 52;
    public static final int CameraView_cameraVideoSizeMaxWidth = 53;
    public static final int CameraView_cameraVideoSizeMinArea = 54;
    public static final int CameraView_cameraVideoSizeMinHeight = 55;
    public static final int CameraView_cameraVideoSizeMinWidth = 56;
    public static final int CameraView_cameraVideoSizeSmallest = 57;
    /**
     * The highest valid index for CameraView, one less than its 59 entries.
     */
    public static final int CameraView_cameraWhiteBalance = 58;
    /**
     * Eight contiguous IDs. ChartCalendar_calendar_select_date_text_color is 7 and maps to
     * 2130968772, the last entry.
     */
    public static final int[] ChartCalendar = { 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772 };
    public static final int ChartCalendar_calendar_clickable = 0;
    public static final int ChartCalendar_calendar_date_disable_text_color = 1;
    public static final int ChartCalendar_calendar_date_hasdata_text_color = 2;
    public static final int ChartCalendar_calendar_date_text_color = 3;
    public static final int ChartCalendar_calendar_date_text_size = 4;
    public static final int ChartCalendar_calendar_has_progress = 5;
    public static final int ChartCalendar_calendar_select_date_bg_drawable = 6;
    public static final int ChartCalendar_calendar_select_date_text_color = 7;
    /**
     * Sixteen contiguous IDs, 2130969076 to 2130969091. The title, unit and color attributes come
     * in plain and "2" variants, and each variant has its own index. For example,
     * ChartDetailStatisticsView_detail_title is 8 and ChartDetailStatisticsView_detail_title2 is
     * 9.
     */
    public static final int[] ChartDetailStatisticsView = { 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091 };
    public static final int ChartDetailStatisticsView_detail_date = 0;
    public static final int ChartDetailStatisticsView_detail_date_color = 1;
    public static final int ChartDetailStatisticsView_detail_des = 2;
    public static final int ChartDetailStatisticsView_detail_des_color = 3;
    public static final int ChartDetailStatisticsView_detail_des_icon = 4;
    public static final int ChartDetailStatisticsView_detail_icon = 5;
    public static final int ChartDetailStatisticsView_detail_time = 6;
    public static final int ChartDetailStatisticsView_detail_time_color = 7;
    public static final int ChartDetailStatisticsView_detail_title = 8;
    public static final int ChartDetailStatisticsView_detail_title2 = 9;
    public static final int ChartDetailStatisticsView_detail_title_color = 10;
    public static final int ChartDetailStatisticsView_detail_title_color2 = 11;
    public static final int ChartDetailStatisticsView_detail_title_unit = 12;
    public static final int ChartDetailStatisticsView_detail_title_unit2 = 13;
    public static final int ChartDetailStatisticsView_detail_title_unit_color = 14;
    public static final int ChartDetailStatisticsView_detail_title_unit_color2 = 15;
    /**
     * Three non-adjacent IDs. CircleImage_spaceWidth is 2 and maps to 2130969973, far past the
     * first two entries, which shows that the position follows the array and not the size of the
     * ID.
     */
    public static final int[] CircleImage = { 2130968723, 2130968726, 2130969973 };
    public static final int CircleImage_borderColor = 0;
    public static final int CircleImage_borderWidth = 1;
    public static final int CircleImage_spaceWidth = 2;
    /**
     * Nine IDs with 2130968896 and 2130968901 absent. CirclePercentView_circleStartColor is 5 and
     * maps to 2130968902. CirclePercentView_circleProgress is 3 and maps to 2130968899.
     */
    public static final int[] CirclePercentView = { 2130968895, 2130968897, 2130968898, 2130968899, 2130968900, 2130968902, 2130968903, 2130968904, 2130968905 };
    public static final int CirclePercentView_circleBgColor = 0;
    public static final int CirclePercentView_circleEndColor = 1;
    public static final int CirclePercentView_circleIsGradient = 2;
    public static final int CirclePercentView_circleProgress = 3;
    public static final int CirclePercentView_circleProgressColor = 4;
    public static final int CirclePercentView_circleStartColor = 5;
    public static final int CirclePercentView_circleStrokeWidth = 6;
    public static final int CirclePercentView_circleTextColor = 7;
    public static final int CirclePercentView_circleTextSize = 8;
    /**
     * A single-element array, so CodeEditText_code_bg, at 0, is its only valid index.
     */
    public static final int[] CodeEditText = { 2130968927 };
    public static final int CodeEditText_code_bg = 0;
    /**
     * Six contiguous IDs. CropImageView_cropStyle is 5 and maps to 2130969035.
     */
    public static final int[] CropImageView = { 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035 };
    public static final int CropImageView_cropBorderColor = 0;
    public static final int CropImageView_cropBorderWidth = 1;
    public static final int CropImageView_cropFocusHeight = 2;
    public static final int CropImageView_cropFocusWidth = 3;
    public static final int CropImageView_cropMaskColor = 4;
    public static final int CropImageView_cropStyle = 5;
    /**
     * The first entry, 2130968859, is much lower than the four cubic_chart IDs that follow. The
     * attribute with the chartbar prefix therefore takes index 0 even though it sits in the same
     * array as the others.
     */
    public static final int[] CubicChartBar = { 2130968859, 2130969037, 2130969038, 2130969039, 2130969040 };
    public static final int CubicChartBar_chartbar_y_right_label_to_line_distance = 0;
    public static final int CubicChartBar_cubic_chart_grident_end_color = 1;
    public static final int CubicChartBar_cubic_chart_grident_start_color = 2;
    public static final int CubicChartBar_cubic_chart_line_color = 3;
    public static final int CubicChartBar_cubic_chart_line_width = 4;
    /**
     * Sixty-two contiguous IDs, 2130969476 to 2130969537, with indexes 0 to 61. The names use the
     * prefixes linechar_, linechart_ and linechat_ exactly as written, and code must refer to them
     * that way. As a trace, CustomChatBar_linechart_x_count is 44 and maps to 2130969476 + 44 =
     * 2130969520.
     */
    public static final int[] CustomChatBar = { 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537 };
    public static final int CustomChatBar_linechar_bottom_label_center = 0;
    public static final int CustomChatBar_linechar_x_grid_line_enabled = 1;
    public static final int CustomChatBar_linechar_y_grid_line_enabled = 2;
    public static final int CustomChatBar_linechart_bottom_label_color = 3;
    public static final int CustomChatBar_linechart_bottom_label_enabled = 4;
    public static final int CustomChatBar_linechart_bottom_label_line_distance = 5;
    public static final int CustomChatBar_linechart_bottom_label_size = 6;
    public static final int CustomChatBar_linechart_bottom_label_title = 7;
    public static final int CustomChatBar_linechart_bottom_label_title_color = 8;
    public static final int CustomChatBar_linechart_bottom_label_title_size = 9;
    public static final int CustomChatBar_linechart_bottom_label_title_to_y_distance = 10;
    public static final int CustomChatBar_linechart_bottom_line_color = 11;
    public static final int CustomChatBar_linechart_bottom_line_enabled = 12;
    public static final int CustomChatBar_linechart_bottom_line_height = 13;
    public static final int CustomChatBar_linechart_circle_boder_width = 14;
    public static final int CustomChatBar_linechart_circle_radius = 15;
    public static final int CustomChatBar_linechart_circle_sleceted_enable = 16;
    public static final int CustomChatBar_linechart_circle_solid_normal_color = 17;
    public static final int CustomChatBar_linechart_circle_solid_selected_color = 18;
    public static final int CustomChatBar_linechart_circle_stroke_normal_color = 19;
    public static final int CustomChatBar_linechart_circle_stroke_selected_color = 20;
    public static final int CustomChatBar_linechart_circle_style = 21;
    public static final int CustomChatBar_linechart_goal_label_distance = 22;
    public static final int CustomChatBar_linechart_goal_line_color = 23;
    public static final int CustomChatBar_linechart_goal_line_radius = 24;
    public static final int CustomChatBar_linechart_goal_line_width = 25;
    public static final int CustomChatBar_linechart_has_x_unit = 26;
    public static final int CustomChatBar_linechart_left_label_color = 27;
    public static final int CustomChatBar_linechart_left_label_enabled = 28;
    public static final int CustomChatBar_linechart_left_label_line_distance = 29;
    public static final int CustomChatBar_linechart_left_label_size = 30;
    public static final int CustomChatBar_linechart_left_line_color = 31;
    public static final int CustomChatBar_linechart_left_line_enabled = 32;
    public static final int CustomChatBar_linechart_left_line_width = 33;
    public static final int CustomChatBar_linechart_line_color = 34;
    public static final int CustomChatBar_linechart_line_width = 35;
    public static final int CustomChatBar_linechart_right_label_color = 36;
    public static final int CustomChatBar_linechart_right_label_enabled = 37;
    public static final int CustomChatBar_linechart_right_label_line_distance = 38;
    public static final int CustomChatBar_linechart_right_label_size = 39;
    public static final int CustomChatBar_linechart_right_line_color = 40;
    public static final int CustomChatBar_linechart_right_line_enabled = 41;
    public static final int CustomChatBar_linechart_right_line_width = 42;
    public static final int CustomChatBar_linechart_support_select_in_move = 43;
    public static final int CustomChatBar_linechart_x_count = 44;
    public static final int CustomChatBar_linechart_x_goal_label_textcolor = 45;
    public static final int CustomChatBar_linechart_x_goal_label_textsize = 46;
    public static final int CustomChatBar_linechart_x_goal_line_label_distance = 47;
    public static final int CustomChatBar_linechart_x_grid_line_color = 48;
    public static final int CustomChatBar_linechart_x_grid_line_visual = 49;
    public static final int CustomChatBar_linechart_x_grid_line_width = 50;
    public static final int CustomChatBar_linechart_x_mamxinvalue_auto = 51;
    public static final int CustomChatBar_linechart_x_unit = 52;
    public static final int CustomChatBar_linechart_x_unit_label_size = 53;
    public static final int CustomChatBar_linechart_y_grid_line_color = 54;
    public static final int CustomChatBar_linechart_y_grid_line_width = 55;
    public static final int CustomChatBar_linechart_y_left_count = 56;
    public static final int CustomChatBar_linechart_y_maxinvalue_auto = 57;
    public static final int CustomChatBar_linechart_y_right_count = 58;
    /**
     * The three linechat constants end the array at 59 to 61.
     * CustomChatBar_linechat_right_label_align, at 61, is the highest valid index.
     */
    public static final int CustomChatBar_linechat_grid_bottom_line_distance = 59;
    public static final int CustomChatBar_linechat_left_label_align = 60;
    public static final int CustomChatBar_linechat_right_label_align = 61;
    /**
     * Three IDs with a gap. DateView_dv_type is 2 and maps to 2130969140, not 2130969133.
     */
    public static final int[] DateView = { 2130969131, 2130969132, 2130969140 };
    public static final int DateView_dv_date = 0;
    public static final int DateView_dv_is_check = 1;
    public static final int DateView_dv_type = 2;
    /**
     * DialItemView_is_re_size is 3 and maps to 2130969336, well beyond the three adjacent bg_dial
     * IDs that occupy 0 to 2.
     */
    public static final int[] DialItemView = { 2130968719, 2130968720, 2130968721, 2130969336 };
    public static final int DialItemView_bg_dial = 0;
    public static final int DialItemView_bg_dial_font_type = 1;
    public static final int DialItemView_bg_dial_type = 2;
    public static final int DialItemView_is_re_size = 3;
    /**
     * Ten contiguous IDs. FamilyHomeItem_fhi_value2 is 9 and maps to 2130969214.
     */
    public static final int[] FamilyHomeItem = { 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214 };
    public static final int FamilyHomeItem_fhi_icon = 0;
    public static final int FamilyHomeItem_fhi_line_is_show = 1;
    public static final int FamilyHomeItem_fhi_show_unit1 = 2;
    public static final int FamilyHomeItem_fhi_show_value1 = 3;
    public static final int FamilyHomeItem_fhi_time = 4;
    public static final int FamilyHomeItem_fhi_title = 5;
    public static final int FamilyHomeItem_fhi_unit1 = 6;
    public static final int FamilyHomeItem_fhi_unit2 = 7;
    public static final int FamilyHomeItem_fhi_value1 = 8;
    public static final int FamilyHomeItem_fhi_value2 = 9;
    /**
     * Seven contiguous IDs. GPSView_custom_gps_view_text_color is 6, after
     * GPSView_custom_gps_view_textSize at 5, because of the array's order.
     */
    public static final int[] GPSView = { 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059 };
    public static final int GPSView_custom_gps_view_gps_signal = 0;
    public static final int GPSView_custom_gps_view_gps_signal_bg_color = 1;
    public static final int GPSView_custom_gps_view_gps_signal_width = 2;
    public static final int GPSView_custom_gps_view_gps_single_color = 3;
    public static final int GPSView_custom_gps_view_text = 4;
    public static final int GPSView_custom_gps_view_textSize = 5;
    public static final int GPSView_custom_gps_view_text_color = 6;
    /**
     * Eight contiguous IDs. HomeActiveItemView_haiv_value2 is 7 and maps to 2130969279.
     */
    public static final int[] HomeActiveItemView = { 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279 };
    public static final int HomeActiveItemView_haiv_bg = 0;
    public static final int HomeActiveItemView_haiv_has_arrow = 1;
    public static final int HomeActiveItemView_haiv_title = 2;
    public static final int HomeActiveItemView_haiv_title_color = 3;
    public static final int HomeActiveItemView_haiv_unit = 4;
    public static final int HomeActiveItemView_haiv_unit2 = 5;
    public static final int HomeActiveItemView_haiv_value = 6;
    public static final int HomeActiveItemView_haiv_value2 = 7;
    /**
     * Two adjacent IDs. The only valid indexes are 0 and 1.
     */
    public static final int[] HomeBarChartView = { 2130968705, 2130968706 };
    public static final int HomeBarChartView_bc_bg = 0;
    public static final int HomeBarChartView_bc_type = 1;
    /**
     * Six contiguous IDs. HomeLineChartView_lc_start is 5 and maps to 2130969463.
     */
    public static final int[] HomeLineChartView = { 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463 };
    public static final int HomeLineChartView_lc_color = 0;
    public static final int HomeLineChartView_lc_default_color = 1;
    public static final int HomeLineChartView_lc_line_color = 2;
    public static final int HomeLineChartView_lc_max = 3;
    public static final int HomeLineChartView_lc_size = 4;
    public static final int HomeLineChartView_lc_start = 5;
    /**
     * Four contiguous IDs. HomeSleepSeekbarView_seekbar_radius is 3 and maps to 2130969888.
     */
    public static final int[] HomeSleepSeekbarView = { 2130969885, 2130969886, 2130969887, 2130969888 };
    public static final int HomeSleepSeekbarView_seekbar_bg = 0;
    public static final int HomeSleepSeekbarView_seekbar_height = 1;
    public static final int HomeSleepSeekbarView_seekbar_location = 2;
    public static final int HomeSleepSeekbarView_seekbar_radius = 3;
    /**
     * Eight IDs with a jump after the second entry. HomeSportRecordChart_sport_label_x_count is 2
     * and maps to 2130970009, not 2130969998.
     */
    public static final int[] HomeSportRecordChart = { 2130969996, 2130969997, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013, 2130970014 };
    public static final int HomeSportRecordChart_sport_chart_line_color = 0;
    public static final int HomeSportRecordChart_sport_chart_line_width = 1;
    public static final int HomeSportRecordChart_sport_label_x_count = 2;
    public static final int HomeSportRecordChart_sport_label_x_max = 3;
    public static final int HomeSportRecordChart_sport_label_x_min = 4;
    public static final int HomeSportRecordChart_sport_label_y_count = 5;
    public static final int HomeSportRecordChart_sport_label_y_max = 6;
    public static final int HomeSportRecordChart_sport_label_y_min = 7;
    /**
     * A single-element array, so HomeWeekView_wv_type, at 0, is its only valid index.
     */
    public static final int[] HomeWeekView = { 2130970377 };
    public static final int HomeWeekView_wv_type = 0;
    /**
     * Seven scattered IDs. InfinityView_wholeRadius is 6 and maps to 2130970362.
     * InfinityView_lineWidth is 0 and maps to 2130969473.
     */
    public static final int[] InfinityView = { 2130969473, 2130969639, 2130969640, 2130969968, 2130969969, 2130970361, 2130970362 };
    public static final int InfinityView_lineWidth = 0;
    public static final int InfinityView_middleColor = 1;
    public static final int InfinityView_middleRadius = 2;
    public static final int InfinityView_smallColor = 3;
    public static final int InfinityView_smallRadius = 4;
    public static final int InfinityView_wholeColor = 5;
    public static final int InfinityView_wholeRadius = 6;
    /**
     * Eight contiguous IDs. OverDataView_od_unit2 is 7 and maps to 2130969719.
     */
    public static final int[] OverDataView = { 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719 };
    public static final int OverDataView_od_data1 = 0;
    public static final int OverDataView_od_data2 = 1;
    public static final int OverDataView_od_icon = 2;
    public static final int OverDataView_od_progress = 3;
    public static final int OverDataView_od_time = 4;
    public static final int OverDataView_od_title = 5;
    public static final int OverDataView_od_unit1 = 6;
    public static final int OverDataView_od_unit2 = 7;
    /**
     * The PassWordView, PointView and ProgressButtonView arrays each hold one ID, so 0 is the only
     * index for each of them.
     */
    public static final int[] PassWordView = { 2130969775 };
    public static final int PassWordView_pw_hint = 0;
    public static final int[] PointView = { 2130968982 };
    public static final int PointView_color_point = 0;
    public static final int[] ProgressButtonView = { 2130968764 };
    public static final int ProgressButtonView_button_text_size = 0;
    /**
     * Thirty-four contiguous IDs with indexes 0 to 33. As a trace, QRCodeView_qrcv_verticalBias is
     * 33 and maps to 2130969776 + 33 = 2130969809, the last entry.
     */
    public static final int[] QRCodeView = { 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808, 2130969809 };
    public static final int QRCodeView_qrcv_animTime = 0;
    public static final int QRCodeView_qrcv_barCodeTipText = 1;
    public static final int QRCodeView_qrcv_barcodeRectHeight = 2;
    public static final int QRCodeView_qrcv_borderColor = 3;
    public static final int QRCodeView_qrcv_borderSize = 4;
    public static final int QRCodeView_qrcv_cornerColor = 5;
    public static final int QRCodeView_qrcv_cornerDisplayType = 6;
    public static final int QRCodeView_qrcv_cornerLength = 7;
    public static final int QRCodeView_qrcv_cornerSize = 8;
    public static final int QRCodeView_qrcv_customGridScanLineDrawable = 9;
    public static final int QRCodeView_qrcv_customScanLineDrawable = 10;
    public static final int QRCodeView_qrcv_isAutoZoom = 11;
    public static final int QRCodeView_qrcv_isBarcode = 12;
    public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 13;
    public static final int QRCodeView_qrcv_isScanLineReverse = 14;
    public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 15;
    public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 16;
    public static final int QRCodeView_qrcv_isShowLocationPoint = 17;
    public static final int QRCodeView_qrcv_isShowTipBackground = 18;
    public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 19;
    public static final int QRCodeView_qrcv_isTipTextBelowRect = 20;
    public static final int QRCodeView_qrcv_maskColor = 21;
    public static final int QRCodeView_qrcv_qrCodeTipText = 22;
    public static final int QRCodeView_qrcv_rectWidth = 23;
    public static final int QRCodeView_qrcv_scanLineColor = 24;
    public static final int QRCodeView_qrcv_scanLineMargin = 25;
    public static final int QRCodeView_qrcv_scanLineSize = 26;
    public static final int QRCodeView_qrcv_tipBackgroundColor = 27;
    public static final int QRCodeView_qrcv_tipTextColor = 28;
    public static final int QRCodeView_qrcv_tipTextMargin = 29;
    public static final int QRCodeView_qrcv_tipTextSize = 30;
    public static final int QRCodeView_qrcv_toolbarHeight = 31;
    public static final int QRCodeView_qrcv_topOffset = 32;
    public static final int QRCodeView_qrcv_verticalBias = 33;
    /**
     * Twenty-five contiguous IDs, 2130969819 to 2130969843. RadiusProgressBar_radius_max_progress
     * is 17 and maps to 2130969836. RadiusProgressBar_radius_current_progress is 2 and maps to
     * 2130969821.
     */
    public static final int[] RadiusProgressBar = { 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842, 2130969843 };
    public static final int RadiusProgressBar_radius_bottom_label_color = 0;
    public static final int RadiusProgressBar_radius_bottom_label_size = 1;
    public static final int RadiusProgressBar_radius_current_progress = 2;
    public static final int RadiusProgressBar_radius_indicator_enable = 3;
    public static final int RadiusProgressBar_radius_indicator_gravity = 4;
    public static final int RadiusProgressBar_radius_indicator_height = 5;
    public static final int RadiusProgressBar_radius_indicator_icon = 6;
    public static final int RadiusProgressBar_radius_indicator_label_color = 7;
    public static final int RadiusProgressBar_radius_indicator_label_distance = 8;
    public static final int RadiusProgressBar_radius_indicator_label_enable = 9;
    public static final int RadiusProgressBar_radius_indicator_label_size = 10;
    public static final int RadiusProgressBar_radius_indicator_progress_distance = 11;
    public static final int RadiusProgressBar_radius_indicator_width = 12;
    public static final int RadiusProgressBar_radius_label_progress_distance = 13;
    public static final int RadiusProgressBar_radius_left_bottom_label = 14;
    public static final int RadiusProgressBar_radius_left_bottom_label_color = 15;
    public static final int RadiusProgressBar_radius_left_bottom_label_size = 16;
    public static final int RadiusProgressBar_radius_max_progress = 17;
    public static final int RadiusProgressBar_radius_middle_bottom_label_enable = 18;
    public static final int RadiusProgressBar_radius_progress_height = 19;
    public static final int RadiusProgressBar_radius_progress_radius = 20;
    public static final int RadiusProgressBar_radius_progress_space = 21;
    public static final int RadiusProgressBar_radius_right_bottom_label = 22;
    public static final int RadiusProgressBar_radius_right_bottom_label_color = 23;
    public static final int RadiusProgressBar_radius_right_bottom_label_size = 24;
    /**
     * A single-element array, so RoundRectImageView_radius, at 0, is its only valid index.
     */
    public static final int[] RoundRectImageView = { 2130969818 };
    public static final int RoundRectImageView_radius = 0;
    /**
     * Twenty-one scattered IDs with indexes 0 to 20. The capitalized MaxBarSize, MidBarSize and
     * MinBarSize hold the three lowest IDs and so take 0 to 2. As a trace, RulerWheel_mode is 14
     * and maps to 2130969653, the fifteenth entry.
     */
    public static final int[] RulerWheel = { 2130968576, 2130968577, 2130968578, 2130968647, 2130969060, 2130969061, 2130969066, 2130969468, 2130969469, 2130969470, 2130969474, 2130969578, 2130969633, 2130969646, 2130969653, 2130969867, 2130969868, 2130969911, 2130969914, 2130970221, 2130970222 };
    public static final int RulerWheel_MaxBarSize = 0;
    public static final int RulerWheel_MidBarSize = 1;
    public static final int RulerWheel_MinBarSize = 2;
    public static final int RulerWheel_alignMode = 3;
    public static final int RulerWheel_dataMode = 4;
    public static final int RulerWheel_dataSource = 5;
    public static final int RulerWheel_def_value = 6;
    public static final int RulerWheel_lineColorMax = 7;
    public static final int RulerWheel_lineColorMid = 8;
    public static final int RulerWheel_lineColorMin = 9;
    public static final int RulerWheel_line_divider = 10;
    public static final int RulerWheel_mask_bg = 11;
    public static final int RulerWheel_max_value = 12;
    public static final int RulerWheel_min_value = 13;
    public static final int RulerWheel_mode = 14;
    public static final int RulerWheel_scaleValueGradient = 15;
    public static final int RulerWheel_scaleWidth = 16;
    public static final int RulerWheel_showGradient = 17;
    public static final int RulerWheel_showScaleValue = 18;
    /**
     * The last two RulerWheel indexes, 19 and 20, map to 2130970221 and 2130970222.
     */
    public static final int RulerWheel_text_Size = 19;
    public static final int RulerWheel_text_color = 20;
    /**
     * Eight contiguous IDs. SportDetailItemView_sport_detail_title_unit_color is 7 and maps to
     * 2130970005.
     */
    public static final int[] SportDetailItemView = { 2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005 };
    public static final int SportDetailItemView_sport_detail_bg_drawable = 0;
    public static final int SportDetailItemView_sport_detail_des = 1;
    public static final int SportDetailItemView_sport_detail_des_color = 2;
    public static final int SportDetailItemView_sport_detail_icon = 3;
    public static final int SportDetailItemView_sport_detail_title = 4;
    public static final int SportDetailItemView_sport_detail_title_color = 5;
    public static final int SportDetailItemView_sport_detail_title_unit = 6;
    public static final int SportDetailItemView_sport_detail_title_unit_color = 7;
    /**
     * Three contiguous IDs. SportEndView_sport_end_ring_width is 2 and maps to 2130970008.
     */
    public static final int[] SportEndView = { 2130970006, 2130970007, 2130970008 };
    public static final int SportEndView_sport_end_image = 0;
    public static final int SportEndView_sport_end_ring_color = 1;
    public static final int SportEndView_sport_end_ring_width = 2;
    /**
     * Thirteen contiguous IDs, 2130969983 to 2130969995. SportProgressBar_sportUnreachedBarColor
     * is 12, the last valid index.
     */
    public static final int[] SportProgressBar = { 2130969983, 2130969984, 2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995 };
    public static final int SportProgressBar_sportBarHeight = 0;
    public static final int SportProgressBar_sportMax = 1;
    public static final int SportProgressBar_sportPrefix = 2;
    public static final int SportProgressBar_sportProgress = 3;
    public static final int SportProgressBar_sportProgressRadius = 4;
    public static final int SportProgressBar_sportProgressText = 5;
    public static final int SportProgressBar_sportReachedBarColor = 6;
    public static final int SportProgressBar_sportReachedBarPreColor = 7;
    public static final int SportProgressBar_sportSuffix = 8;
    public static final int SportProgressBar_sportTextColor = 9;
    public static final int SportProgressBar_sportTextSize = 10;
    public static final int SportProgressBar_sportTextVisibility = 11;
    public static final int SportProgressBar_sportUnreachedBarColor = 12;
    /**
     * Three scattered IDs. TabView_tabRes is 2 and maps to 2130970145.
     */
    public static final int[] TabView = { 2130969335, 2130970139, 2130970145 };
    public static final int TabView_isTabSelected = 0;
    public static final int TabView_tabName = 1;
    public static final int TabView_tabRes = 2;
    /**
     * The TitleBarView, TitleNormalView and TitleView arrays each hold two or three adjacent IDs,
     * indexed in the same order as their constants.
     */
    public static final int[] TitleBarView = { 2130970155, 2130970156 };
    public static final int TitleBarView_tbv_title = 0;
    public static final int TitleBarView_tbv_title_action = 1;
    public static final int[] TitleNormalView = { 2130970267, 2130970268, 2130970269 };
    public static final int TitleNormalView_tnv_action = 0;
    public static final int TitleNormalView_tnv_is_action = 1;
    public static final int TitleNormalView_tnv_title = 2;
    public static final int[] TitleView = { 2130970306, 2130970307, 2130970308 };
    public static final int TitleView_tv_icon = 0;
    public static final int TitleView_tv_is_icon = 1;
    public static final int TitleView_tv_title = 2;
    /**
     * Three contiguous IDs. WeekDayChoseView_wdcv_week_num is 2 and maps to 2130970353.
     */
    public static final int[] WeekDayChoseView = { 2130970351, 2130970352, 2130970353 };
    public static final int WeekDayChoseView_wdcv_is_select = 0;
    public static final int WeekDayChoseView_wdcv_week_en = 1;
    public static final int WeekDayChoseView_wdcv_week_num = 2;
    /**
     * Four contiguous IDs. WeightIndicateView_wiv_text_size is 3 and maps to 2130970376.
     */
    public static final int[] WeightIndicateView = { 2130970373, 2130970374, 2130970375, 2130970376 };
    public static final int WeightIndicateView_wiv_circle_radius = 0;
    public static final int WeightIndicateView_wiv_line_space = 1;
    public static final int WeightIndicateView_wiv_text_color = 2;
    public static final int WeightIndicateView_wiv_text_size = 3;
    /**
     * Nine contiguous IDs. WeightItemView_wItem_title_padding is 8 and maps to 2130970343.
     */
    public static final int[] WeightItemView = { 2130970335, 2130970336, 2130970337, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343 };
    public static final int WeightItemView_wItem_content = 0;
    public static final int WeightItemView_wItem_content_color = 1;
    public static final int WeightItemView_wItem_content_unit = 2;
    public static final int WeightItemView_wItem_icon = 3;
    public static final int WeightItemView_wItem_icon_padding = 4;
    public static final int WeightItemView_wItem_next_res = 5;
    public static final int WeightItemView_wItem_title = 6;
    public static final int WeightItemView_wItem_title_color = 7;
    public static final int WeightItemView_wItem_title_padding = 8;
    /**
     * The only array whose name starts in lower case. Its constants use that same lower-case
     * prefix. pickerview_wheelview_textSize is 6 and maps to 2130970360.
     */
    public static final int[] pickerview = { 2130970354, 2130970355, 2130970356, 2130970357, 2130970358, 2130970359, 2130970360 };
    public static final int pickerview_wheelview_dividerColor = 0;
    public static final int pickerview_wheelview_dividerWidth = 1;
    public static final int pickerview_wheelview_gravity = 2;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
    public static final int pickerview_wheelview_textColorCenter = 4;
    public static final int pickerview_wheelview_textColorOut = 5;
    public static final int pickerview_wheelview_textSize = 6;

    /**
     * Private, so the class can never be instantiated, and every member is reached statically.
     */
    private R$styleable() {
    }
}
