/*
 * Holds one named int constant, 2131689545, above every value in the id and layout tables.
 */
package com.renlaren.devicemodule;

public final class R$mipmap {
    public static final int dial = 2131689545;

    private R$mipmap() {
    }
}
