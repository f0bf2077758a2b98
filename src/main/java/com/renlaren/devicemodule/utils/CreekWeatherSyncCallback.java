/*
 * Reports a weather push result to WeatherSyncManager and also carries standalone static helpers.
 * On success it stores the current time under DeviceObserver's pendingTag and user id, queues the
 * next sync and clears isForceSync. On failure it only queues the next sync; endSync is not
 * called, so isFetching keeps its value. The helpers cover null and range checks, matching a
 * BluetoothClass against a numbered device type, building an intent for a system permission
 * screen, and a blocking Rx subscribe that replays notifications into an observer on the calling
 * thread.
 */
package com.renlaren.devicemodule.utils;

import android.app.Activity;
import android.bluetooth.BluetoothClass;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.renlaren.devicemodule.service.DeviceObserver;
import com.renlaren.iotlib.callback.ResultCallback;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.BlockingObserver;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The result callback of the CREEK weather push: it saves and reschedules like
 * WeatherSyncCallback, but it logs nothing on failure. It also holds static check and Rx helpers
 * that no code calls.
 */
public final class CreekWeatherSyncCallback implements ResultCallback {

    /**
     * The key is checked first, so an entry with both sides null reports the key.
     */
    public static void checkNotNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Zero passes and only values below zero throw; e.g. -1 with name "size" gives "size cannot be
     * negative but was: -1".
     */
    public static void checkNonNegative(int index, String name) {
        if (index < 0)
            throw new IllegalArgumentException(name + " cannot be negative but was: " + index);
    }
    public static void checkNextCalled(boolean nextCalled) {
        if (!nextCalled) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");    }
    }

    // 按蓝牙 profile 编号判断设备类别是否匹配（服务位与设备类别值）
    public static boolean matchesDeviceType(
            BluetoothClass btClass, int deviceType) {
        // Types 0, 1, 2, 4, 5 and 6 match on a set service bit first and then fall back to the
        // device class; type 3 uses the class alone. Any other type returns false without touching
        // btClass, while types 0 to 6 all dereference it. Some class values match several types,
        // e.g. 1064 for types 1 and 6 and 1056 for types 0 and 1.
        if (deviceType == 1) {
            if (btClass.hasService(262144)) {
                return true;
            }
            int c = btClass.getDeviceClass();
            return (c == 1044 || c == 1048 || c == 1056 || c == 1064);
        } else if (deviceType == 6) {
            if (btClass.hasService(524288)) {
                return true;
            }
            int c = btClass.getDeviceClass();
            return (c == 1060 || c == 1064 || c == 1068);
        } else if (deviceType == 0) {
            if (btClass.hasService(262144)) {
                return true;
            }
            int c = btClass.getDeviceClass();
            return (c == 1028 || c == 1032 || c == 1056);
        } else if (deviceType == 2) {
            if (btClass.hasService(1048576)) {
                return true;
            }
            switch (btClass.getDeviceClass()) {
                case 256:
                case 260:
                case 264:
                case 268:
                case 272:
                case 276:
                case 280:
                case 512:
                case 516:
                case 520:
                case 524:
                case 528:
                case 532:
                    return true;
                default:
                    return false;
            }
        } else if (deviceType == 3) {
            // Both mask bits must be set: 1280 & 0x500 is 1280 and matches, while 1024 & 0x500 is
            // 1024 and does not.
            return (btClass.getDeviceClass() & 0x500) == 1280;
        } else if (deviceType == 4 || deviceType == 5) {
            if (btClass.hasService(131072)) {
                return true;
            }
            // Both bits 0x100 and 0x200 must be set; e.g. 772 & 0x300 is 768 and matches, while
            // 512 & 0x300 is 512 and does not.
            return (btClass.getDeviceClass() & 0x300) == 768;
        }
        return false;
    }



    /**
     * Returns a chooser over the permission-editor intent with the security-center launcher as an
     * extra choice when both resolve, whichever one resolves when only one does, or null when
     * neither does.
     */
    public static Intent getMiuiPermissionIntent(Activity activity) {
        final String perm =  "miui.intent.action.APP_PERM_EDITOR";
        Intent intent = new Intent().setAction(perm)
                .putExtra("extra_pkgname", activity.getPackageName());

        PackageManager packageManager = activity.getPackageManager();

        final String securityCenter = "com.miui.securitycenter";
        Intent ws = packageManager.getLaunchIntentForPackage(securityCenter);

        // Each intent is dropped unless some activity handles it, so an unresolvable intent is
        // never returned.
        if (!canResolve(activity, ws))  ws = null;
        if (!canResolve(activity, intent)) intent = null;
        return
                canResolve(activity, ws) ? combine(intent, ws) : intent;
    }

