package app.ble.notify.info;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import ble.BleCharacteristic;

/**
 * Bytes read from, or notified by, one characteristic.
 */
public class ReadDataInfo extends ICBleUBaseModel {
    public String serviceUuid;
    public BleCharacteristic characteristic;
    public byte[] data;
}
