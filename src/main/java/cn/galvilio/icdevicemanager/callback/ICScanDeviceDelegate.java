package cn.galvilio.icdevicemanager.callback;

public interface ICScanDeviceDelegate {
}
