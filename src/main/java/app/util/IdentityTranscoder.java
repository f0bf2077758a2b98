package app.util;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import app.transcode.ResourceTranscoder;

/** Hands a resource on unchanged, for when it already is the requested type. */
public final class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    @Override
    public Resource<Z> transcode(Resource<Z> resource, Options options) {
        return resource;
    }
}
