/*
 * Static media helpers: they widen int arrays to long arrays, wrap android.system.Os
 * file-descriptor calls behind an API 21 class, set a MediaDataSource on a retriever behind an API
 * 23 class, and format bytes as hex.
 */
package app.media.util;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import androidx.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class MediaUtils {
  /**
   * Converts int[] element by element. A long[] is returned as the same instance, and any other
   * type gives null.
   */
  public static long[] toLongArray(Serializable serializable) {
    if (serializable instanceof int[]) {
      int[] ints = (int[]) serializable;
      long[] longs = new long[ints.length];
      for (int i = 0; i < ints.length; i++) {
        longs[i] = ints[i];
      }
      return longs;
    } else if (serializable instanceof long[]) {
      return ((long[]) serializable);
    } else {
      return null;
    }
  }

  @RequiresApi(21)
  public static final class FileDescriptorApi21 {
    public static void closeFd(FileDescriptor fileDescriptor) throws ErrnoException {
      Os.close(fileDescriptor);
    }

    public static FileDescriptor dupFd(FileDescriptor fileDescriptor) throws ErrnoException {
      return Os.dup(fileDescriptor);
    }

    public static long seekFd(FileDescriptor fileDescriptor,
                              long position, int operation) throws ErrnoException {
      return Os.lseek(fileDescriptor, position, operation);
    }
  }

  @RequiresApi(23)
  public static final class MediaDataSourceApi23 {
    public static void setDataSource(MediaMetadataRetriever retriever,
                                     MediaDataSource dataSource) {
      retriever.setDataSource(dataSource);
    }
  }

  public static String bytesToHex(byte[] bytes) {
    // Each byte becomes two lowercase hex digits, with negative bytes shown unsigned, so {-1, 10}
    // gives "ff0a".
    final StringBuilder builder = new StringBuilder(bytes.length * 2);
    for (int i = 0; i < bytes.length; i++) {
      // convert byte to hex string
      builder.append(String.format("%02x", bytes[i]));
    }
    return builder.toString();
  }

}
