/*
 * Glide loader that serves MediaStore image Uris, those without a "video" path segment, through
 * ThumbFetcher's image fetcher. It gives load data only for requested sizes that are not
 * Integer.MIN_VALUE and fit within 512 by 384. Otherwise it returns null, so this loader produces
 * nothing for that request.
 */
package image.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Options;

public final class UriThumbnailLoader implements ModelLoader {
    public final Context context;

    public UriThumbnailLoader(Context context) {
        // Keeps the application context rather than the caller's, so the loader does not hold an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        if (MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video")) {
            return true;
        }
        return false;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Integer.MIN_VALUE is Glide's original-size marker; e.g. 600x300 is rejected because
        // width exceeds 512, while 512x384 passes.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            return null;
        }
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.context, uri));
    }

    public static final class UriThumbnailLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public UriThumbnailLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            return new UriThumbnailLoader(this.context);
        }
    }
}
