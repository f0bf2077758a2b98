/*
 * Holds a raw resource ID that Resources.openRawResource can open as a stream.
 */
package com.renlaren.reslib;

public final class R$raw {
    public static final int vid_0 = 2131820544;

    private R$raw() {
    }
}
