/*
 * Notification listener service that watches the active media player through a RemoteController
 * and mirrors its track and play state to the connected watch. Metadata updates send only when the
 * title changes, and playback updates only when the state flips between playing and paused. Both
 * pick the route by the current user's device type: FitCloud gets separate info or state calls,
 * and other devices get one combined setMusic call through sendMusicInfo. State is shared through
 * the static currentTitle, the artist, duration and position fields and MusicControl's playState
 * and title, and a VolumeChangeEvent triggers a resend.
 */
package com.renlaren.iotlib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.service.notification.NotificationListenerService;

import app.sdk.SdkManager;

import event.VolumeChangeEvent;

import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.StringUtils2;
import com.renlaren.iotlib.bean.MusicControlBean;
import com.renlaren.iotlib.bean.MusicInfoBean;
import com.renlaren.iotlib.bean.MusicStateBean;
import com.renlaren.iotlib.sync.DataSyncManager;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@SuppressLint("OverrideAbstract")
public class MusicService extends NotificationListenerService implements RemoteController.OnClientUpdateListener {

    private final static String TAG = "MusicService";

    public RemoteController remoteController;


    public String artist;
    /**
     * Track length in milliseconds from the latest metadata; -1 until the first update.
     */
    public long duration = -1;

    /**
     * Static, so the last title outlives any one service instance; it is the value compared to
     * spot a new track.
     */
    public static String currentTitle = "";

