/*
 * Compresses a Glide bitmap resource into JPEG bytes at quality 100 and wraps the result in a
 * ByteArrayResource.
 */
package app.transcode;

import android.graphics.Bitmap;

import app.buffer.ByteArrayResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

public final class BitmapToBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    public BitmapToBytesTranscoder() {
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource.get().compress(this.format, this.quality, stream);
        // The input resource is recycled once compressed, so callers must not use it after
        // transcode returns.
        resource.recycle();
        return new ByteArrayResource(stream.toByteArray());
    }
}
