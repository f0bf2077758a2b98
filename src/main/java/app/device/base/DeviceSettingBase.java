package app.device.base;

public class DeviceSettingBase {
}
