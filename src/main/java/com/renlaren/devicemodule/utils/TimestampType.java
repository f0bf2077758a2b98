/*
 * Gson type token for Long, used to read the stored last-sync time.
 */
package com.renlaren.devicemodule.utils;

import com.google.gson.reflect.TypeToken;

public final class TimestampType extends TypeToken<Long> {
}
