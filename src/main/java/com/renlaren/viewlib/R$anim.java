/*
 * Holds the int ids of this package's animation resources. Each id is a constant field, so it is
 * copied into every class that reads it, and the private constructor blocks instances.
 */
package com.renlaren.viewlib;

public final class R$anim {
    public static final int anim_keep = 2130771980;
    public static final int pickerview_dialog_scale_in = 2130772013;
    public static final int pickerview_dialog_scale_out = 2130772014;
    public static final int pickerview_slide_in_bottom = 2130772015;
    public static final int pickerview_slide_out_bottom = 2130772016;

    private R$anim() {
    }
}
