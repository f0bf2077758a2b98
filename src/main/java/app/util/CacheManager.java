/*
 * Tracks a running count of cached messages and bytes. A looper thread's handler adds each byte
 * array sent with what 102, and CacheCleanTask takes the counts down again. Crossing a limit only
 * logs; nothing is dropped or refused. The instance returned by getInstance holds all of this
 * state.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Timer;

public final class CacheManager {
    public int cleanThreshold;
    public int removeStep;
    public int maxEntries;
    public int cachedBytes;
    public int messageCount;
    public int maxBytes;
    /** The link's MTU, and how many frames of it fit the 3 KB budget. */
    public int mtu;
    public int packetCount;
    /** Gap between frames in ms, from the watch's configuration. */
    public int sendInterval;
    public static CacheManager instance;
    public CacheThread cacheThread;
    public CacheThread.CacheHandler cacheHandler;
    public CacheCleanTask cleanTask;
    public Timer timer;

    /**
     * Defaults: 2048 bytes as the log limit, 1024 as the cleaning threshold, and 20 bytes removed
     * per clean step.
     */
    public CacheManager(){
        this.maxEntries = 8;
        this.maxBytes = 2048;
        this.cleanThreshold = 1024;
        this.cachedBytes = 0;
        this.removeStep = 20;
        this.messageCount = 0;
    }

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static CacheManager getInstance(){
        if(CacheManager.instance == null){
            instance = new CacheManager();
        }
        return instance;

    }

    public final class CacheThread extends Thread {
        @Override
        public final void run(){
            Looper.prepare();
            // Assigned on this thread, so cacheHandler stays null until run has got this far.
            cacheHandler = new CacheHandler(Looper.myLooper());
            Looper.loop();
        }

        public final class CacheHandler extends Handler {

            public CacheHandler(Looper looper) {
                super(looper);
            }

            @Override
            public final void handleMessage(Message msg){
                super.handleMessage(msg);
                // Other codes are ignored. For 102, msg.obj must be a byte array or the cast
                // throws.
                if(msg.what == 102){
                    byte[] data = (byte[])msg.obj;
                    ++messageCount;
                    cachedBytes += data.length;
                    // With maxBytes 2048, a count of 2000 plus a 60-byte array gives 2060 and
                    // logs.
                    if(cachedBytes >= maxBytes){
                        Log.d("CacheManage", "MSG_ADDCACHE---cacheingSize--" + cachedBytes);
                    }
                }
            }
        }
    }
}
