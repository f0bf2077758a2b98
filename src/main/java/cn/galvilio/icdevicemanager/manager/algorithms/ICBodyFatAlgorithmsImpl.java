/*
 * Lazily creates one lock-guarded shared instance that passes weight data and user info to
 * BodyMetrics and hands back the same data object.
 */
package cn.galvilio.icdevicemanager.manager.algorithms;

import cn.galvilio.icdevicemanager.ICBodyFatAlgorithmsManager;
import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;

import app.common.BodyMetrics;

public class ICBodyFatAlgorithmsImpl implements ICBodyFatAlgorithmsManager {
    private static final Integer ___lock = 1;
    private static ICBodyFatAlgorithmsImpl ____gsMgr;

    /**
     * Holding ___lock keeps this reset from interleaving with creation in shared(), so the next
     * call builds a fresh instance.
     */
    public static void deInit() {
        synchronized (___lock) {
            ____gsMgr = null;
        }
    }

    /**
     * Returns the same instance on every call until deInit() clears it.
     */
    public static ICBodyFatAlgorithmsImpl shared() {
        synchronized (___lock) {
            if (____gsMgr == null) {
                ____gsMgr = new ICBodyFatAlgorithmsImpl();
            }
            return ____gsMgr;
        }
    }

    @Override // cn.galvilio.icdevicemanager.ICBodyFatAlgorithmsManager
    public ICWeightData reCalcBodyFatWithWeightData(ICWeightData data, ICUserInfo userInfo) {
        // Either missing input yields null without calling BodyMetrics.
        if (data == null || userInfo == null) {
            return null;
        }
        // Recalculates the body composition values in place on the given data
        BodyMetrics.calcBodyFat(data, userInfo);
        return data;
    }
}
