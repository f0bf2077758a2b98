/*
 * Result callback for FitCloud's setMusicInfo; both success and failure are ignored.
 */
package com.renlaren.iotlib.utils;

import com.renlaren.iotlib.callback.ResultCallback;

public final class MusicInfoCallback implements ResultCallback<Boolean> {


    @Override
    public void onSuccess(Boolean aBoolean) {

    }

    @Override
    public void onFail(int error) {

    }
}
