/*
 * Decides for each scan error whether to retry: the first throttle error waits, and the timer's
 * emission makes retryWhen resubscribe, while any other error or a second throttle is passed on
 * and ends the stream.
 */
package ble.rx

import com.polidea.rxandroidble3.exceptions.BleScanException
import java.util.Date
import java.util.concurrent.TimeUnit

class ScanRetryDelayFunction(
    private val retryState: RxBleScanner.ScanRetryPolicy
) : io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.Observable<*>> {
    override fun apply(throwable: Throwable): io.reactivex.rxjava3.core.Observable<*> {
        return if (!retryState.retried && throwable is BleScanException && throwable.reason == BleScanException.UNDOCUMENTED_SCAN_THROTTLE) {
            retryState.retried = true
            val dateSuggestion: Date? = throwable.retryDateSuggestion
            val dateDelay: Long = (dateSuggestion?.time ?: 0L) - System.currentTimeMillis()
            // A suggested time 5 s ahead waits 5000 ms; a missing or past one uses the policy
            // delay capped at 30000 ms, so 10 s gives 10000 and 60 s gives 30000.
            val delay: Long = if (dateDelay in 1..30000L) {
                dateDelay
            } else {
                retryState.unit.toMillis(retryState.delay).coerceAtMost(30000L)
            }
            io.reactivex.rxjava3.core.Observable.timer(delay, TimeUnit.MILLISECONDS)
        } else {
            io.reactivex.rxjava3.core.Observable.error<Any>(throwable)
        }
    }
}
