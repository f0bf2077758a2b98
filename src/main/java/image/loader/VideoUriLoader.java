/*
 * Glide loader for MediaStore Uris that contain a "video" path segment, producing a video
 * thumbnail fetcher. It gives load data only when the size is not Integer.MIN_VALUE, fits 512 by
 * 384, and the options carry a VideoDecoder target frame of exactly -1. In every other case it
 * returns null.
 */
package image.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Options;

public final class VideoUriLoader implements ModelLoader {
    public final Context context;

    public static final class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            return new VideoUriLoader(this.context);
        }
    }

    public VideoUriLoader(Context context) {
        // Keeps the application context, not the caller's.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // This is UriThumbnailLoader's check with the video test inverted, so for any MediaStore
        // Uri exactly one of the two handles methods returns true.
        if (!MediaStoreUtil.isMediaStoreUri(uri) || !uri.getPathSegments().contains("video")) {
            return false;
        }
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Same size gate as the image thumbnail loader; e.g. 640x480 is rejected because width
        // exceeds 512.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        Long targetFrame = options.get(VideoDecoder.TARGET_FRAME);
        // A null frame or any value other than -1 gives null; e.g. a target frame of 1000 returns
        // null here.
        if (targetFrame != null && targetFrame.longValue() == -1) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.context, uri));
        }
        return null;
    }
}
