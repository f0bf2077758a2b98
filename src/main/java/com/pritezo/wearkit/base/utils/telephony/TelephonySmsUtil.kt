package com.pritezo.wearkit.base.utils.telephony

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.CallLog
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.telephony.SmsManager
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * Calls, messages and contacts through the platform's providers.
 */
object TelephonySmsUtil {

    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Ends the ringing or current call. */
    @SuppressLint("MissingPermission")
    @TelephonySmsResult
    fun endCall(context: Context): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return TelephonySmsResult.FAIL_UNKNOWN
        if (!granted(context, Manifest.permission.ANSWER_PHONE_CALLS)) return TelephonySmsResult.FAIL_NO_PERMISSION
        val telecom = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager? ?: return TelephonySmsResult.FAIL_UNKNOWN
        return try {
            @Suppress("DEPRECATION")
            if (telecom.endCall()) TelephonySmsResult.SUCCESS else TelephonySmsResult.FAIL_UNKNOWN
        } catch (e: Exception) {
            Timber.tag(AbsTelephonyController.TAG).w(e, "endCall")
            TelephonySmsResult.FAIL_UNKNOWN
        }
    }

    /** Sends [content] to [number] from the SIM of [subscriptionId], or the default one. */
    @TelephonySmsResult
    fun sendSms(context: Context, subscriptionId: Int?, number: String, content: String): Int {
        if (!granted(context, Manifest.permission.SEND_SMS)) return TelephonySmsResult.FAIL_NO_PERMISSION
        return try {
            @Suppress("DEPRECATION")
            val manager = if (subscriptionId != null) SmsManager.getSmsManagerForSubscriptionId(subscriptionId) else SmsManager.getDefault()
            manager.sendMultipartTextMessage(number, null, manager.divideMessage(content), null, null)
            TelephonySmsResult.SUCCESS
        } catch (e: Exception) {
            Timber.tag(AbsTelephonyController.TAG).w(e, "sendSms")
            TelephonySmsResult.FAIL_UNKNOWN
        }
    }

    /** Whether the call log has a missed call from [number] since [sinceMillis]. */
    fun isMissedCall(context: Context, sinceMillis: Long, number: String): Boolean {
        if (!granted(context, Manifest.permission.READ_CALL_LOG)) return false
        return try {
            context.contentResolver.query(
                CallLog.Calls.CONTENT_URI, arrayOf(CallLog.Calls._ID),
                "${CallLog.Calls.NUMBER} = ? AND ${CallLog.Calls.TYPE} = ? AND ${CallLog.Calls.DATE} >= ?",
                arrayOf(number, CallLog.Calls.MISSED_TYPE.toString(), sinceMillis.toString()), null
            )?.use { it.count > 0 } ?: false
        } catch (e: Exception) {
            Timber.tag(AbsTelephonyController.TAG).w(e, "isMissedCall")
            false
        }
    }

    /** The contact name saved for [number], if any. */
    fun queryDisplayName(context: Context, number: String): String? {
        if (!granted(context, Manifest.permission.READ_CONTACTS)) return null
        return try {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            Timber.tag(AbsTelephonyController.TAG).w(e, "queryDisplayName")
            null
        }
    }
}
