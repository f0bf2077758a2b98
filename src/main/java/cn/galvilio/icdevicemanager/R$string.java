/*
 * Holds the integer resource id app_name; the private constructor blocks instantiation.
 */
package cn.galvilio.icdevicemanager;

public final class R$string {

    public static final int app_name = 0x7f12001d;

    private R$string() {}
}
