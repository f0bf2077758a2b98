/*
 * Sends command 0x53 with payload 0x01 to the device when an FGS check fails, ignoring msg and
 * code.
 */
package app.util;

import app.callback.FgsCallback;

/**
 * FGS 回调实现
 */
public final class FgsErrorCallback implements FgsCallback {
    @Override
    public void onFgsCheckError(String msg, int code) {
        int cmd = 0x53;
        byte[] data = new byte[]{0x01};
        BleMsgManager.getInstance().sendRequest(cmd, data);
    }
}
