/*
 * Queued advertisement record; lastAdvertiseTime holds seconds and stays zero until first started.
 */
package app.ble.notify;

import java.util.ArrayList;

public final class AdvertiseEntry {
    public ArrayList serviceUuids;
    public byte[] payload;
    public int intervalMillis;
    public int lastAdvertiseTime;
}
