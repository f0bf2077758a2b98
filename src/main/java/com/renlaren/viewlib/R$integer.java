/*
 * Holds one int identifier, a compile-time constant copied into any code that names it.
 */
package com.renlaren.viewlib;

public final class R$integer {
    public static final int animation_default_duration = 2131427330;

    private R$integer() {
    }
}
