package com.renlaren.iotlib;

/**
 * Int identifier of the module's single theme style.
 */
public final class R$style {
    public static final int Theme_Trade = 2131952273;

    private R$style() {
    }
}
