package com.renlaren.devicemodule.service;

import com.renlaren.iotlib.callback.ResultCallback;

/**
 * Receives the FitCloud play-state result, which is ignored.
 */
public class MusicPlayCallback implements ResultCallback {
    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the result is not a Boolean.
        Boolean result = (Boolean) o;
    }

    @Override
    public void onFail(int errorCode) {

    }
}
