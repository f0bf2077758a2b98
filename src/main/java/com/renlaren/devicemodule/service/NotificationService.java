/*
 * Acts as the system notification listener and the media remote-control client, forwarding posted
 * notifications and playback changes to the connected device. A posted notification is dropped
 * when no device is connected, when its text is blank, when it echoes the current track, or when
 * recentMessages shows it as a repeat. Otherwise it is sent through the FitCloud SDK or the creek
 * SDK, chosen per user. RemoteController callbacks update the shared track fields and
 * MusicControl's play state. FitCloud devices then get separate info and state calls, while other
 * devices get the combined bundle from pushMusicInfo, which a volume event also triggers. onCreate
 * registers with the event bus and AudioManager, and onDestroy undoes both.
 */
package com.renlaren.devicemodule.service;

import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.devicemodule.utils.NotificationUtils;
import com.renlaren.iotlib.bean.MusicControlBean;
import com.renlaren.iotlib.bean.MusicInfoBean;
import com.renlaren.iotlib.bean.MusicStateBean;
import com.renlaren.iotlib.bean.NotificationInfoBean;
import com.renlaren.iotlib.utils.DeviceSupportUtils;
import com.renlaren.iotlib.utils.MusicControl;

import appcontext.AppContextHolder;
import event.MusicVolumeEvent;
import json.JsonUtils;
import app.sdk.SdkManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息通知监听服务
 */
