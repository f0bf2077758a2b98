// Stand-in of Flutter's PathUtils (io.flutter is not served).
package io.flutter.util;

import android.content.Context;

public final class PathUtils {
    private PathUtils() {}

    /** The app's private data directory. */
    public static String getDataDirectory(Context applicationContext) {
        return applicationContext.getDir("flutter", Context.MODE_PRIVATE).getPath();
    }
}
