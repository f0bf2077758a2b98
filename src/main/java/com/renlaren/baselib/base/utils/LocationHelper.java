/*
 * Keeps one process-wide helper that runs a fused-location request and passes the result or a
 * timeout to registered callbacks. Callbacks are held as weak references in one list and invoked
 * in registration order; entries whose target was collected are skipped but not purged.
 * startLocation lazily creates the client and request, asks for one high-accuracy update on the
 * calling thread's Looper, asks for the last known location and arms a 15-second timeout as
 * message 0. LocationUpdateCallback calls notifyLocation and removes message 0; if the timeout
 * fires first, onMessage sends onLocationTimeOut to each callback.
 */
package com.renlaren.baselib.base.utils;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.RequiresPermission;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.example.baselibrary.callbacks.HandlerCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import location.LocationHelperCallback;
import listener.LocationSuccessListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class LocationHelper implements HandlerCallback {
    /**
     * Posts to the main looper and holds this helper weakly; what 0 is the only message value this
     * class acts on.
     */
    public final MessageHandler<LocationHelper> handler = new MessageHandler<>(this);
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public final ArrayList<WeakReference<LocationHelperCallback>> callbacks = new ArrayList<>(1);

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile LocationHelper instance;

    public final boolean hasCallback(final LocationHelperCallback callback) {
        for (final WeakReference<LocationHelperCallback> ref : callbacks) {
            if (ref.get() == null) {
                continue;
            }
            // Uses identity, so an equal but distinct object counts as unregistered; a null
            // callback never matches, because cleared references are skipped.
            if (ref.get() == callback) {
                return true;
            }
        }
        return false;
    }

    public void registerLocationCallback(LocationHelperCallback callback) {
        if (this.hasCallback(callback)) {
            return;
        }
        // Registering a null callback stores an empty reference that every loop skips.
        callbacks.add(new WeakReference<>(callback));
    }

    /**
     * Removes only the first reference whose target is callback; the second scan repeats the scan
     * in hasCallback to get the reference object itself.
     */
    public void unRegisterScanBleCallback(LocationHelperCallback callback) {
        if (!this.hasCallback(callback)) {
            return;
        }
        final ArrayList<WeakReference<LocationHelperCallback>> callbacks = this.callbacks;
        WeakReference<LocationHelperCallback> result = null;
        for (final WeakReference<LocationHelperCallback> ref : callbacks) {
            if (ref.get() == null) {
                continue;
            }
            if (ref.get() == callback) {
                result = ref;
                break;
            }
        }
        if (result == null) {
            return;
        }
        if (result.get() == null) {
            this.callbacks.remove(result);
            return;
        }
        result.clear();
        this.callbacks.remove(result);
    }

    @RequiresPermission(anyOf = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    })
    public final void startLocation(Application application) {
        try {
            // The client and request are created once, and later calls reuse them unchanged. If
            // creation throws, the field stays null, the calls below fail inside their own catch
            // blocks and are logged, and the timeout is still armed.
            if (fusedLocationClient == null) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(application);
                locationRequest = LocationRequest.create();
                locationRequest.setInterval(1000);
                locationRequest.setFastestInterval(100);
                // One update ends the request, so each request made here delivers at most one
                // result to LocationUpdateCallback.
                locationRequest.setNumUpdates(1);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            }
        } catch (Throwable e) {
            Object[] logArgs = {"GoogleLocationUtils", ErrorHelper.describeError(e, new StringBuilder("定位初始化出错:"))};
            LogUtils.log(LogUtils.level, logArgs);
        }
        try {
            // Updates arrive on the given Looper. On a thread without one, the update request is
            // skipped, and only the last-location lookup and the timeout remain.
            if (Looper.myLooper() != null) {
                fusedLocationClient.requestLocationUpdates(locationRequest, new LocationUpdateCallback(this), Looper.myLooper());
            } else {
                Object[] logArgs = {"GoogleLocationUtils", "开始定位异常 Looper.myLooper() is null thread " + Thread.currentThread()};
                LogUtils.log(LogUtils.level, logArgs);
            }
        } catch (Throwable e) {
            Object[] logArgs = {"GoogleLocationUtils", ErrorHelper.describeError(e, new StringBuilder("请求定位地址失败,"))};
            LogUtils.log(LogUtils.level, logArgs);
        }
        try {
            // Runs whether or not the update request was made, handing this helper to
            // LocationSuccessListener.
            fusedLocationClient.getLastLocation().addOnSuccessListener(new LocationSuccessListener(this));
        } catch (Throwable e) {
            Object[] logArgs = {"GoogleLocationUtils", ErrorHelper.describeError(e, new StringBuilder("添加监听失败,"))};
            LogUtils.log(LogUtils.level, logArgs);
        }
        // 15秒内未收到定位结果则通知超时
        final MessageHandler<LocationHelper> handler = this.handler;
        // Removing the pending message first makes a repeated call restart the 15-second window
        // instead of queuing a second timeout.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 15000L);
    }

    /**
     * The address argument is not passed on: every listener gets an empty string, with altitude
     * already truncated by the caller.
     */
    public final void notifyLocation(double latitude, double longitude, String address, int altitude) {
        for (final WeakReference<LocationHelperCallback> ref : callbacks) {
            final LocationHelperCallback listener = ref.get();
            if (listener == null) {
                continue;
            }
            listener.onLocation(latitude, longitude, "", altitude);
        }
    }

    @Override
    public final void onMessage(Message msg) {
        // Only what == 0, the timeout armed in startLocation, is handled; other messages are
        // ignored.
        if (msg.what == 0) {
            for (final WeakReference<LocationHelperCallback> ref : callbacks) {
                final LocationHelperCallback listener = ref.get();
                if (listener == null) {
                    continue;
                }
                listener.onLocationTimeOut();
            }
        }
    }
}