public class NotificationService extends NotificationListenerService
        implements RemoteController.OnClientUpdateListener {

    private static final String TAG = "NotificationService";

    /**
     * Static, so every instance shares it for the life of the process. It starts empty, so the
     * first non-empty track title counts as a change.
     */
    public static String currentTitle = "";
    /**
     * Null until the first metadata update, so the music-echo check in onNotificationPosted does
     * nothing before then.
     */
    public String currentArtist;
    /**
     * In milliseconds and -1 until metadata arrives; pushMusicInfo divides it by 1000 before
     * sending.
     */
    public long duration = -1;
    /**
     * Playback position in milliseconds from the last state update; it stays -1 until one arrives.
     */
    public long position = -1;
    public RemoteController remoteController;
    /**
     * Maps a package name to its last handled message, stored as text, timestamp and notification
     * id joined by the separator; purgeExpiredMessages ages the entries out.
     */
    public HashMap<String, String> recentMessages;

    @Override
    public void onCreate() {
        super.onCreate();

        NotificationUtils.getInstance().init(getApplication());
        // 重复缓存信息
        recentMessages = new HashMap<>(1);

        // 音乐控制注册
        EventBusUtils.INSTANCE.register(this);
        // The service is both the context and the update listener, so the onClient methods below
        // receive this controller's events.
        remoteController = new RemoteController(this, this);
        boolean isSuc = false;
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // registerRemoteController returns false when registration fails. A missing
            // AudioManager or a refused permission is caught and leaves isSuc false.
            isSuc = audioManager.registerRemoteController(remoteController);
        } catch (NullPointerException | SecurityException ex) {
            LogUtils.log(LogUtils.level, TAG, "注册音乐控制失败 ：" + ex.getMessage());
        }
        // Artwork size and position synchronization are configured only on a controller that
        // registered successfully.
        if (isSuc) {
            try {
                remoteController.setArtworkConfiguration(100, 100);
                remoteController.setSynchronizationMode(RemoteController.POSITION_SYNCHRONIZATION_CHECK);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Reverses the onCreate registrations. The controller is unregistered only when
        // AudioManager is available.
        EventBusUtils.INSTANCE.unRegister(this);
        if (remoteController != null) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.unregisterRemoteController(remoteController);
            }
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicVolChangeEvent(MusicVolumeEvent event) {
        // Any volume change resends the whole bundle through the creek SDK. pushMusicInfo sends
        // nothing until both a title and an artist are known.
        pushMusicInfo();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, NotificationListenerService.RankingMap ranking) {
        super.onNotificationPosted(sbn, ranking);
        // Everything below runs inside a catch of Throwable. A failed parse, a missing user or
        // device, or an SDK error is logged and the notification is dropped, instead of escaping
        // the listener.
        try {
            // Nothing is parsed or cached while no device is connected.
            if (!DeviceObserver.getInstance().isAnyConnected()) {
                LogUtils.log(LogUtils.level, TAG, "接收到消息，设备未连接");
                return;
            }

            Notification notification = sbn.getNotification();
            Bundle bundle = notification.extras;
            String packName;
            String title = "";
            String content = "";
            LogUtils.log(LogUtils.level, TAG, "bundle 信息" + JsonUtils.toJson(sbn));
            packName = bundle.getString("android.extraAppName");

            LogUtils.log(LogUtils.level, TAG, "post_time" + sbn.getPostTime());
            // 判断当前是否可以接收消息推送
            if (StringUtils2.isNotBlank(packName)) {
                LogUtils.log(LogUtils.level, TAG, "接收到重复消息，不处理");
                return;
            }
            // Bundle.getString returns null rather than throwing when the extra is not a String,
            // such as a styled CharSequence. The nested catches default the fields to empty, and
            // the checks below fall back to toString on the raw value.
            String titleTemp;
            String contentTemp;
            try {
                titleTemp = bundle.getString(Notification.EXTRA_TITLE);
                try {
                    contentTemp = bundle.getString(Notification.EXTRA_TEXT);
                } catch (Exception ex) {
                    contentTemp = "";
                }
            } catch (Exception ex) {
                titleTemp = "";
                contentTemp = "";
            }

            if (!StringUtils2.isNotBlank(titleTemp) && bundle.get(Notification.EXTRA_TITLE) != null) {
                titleTemp = bundle.get(Notification.EXTRA_TITLE).toString();
            }
            if (!StringUtils2.isNotBlank(contentTemp) && bundle.get(Notification.EXTRA_TEXT) != null) {
                contentTemp = bundle.get(Notification.EXTRA_TEXT).toString();
            }

            // 空信息不推送
            if (!StringUtils2.isNotBlank(titleTemp) && !StringUtils2.isNotBlank(contentTemp)) {
                LogUtils.log(LogUtils.level, TAG, "接收到的消息 title 与 content 为空 不推送");
                return;
            }

            title = titleTemp;
            content = contentTemp;
            // Duplicate tracking, the type id and the switch lookup all key on the posting
            // package, not on the app-name extra.
            String pm = sbn.getPackageName();
            // 音乐信息推送与消息推送冲突排出
            if (title.equals(currentTitle) && currentArtist != null && content.contains(currentArtist)) {
                LogUtils.log(LogUtils.level, TAG, "与音乐推送冲突，不推送");
                return;
            }
            // A notification without a package name is neither cached nor sent, and no purge runs
            // for it.
            if (StringUtils2.isNotBlank(pm)) {
                // 处理重复消息
                if (recentMessages.get(pm) != null) {
                    String s = recentMessages.get(pm);
                    if (StringUtils2.isNotBlank(s)) {
                        // The cached value splits into text, timestamp and id. For example, title
                        // "Hi" and content "there" posted at time 1000 with id 7 are stored as
                        // Hithere, 1000 and 7.
                        String[] fields = s.split("@#1@2#@");
                        // With fewer than three fields, both checks are skipped. The same text
                        // under a different id is dropped at any age, as long as the entry has not
                        // been purged yet.
                        if (fields.length >= 3) {
                            // 接收到两次不同ID的重复消息，不处理
                            if ((title + content).equals(fields[0]) && !fields[2].equals(String.valueOf(sbn.getId()))) {
                                LogUtils.log(LogUtils.level, TAG, "接收到两次不同ID的重复消息，不处理");
                                return;
                            }
                            // 接收到缓存中的重复消息，不处理
                            long past = Long.parseLong(fields[1]);
                            // The same text with the same id within 500 ms is dropped. With the
                            // entry above at time 1000, a repeat at 1300 is dropped and one at
                            // 1600 is sent.
                            if ((title + content).equals(fields[0]) && System.currentTimeMillis() - past < 500) {
                                LogUtils.log(LogUtils.level, TAG, "接收到缓存中的重复消息，不处理");
                                return;
                            }
                        }
                    }
                }
                // The cache is refreshed before the switch check, so a message blocked by a closed
                // switch still suppresses its repeats.
                recentMessages.put(pm, title + content + "@#1@2#@" + System.currentTimeMillis() + "@#1@2#@" + sbn.getId());
                NotificationUtils notificationUtils = NotificationUtils.getInstance();
                // The type id comes from the package. The switch is looked up by user id, device
                // MAC and that type id.
                int notificationId = notificationUtils.getNotificationId(pm);
                //判断应用推送总开关是否打开
                if (notificationUtils.isNotificationOpen(AppContextHolder.getInstance().user.getUserId(), DeviceObserver.getInstance().device.getMac(), notificationId)) {
                    NotificationInfoBean infoBean;
                    LogUtils.log(LogUtils.level, TAG, "开始推送消息 packName " + pm + " notificationId = " + notificationId);
                    infoBean = new NotificationInfoBean();
                    infoBean.setNotifyType(notificationId);
                    infoBean.setNotifyTitle(title);
                    infoBean.setNotifyContent(content);

                    // The SDK is chosen by whether the current user's device is a FitCloud one.
                    // Each path gets its own logging callback carrying the package and type id.
                    if (DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(DeviceObserver.getInstance().getUserOrDefault().getUserId())) {
                        SdkManager.getInstance().fitCloudSdk.sendNotification(infoBean,
                                // 发送后，可以给出回调
                                new FitCloudNotifyCallback(pm, notificationId));
                    } else {
                        SdkManager.getInstance().creekSdk.sendNotification(infoBean,
                                // 发送后，可以给出回调
                                new DeviceNotifyCallback(pm, notificationId));
                    }
                } else {
                    LogUtils.log(LogUtils.level, TAG, "推送开关未开，packName " + pm + " 消息 notificationId = " + notificationId);
                }
                // Purging after every handled posting leaves only entries no older than 500 ms,
                // including the one just stored.
                purgeExpiredMessages();
            }
        } catch (Throwable ex) {
            LogUtils.log(LogUtils.level, TAG, ErrorHelper.describeError(ex, new StringBuilder("throwable ")));
        }
    }

    /**
     * 清除过期消息
     */
    public void purgeExpiredMessages() {
        // Entries are removed through the iterator, which avoids a ConcurrentModificationException
        // on the HashMap. Blank values and values with fewer than two fields are kept, and a
        // non-numeric timestamp throws NumberFormatException to the caller.
        Iterator<Map.Entry<String, String>> iterator = recentMessages.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String s = next.getValue();
            if (StringUtils2.isNotBlank(s)) {
                String[] fields = s.split("@#1@2#@");
                if (fields.length >= 2) {
                    long past = Long.parseLong(fields[1]);
                    // The comparison is strictly greater than 500, so an entry exactly 500 ms old
                    // survives this pass.
                    if (System.currentTimeMillis() - past > 500) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    @Override
    public void onClientChange(boolean b) {
    }

    @Override
    public void onClientPlaybackStateUpdate(int i) {
        LogUtils.log(LogUtils.level, TAG, "state:" + i);
    }

    /**
     * push music state info to device
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        LogUtils.log(LogUtils.level, TAG, "state:" + state);

        // Position is stored even when the update repeats the current state and nothing is sent.
        // Playing, fast-forward and rewind count as playing, and every other state counts as
        // paused.
        position = currentPosMs;
        MusicControl.getInstance().setMusicTitle(currentTitle);

        // playState：1 播放，2 暂停
        if (RemoteControlClient.PLAYSTATE_PLAYING == state || RemoteControlClient.PLAYSTATE_FAST_FORWARDING == state || RemoteControlClient.PLAYSTATE_REWINDING == state) {
            // MusicControl.playState dedupes, so a second playing update in a row sends nothing.
            if (MusicControl.getInstance().playState == MusicControl.STATE_PLAY) {
                LogUtils.log(LogUtils.level, TAG, " alreay STATE_PLAY");
                return;
            }
            MusicControl.getInstance().playState = MusicControl.STATE_PLAY;
            MusicStateBean musicStateBean = new MusicStateBean();
            musicStateBean.setState(11);

            // FitCloud devices get only a state change with value 11. Other devices get the full
            // bundle from pushMusicInfo, which reads the play state just set.
            if (!DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(DeviceObserver.getInstance().getUserOrDefault().getUserId())) {
                pushMusicInfo();
            } else {
                SdkManager.getInstance().fitCloudSdk.setMusicState(musicStateBean,
                        new MusicPlayCallback());
            }
        } else {
            if (MusicControl.getInstance().playState == MusicControl.STATE_PAUSE) {
                LogUtils.log(LogUtils.level, TAG, " alreay STATE_PAUSE");
                return;
            }
            // Set before sending, so pushMusicInfo reports the paused state as 1.
            MusicControl.getInstance().playState = MusicControl.STATE_PAUSE;

            if (!DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(DeviceObserver.getInstance().getUserOrDefault().getUserId())) {
                pushMusicInfo();
            } else {
                MusicStateBean musicStateBean = new MusicStateBean();
                // The watch's music state for paused is 2.
                musicStateBean.setState(2);
                SdkManager.getInstance().fitCloudSdk.setMusicState(musicStateBean,
                        new MusicPauseCallback());
            }
        }
    }

    public void pushMusicInfo() {
        // Sends nothing before the first metadata update or for a track without an artist.
        if (StringUtils2.isNotBlank(currentTitle) && StringUtils2.isNotBlank(currentArtist)) {
            // 音乐信息
            MusicInfoBean musicInfoBean = new MusicInfoBean();
            musicInfoBean.setArtist(currentArtist);
            // Milliseconds become whole seconds through integer division; for example, 215500
            // becomes 215, and the initial -1 becomes 0.
            musicInfoBean.setDuration(duration / 1000);
            musicInfoBean.setTitle(currentTitle);
            // 音乐状态
            MusicStateBean musicStateBean = new MusicStateBean();
            // The value is 1 when MusicControl is paused and 0 otherwise.
            musicStateBean.setMusicState(MusicControl.STATE_PAUSE == MusicControl.getInstance().playState ? 1 : 0);
            musicStateBean.setPosition(position / 1000);
            // 音乐音量
            MusicControlBean musicControlBean = new MusicControlBean();
            musicControlBean.setVolume(MusicControl.getInstance().getVolume());

            // Sent through the creek SDK whichever device type is current.
            SdkManager.getInstance().creekSdk.setMusic(
                    musicInfoBean,
                    musicStateBean,
                    musicControlBean,
                    new MusicDataCallback());
        }
    }

    @Override
    public void onClientTransportControlUpdate(int i) {

    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        // Artist and duration are overwritten on every update, but the title stays in a local
        // until it is compared with currentTitle.
        String title = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "");
        currentArtist = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "");
        String author = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_AUTHOR, "");
        String albumArtist = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST, "");
        // A missing duration defaults to 0, not the -1 the field starts with.
        duration = metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, 0);
        LogUtils.log(LogUtils.level, TAG, "title:" + title + ",artist:" + currentArtist + ",author:" + author + ",albumartist:" + albumArtist);

        MusicControl.getInstance().setMusicTitle(currentTitle);
        LogUtils.log(LogUtils.level, TAG, "lastMusicTitle:" + currentTitle + ",currentThread:" + Thread.currentThread().getName() + "," + toString());
        // Only a title change is sent. An update that changes only the artist or duration just
        // refreshes the fields for the next pushMusicInfo.
        if (!currentTitle.equals(title)) {
            currentTitle = title;

            MusicInfoBean musicInfo = new MusicInfoBean();
            musicInfo.setArtist(currentArtist);
            musicInfo.setDuration(duration);
            musicInfo.setTitle(currentTitle);

            // FitCloud devices get a track-info call with the duration in milliseconds as read.
            // Other devices get the combined bundle.
            if (!DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(DeviceObserver.getInstance().getUserOrDefault().getUserId())) {
                pushMusicInfo();
            } else {
                SdkManager.getInstance().fitCloudSdk.setMusicInfo(musicInfo, new MusicInfoCallback());
            }
        }
    }
}
