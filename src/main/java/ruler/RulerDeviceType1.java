package ruler;

import app.device.BaseBleDevice;
import log.Logger;

/**
 * The worker ICWorkerManager picks for a ruler of model 1. The protocol of this variant is not part of the
 * source (only the class name survived), so the worker does not connect: it logs that the variant
 * is not supported and stays idle until the device is removed (stop() then ends it). Ending it at
 * once would make the manager search the device again and start the same worker in a loop.
 */
public final class RulerDeviceType1 extends BaseBleDevice {

    @Override
    public void onStart() {
        Logger.warn(device != null ? device.getMacAddr() : null, "RulerDeviceType1: variant not supported, not connecting");
    }
}
