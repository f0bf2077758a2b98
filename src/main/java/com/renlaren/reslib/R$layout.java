/*
 * Holds a layout ID that LayoutInflater or setContentView can inflate.
 */
package com.renlaren.reslib;

public final class R$layout {
    public static final int view_home_menu = 2131558886;

    private R$layout() {
    }
}
