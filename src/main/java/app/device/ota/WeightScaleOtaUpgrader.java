/*
 * Upgrades a weight scale's firmware over BLE. onStart resolves the image: a .zip is unzipped and
 * its manifest.json gives the bin and dat paths. protocol then loads the image, and the task
 * connects. The callbacks then discover services and characteristics, read a version
 * characteristic and enable notifications. After that, runStateMachine walks currentOp phases 1 to
 * 5 and subOp steps, encoding numbered commands with protocol.encodeData and queueing their
 * chunks. writeNextChunk keeps at most one write in flight through the writing flag;
 * onWriteComplete clears the flag and re-enters the state machine, while notifications decoded in
 * onDataReceived advance the phase or update sentSize. A timer disconnects when responses stop,
 * and disconnect handling either finishes or requests a reconnect.
 */
package app.device.ota;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import app.util.ToolkitUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.events.EventDispatcher;
import app.common.AppConfig;
import app.common.CountdownTimer;
import app.common.DataFormatter;
import events.EventBus;
import log.Logger;

import base.BaseUpgradeTask;
import ble.BleCharacteristic;

import org.json.JSONObject;

/**
 * 体脂称 OTA 升级器
 */
public final class WeightScaleOtaUpgrader extends BaseUpgradeTask {

    /**
     * Holds one of two timers: the response-checking timer started once notifications are enabled,
     * or the 2000 ms timer started on success that disconnects. Every teardown path cancels it and
     * sets it to null.
     */
    public CountdownTimer timeoutTimer;
    /**
     * True from the moment a chunk is handed to writeData until onWriteComplete for the OTA
     * service clears it. writeNextChunk sends nothing while it is set, so only one write is
     * outstanding at a time.
     */
    public boolean writing = false;
    /**
     * Updated on every notification except the version read; the timeout callback compares against
     * it. While it is still 0, the first check disconnects unless a notification has already
     * arrived.
     */
    public long lastResponseTime = 0L;

    /**
     * Upgrade phase, from 1 to 5. It moves forward only when the device acknowledges requestOpCode
     * 1 to 4 with status 1, or when the skip path jumps straight to phase 4.
     */
    public int currentOp;
    /**
     * Step within the current phase. Each runStateMachine call advances it before queueing, so the
     * next write completion runs the following step.
     */
    public int subOp;
    /**
     * Image size taken from the "file_size" entry that protocol returns when loading the file; it
     * is the denominator of the progress percentage.
     */
    public int fileSize;
    /**
     * Bytes counted as sent. On the normal path the device's receivedSize receipt overwrites it;
     * on the skip path it grows by the length of each queued data chunk.
     */
    public int sentSize;
    /**
     * Set to 10 in onStart and passed as "prn" to commands 6 and 8 only.
     */
    public int prnValue;
    /**
     * Highest percentage already reported, so upgrading progress is only posted when the value
     * rises.
     */
    public int lastPercent;

    /**
     * Set when the device acknowledges requestOpCode 3. The skip path needs it, together with
     * sentSize reaching fileSize, before moving to phase 4.
     */
    public boolean fileSent;

    public String binPath;
    /**
     * Empty for a plain image file; for a .zip it is the dat_file named in the manifest, resolved
     * under tempDir.
     */
    public String datPath;
    /**
     * 0 for a plain image file and 1 for a .zip package; passed as "type" with every encode and
     * load call.
     */
    public int fileType;
    /**
     * Extraction directory for a .zip package. stop, onStop and every disconnect delete it and set
     * it to null.
     */
    public String tempDir;

    /**
     * First map returned when protocol loads the file; its "code" must be 0 and its "file_size"
     * sets fileSize.
     */
    public HashMap<String, Object> fileInfo;
    public ICBleProtocol protocol;
    /**
     * FIFO of pending writes, served from index 0. An item is removed as soon as its last chunk is
     * taken, so an empty queue means nothing is left to start even while one write is still in
     * flight.
     */
    public ArrayList<PendingWrite> writeQueue;
    /**
     * Chosen in onStart from the device type. It selects a phase 3 that sends no command 6 and
     * counts progress locally instead of waiting for receipts.
     */
    public boolean isSkipDevice;
    /**
     * Set just before success is reported, so the later disconnect finishes the task instead of
     * requesting a reconnect.
     */
    public boolean upgradeFinished;

