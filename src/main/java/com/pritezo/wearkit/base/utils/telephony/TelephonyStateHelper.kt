/*
 * Registers call-state listening for the given listener and removes it again. With
 * READ_PHONE_STATE on Android N and later, each active subscription gets its own forwarding
 * listener on a subscription-bound TelephonyManager; otherwise the default manager listens with
 * the given listener directly. Construction runs initialize, which does its work again on later
 * calls until a run completes, and release unregisters whichever listeners were registered.
 */
package com.pritezo.wearkit.base.utils.telephony

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.SparseArray
import timber.log.Timber

/**
 * Telephony State Helper
 */
internal class TelephonyStateHelper(private val context: Context, private val listener: InnerPhoneStateListener) {

    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Set only on the fallback path, so release knows to unregister the given listener from the
     * default manager.
     */
    private var phoneStateListener: InnerPhoneStateListener? = null
    /**
     * Keyed by subscription id, so release can rebuild each subscription's manager to unregister
     * its listener.
     */
    private var subscriptionListeners: SparseArray<InnerPhoneStateListener>? = null

    /**
     * Becomes true only when registration finished without throwing; until then each initialize
     * call repeats its work.
     */
    private var initialized = false

    init {
        initialize()
    }

    /**
     * Attempt to initialize.
     */
    @SuppressLint("MissingPermission")
    fun initialize() {
        if (initialized) return
        try {
            val hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
            Timber.tag("Telephony").i("hasPermission:%b", hasPermission)
            // From Android S on, no permission means no listening at all and initialized stays
            // false; on older versions the default manager is still used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (!hasPermission) {
                    return
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && hasPermission) {
                val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                val subscriptions = subscriptionManager.activeSubscriptionInfoList
                Timber.tag("Telephony").i("subscriptions size:%d", subscriptions?.size ?: 0)
                // A null or empty subscription list leaves the map unset, which selects the
                // fallback below.
                if (subscriptions != null && subscriptions.isNotEmpty()) {
                    val subscriptionListeners = SparseArray<InnerPhoneStateListener>(subscriptions.size)
                    this.subscriptionListeners = subscriptionListeners
                    for (info in subscriptions) {
                        Timber.tag("Telephony").i("subscription info:%s", info.toString())
                        telephonyManager.createForSubscriptionId(info.subscriptionId).also {
                            // A listener object serves one subscription at a time, so each
                            // subscription gets its own, passing call states on to listener.
                            val subscriptionListener = object : InnerPhoneStateListener() {
                                override fun onCallStateChanged(state: Int, phoneNumber: String?) =
                                    listener.onCallStateChanged(state, phoneNumber)
                            }
                            subscriptionListeners.put(info.subscriptionId, subscriptionListener)
                            it.listen(subscriptionListener, PhoneStateListener.LISTEN_CALL_STATE)
                        }
                    }
                }
            }
            // This reads the field, not the local map above, so it is null when no subscription
            // map was created.
            if (subscriptionListeners == null) {
                Timber.tag("Telephony").i("Use raw telephonyManager")
                phoneStateListener = listener
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            }
            initialized = true
        } catch (e: Exception) {
            // Any failure is logged and leaves initialized false.
            Timber.tag("Telephony").w(e)
        }
    }

    /**
     * Release.
     */
    fun release() {
        // createForSubscriptionId needs Android N, and the map is only ever filled there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            subscriptionListeners?.apply {
                for (i in 0 until size()) {
                    telephonyManager.createForSubscriptionId(keyAt(i)).listen(valueAt(i), PhoneStateListener.LISTEN_NONE)
                }
            }
            subscriptionListeners = null
        }
        // Uses LISTEN_NONE with the same manager and listener that registered, which stops
        // call-state updates.
        phoneStateListener?.apply {
            telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE)
        }
        phoneStateListener = null
    }
}
