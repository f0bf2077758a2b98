package app.device.adapter;

public class DeviceFunGroupProvider {
}
