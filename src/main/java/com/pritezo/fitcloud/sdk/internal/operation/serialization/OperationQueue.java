/*
 * Contract for queuing FcOperation instances: enqueue returns an Observable typed by the
 * operation's result, and terminate receives a BleException.
 */
package com.pritezo.fitcloud.sdk.internal.operation.serialization;

import com.polidea.rxandroidble3.exceptions.BleException;
import com.pritezo.fitcloud.sdk.internal.operation.FcOperation;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public interface OperationQueue {
    @NotNull
    <T> Observable<T> enqueue(@NotNull FcOperation<T> fcOperation);

    void terminate(@NotNull BleException bleException);
}
