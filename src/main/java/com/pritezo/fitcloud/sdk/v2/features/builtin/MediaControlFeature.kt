/*
 * Links the device's media messages to AbsMediaController. Messages from the connector are acted
 * on only when mediaControl is on. A silent-mode request turns silent mode on, and music state or
 * info requests ask the controller to report them. Each change the controller reports, in playback
 * state or in the track, is sent to the device through messageFeature. musicControl also tells the
 * base class whether music info and state are supported.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin

import android.app.Application
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.features.FcMessageFeature
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageType
import com.pritezo.wearkit.base.utils.media.AbsMediaController
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * Puts the phone in silent mode at the device's request (its play/pause, track and volume keys
 * reach the app, which plays them) and, with [musicControl], keeps the device told of the playing
 * track and its state.
 */
internal class MediaControlFeature(
    application: Application,
    private val connector: FcConnectorImpl,
    private val messageFeature: FcMessageFeature,
    private val mediaControl: Boolean,
    private val musicControl: Boolean
) : AbsMediaController(application, musicControl) {

    /**
     * Subscribed at construction and disposed in release.
     */
    private val messageSubscription: Disposable = connector.observeMessageInfo().subscribe({ onMessage(it) }, {
        Timber.tag(TAG).w(it)
    })

    init {
        setOnMusicChangeListener(object : OnMusicChangeListener {
            override fun onMusicStateChange(state: Int, position: Long, speed: Float) {
                // Every reported change is sent at once; a failure is only logged.
                send(messageFeature.setMusicState(state, position, speed))
            }

            override fun onMusicInfoChange(title: String, artist: String, duration: Long) {
                send(messageFeature.setMusicInfo(title, artist, duration))
            }
        })
    }

    private fun onMessage(message: FcMessageInfo) {
        // With mediaControl off, all of the device's media messages are dropped, music requests
        // included, even when musicControl is on.
        if (!mediaControl) return
        when (message.type) {
            FcMessageType.MEDIA_SILENT_MODE -> setSilentMode(true)
            FcMessageType.MUSIC_STATE -> requestMusicState()
            // Any other message type is ignored.
            FcMessageType.MUSIC_INFO -> requestMusicInfo()
        }
    }

    override fun isSupportMusicInfo(): Boolean = musicControl

    override fun isSupportMusicState(): Boolean = musicControl

    fun exitSilentMode() {
        setSilentMode(false)
    }

    /** Sends the current track and state again. */
    fun updateMediaPlayBack() {
        // Info is requested before state, so the device hears of the track before its play state.
        requestMusicInfo()
        requestMusicState()
    }

    private fun send(completable: Completable) {
        // Fire and forget: the result is not awaited, and errors are logged only.
        completable.subscribe({}, { Timber.tag(TAG).w(it) })
    }

    override fun release() {
        messageSubscription.dispose()
        // The subscription is disposed first, so no device message reaches the controller after
        // the base class releases it.
        super.release()
    }
}
