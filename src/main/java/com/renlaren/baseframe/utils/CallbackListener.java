/*
 * Adapts one Kotlin Function1 to two callback interfaces: a success result is passed with it to
 * ReadGoogleDataUtils.invokeCallback, and a value given to accept is passed with it to
 * BaseHomeHealthDataItemProvider.acceptValue.
 */
package com.renlaren.baseframe.utils;

import com.renlaren.homemodule.home.adapter.BaseHomeHealthDataItemProvider;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class CallbackListener implements OnSuccessListener, bf.g_2 {
    /**
     * Fixed at construction, so both callback paths always use the same function.
     */
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ CallbackListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void onSuccess(Object obj) {
        ReadGoogleDataUtils.invokeCallback(obj, this.callback);
    }

    @Override
    public void accept(Object obj) {
        BaseHomeHealthDataItemProvider.acceptValue(obj, this.callback);
    }
}
