package reactive

import io.reactivex.rxjava3.core.Observable

/**
 * What the Retrofit APIs return: an RxJava Observable of the response.
 */
typealias HttpObservable<T> = Observable<T>
