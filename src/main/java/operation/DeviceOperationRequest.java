package operation;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.ArrayList;

/**
 * Devices the app adds or removes (for measuring, or for an upgrade with otaFilePath and
 * otaMode), with the callback that gets each device's answer.
 */
public class DeviceOperationRequest extends payloads.IdGenerator {
    public ArrayList<ICDevice> devices = new ArrayList<>();
    public ICConstant.ICAddDeviceCallBack addCallBack;
    public ICConstant.ICRemoveDeviceCallBack removeCallBack;
    public String otaFilePath = "";
    public ICConstant.ICOTAMode otaMode = ICConstant.ICOTAMode.ICOTAModeAuto;
}
