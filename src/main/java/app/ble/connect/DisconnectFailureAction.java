/*
 * Failure callback for a Creek disconnect attempt that only logs the error code and message it
 * receives; it changes no connection state and returns null.
 */
package app.ble.connect;

import com.renlaren.baselib.base.utils.LogUtils;

import kotlin.jvm.functions.Function2;

public final class DisconnectFailureAction implements Function2 {

    public DisconnectFailureAction() {}

    @Override
    public final Object invoke(Object a, Object b) {
        Integer code = (Integer) a;
        String message = (String) b;

        Object[] args = new Object[]{"BleConnectService", "disconnectCreek 失败 " + code + " msg " + message};
        LogUtils.log(LogUtils.level, args);

        return null;
    }
}
