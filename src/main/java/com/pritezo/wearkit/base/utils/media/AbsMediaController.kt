/*
 * Provides shared media control: a silent mode toggle through AudioManager, stream volume changes,
 * and playback control by sending media key events. Silent mode saves the previous ringer mode
 * and, on API 24 and up, the ring and music mute states, so setSilentMode(true) must come before
 * setSilentMode(false) for anything to be restored. When musicControl is true, a MusicController
 * is built with this instance, and playback state, info requests, the notification listener and
 * release go through it. Without that controller, playback state falls back to AudioManager and
 * requestMusicInfo does nothing.
 */
package com.pritezo.wearkit.base.utils.media

import android.content.Context
import android.media.AudioManager
import android.media.session.PlaybackState
import android.os.Build
import android.service.notification.NotificationListenerService
import android.view.KeyEvent
import androidx.annotation.IntDef
import timber.log.Timber

abstract class AbsMediaController(context: Context, musicControl: Boolean = true) {

    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Holds the ringer mode from before enterSilentMode changed it. Null means there is nothing to
     * restore, and exitSilentMode clears it after restoring.
     */
    private var savedRingerMode: Int? = null

    /**
     * This flag and musicIsMuted record whether each stream was already muted before silent mode,
     * so exitSilentMode unmutes only the streams it muted itself.
     */
    private var ringIsMuted = false

    private var musicIsMuted = false

    fun setSilentMode(enabled: Boolean) {
        if (enabled) {
            enterSilentMode()
        } else {
            exitSilentMode()
        }
    }

