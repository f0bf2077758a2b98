/*
 * Holds drawable identifiers as int fields. Seven are compile-time constants.
 * calendar_circle_text_bg and edit_cursor_style are blank finals that the static block assigns
 * once when the class is first initialized.
 */
package com.renlaren.viewlib;

public final class R$drawable {
    public static final int cameraview_focus_marker_fill = 2131230938;
    public static final int cameraview_focus_marker_outline = 2131230939;
    public static final int cv_bg_material = 2131230966;
    public static final int edit_code_bg = 2131230973;
    public static final int ic_launcher_background = 2131231074;
    public static final int ic_launcher_foreground = 2131231075;
    public static final int selector_pickerview_btn = 2131231175;
    public static final int calendar_circle_text_bg;
    public static final int edit_cursor_style;

    private R$drawable() {
    }

    static {
        calendar_circle_text_bg = 2131230937;
        edit_cursor_style = 2131230974;
    }
}
