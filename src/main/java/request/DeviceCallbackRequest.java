package request;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * The answer to an add or remove request, carried back to the app's callback on the main thread.
 */
public class DeviceCallbackRequest {
    public ICConstant.ICAddDeviceCallBack addCallBack;
    public ICConstant.ICAddDeviceCallBackCode addCode;
    public ICConstant.ICRemoveDeviceCallBack removeCallBack;
    public ICConstant.ICRemoveDeviceCallBackCode removeCode;
}
