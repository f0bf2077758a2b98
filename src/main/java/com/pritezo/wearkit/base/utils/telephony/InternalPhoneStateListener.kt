/*
 * Tracks one ringing call per registered listener and turns raw call-state changes into controller
 * callbacks. RINGING records the number, contact name and start time, then reports an incoming
 * call. OFFHOOK reports the call as answered, and IDLE reports a reject and then schedules a
 * delayed missed-call check. After an answered or idle event the number and name are cleared, so
 * the next ringing starts fresh.
 */
package com.pritezo.wearkit.base.utils.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class InternalPhoneStateListener(
    private val context: Context,
    private val controller: AbsTelephonyController
) : PhoneStateListener() {

    /**
     * Public so that AbsTelephonyController.sendSms can text the caller. It is non-null only
     * between a tracked ring and the following OFFHOOK or IDLE.
     */
    var ringingPhoneNumber: String? = null
    private var displayName: String? = null

    /**
     * Wall-clock milliseconds at the start of ringing, passed on to the missed-call check.
     */
    private var ringingStartTime: Long = 0

    @SuppressLint("CheckResult")
    private fun handleMissedCall(
        ringingStartTime: Long,
        ringingPhoneNumber: String,
        displayName: String?
    ) {
        // Waits 3 seconds, then asks TelephonySmsUtil on the main thread whether the call counts
        // as missed since ringingStartTime. Values are passed in as parameters, so clearing the
        // fields right afterwards does not affect the check. The subscription is not kept, so the
        // check cannot be cancelled, and any error is only logged.
        Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (TelephonySmsUtil.isMissedCall(context, ringingStartTime, ringingPhoneNumber)) {
                    controller.sendMissedCall(ringingPhoneNumber, displayName)
                }
            }, {
                Timber.tag(TAG).w(it)
            })
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        super.onCallStateChanged(state, phoneNumber)
        Timber.tag(TAG).i("onCallStateChanged state:%d phoneNumber:%s", state, phoneNumber)
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                //There is call coming
                if (controller.isTelephonyEnabled(context)) {
                    // A ringing event with no number is ignored, and so is a second ring while a
                    // number is already held. The return below skips the clearing at the end, so
                    // the tracked state is kept.
                    if (!phoneNumber.isNullOrEmpty() && (ringingPhoneNumber.isNullOrEmpty())) {
                        Timber.tag(TAG).i("incoming:%s", phoneNumber)
                        ringingPhoneNumber = phoneNumber
                        displayName = TelephonySmsUtil.queryDisplayName(context, phoneNumber)
                        ringingStartTime = System.currentTimeMillis()
                        ringingPhoneNumber?.let { controller.sendIncoming(it, displayName) }
                    }
                }
                return
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                //Answered call
                if (ringingPhoneNumber.isNullOrEmpty()) return
                Timber.tag(TAG).i("answered:%s", ringingPhoneNumber)
                ringingPhoneNumber?.let {
                    controller.sendAnswered(it, displayName)
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                //End call (missed call or reject)
                controller.mediaExitSilentMode()
                if (ringingPhoneNumber.isNullOrEmpty()) return
                Timber.tag(TAG).i("rejected:%s", ringingPhoneNumber)
                // Every idle transition after a tracked ring reports a reject first. If the util
                // says the call was missed, sendMissedCall follows 3 seconds later, so a missed
                // call produces both callbacks.
                ringingPhoneNumber?.let {
                    controller.sendReject(it, displayName)
                    handleMissedCall(ringingStartTime, it, displayName)
                }
            }
            else -> return
        }
        // Reached only from OFFHOOK or IDLE while a number is held. ringingStartTime is not reset
        // here and is overwritten on the next tracked ring.
        ringingPhoneNumber = null
        displayName = null
    }

    companion object {
        const val TAG = "Telephony"
    }
}
