package com.renlaren.baselib.base.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.util.ArrayList;

import m4.LoaderFactory;
import m4.LoaderRegistry;

import v4.BaseGlideModule;

/**
 * Glide module that puts OkHttpUrlLoader in place of the registered URL loaders.
 */
public class OkHttpGlideModule extends BaseGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory();
        LoaderRegistry loaderRegistry = registry.a;
        // The registry is locked so lookups never see the factories half replaced.
        synchronized (loaderRegistry) {
            ArrayList<LoaderFactory> replacedFactories = (ArrayList<LoaderFactory>) loaderRegistry.factories.replace(factory);
            for (LoaderFactory loaderFactory : replacedFactories) {
                // Each factory that is removed is torn down.
                loaderFactory.teardown();
            }
            // Cached loaders are cleared so none built by an old factory is reused.
            loaderRegistry.cache.entries.clear();
        }
    }
}
