/*
 * Coordinates one data sync at a time between the app and a connected watch, using either the
 * FitCloud or the Creek SDK. initDevices must run first: it creates the handler, the callback list
 * and the two device sync callbacks, and startSync returns early until it has. startSync checks
 * the connection, marks the sync as running and starts a 10 ms progress tick. onMessage turns each
 * BaseSyncCallback message code into calls on every live registered OnDataSyncCallback, and the
 * success and failure codes reset the shared syncing and progress state. On success,
 * onSyncComplete also asks HealthDataUploadService to start an upload.
 */
package com.renlaren.iotlib.sync;

import android.os.Message;

import app.sdk.SdkManager;

import com.renlaren.baseframe.service.HealthDataUploadService;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.MessageHandler;
import com.renlaren.iotlib.bean.BleDevice;
import com.renlaren.iotlib.bean.UserInfo;
import com.renlaren.iotlib.callback.BaseSyncCallback;
import com.renlaren.iotlib.callback.OnDataSyncCallback;
import com.renlaren.iotlib.utils.DeviceSupportUtils;
import com.example.baselibrary.callbacks.HandlerCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handler made in initDevices is given this object as its HandlerCallback, and onMessage is
 * the override that receives the codes posted to it.
 */
public final class DataSyncManager implements HandlerCallback {
    // 实例
    public static DataSyncManager instance;
    // 回调
    public CopyOnWriteArrayList<WeakReference<OnDataSyncCallback>> callbacks;
    // 处理类
    public MessageHandler<DataSyncManager> handler;
    // 同步回调
    public DeviceSyncCallback deviceSyncCallback;
    /**
     * Built together with deviceSyncCallback in initDevices and passed to the Creek SDK's
     * syncData, while deviceSyncCallback goes to the FitCloud SDK.
     */
    public CreekDeviceSyncCallback creekDeviceSyncCallback;

    // 当前用户信息
    public UserInfo userInfo;
    // 同步中
    public boolean syncing;
    // 同步进度
    public int syncProgress;
    // 最大进度
    public int maxProgress;

    /**
     * True from the start of startSync until a success or failure message, or onSyncComplete,
     * resets it.
     */
    public boolean isSyncing() {
        return syncing;
    }

    /**
     * The check outside the lock avoids locking once the instance exists; the second check inside
     * it stops two threads that both saw null from creating two instances.
     */
    public static DataSyncManager getInstance() {
        if (instance == null) {
            synchronized (DataSyncManager.class) {
                if (instance == null) {
                    instance = new DataSyncManager();
                }
            }
        }
        return instance;
    }

