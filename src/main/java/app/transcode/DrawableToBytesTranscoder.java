/*
 * Picks a byte transcoder from the drawable's runtime type. A bitmap drawable is wrapped in a
 * BitmapResource backed by the pool and sent to the bitmap transcoder. A GIF drawable's resource
 * goes to the GIF transcoder through an unchecked cast. Any other drawable gives null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import com.renlaren.baselib.base.utils.StringUtils2;

public final class DrawableToBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
   public final BitmapPool bitmapPool;
   public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
   public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

   public DrawableToBytesTranscoder(BitmapPool bitmapPool, BitmapToBytesTranscoder bitmapTranscoder, StringUtils2 gifTranscoder) {
      this.bitmapPool = bitmapPool;
      this.bitmapTranscoder = bitmapTranscoder;
      this.gifTranscoder = gifTranscoder;
   }

   @Override
   public final Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
      Drawable drawable = resource.get();
      if(drawable instanceof BitmapDrawable) {
         // The new wrapper, not the original drawable resource, is what BitmapToBytesTranscoder
         // recycles after compressing.
         return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), this.bitmapPool), options);
      } else {
         // The GIF path passes the original resource on unchanged, relying on the instanceof check
         // to make the double cast hold at runtime.
         return drawable instanceof GifDrawable ? this.gifTranscoder.transcode((Resource<GifDrawable>) (Resource) resource, options) : null;
      }
   }
}
