/*
 * Two layout ids, assigned in a static block so readers load them at run time instead of copying
 * them in.
 */
package com.renlaren.baseframe;

public final class R$layout {

    public static final int activity_web_content;
    public static final int dialog_sync;

    static {
        activity_web_content = 2131558549;
        dialog_sync = 2131558634;
    }

    private R$layout() {}
}
