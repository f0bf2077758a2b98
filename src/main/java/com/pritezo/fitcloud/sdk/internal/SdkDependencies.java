/*
 * Declares what the SDK needs to run: RxJava schedulers for dispatch and BLE client work,
 * executors for callbacks and I/O, and a release hook.
 */
package com.pritezo.fitcloud.sdk.internal;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.ExecutorService;

import org.jetbrains.annotations.NotNull;

public interface SdkDependencies {
    @NotNull
    public static final Defaults DEFAULT = Defaults.INSTANCE;

    @NotNull
    Scheduler getDispatcher();

    @NotNull
    Scheduler getBleClient();

    @NotNull
    ExecutorService getCallbackExecutor();

    @NotNull
    ExecutorService getIoExecutor();

    void release();

    /**
     * DEFAULT points to this singleton, and createDefaults builds a new FcSchedulers on every
     * call.
     */
    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();

        @NotNull
        public final FcSchedulers createDefaults() {
            return new FcSchedulers();
        }
    }
}
