/*
 * Listens for phone-state and outgoing-call broadcasts and forwards incoming-call events to a
 * connected FitCloud device as a notification. register installs a receiver on the application.
 * onReceive drops a broadcast when no device is connected, when the device model is not FitCloud,
 * or when the call switch is off. For a phone-state broadcast it resolves the number and call
 * state, falling back to PhoneStateMonitor's listener when the broadcast lacks them. It then looks
 * up a contact name and sends the name or number as the title, with the call state as the type.
 */
package com.renlaren.devicemodule.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

import app.sdk.SdkManager;

import com.renlaren.baseframe.BaseApplication;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.devicemodule.utils.SwitchStatusUtils;
import com.renlaren.iotlib.bean.NotificationInfoBean;
import com.renlaren.iotlib.utils.DeviceSupportUtils;

public class PhoneReceiver extends BroadcastReceiver {

    private static final String TAG = "PhoneReceiver";

    /**
     * Holds the context of the most recent broadcast.
     */
    public Context context;

    public static void register(BaseApplication application) {
        LogUtils.log(LogUtils.level, TAG, "注册电话广播");
        IntentFilter filter = new IntentFilter();
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        filter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        // Priority 1000 asks for these broadcasts ahead of lower-priority receivers. Each call
        // creates and registers a new receiver, so calling register twice delivers each broadcast
        // twice.
        filter.setPriority(1000);
        PhoneReceiver receiver = new PhoneReceiver();
        application.registerReceiver(receiver, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (!DeviceObserver.getInstance().isAnyConnected()) {
            LogUtils.log(LogUtils.level, TAG, "设备未连接");
            return;
        }
        if (DeviceObserver.getInstance().device == null ||
                StringUtils2.isBlank(DeviceObserver.getInstance().device.getDeviceModel()) ||
                !DeviceSupportUtils.INSTANCE.isFitCloudDevice(DeviceObserver.getInstance().device.getDeviceModel())
        ) { // 非 Fit cloud 设备不处理
            LogUtils.log(LogUtils.level, TAG, "非Fit cloud 设备");
            return;
        }
        String action = intent.getAction();
        int callState = 3;
        String number;
        getResultData();
        LogUtils.log(LogUtils.level, TAG, "收到电话广播" + action);
        if (!SwitchStatusUtils.INSTANCE.getPhoneStatus().isPhoneOpen()) {
            LogUtils.log(LogUtils.level, TAG, "来电提醒开关未打开");
            return;
        }
        if (action == null) {
            return;
        }
        // Outgoing calls send nothing; the number is read and discarded.
        if (action.equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
            intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            return;
        } else {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            String phone = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // When the broadcast carries no number, the number last seen by PhoneStateMonitor's
            // listener is used, or empty when there is none.
            if (phone == null) {
                phone = PhoneStateMonitor.getInstance().listener != null && PhoneStateMonitor.getInstance().listener.phoneNumber != null
                        ? PhoneStateMonitor.getInstance().listener.phoneNumber : "";
            }
            LogUtils.log(LogUtils.level, new Object[]{TAG, "来电状态：", "电话响铃 state:" + state + "|phone:" + phone});
            // Without a number, nothing is sent.
            if (phone == null || phone.isEmpty()) {
                LogUtils.log(LogUtils.level, TAG, "号码为空");
                return;
            }
            // Ringing maps to CALL_STATE_RINGING and off-hook maps to CALL_STATE_OFFHOOK. Idle is
            // sent as 3 rather than CALL_STATE_IDLE, and unknown strings become -1.
            if (state != null) {
                if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                    callState = TelephonyManager.CALL_STATE_RINGING;
                } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
                    callState = 3;
                } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    callState = TelephonyManager.CALL_STATE_OFFHOOK;
                } else {
                    callState = -1;
                }

            } else {
                callState = PhoneStateMonitor.getInstance().listener.callState;
            }
            // Any state below 1, such as the -1 for unknown strings, is replaced by the listener's
            // state, while idle's 3 passes unchanged.
            if (callState < 1) {
                callState = PhoneStateMonitor.getInstance().listener.callState;
            }
            number = phone;
        }

        String extraIncomingName = "";
        try {
            // Queries the contacts phone-filter URI for the number and takes the display name of
            // the first match. No match, a null cursor or a refused permission leaves the name
            // empty.
            Uri uri = Uri.parse("content://com.android.contacts/data/phones/filter/" + number);
            Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    extraIncomingName = cursor.getString(0);
                }
                cursor.close();
            }
        } catch (SecurityException ex) {
            ex.printStackTrace();
            LogUtils.log(LogUtils.level, TAG, ex.getMessage());
        }

        // 名字为空或者名字与手机号一样，则判定为无备注名称
        String compactName = extraIncomingName.trim().replace(" ", "");
        // Spaces are removed before comparing, so a contact saved as 555 0100 for number 5550100
        // counts as unnamed and the number is sent instead.
        if (compactName.equals(number)) {
            extraIncomingName = "";
        }

        LogUtils.log(LogUtils.level, TAG, "extraIncomingName = " + extraIncomingName);
        NotificationInfoBean infoBean = new NotificationInfoBean();
        // The call state travels as the notification type. The title is the contact name when one
        // was found, otherwise the number.
        infoBean.setNotifyType(callState);
        if (StringUtils2.isNotBlank(extraIncomingName)) {
            infoBean.setNotifyTitle(extraIncomingName);
        } else {
            infoBean.setNotifyTitle(number);
        }

        // Sent through the FitCloud SDK, matching the device-model check at the top.
        SdkManager.getInstance().fitCloudSdk.sendNotification(infoBean, new CallNotifyCallback());
    }
}
