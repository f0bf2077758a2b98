package app.util;

import androidx.appcompat.widget.ByteConversions;

import log.Logger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Keys of the watch's transfer link. At start-up the link takes a key name (the watch's name),
 * draws the local and remote random pairs, and derives {@link #key} = first 16 bytes of
 * SHA-256(keyPrefix + hex(keyName) + hex(keySuffix)). The watch's key requests then give the
 * temporary key, its device key and the session key.
 */
public final class KeyManager {
    public final String TAG = "KeyManager";
    public final String keyPrefix = "000102030405060708090A0B0C0D0E0F";
    public final String keySuffix = "BLE_KEY_BASE";
    public static KeyManager instance;

    public String keyName;
    /** {random digits, hex SHA-256 of them}: sent to the watch when it asks for a temporary key. */
    public String[] localRandom;
    /** The same for the session key. */
    public String[] remoteRandom;
    public byte[] key;
    public byte[] tempKey;
    public byte[] deviceKey;
    public byte[] sessionKey;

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

    /**
     * A random 16-byte value as hex (four parts of 4 random bytes each) and the hex
     * SHA-256 of that text.
     */
    public final String[] nextRandom() {
        Random random = new SecureRandom();
        StringBuilder ranSb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            byte[] part = new byte[4];
            random.nextBytes(part);
            ranSb.append(ByteConversions.bytesToHex(part));
        }
        // only the length is logged, the random key base itself stays out of the log
        Logger.info(TAG, "ranSb---" + ranSb.length());

        //取得sha256值
        byte[] keybytes = ranSb.toString().getBytes(StandardCharsets.UTF_8);
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] digestBytes = digest.digest(keybytes);
        return new String[]{ranSb.toString(), ByteConversions.bytesToHex(digestBytes)};
    }
}
