/*
 * Holds the shared state for the map feature and drives its two outward channels. It pushes JSON
 * messages into the map page by calling window.IH5CurrentSdkToH5 with Base64 text, and it sends
 * periodic location packets to the BLE device. The device controls that period through
 * handleSyncCommand, which restarts or stops a self-rescheduling message loop on a Handler owned
 * by LocationThread. context, webView, locationManager and handler are public fields set from
 * outside. They must be in place before the methods that use them run. filePath and fileSha256 are
 * filled by MapJsCommunication and consumed by startFileUpload.
 */
package app.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.appcompat.widget.ByteConversions;
import androidx.core.content.PermissionChecker;

import app.ble.model.BleEvent;
import app.ble.model.BlePacket;
import app.h5.H5CurrentData;
import listener.SendProgressListener;
import log.Logger;
import com.renlaren.baselib.base.utils.PermissionUtils;
import app.util.BleMsgManager;
import app.util.FileTransferManager;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

/**
 * There is one lazily created instance, shared by the JavaScript bridge, the BLE handlers and the
 * location thread.
 */
public final class MapManager {
    public static MapManager instance;
    /**
     * This is the delay in milliseconds between location packets. It is replaced by each nonzero
     * period from the device.
     */
    public int intervalMs = 1000;
    /**
     * While true, each location tick also appends to trajectory. stopTrajectory turns it off.
     */
    public boolean tracking = false;
    private static final int MSG_LOCATION = 0x65;
    public Context context;
    public WebView webView;
    public String fileSha256;
    public String filePath;
    public String targetDir;
    public LocationManager locationManager;
    /**
     * Entries are "longitude:latitude:epochMillis" strings. They are cleared when the device sends
     * a period of 0.
     */
    public final ArrayList<String> trajectory = new ArrayList<>();
    /**
     * This is created on LocationThread's own looper. It is null until that thread has started
     * running.
     */
    public Handler handler;

    public static MapManager getInstance() {
        if (instance == null) {
            instance = new MapManager();
        }
        return instance;
    }

    /**
     * This only clears the flag, and it does not touch recorded points.
     */
    public void stopTrajectory() {
        Logger.info("MapManage", "stopTra--null--startTrajectory--" + tracking);
        if (!tracking) {
            return;
        }
        tracking = false;
    }

    public void sendRadius(int radius) {
        H5CurrentData currentData = new H5CurrentData();
        currentData.channel = "TO H5";
        currentData.action = "setRadius";
        currentData.params = "" + radius;
        sendToH5(new Gson().toJson(currentData));
    }

    /**
     * This acts only on sub-command 0x10 with location permission granted. The packet data must
     * hold at least five bytes, because the period is read from bytes 1 to 4.
     */
    public void handleSyncCommand(BleEvent bleEvent) {
        BlePacket blePacket = bleEvent.packet;
        // Sub-command 0x10 sets the period of location reports (0 stops them).
        if (blePacket.subCmd != 0x10) {
            return;
        }
        // 权限检查
        if (PermissionUtils.checkLocationPermission(context) != PermissionChecker.PERMISSION_GRANTED) {
            Logger.debug("MapManage", "no ACCESS_FINE_LOCATION Permission");
            return;
        }
        byte[] bytes = new byte[4];
        // Byte 0 of the data is skipped. The four bytes after it are decoded by
        // ByteConversions.littleEndianToInt.
        System.arraycopy(blePacket.data, 1, bytes, 0, 4);
        int interval = ByteConversions.littleEndianToInt(bytes);
        Logger.info("MapManage", "位置同步周期--" + interval);
        // A period of 0 stops reporting. It drops the recorded trajectory, cancels any pending
        // tick and unregisters location updates, and it sends no answer to the device.
        if (interval == 0) {
            trajectory.clear();
            if (handler != null) {
                handler.removeMessages(MSG_LOCATION);
            }
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
        } else {
            // A nonzero period requires handler to exist, so LocationThread must already be
            // running.
            intervalMs = interval;
            BleMsgManager.getInstance().sendAnswer(79, bleEvent.header.msgId, ByteConversions.hexToBytes("110000"));
            // Removing pending ticks before queuing a new one keeps a single loop alive. Repeated
            // commands then only change its period and restart it at once.
            handler.removeMessages(MSG_LOCATION);
            handler.sendEmptyMessage(MSG_LOCATION);
        }
    }

