package cn.galvilio.icdevicemanager.model.device;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.List;

/** A device seen by a scan. */
public class ICScanDeviceInfo {
    public String name;
    public String macAddr;
    public Integer rssi = 0;
    public ICConstant.ICDeviceType type = ICConstant.ICDeviceType.ICDeviceTypeUnKnown;
    public ICConstant.ICDeviceSubType subType = ICConstant.ICDeviceSubType.ICDeviceSubTypeDefault;
    public ICConstant.ICDeviceCommunicationType communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeUnknown;
    public List<String> services;
}
