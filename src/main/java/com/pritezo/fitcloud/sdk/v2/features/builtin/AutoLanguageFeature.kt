/*
 * Keeps the device's language equal to the phone's. It reacts to two triggers: the connector
 * reaching CONNECTED, and the system locale-change broadcast, which counts only while connected.
 * Both send the phone locale's device code through settingsFeature. The subscription and the
 * receiver both start at construction, so release must be called to undo both.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.features.FcSettingsFeature
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.getSystemLocale
import com.pritezo.wearkit.base.isZhrCN
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.Locale

/**
 * Sets the device's language to the phone's whenever the device connects or the phone's language
 * changes.
 */
internal class AutoLanguageFeature(
    private val application: Application,
    connector: FcConnectorImpl,
    private val settingsFeature: FcSettingsFeature
) {

    private val stateSubscription: Disposable = connector.observerConnectorState()
        .filter { it == ConnectorState.CONNECTED }
        .subscribe({ applyLanguage() }, { Timber.tag(TAG).w(it) })

    private val localeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (connector.getConnectorState() == ConnectorState.CONNECTED) applyLanguage()
        }
    }

    init {
        application.registerReceiver(localeReceiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    }

    private fun applyLanguage() {
        // Sent without waiting for the result; a failure is only logged.
        settingsFeature.setLanguage(languageOf(application.getSystemLocale()))
            .subscribe({}, { Timber.tag(TAG).w(it, "setLanguage") })
    }

    fun release() {
        stateSubscription.dispose()
        application.unregisterReceiver(localeReceiver)
    }

    companion object {
        private const val TAG = "Fc#AutoLanguage"
        /**
         * A language's device code is its index here: en is 0, zh 1, zh_TW 2, up to id at 17, so
         * the order must not change.
         */
        private val LANGUAGES = listOf("en", "zh", "zh_TW", "ja", "ko", "de", "fr", "es", "it", "pt", "ru", "ar", "tr", "pl", "nl", "th", "vi", "id")

        /** The device's code of [locale]'s language; English for one it doesn't know. */
        fun languageOf(locale: Locale): Byte {
            // Chinese other than zh-CN maps to zh_TW, and the Java code "in" maps to id.
            // Locale("in") gives index 17; "sv" is not listed, so indexOf gives -1, which
            // coerceAtLeast turns into 0 (English).
            val key = if (locale.language == "zh" && !locale.isZhrCN()) "zh_TW" else if (locale.language == "in") "id" else locale.language
            return LANGUAGES.indexOf(key).coerceAtLeast(0).toByte()
        }
    }
}
