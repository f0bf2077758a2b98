package mqtt;

import aiot.AiotConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.callback.FgsCallback;
import channel.DataSender;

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

    /** The link's byte channel to the watch: bytes of a message still being assembled. */
    public final Channel channel = new Channel();

    /** Carries cloud messages to the watch; null while no watch is linked. */
    public DataSender dataSender;

    public static final class Channel {
        public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    }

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

    public void setDataSender(DataSender sender) {
        this.dataSender = sender;
    }

    /**
     * The watch asks whether the cloud link can take its find-phone / location messages. That
     * needs the device's cloud credentials (product key, device name, secret), which this app does
     * not have, so the check fails and the callback says so.
     */
    public void checkFgsState(FgsCallback callback) {
        Logger.info("AiotMqtt", "checkFgsState--no device credentials");
        if (callback != null) {
            callback.onFgsCheckError("device info error", -1);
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
