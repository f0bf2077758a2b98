package cn.galvilio.icdevicemanager;

public class ICDeviceManager {
}
