package mqtt;

import aiot.AiotConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import callback.Id2DispatchCallback;
import callback.LpConnectStateCallback;
import callback.TransDispatchCallback;

import client.DispatchClient;

import log.Logger;

public final class MqttManager implements DispatchClient {
    public static MqttManager instance;

    public final ArrayList<LpConnectStateCallback> lpConnectStateCallbacks = new ArrayList<>();
    public final ArrayList<Id2DispatchCallback> id2DispatchCallbacks = new ArrayList<>();
    public final ArrayList<TransDispatchCallback> transDispatchCallbacks = new ArrayList<>();

    public final AiotConfig config = AiotConfig.INSTANCE;

    /**
     * Writes authMode on the shared AiotConfig.INSTANCE, so the change affects every holder of
     * that config.
     */
    public MqttManager(Context context) {
        config.getClass();
        config.getClass();
        config.authMode = 2;
        config.getClass();
        config.getClass();
        if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
            Log.e("AiotMqtt", "device info error");
            Logger.info("AiotMqtt", "passWord ==> null");
        }
    }

    @Override
    public void addId2DispatchCallback(Id2DispatchCallback callback) {
        // A callback already present, by equals, is not added again. Each callback appears at most
        // once per list.
        if (!id2DispatchCallbacks.contains(callback)) {
            id2DispatchCallbacks.add(callback);
        }
    }

    @Override
    public void addLpConnectStateCallback(LpConnectStateCallback callback) {
        if (!lpConnectStateCallbacks.contains(callback)) {
            lpConnectStateCallbacks.add(callback);
        }
    }

    @Override
    public void addTransDispatchCallback(TransDispatchCallback callback) {
        if (!transDispatchCallbacks.contains(callback)) {
            transDispatchCallbacks.add(callback);
        }
    }
}
