package app.ble.notify.payload;

/**
 * Turns notifications of one characteristic on or off.
 */
public class NotifyPayload extends PublishModel {
    public String serviceUuid;
    public String characteristicUuid;
    public boolean enable;
}
