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

        public VideoUriLoaderFactory(Context context2) {
            this.context = context2;
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            return new VideoUriLoader(this.context);
        }
    }

    public VideoUriLoader(Context context2) {
        // Holding the application context keeps the loader from retaining an Activity.
        this.context = context2.getApplicationContext();
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Accepts only MediaStore URIs with a "video" path segment, the complement of
        // UriThumbnailLoader.
        if (!MediaStoreUtil.isMediaStoreUri(uri) || !uri.getPathSegments().contains("video")) {
            return false;
        }
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i5, Options options) {
        Uri uri = (Uri) obj;
        // Only explicit sizes within 512x384 qualify. Integer.MIN_VALUE means no fixed size.
        if (i == Integer.MIN_VALUE || i5 == Integer.MIN_VALUE || i > 512 || i5 > 384) {
            return null;
        }
        Long l5 = (Long) options.get(VideoDecoder.TARGET_FRAME);
        // A thumbnail is built only when the target-frame option is exactly -1. If the option is
        // absent or names a specific frame, the result is null and other loaders take over.
        if (l5 != null && l5.longValue() == -1) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.context, uri));
        }
        return null;
    }
}
