package app.scale;

public class DeviceInfo {
}
