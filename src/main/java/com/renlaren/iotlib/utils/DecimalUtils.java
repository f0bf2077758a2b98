/*
 * Defines the int constant ZERO; loading the class also builds a US-locale one-decimal formatter
 * that truncates toward zero.
 */
package com.renlaren.iotlib.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class DecimalUtils {

    public final static int ZERO = 0;

    static {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        decimalFormat.applyPattern("0.0");
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
    }

}
