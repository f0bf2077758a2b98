package app.ble.notify.info;

import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

import java.util.List;
import java.util.Map;

/**
 * A device found by a scan or search: what its advertisement says it is (type, sub type, model,
 * how it talks) and, for broadcast devices, the advertised bytes that carry the measurement.
 */
public class BleNotifyData extends ICBleUBaseModel {
    public String identifier;
    public String name;
    public String macAddr;
    public int rssi;
    public int status;
    public ICConstant.ICDeviceType deviceType = ICConstant.ICDeviceType.ICDeviceTypeUnKnown;
    public ICConstant.ICDeviceCommunicationType communicationType = ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeUnknown;
    public List<String> services;
    public int subType;
    public int deviceSubType;
    public int deviceFlag;
    public int model;
    public int protocolVersion;
    public byte[] reserved;
    public byte[] data;
    public Map<String, Object> extra;
}
