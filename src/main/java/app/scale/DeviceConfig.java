package app.scale;

public class DeviceConfig {
}
