/*
 * Forwards the three arguments of each i0_2.a_2 callback unchanged to
 * FCFitCloudSdk$initSdk$1$2.logPair.
 */
package com.renlaren.iotlib.sdk;

import ma.i0_2;

public final class SdkErrorListener implements i0_2.a_2 {
    /**
     * Concatenates without spaces: joinParts("a", 5, ':', "b") gives "a5:b".
     */
    public static String joinParts(String head, int value, char separator, String tail) {
        return new StringBuilder(head).append(value).append(separator).append(tail).toString();
    }

    @Override
    public void a(int cmd, String dataType, String content) {
        FCFitCloudSdk$initSdk$1$2.logPair(cmd, dataType, content);
    }
}
