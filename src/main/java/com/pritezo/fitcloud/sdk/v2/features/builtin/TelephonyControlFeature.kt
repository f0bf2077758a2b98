/*
 * Binds AbsTelephonyController to the connector in both directions. The base class's call events
 * arrive at the send overrides. Each becomes a device notification whose first text is the contact
 * name, or the number when there is none. isTelephonyEnabled reads the notification config for the
 * base class. The device's hang-up and send-SMS messages end the call through hangUp, and for SMS
 * the texting result goes back to the device. checkInitialize exposes the base class's initialize.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin

import android.app.Application
import android.content.Context
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageType
import com.pritezo.fitcloud.sdk.v2.model.message.FcNotificationType
import com.pritezo.fitcloud.sdk.v2.model.message.FcSendSms
import com.pritezo.wearkit.base.utils.telephony.AbsTelephonyController
import com.pritezo.wearkit.base.utils.telephony.TelephonySmsResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * Tells the device about the phone's calls (ringing, answered, rejected, missed) while incoming
 * call notices are on, and ends the call (and texts the caller) when the device asks.
 */
internal class TelephonyControlFeature(
    application: Application,
    private val connector: FcConnectorImpl
) : AbsTelephonyController(application) {

    private val messageSubscription: Disposable = connector.observeMessageInfo().subscribe({ onMessage(it) }, {
        Timber.tag(TAG).w(it)
    })

    private fun onMessage(message: FcMessageInfo) {
        when (message.type) {
            FcMessageType.TELEPHONY_HANG_UP -> hangUp(true, null)
            FcMessageType.TELEPHONY_SEND_SMS -> {
                // A send-SMS message whose data is not an FcSendSms is dropped without ending the
                // call.
                val sms = message.data as? FcSendSms ?: return
                val result = hangUp(true, sms.content)
                // The device is told true only when the text's result is SUCCESS; any other result
                // reports false.
                send(connector.messageFeature().replayHangUpSms(result.sendSms == TelephonySmsResult.SUCCESS))
            }
        }
    }

    fun checkInitialize() {
        initialize()
    }

    override fun sendIncoming(phoneNumber: String, displayName: String?) {
        notify(FcNotificationType.TELEPHONY_INCOMING, phoneNumber, displayName)
    }

    override fun sendMissedCall(phoneNumber: String, displayName: String?) {
        notify(FcNotificationType.TELEPHONY_MISSED, phoneNumber, displayName)
    }

    override fun sendReject(phoneNumber: String, displayName: String?) {
        notify(FcNotificationType.TELEPHONY_REJECTED, phoneNumber, displayName)
    }

    override fun sendAnswered(phoneNumber: String, displayName: String?) {
        notify(FcNotificationType.TELEPHONY_ANSWERED, phoneNumber, displayName)
    }

    /** Incoming call notices are flag 0 of the notification config. */
    override fun isTelephonyEnabled(context: Context): Boolean {
        return connector.configFeature().notificationConfig.isFlagEnabled(0)
    }

    override fun mediaExitSilentMode() {
        // Silent mode is left through the connector.
        connector.mediaControlExitSilentMode()
    }

    private fun notify(type: Int, phoneNumber: String, displayName: String?) {
        // For an unknown caller the number fills both texts: no name and "12345" sends "12345"
        // twice.
        send(connector.messageFeature().sendNotification(type, displayName ?: phoneNumber, phoneNumber))
    }

    private fun send(completable: Completable) {
        // Fire and forget: the result is not awaited, and errors are logged only.
        completable.subscribe({}, { Timber.tag(TAG).w(it) })
    }

    override fun release() {
        // The message subscription is disposed before the base class releases, so no device
        // request reaches a released controller.
        messageSubscription.dispose()
        super.release()
    }
}
