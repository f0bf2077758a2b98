/*
 * Answers whether device location is switched on by checking the GPS and network providers on API
 * 23 and above, and logs the answer; whenever it cannot check, it returns true.
 */
package com.renlaren.baselib.base.utils;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;


/**
 * 检查定位是不是打开
 */
public final class LocationEnabledUtils {

    /**
     * Android版本号>=23时判断定位是否开启
     *
     * @return true: 已打开 false: 未打开
     */

    public static boolean isLocationEnabled(Context context) {
        // Below API 23 no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // A missing LocationManager counts as enabled, as on older releases.
            if (locationManager != null) {
                // GPS定位
                boolean isGpsProviders = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                // 网络定位
                boolean isNetworkProviders = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                Object[] logArgs = {"isLocationOpen" + (isGpsProviders || isNetworkProviders)};
                LogUtils.log(LogUtils.level, logArgs);

                // Either provider alone counts as enabled.
                return isGpsProviders || isNetworkProviders;
            }
            Object[] logArgs = {"isLocationOpen 定位已打开"};
            LogUtils.log(LogUtils.level, logArgs);

            return true;
        }
        Object[] logArgs = {"isLocationOpen 定位已打开"};
        LogUtils.log(LogUtils.level, logArgs);
        return true;
    }
}
