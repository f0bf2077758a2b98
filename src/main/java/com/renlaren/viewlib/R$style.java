/*
 * Holds style identifiers as int fields. Three are compile-time constants, while Animation_Keep,
 * Theme_Light_NoTitle_ViewerDialog, custom_dialog2 and picker_view_scale_anim are blank finals
 * assigned by the static block at class initialization. Only the first three can therefore be
 * switch case labels.
 */
package com.renlaren.viewlib;

public final class R$style {
    public static final int ImagePickerTheme = 2131951937;
    public static final int Theme_Trade = 2131952273;
    public static final int picker_view_slide_anim = 2131952766;
    public static final int Animation_Keep;
    public static final int Theme_Light_NoTitle_ViewerDialog;
    public static final int custom_dialog2;
    public static final int picker_view_scale_anim;

    private R$style() {
    }

    static {
        Animation_Keep = 2131951622;
        Theme_Light_NoTitle_ViewerDialog = 2131952198;
        custom_dialog2 = 2131952760;
        picker_view_scale_anim = 2131952765;
    }
}
