/*
 * Remove callback that deinit passes to removeDevices; it only writes each device and its result
 * code to the debug log under the ICWorkerManager tag.
 */
package cn.galvilio.icdevicemanager.manager.worker;

import cn.galvilio.icdevicemanager.model.device.ICDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

import log.Logger;

public final class LogRemoveCallBack implements ICConstant.ICRemoveDeviceCallBack {
    @Override
    public final void onCallBack(ICDevice mac, ICConstant.ICRemoveDeviceCallBackCode code) {
        Logger.debug("ICWorkerManager", "remove device:" + mac + ", code=" + code);
    }
}
