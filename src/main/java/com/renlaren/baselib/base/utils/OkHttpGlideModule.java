package com.renlaren.baselib.base.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

/**
 * Glide module that puts OkHttpUrlLoader in place of the registered URL loaders.
 */
public class OkHttpGlideModule extends LibraryGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // Registry.replace removes the registered URL factories, tears each one down and clears
        // the cached loaders, under the registry's lock, so none built by an old factory is reused.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
