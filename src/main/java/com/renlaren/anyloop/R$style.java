/*
 * Holds the single theme style id as an int constant.
 */
package com.renlaren.anyloop;

public final class R$style {

    public static final int Theme_Trade = 2131952273;

    private R$style() {}
}
