package base;

public class DeviceTimeoutTask {
}
