/*
 * Holds animation resource IDs as compile-time int constants for Android resource lookup.
 */
package com.renlaren.reslib;

public final class R$anim {
    public static final int dialog_enter = 2130771997;
    public static final int dialog_exit = 2130771998;
    public static final int pop_more_hide = 2130772017;
    public static final int pop_more_show = 2130772018;

    private R$anim() {
    }
}
