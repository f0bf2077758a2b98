package ble;

public class ScaleDeviceConfig {
}
