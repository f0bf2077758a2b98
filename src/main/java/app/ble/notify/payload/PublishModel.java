package app.ble.notify.payload;

/**
 * What a BLE publish event asks of the BLE handler; each request kind extends it.
 */
public class PublishModel {
}
