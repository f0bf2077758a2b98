/*
 * Listens for music-player and volume broadcasts and keeps the music state in MusicControl
 * current. Every broadcast with an action updates a remembered title from its album or artist
 * extra. A music-stream volume change also seeds MusicControl's title when that title is empty,
 * recomputes the volume as a percentage and posts a VolumeChangeEvent, which MusicService handles
 * by resending music info.
 */
package com.renlaren.iotlib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;


import event.VolumeChangeEvent;

import com.renlaren.baselib.base.event.EventBusUtils;
import com.renlaren.baselib.base.utils.LogUtils;

public class MusicBroadcastReceiver extends BroadcastReceiver {

    /**
     * Last non-empty album or artist name seen; it starts empty and is never set back to empty.
     */
    public String currentMusicTitle = "";

    public void registerMusicReceiver(Context context) {
        LogUtils.log(LogUtils.level, "MusicBroadcastReceiver", "注册音乐相关广播");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.music.metachanged");
        intentFilter.addAction("com.android.music.queuechanged");
        intentFilter.addAction("com.android.music.playbackcomplete");
        intentFilter.addAction("com.android.music.playstatechanged");
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // From API 33 the overload that takes a flag is used with RECEIVER_EXPORTED, so broadcasts
        // sent by other apps still reach this receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            // 使用新的注册方法
            context.registerReceiver(this, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(this, intentFilter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.log(LogUtils.level, "MusicBroadcastReceiver", intent.getAction());
        String action = intent.getAction();
        // Broadcasts without an action are ignored before any extras are read.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        String artistName = intent.getStringExtra("artist");
        String albumName = intent.getStringExtra("album");
        String trackName = intent.getStringExtra("track");
        boolean isPlaying = intent.getBooleanExtra("playing", false);

        LogUtils.log(LogUtils.level, "MusicBroadcastReceiver", "artistName:" + artistName + " album: " + albumName + " track:");

        // Album wins over artist, and when both are empty the previous title stays; for example,
        // an empty album with artist "A" sets the title to "A".
        if (!TextUtils.isEmpty(albumName)) {
            currentMusicTitle = albumName;
        } else if (!TextUtils.isEmpty(artistName)) {
            currentMusicTitle = artistName;
        }

        if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
            // Only fills an empty MusicControl title, so a title already set, for example by
            // MusicService, is not overwritten.
            if (TextUtils.isEmpty(MusicControl.getInstance().musicTitle) && !currentMusicTitle.isEmpty()) {
                MusicControl.getInstance().setMusicTitle(currentMusicTitle);
            }
            LogUtils.log(LogUtils.level, "MusicBroadcastReceiver", "Music voice change musicTitle = " + MusicControl.getInstance().musicTitle);
            // A missing extra yields -1, which never equals STREAM_MUSIC.
            int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
            if (streamType == AudioManager.STREAM_MUSIC) {
                // 更新音量信息
                MusicControl musicControl = MusicControl.getInstance();
                AudioManager audioManager = musicControl.audioManager;
                if (audioManager != null) {
                    // Current over maximum music volume as a whole percentage, truncated: 7 of 15
                    // gives 46.66…, stored as 46.
                    musicControl.volume = (int) ((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / ((float) musicControl.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 1.0f) * 100);
                    LogUtils.log(LogUtils.level, "MusicControl", "currentVol:" + musicControl.volume + " musicTitle = " + musicControl.musicTitle);
                }
                EventBusUtils.INSTANCE.postEvent(new VolumeChangeEvent());
            }
        }
    }

}
