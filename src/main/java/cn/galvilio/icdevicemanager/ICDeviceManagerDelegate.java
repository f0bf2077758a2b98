package cn.galvilio.icdevicemanager;

public interface ICDeviceManagerDelegate {
}
