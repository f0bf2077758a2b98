package app.ble.model;

import ble.BleCharacteristic;
import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

/** The outcome of turning notifications of one characteristic on or off. */
public class NotifyResult extends ICBleUBaseModel {
    public String serviceUuid;
    public BleCharacteristic characteristic;
}
