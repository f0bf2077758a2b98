package com.renlaren.iotlib;

/**
 * Int identifiers of the launcher icon resources; not instantiable from outside.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131689782;
    public static final int ic_launcher_round = 2131689784;

    private R$mipmap() {
    }
}
