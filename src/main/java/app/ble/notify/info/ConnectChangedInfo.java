/*
 * Carries the connection state sent in a connect-changed event; DisconnectTimeoutTask fills it
 * with the disconnected state.
 */
package app.ble.notify.info;

import cn.galvilio.icdevicemanager.notify.ble.model.upload.ICBleUBaseModel;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * A device's new connection state.
 */
public class ConnectChangedInfo extends ICBleUBaseModel {
    public ICConstant.ICDeviceConnectState state;
}
