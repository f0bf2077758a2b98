/*
 * Holds four int identifiers. ic_launcher and ic_launcher_round are compile-time constants, while
 * the two qrcode scan-line fields are blank finals set by the static block at class
 * initialization.
 */
package com.renlaren.viewlib;

public final class R$mipmap {
    public static final int ic_launcher = 2131689782;
    public static final int ic_launcher_round = 2131689784;
    public static final int qrcode_default_grid_scan_line;
    public static final int qrcode_default_scan_line;

    private R$mipmap() {
    }

    static {
        qrcode_default_grid_scan_line = 2131690104;
        qrcode_default_scan_line = 2131690105;
    }
}
