/*
 * One string resource id, the app name, as an int constant.
 */
package com.renlaren.anyloop;

public final class R$string {

    public static final int app_name = 2131886109;

    private R$string() {}
}
