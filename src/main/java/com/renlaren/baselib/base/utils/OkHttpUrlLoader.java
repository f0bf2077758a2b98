/*
 * Lets Glide load GlideUrl models as InputStreams through OkHttp. Factory creates one OkHttpClient
 * lazily and shares it among all Factory instances. Each build call wraps that client in a new
 * loader, and buildLoadData hands each URL to an OkHttpStreamFetcher.
 */
package com.renlaren.baselib.base.utils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public final boolean handles(GlideUrl glideUrl) {
        // Accepts every GlideUrl.
        return true;
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl glideUrl, int width, int height, Options options) {
        // The URL itself serves as the cache key; width, height and options are not used.
        return new ModelLoader.LoadData<>(glideUrl, new OkHttpStreamFetcher(this.client, glideUrl));
    }

    public static OkHttpClient createOkHttpClient(){

        // 使用系统默认的证书校验和主机名校验
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .connectionPool(new ConnectionPool(32,
                        5L,
                        TimeUnit.MINUTES));

        return builder.build();

    }

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        public static volatile OkHttpClient sharedClient;

        public final OkHttpClient client;

        public Factory() {
            // Double-checked locking on the volatile sharedClient creates the client at most once
            // per process.
            if (sharedClient == null) {
                synchronized (Factory.class) {
                    if (sharedClient == null) {
                        sharedClient = createOkHttpClient();
                    }
                }
            }

            this.client = sharedClient;
        }

        /**
         * Does nothing, so the shared client stays open for later factories.
         */
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(this.client);
        }
    }

}
