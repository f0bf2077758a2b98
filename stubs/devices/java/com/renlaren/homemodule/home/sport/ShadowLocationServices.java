/*
 * Answers each location client with a dynamic proxy over the platform LocationManager's GPS
 * provider, and keeps callback-to-listener pairs in a static map so removeLocationUpdates can find
 * the listener that requestLocationUpdates registered.
 */
package com.renlaren.homemodule.home.sport;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the fused location service (Google Play services is not on the Robolectric host),
 * a shadow a run or a test installs: LocationServices hands out one plain client whose settings
 * check succeeds, whose last location is the platform's last GPS fix, and whose updates are the
 * fixes that the platform LocationManager receives (fed with shadowOf(locationManager).simulateLocation).
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(FusedLocationProviderClient.class, context);
    }

    @Implementation
    public static SettingsClient getSettingsClient(Context context) {
        return client(SettingsClient.class, context);
    }

    private static <T> T client(Class<T> type, Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                // Succeeds whatever the device settings are, whereas Play services fails this task
                // when the request's location settings are not met.
                case "checkLocationSettings":
                    return Tasks.forResult(null);
                case "getLastLocation":
                    return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                case "requestLocationUpdates": {
                    LocationCallback callback = (LocationCallback) args[1];
                    LocationListener listener = location ->
                            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                    LISTENERS.put(callback, listener);
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            ((LocationRequest) args[0]).getIntervalMillis(), 0f, listener, (Looper) args[2]);
                    return Tasks.forResult(null);
                }
                case "removeLocationUpdates": {
                    LocationListener listener = LISTENERS.remove(args[0]);
                    if (listener != null) {
                        manager.removeUpdates(listener);
                    }
                    return Tasks.forResult(null);
                }
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        }));
    }
}
