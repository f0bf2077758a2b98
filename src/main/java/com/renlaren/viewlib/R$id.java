/*
 * Holds view and option identifiers as int fields in two groups. Fields with an initializer in
 * their declaration are compile-time constants. The blank finals, from action_layout on, are
 * filled in by the static block when the class is first initialized. Callers read them by name
 * only, since the final class and private constructor leave no instance or subclass to work
 * through.
 */
package com.renlaren.viewlib;

/**
 * Declared final and paired with a private constructor, so the type is never extended or
 * instantiated, and every member is reached through the class name.
 */
public final class R$id {
    /**
     * Each field from here to zoom has its value in its declaration, so it is a constant
     * expression. Code that names it gets the number copied in where that code is compiled, and a
     * change made here only reaches such code after it is compiled again.
     */
    public static final int ACTION_INFO = 2131361792;
    public static final int ACTION_NEXT = 2131361793;
    public static final int ACTION_NEXT_TIPS = 2131361794;
    public static final int ACTION_NUM = 2131361795;
    /**
     * The modifier order final static differs from the neighbouring lines but means the same
     * thing, since Java accepts these modifiers in any order.
     */
    public final static int ACTION_SWITCH = 2131361796;
    public static final int ACTION_TIPS = 2131361797;
    public static final int ALL = 2131361798;
    /**
     * Values are not dense: ALL is 2131361798 and BAD is 2131361801, so 2131361799 and 2131361800
     * belong to no field here. An id minus the first one (ACTION_INFO, 2131361792) is therefore no
     * reliable position in this list.
     */
    public static final int BAD = 2131361801;
    public static final int BO = 2131361802;
    public static final int BOTTOM = 2131361803;
    /**
     * Java names are case-sensitive, so CENTER and center further down are separate fields with
     * separate values, 2131361810 and 2131362122. The same holds for CIRCLE and circle, TOP and
     * top, and BOTTOM and bottom.
     */
    public static final int CENTER = 2131361810;
    public static final int CIRCLE = 2131361811;
    public static final int IMG = 2131361819;
    public static final int INVALID = 2131361820;
    public static final int SEARCH = 2131361829;
    public static final int SLEEP = 2131361834;
    public static final int TOP = 2131361837;
    public static final int VALID = 2131361842;
    public static final int WM = 2131361843;
    /**
     * Lower-case names start here and, like the upper-case ones above, rise in value with the
     * alphabet: aac is 2131361845, two above WM at 2131361843, and zoom ends the group at
     * 2131363600.
     */
    public static final int aac = 2131361845;
    public static final int aacEld = 2131361846;
    public static final int auto = 2131361957;
    public static final int autoFocus = 2131361961;
    public static final int back = 2131362045;
    public static final int black = 2131362065;
    public static final int black_font = 2131362066;
    public static final int bottom = 2131362070;
    public static final int camera1 = 2131362116;
    public static final int camera2 = 2131362117;
    public static final int center = 2131362122;
    public static final int circle = 2131362139;
    public static final int cloudy = 2131362152;
    public static final int container = 2131362162;
    public static final int daylight = 2131362189;
    public static final int deviceDefault = 2131362206;
    public static final int dng = 2131362277;
    public static final int draw3x3 = 2131362286;
    public static final int draw4x4 = 2131362287;
    public static final int drawPhi = 2131362288;
    public static final int exposureCorrection = 2131362377;
    public static final int filterControl1 = 2131362388;
    public static final int filterControl2 = 2131362389;
    public static final int fluorescent = 2131362411;
    public static final int focusMarkerContainer = 2131362412;
    public static final int focusMarkerFill = 2131362413;
    public static final int front = 2131362417;
    public static final int glSurface = 2131362423;
    public static final int green = 2131362430;
    public static final int h263 = 2131362434;
    public static final int h264 = 2131362435;
    public static final int heAac = 2131362439;
    public static final int incandescent = 2131362478;
    public static final int inside = 2131362487;
    public static final int itemLayout = 2131362492;
    public static final int layout = 2131362631;
    public static final int left = 2131362665;
    public static final int ll_week = 2131362697;
    public static final int mono = 2131362750;
    public static final int none = 2131362802;
    public static final int off = 2131362819;
    public static final int on = 2131362820;
    public static final int picture = 2131362855;
    public static final int posTxt = 2131362859;
    public static final int purple = 2131362877;
    public static final int rectangle = 2131362886;
    public static final int right = 2131362899;
    public static final int solid = 2131362987;
    public static final int solid_stroke = 2131362988;
    public static final int srl_tag = 2131363025;
    public static final int stereo = 2131363086;
    public static final int stroke = 2131363089;
    /**
     * surface (2131363094) and surface_view_root (2131363096) sit on each side of surface_view
     * (2131363095), which is in the blank-final group. Which group a field falls in therefore says
     * nothing about the range of its value.
     */
    public static final int surface = 2131363094;
    public static final int surface_view_root = 2131363096;
    public static final int takePicture = 2131363160;
    public static final int takePictureSnapshot = 2131363161;
    public static final int texture = 2131363183;
    public static final int title = 2131363205;
    public static final int top = 2131363218;
    public static final int torch = 2131363221;
    public static final int video = 2131363533;
    public static final int videoDecor = 2131363534;
    public static final int white = 2131363586;
    public static final int yellow = 2131363599;
    public static final int zoom = 2131363600;
    /**
     * From here on each field is a blank final with no initializer, so it is not a constant
     * expression. It can't serve as a switch case label or an annotation element value, and each
     * read fetches the value from this class at run time after its static initializer has run.
     */
    public static final int action_layout;
    public static final int allow_btn;
    public static final int av_email;
    public static final int av_facebook;
    public static final int av_ins;
    public static final int av_twitter;
    public static final int av_youtube;
    public static final int avatarLayout;
    public static final int backImageView;
    public static final int background;
    public static final int bgaqrcode_camera_preview;
    public static final int btnCancel;
    public static final int btnSubmit;
    public static final int btn_agree;
    public static final int btn_cancel;
    public static final int btn_family;
    public static final int btn_save;
    public static final int btn_self;
    public static final int btn_set;
    public static final int close_iv;
    public static final int confirmBtn;
    public static final int content_container;
    public static final int customizeDecor;
    public static final int cv_crop_image;
    public static final int day;
    public static final int day_layout;
    public static final int dialog_bar;
    public static final int dialog_title_tv;
    public static final int dismiss;
    public static final int enable_view;
    public static final int errorPlaceHolder;
    public static final int et_pw;
    public static final int exText;
    /**
     * glSurface in the constant group is 2131362423 and gl_surface_view here is 2131362424:
     * differently spelled names for separate fields, one value apart.
     */
    public static final int gl_surface_view;
    public static final int hour;
    public static final int icon_iv;
    public static final int imageView;
    public static final int indicator;
    public static final int indicatorDecor;
    public static final int iv_action;
    public static final int iv_action_icon;
    public static final int iv_avatar;
    public static final int iv_back;
    public static final int iv_check;
    public static final int iv_dial_bg;
    public static final int iv_dial_date;
    public static final int iv_family;
    public static final int iv_icon;
    public static final int iv_next;
    public static final int iv_progress;
    public static final int iv_pw_see;
    public static final int iv_setting;
    public static final int iv_tab;
    public static final int lay_content;
    public static final int lay_out;
    public static final int layout_addUser;
    public static final int layout_content;
    public static final int line;
    public static final int ll_km;
    public static final int ll_num;
    public static final int loadingView;
    public static final int min;
    public static final int month;
    public static final int month_layout;
    public static final int next;
    /**
     * od_data1 through od_unit2 hold eight consecutive values, 2131362811 to 2131362818, in the
     * same order as their names.
     */
    public static final int od_data1;
    public static final int od_data2;
    public static final int od_icon;
    public static final int od_progress;
    public static final int od_time_tips;
    public static final int od_title;
    public static final int od_unit1;
    public static final int od_unit2;
    /**
     * options1, options2 and options3 are 2131362828, 2131362829 and 2131362830, and optionspicker
     * follows at 2131362831.
     */
    public static final int options1;
    public static final int options2;
    public static final int options3;
    public static final int optionspicker;
    public static final int outmost_container;
    public static final int overlayView;
    public static final int padding;
    public static final int pass_btn;
    public static final int photoView;
    public static final int playerControlView;
    public static final int pre;
    public static final int recycler_user;
    public static final int recycler_view;
    public static final int rv_topbar;
    public static final int second;
    public static final int space_1;
    public static final int space_2;
    public static final int subsamplingView;
    public static final int surface_view;
    public static final int sw_cover;
    public static final int sw_status;
    public static final int tab_device;
    public static final int tab_home;
    public static final int tab_mine;
    public static final int tab_overview;
    public static final int texture_view;
    public static final int time_select_view;
    public static final int time_tv;
    public static final int timepicker;
    public static final int tips1_tv;
    public static final int tips2_tv;
    public static final int tips_img_iv;
    public static final int title_1;
    public static final int title_2;
    public static final int title_tv;
    public static final int tvTitle;
    public static final int tv_action;
    public static final int tv_action_content;
    public static final int tv_action_content_unit;
    public static final int tv_action_title;
    public static final int tv_content;
    public static final int tv_date;
    public static final int tv_day;
    public static final int tv_des;
    public static final int tv_des2;
    public static final int tv_dialog_content;
    public static final int tv_dialog_tag;
    public static final int tv_info;
    public static final int tv_invite_tip;
    public static final int tv_month;
    public static final int tv_name;
    public static final int tv_tab;
    public static final int tv_time;
    public static final int tv_tips;
    public static final int tv_tips_num;
    public static final int tv_tips_sec;
    public static final int tv_title;
    public static final int tv_unit;
    public static final int tv_unit2;
    public static final int tv_value;
    public static final int tv_value2;
    public static final int tv_week;
    public static final int tv_week_en;
    public static final int tv_week_num;
    public static final int tv_year;
    public static final int unit1_tv;
    public static final int unit2_tv;
    /**
     * v_1 to v_7 run one apart, from 2131363520 to 2131363526.
     */
    public static final int v_1;
    public static final int v_2;
    public static final int v_3;
    public static final int v_4;
    public static final int v_5;
    public static final int v_6;
    public static final int v_7;
    public static final int value1_tv;
    public static final int value2_tv;
    public static final int videoView;
    public static final int view_circle;
    public static final int view_img;
    public static final int viewer;
    public static final int viewer_adapter_item_data;
    public static final int viewer_adapter_item_holder;
    public static final int viewer_adapter_item_key;
    /**
     * viewer_start_view_location_0 and viewer_start_view_location_1 are 2131363552 and 2131363553,
     * right after the three viewer_adapter_item fields at 2131363549 to 2131363551.
     */
    public static final int viewer_start_view_location_0;
    public static final int viewer_start_view_location_1;
    public static final int week_date;
    /**
     * week_day_1 to week_day_7 run one apart from 2131363570 to 2131363576, directly after
     * week_date at 2131363569 and before week_layout at 2131363577.
     */
    public static final int week_day_1;
    public static final int week_day_2;
    public static final int week_day_3;
    public static final int week_day_4;
    public static final int week_day_5;
    public static final int week_day_6;
    public static final int week_day_7;
    public static final int week_layout;
    public static final int year;
    public static final int year_layout;

