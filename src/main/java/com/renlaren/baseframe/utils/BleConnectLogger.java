package com.renlaren.baseframe.utils;

import com.renlaren.baselib.base.utils.LogUtils;
import com.example.mylibrary.CreekPlugin;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class BleConnectLogger implements ye.n_2, com.google.android.exoplayer2.g_2, kf.g_2 {
    public /* synthetic */ BleConnectLogger() {
    }

    @Override
    public void accept(Object obj) {
        // The value must be a Throwable. Its description is logged under the "BleConnectService"
        // tag after a fixed prefix.
        StringBuilder message = new StringBuilder("系统蓝牙错误：observerConnectorState ");
        Object[] args = {"BleConnectService", message.append(c7.e_2.f((Throwable) obj)).toString()};
        LogUtils.log(LogUtils.level, args);
    }

    @Override
    public void e(ye.m_2 emitter) {
        SyncHealthDataUtils.subscribeSport(emitter);
    }

    public static String appendListAndChar(StringBuilder stringBuilder, List list, char c) {
        // The list is appended through its toString, for example "[1, 2]", followed by c.
        stringBuilder.append(list);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static te.j_2 registerChannel(String prefix, int suffix, Map map,
                                         Function2 function2, CreekPlugin.Companion companion) {
        // The key is prefix followed by suffix, such as "ch" and 2 giving "ch2". A function
        // already stored under that key is replaced.
        map.put(new StringBuilder(prefix).append(suffix).toString(), function2);
        return companion.getSInstance().getChannel();
    }
}