    // ---- Write queue management ----

    public static final class PendingWrite {
        /**
         * Index of the next chunk to send; the item is spent once it equals chunks.size().
         */
        public int nextIndex;
        public List<byte[]> chunks;
        /**
         * Passed through unchanged to writeData; the queue itself does not reorder by it.
         */
        public int priority;
        /**
         * Decides both the write mode and the characteristic that writeNextChunk targets.
         */
        public ICBlePWriteDataModel.ICBlePWriteDataType writeType;
    }

    // ---- BLE data transmission ----

    public final void queueWriteWithoutResponse(int priority, List chunks) {
        // Wraps the chunks as one queued item and tries to send immediately. If a write is already
        // in flight, the chunks wait until onWriteComplete re-enters the state machine.
        PendingWrite pw = new PendingWrite();
        pw.nextIndex = 0;
        pw.chunks = chunks;
        pw.priority = priority;
        pw.writeType = ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse;
        writeQueue.add(pw);
        writeNextChunk();
    }

    /**
     * Same as queueWriteWithoutResponse, but the chunks are written with response to the 1531
     * characteristic.
     */
    public final void queueWriteWithResponse(int priority, List chunks) {
        PendingWrite pw = new PendingWrite();
        pw.nextIndex = 0;
        pw.chunks = chunks;
        pw.priority = priority;
        pw.writeType = ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse;
        writeQueue.add(pw);
        writeNextChunk();
    }

    /**
     * Shorthand for a with-response write at priority 100, used for commands 1, 6, 7 and the skip
     * path's command 7.
     */
    public final void queueWrite(List<byte[]> chunks) {
        PendingWrite pw = new PendingWrite();
        pw.nextIndex = 0;
        pw.chunks = chunks;
        pw.priority = 100;
        pw.writeType = ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithResponse;
        writeQueue.add(pw);
        writeNextChunk();
    }

    /**
     * 发送队列中的下一个数据包
     */
    public final void writeNextChunk() {
        // Returning here keeps writes strictly one at a time; the next attempt comes from the
        // state machine after onWriteComplete clears the flag.
        if (writing) {
            Logger.debug(device.macAddr, "writing");
            return;
        }
        if (writeQueue.size() == 0) {
            Logger.debug(device.macAddr, "write size = 0");
            return;
        }

        PendingWrite current = writeQueue.get(0);
        // A head item with no chunks left, for example one queued with an empty list, is dropped
        // and the next item is used instead.
        if (current.chunks.size() == current.nextIndex) {
            writeQueue.remove(0);
            if (writeQueue.size() == 0) return;
            current = writeQueue.get(0);
        }

        byte[] data = current.chunks.get(current.nextIndex);
        current.nextIndex++;
        writing = true;
        // Removing the item as soon as its last chunk is taken is what lets phase 3 see an empty
        // queue and build the next batch without waiting for a further call.
        if (current.chunks.size() == current.nextIndex) {
            writeQueue.remove(0);
        }

        ICBlePWriteDataModel.ICBlePWriteDataType type = current.writeType;
        // Without-response chunks, which are the image data and commands 2 and 4, go to the 1532
        // characteristic. Everything else goes to 1531, the characteristic whose notifications are
        // enabled.
        if (type == ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse) {
            writeData(data, "00001530-1212-EFDE-1523-785FEABCD123",
                    "00001532-1212-EFDE-1523-785FEABCD123",
                    type,
                    current.priority);
        } else {
            writeData(data, "00001530-1212-EFDE-1523-785FEABCD123",
                    "00001531-1212-EFDE-1523-785FEABCD123",
                    type,
                    current.priority);
        }
    }

    // ---- State machine ----