    /**
     * Null counts as unresolvable; otherwise at least one activity must match with
     * MATCH_DEFAULT_ONLY.
     */
    private static boolean canResolve(Activity activity, Intent intent) {
        return intent != null && !activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Opens main, and from it sub (as the chooser's first choice); main alone is sub when null.
     */
    private static Intent combine(Intent main, Intent sub) {
        return main == null ? sub : Intent.createChooser(main, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{sub});
    }

    /**
     * Goes to the global Rx error hook instead of throwing, so the caller carries on after
     * reporting.
     */
    public static void reportMultipleSubscribe(Class cls) {
        RxJavaPlugins.onError(new ProtocolViolationException(
                "It is not allowed to subscribe with a(n) " + cls.getName()
                        + " multiple times. Please create a fresh instance of " + cls.getName()
                        + " and subscribe that to the target source instead."));
    }
    /**
     * Stores next only while the field is still null; otherwise next is disposed. A field already
     * holding DISPOSED is not reported, so only an earlier live value counts as a double
     * subscribe. A null next throws before the field is touched.
     */
    public static void setOnce(AtomicReference<Disposable> field, Disposable next,
                        Class<?> observer) {
        if (!field.compareAndSet(null, Objects.requireNonNull(next, "next is null"))) {
            next.dispose();
            if (field.get() != DisposableHelper.DISPOSED) {
                reportMultipleSubscribe(observer);
            }
        }
    }

    /**
     * Wraps the three callbacks in a LambdaObserver with a no-op onSubscribe hook and blocks the
     * calling thread until the source terminates or is disposed.
     */
    public static void subscribeLambda(ObservableSource self, Consumer onNext, Consumer onError, Action onCompleted) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onCompleted, "onComplete is null");

        blockingSubscribe(new LambdaObserver<>(onNext, onError, onCompleted, Functions.emptyConsumer()), self);

    }

    /**
     * BlockingObserver queues the notifications and this thread replays them into o; o receives
     * the BlockingObserver as its Disposable, so disposing it from o ends the loop.
     */
    public static void blockingSubscribe(Observer o, ObservableSource source) {
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        BlockingObserver blockingObserver = new BlockingObserver(linkedBlockingQueue);
        o.onSubscribe(blockingObserver);
        source.subscribe(blockingObserver);
        Object poll;
        // The loop ends on the TERMINATED sentinel, or when acceptFull reports that it has just
        // delivered onError or onComplete.
        do {
            if (blockingObserver.isDisposed()) {
                return;
            }
            // The non-blocking poll comes first, and take() waits only on an empty queue; an
            // interrupt disposes upstream and hands the InterruptedException to o.
            poll = linkedBlockingQueue.poll();
            if (poll == null) {
                try {
                    poll = linkedBlockingQueue.take();
                } catch (InterruptedException e) {
                    blockingObserver.dispose();
                    o.onError(e);
                    return;
                }
            }
            // If disposal happens during the wait, the loop returns without delivering the item
            // just taken.
            if (blockingObserver.isDisposed()) {
                return;
            }
        } while (poll != BlockingObserver.TERMINATED && !NotificationLite.acceptFull(poll,o));}

    @Override
    public void onSuccess(Object obj) {
        // saveSyncTime runs first because it also clears isFirstInit and both busy flags;
        // getUserOrDefault() must not be null here.
        WeatherSyncManager.getInstance().saveSyncTime(System.currentTimeMillis(),
                DeviceObserver.getInstance().pendingTag,
                DeviceObserver.getInstance().getUserOrDefault().getUserId());
        WeatherSyncManager.getInstance().scheduleNextSync();
        // Cleared so that later location results are checked against the interval again.
        WeatherSyncManager.getInstance().isForceSync = false;
    }

    @Override
    public void onFail(int code) {
        // scheduleNextSync clears only isSyncing, so isFetching stays set and later location
        // callbacks return early.
        WeatherSyncManager.getInstance().scheduleNextSync();
    }
}
