/*
 * The factory asks the MultiModelLoaderFactory for the GlideUrl-to-InputStream loader, and each
 * load wraps the URL in a new GlideUrl and delegates with the same size and options.
 */
package image.loader;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.Options;

/**
 * Adapts java.net.URL to whatever loader is registered for GlideUrl to InputStream. It accepts
 * every URL.
 */
public final class UrlLoader implements ModelLoader {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public static final class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory factory) {
            // factory.build resolves whatever loaders are registered for GlideUrl to InputStream
            // at the moment this loader is built.
            return new UrlLoader(factory.build(GlideUrl.class, InputStream.class));
        }
    }

    public UrlLoader(ModelLoader<GlideUrl, InputStream> modelLoader) {
        this.urlLoader = modelLoader;
    }

    @Override
    public final boolean handles(Object model) {
        URL url = (URL) model;
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Returns exactly what the delegate returns, including null when the delegate cannot load.
        return this.urlLoader.buildLoadData(new GlideUrl((URL) model), width, height, options);
    }
}
