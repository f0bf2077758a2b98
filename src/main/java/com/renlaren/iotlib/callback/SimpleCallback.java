/*
 * An empty interface; implementers gain only this type, no methods.
 */
package com.renlaren.iotlib.callback;

public interface SimpleCallback {
}