    private fun enterSilentMode() {
        val curRingerMode = audioManager.ringerMode
        Timber.tag(TAG).i("enterSilentMode:%d", curRingerMode)
        // The ringer is already silent, so nothing is saved and a later exit leaves the ringer as
        // it is.
        if (curRingerMode == AudioManager.RINGER_MODE_SILENT) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val ringMuted = audioManager.isStreamMute(AudioManager.STREAM_RING)
            val musicMuted = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
            Timber.tag(TAG).i(
                "ringIsMute:%b musicIsMute:%b",
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ringMuted,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && musicMuted
            )
            // Both streams muted with the ringer on vibrate is exactly the state this method
            // produces. A repeated call therefore returns here and keeps the first saved state
            // instead of overwriting it with the silenced one.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ringMuted)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && musicMuted)
                && curRingerMode == AudioManager.RINGER_MODE_VIBRATE
            ) {
                return
            }
            // The state is saved before any change so the exit path can undo only what this call
            // did.
            ringIsMuted = ringMuted
            musicIsMuted = musicMuted
            savedRingerMode = curRingerMode
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_RING,
                AudioManager.ADJUST_MUTE,
                0
            )
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_MUTE,
                0
            )
            audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        } else {
            // Below API 24 no per-stream mute state is read or saved, and the ringer is switched
            // to fully silent instead.
            savedRingerMode = curRingerMode
            audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
        }
    }

    private fun exitSilentMode() {
        Timber.tag(TAG).i(
            "exitSilentMode:${savedRingerMode}" +
                    " ringIsMute:${Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ringIsMuted}" +
                    " musicIsMute:${Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && musicIsMuted}"
        )
        // No saved mode means silent mode was never entered or was already exited, so the call
        // does nothing.
        val savedRingerMode = savedRingerMode ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!ringIsMuted) {
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_RING,
                    AudioManager.ADJUST_UNMUTE, 0
                )
            }
            if (!musicIsMuted) {
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_UNMUTE, 0
                )
            }
        }
        // The ringer mode is restored after the unmutes and then cleared, so a second exit does
        // nothing.
        audioManager.ringerMode = savedRingerMode
        this.savedRingerMode = null
    }

    fun setVolume(streamType: Int, volume: Int) {
        audioManager.setStreamVolume(streamType, volume, AudioManager.FLAG_SHOW_UI)
    }

    fun setVolumeUp(streamType: Int) {
        audioManager.adjustStreamVolume(
            streamType,
            AudioManager.ADJUST_RAISE,
            AudioManager.FLAG_SHOW_UI
        )
    }

    fun setVolumeDown(streamType: Int) {
        audioManager.adjustStreamVolume(
            streamType,
            AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_SHOW_UI
        )
    }

    /**
     * Volume keys change the music stream directly and show the system volume UI. Play/pause goes
     * through the state-aware toggle, and every other code is sent on as a media key press.
     */
    fun applyKeyEvent(keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> setMediaPlayPause()
            KeyEvent.KEYCODE_VOLUME_UP -> setVolumeUp(AudioManager.STREAM_MUSIC)
            KeyEvent.KEYCODE_VOLUME_DOWN -> setVolumeDown(AudioManager.STREAM_MUSIC)
            else -> dispatchMediaKey(keyCode)
        }
    }

    fun setMediaPlayPause() {
        Timber.tag(TAG).i("setMediaPlayPause")
        val controller = musicController?.getActiveMediaController()
        if (controller != null) {
            val state = controller.playbackState?.state
            Timber.tag(TAG).i("state is $state")
            // Buffering counts as playing. Any other state, a null playback state or a missing
            // controller falls through to the plain toggle key below.
            if (state == PlaybackState.STATE_PLAYING || state == PlaybackState.STATE_BUFFERING) {
                dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)
                return
            } else if (state == PlaybackState.STATE_PAUSED) {
                dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)
                return
            }
        } else {
            Timber.tag(TAG).i("controller is null")
        }
        dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
    }

    fun setMediaPlay() = dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)
    fun setMediaPause() = dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)
    fun setMediaNext() = dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)
    fun setMediaPrevious() = dispatchMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)

    fun isMusicPlaying(): Boolean {
        val controller = musicController?.getActiveMediaController()
        return if (controller == null) {
            // Without an active controller, the answer falls back to whether any music is playing
            // on the device.
            audioManager.isMusicActive
        } else {
            val state =
                controller.playbackState?.state
            return state == PlaybackState.STATE_PLAYING || state == PlaybackState.STATE_BUFFERING
        }
    }

    private fun dispatchMediaKey(keyCode: Int) {
        // Each press is sent as ACTION_DOWN followed by ACTION_UP for the same key code.
        audioManager.dispatchMediaKeyEvent(
            KeyEvent(
                KeyEvent.ACTION_DOWN,
                keyCode
            )
        )
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    /**
     * This is created only when musicControl is true, and every call routed through it is skipped
     * when it is null.
     */
    private val musicController: MusicController? = if (musicControl) {
        MusicController(context, this)
    } else {
        null
    }

    open fun setNotificationListenerService(service: NotificationListenerService?) {
        musicController?.setNotificationListenerService(service)
    }

    open fun release() {
        musicController?.release()
    }

    abstract fun isSupportMusicInfo(): Boolean
    abstract fun isSupportMusicState(): Boolean

    @IntDef(
        MusicState.STOP,
        MusicState.PLAYING,
        MusicState.PAUSE
    )
    @Retention(AnnotationRetention.BINARY)
    annotation class MusicState {
        companion object {
            const val STOP = 0
            const val PLAYING = 1
            const val PAUSE = 2
        }
    }

    interface OnMusicChangeListener {

        fun onMusicStateChange(@MusicState state: Int, position: Long, speed: Float)

        fun onMusicInfoChange(title: String, artist: String, duration: Long)
    }

    /**
     * Receives state and info callbacks, and is internal so code in the same module can read it.
     */
    internal var listener: OnMusicChangeListener? = null

    fun setOnMusicChangeListener(listener: OnMusicChangeListener) {
        this.listener = listener
    }

    fun requestMusicInfo() {
        Timber.tag(TAG).i("getMusicInfo")
        if (musicController != null) {
            musicController.updatePlaybackInfo()
        }
    }

    fun requestMusicState() {
        Timber.tag(TAG).i("getMusicState")
        if (musicController != null) {
            musicController.updatePlaybackState()
        } else {
            // Without a controller, the fallback report is only PLAYING or PAUSE, never STOP, with
            // position 0 and speed 0.
            listener?.onMusicStateChange(
                if (isMusicPlaying()) MusicState.PLAYING else MusicState.PAUSE,
                0, 0f
            )
        }
    }

    companion object {
        const val TAG = "Media"
        private fun noOp() {}
    }
}
