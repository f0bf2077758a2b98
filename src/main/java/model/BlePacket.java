package model;

public class BlePacket {
}
