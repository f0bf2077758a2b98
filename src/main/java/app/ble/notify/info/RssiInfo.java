package app.ble.notify.info;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;

/**
 * The signal strength read from a connected device.
 */
public class RssiInfo extends ICBleUBaseModel {
    public int rssi;
}
