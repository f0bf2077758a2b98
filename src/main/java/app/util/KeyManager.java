package app.util;

import androidx.appcompat.widget.j_2;

import log.Logger;
import text.CharsetHolder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public final class KeyManager {
    public final String TAG = "KeyManager";
    public final String defaultKeyHex = "000102030405060708090A0B0C0D0E0F";
    public final String keyBaseName = "BLE_KEY_BASE";
    public static KeyManager instance;

    public String[] keyParts;
    public String keyName;
    public byte[] keyBytes;
    public byte[] sessionKey;
    public byte[] digestBytes;
    public byte[] seedBytes;
    public String[] keyNames;

    public KeyManager() {

    }

    public static KeyManager getInstance() {
        if (instance == null) {
            synchronized (KeyManager.class) {
                if (instance == null) {
                    instance = new KeyManager();
                }
            }
        }
        return instance;
    }

    public final String[] generateRandomKey() {
        Random random = new SecureRandom();
        StringBuffer ranSb = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            int j = 0;
            j += random.nextInt(100000);
            ranSb.append(j_2.c(j_2.i(j, 4)));
        }
        // only the length is logged, the random key base itself stays out of the log
        Logger.info(TAG, "ranSb---" + ranSb.length());

        //取得sha256值
        byte[] keybytes = ranSb.toString().getBytes(CharsetHolder.CHARSET);
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] digestBytes = digest.digest(keybytes);
        String[] strings = new String[]{ranSb.toString(), j_2.c(digestBytes)};
        return strings;
    }
}
