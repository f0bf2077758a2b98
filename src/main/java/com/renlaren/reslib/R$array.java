/*
 * Holds array resource IDs as int constants for lookup through Android Resources.
 */
package com.renlaren.reslib;

public final class R$array {
    public static final int chart_detail_bottom_label_12 = 2130903040;
    public static final int chart_detail_bottom_label_24 = 2130903041;

    private R$array() {
    }
}
