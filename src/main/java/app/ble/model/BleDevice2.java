package app.ble.model;

public class BleDevice2 {
}
