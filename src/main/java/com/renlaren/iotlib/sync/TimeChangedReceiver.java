/*
 * On system time or time zone change broadcasts, reads whether the phone uses 12-hour time and
 * pushes that format to the current watch. The FitCloud SDK is used when the logged-in user's
 * current device is a FitCloud one, otherwise the creek SDK, each with a callback that only logs
 * the result.
 */
package com.renlaren.iotlib.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import appcontext.AppContextHolder;

import com.renlaren.baseframe.utils.DateUtils;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.iotlib.utils.DeviceSupportUtils;

import app.sdk.SdkManager;
import com.renlaren.baseframe.service.UserService;
import com.renlaren.databaselib.table.User;

public class TimeChangedReceiver extends BroadcastReceiver {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Returns null when no user is logged in, and that null is passed on to
     * isCurrentFitCloudDevice.
     */
    private static String currentUserId() {
        User user = UserService.getInstance().user;
        return user == null ? null : user.getUserId();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        //系统时间或时区改变
        if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction()) || Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
            //是否是12小时制
            int timeFont = DateUtils.INSTANCE.getTimeFont(AppContextHolder.getInstance().application);
            // Only a getTimeFont value of 1 counts as 12-hour; any other value sends false,
            // meaning 24-hour.
            LogUtils.log(LogUtils.level, "TimeChangedReceiver", "时间制式改变 是否12小时" + (timeFont == 1));
            //判断是否是Fitcloud或creek设备，然后设置
            if (DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(currentUserId())) {
                SdkManager.getInstance().fitCloudSdk
                        .setTimeStyle(timeFont == 1, new FitCloudTimeStyleCallback());
            } else {
                SdkManager.getInstance().creekSdk
                        .setTimeStyle(timeFont == 1, new WearKitTimeStyleCallback());
            }
        }
    }
}
