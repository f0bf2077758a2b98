/*
 * Runs a Looper message loop on a new thread; prepare must come before loop, which blocks until
 * the loop quits.
 */
package com.renlaren.baselib.base.utils;

import android.os.Looper;

public final class  LooperThread extends Thread {

    @Override
    public final void run() {
        Looper.prepare();
        Looper.loop();
    }
}
