package com.renlaren.devicemodule.service;

import kotlin.jvm.functions.Function1;

/**
 * Ignores its argument and always returns null.
 */
public final class NullResultFunction implements Function1<Integer, Object> {
    @Override
    public Object invoke(Integer integer) {
        return null;
    }
}
