package app.ble.notify.info;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import ble.BleCharacteristic;

import java.util.List;

/**
 * The characteristics found in one service, with the MTU in use.
 */
public class CharacteristicResult extends ICBleUBaseModel {
    public String serviceUuid;
    public List<BleCharacteristic> characteristics;
    public int mtu;
}
