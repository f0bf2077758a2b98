/*
 * Holds a generated Android drawable resource id in a class that cannot be instantiated.
 */
package com.alibaba.aliagentsdk;

public final class R$drawable {

    public static final int seekbar_style = 2131231161;

    private R$drawable() {
    }
}
