/*
 * Process-wide holder that turns play, pause and volume requests into system media key events or
 * AudioManager volume changes. It records the music title, play state and volume percentage that
 * MusicService and MusicBroadcastReceiver read and write. setPlayState sends a media key, and
 * media keys go out only when the current process's name equals the package name.
 */
package com.renlaren.iotlib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.renlaren.baselib.base.utils.LogUtils;

import appcontext.AppContextHolder;

/**
 * Holds the play state, volume and title for the whole process. context (the application) and its
 * audioManager are set when the instance is made.
 */
public final class MusicControl {

    public Context context;

    /**
     * STATE_PLAY or STATE_PAUSE, starting at 0, which is neither; MusicService compares against it
     * to skip repeated state reports.
     */
    public int playState;

    public static final int STATE_PLAY = 1;
    public static final int STATE_PAUSE = 2;

    /**
     * Music volume from 0 to 100; 0 also means not yet read, see getVolume.
     */
    public int volume;

    public AudioManager audioManager;

    public static MusicControl instance;

    public String musicTitle = "";


    /**
     * Not synchronized: the first caller creates the instance, and AppContextHolder's application
     * must already be set because getSystemService is called on it.
     */
    public static MusicControl getInstance() {
        if (instance == null) {
            instance = new MusicControl();
            instance.context = AppContextHolder.getInstance().application;
            instance.audioManager = (AudioManager) instance.context.getSystemService(Context.AUDIO_SERVICE);
        }
        return instance;
    }

    public void handleMediaKey(final int keyCode, final KeyEvent event) {
        if (audioManager == null) {
            return;
        }
        // Volume keys change STREAM_MUSIC directly, showing the volume UI and playing a sound, and
        // ignore the event; every other key is handed to the system as a media key event.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        } else {
            try {
                audioManager.dispatchMediaKeyEvent(event);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // If several entries share this pid the last one wins; with no match the result is an
        // empty string, which then fails the package check in sendMediaKeyEvent.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    public int getVolume() {
        // AudioManager is read only while the cached value is 0, for example 3 of 15 gives 20;
        // after that the value stored by MusicBroadcastReceiver is returned.
        if (volume == 0) {
            if (audioManager != null) {
                volume = (int) ((float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / ((float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 1.0f) * 100);
            }
        }
        return volume;
    }

    public void sendMediaKeyEvent(int keyCode) {
        LogUtils.log(LogUtils.level, "MusicControl", getCurrentProcessName());
        // Media keys go out only from the process named after the package; in any other process
        // the call does nothing.
        if (getCurrentProcessName().equals(context.getPackageName())) {
            // The down and up events share one timestamp, because changeAction copies the down
            // event and changes only its action.
            long eventTime = SystemClock.uptimeMillis() - 1;

            KeyEvent keyEvent = new KeyEvent(eventTime, eventTime,
                    KeyEvent.ACTION_DOWN, keyCode, 0);
            handleMediaKey(keyCode, keyEvent);
            handleMediaKey(keyCode, KeyEvent.changeAction(keyEvent,
                    KeyEvent.ACTION_UP));
        }
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        if (playState == STATE_PLAY) {
            // 126 and 127 are KeyEvent.KEYCODE_MEDIA_PLAY and KEYCODE_MEDIA_PAUSE, so any state
            // other than STATE_PLAY sends pause.
            sendMediaKeyEvent(126);
        } else {
            sendMediaKeyEvent(127);
        }
    }

    public void setMusicTitle(String metaInfo) {
        // Null or empty titles are ignored, so the stored title is never cleared.
        if (metaInfo != null && !metaInfo.isEmpty()) {
            musicTitle = metaInfo;
        }
    }

    public void adjustVolume(int direction) {
        // 5 raises the music volume by one step; any other value lowers it by one.
        if (direction == 5) {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + 1;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        } else {
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - 1;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }
}
