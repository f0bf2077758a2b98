/*
 * View ids as int compile-time constants; code reading them copies each value in, so changing one
 * here reaches callers only when they are recompiled too.
 */
package com.renlaren.anyloop;

public final class R$id {

    public static final int action_layout = 2131361908;
    public static final int allow_btn = 2131361930;
    public static final int anim_view = 2131361933;
    public static final int dialog_bar = 2131362262;
    public static final int dialog_title_tv = 2131362264;
    public static final int home_menu_view = 2131362448;
    public static final int pass_btn = 2131362846;
    public static final int tips1_tv = 2131363196;
    public static final int tv_tips_sec = 2131363473;
    public static final int tv_user_pro = 2131363492;
    public static final int view_pager = 2131363542;

    /**
     * Private, so the class serves only as a namespace.
     */
    private R$id() {}
}