    public final void runStateMachine() {
        // Performs at most one step for the current pair of currentOp and subOp. Re-entry comes
        // from onNotifyStateChanged, onWriteComplete and the handlers in onDataReceived.
        Logger.debug(device.macAddr, "cur_op=%d, sub_op=%d", currentOp, subOp);

        switch (currentOp) {
            // Phase 1 sends command 1 with response, then command 2 without response. At subOp 2
            // onWriteComplete stops re-entering, and the phase waits for the device to acknowledge
            // requestOpCode 1.
            case 1: {
                if (subOp == 0) {
                    subOp = 1;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("filepath", binPath);
                    params.put("datpath", datPath);
                    params.put("type", fileType);
                    List chunks = protocol.encodeData(params, 1);
                    if (chunks != null && chunks.size() > 0) {
                        queueWrite(chunks);
                    }
                } else if (subOp == 1) {
                    subOp = 2;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("filepath", binPath);
                    params.put("datpath", datPath);
                    params.put("type", fileType);
                    List chunks = protocol.encodeData(params, 2);
                    if (chunks != null && chunks.size() > 0) {
                        queueWriteWithoutResponse(1, chunks);
                    }
                }
                break;
            }

            // Phase 2 sends command 3 with response, command 4 without response, and then a merged
            // packet. It stops at subOp 3 until the device acknowledges requestOpCode 2.
            case 2: {
                if (subOp == 0) {
                    subOp = 1;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("filepath", binPath);
                    params.put("datpath", datPath);
                    params.put("type", fileType);
                    List chunks = protocol.encodeData(params, 3);
                    if (chunks != null && chunks.size() > 0) {
                        queueWriteWithResponse(50, chunks);
                    }
                } else if (subOp == 1) {
                    subOp = 2;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("filepath", binPath);
                    params.put("datpath", datPath);
                    params.put("type", fileType);
                    List chunks = protocol.encodeData(params, 4);
                    if (chunks != null && chunks.size() > 0) {
                        queueWriteWithoutResponse(10, chunks);
                    }
                } else if (subOp == 2) {
                    subOp = 3;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("filepath", binPath);
                    params.put("datpath", datPath);
                    params.put("type", fileType);
                    // The merged packet is command 4's first chunk with its first two bytes taken
                    // from command 5's first chunk. For example, [a,b,c,d] combined with [x,y]
                    // becomes [x,y,c,d], written with response.
                    byte[] crcChunk = protocol.encodeData(params, 4).get(0);
                    List crcChunks = protocol.encodeData(params, 5);
                    if (crcChunks != null && crcChunks.size() > 0) {
                        byte[] exec = (byte[]) crcChunks.get(0);
                        crcChunk[0] = exec[0];
                        crcChunk[1] = exec[1];
                        ArrayList wrapper = new ArrayList();
                        wrapper.add(crcChunk);
                        queueWriteWithResponse(50, wrapper);
                    }
                }
                break;
            }

            // Normal phase 3 sends command 6 carrying prn, then command 7. It then alternates
            // between queueing a data batch at subOp 2 and draining it at subOp 3. A type 17
            // receipt in onDataReceived resets subOp to 2 for the next batch.
            case 3: {
                if (!isSkipDevice) {
                    if (subOp == 0) {
                        subOp = 1;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("filepath", binPath);
                        params.put("datpath", datPath);
                        params.put("type", fileType);
                        params.put("prn", prnValue);
                        List chunks = protocol.encodeData(params, 6);
                        if (chunks != null && chunks.size() > 0) {
                            queueWrite(chunks);
                        }
                    } else if (subOp == 1) {
                        subOp = 2;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("filepath", binPath);
                        params.put("datpath", datPath);
                        params.put("type", fileType);
                        List chunks = protocol.encodeData(params, 7);
                        if (chunks != null && chunks.size() > 0) {
                            queueWrite(chunks);
                        }
                    } else if (subOp == 2) {
                        // Chunks still queued, for example when a receipt arrives mid-batch, are
                        // drained before a new batch is encoded.
                        if (writeQueue.size() != 0) {
                            writeNextChunk();
                            return;
                        }
                        // Command 8 encodes the next batch starting at sent_size. Once sentSize
                        // reaches fileSize, subOp 4 ends re-entry from onWriteComplete, and the
                        // device's acknowledgement of requestOpCode 3 moves the upgrade to phase
                        // 4.
                        if (sentSize < fileSize) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("filepath", binPath);
                            params.put("datpath", datPath);
                            params.put("type", fileType);
                            params.put("sent_size", sentSize);
                            params.put("prn", prnValue);
                            if (writeQueue.size() == 0) {
                                queueWriteWithoutResponse(0, protocol.encodeData(params, 8));
                            }
                            subOp = 3;
                        } else {
                            subOp = 4;
                        }
                    } else if (subOp == 3) {
                        writeNextChunk();
                    }
                } else {
                    // Skip device path
                    if (subOp == 0) {
                        subOp = 1;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("filepath", binPath);
                        params.put("datpath", datPath);
                        params.put("type", fileType);
                        List chunks = protocol.encodeData(params, 7);
                        if (chunks != null && chunks.size() > 0) {
                            queueWrite(chunks);
                        }
                    } else if (subOp == 1) {
                        if (writeQueue.size() != 0) {
                            writeNextChunk();
                            return;
                        }
                        // Progress is counted from the chunk lengths at the moment they are
                        // queued, not from device receipts. For example, 20 chunks of 20 bytes add
                        // 400 to sentSize.
                        if (sentSize < fileSize) {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("filepath", binPath);
                            params.put("datpath", datPath);
                            params.put("type", fileType);
                            params.put("sent_size", sentSize);
                            params.put("prn", prnValue);
                            if (writeQueue.size() == 0) {
                                List<byte[]> dataChunks = protocol.encodeData(params, 8);
                                queueWriteWithoutResponse(0, dataChunks);
                                for (byte[] b : dataChunks) {
                                    sentSize += b.length;
                                }
                            }
                            subOp = 1;
                            reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
                        } else if (fileSent) {
                            currentOp = 4;
                            subOp = 0;
                            // Clearing writing lets phase 4's command go out at once instead of
                            // being held back by the flag.
                            writing = false;
                            runStateMachine();
                        }
                    }
                }
                break;
            }

            // Phase 4 sends command 9 with response. onWriteComplete never re-enters here, so the
            // next step waits for the device to acknowledge requestOpCode 4.
            case 4: {
                Logger.debug(device.macAddr, "sent size=0，remain=" + writeQueue.size());
                subOp = 0;
                HashMap<String, Object> params = new HashMap<>();
                params.put("filepath", binPath);
                params.put("datpath", datPath);
                params.put("type", fileType);
                List chunks = protocol.encodeData(params, 9);
                if (chunks != null && chunks.size() > 0) {
                    queueWriteWithResponse(100, chunks);
                }
                break;
            }

            // Phase 5 sends command 10 and pauses 500 ms. It then replaces the response timer with
            // a 2000 ms timer that disconnects, after marking the upgrade finished and reporting
            // success.
            case 5: {
                if (subOp == 0) {
                    subOp = 1;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("filepath", binPath);
                    params.put("datpath", datPath);
                    params.put("type", fileType);
                    List chunks = protocol.encodeData(params, 10);
                    if (chunks != null && chunks.size() > 0) {
                        queueWriteWithResponse(100, chunks);
                    }

                    // Brief pause before stopping activity
                    try { Thread.sleep(500L); } catch (InterruptedException e) { e.printStackTrace(); }

                    // Stop the timeout timer
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }
                    // Must be set before the disconnect so that onConnectStateChanged finishes
                    // instead of posting a reconnect.
                    upgradeFinished = true;
                    reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess);

                    // Fallback timeout
                    final Integer successDelayMs = 2000;
                    CountdownTimer.TimerCallback successTimeoutCallback = new CountdownTimer.TimerCallback() {
                        @Override
                        public final void onTimeout() {
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer = null;
                            }
                            disconnect();
                        }
                    };
                    timeoutTimer = new CountdownTimer(successDelayMs, successTimeoutCallback);
                    timeoutTimer.start();

                } else if (subOp == 1) {
                    subOp = 2;
                }
                break;
            }
        }
    }

    /**
     * Posts progress as an upload-data event. Upgrading computes a percentage that is posted only
     * if it rose; success always posts 100 and also dispatches a clear-cache event; any other
     * status posts 0. For example, with sentSize 4096 and fileSize 20480, 4096/20480.0*100 = 20.
     */
    public final void reportProgress(ICConstant.ICUpgradeStatus status) {
        int percent = 0;

        if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading) {
            // With fileSize 0 and sentSize 0 the division gives NaN, which casts to 0. That is not
            // above lastPercent, so nothing is posted.
            percent = (int) (sentSize / (double) fileSize * 100.0);
            if (lastPercent >= percent) return;
            lastPercent = percent;
        } else if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess) {
            percent = 100;
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("type", 5);
        data.put("status", status);
        data.put("percent", percent);

        postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData, data);

        // After success, the cache entry keyed by this task's identifier is cleared through a global
        // publish event.
        if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess) {
            HashMap<String, Object> clearParams = new HashMap<>();
            clearParams.put("identifier", identifier());
            ICGPublishEvent event = new ICGPublishEvent();
            event.type = ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeClearCache;
            event.data = clearParams;
            EventDispatcher.dispatch(event);
        }
    }

    // ---- Lifecycle ----

    @Override
    public final void stop() {
        // Remove previously created temporary directory
        if (tempDir != null) {
            DataFormatter.deleteDir(tempDir);
            tempDir = null;
        }

        // Both the timer and the extraction directory are released before either stop path runs.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        // Broadcast devices are not upgraded over a connection. stopped also makes the later
        // disconnect callback only finish.
        if (bleData.communicationType == ICConstant.ICDeviceCommunicationType.ICDeviceCommunicationTypeBroadcast) {
            stopped = true;
            disconnect();
            finish();
        } else {
            // Disable notifications on the DFU control characteristic
            setNotify("00001530-1212-EFDE-1523-785FEABCD123",
                    "00001531-1212-EFDE-1523-785FEABCD123", false);
            // The base stop runs only after this 100 ms pause that follows the request to disable
            // notifications.
            try { Thread.sleep(100L); } catch (InterruptedException e) { e.printStackTrace(); }
            super.stop();
        }
    }

    /**
     * Resets every per-run field before any file work, so nothing from an earlier run carries
     * over. A failure reports FailFileInvalid and finishes through an EventBus callback rather
     * than directly. Only a successfully loaded image leads to connect.
     */
    @Override
    public final void onStart() {
        fileSent = false;
        writing = false;
        isSkipDevice = bleData.deviceType == ICConstant.ICDeviceType.ICDeviceTypeSkip;
        lastPercent = 0;
        fileSize = 0;
        subOp = 0;
        sentSize = 0;
        currentOp = 1;
        // Fixed prn for this run, sent with command 6 and every command 8 batch.
        prnValue = 10;
        writeQueue = new ArrayList<>();
        protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerWeightScaleOTA);
        datPath = "";
        fileType = 0;

        if (upgradeFilePath.endsWith(".zip")) {
            String[] parts = upgradeFilePath.split("/");
            String filename = parts[parts.length - 1];
            String baseName = filename.split("\\.")[0];

            // Unzip to cache path
            tempDir = AppConfig.getInstance().context.getCacheDir() + "/galvilio_otafiles/" + DataFormatter.newSessionId();
            DataFormatter.prepareDir(tempDir);

            // Perform file unzip
            String zipPath = upgradeFilePath;
            String destPath = tempDir;
            int result = 0;
            // A path containing ".." or a missing zip file leaves result at 0, which takes the
            // unzip-failure branch below.
            if (!zipPath.contains("..") && !destPath.contains("..")) {
                File zipFile = new File(zipPath);
                if (zipFile.exists()) {
                    ZipFile zip = null;
                    InputStream in = null;
                    OutputStream out = null;
                    try {
                        zip = new ZipFile(zipPath);
                        // Extract file by file
                        Enumeration<? extends ZipEntry> entries = zip.entries();
                        while (entries.hasMoreElements()) {
                            ZipEntry entry = entries.nextElement();
                            String name = entry.getName();
                            // Skip entries that would escape the destination directory
                            if (name.contains("..")) {
                                continue;
                            }
                            in = zip.getInputStream(entry);
                            String entryPath = destPath + "/" + name;
                            // Create parent directories if missing
                            File dirFile = new File(entryPath.substring(0, entryPath.lastIndexOf("/")));
                            if (!dirFile.exists()) {
                                dirFile.mkdirs();
                            }
                            // If it is a folder, skip creation (already handled above)
                            File entryFile = new File(entryPath);
                            // For a directory entry such as "sub/", the parent step above already
                            // created tempDir + "/sub", so the entry path is a directory and is
                            // skipped.
                            if (entryFile.isDirectory()) {
                                continue;
                            }
                            out = new FileOutputStream(entryPath);
                            byte[] buf = new byte[1024];
                            int len;
                            while ((len = in.read(buf)) > 0) {
                                out.write(buf, 0, len);
                            }
                            // Streams are closed per entry. If an entry fails part-way, the
                            // finally block closes the last ones quietly along with the zip.
                            in.close();
                            out.close();
                        }
                        // Set only after every entry has been processed; any IOException leaves it
                        // at 0.
                        result = 1;
                    } catch (IOException e) {
                        e.printStackTrace();
                        result = 0;
                    } finally {
                        ToolkitUtils.closeQuietly(in);
                        ToolkitUtils.closeQuietly(out);
                        ToolkitUtils.closeQuietly(zip);
                    }
                }
            }

            if (result == 0) {
                Logger.error(device.macAddr, "upgrade device failed, unzip file fail");
                EventBus.getInstance().post(new EventBus.DispatchCallback() {
                    @Override
                    public final void dispatch() {
                        reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                        finish();
                    }
                });
                return;
            }

            try {
                // Parse manifest.json
                File manifestFile = new File(tempDir + "/manifest.json");
                // The buffer is sized from the manifest's length. A missing manifest makes the
                // FileInputStream constructor throw, which is reported as an invalid file.
                byte[] buf = new byte[(int) manifestFile.length()];
                FileInputStream fis = new FileInputStream(tempDir + "/manifest.json");
                try {
                    fis.read(buf);
                } finally {
                    fis.close();
                }
                String manifestContent = new String(buf);
                JSONObject json = new JSONObject(manifestContent);
                // Expects {"manifest":{"application":{"bin_file":...,"dat_file":...}}}. A missing
                // key throws, which is also reported as an invalid file.
                JSONObject manifest = json.getJSONObject("manifest");
                JSONObject application = manifest.getJSONObject("application");
                binPath = tempDir + "/" + application.getString("bin_file");
                datPath = tempDir + "/" + application.getString("dat_file");
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error(device.macAddr, "read manifest file failed");
                EventBus.getInstance().post(new EventBus.DispatchCallback() {
                    @Override
                    public final void dispatch() {
                        reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                        finish();
                    }
                });
                return;
            }
            fileType = 1;
        } else {
            binPath = upgradeFilePath;
        }

        // Load file
        HashMap<String, Object> params = new HashMap<>();
        params.put("filepath", binPath);
        params.put("datpath", datPath);
        params.put("type", fileType);
        // Loading the image goes through decodeData with command 1 and the path parameters; a null
        // or empty result counts as an invalid file.
        List<Map<String, Object>> decoded = protocol.decodeData(new byte[1], 1, params);

        if (decoded == null || decoded.size() <= 0) {
            Logger.debug(device.macAddr, "load file fail, " + upgradeFilePath);
            EventBus.getInstance().post(new EventBus.DispatchCallback() {
                @Override
                public final void dispatch() {
                    reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                    finish();
                }
            });
            return;
        }

        fileInfo = (HashMap<String, Object>) decoded.get(0);
        // Any code other than 0 means the image could not be loaded.
        int loadCode = (Integer) fileInfo.get("code");
        Logger.debug(device.macAddr, "load file: " + loadCode);
        if (loadCode != 0) {
            EventBus.getInstance().post(new EventBus.DispatchCallback() {
                @Override
                public final void dispatch() {
                    reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
                    finish();
                }
            });
            return;
        }

        fileSize = (Integer) fileInfo.get("file_size");
        // The device is contacted only after the image has loaded and fileSize is known.
        connect();
    }

    /**
     * Cleans up the timer and the extraction directory, then finishes the task.
     */
    @Override
    public final void onStop() {
        // Delete previously created temporary directory
        if (tempDir != null) {
            DataFormatter.deleteDir(tempDir);
            tempDir = null;
        }
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        finish();
    }

    /**
     * Cancels any pending timer before the base release.
     */
    @Override
    public final void release() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        super.release();
    }

    // ---- Callbacks ----

    @Override
    public final void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
        // On connect, waits 600 ms and then starts service discovery. Any other state cleans up
        // and then either finishes or requests a reconnect.
        if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            try { Thread.sleep(600L); } catch (InterruptedException e) { e.printStackTrace(); }
            discoverServices();
        } else {
            // Stop the timeout timer
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }

            // Delete previously created temporary directory
            if (tempDir != null) {
                DataFormatter.deleteDir(tempDir);
                tempDir = null;
            }

            // stop sets stopped on the broadcast path, so this disconnect only finishes.
            if (stopped) {
                finish();
                return;
            }

            // After success the disconnect is expected: the task finishes and reports
            // Disconnected.
            if (upgradeFinished) {
                // Upgrade completed, disconnection is expected
                finish();
                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
            } else {
                // Unexpected disconnect, request a reconnect
                EventDispatcher.unregister(this);
                postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeReConnect, this);
            }
        }
    }

    /**
     * For the OTA service, reads the 1534 characteristic; its value arrives in onDataReceived and
     * gates notification setup. Connected is posted right after the read is requested.
     */
    @Override
    public final void onCharacteristicsDiscovered(String serviceUUID, ArrayList characteristics, Exception error) {
        if (error != null) {
            reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusFail);
            disconnect();
            return;
        }
        if (serviceUUID.equalsIgnoreCase("00001530-1212-EFDE-1523-785FEABCD123")) {
            Logger.debug(device.macAddr, "Reading DFU Version number...");
            readCharacteristic("00001530-1212-EFDE-1523-785FEABCD123", "00001534-1212-EFDE-1523-785FEABCD123");
            postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
        }
    }

    /**
     * An error reports Fail and disconnects. A device without the OTA service reports
     * FailNotSupport and goes through stop. Otherwise it waits 1000 ms and then discovers that
     * service's characteristics.
     */
    @Override
    public final void onServicesDiscovered(Exception error, List serviceUUIDs) {
        if (error != null) {
            reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusFail);
            disconnect();
            return;
        }
        boolean hasOta = false;
        for (Object uuid : serviceUUIDs) {
            String u = (String) uuid;
            if (u.equalsIgnoreCase("00001530-1212-EFDE-1523-785FEABCD123")) {
                hasOta = true;
            }
        }
        if (!hasOta) {
            reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailNotSupport);
            stop();
            return;
        }
        try { Thread.sleep(1000L); } catch (InterruptedException e) { e.printStackTrace(); }
        discoverCharacteristics("00001530-1212-EFDE-1523-785FEABCD123");
    }

    /**
     * Rejects every setting request as not supported.
     */
    @Override
    public final void onSettingPublish(Integer callbackId, ICSettingPublishEvent.ICSettingPublishCode resultCode, Object returnValue) {
        postSettingResult(callbackId, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
    }

    /**
     * Once notifications on the OTA service are set up, starts the 10000 ms response timer and
     * launches phase 1. An error disconnects instead.
     */
    @Override
    public final void onNotifyStateChanged(String serviceUUID, BleCharacteristic characteristic, Exception error) {
        if (serviceUUID.equalsIgnoreCase("00001530-1212-EFDE-1523-785FEABCD123")) {
            try { Thread.sleep(1000L); } catch (InterruptedException e) { e.printStackTrace(); }
            if (error != null) {
                Logger.debug(device.macAddr, "set notify error: %s", error);
                disconnect();
                return;
            }
            final Integer pollInterval = 10000;
            CountdownTimer.TimerCallback pollCallback = new CountdownTimer.TimerCallback() {
                @Override
                public final void onTimeout() {
                    long now = System.currentTimeMillis();
                    // Skip devices tolerate 60000 ms without a notification, others 6000 ms. For
                    // example, a gap of 7000 ms disconnects a normal device but not a skip device.
                    int timeoutMs = isSkipDevice ? 60000 : 6000;
                    if (now - lastResponseTime > timeoutMs) {
                        Logger.error(device.macAddr, "upload timeout, re-upgrade");
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                        disconnect();
                    }
                }
            };
            timeoutTimer = new CountdownTimer(pollInterval, pollCallback);
            timeoutTimer.start();
            // currentOp is 1 and subOp is 0 from onStart, so this sends command 1.
            runStateMachine();
        }
    }

    @Override
    public final void onUserInfoChanged(ICUserInfo oldUser, ICUserInfo newUser) {}

    /**
     * A reply from the 1534 characteristic must be exactly two bytes with a first byte of 0;
     * anything else disconnects. Every other notification on the service is decoded and drives the
     * state machine.
     */
    @Override
    public final void onDataReceived(byte[] data, String serviceUUID, BleCharacteristic characteristic, Exception error) {
        if (serviceUUID.equalsIgnoreCase("00001530-1212-EFDE-1523-785FEABCD123")) {
            if (characteristic.uuid.equalsIgnoreCase("00001534-1212-EFDE-1523-785FEABCD123")) {
                // DFU version characteristic
                if (error != null) {
                    Logger.debug(device.macAddr, "Reading DFU Version number Error: %s", error);
                    disconnect();
                    return;
                }
                if (data.length != 2) {
                    Logger.error(device.macAddr, "Reading DFU Version number Exceprtion Data: %s", DataFormatter.toHex(data));
                    disconnect();
                    return;
                }
                if (data[0] != 0) {
                    Logger.error(device.macAddr, "Reading DFU Version number First Byte=%d", data[0]);
                    disconnect();
                    return;
                }
                Logger.debug(device.macAddr, "DFU Version number=%d", data[1]);
                // Enabling notifications on 1531 leads to onNotifyStateChanged, which starts the
                // upgrade.
                setNotify("00001530-1212-EFDE-1523-785FEABCD123", "00001531-1212-EFDE-1523-785FEABCD123", true);
            } else {
                // Regular OTA data
                this.lastResponseTime = System.currentTimeMillis();
                // Each decoded item is either opCode 16, a response to requestOpCode 1 to 4, or
                // opCode 17, a receipt carrying receivedSize.
                List<Map<String, Object>> decoded = protocol.decodeData(data, 2);
                Logger.debug(device.macAddr, "decode data: " + DataFormatter.toText(decoded));

                for (Map<String, Object> item : decoded) {
                    int type = (Integer) item.get("opCode");
                    if (type == 16) {
                        int op = (Integer) item.get("requestOpCode");
                        int status = (Integer) item.get("status");
                        // Status 1 moves phase 1 to 2, 2 to 3, 3 to 4 (with fileSent set) and 4 to
                        // 5. Any other status disconnects, which requests a reconnect because
                        // upgradeFinished is still false.
                        if (op == 1) {
                            if (status == 1) {
                                currentOp = 2;
                                subOp = 0;
                                runStateMachine();
                            } else {
                                disconnect();
                            }
                        } else if (op == 2) {
                            if (status == 1) {
                                currentOp = 3;
                                subOp = 0;
                                runStateMachine();
                            } else {
                                disconnect();
                            }
                        } else if (op == 3) {
                            if (status == 1) {
                                fileSent = true;
                                currentOp = 4;
                                subOp = 0;
                                // Cleared so that phase 4's command is not held back by a data
                                // write whose completion is still pending.
                                writing = false;
                                runStateMachine();
                            } else {
                                disconnect();
                            }
                        } else if (op == 4) {
                            if (status == 1) {
                                currentOp = 5;
                                subOp = 0;
                                writing = false;
                                runStateMachine();
                            } else {
                                disconnect();
                            }
                        }
                    } else if (type == 17) {
                        // A receipt replaces sentSize with the device's count and returns to subOp
                        // 2. For example, receivedSize 2000 of fileSize 10000 reports 20% and
                        // queues the next batch from offset 2000.
                        sentSize = (Integer) item.get("receivedSize");
                        subOp = 2;
                        currentOp = 3;
                        reportProgress(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
                        runStateMachine();
                    }
                }
            }
        }
    }

    /**
     * Clears the in-flight flag for OTA writes and re-enters the state machine unless a phase is
     * waiting on the device. Those waiting points are phase 1 at subOp 2, phase 2 at subOp 3,
     * normal phase 3 at subOp 4, and phases 4 and 5.
     */
    @Override
    public final void onWriteComplete(String serviceUUID, BleCharacteristic characteristic, Exception error) {
        if (serviceUUID.equalsIgnoreCase("00001530-1212-EFDE-1523-785FEABCD123")) {
            writing = false;

            if (currentOp == 1 && subOp != 2) {
                runStateMachine();
            }
            if (currentOp == 2 && subOp != 3) {
                runStateMachine();
            }
            // Skip devices re-enter on every phase 3 write, because their data loop depends on
            // write completions instead of receipts.
            if (!isSkipDevice && currentOp == 3 && subOp != 4) {
                runStateMachine();
            } else if (isSkipDevice && currentOp == 3) {
                runStateMachine();
            }
        }
    }
}
