package app.ble.notify.info;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import ble.BleCharacteristic;

/**
 * The outcome of a write to one characteristic.
 */
public class WriteResult extends ICBleUBaseModel {
    public String serviceUuid;
    public BleCharacteristic characteristic;
}
