/*
 * Static helpers for the SDK: one-time setup that stores the application context and pushes config
 * into the SdkLogger and connection singletons, reflective Bluetooth bonding and unbonding,
 * dp-to-pixel rounding, MediaFormat setters, Flutter plugin registration, and merging of
 * MergeableSet values. The shared state is the three public static fields written by init, and
 * appContext stays null until init has run once.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.media.MediaFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.realsil.sdk.core.bluetooth.BluetoothProfileManager;

import connection.ConnectionManager;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import log.Logger;

import model.MergeableSet;

import sdklog.SdkLogger;

import timber.log.Timber;

public class SdkHelper {
    public static Context appContext;
    public static boolean debugEnabled;
    public static boolean initialized;

    public SdkHelper() {
    }

    /**
     * The builder is changed in place, so later calls with the same builder log the accumulated
     * text.
     */
    public static void appendAndLog(StringBuilder builder, int value, String tag) {
        builder.append(value);
        Logger.info(tag, builder.toString());
    }

    // Calls the hidden createBond(int transport); falls back to the public createBond() on failure.
    public static boolean bondDevice(BluetoothDevice device) {
        // Asks for the classic BR/EDR transport; a null result fails the unboxing cast with an
        // exception that the catch also handles, so the public createBond() runs instead.
        try {
            return (Boolean) BluetoothDevice.class
                    .getMethod("createBond", int.class)
                    .invoke(device, BluetoothDevice.TRANSPORT_BREDR);
        } catch (Exception e) {
            Timber.w(e, "createBond %s error", device.getAddress());
            return device.createBond();
        }
    }

    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative input, e.g.
        // 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public static int dpToSp(Context context, float dp) {
        // Uses scaledDensity, so the result also follows the user's font-size setting.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (dp * scaledDensity + 0.5f);
    }

    /**
     * Synchronized so concurrent calls run one after another; only the first call sets appContext,
     * but every call overwrites the debug flag and the logger settings.
     */
    public static synchronized void init(Context context, SdkConfig config) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        SdkLogger.log(String.format("%s:%s:%s", "com.realsil.sdk", "rtk-core", "1.5.15"), true);
        debugEnabled = config.debugEnabled;
        initialized = true;
        SdkLogger.tag = config.logTag;
        SdkLogger.enabled = config.logEnabled;
        SdkLogger.level = 1;
        SdkLogger.info(config.toString());
        // The null checks keep repeated init calls from setting the connection singletons up
        // again.
        if (ConnectionManager.instance == null) {
            ConnectionManager.initialize(appContext);
        }
        if (com.realsil.sdk.core.bluetooth.connection.le.b_2.m == null) {
            com.realsil.sdk.core.bluetooth.connection.le.b_2.h(appContext);
        }
        BluetoothProfileManager.e(appContext);
        String baseInfo = "DeviceInfo{" + "SDK_INT: " + Build.VERSION.SDK_INT + "\nDevice name: " + Build.DEVICE + "\nAndroid Version: " + Build.VERSION.RELEASE + "\nManufacture: " + Build.MANUFACTURER + "\nModel: " + Build.MODEL + "\n" + "supportedABIS: " + Arrays.toString(Build.SUPPORTED_ABIS) + "}";
        SdkLogger.info(baseInfo);
    }

    public static void setIntegerIfValid(MediaFormat mediaFormat, String key, int value) {
        // -1 means "not set", so the key is left out of the format instead of being stored as -1.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static void registerPlugins(FlutterEngine engine) {
        try {
            // Any lookup or invocation failure is logged and swallowed, so the engine simply runs
            // without the generated plugins.
            GeneratedPluginRegistrant.class.getDeclaredMethod("registerWith", FlutterEngine.class).invoke(null, engine);
        } catch (Exception e) {
            Log.e("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine (" + engine + ") but could not find or invoke the GeneratedPluginRegistrant.");
            Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
        }
    }

    public static void setCodecSpecificData(MediaFormat mediaFormat, List<byte[]> list) {
        for (int i = 0; i < list.size(); i++) {
            // Keys follow list order, so the first array becomes csd-0 and the next csd-1; the
            // arrays are wrapped, not copied.
            mediaFormat.setByteBuffer("csd-" + i, ByteBuffer.wrap(list.get(i)));
        }
    }

    public static void unbondDevice(BluetoothDevice device) {
        try {
            // Failures are only logged, and callers get no result telling them whether the bond
            // was removed.
            BluetoothDevice.class
                    .getMethod("removeBond")
                    .invoke(device);
        } catch (Exception e) {
            Timber.w(e, "removeBond %s error", device.getAddress());
        }
    }

    /**
     * With a null set, a single key returns the map entry itself, and several keys fill a fresh
     * set, e.g. {"a","b"} merges map["a"] then map["b"]; with a non-null set, entries are merged
     * into it in place and it is returned.
     */
    public static MergeableSet mergeSets(MergeableSet set, String[] keys, Map<String, MergeableSet> map) {
        int i = 0;
        if (set == null) {
            if (keys == null) {
                return null;
            }
            if (keys.length == 1) {
                return map.get(keys[0]);
            }
            if (keys.length > 1) {
                MergeableSet merged = new MergeableSet();
                int length = keys.length;
                while (i < length) {
                    merged.merge(map.get(keys[i]));
                    i++;
                }
                return merged;
            }
            // Reached only with an empty key array, so this returns null.
            return set;
        } else if (keys != null && keys.length == 1) {
            set.merge(map.get(keys[0]));
            return set;
        } else if (keys != null && keys.length > 1) {
            int length = keys.length;
            while (i < length) {
                set.merge(map.get(keys[i]));
                i++;
            }
            return set;
        } else {
            return set;
        }
    }

    public void b() {
    }

    public void c() {
    }
}
