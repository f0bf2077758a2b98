package com.renlaren.baseframe.utils;

import com.renlaren.baselib.base.utils.TaskUtils;

import kotlin.jvm.functions.Function1;

public final class ModeSwitchConsumer implements bf.g_2 {
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ int mode;

    public /* synthetic */ ModeSwitchConsumer(Function1 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public void accept(Object obj) {
        // Only mode 0 sends the value to consumeSleepResult. Every other mode goes to
        // TaskUtils.invokeIOBack.
        switch (this.mode) {
            case 0:
                SyncHealthDataUtils.consumeSleepResult(obj, this.callback);
                return;
            default:
                Function1 function1 = this.callback;
                TaskUtils.invokeIOBack(obj, function1);
        }
    }
}
