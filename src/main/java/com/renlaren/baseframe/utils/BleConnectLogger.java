/*
 * Logs a Throwable delivered to accept as JSON under the BleConnectService tag with a fixed
 * prefix, and holds two static helpers for strings and channel registration that share no state
 * with it.
 */
package com.renlaren.baseframe.utils;

import com.renlaren.baselib.base.utils.LogUtils;
import com.example.mylibrary.CreekPlugin;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class BleConnectLogger implements Consumer {
    public /* synthetic */ BleConnectLogger() {
    }

    @Override
    public void accept(Object obj) {
        // A value that is not a Throwable fails the cast below with ClassCastException before
        // anything is logged.
        StringBuilder message = new StringBuilder("系统蓝牙错误：observerConnectorState ");
        Object[] args = {"BleConnectService", message.append(json.JsonUtils.toJson((Throwable) obj)).toString()};
        LogUtils.log(LogUtils.level, args);
    }

    /**
     * The caller's builder keeps the appended list text and character, so it and the returned
     * string both end with them.
     */
    public static String appendListAndChar(StringBuilder stringBuilder, List list, char c) {
        stringBuilder.append(list);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * The key is prefix followed by the decimal suffix, e.g. ("m", 2) gives "m2", and an earlier
     * entry under that key is replaced. The returned channel comes from the companion's shared
     * instance, not from the map.
     */
    public static MethodChannel registerChannel(String prefix, int suffix, Map map,
                                         Function2 function2, CreekPlugin.Companion companion) {
        map.put(new StringBuilder(prefix).append(suffix).toString(), function2);
        return companion.getSInstance().getChannel();
    }
}
