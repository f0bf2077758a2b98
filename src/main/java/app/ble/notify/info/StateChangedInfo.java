/*
 * Holds the adapter state from a state-changed upload event; workers treat anything but powered-on
 * as a lost link.
 */
package app.ble.notify.info;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * The adapter's new state.
 */
public class StateChangedInfo extends ICBleUBaseModel {
    public ICConstant.ICBleState state;
}
