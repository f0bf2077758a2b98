/*
 * Wraps a non-null byte array as a Glide Resource: get returns the stored array, the size is its
 * length in bytes, and recycle releases nothing.
 */
package app.buffer;

import java.util.Objects;

import com.bumptech.glide.load.engine.Resource;

/** Resource wrapping a byte array. */
public final class ByteArrayResource implements Resource<byte[]> {
  public final byte[] data;

  public ByteArrayResource(byte[] data) {
    Objects.requireNonNull(data);
    this.data = data;
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public int getSize() {
    return data.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
