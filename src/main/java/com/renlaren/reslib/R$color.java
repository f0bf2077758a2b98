/*
 * Holds color resource IDs as static final int constants, which code passes to Android's Resources
 * or ContextCompat to get the actual color or color state list. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it, and a changed value reaches
 * those callers only after they are recompiled. The values rise in listing order and no two are
 * equal, so each name maps to exactly one resource entry.
 */
package com.renlaren.reslib;

/**
 * The class is final and has a private constructor, so it works only as a namespace of constants
 * and is never instantiated.
 */
public final class R$color {
    /**
     * An ID is an identifier, not a color: passing 2131099698 straight to setTextColor would paint
     * that int as a raw ARGB value instead of the accent color, so resolve it through Resources
     * first.
     */
    public static final int colorAccent = 2131099698;
    public static final int colorPrimary = 2131099706;
    public static final int colorPrimaryDark = 2131099707;
    public static final int color_000000 = 2131099708;
    public static final int color_001ca5 = 2131099709;
    public static final int color_00d3b8 = 2131099710;
    public static final int color_1a1a1a = 2131099716;
    public static final int color_1a2bff = 2131099717;
    public static final int color_1e2d73 = 2131099719;
    public static final int color_20a500 = 2131099720;
    /**
     * Java names are case-sensitive, so mixed-case fields such as this one must be referenced with
     * exactly the casing declared here.
     */
    public static final int color_339373FA = 2131099724;
    public static final int color_33e61d85 = 2131099726;
    public static final int color_33f03b40 = 2131099727;
    public static final int color_33f03e3e = 2131099728;
    public static final int color_34c759 = 2131099730;
    public static final int color_38cf6e = 2131099731;
    public static final int color_39d071 = 2131099733;
    public static final int color_47B5FF = 2131099737;
    public static final int color_5370ff = 2131099744;
    public static final int color_657ae1 = 2131099753;
    public static final int color_707070 = 2131099756;
    public static final int color_7189ff = 2131099757;
    public static final int color_7214d0 = 2131099759;
    public static final int color_727272 = 2131099760;
    public static final int color_73d2fa = 2131099762;
    public static final int color_76a5f0 = 2131099767;
    public static final int color_787878 = 2131099768;
    public static final int color_80001ca5 = 2131099773;
    public static final int color_8737d6 = 2131099780;
    public static final int color_8A69F4 = 2131099782;
    public static final int color_8b8b8b = 2131099783;
    public static final int color_8bc5ff = 2131099784;
    public static final int color_929292 = 2131099785;
    public static final int color_9373fa = 2131099786;
    public static final int color_989898 = 2131099787;
    public static final int color_989DB3 = 2131099788;
    public static final int color_9d47f2 = 2131099792;
    /**
     * color_FFB500 here and color_ffb500 further down are separate fields with separate IDs
     * (2131099845 versus 2131099905); swapping them still compiles but selects a different
     * resource entry.
     */
    public static final int color_FFB500 = 2131099845;
    public static final int color_a2b2ff = 2131099849;
    public static final int color_a6a6a6 = 2131099850;
    public static final int color_a9acff = 2131099851;
    public static final int color_accdff = 2131099852;
    public static final int color_bababa = 2131099853;
    public static final int color_c1c1c1 = 2131099854;
    public static final int color_ccaccdff = 2131099855;
    public static final int color_d2d2d2 = 2131099857;
    public static final int color_d6d6d6 = 2131099858;
    public static final int color_d7f6e2 = 2131099859;
    public static final int color_d9d9d9 = 2131099860;
    public static final int color_deedff = 2131099861;
    public static final int color_e3f6fe = 2131099862;
    public static final int color_e4007f = 2131099863;
    public static final int color_e8acff = 2131099865;
    public static final int color_e9e3fe = 2131099866;
    public static final int color_e9f3ff = 2131099867;
    public static final int color_ee5188 = 2131099871;
    /**
     * Like every field here it is nonzero; Android treats ID 0 as no resource, so a caller needing
     * a no-color default cannot expect one of these fields to be 0 and must use its own sentinel.
     */
    public static final int color_empty = 2131099872;
    public static final int color_f03b40 = 2131099873;
    public static final int color_f03e3e = 2131099874;
    public static final int color_f0f3f8 = 2131099875;
    public static final int color_f1f4f9 = 2131099876;
    public static final int color_f63a6d = 2131099877;
    public static final int color_f69042 = 2131099878;
    public static final int color_f79f1b = 2131099881;
    public static final int color_f80683 = 2131099884;
    public static final int color_fac073 = 2131099888;
    public static final int color_fcd7d9 = 2131099891;
    public static final int color_febd01 = 2131099892;
    public static final int color_fef3e3 = 2131099893;
    public static final int color_ff0000 = 2131099894;
    public static final int color_ff3B30 = 2131099896;
    public static final int color_ff4343 = 2131099897;
    public static final int color_ff622f = 2131099900;
    public static final int color_ff6e00 = 2131099901;
    public static final int color_ff71ab = 2131099902;
    public static final int color_ffb500 = 2131099905;
    public static final int color_ffbf6b = 2131099906;
    public static final int color_ffd76a = 2131099907;
    public static final int color_ffdfd5 = 2131099908;
    public static final int color_ffffff = 2131099911;
    public static final int color_status_001ca5 = 2131099912;
    public static final int color_status_76a5f0 = 2131099913;
    /**
     * The color_text_ fields are plain ints, so the compiler does not stop one being handed to an
     * API expecting a drawable or style ID; the mismatch shows up only at runtime as a missing or
     * wrong resource.
     */
    public static final int color_text_01 = 2131099914;
    public static final int color_text_01_enable = 2131099915;
    public static final int color_text_0f = 2131099916;
    public static final int color_text_bw = 2131099917;
    public static final int color_text_bw_deep = 2131099918;
    public static final int color_text_bw_light = 2131099919;

    /**
     * The private constructor keeps other code from creating instances, and the class holds no
     * per-object state.
     */
    private R$color() {
    }
}
