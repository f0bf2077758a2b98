package log;

import android.util.Log;

import java.util.Locale;

/**
 * Log of the device and transfer code: a message alone, or a tag (often the device MAC) with a
 * message that is a format string when arguments follow.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    private static void print(int priority, String tag, String msg, Object[] args) {
        String text = args == null || args.length == 0 ? msg : String.format(Locale.US, msg, args);
        Log.println(priority, String.valueOf(tag), String.valueOf(text));
    }

    public static void verbose(String msg) {
        print(Log.VERBOSE, TAG, msg, null);
    }

    public static void verbose(String tag, String msg, Object... args) {
        print(Log.VERBOSE, tag, msg, args);
    }

    public static void debug(String msg) {
        print(Log.DEBUG, TAG, msg, null);
    }

    public static void debug(String tag, String msg, Object... args) {
        print(Log.DEBUG, tag, msg, args);
    }

    public static void info(String msg) {
        print(Log.INFO, TAG, msg, null);
    }

    public static void info(String tag, String msg, Object... args) {
        print(Log.INFO, tag, msg, args);
    }

    public static void warn(String msg) {
        print(Log.WARN, TAG, msg, null);
    }

    public static void warn(String tag, String msg, Object... args) {
        print(Log.WARN, tag, msg, args);
    }

    public static void error(String msg) {
        print(Log.ERROR, TAG, msg, null);
    }

    public static void error(String tag, String msg, Object... args) {
        print(Log.ERROR, tag, msg, args);
    }

    /** Logs msg only when enabled, the caller's debug switch. */
    public static void logIf(String msg, boolean enabled) {
        if (enabled) {
            print(Log.DEBUG, TAG, msg, null);
        }
    }
}
