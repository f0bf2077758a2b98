/*
 * Runs the device authentication handshake as a queued protocol operation and keeps one token per
 * device MAC address in SharedPreferences. updateAuth stores the user, code and requested mode
 * under the object lock. protectedRun later reads them to pick a bind request, a login request, or
 * a login that falls back to bind when the device answers denied. Each request is handed to the
 * queue first, then the matching reply must arrive within 15 seconds, and its result code either
 * marks the session authenticated and sets token or becomes an FcAuthException. A successful run
 * drops the code and ends the first-auth phase, so later runs log in instead of binding.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import android.content.SharedPreferences
import com.pritezo.fitcloud.sdk.exception.FcAuthException
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcQueueSimpleEmitterWrapper
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.FcProtocolQueue
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.pritezo.wearkit.base.connector.AuthMode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class AuthOperation(private val sharedPreferences: SharedPreferences) : FcProtocolOperation<Unit>() {

    companion object {
        const val TAG = "Fc#AuthOperation"
        const val TOKEN_PREFIX = "token2_"

        /**
         * Result codes read from the device's auth reply. Login accepts only OK and DENIED, bind
         * accepts OK, NOT_BOUND, LOCKED and TIMEOUT, and any other value, including DENIED during
         * bind, becomes REASON_UNKNOWN.
         */
        const val CODE_OK: Byte = 0x00
        const val CODE_DENIED: Byte = 0x01
        const val CODE_NOT_BOUND: Byte = 0x02
        const val CODE_LOCKED: Byte = 0x03
        const val CODE_TIMEOUT: Byte = 0x05

        /**
         * Completing the emitter right after the send is what lets delaySubscription in doBindAuth
         * start listening for the reply.
         */
        private fun sendThenComplete(
            queue: FcProtocolQueue,
            send: FcProtocolPacket,
            releaseSemaphore: FcReleaseSemaphore,
            emitter: ObservableEmitter<Unit>
        ) {
            queue.sendProtocolPacket(send, releaseSemaphore)
            emitter.onComplete()
        }

        /**
         * Runs only after a successful handshake: the one-time code is dropped and firstAuth is
         * cleared, so the next protectedRun turns BIND into LOGIN while AUTO stays AUTO.
         */
        private fun clearSession(authOperation: AuthOperation) {
            authOperation.authCode = null
            synchronized(authOperation) {
                if (authOperation.firstAuth) authOperation.firstAuth = false
            }
        }
    }

    /**
     * Written from the Rx reply handlers; volatile so readers on other threads see the latest
     * value.
     */
    @Volatile
    var token: String? = null
        private set

    /**
     * Starts true and is set false by either reply handler on an OK result.
     */
    @Volatile
    var needsAuth = true
        private set

    /** Whether the app asked to bind (rather than log in to) the device. */
    val bindOrLogin: Boolean
        get() = authMode == AuthMode.BIND

    /**
     * True until a handshake completes, and set true again when updateAuth detects a changed user
     * or bind intent; read and written under the object lock together with authMode.
     */
    private var firstAuth = true
    /**
     * One-time code sent in every request until clearSession drops it.
     */
    private var authCode: String? = null
    private var userId: String = ""
    private var authMode: AuthMode = AuthMode.AUTO

    override fun protectedRun(
        emitter: ObservableEmitter<Unit>,
        releaseSemaphore: FcReleaseSemaphore,
        fcProtocolQueue: FcProtocolQueue
    ) {
        // Production-test path: sends a mock request, releases the semaphore itself and completes
        // without waiting for any reply.
        if (FcSDK.ECG_PRODUCTION_TEST) {
            try {
                val send = AssistInfoParser.mockRequestAuth()
                fcProtocolQueue.sendProtocolPacket(send, releaseSemaphore)
                releaseSemaphore.release()
                emitter.onComplete()
            } catch (e: Exception) {
                releaseSemaphore.release()
                emitter.tryOnError(e)
            }
            return
        }
        // Effective mode is the requested mode on the first handshake; afterwards AUTO stays AUTO
        // and BIND or LOGIN both become LOGIN. Example: updateAuth(BIND, ...) and one successful
        // run make the next run log in.
        val auth: AuthMode = synchronized(this) {
            if (firstAuth) authMode else if (authMode == AuthMode.AUTO) AuthMode.AUTO else AuthMode.LOGIN
        }
        val simpleEmitterWrapper = FcQueueSimpleEmitterWrapper(emitter, releaseSemaphore)

        // The chosen Observable runs clearSession on completion and is subscribed with a wrapper
        // built from emitter and releaseSemaphore.
        when (auth) {
            AuthMode.LOGIN -> {
                doLoginAuth(fcProtocolQueue, releaseSemaphore, false)
            }
            AuthMode.BIND -> {
                doBindAuth(fcProtocolQueue, releaseSemaphore)
            }
            else -> {
                // AUTO: login with fallback enabled. A DENIED reply raises AuthRetryException,
                // which is logged and then replaced by a bind attempt; every other error is passed
                // on unchanged.
                doLoginAuth(fcProtocolQueue, releaseSemaphore, true)
                    .doOnError(ErrorLogger)
                    .onErrorResumeNext {
                        when (it) {
                            is AuthRetryException -> {
                                doBindAuth(fcProtocolQueue, releaseSemaphore)
                            }
                            else -> {
                                Observable.error<Unit>(it)
                            }
                        }
                    }
            }
        }.doOnComplete { clearSession(this@AuthOperation) }.subscribe(simpleEmitterWrapper)
    }

    /**
     * Stores new credentials and returns true when the auth state was reset. A reset happens when
     * userId changes, or when the bind intent differs from the pending one, which counts as bind
     * only while firstAuth is still true. Example: same user, earlier BIND already completed
     * (firstAuth false), new BIND: oldIsBind is false, so the state resets and the next run binds
     * again; repeating BIND before it completed does not reset.
     */
    fun updateAuth(mode: AuthMode, code: String?, userId: String): Boolean {
        synchronized(this) {
            Timber.tag(TAG).i("apply firstAuth:%b userId:%s mode:%s", firstAuth, userId, mode)
            var needsClearAuthState = (this.userId != userId)
            if (!needsClearAuthState) {
                val oldIsBind = firstAuth && (authMode == AuthMode.BIND)
                needsClearAuthState = ((mode == AuthMode.BIND) != oldIsBind)
            }
            this.userId = userId
            authMode = mode
            authCode = code
            if (needsClearAuthState) {
                firstAuth = true
            }
            return needsClearAuthState
        }
    }

    /**
     * Looks up TOKEN_PREFIX plus the MAC without colons, e.g. token2_112233445566 for
     * 11:22:33:44:55:66; a missing or empty value creates and stores a new token.
     */
    private fun loadToken(mac: String): String {
        val macKey = mac.replace(":", "")
        val storedToken = sharedPreferences.getString(TOKEN_PREFIX + macKey, "")
        return if (storedToken.isNullOrEmpty()) createToken(mac) else storedToken
    }

    private fun createToken(mac: String): String {
        val macKey = mac.replace(":", "")
        // Token is the current time in milliseconds written in base 36; apply() saves it in the
        // background while the value is returned at once.
        val newToken = System.currentTimeMillis().toString(36)
        sharedPreferences.edit().putString(TOKEN_PREFIX + macKey, newToken).apply()
        return newToken
    }

    private fun doBindAuth(
        queue: FcProtocolQueue,
        semaphore: FcReleaseSemaphore
    ): Observable<Unit> {
        Timber.tag(TAG).w("doBindAuth")
        val requestAuth = AssistInfoParser.requestAuth(true, authCode, userId)
        val responseAuth = AssistInfoParser.responseAuth(true)

        // delaySubscription sends the request first and subscribes to incoming packets only once
        // that send completes. The first packet matching the expected bind reply must then arrive
        // within 15 seconds, or the chain fails with a timeout.
        return queue.receiveProtocolPacket()
            .filter(BindResponseMatcher(responseAuth))
            .firstOrError()
            .timeout(15, TimeUnit.SECONDS)
            .toObservable()
            .map(object : Function<FcProtocolPacket, Unit> {
                override fun apply(packet: FcProtocolPacket): Unit {
                    val code = AssistInfoParser.authResult(packet)
                    when (code) {
                        CODE_OK -> {
                            needsAuth = false
                            // Bind always stores a fresh token, replacing any token a later login
                            // would reuse.
                            token = createToken(queue.deviceMacAddress)
                            Timber.tag(TAG).i("Auth bind:%s", token)
                        }
                        CODE_NOT_BOUND -> throw FcAuthException(CODE_NOT_BOUND)
                        CODE_LOCKED -> throw FcAuthException(CODE_LOCKED)
                        CODE_TIMEOUT -> throw FcAuthException(CODE_TIMEOUT)
                        else -> throw FcAuthException(FcAuthException.REASON_UNKNOWN)
                    }
                }
            })
            .delaySubscription<Unit>(
                Observable.create { emitter ->
                    sendThenComplete(queue, requestAuth, semaphore, emitter)
                }
            )
    }

    private fun doLoginAuth(
        queue: FcProtocolQueue,
        semaphore: FcReleaseSemaphore,
        tryBindIf1000: Boolean
    ): Observable<Unit> {
        Timber.tag(TAG).w("doLoginAuth:${tryBindIf1000}")
        val requestAuth = AssistInfoParser.requestAuth(false, authCode, userId)
        val responseAuth = AssistInfoParser.responseAuth(false)

        // Same send-then-listen order and 15-second limit as doBindAuth; LoginResponseHandler
        // decodes the reply and reuses the stored token instead of creating one.
        return queue.receiveProtocolPacket()
            .filter(LoginResponseMatcher(responseAuth))
            .firstOrError()
            .timeout(15, TimeUnit.SECONDS)
            .toObservable()
            .map(LoginResponseHandler(tryBindIf1000, this, queue))
            .delaySubscription<Unit>(
                Observable.create { emitter ->
                    queue.sendProtocolPacket(requestAuth, semaphore)
                    emitter.onComplete()
                }
            )
    }

    /**
     * Passes an incoming packet when it matches the expected reply template; LoginResponseMatcher
     * does the same test.
     */
    private class BindResponseMatcher(private val packet: FcProtocolPacket) : Predicate<FcProtocolPacket> {
        override fun test(it: FcProtocolPacket): Boolean {
            return it.match(packet)
        }
    }

    private class LoginResponseMatcher(private val packet: FcProtocolPacket) : Predicate<FcProtocolPacket> {
        override fun test(it: FcProtocolPacket): Boolean {
            return it.match(packet)
        }
    }

    /**
     * isRetry receives tryBindIf1000; when it is true, a DENIED reply throws AuthRetryException so
     * protectedRun can fall back to bind instead of failing.
     */
    private class LoginResponseHandler(
        private val isRetry: Boolean,
        private val authOperation: AuthOperation,
        private val queue: FcProtocolQueue
    ) : Function<FcProtocolPacket, Unit> {
        override fun apply(packet: FcProtocolPacket) {
            val code = AssistInfoParser.authResult(packet)
            when (code) {
                CODE_OK -> {
                    authOperation.needsAuth = false
                    authOperation.token = authOperation.loadToken(queue.deviceMacAddress)
                    Timber.tag(TAG).i("Auth login:%s", authOperation.token)
                }
                CODE_DENIED -> {
                    if (isRetry) {
                        throw AuthRetryException()
                    }
                    throw FcAuthException(CODE_DENIED)
                }
                else -> throw FcAuthException(FcAuthException.REASON_UNKNOWN)
            }
        }
    }

    /**
     * Thrown only in the AUTO path, where onErrorResumeNext turns it into a bind attempt, so it
     * does not reach the emitter.
     */
    private class AuthRetryException : RuntimeException()

    /**
     * Logs every login error in the AUTO path, including the AuthRetryException that triggers the
     * fallback.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            Timber.tag(TAG).w(it)
        }
    }
}
