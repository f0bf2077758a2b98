/*
 * Routes each accepted value with a stored Function1 by a mode fixed at construction: mode 0 goes
 * to SyncHealthDataUtils.consumeSleepResult, and every other mode goes to TaskUtils.invokeIOBack.
 */
package com.renlaren.baseframe.utils;

import com.renlaren.baselib.base.utils.TaskUtils;

import kotlin.jvm.functions.Function1;

public final class ModeSwitchConsumer implements bf.g_2 {
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ int mode;

    public /* synthetic */ ModeSwitchConsumer(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) {
        // Only 0 selects the sleep path; negative and larger modes all fall to the default.
        switch (this.mode) {
            case 0:
                SyncHealthDataUtils.consumeSleepResult(obj, this.callback);
                return;
            default:
                TaskUtils.invokeIOBack(obj, this.callback);
        }
    }
}
