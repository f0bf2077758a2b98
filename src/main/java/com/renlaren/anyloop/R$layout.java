/*
 * Four layout resource ids as int constants in a class with no instances.
 */
package com.renlaren.anyloop;

public final class R$layout {

    public static final int activity_main = 2131558495;
    public static final int activity_start = 2131558538;
    public static final int dialog_app_update = 2131558605;
    public static final int dialog_user_agree = 2131558638;

    private R$layout() {}
}
