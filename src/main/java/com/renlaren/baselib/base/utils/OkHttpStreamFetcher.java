/*
 * Fetches a Glide image URL over OkHttp and hands the body stream to Glide. loadData builds and
 * enqueues the request; OkHttp then calls onResponse or onFailure on its own thread, and those
 * report to the stored Glide callback. cancel may run from another thread, which is why call is
 * volatile, and cleanup closes the stream and body once Glide is done with them.
 */
package com.renlaren.baselib.base.utils;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络图片下载
 */
public final class OkHttpStreamFetcher implements DataFetcher<InputStream>,
        Callback {
    public final OkHttpClient client;
    public final GlideUrl model;

    public volatile Call call;
    public InputStream stream;
    public ResponseBody responseBody;
    public DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpStreamFetcher(OkHttpClient client, GlideUrl model) {
        this.client = client;
        this.model = model;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder requestBuilder = new Request.Builder().url(this.model.toStringUrl());
        // addHeader appends rather than replaces, so every header in the GlideUrl map is sent as
        // given.
        for (Map.Entry<String, String> headerEntry : this.model.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        Request request = requestBuilder.build();
        // Stored before enqueue because the response callbacks read it as soon as the call
        // completes.
        this.callback = callback;
        this.call = this.client.newCall(request);
        this.call.enqueue(this);
    }

    @Override
    public void cleanup() {
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (this.responseBody != null) {
            this.responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public void cancel() {
        // Read once into a local so the null check and cancel see the same Call; before loadData
        // runs it is null and cancel does nothing.
        Call local = this.call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (Log.isLoggable("OkHttpsStreamFetcher", Log.DEBUG)) {
            Log.d("OkHttpsStreamFetcher", "OkHttp failed to obtain result", e);
        }
        this.callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is kept even for a failed status, so cleanup can close it.
        this.responseBody = response.body();
        if (response.isSuccessful()) {
            // Glide's checkNotNull throws NullPointerException if a successful response has no
            // body.
            Preconditions.checkNotNull(this.responseBody);
            long contentLength = this.responseBody.contentLength();
            InputStream stream = this.responseBody.byteStream();
            this.stream = ContentLengthInputStream.obtain(stream, contentLength);
            this.callback.onDataReady(this.stream);
        } else {
            this.callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
