package com.renlaren.baseframe.utils;

import com.renlaren.baselib.base.utils.TaskUtils;

import kotlin.jvm.functions.Function1;

public final class DelegatingConsumer implements bf.g_2 {
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ int mode;

    public /* synthetic */ DelegatingConsumer(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public void accept(Object obj) {
        // Only mode 0 sends the value to consumeHrResult. Every other mode goes to
        // TaskUtils.invokeAsyncBackOther.
        switch (this.mode) {
            case 0:
                Function1 function1 = this.callback;
                SyncHealthDataUtils.consumeHrResult(obj, function1);
                break;
            default:
                Function1 callback = this.callback;
                TaskUtils.invokeAsyncBackOther(obj, callback);
        }
    }
}
