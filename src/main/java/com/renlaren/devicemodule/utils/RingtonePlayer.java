/*
 * Plays the device's default ringtone once and stops it by itself after five seconds. playRingtone
 * releases any earlier player, prepares a MediaPlayer on the ring stream and posts message 0 to
 * its own handler with a 5000 ms delay. onMessage handles that message by cancelling the vibrator,
 * if one is set, and calling stopRingtone. stopRingtone is also the error path, so a failed setup
 * leaves mediaPlayer null. The singleton is created lazily without locking.
 */
package com.renlaren.devicemodule.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Message;
import android.os.Vibrator;

import com.renlaren.baseframe.BaseApplication;
import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.MessageHandler;
import com.example.baselibrary.callbacks.HandlerCallback;

public final class RingtonePlayer implements HandlerCallback {
    public static RingtonePlayer instance;

    public static RingtonePlayer getInstance() {
        if (instance == null) {
            instance = new RingtonePlayer();
        }
        return instance;
    }

    /**
     * The handler delivers its messages back to onMessage on this instance.
     */
    public final MessageHandler<RingtonePlayer> handler = new MessageHandler<>(this);
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;

    public final void playRingtone(final BaseApplication context) {
        try {
            final Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            // Any previous player is stopped and released before a new one replaces the field.
            stopRingtone();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, notification);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.setLooping(false);
            // prepare is synchronous, so start runs only after the data source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Message 0 is the only one onMessage acts on, and this delay limits how long the
            // ringtone plays.
            handler.sendEmptyMessageDelayed(0, 5000);
        } catch (Exception e) {
            e.printStackTrace();
            stopRingtone();
        }
    }

    public final void stopRingtone() {
        if (mediaPlayer != null) {
            try {
                // Stop happens only while the player is playing; release always happens.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (Throwable e) {
                LogUtils.log(LogUtils.level, "VibratorUtils", ErrorHelper.describeError(e, new StringBuilder("关闭铃声异常：")));
            }
            // The field is cleared even after a failed release, so later calls skip this block
            // until a new player is created.
            mediaPlayer = null;
        }
    }

    @Override
    public void onMessage(Message msg) {
        if (msg.what == 0) {
            if (vibrator != null) {
                vibrator.cancel();
            }
            stopRingtone();
        }
    }
}
