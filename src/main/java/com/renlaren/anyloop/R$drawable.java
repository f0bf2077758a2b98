/*
 * Holds two drawable resource ids as int constants; its private constructor blocks instances.
 */
package com.renlaren.anyloop;

public final class R$drawable {

    public static final int ic_launcher_background = 2131231074;
    public static final int ic_launcher_foreground = 2131231075;

    private R$drawable() {}
}
