/*
 * Runs a firmware upload to a BLE device over one fixed service. onStart loads the file size
 * through the protocol codec and connects. The connect, MTU request, service discovery,
 * characteristic discovery and notify-enable steps then each start the next one from their
 * callbacks. Device replies reach onDataReceived, where a status byte picks the next step: set up
 * blocks, send each 4096-byte block address, stream the file in packetSize chunks, then send a
 * final command and wait for the result. The counters, the watchdog timer and finished are shared
 * with the disconnect handler, which uses them to choose between finishing and asking for a
 * reconnect.
 */
package app.device.ota;

import ble.BleCharacteristic;
import app.common.CountdownTimer;
import events.EventBus;
import log.Logger;
import base.BaseUpgradeTask;
import app.events.EventDispatcher;

import cn.galvilio.icbleprotocol.ICBleProtocol;
import cn.galvilio.icdevicemanager.common.ICStreamBuffer;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;
import cn.galvilio.icdevicemanager.notify.ble.ICBlePublishEvent;
import cn.galvilio.icdevicemanager.notify.ble.model.publish.ICBlePWriteDataModel;
import cn.galvilio.icdevicemanager.notify.global.ICGPublishEvent;
import cn.galvilio.icdevicemanager.notify.setting.ICSettingPublishEvent;
import cn.galvilio.icdevicemanager.notify.worker.ICWUploadEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StotaUpgradeTask extends BaseUpgradeTask {
  public ICBleProtocol protocol;
  public String filePath;              ///< 文件路径
  public int fileSize = 0;            ///< 文件内容长度(bytes)
  /**
   * Set to 500 in onStart, then replaced by mtu minus 12 in onMtuChanged.
   */
  public int packetSize;              ///< 分包大小
  /**
   * Offset of the next chunk within the file; it is also added to baseAddr to form the device
   * address.
   */
  public int sentSize;             ///< 当前已发送的长度
  public int sentBytes;             ///< 当前已发送的长度
  public int lastPercent;             ///< 上次通知的进度百分比

  public CountdownTimer timeoutTimer;             ///<  监听升级成功的定时器


  /**
   * Refreshed on every notification from the service; the watchdog compares the current time
   * against it.
   */
  public long lastActivityTime;         ///< 上次执行的时间戳
  /**
   * Set only when a status 9 reply arrives; onConnectStateChanged reads it to decide between
   * finishing and reconnecting.
   */
  public boolean finished;               ///< 升级结束
  public int blockIndex;            ///< 分块地址计数
  public int blockCount;             ///< 分块个数
  /**
   * Read from the status 1 reply; every block and chunk address is an offset from it.
   */
  public int baseAddr;             ///< 基础地址

  // MARK: - events

  @Override
  public void onSettingPublish(Integer code,
                                   ICSettingPublishEvent.ICSettingPublishCode publishCode,
                                   Object data) {
    // Every setting request is answered with not-supported, whatever the publish code.
    postSettingResult(code, ICConstant.ICSettingCallBackCode.ICSettingCallBackCodeFunctionIsNotSupport);
  }

  @Override
  public void onConnectStateChanged(ICConstant.ICDeviceConnectState state, Exception error) {
    // A connected state that comes with an error is treated as a failure; the later disconnect
    // callback runs the branches below.
    if (error != null && state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
      disconnect();
      return;
    }

    if (state == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
      try {
        // Waits 600 ms before requesting the MTU, which blocks the calling thread.
        Thread.sleep(600);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      ICBlePublishEvent event = new ICBlePublishEvent();
      event.type = ICBlePublishEvent.ICBlePublishEventType.ICBlePublishEventTypeRequestMTU;
      event.deviceId = identifier();
      // Asks for a 512-byte MTU; onMtuChanged continues the setup.
      event.payload = 512;
      EventDispatcher.dispatch(event);
      return;
    }

    // Any state other than connected means the link dropped, so the watchdog is cancelled and
    // cannot call disconnect again.
    if (timeoutTimer != null) {
      timeoutTimer.cancel();
      timeoutTimer = null;
    }
    // 此时是user主动disconnect
    if (this.stopped) {
      finish();
      return;
    }

    // When the device has already sent its status 9 result, the task ends. Otherwise it
    // unregisters and posts a reconnect event with itself as the payload.
    if (finished) {
      finish();
      postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeDisConnected, null);
    } else {
      EventDispatcher.unregister(this);
      postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeReConnect, this);
    }
  }

  @Override
  public void onCharacteristicsDiscovered(String serviceUuid, ArrayList characteristics, Exception error) {
    if (error != null) {
      notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFail);
      disconnect();
      return;
    }

    // Only this service continues the setup; other services are ignored.
    if (serviceUuid.equalsIgnoreCase("02F00000-0000-0000-0000-00000000FE00")) {
      String notify = "02F00000-0000-0000-0000-00000000FE00";
      // Notifications are enabled on FF02, while writeCommand sends commands to FF01.
      setNotify(notify, "02F00000-0000-0000-0000-00000000FF02", true);
      postEvent(ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeConnected, null);
    }
  }

  @Override
  public void onDataReceived(byte[] value, String serviceUuid, BleCharacteristic notifyDataModel, Exception error) {
    if (serviceUuid.equalsIgnoreCase("02F00000-0000-0000-0000-00000000FE00")) {
      // Refreshed before parsing, so the watchdog only acts after 6 s without any notification.
      lastActivityTime = System.currentTimeMillis();
      String notifyData = notifyDataModel.uuid;
      ICStreamBuffer buffer = ICStreamBuffer.wrap(value);
      // The reply is little-endian: byte 0 is the error flag and byte 1 is the status.
      buffer.bigEndian = false;
      int error_type = buffer.readUnsignedByte();
      int status = buffer.readUnsignedByte();
      if (status == 0) {
        // 获取block init
        HashMap<String, Object> data = new HashMap<>();
        byte[] cmd = protocol.encodeData(data, 5).get(0);
        writeCommand(cmd);
      } else if (status == 1) {
        if (error_type == 1) {
          Logger.error(device.macAddr, "获取地址错误");
          notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFail);
        } else {
          // 开始升级, 发送第一块
          notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
          // Two bytes are skipped before the base address is read.
          buffer.readUnsignedShort();
          baseAddr = buffer.readInt();
          // The block count is rounded up: a fileSize of 10000 gives 2 with a remainder of 1808,
          // so there are 3 blocks.
          blockCount = fileSize / 4096;
          if (fileSize % 4096 != 0) {
            blockCount += 1;
          }
          blockIndex = 0;
          sendBlock();
        }
      } else if (status == 3) {
        if (error_type == 1) {
          // 重发
          sendBlock();
        } else {
          // An acknowledged block advances the index. Once every block has been acknowledged,
          // chunk streaming starts at sentSize 0, which onStart sets.
          blockIndex += 1;
          if (blockIndex >= blockCount) {
            // 该分块发送完成, 发送分块内数据
            sendChunk();
          } else {
            sendBlock();
          }
        }
      } else if (status == 5) {
        notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading);
        // 发送文件数据
        if (error_type == 1) {
          // 重发
          Logger.error(device.macAddr, "resend file data");


          sendChunk();
        } else {
          // sentSize grows by a full packetSize even after a shorter last chunk, so it can pass
          // fileSize; that is why the check uses >=. With fileSize 1200 and packetSize 500 it goes
          // 500, 1000, 1500, and then it is done.
          sentSize += packetSize;
          sentBytes = sentSize;
          if (sentSize >= fileSize) {
            // 发送完成
            Logger.debug(device.macAddr, "send file finish");
            HashMap<String, Object> data = new HashMap<>();
            data.put("filepath", filePath);
            // Command 2 carries the file path after the last chunk.
            byte[] cmd = protocol.encodeData(data, 2).get(0);
            writeCommand(cmd);
          } else {
            // 继续发送
            sendChunk();
          }
        }
      } else if (status == 9) {
        // 校验结果
        if (error_type != 0) {
          // finished is set before disconnect, so the disconnect callback finishes the task
          // instead of asking for a reconnect.
          finished = true;

          if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
          }

          // 失败
          Logger.debug(device.macAddr, "upgrade fail");
          notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFail);
          disconnect();
        } else {
          finished = true;
          if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
          }
          // 完成
          Logger.debug(device.macAddr, "upgrade success");
          notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess);
          disconnect();
        }
      } else {
        Logger.debug(device.macAddr, "unknown command");
      }
    }
  }

  // MARK: - update task functions

  @Override
  public void onUserInfoChanged(ICUserInfo oldUser, ICUserInfo newUser) {

  }

  @Override
  public void onStart() {
    // The default of 500 matches what onMtuChanged derives from a 512-byte MTU.
    packetSize = 500;
    sentSize = 0;
    blockIndex = 0;
    blockCount = 0;
    sentBytes = 0;
    lastActivityTime = 0;
    timeoutTimer = null;
    finished = false;
    lastPercent = 0;
    fileSize = 0;
    filePath = upgradeFilePath;
    protocol = ICBleProtocol.create(ICBleProtocol.ICBleProtocolVer.ICBleProtocolVerBaseSTOTA);
    // 获取文件大小
    HashMap<String, Object> data = new HashMap<>();
    data.put("filepath", filePath);
    byte[] bytes = new byte[1];
    // Command 1 is decoded with a one-byte placeholder and the file path. The first result map
    // supplies code and file_size.
    List<Map<String, Object>> rst = protocol.decodeData(bytes, 1, data);
    if (rst != null && rst.size() > 0) {
      HashMap<String, Object> info = (HashMap<String, Object>) rst.get(0);
      int code = (Integer) info.get("code");
      Logger.debug(device.macAddr, "load file: " + code);
      if (code != 0) {

        // The failure is reported and finished inside a callback posted through EventBus rather
        // than inline.
        EventBus.getInstance().post(new EventBus.DispatchCallback() {
          @Override
          public void dispatch() {
            notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
            finish();
          }
        });
        return;
      }
      fileSize = (Integer) info.get("file_size");
      // Only a successful load with a known fileSize starts the connection chain.
      connect();
    } else {
      Logger.debug(device.macAddr, "load file fail, " + upgradeFilePath);
      EventBus.getInstance().post(new EventBus.DispatchCallback() {
        @Override
        public void dispatch() {
          notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailFileInvalid);
          finish();
        }
      });

    }
  }

  @Override
  public void release() {
    // Cancels the watchdog, then passes the file path to the codec with command 255 and discards
    // the result.
    super.release();
    if (timeoutTimer != null) {
      timeoutTimer.cancel();
      timeoutTimer = null;
    }

    HashMap<String, Object> data = new HashMap<>();
    data.put("filepath", filePath);
    protocol.encodeData(data, 255);
  }

  @Override
  public void onStop() {
    if (timeoutTimer != null) {
      timeoutTimer.cancel();
      timeoutTimer = null;
    }

    finish();
  }

  @Override
  public void onMtuChanged(Integer mtu, Exception error) {
    if (error != null) {
      disconnect();
      return;
    }
    // Subtracts 12 bytes from the MTU: an MTU of 512 gives 500, and an MTU of 247 gives 235.
    packetSize = mtu - 3 - 9;
    discoverServices();
  }

  @Override
  public void onNotifyStateChanged(String serviceUuid, BleCharacteristic notifyDataModel, Exception error) {
    if (serviceUuid.equalsIgnoreCase("02F00000-0000-0000-0000-00000000FE00")) {
      try {
        // Waits 1 s before checking the result and continuing.
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      if (error != null) {
        Logger.debug(device.macAddr, "set notify error: %s", error);
        disconnect();
        return;
      }


      // The watchdog runs for 10000 ms and disconnects only if no notification has arrived for
      // over 6000 ms. Because lastActivityTime starts at 0, a timeout before any notification
      // always disconnects.
      timeoutTimer = new CountdownTimer(10000, new CountdownTimer.TimerCallback() {
        @Override
        public void onTimeout() {
          long ts = System.currentTimeMillis();
          if (ts - lastActivityTime > 6000) {
            Logger.error(device.macAddr, "upload timeout, re-upgrade");
            timeoutTimer.cancel();
            timeoutTimer = null;
            disconnect();
          }
        }
      });
      timeoutTimer.start();
      HashMap<String, Object> data = new HashMap<>();
      // Command 1 opens the exchange; the device's replies arrive in onDataReceived.
      byte[] bts = protocol.encodeData(data, 1).get(0);
      writeCommand(bts);
    }
  }

  @Override
  public void onServicesDiscovered(Exception error, List services) {
    if (error != null) {
      notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFail);
      disconnect();
      return;
    }
    boolean found = false;
    // Scans the whole list; if the service is missing, the task reports FailNotSupport and stops
    // instead of failing.
    for (String service : (List<String>) services) {
      if (service.equalsIgnoreCase("02F00000-0000-0000-0000-00000000FE00")) {
        found = true;
      }
    }
    if (!found) {
      notifyStatus(ICConstant.ICUpgradeStatus.ICUpgradeStatusFailNotSupport);
      stop();
      return;
    }
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    discoverCharacteristics("02F00000-0000-0000-0000-00000000FE00");
  }

  public void notifyStatus(ICConstant.ICUpgradeStatus status) {
    int percent;
    if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusUpgrading) {
      // Progress comes from sentBytes, so 2500 of 10000 bytes gives 25. A value no higher than the
      // last one sent is dropped, so percentages only rise.
      percent = (int) (sentBytes / (fileSize * 1.0) * 100.0);
      if (lastPercent >= percent) {
        return;
      } else {
        lastPercent = percent;
      }
    } else if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess) {
      percent = 100;
    } else {
      percent = 0;
    }

    HashMap<String, Object> data = new HashMap<>();
    data.put("type", 5);
    data.put("status", status);
    data.put("percent", percent);
    ICWUploadEvent.ICWUploadEventType sendType = ICWUploadEvent.ICWUploadEventType.ICWUploadEventTypeUploadData;
    postEvent(sendType, data);

    // Success also dispatches a global clear-cache event carrying the device identifier.
    if (status == ICConstant.ICUpgradeStatus.ICUpgradeStatusSuccess) {
      HashMap<String, Object> event_data = new HashMap<>();
      event_data.put("identifier", identifier());
      ICGPublishEvent.ICGPublishEventType event_type = ICGPublishEvent.ICGPublishEventType.ICGPublishEventTypeClearCache;
      ICGPublishEvent event = new ICGPublishEvent();
      event.type = event_type;
      event.data = event_data;
      EventDispatcher.dispatch(event);
    }
  }

  public void writeCommand(byte[] cmd) {
    // Every command is written without response to FF01 of the upgrade service.
    writeData(cmd, "02F00000-0000-0000-0000-00000000FE00", "02F00000-0000-0000-0000-00000000FF01", ICBlePWriteDataModel.ICBlePWriteDataType.ICBlePWriteDataTypeWriteWithoutResponse, 50);
  }

  public void sendChunk() {
    // The last chunk is trimmed: with fileSize 1200, sentSize 1000 and packetSize 500, it sends
    // 200 bytes at baseAddr + 1000.
    int addr = baseAddr + sentSize;
    int remaining = fileSize - sentSize;
    int size = remaining >= packetSize ? packetSize : remaining;

    HashMap<String, Object> data = new HashMap<>();
    data.put("filepath", filePath);
    data.put("addr", addr);
    data.put("size", size);
    data.put("sentSize", sentSize);
    byte[] cmd = protocol.encodeData(data, 4).get(0);
    writeCommand(cmd);
  }

  public void sendBlock() {
    // Blocks are 4096 bytes apart, so blockIndex 2 addresses baseAddr + 8192.
    int addr = baseAddr + blockIndex * 4096;
    HashMap<String, Object> data = new HashMap<>();
    data.put("filepath", filePath);
    data.put("addr", addr);
    byte[] bytes = protocol.encodeData(data, 3).get(0);
    writeCommand(bytes);
  }
}
