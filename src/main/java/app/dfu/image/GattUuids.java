/*
 * Constant GATT identifiers in the standard Bluetooth base UUID form, where only the short 16-bit
 * part differs, plus a one-byte notify value.
 */
package app.dfu.image;

import java.util.UUID;

public abstract class GattUuids {

    public static final UUID UUID_SERVICE_FFD1 = UUID.fromString("0000ffd1-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_CHARACTERISTIC_FFD2 = UUID.fromString("0000ffd2-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_SERVICE_FFF1 = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");


    public static final byte[] ENABLE_NOTIFY_VALUE = {0x01};

}
