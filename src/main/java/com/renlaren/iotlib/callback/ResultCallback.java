/*
 * Reports either a result of type T or an integer error code.
 */
package com.renlaren.iotlib.callback;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFail(int errorCode);
}
