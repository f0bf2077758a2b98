/*
 * Result callback for FitCloud's pause-state request; it ignores both success and failure.
 */
package com.renlaren.iotlib.utils;

import com.renlaren.iotlib.callback.ResultCallback;

public final class PauseStateCallback implements ResultCallback<Boolean> {

    @Override
    public void onSuccess(Boolean aBoolean) {

    }

    @Override
    public void onFail(int errorType) {
    }
}
