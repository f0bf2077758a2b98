/*
 * Result callback for call notifications sent to the device; it ignores both success and failure.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.iotlib.callback.ResultCallback;

public class CallNotifyCallback implements ResultCallback {
    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onFail(int errorCode) {

    }
}
