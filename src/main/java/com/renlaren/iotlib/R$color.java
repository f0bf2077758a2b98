/*
 * Int identifiers of the iotlib module's color resources, for lookup through Android's Resources;
 * the private constructor blocks instances from outside the class.
 */
package com.renlaren.iotlib;

public final class R$color {
    public static final int black = 2131099682;
    public static final int purple_200 = 2131100538;
    public static final int purple_500 = 2131100539;
    public static final int purple_700 = 2131100540;
    public static final int teal_200 = 2131100561;
    public static final int teal_700 = 2131100562;
    public static final int white = 2131100570;

    private R$color() {
    }
}
