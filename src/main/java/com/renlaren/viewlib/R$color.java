/*
 * Holds the int ids of this package's color resources as constants copied into each reader. black
 * and white sit apart from the pickerview_ run, whose nine ids are consecutive, 2131100521 to
 * 2131100529.
 */
package com.renlaren.viewlib;

public final class R$color {
    public static final int black = 2131099682;
    public static final int pickerview_bgColor_default = 2131100521;
    public static final int pickerview_bgColor_overlay = 2131100522;
    public static final int pickerview_bg_topbar = 2131100523;
    public static final int pickerview_timebtn_nor = 2131100524;
    public static final int pickerview_timebtn_pre = 2131100525;
    public static final int pickerview_topbar_title = 2131100526;
    public static final int pickerview_wheelview_textcolor_center = 2131100527;
    public static final int pickerview_wheelview_textcolor_divider = 2131100528;
    public static final int pickerview_wheelview_textcolor_out = 2131100529;
    /**
     * The ids are consecutive within each prefix: purple_ runs from 2131100538 to 2131100540 and
     * teal_ from 2131100561 to 2131100562.
     */
    public static final int purple_200 = 2131100538;
    public static final int purple_500 = 2131100539;
    public static final int purple_700 = 2131100540;
    public static final int teal_200 = 2131100561;
    public static final int teal_700 = 2131100562;
    public static final int white = 2131100570;

    private R$color() {
    }
}
