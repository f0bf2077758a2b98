/*
 * Routes each accepted value, together with a stored Function1, by an integer mode fixed at
 * construction: mode 0 goes to SyncHealthDataUtils.consumeHrResult, and any other mode goes to
 * TaskUtils.invokeAsyncBackOther.
 */
package com.renlaren.baseframe.utils;

import com.renlaren.baselib.base.utils.TaskUtils;

import kotlin.jvm.functions.Function1;

public final class DelegatingConsumer implements bf.g_2 {
    public final /* synthetic */ Function1 callback;
    /**
     * Only 0 is distinguished; negative and larger values all select the default branch.
     */
    public final /* synthetic */ int mode;

    public /* synthetic */ DelegatingConsumer(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) {
        switch (this.mode) {
            case 0:
                SyncHealthDataUtils.consumeHrResult(obj, this.callback);
                break;
            default:
                TaskUtils.invokeAsyncBackOther(obj, this.callback);
        }
    }
}
