/*
 * Callback for FitCloud track-info updates; it ignores both success and failure.
 */
package com.renlaren.devicemodule.service;

import com.renlaren.iotlib.callback.ResultCallback;

public class MusicInfoCallback implements ResultCallback {
    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onFail(int errorCode) {

    }
}
