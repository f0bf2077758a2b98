/*
 * Gson type token for Boolean, used to parse the stored weather switch.
 */
package com.renlaren.devicemodule.utils;

import com.google.gson.reflect.TypeToken;

public final class BooleanType extends TypeToken<Boolean> {
}