    /**
     * Playback position in milliseconds from the latest state update; -1 until then.
     */
    public long position = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered so onMusicVolChangeEvent receives VolumeChangeEvent; onDestroy unregisters
        // it.
        EventBusUtils.INSTANCE.register(this);
        remoteController = new RemoteController(this, this);
        boolean result;
        try {
            // A NullPointerException or SecurityException counts as failed registration, in which
            // case the artwork and synchronization settings are skipped.
            result = ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).registerRemoteController(remoteController);
        } catch (NullPointerException | SecurityException e) {
            LogUtils.log(LogUtils.level, "MusicService", "注册音乐控制失败 ：" + e.getMessage());
            result = false;
        }
        if (result) {
            // 修改分辨率
            try {
                // Asks for 100×100 artwork and position-check synchronization; a rejected argument
                // is only printed.
                remoteController.setArtworkConfiguration(100, 100);
                remoteController.setSynchronizationMode(RemoteController.POSITION_SYNCHRONIZATION_CHECK);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        LogUtils.log(LogUtils.level, TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        EventBusUtils.INSTANCE.unRegister(this);
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).unregisterRemoteController(remoteController);
        super.onDestroy();
    }

    @Override
    public void onClientChange(boolean clearing) {

    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metaDataEditor) {
        // Missing keys give empty strings and a 0 duration, so a player without metadata yields an
        // empty title.
        String title = metaDataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "");
        artist = metaDataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "");
        String author = metaDataEditor.getString(MediaMetadataRetriever.METADATA_KEY_AUTHOR, "");
        String albumartist = metaDataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST, "");
        duration = metaDataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, 0);
        LogUtils.log(LogUtils.level, TAG, "title:" + title + ",artist:" + artist + ",author:" + author + ",albumartist:" + albumartist);
        // Passes the title held before this update, which setMusicTitle ignores while it is still
        // empty.
        MusicControl.getInstance().setMusicTitle(currentTitle);
        LogUtils.log(LogUtils.level, TAG, "lastMusicTitle:" + currentTitle + ",currentThread:" + Thread.currentThread().getName() + "," + toString());
        // Only a new title is sent, so repeated metadata for the same track sends nothing.
        if (!currentTitle.equals(title)) {
            currentTitle = title;
            // This bean goes only to FitCloud and carries duration in milliseconds; on the other
            // path sendMusicInfo builds its own bean with seconds.
            MusicInfoBean musicInfoBean = new MusicInfoBean();
            musicInfoBean.setArtist(artist);
            musicInfoBean.setDuration(duration);
            musicInfoBean.setTitle(currentTitle);
            // Needs DataSyncManager.userInfo to have been set by initDevices first.
            if (!DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(DataSyncManager.getInstance().userInfo.getUserId())) {
                sendMusicInfo();
            } else {
                SdkManager.getInstance().fitCloudSdk.setMusicInfo(musicInfoBean, new MusicInfoCallback());
            }
        }


    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        LogUtils.log(LogUtils.level, "MusicService", "state:" + state);
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        LogUtils.log(LogUtils.level, "MusicService", "state:" + state);
        position = currentPosMs;
        MusicControl.getInstance().setMusicTitle(currentTitle);
        // Playing, fast-forwarding and rewinding all count as playing; every other state counts as
        // paused.
        if (RemoteControlClient.PLAYSTATE_PLAYING == state || RemoteControlClient.PLAYSTATE_FAST_FORWARDING == state || RemoteControlClient.PLAYSTATE_REWINDING == state) {

            // A repeated report on the same side sends nothing; playState is updated before
            // sending, so the next report is compared against the new value.
            if (MusicControl.getInstance().playState == MusicControl.STATE_PLAY) {
                LogUtils.log(LogUtils.level, TAG, " alreay STATE_PLAY");
                return;
            }
            MusicControl.getInstance().playState = MusicControl.STATE_PLAY;
            MusicStateBean musicStateBean = new MusicStateBean();
            musicStateBean.setState(0x0b);
            if (!DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(DataSyncManager.getInstance().userInfo.getUserId())) {
                sendMusicInfo();
            } else {
                SdkManager.getInstance().fitCloudSdk.setMusicState(musicStateBean, new PlayStateCallback());
            }
        } else {
            if (MusicControl.getInstance().playState == MusicControl.STATE_PAUSE) {
                LogUtils.log(LogUtils.level, TAG, " alreay STATE_PAUSE");
                return;
            }
            MusicControl.getInstance().playState = MusicControl.STATE_PAUSE;
            if (!DeviceSupportUtils.INSTANCE.isCurrentFitCloudDevice(DataSyncManager.getInstance().userInfo.getUserId())) {
                sendMusicInfo();
            } else {
                MusicStateBean musicStateBean = new MusicStateBean();
                // The watch's music state for paused is 2.
                musicStateBean.setState(2);
                SdkManager.getInstance().fitCloudSdk.setMusicState(musicStateBean, new PauseStateCallback());
            }
        }
    }

    public void sendMusicInfo() {
        // Nothing is sent until both title and artist are non-blank, so a player that gives only a
        // title never reaches the watch through this path.
        if (StringUtils2.isNotBlank(currentTitle) && StringUtils2.isNotBlank(artist)) {
            MusicInfoBean musicInfoBean = new MusicInfoBean();
            musicInfoBean.setArtist(artist);
            // Creek takes seconds: 215000 ms becomes 215, and the -1 default becomes 0 through
            // integer division.
            musicInfoBean.setDuration(duration / 1000);
            musicInfoBean.setTitle(currentTitle);

            MusicStateBean musicStateBean = new MusicStateBean();
            // 1 when paused and 0 otherwise, so the initial playState of 0 reports as playing.
            musicStateBean.setMusicState(MusicControl.getInstance().playState == MusicControl.STATE_PAUSE ? 0x01 : 0x00);
            musicStateBean.setPosition(position / 1000);

            MusicControlBean musicControlBean = new MusicControlBean();
            // Percentage from MusicControl, read from AudioManager if it is still 0.
            musicControlBean.setVolume(MusicControl.getInstance().getVolume());
            SdkManager.getInstance().creekSdk.setMusic(musicInfoBean, musicStateBean, musicControlBean, new MusicDataCallback());
        }
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {

    }

    /**
     * EventBus runs this on the main thread, so each volume change from the receiver resends
     * title, state and volume through the Creek SDK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMusicVolChangeEvent(VolumeChangeEvent event) {
        sendMusicInfo();
    }
}
