/*
 * Drives the device's audio on request: it switches the phone into a silent or vibrate state and
 * back, and sends simulated media buttons for track, volume and play/pause control.
 * enterSilentMode records the ringer mode and the earlier mute state of the ring and music streams
 * in instance fields. exitSilentMode reads them back to undo only what was changed, then clears
 * the saved mode. The two calls are meant to be paired, and an exit with nothing saved does
 * nothing. Playback commands end in sendMediaKey, which hands a down and up key pair to
 * AudioManager.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin.media

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import timber.log.Timber

class MediaVolumeController(context: Context) {

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Non-null only between an enter that changed something and the matching exit, so it also
     * serves as the "entered" flag.
     */
    private var savedRingerMode: Int? = null

    private var ringIsMute = false

    private var musicIsMute = false

    fun enterSilentMode() {
        val currentMode = audioManager.ringerMode
        Timber.tag(TAG).i("currentMode:%d", currentMode)
        if (currentMode == AudioManager.RINGER_MODE_SILENT) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Already entered and not yet exited: keep the states recorded on the first entry.
            if (savedRingerMode != null) {
                return
            }
            // Mute states are read before muting so that exit leaves user-muted streams muted; for
            // example, if music was already muted, only the ring stream is unmuted on exit.
            ringIsMute = audioManager.isStreamMute(AudioManager.STREAM_RING)
            musicIsMute = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
            Timber.tag(TAG).i("ringIsMute:%b musicIsMute:%b", ringIsMute, musicIsMute)
            // Already muted and vibrating: nothing to change or restore later
            if (ringIsMute && musicIsMute && currentMode == AudioManager.RINGER_MODE_VIBRATE) {
                return
            }
            savedRingerMode = currentMode
            audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
            audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        } else {
            // Below Android N only the ringer mode is switched, so exit restores only the mode.
            savedRingerMode = currentMode
            audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
        }
    }

    fun exitSilentMode() {
        val saved = savedRingerMode
        Timber.tag(TAG).i("exitSilentMode:$saved ringIsMute:$ringIsMute musicIsMute:$musicIsMute")
        if (saved == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!ringIsMute) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0)
            }
            if (!musicIsMute) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
            }
        }
        // The mode is cleared afterwards so the next enter records fresh state.
        audioManager.ringerMode = saved
        savedRingerMode = null
    }

    fun nextTrack() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)
    }

    fun previousTrack() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
    }

    fun volumeDown() {
        // adjustVolume lets the system choose the active stream, and FLAG_SHOW_UI shows the volume
        // panel.
        audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
    }

    fun volumeUp() {
        audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
    }

    fun togglePlayPause(controller: MediaControllerCompat?) {
        if (controller != null) {
            val playbackStateCompat = controller.playbackState
            val state = playbackStateCompat?.state
            Timber.tag(TAG).i("state is $state")
            // Buffering is treated as playing. Any other state, a null state or a null controller
            // falls through to the generic toggle key.
            if (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING) {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)
                return
            } else if (state == PlaybackStateCompat.STATE_PAUSED) {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)
                return
            }
        } else {
            Timber.tag(TAG).i("controller is null")
        }
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
    }

    fun sendMediaKey(keyCode: Int) {
        // A down event followed by an up event makes one complete key press.
        val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
        audioManager.dispatchMediaKeyEvent(downEvent)
        val upEvent = KeyEvent(KeyEvent.ACTION_UP, keyCode)
        audioManager.dispatchMediaKeyEvent(upEvent)
    }

    companion object {
        const val TAG = "Fc#Media"
    }
}
