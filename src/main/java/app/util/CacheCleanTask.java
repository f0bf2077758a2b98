/*
 * Timer task that decays a CacheManager's counters on each run, dropping the message count by one
 * and the byte count by removeStep.
 */
package app.util;

import android.util.Log;

import java.util.TimerTask;

public final class CacheCleanTask extends TimerTask {

    public final CacheManager cache;

    public CacheCleanTask(CacheManager cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {

        if (cache.messageCount > 0)
            cache.messageCount--;

        if (cache.cachedBytes > 0)
            cache.cachedBytes -= cache.removeStep;


        // A step can overshoot: 15 bytes minus 20 gives -5, which is reset to 0.
        if (cache.cachedBytes <= 0)
            cache.cachedBytes = 0;
        else if (cache.cachedBytes < cache.cleanThreshold)
            Log.d("CacheManage", "MSG_REMOVECACHE---cacheingSize--" + cache.cachedBytes);

    }

}