    // 查找回调
    public WeakReference<OnDataSyncCallback> findCallbackReference(OnDataSyncCallback callback) {
        // Before any registration or initialisation the list is null, so no reference can match.
        if (callbacks == null) {
            return null;
        }
        for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
            // Matches by identity, not equals, and skips entries whose listener has been
            // collected; registerCallback keeps at most one entry per listener, so the first match
            // is the only one.
            if (callbackRef != null && callbackRef.get() != null && callbackRef.get() == callback) {
                return callbackRef;
            }
        }
        return null;
    }

    // 初始化设备
    public void initDevices(BleDevice bleDevice, UserInfo userInfo) {
        // Nothing is set up when either argument is null, so a later startSync still returns early
        // if this has never succeeded.
        if (bleDevice == null || userInfo == null) {
            return;
        }
        LogUtils.log(LogUtils.level, "b", "初始化同步");
        // The handler serves as the first-call marker: later calls reuse the same handler, list
        // and device callbacks and only pass the new device and user on.
        if (handler == null) {
            callbacks = new CopyOnWriteArrayList<>();
            handler = new MessageHandler<>(this);
            deviceSyncCallback = new DeviceSyncCallback(handler);
            creekDeviceSyncCallback = new CreekDeviceSyncCallback(handler);
        }
        // startSync reads this user's id to decide which SDK's connection to check.
        this.userInfo = userInfo;
        // Both device callbacks get the same device and user, whichever SDK later runs the sync.
        deviceSyncCallback.initDevice(bleDevice, userInfo);
        creekDeviceSyncCallback.initDevice(bleDevice, userInfo);
    }


    // 同步完成
    public void onSyncComplete() {
        // Restores the state startSync expects for the next run: not syncing, progress 0, ceiling
        // 90. Clearing syncing also ends any pending progress tick, which breaks out when it finds
        // syncing false.
        syncing = false;
        syncProgress = 0;
        maxProgress = 90;

        LogUtils.log(LogUtils.level, "b", "回调同步成功===>");
        for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
            OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
            if (callback != null) {
                LogUtils.log(LogUtils.level, "b", "回调同步对象===>" + callback.toString());
                callback.onSyncSuccess();
            }
        }

        // 通知上传数据
        HealthDataUploadService.INSTANCE.startUpload(false);
    }

    // 开始同步
    public void startSync() {
        // A null device callback means initDevices has not completed, so userInfo may also be
        // unset; the request is dropped, not queued.
        if (deviceSyncCallback == null) {
            LogUtils.log(LogUtils.level, "b", "等待初始化完成");
            return;
        }
        // The user's device type decides which SDK must report a connection before syncing can
        // start.
        if (DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(userInfo.getUserId())) {
            if (!SdkManager.getInstance().fitCloudSdk.isConnected()) {
                LogUtils.log(LogUtils.level, "b", "设备未连接,不开始同步");
                // The failure reaches listeners 100 ms later through the handler, so onSyncFail
                // comes from onMessage like any other failure. This check runs before the syncing
                // test, so a disconnect while a sync is running also resets its state.
                handler.sendEmptyMessageDelayed(BaseSyncCallback.SYNC_FAIL, 100);
                return;
            }
        } else {
            if (!SdkManager.getInstance().creekSdk.isConnected()) {
                LogUtils.log(LogUtils.level, "b", "设备未连接,不开始同步");
                handler.sendEmptyMessageDelayed(BaseSyncCallback.SYNC_FAIL, 100);
                return;
            }
        }
        // A second startSync while one is running is ignored and no listener is told.
        if (syncing) {
            LogUtils.log(LogUtils.level, "b", "正在同步中,不开始同步");
            return;
        }

        LogUtils.log(LogUtils.level, "b", "开始同步设备数据");

        // Progress is capped at 90 until SYNC_SUCCESS raises the ceiling; for example, ticks move
        // it 1, 2 … 90 over at least 900 ms, and then it holds at 90.
        syncing = true;
        syncProgress = 0;
        maxProgress = 90;

        // The SDK that syncs is chosen by whether FitCloud reports connected, so FitCloud is used
        // whenever it does.
        if (SdkManager.getInstance().fitCloudSdk.isConnected()) {
            SdkManager.getInstance().fitCloudSdk.syncData(deviceSyncCallback);
        } else {
            SdkManager.getInstance().creekSdk.syncData(creekDeviceSyncCallback);
        }
        // 进度加一
        handler.sendEmptyMessageDelayed(100, 10);
    }

    @Override
    public void onMessage(Message msg) {
        // Each BaseSyncCallback code maps to one listener method; code 100 is the progress tick
        // that startSync and this method post to the handler themselves.
        switch (msg.what) {
            // The data-type cases pass no data to listeners, only which kind the code names.
            case BaseSyncCallback.SYNC_HR:
                // 回调心率
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onHeartRateData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_BP:
                // 回调血压
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onBloodPressData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_OX:
                // 回调血氧
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onOxygenData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_RR:
                // 回调呼吸率
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onRespiratoryRateData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_SL:
                // 回调睡眠
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onSleepData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_SP:
                // 回调运动
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onSportData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_ST:
                // 回调步数
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onStepData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_ED:
                // 回调心电
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onEcgData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_TD:
                // 回调总数据
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onTotalData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_PRESSURE:
                // 回调压力
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onPressData();
                    }
                }
                break;
            case BaseSyncCallback.SYNC_SUCCESS:
                maxProgress = 100;
                onSyncComplete();
                break;
            case BaseSyncCallback.SYNC_FAIL:
                // Same reset as onSyncComplete, but listeners get onSyncFail and no upload is
                // started.
                syncing = false;
                syncProgress = 0;
                maxProgress = 90;
                for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                    OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                    if (callback != null) {
                        callback.onSyncFail();
                    }
                }
                break;
            case 100:
                // A tick arriving after success or failure ends the loop without scheduling
                // another.
                if (!syncing) {
                    break;
                }
                // Past the ceiling, progress is clamped back and listeners are not told again, so
                // each value reaches them once; with ceiling 90, the 91st tick sets 91, clamps to
                // 90 and skips the callbacks.
                if (++syncProgress > maxProgress) {
                    syncProgress = maxProgress;
                } else {
                    for (WeakReference<OnDataSyncCallback> callbackRef : callbacks) {
                        OnDataSyncCallback callback = callbackRef != null ? callbackRef.get() : null;
                        if (callback != null) {
                            callback.onSyncProgress(syncProgress);
                        }
                    }
                }
                // Ticks stop once progress reaches 100 or the sync has ended, so below that the loop
                // keeps polling every 10 ms.
                if (syncProgress < 100) {
                    // 下一个进度
                    handler.sendEmptyMessageDelayed(100, 10);
                } else {
                    // 同步成功
                    onSyncComplete();
                }
                break;
        }
    }

    // 注册
    public void registerCallback(OnDataSyncCallback callback) {
        // Registration also works before initDevices; the list is created here if needed.
        if (callbacks == null) {
            callbacks = new CopyOnWriteArrayList<>();
        }
        // A listener that is already present is not added twice.
        WeakReference<OnDataSyncCallback> callbackRef = findCallbackReference(callback);
        if (callbackRef != null) {
            return;
        }
        callbackRef = new WeakReference<>(callback);
        callbacks.add(callbackRef);
    }

    // 反注册
    public void unRegisterCallback(OnDataSyncCallback callback) {
        // Unknown or already collected listeners are ignored.
        if (callbacks == null) {
            return;
        }
        WeakReference<OnDataSyncCallback> callbackRef = findCallbackReference(callback);
        if (callbackRef == null) {
            return;
        }
        // Removes the exact WeakReference that was found, because a new WeakReference to the same
        // listener would not be equal to it.
        callbacks.remove(callbackRef);
    }
}
