package sdklog;

import log.Logger;

/** The upgrade SDK's log: off unless enabled, under its own tag. */
public final class SdkLogger {
    public static String tag = "RealtekSdk";
    public static boolean enabled = true;
    public static int level = 1;

    private SdkLogger() {
    }

    public static void log(String msg, boolean force) {
        if (enabled || force) Logger.info(tag, msg);
    }

    public static void info(String msg) {
        log(msg, false);
    }

    public static void error(String msg) {
        if (enabled) Logger.error(tag, msg);
    }
}
