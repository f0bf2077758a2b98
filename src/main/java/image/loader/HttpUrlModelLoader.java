package image.loader;

import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;
import java.util.ArrayDeque;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import model.UrlModel;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

public final class HttpUrlModelLoader implements ModelLoader {
    /**
     * Default timeout of 2500, passed unchanged to HttpUrlFetcher.
     */
    public static final Option<Integer> TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final ModelCache<UrlModel, UrlModel> modelCache;

    public HttpUrlModelLoader(ModelCache<UrlModel, UrlModel> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final boolean handles(Object obj) {
        UrlModel url = (UrlModel) obj;
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i5, Options options) {
        UrlModel url = (UrlModel) obj;
        ModelCache<UrlModel, UrlModel> cache = this.modelCache;
        // The cache makes equal models share one instance. A null cache skips this.
        if (cache != null) {
            ModelCache.ModelKey key = ModelCache.ModelKey.get(url);
            LruCache lruCache = cache.cache;
            UrlModel cached = (UrlModel) lruCache.get(key);
            ArrayDeque keyQueue = ModelCache.ModelKey.KEY_QUEUE;
            synchronized (keyQueue) {
                // The lookup key goes back to the shared pool right after use, so the put below
                // must take a fresh key.
                keyQueue.offer(key);
            }
            if (cached == null) {
                lruCache.put(ModelCache.ModelKey.get(url), url);
            } else {
                url = cached;
            }
        }
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, options.get(TIMEOUT).intValue()));
    }

    public static final class HttpUrlLoaderFactory implements ModelLoaderFactory<UrlModel, InputStream> {
        /**
         * One cache is shared by all loaders this factory builds.
         */
        public final ModelCache<UrlModel, UrlModel> cache = new ModelCache<>();

        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<UrlModel, InputStream> build(MultiModelLoaderFactory factory) {
            return new HttpUrlModelLoader(this.cache);
        }
    }
}
