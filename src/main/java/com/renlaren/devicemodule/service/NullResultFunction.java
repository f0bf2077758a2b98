/*
 * A one-argument function that ignores its argument and returns null without doing any work.
 */
package com.renlaren.devicemodule.service;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1<Object, kotlin.Unit> {
    @Override
    public kotlin.Unit invoke(Object result) {
        return null;
    }
}
