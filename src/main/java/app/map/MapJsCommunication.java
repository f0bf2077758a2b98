/*
 * Bridges the map web page to native code through one JavaScript entry point that takes a JSON
 * command. An H5CurrentData whose channel is "TO SDK" is dispatched by its action. Each action
 * either builds a "TO H5" reply that is sent back through MapManager.sendToH5, or acts without a
 * reply: it starts a download, sends a BLE file command, or changes a file under the SDK's
 * h5_download folder. A "TO BLE" command carries hex content that is forwarded straight to
 * BleMsgManager. Every path supplied by the page is checked with isInDir before it is used.
 */
package app.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.appcompat.widget.ByteConversions;
import androidx.core.content.PermissionChecker;

import app.h5.FileInfo;
import app.h5.H5BleData;
import app.h5.H5CurrentData;
import app.http.FileDownloadTask;
import app.http.HttpUtil;
import log.Logger;
import com.renlaren.baselib.base.utils.PermissionUtils;
import bt.transfer.AliBtManager;
import app.util.BleMsgManager;
import app.util.BleMsgReceiver;
import app.util.FileTransferManager;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * One instance is meant to be registered on the map WebView, where its annotated method becomes
 * callable from page script.
 */
public final class MapJsCommunication {
    public final Context context;
    public final Gson gson;
    /**
     * These are static, so the last device identity read from BleMsgReceiver outlives any instance
     * and is reused whenever device info is later absent.
     */
    public static String productKey = "YOUR_PRODUCT_KEY";
    public static String deviceName = "YOUR_DEVICE_NAME";

