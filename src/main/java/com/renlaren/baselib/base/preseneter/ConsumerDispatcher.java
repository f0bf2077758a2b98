/*
 * Routes each value it accepts to one of three static handlers, chosen by the mode fixed at
 * construction, and passes the stored Function1 handler along with the value.
 */
package com.renlaren.baselib.base.preseneter;

import bf.Consumer;

import com.renlaren.homemodule.home.adapter.WeightCardProvider;
import com.ralnorel.preview.viewer.MyImageLoader;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements Consumer {
    public final Function1 handler;
    public final int mode;

    @Override
    public final void accept(Object object) {
        // Mode 0 goes to BasePresenter and 1 to WeightCardProvider; any other value, such as 2 or
        // -1, falls to the MyImageLoader default.
        switch (this.mode) {
            case 0:
                BasePresenter.deliverBackResult(object, this.handler);
                return;
            case 1:
                WeightCardProvider.acceptResult(object, this.handler);
                return;
            default:
                MyImageLoader.invokeLoadCallback(object, this.handler);
        }
    }

    public ConsumerDispatcher(Function1 handler,int mode) {
        this.mode = mode;
        this.handler = handler;
    }
}
