/*
 * Carries the result of one device setting: the device, its callback code and the setting's
 * Integer value, which may be null, on top of the state inherited from SequenceNumber.
 */
package devicesettings;

import app.events.SequenceNumber;
import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

public final class DeviceSettingResult extends SequenceNumber {
    public ICDevice device;
    public ICConstant.ICSettingCallBackCode callbackCode;
    public Integer settingValue;
}
