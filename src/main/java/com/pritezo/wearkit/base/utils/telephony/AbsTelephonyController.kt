/*
 * Registers call-state listeners with the telephony service and passes call events to subclasses
 * through abstract callbacks. When READ_PHONE_STATE is granted it registers one listener per
 * active subscription; otherwise it registers a single listener on the default manager.
 * Registration runs from the constructor. initialize() can be called again and does nothing once a
 * run has completed, and release() unregisters every listener with LISTEN_NONE. hangUp can end the
 * call and text a message to whatever number each listener currently holds as ringing, and it
 * returns separate result codes for the two steps.
 */
package com.pritezo.wearkit.base.utils.telephony

import android.Manifest.permission
import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.SparseArray
import androidx.core.content.PermissionChecker

import timber.log.Timber

abstract class AbsTelephonyController(private val context: Context) {

    /**
     * Resolved once. Per-subscription managers are derived from it with createForSubscriptionId,
     * both when registering and when releasing.
     */
    private val telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Keyed by subscription id, and non-null only when at least one active subscription got a
     * listener. It decides whether the fallback path runs and which listeners sendSms walks.
     */
    private var listeners: SparseArray<InternalPhoneStateListener>? = null
    /**
     * Listener on the unscoped manager, set only when listeners stayed null during initialize.
     */
    private var defaultListener: InternalPhoneStateListener? = null

    /**
     * Becomes true only after registration finishes without an exception, so an early return or a
     * caught exception leaves it false and a later initialize() tries again.
     */
    private var initialized: Boolean = false

    /**
     * Runs inside the base-class constructor, before any subclass constructor body.
     */
    init {
        initialize()
    }

    fun initialize() {
        if (initialized) return

        try {
            val hasPermission = PermissionChecker.checkSelfPermission(
                context,
                permission.READ_PHONE_STATE
            ) == PermissionChecker.PERMISSION_GRANTED
            Timber.tag(TAG).i("hasPermission:%b", hasPermission)

            // On API 31 and above, a missing permission returns before anything is registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                //Must have permission
                if (!hasPermission) {
                    return
                }
            }

            // Below API 31 without the permission, this block is skipped and the fallback listener
            // is registered instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && hasPermission) {
                val subscriptionManager =
                    context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                val subscriptions = subscriptionManager.activeSubscriptionInfoList
                Timber.tag(TAG).i("subscriptions size:%d", subscriptions?.size ?: 0)
                // Example: two active SIMs give a SparseArray of size 2 keyed by their
                // subscription ids, with each listener registered on its own scoped manager.
                if (subscriptions != null && subscriptions.isNotEmpty()) {
                    val subListeners = SparseArray<InternalPhoneStateListener>(subscriptions.size)
                    // Assigned before the loop, so a non-empty subscription list is enough to
                    // suppress the fallback below.
                    listeners = subListeners
                    subscriptions.forEach { info ->
                        Timber.tag(TAG).i("subscription info:%s", info.toString())
                        val manager = telephonyManager.createForSubscriptionId(info.subscriptionId)
                        val listener = InternalPhoneStateListener(context, this)
                        subListeners.put(info.subscriptionId, listener)
                        manager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                    }
                }
            }

            // Fallback when no subscription listener was registered
            if (listeners == null) {
                Timber.tag(TAG).i("Use raw telephonyManager")
                val listener = InternalPhoneStateListener(context, this)
                defaultListener = listener
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            }

