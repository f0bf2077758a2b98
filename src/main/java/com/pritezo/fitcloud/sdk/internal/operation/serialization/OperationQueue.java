package com.pritezo.fitcloud.sdk.internal.operation.serialization;

import com.polidea.rxandroidble3.exceptions.BleException;
import com.pritezo.fitcloud.sdk.internal.operation.FcOperation;

import if_.o_2;

import org.jetbrains.annotations.NotNull;

public interface OperationQueue {
    @NotNull
    <T> o_2<T> enqueue(@NotNull FcOperation<T> fcOperation);

    void terminate(@NotNull BleException bleException);
}
