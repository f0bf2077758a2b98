package com.pritezo.wearkit.base.utils.media

import android.content.ComponentName
import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.service.notification.NotificationListenerService
import timber.log.Timber

/**
 * Follows the active media session (readable once the app's notification listener runs) and
 * reports its track and play state to the owner's listener.
 */
internal class MusicController(context: Context, private val owner: AbsMediaController) {

    private val sessionManager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager?
    private var listenerComponent: ComponentName? = null
    private var activeController: MediaController? = null

    private val sessionsListener = MediaSessionManager.OnActiveSessionsChangedListener { controllers ->
        setActiveController(controllers?.firstOrNull())
    }

    private val callback = object : MediaController.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackState?) {
            updatePlaybackState()
        }

        override fun onMetadataChanged(metadata: MediaMetadata?) {
            updatePlaybackInfo()
        }
    }

    fun setNotificationListenerService(service: NotificationListenerService?) {
        val manager = sessionManager ?: return
        listenerComponent?.let { manager.removeOnActiveSessionsChangedListener(sessionsListener) }
        listenerComponent = null
        if (service == null) {
            setActiveController(null)
            return
        }
        val component = ComponentName(service, service.javaClass)
        try {
            manager.addOnActiveSessionsChangedListener(sessionsListener, component)
            listenerComponent = component
            setActiveController(manager.getActiveSessions(component).firstOrNull())
        } catch (e: SecurityException) {
            Timber.tag(AbsMediaController.TAG).w(e, "no notification access")
        }
    }

    fun getActiveMediaController(): MediaController? = activeController

    private fun setActiveController(controller: MediaController?) {
        if (controller?.sessionToken == activeController?.sessionToken) return
        activeController?.unregisterCallback(callback)
        activeController = controller
        controller?.registerCallback(callback)
        updatePlaybackInfo()
        updatePlaybackState()
    }

    fun updatePlaybackInfo() {
        if (!owner.isSupportMusicInfo()) return
        val metadata = activeController?.metadata ?: return
        owner.listener?.onMusicInfoChange(
            metadata.getString(MediaMetadata.METADATA_KEY_TITLE) ?: "",
            metadata.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: "",
            metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)
        )
    }

    fun updatePlaybackState() {
        if (!owner.isSupportMusicState()) return
        val state = activeController?.playbackState
        val musicState = when (state?.state) {
            PlaybackState.STATE_PLAYING, PlaybackState.STATE_BUFFERING -> AbsMediaController.MusicState.PLAYING
            PlaybackState.STATE_PAUSED -> AbsMediaController.MusicState.PAUSE
            else -> AbsMediaController.MusicState.STOP
        }
        owner.listener?.onMusicStateChange(musicState, state?.position ?: 0L, state?.playbackSpeed ?: 0f)
    }

    fun release() {
        setNotificationListenerService(null)
    }
}
