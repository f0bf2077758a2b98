package com.renlaren.baselib.base.utils;

import android.util.Log;

/**
 * The app's log: each line goes to android's Log under its tag. {@link #level} is the level that
 * callers of {@link #log} hand in.
 */
public final class LogUtils {
    /** The default level, the first argument of log(...). */
    public static final int level = Log.INFO;

    private LogUtils() {
    }

    public static void log(int level, String tag, String msg) {
        Log.println(level, String.valueOf(tag), String.valueOf(msg));
    }

    /** args[0] is the tag; the other arguments are joined into the message. */
    public static void log(int level, Object[] args) {
        if (args == null || args.length == 0) {
            return;
        }
        StringBuilder msg = new StringBuilder();
        for (int i = 1; i < args.length; i++) {
            msg.append(args[i]);
        }
        log(level, String.valueOf(args[0]), msg.toString());
    }

    public static void log(int level, String tag, String msg, Throwable tr) {
        log(level, tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }
}
