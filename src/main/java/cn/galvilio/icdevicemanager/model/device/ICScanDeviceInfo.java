package cn.galvilio.icdevicemanager.model.device;

public class ICScanDeviceInfo {
}
