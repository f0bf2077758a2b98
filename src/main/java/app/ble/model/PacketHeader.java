package app.ble.model;

public class PacketHeader {
}