    /**
     * Private and empty, so no code outside the class can create an instance; nothing needs one,
     * since all state is static.
     */
    private R$id() {
    }

    static {
        // Runs once, when the class is first initialized, and must assign each blank final above
        // exactly once. The compiler rejects the class if one is left unassigned or assigned
        // twice, so a field added to that group needs a matching line here.
        action_layout = 2131361908;
        allow_btn = 2131361930;
        av_email = 2131361987;
        av_facebook = 2131361991;
        av_ins = 2131361998;
        av_twitter = 2131362035;
        av_youtube = 2131362043;
        avatarLayout = 2131362044;
        backImageView = 2131362046;
        background = 2131362047;
        bgaqrcode_camera_preview = 2131362064;
        btnCancel = 2131362075;
        btnSubmit = 2131362077;
        btn_agree = 2131362083;
        btn_cancel = 2131362086;
        btn_family = 2131362096;
        btn_save = 2131362103;
        btn_self = 2131362104;
        btn_set = 2131362105;
        close_iv = 2131362150;
        confirmBtn = 2131362157;
        content_container = 2131362165;
        customizeDecor = 2131362180;
        cv_crop_image = 2131362182;
        day = 2131362187;
        day_layout = 2131362188;
        dialog_bar = 2131362262;
        dialog_title_tv = 2131362264;
        dismiss = 2131362273;
        enable_view = 2131362305;
        errorPlaceHolder = 2131362312;
        et_pw = 2131362318;
        exText = 2131362323;
        gl_surface_view = 2131362424;
        hour = 2131362452;
        icon_iv = 2131362466;
        imageView = 2131362472;
        indicator = 2131362483;
        indicatorDecor = 2131362484;
        iv_action = 2131362498;
        iv_action_icon = 2131362499;
        iv_avatar = 2131362507;
        iv_back = 2131362510;
        iv_check = 2131362517;
        iv_dial_bg = 2131362528;
        iv_dial_date = 2131362529;
        iv_family = 2131362535;
        iv_icon = 2131362544;
        iv_next = 2131362562;
        iv_progress = 2131362567;
        iv_pw_see = 2131362568;
        iv_setting = 2131362578;
        iv_tab = 2131362587;
        lay_content = 2131362608;
        lay_out = 2131362617;
        layout_addUser = 2131362634;
        layout_content = 2131362639;
        line = 2131362671;
        ll_km = 2131362691;
        ll_num = 2131362693;
        loadingView = 2131362704;
        min = 2131362747;
        month = 2131362751;
        month_layout = 2131362753;
        next = 2131362797;
        od_data1 = 2131362811;
        od_data2 = 2131362812;
        od_icon = 2131362813;
        od_progress = 2131362814;
        od_time_tips = 2131362815;
        od_title = 2131362816;
        od_unit1 = 2131362817;
        od_unit2 = 2131362818;
        options1 = 2131362828;
        options2 = 2131362829;
        options3 = 2131362830;
        optionspicker = 2131362831;
        outmost_container = 2131362833;
        overlayView = 2131362835;
        padding = 2131362839;
        pass_btn = 2131362846;
        photoView = 2131362852;
        playerControlView = 2131362858;
        pre = 2131362868;
        recycler_user = 2131362889;
        recycler_view = 2131362890;
        rv_topbar = 2131362917;
        second = 2131362956;
        space_1 = 2131362991;
        space_2 = 2131362992;
        subsamplingView = 2131363092;
        surface_view = 2131363095;
        sw_cover = 2131363103;
        sw_status = 2131363129;
        tab_device = 2131363142;
        tab_home = 2131363143;
        tab_mine = 2131363144;
        tab_overview = 2131363145;
        texture_view = 2131363184;
        time_select_view = 2131363189;
        time_tv = 2131363190;
        timepicker = 2131363191;
        tips1_tv = 2131363196;
        tips2_tv = 2131363197;
        tips_img_iv = 2131363203;
        title_1 = 2131363209;
        title_2 = 2131363210;
        title_tv = 2131363212;
        tvTitle = 2131363237;
        tv_action = 2131363242;
        tv_action_content = 2131363243;
        tv_action_content_unit = 2131363244;
        tv_action_title = 2131363246;
        tv_content = 2131363279;
        tv_date = 2131363288;
        tv_day = 2131363289;
        tv_des = 2131363291;
        tv_des2 = 2131363292;
        tv_dialog_content = 2131363300;
        tv_dialog_tag = 2131363301;
        tv_info = 2131363340;
        tv_invite_tip = 2131363342;
        tv_month = 2131363389;
        tv_name = 2131363391;
        tv_tab = 2131363464;
        tv_time = 2131363466;
        tv_tips = 2131363470;
        tv_tips_num = 2131363472;
        tv_tips_sec = 2131363473;
        tv_title = 2131363474;
        tv_unit = 2131363486;
        tv_unit2 = 2131363487;
        tv_value = 2131363493;
        tv_value2 = 2131363494;
        tv_week = 2131363502;
        tv_week_en = 2131363503;
        tv_week_num = 2131363504;
        tv_year = 2131363511;
        unit1_tv = 2131363515;
        unit2_tv = 2131363516;
        v_1 = 2131363520;
        v_2 = 2131363521;
        v_3 = 2131363522;
        v_4 = 2131363523;
        v_5 = 2131363524;
        v_6 = 2131363525;
        v_7 = 2131363526;
        value1_tv = 2131363529;
        value2_tv = 2131363530;
        videoView = 2131363535;
        view_circle = 2131363539;
        view_img = 2131363540;
        viewer = 2131363548;
        viewer_adapter_item_data = 2131363549;
        viewer_adapter_item_holder = 2131363550;
        viewer_adapter_item_key = 2131363551;
        viewer_start_view_location_0 = 2131363552;
        viewer_start_view_location_1 = 2131363553;
        week_date = 2131363569;
        week_day_1 = 2131363570;
        week_day_2 = 2131363571;
        week_day_3 = 2131363572;
        week_day_4 = 2131363573;
        week_day_5 = 2131363574;
        week_day_6 = 2131363575;
        week_day_7 = 2131363576;
        week_layout = 2131363577;
        year = 2131363597;
        // year_layout is assigned last. The lines follow the same alphabetical order as the
        // declarations, though the order has no effect since no assignment reads another field.
        year_layout = 2131363598;
    }
}