            initialized = true
        } catch (e: Exception) {
            // Any exception is logged and swallowed, leaving initialized false.
            Timber.tag(TAG).w(e)
        }
    }

    /**
     * Each listener is unregistered on the same subscription-scoped manager it was registered on.
     * The method is open so subclasses can add their own cleanup.
     */
    open fun release() {
        // Mirrors initialize, which only fills listeners on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val local = listeners
            if (local != null) {
                for (i in 0 until local.size()) {
                    val subscriptionId = local.keyAt(i)
                    telephonyManager.createForSubscriptionId(subscriptionId)
                        .listen(local.valueAt(i), PhoneStateListener.LISTEN_NONE)
                }
            }
            listeners = null
        }
        val local = defaultListener
        if (local != null) {
            telephonyManager.listen(local, PhoneStateListener.LISTEN_NONE)
        }
        defaultListener = null
    }

    /**
     * These are invoked by InternalPhoneStateListener on call-state transitions, and displayName
     * may be null.
     */
    abstract fun sendIncoming(phoneNumber: String, displayName: String?)
    abstract fun sendMissedCall(phoneNumber: String, displayName: String?)
    abstract fun sendReject(phoneNumber: String, displayName: String?)
    abstract fun sendAnswered(phoneNumber: String, displayName: String?)

    /**
     * Checked on every ringing event. When it returns false, the incoming call is not tracked.
     */
    abstract fun isTelephonyEnabled(context: Context): Boolean

    /**
     * Called on every transition to idle, before the listener checks whether it holds a ringing
     * number.
     */
    abstract fun mediaExitSilentMode()

    /**
     * Both fields hold TelephonySmsResult codes.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    class HangUpResult(
        @TelephonySmsResult val endCall: Int,
        @TelephonySmsResult val sendSms: Int
    )

    /**
     * Hang up the call, you can choose to send reject message to the Incoming Phone Number.
     *
     * @return The result of this operation includes endCall and sendSms result
     */
    fun hangUp(endCall: Boolean, sendSms: String?): HangUpResult {
        // When endCall is false, the skipped step is reported as SUCCESS.
        val endCallResult = if (endCall) {
            TelephonySmsUtil.endCall(context)
        } else {
            TelephonySmsResult.SUCCESS
        }
        // A null or empty message skips the SMS step and counts as SUCCESS. For example,
        // hangUp(true, null) returns the endCall code together with sendSms = SUCCESS.
        val sendSmsResult = if (sendSms.isNullOrEmpty()) {
            TelephonySmsResult.SUCCESS
        } else {
            sendSms(sendSms)
        }
        return HangUpResult(endCall = endCallResult, sendSms = sendSmsResult)
    }

    /**
     * BroadCast Sms to All Phone,It will send sms{[content]} to each phoneNumber When has incoming call.
     *
     * @return The result of this operation, for last one
     */
    @TelephonySmsResult
    private fun sendSms(content: String): Int {
        // Without SEND_SMS, nothing is sent to any listener's number.
        if (PermissionChecker.checkSelfPermission(context, permission.SEND_SMS) != PermissionChecker.PERMISSION_GRANTED) {
            return TelephonySmsResult.FAIL_NO_PERMISSION
        }
        // Stays FAIL_UNKNOWN when no listener holds a ringing number. Each send overwrites it, so
        // if two subscriptions are ringing, the second send's code is returned.
        var result: Int = TelephonySmsResult.FAIL_UNKNOWN
        listeners?.let {
            for (i in 0 until it.size()) {
                val subscriptionId = it.keyAt(i)
                val listener = it.valueAt(i)
                Timber.tag(TAG).i("send sms id:%d number:%s content:%s", subscriptionId, listener.ringingPhoneNumber, content)
                // Listeners that are not holding a ringing number are skipped.
                listener.ringingPhoneNumber?.let { number ->
                    result = TelephonySmsUtil.sendSms(context, subscriptionId, number, content)
                }
            }
        }
        defaultListener?.let {
            // The default listener is sent with a null subscription id.
            Timber.tag(TAG).i("send sms id:def number:%s content:%s", it.ringingPhoneNumber, content)
            it.ringingPhoneNumber?.let { number ->
                result = TelephonySmsUtil.sendSms(context, null, number, content)
            }
        }
        return result
    }

    companion object {
        const val TAG = "Telephony"
    }
}