    public MapJsCommunication(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * As a JavascriptInterface method it runs on the WebView's bridge thread, not the UI thread.
     * Replies reach the page only through sendToH5, which posts to the WebView.
     */
    @JavascriptInterface
    public void IH5CurrentH5ToSdk(String params) {
        // js传来的命令
        Logger.debug("MapJsCommunication", "js--IH5CurrentH5ToSdk---" + params);
        // The page must send a JSON object with channel, action and params fields.
        H5CurrentData currentData = gson.fromJson(params, H5CurrentData.class);
        Logger.debug("MapJsCommunication", "js--IH5CurrentH5ToSdk---" + currentData.toString());
        // A "TO APP" command is accepted but ignored.
        if (currentData.channel.equals("TO APP")) {
        } else if (currentData.channel.equals("TO SDK")) {
            Logger.debug("MapJsCommunication", "--H5CURRENT_TOSDK--");  //js 调用SDK
            H5CurrentData data = new H5CurrentData();
            data.channel = "TO H5";
            // Cases that end with break fall through to the reply check below, so they answer only
            // if they set data.action. Cases that return never send a reply from here.
            switch (currentData.action) {
                case "getNetWorkState":
                    ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    // This yields "true" only for an active network that reports itself connected,
                    // and "false" when there is no active network at all.
                    boolean isConnected = mNetworkInfo != null && mNetworkInfo.isConnected();
                    data.action = "refreshNetWorkState";
                    data.params = "" + isConnected;
                    break;
                case "getDeviceState":
                    // 2: SDK inited and BLE ready, 1: SDK inited only, 0: otherwise
                    data.action = "refreshDeviceState";
                    data.params = "" + (!AliBtManager.getInstance().inited || !BleMsgManager.getInstance().btReady
                            ? AliBtManager.getInstance().inited && !BleMsgManager.getInstance().btReady ? 1 : 0 : 2);
                    break;
                case "getPk":
                    data.action = "refreshPk";
                    if (BleMsgReceiver.getInstance().deviceInfo != null) {
                        productKey = BleMsgReceiver.getInstance().deviceInfo.productKey;
                        deviceName = BleMsgReceiver.getInstance().deviceInfo.deviceName;
                    }
                    // The reply is the product key and device name joined by "&%&", the same
                    // separator the page uses in its own params.
                    data.params = productKey + "&%&" + deviceName;
                    break;
                // This replies "longitude:latitude". It stays at "0:0" when location permission is
                // missing or no provider has a last-known fix.
                case "getLocation":
                    data.action = "refreshLocation";
                    MapManager manager = MapManager.getInstance();
                    String locationStr = "0:0";
                    // 权限检查
                    if (PermissionUtils.checkLocationPermission(manager.context) != PermissionChecker.PERMISSION_GRANTED) {
                        Logger.debug("MapManage", "no ACCESS_FINE_LOCATION Permission");
                    } else {
                        // The GPS last-known fix is preferred. The provider scan below runs only
                        // when GPS has none.
                        Location lastLocation = manager.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (lastLocation != null) {
                            locationStr = lastLocation.getLongitude() + ":" + lastLocation.getLatitude();
                        } else {
                            Location bestLocation = null;
                            if (PermissionUtils.checkLocationPermission(manager.context) != PermissionChecker.PERMISSION_GRANTED) {
                                Logger.debug("MapManage", "no ACCESS_FINE_LOCATION Permission");
                            } else {
                                // 选择最准确的位置数据
                                for (String provider : manager.locationManager.getProviders(true)) {
                                    Location providerLocation = manager.locationManager.getLastKnownLocation(provider);
                                    // A smaller accuracy value means a tighter radius. With fixes
                                    // of accuracy 20 and 5, the one at 5 is kept.
                                    if (providerLocation != null && (bestLocation == null || providerLocation.getAccuracy() < bestLocation.getAccuracy())) {
                                        bestLocation = providerLocation;
                                    }
                                }
                            }
                            if (bestLocation != null) {
                                locationStr = bestLocation.getLongitude() + ":" + bestLocation.getLatitude();
                            } else {
                                Logger.debug("MapManage", "location is null ");
                            }
                            // When GPS had no cached fix, this registers MapManager's shared
                            // listener for GPS updates every 1000 ms or 2 m. A later request may
                            // then find a GPS fix.
                            manager.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 2, manager.locationListener);
                        }
                    }
                    data.params = "" + locationStr;
                    break;
                // This lists each direct child of h5_download, files and folders alike, as a
                // FileInfo with size, modification time, name and absolute path. A missing folder
                // yields an empty JSON array "[]".
                case "getDirList":
                    String rootPath = AliBtManager.getInstance().getSdkDirPath() + "h5_download/";
                    System.out.println("getDirList：" + rootPath);
                    File dir = new File(rootPath);
                    List<FileInfo> strings = new ArrayList<>();
                    if (dir.exists() && dir.isDirectory()) {
                        for (File child : dir.listFiles()) {
                            strings.add(new FileInfo(FileTransferManager.getDirectorySize(child), child.lastModified(), child.getName(), child.getAbsolutePath()));
                        }
                    } else {
                        System.out.println("文件夹不存在或者不是一个目录！");
                    }
                    for (int i = 0; i < strings.size(); i++) {
                        Logger.debug("MapJsCommunication", "strings--" + strings.get(i).toString());
                    }
                    data.action = "refreshDirList";
                    data.params = gson.toJson(strings);
                    break;
                // The page sends "url&%&fileName". Anything that does not split into exactly two
                // parts is dropped silently.
                case "downloadFile":
                    String[] paths = currentData.params.split("&%&");
                    Logger.debug("MapJsCommunication", "js--downloadFile---" + paths.length);
                    for (int i = 0; i < paths.length; i++) {
                        Logger.debug("MapJsCommunication", "paths--" + paths[i]);
                    }
                    if (paths.length != 2) {
                        return;
                    }

                    String downloadDir = AliBtManager.getInstance().getSdkDirPath() + "h5_download/";
                    // 创建下载任务
                    String url = paths[0];
                    String fileName = paths[1];
                    // The name is appended to the download folder and resolved, so a name such as
                    // "../x" that escapes the folder stops the request.
                    if (!isInDir(downloadDir, downloadDir + fileName)) {
                        return;
                    }
                    FileDownloadTask downloadTask = new FileDownloadTask(downloadDir, url, fileName);

                    // The listener is a single static slot on HttpUtil, so a later download
                    // replaces this one. It is installed before the download thread is started.
                    HttpUtil.progressListener = new HttpUtil.ProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            // Intermediate percentages are ignored. Only completion at 100 and
                            // failure at -1 are reported to the page, as "success&%&<hash>" or
                            // "fail".
                            if (progress == -1 || progress == 100) {
                                H5CurrentData data = new H5CurrentData();
                                data.channel = "TO H5";
                                data.action = "downloadProgress";
                                String param = "";
                                if (progress == 100) {
                                    param = "success";
                                    // 计算下载文件的SHA-256并传给H5
                                    File file = new File(downloadDir + paths[1]);
                                    String sha256 = null;
                                    MessageDigest digest;
                                    try {
                                        // If SHA-256 is unavailable, the file is still read but
                                        // nothing is hashed, and the hash part stays null.
                                        digest = MessageDigest.getInstance("SHA-256");
                                    } catch (NoSuchAlgorithmException e) {
                                        e.printStackTrace();
                                        Logger.debug("getFileSHA256", "NoSuchAlgorithmException == " + e.getMessage());
                                        digest = null;
                                    }
                                    try {
                                        FileInputStream stream = new FileInputStream(file);
                                        byte[] buffer = new byte[1024];
                                        int read;
                                        // The file is hashed in 1024-byte chunks, so large
                                        // downloads are never held in memory at once.
                                        while ((read = stream.read(buffer)) != -1) {
                                            if (digest != null) {
                                                digest.update(buffer, 0, read);
                                            }
                                        }
                                        stream.close();
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                        Logger.debug("getFileSHA256", "FileNotFoundException--" + e.getMessage());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        Logger.debug("getFileSHA256", "IOException--" + e.getMessage());
                                    }
                                    if (digest != null) {
                                        byte[] hash = digest.digest();
                                        Log.i("DataUtils", "sha256B--" + ByteConversions.bytesToHex(hash));
                                        // java.util.Base64 needs API 26
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            sha256 = Base64.getEncoder().encodeToString(hash);
                                        }
                                        Logger.debug("DataUtils", "sha256--" + sha256);
                                    }
                                    // A null hash is concatenated as the text "null", giving
                                    // "success&%&null".
                                    param += "&%&" + sha256;
                                } else if (progress == -1) {
                                    param = "fail";
                                }
                                data.params = param;
                                // This reply is built inside the callback, on whatever thread
                                // reports progress. sendToH5 posts it to the WebView.
                                MapManager.getInstance().sendToH5(gson.toJson(data));
                            }
                        }
                    };
                    // 启动下载任务
                    new Thread(downloadTask).start();

