package cn.galvilio.icdevicemanager.notify.ble.model.upload;

/**
 * What a BLE upload event reports back to the workers; each result kind extends it.
 */
public class ICBleUBaseModel {

    /**
     * Characteristic property flags, combined bitwise in BleCharacteristic.properties.
     */
    public enum ICBleCharacteristicProperty {
        ICBleCharacteristicPropertyUnSupport(0),
        ICBleCharacteristicPropertyWriteWithoutResponse(1),
        ICBleCharacteristicPropertyRead(2),
        ICBleCharacteristicPropertyWrite(4),
        ICBleCharacteristicPropertyNotify(8);

        private final int value;

        ICBleCharacteristicProperty(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
