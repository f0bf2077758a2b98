/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.renlaren.iotlib.callback;

public interface EventCallback {
}
