package ble;

public class BlePacket {
}
