package app.ble.model;

public class BleEvent {
}