    /**
     * This can be called from any thread, because the script runs inside a Runnable posted to the
     * WebView.
     */
    public void sendToH5(String msg) {
        Logger.debug("MapManage", "sendToH5--" + msg);
        // NO_WRAP keeps the output on one line. Base64 uses only letters, digits, "+", "/" and
        // "=", so it fits the single-quoted script literal without escaping.
        final String base64 = new String(Base64.encode(msg.getBytes(), Base64.NO_WRAP));
        Logger.debug("MapManage", "strBase64--" + base64);
        // webView must be set before any message is sent, or this dereference throws.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("window.IH5CurrentSdkToH5('" + base64 + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.e("MapManage", "onReceiveValue--value--" + value);
                    }
                });
            }
        });
    }

    /**
     * This thread owns a Looper on which each MSG_LOCATION tick reads the position and sends a
     * packet to the device. The tick then queues the next one after intervalMs, so ticks continue
     * until their messages are removed.
     */
    public final class LocationThread extends Thread {
        @Override
        public void run() {
            // Looper.prepare must come before the Handler is built on this thread. Looper.loop
            // then blocks here for the life of the thread.
            Looper.prepare();
            handler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == MSG_LOCATION) {
                        final MapManager outer = getOuter();
                        // 权限检查
                        if (PermissionUtils.checkLocationPermission(outer.context) != PermissionChecker.PERMISSION_GRANTED) {
                            // Without permission the tick is skipped but still rescheduled, so
                            // reporting resumes by itself once permission is granted.
                            outer.handler.sendEmptyMessageDelayed(MSG_LOCATION, intervalMs);
                            Logger.debug("MapManage", "no ACCESS_FINE_LOCATION Permission");
                            return;
                        }

                        int longitude = 0;
                        int latitude = 0;
                        int direction = 0;
                        int speed = 0;

                        // 获取经纬度
                        Location location = outer.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        // 如果gps无法获取，就通过网络获取
                        if (location == null) {
                            // When GPS has no cached fix, this registers for GPS updates and falls
                            // back to the network provider's last-known fix for this tick.
                            outer.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 2, outer.locationListener);
                            location = outer.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        }
                        if (location != null) {
                            Logger.info("MapManage", "location--" + new StringBuilder("当前的位置信息：\n")
                                    .append("精度：" + location.getLongitude() + "\n")
                                    .append("纬度：" + location.getLatitude() + "\n")
                                    .append("速度：" + location.getSpeed() + "\n")
                                    .append("方向：" + location.getBearing() + "\n"));
                            // The values are scaled to integers. A longitude of 120.123456 becomes
                            // 120123456, a bearing of 90.5 becomes 9050, and a speed of 1.25
                            // becomes 125. Without a fix, all four stay 0.
                            longitude = (int) (location.getLongitude() * 1e6);
                            latitude = (int) (location.getLatitude() * 1e6);
                            direction = (int) (location.getBearing() * 100);
                            speed = (int) (location.getSpeed() * 100);

                            if (outer.tracking) {
                                long currentTimeMillis = System.currentTimeMillis();
                                String locationStr = location.getLongitude() + ":" + location.getLatitude() + ":" + currentTimeMillis;
                                outer.trajectory.add(locationStr);
                            }
                        } else {
                            Logger.info("MapManage", "location is null");
                        }

                        // The hex payload starts with the fixed prefix "1201". It is followed by
                        // longitude and latitude in 4 bytes each, direction and speed in 2 bytes
                        // each, and a 4-byte time in seconds, giving 18 bytes in total.
                        StringBuffer s = new StringBuffer();
                        s.append("1201");

                        byte[] longitudeB = ByteConversions.intToBytesLittleEndian(longitude, 4);
                        byte[] latitudeB = ByteConversions.intToBytesLittleEndian(latitude, 4);

                        byte[] directionB = ByteConversions.intToBytesLittleEndian(direction, 2);
                        byte[] speedB = ByteConversions.intToBytesLittleEndian(speed, 2);
                        // The time is Unix seconds truncated to a 32-bit int.
                        byte[] timestampB = ByteConversions.intToBytesLittleEndian((int) (System.currentTimeMillis() / 1000), 4);

                        s.append(ByteConversions.bytesToHex(longitudeB));
                        s.append(ByteConversions.bytesToHex(latitudeB));

                        s.append(ByteConversions.bytesToHex(directionB));
                        s.append(ByteConversions.bytesToHex(speedB));
                        s.append(ByteConversions.bytesToHex(timestampB));

                        // The packet is sent even without a fix, with the location fields set to
                        // zero.
                        BleMsgManager.getInstance().sendRequest(79, ByteConversions.hexToBytes(s.toString()));

                        // Rescheduling at the end is what makes the loop periodic. It reads
                        // intervalMs afresh, so a new period applies from the next tick.
                        outer.handler.sendEmptyMessageDelayed(MSG_LOCATION, intervalMs);
                    }
                }
            };
            Looper.loop();
        }

        final MapManager getOuter() {
            return MapManager.this;
        }
    }

    /**
     * This forwards the free space reported by the device to the page as refreshDeviceStorage.
     */
    public void sendDeviceStorage(int freeSpace) {
        H5CurrentData data = new H5CurrentData();
        data.channel = "TO H5";
        data.action = "refreshDeviceStorage";
        data.params = freeSpace + "";
        sendToH5(new Gson().toJson(data));
    }

    public void sendStorageStatus(int status) {
        H5CurrentData currentData = new H5CurrentData();
        currentData.channel = "TO H5";
        currentData.action = "refreshMapStorageStatus";
        currentData.params = "" + status;
        sendToH5(new Gson().toJson(currentData));
    }

    /**
     * filePath must have been set by the bridge's sendMapToDevice, and targetDir must be set
     * before this call. The request text is "localPath&&&targetDir/fileName".
     */
    public void startFileUpload() {
        File file = new File(filePath);
        FileTransferManager.getInstance().sendFileToDevice(filePath + "&&&" + targetDir + "/" + file.getName());
        // The progress listener is attached after the transfer is requested. Each value it
        // receives is forwarded to the page as sendProgress.
        FileTransferManager.getInstance().listener = new SendProgressListener() {
            @Override
            public void onProgress(int progress) {
                H5CurrentData data = new H5CurrentData();
                data.channel = "TO H5";
                data.action = "sendProgress";
                data.params = progress + "";
                String json = new Gson().toJson(data);
                sendToH5(json);
            }
        };
    }

    // 添加此监听器以请求位置更新
    public final LocationListener locationListener = new LocationListener() {
        // Location changes are ignored here. This listener serves as the registration target for
        // requestLocationUpdates and removeUpdates, and only onProviderEnabled does anything,
        // logging missing permission.
        @Override
        public void onLocationChanged(Location location) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (PermissionUtils.checkLocationPermission(context) != PermissionChecker.PERMISSION_GRANTED) {
                Logger.debug("MapManage", "no ACCESS_FINE_LOCATION Permission");
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };
}
