package app.ble.notify.payload;

/**
 * Asks the BLE handler to find the device with this MAC address.
 */
public class SearchPayload extends PublishModel {
    public String macAddr;
}
