/*
 * Delegates each hostname check to the verifier HttpsURLConnection holds as its default at call
 * time, and returns that verifier's answer unchanged.
 */
package com.renlaren.baselib.base.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
