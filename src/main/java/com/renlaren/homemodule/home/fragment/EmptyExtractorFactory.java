/*
 * Acts as two unrelated callbacks. As a factory it returns an empty array for any URI, so nothing
 * is offered. As a Maps SDK init callback it hands the chosen renderer to HomeFragment.
 */
package com.renlaren.homemodule.home.fragment;

import android.net.Uri;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

import java.util.Map;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class EmptyExtractorFactory implements OnMapsSdkInitializedCallback, l_2, com.google.android.exoplayer2.g_2, e7.c_2 {

    @Override
    public final h_2[] c(Uri uri, Map map) {
        // Ignores both uri and map, so every request gets the same empty result.
        return a();
    }

    public final h_2[] a() {
        // A fresh zero-length array on each call, never null, so callers can iterate it without a
        // check.
        return new h_2[0];
    }

    @Override
    public final void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        HomeFragment.onMapRendererReady(renderer);
    }
}
