/*
 * Static front end to a native logging library. initialize loads the library and starts native
 * logging once, guarded by the lock and the initialized flag; shutdown releases it and clears the
 * flag so initialize can run again. logFormatted builds the message with String.format, encodes it
 * and hands the bytes plus metadata to native code without taking the lock or checking the flag.
 */
package com.galvilio.logger;

import java.util.HashMap;

public class ICLogger {

    public static Boolean initialized = false;

    private static final Object lock = new Object();

    static {
        new HashMap<>();
    }

    // 初始化函数
    public static void initialize(final String dir,
                                  final String name,
                                  final ICLogLevel level,
                                  final Integer maxSize) {
        synchronized (lock) {
            if (!initialized) {
                initialized = true;
                System.loadLibrary("ICLogger");
                // The level goes as its ordinal, so reordering ICLogLevel changes the number
                // native code receives.
                init_native_ex(dir, name, "ICLog", level.ordinal(), maxSize, false);
            }
        }
    }

    // 停止日志器，释放资源
    public static void shutdown() {
        synchronized (lock) {
            if (initialized) {
                destory();
                initialized = false;
            }
        }
    }

    // 格式化日志输出
    public static void logFormatted(final String category,
                            final String holeInfo,
                            final String hole1,
                            final ICLogLevel level,
                            final String fileName,
                            final String funcName,
                            final Integer lineNumber,
                            final String format,
                            final Object... args) {

        final String message = String.format(format, args);
        // getBytes uses the platform default charset, so the length passed is the byte count, not
        // the character count.
        byte[] msgData = message.getBytes();
        log_data_native(category, holeInfo, level.ordinal(), fileName, funcName, lineNumber, hole1, 0, msgData, msgData.length);
    }

    // 初始化底层
    private static native void init_native_ex(String logPath, String logFile, String indentifier, int level, int saveDays, boolean isDebug);

    // 格式化日志，支持模块名，扩展信息标签，扩展标签1
    private static native void log_data_native(String subModule, String holeInfo, int level, String filename, String func, int line, String hole1, int hole2, byte[] data, int len);

    // 释放资源
    private static native void destory();
}
