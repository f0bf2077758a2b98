package com.renlaren.baselib.base.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: each line goes to android's Log under its tag and, once the Application has set
 * {@link #dir}, to that day's file there (yyyy-MM-dd.log). {@link #level} is the level that
 * callers of {@link #log} hand in.
 */
public final class LogUtils {
    /** The default level, the first argument of log(...). */
    public static final int level = Log.INFO;
    /** Folder of the daily log files, the one the log export and the feedback zip pack. */
    public static volatile File dir;

    private LogUtils() {
    }

    public static void log(int level, String tag, String msg) {
        Log.println(level, String.valueOf(tag), String.valueOf(msg));
        File folder = dir;
        if (folder == null) {
            return;
        }
        synchronized (LogUtils.class) {
            Date now = new Date();
            folder.mkdirs();
            try (Writer out = new FileWriter(new File(folder, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log"), true)) {
                out.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + level + "/" + tag + ": " + msg + "\n");
            } catch (IOException e) {
                Log.w("LogUtils", e);
            }
        }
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
