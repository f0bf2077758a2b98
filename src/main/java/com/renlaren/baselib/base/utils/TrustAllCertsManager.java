/*
 * Implements X509TrustManager by delegating each call to the platform's default X509 trust
 * manager, looked up afresh on every call. Rejections from that manager are rethrown unwrapped,
 * although the overriding methods declare no checked exceptions. getAcceptedIssuers returns an
 * empty array when no default manager can be obtained.
 */
package com.renlaren.baselib.base.utils;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertsManager implements X509TrustManager {
    //检查客户端证书
    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType){
        try {
            defaultTrustManager().checkClientTrusted(chain, authType);
        } catch (GeneralSecurityException e) {
            // A rejected chain arrives as a CertificateException, which is a
            // GeneralSecurityException, and leaves as that same checked exception.
            TrustAllCertsManager.<RuntimeException>throwUnchecked(e);
        }
    }
    //检查服务器端证书，使用系统默认的证书校验
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType){
        try {
            defaultTrustManager().checkServerTrusted(chain, authType);
        } catch (GeneralSecurityException e) {
            TrustAllCertsManager.<RuntimeException>throwUnchecked(e);
        }
    }

    //返回受信任的X509证书数组
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return defaultTrustManager().getAcceptedIssuers();
        } catch (GeneralSecurityException e) {
            return new X509Certificate[0];
        }
    }

    private static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system default trust store.
        factory.init((KeyStore) null);
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        // Reached only when the factory offers no X509TrustManager; the check methods then rethrow
        // this exception.
        throw new KeyStoreException("No X509TrustManager available");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
