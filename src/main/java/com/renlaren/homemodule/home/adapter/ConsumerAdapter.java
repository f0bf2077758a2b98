/*
 * Forwards each value an RxJava Consumer accepts, together with the stored Function1, to one of
 * two static handlers chosen by mode.
 */
package com.renlaren.homemodule.home.adapter;

import io.reactivex.rxjava3.functions.Consumer;

import com.renlaren.trade.TradeApp;

import kotlin.jvm.functions.Function1;

/**
 * 把收到的值交给 Function1 处理的 Consumer，mode 决定由哪个方法转交
 *
 */
public final class ConsumerAdapter implements Consumer {

    public final int mode;
    public final Function1 action;

    public ConsumerAdapter(Function1 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public void accept(Object o) {
        // Mode 0 goes to the health-data provider's handler; every other value, negatives
        // included, falls through to the trade app handler.
        switch (mode) {
            case 0:
                BaseHomeHealthDataItemProvider.acceptResult(o, action);
                break;
            default:
                TradeApp.accept(o, action);
                break;

        }
    }

}
