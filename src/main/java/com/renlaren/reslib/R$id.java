/*
 * Holds a view ID constant that findViewById uses to locate a view.
 */
package com.renlaren.reslib;

public final class R$id {
    public static final int toolbar_back_ev = 2131363217;

    private R$id() {
    }
}
