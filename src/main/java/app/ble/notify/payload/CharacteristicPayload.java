package app.ble.notify.payload;

/**
 * Names one characteristic of one service, for a read.
 */
public class CharacteristicPayload extends PublishModel {
    public String serviceUuid;
    public String characteristicUuid;
}
