package com.pritezo.fitcloud.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int dv_background_none_color = 2130969123;
        public static final int dv_background_scale_type = 2130969124;
        public static final int dv_background_src = 2130969125;
        public static final int dv_check_enabled = 2130969126;
        public static final int dv_check_line_color = 2130969127;
        public static final int dv_check_line_padding = 2130969128;
        public static final int dv_check_line_width = 2130969129;
        public static final int dv_checked = 2130969130;
        public static final int dv_shape = 2130969133;
        public static final int dv_shape_corners = 2130969134;
        public static final int dv_shape_height = 2130969135;
        public static final int dv_shape_width = 2130969136;
        public static final int dv_style_base_on_width = 2130969137;
        public static final int dv_style_position = 2130969138;
        public static final int dv_style_src = 2130969139;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int fc_dial_custom_default_bg = 2131231054;
        public static final int fc_dial_custom_style_black = 2131231055;
        public static final int fc_dial_custom_style_gray = 2131231056;
        public static final int fc_dial_custom_style_green = 2131231057;
        public static final int fc_dial_custom_style_white = 2131231058;
        public static final int fc_dial_custom_style_yellow = 2131231059;

        private drawable() {
        }
    }

    public static final class id {
        public static final int auto_crop = 2131361962;
        public static final int bottom = 2131362070;
        public static final int center = 2131362122;
        public static final int center_crop = 2131362125;
        public static final int circle = 2131362139;
        public static final int left = 2131362665;
        public static final int rectangle = 2131362886;
        public static final int right = 2131362899;
        public static final int top = 2131363218;

        private id() {
        }
    }

    public static final class styleable {
        public static final int DialView_dv_background_none_color = 0;
        public static final int DialView_dv_background_scale_type = 1;
        public static final int DialView_dv_background_src = 2;
        public static final int DialView_dv_check_enabled = 3;
        public static final int DialView_dv_check_line_color = 4;
        public static final int DialView_dv_check_line_padding = 5;
        public static final int DialView_dv_check_line_width = 6;
        public static final int DialView_dv_checked = 7;
        public static final int DialView_dv_shape = 8;
        public static final int DialView_dv_shape_corners = 9;
        public static final int DialView_dv_shape_height = 10;
        public static final int DialView_dv_shape_width = 11;
        public static final int DialView_dv_style_base_on_width = 12;
        public static final int DialView_dv_style_position = 13;
        public static final int DialView_dv_style_src = 14;
        public static final int[] DialView = {2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139};

        private styleable() {
        }
    }
}
