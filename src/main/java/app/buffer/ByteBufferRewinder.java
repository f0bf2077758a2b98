package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A {@link DataRewinder} that hands out a {@link ByteBuffer} rewound to its start. */
public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

    /**
     * This same buffer is handed out on every call, so all readers share one position.
     */
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
      this.buffer = buffer;
    }

    @Override
    public ByteBuffer rewindAndGet() throws IOException {
      // Mark the buffer as being at the beginning.
      buffer.position(0);
      return buffer;
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {

      @Override
      public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
      }

      @Override
      public DataRewinder<ByteBuffer> build(ByteBuffer model) {
        // A new rewinder wraps the given buffer without copying it.
        return new ByteBufferRewinder(model);
      }
    }
  }
