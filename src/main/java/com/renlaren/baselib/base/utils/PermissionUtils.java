package com.renlaren.baselib.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import permission.PermissionRequest;

/**
 * The permissions each feature needs (Bluetooth, location, phone, files, camera, notifications),
 * whether they are held, and the system settings pages that grant the special ones.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    private static boolean allGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!PermissionRequest.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Scanning and connecting watches: the Bluetooth permissions, or fine location before S. */
    public static List<String> getBluePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        }
        return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Location; with background, also location while the app is not in front (Q and later). */
    public static List<String> getLocationPermission(boolean background) {
        List<String> list = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        if (background && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            list.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        return list;
    }

    /** Incoming calls shown on the watch. */
    public static List<String> getPhonePermission() {
        return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
    }

    /** Pictures picked from the device. */
    public static List<String> getFilePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES);
        }
        return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static List<String> getPhotoPermission() {
        return Arrays.asList(Manifest.permission.CAMERA);
    }

    /** Posting notifications, asked from TIRAMISU on. */
    public static List<String> getNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Arrays.asList(Manifest.permission.POST_NOTIFICATIONS);
        }
        return new ArrayList<>();
    }

    public static boolean isBluePermissions(Context context) {
        return allGranted(context, getBluePermissions());
    }

    public static boolean isLocationPermission(Context context, boolean background) {
        return allGranted(context, getLocationPermission(background));
    }

    public static int checkLocationPermission(Context context) {
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isPhoneEnable(Context context) {
        return allGranted(context, getPhonePermission());
    }

    public static boolean isContactEnable(Context context) {
        return PermissionRequest.isGranted(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean isSmsPermission(Context context) {
        return PermissionRequest.isGranted(context, Manifest.permission.SEND_SMS);
    }

    public static boolean isPhotoPermission(Context context) {
        return allGranted(context, getPhotoPermission());
    }

    /** Whether this app may read notifications (the watch's message reminders). */
    public static boolean notificationListenerEnable(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static void gotoNotificationAccessSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** This app's page in the system settings, where denied permissions are granted. */
    public static void toSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Runs callback when every asked permission was granted. */
    public static void runIfGranted(Function0<?> callback, ArrayList<String> permissions, boolean allGranted) {
        if (allGranted) {
            callback.invoke();
        }
    }
}
