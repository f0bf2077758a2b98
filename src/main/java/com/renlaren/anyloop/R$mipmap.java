/*
 * Launcher icon mipmap ids as int constants; the private constructor prevents instances.
 */
package com.renlaren.anyloop;

public final class R$mipmap {

    public static final int ic_launcher = 2131689782;
    public static final int ic_launcher_foreground = 2131689783;
    public static final int ic_launcher_round = 2131689784;

    private R$mipmap() {}
}
