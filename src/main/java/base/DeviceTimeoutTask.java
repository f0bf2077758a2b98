package base;

import app.common.CountdownTimer;
import app.device.BaseBleDevice;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * A connect device that did not connect in time: its connection attempt is dropped and the
 * manager searches it again.
 */
public final class DeviceTimeoutTask implements CountdownTimer.TimerCallback {
    public final BaseBleDevice worker;

    public DeviceTimeoutTask(BaseBleDevice worker) {
        this.worker = worker;
    }

    @Override
    public void onTimeout() {
        worker.timer = null;
        if (worker.connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) return;
        worker.disconnect();
        worker.cleanUp();
    }
}
