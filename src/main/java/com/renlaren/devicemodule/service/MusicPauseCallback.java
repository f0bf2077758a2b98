/*
 * Callback for FitCloud paused-state updates; it ignores both success and failure.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.iotlib.callback.ResultCallback;

public class MusicPauseCallback implements ResultCallback {
    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onFail(int errorCode) {

    }
}
