package com.renlaren.iotlib;

/**
 * Int identifiers of the module's three dialog layouts, used when inflating them.
 */
public final class R$layout {
    public static final int dialog_device_bind_error = 2131558612;
    public static final int dialog_device_connect_error = 2131558614;
    public static final int dialog_device_scale_error = 2131558616;

    private R$layout() {
    }
}
