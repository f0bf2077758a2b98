package app.ble.model;

public class BlePacket {
}
