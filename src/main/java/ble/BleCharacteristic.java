package ble;

/**
 * One GATT characteristic as the workers see it: its UUID and its property flags
 * (ICBleUBaseModel.ICBleCharacteristicProperty values or-ed together).
 */
public class BleCharacteristic {
    public String uuid;
    public Integer properties = 0;
}