                    // Return rather than break, so the page gets no immediate reply and learns the
                    // outcome only from downloadProgress.
                    return;
                case "getMapLevel":
                    // This sends a fixed two-byte payload under command 70. Any reply arrives
                    // asynchronously from the device, not here.
                    BleMsgManager.getInstance().sendFileData(70, ByteConversions.hexToBytes("0700"));
                    return;
                case "sendMapToDevice":
                    // The params are "absolutePath&%&hash". The path must resolve inside
                    // h5_download.
                    String[] p = currentData.params.split("&%&");
                    String sendBase = AliBtManager.getInstance().getSdkDirPath() + "h5_download/";
                    if (!isInDir(sendBase, p[0])) {
                        return;
                    }
                    MapManager mapManager = MapManager.getInstance();
                    // 要发送的文件path
                    mapManager.filePath = p[0];
                    // The hash text is not decoded. Its characters' bytes are stored as hex, so
                    // "ab" becomes the hex of 0x61 0x62. MapManager keeps this together with
                    // filePath, which startFileUpload later reads.
                    mapManager.fileSha256 = ByteConversions.bytesToHex(p[1].getBytes());
                    // Only a fixed command goes to the device here. The file itself is sent later,
                    // by MapManager.startFileUpload.
                    BleMsgManager.getInstance().sendFileData(70, ByteConversions.hexToBytes("0500"));
                    return;
                case "fileReName":
                    String[] renamePaths = currentData.params.split("&%&");
                    if (renamePaths.length != 2) {
                        return;
                    }
                    String renameBase = AliBtManager.getInstance().getSdkDirPath() + "h5_download/";
                    // Both the old and the new absolute path must resolve inside h5_download, so a
                    // rename can't move a file out of it.
                    if (!isInDir(renameBase, renamePaths[0]) || !isInDir(renameBase, renamePaths[1])) {
                        return;
                    }
                    File renameFile = new File(renamePaths[0]);
                    // Only an existing plain file is renamed. Directories and missing paths are
                    // just logged, and no reply goes to the page.
                    Logger.debug("FileManage",
                            renameFile.exists()
                            ? !renameFile.isDirectory()
                            ? renameFile.renameTo(new File(renamePaths[1])) ? "文件重命名成功！" : "文件重命名失败！"
                            : "该路径指向一个目录而非文件！"
                            : "要重命名的文件不存在！");
                    return;
                case "deleteFile":
                    // The param is one absolute path. A path outside h5_download breaks out with
                    // no action and no reply.
                    String deleteBase = AliBtManager.getInstance().getSdkDirPath() + "h5_download/";
                    if (!isInDir(deleteBase, currentData.params)) {
                        break;
                    }
                    File target = new File(currentData.params);
                    String result;
                    if (target.exists()) {
                        // A directory is removed through FileTransferManager.deleteDirectory, and
                        // its outcome is not logged.
                        if (target.isDirectory()) {
                            FileTransferManager.deleteDirectory(target);
                            break;
                        }
                        result = target.delete() ? "文件已成功删除" : "无法删除文件";
                    } else {
                        result = "文件不存在";
                    }
                    Logger.debug("FileManage", result);
                    break;
                // This only sends a fixed command to the device. The free space comes back later
                // through MapManager.sendDeviceStorage.
                case "getDeviceStorage":
                    BleMsgManager.getInstance().sendFileData(70, ByteConversions.hexToBytes("0B00"));
                    break;
            }
            // An action left unset skips the reply. TextUtils.isEmpty treats null as empty, so
            // deleteFile and getDeviceStorage stay silent.
            if (!TextUtils.isEmpty(data.action)) {
                MapManager.getInstance().sendToH5(gson.toJson(data));
            }
        } else if (currentData.channel.equals("TO BLE")) {
            // Here params holds a second JSON document. Its hex content is sent unchanged under
            // command 70, and empty content is skipped.
            H5BleData h5BleData = gson.fromJson(currentData.params, H5BleData.class);
            Logger.debug("MapJsCommunication", "h5BleData--" + h5BleData.toString());
            if (!TextUtils.isEmpty(h5BleData.content)) {
                BleMsgManager.getInstance().sendFileData(70, ByteConversions.hexToBytes(h5BleData.content));
            }
        }
    }

    /**
     * Both paths are made canonical, which resolves "..", before comparing. The separator is
     * appended so that a sibling such as "h5_download_old" does not match "h5_download". The base
     * folder itself does not match either, because its canonical form lacks the trailing
     * separator. Any IOException counts as outside.
     */
    private static boolean isInDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
