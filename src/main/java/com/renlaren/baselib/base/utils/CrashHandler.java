/*
 * Handles uncaught exceptions. For a non-null throwable it gathers the app version and every
 * readable Build field into a map, adds a timestamp and the stack traces, and appends the report
 * to a dated crash log on mounted external storage. It then waits three seconds and kills the
 * process. One instance is built when the class loads, and it reads context, defaultHandler,
 * logPath and defaultLogPath, which the constructor leaves null.
 */
package com.renlaren.baselib.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Created once, in the static initializer.
     */
    public static final CrashHandler instance;
    /**
     * Formats the report's date= line to the second.
     */
    public final SimpleDateFormat timeFormat;
    public Context context;
    /**
     * Called only when ex is null, to pass the call on.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Collects version and Build values and is kept across calls, so a later put replaces an
     * earlier value under the same key.
     */
    public final HashMap deviceInfo;
    /**
     * Gives the day part of the log file name, so all crashes on one day go to one file.
     */
    public final SimpleDateFormat fileDateFormat;
    public String defaultLogPath;
    /**
     * The directory that is written to; when it is empty it takes defaultLogPath, and old logs are
     * pruned only when it was already set.
     */
    public String logPath;
    /**
     * Deletes files last modified more than 10 days before today. For example, today is day 100
     * and a file is day 85: 100 - 85 = 15 > 10, so the file is deleted.
     */
    public static void deleteExpiredLogs(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        // Files are examined only when listFiles succeeds and the directory's own File.length is
        // above 10.
        if (files != null && file.length() > 10L) {
            for (int i = 0; i < files.length; i++) {
                File logFile = files[i];
                long time = logFile.lastModified();
                Date date = new Date(time);
                // A new Calendar is made for each file; it is read first for today's year and day,
                // then moved to the file's time plus 10 days.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int day = calendar.get(Calendar.DAY_OF_YEAR);
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_YEAR, 10);
                int fileYear = calendar.get(Calendar.YEAR);
                int fileDay = calendar.get(Calendar.DAY_OF_YEAR);
                // Comparing the year first handles year ends: a file from day 360 of a 365-day
                // year plus 10 lands on day 5 of the next year, so it is deleted only once today
                // is past day 5.
                if (fileYear < year || (fileYear == year && fileDay < day)) {
                    logFile.delete();
                }
            }
        }
    }

    @Override
    public final void uncaughtException(Thread t, Throwable ex) {
        // hasException is just ex != null; with null, nothing is logged and the call goes to
        // defaultHandler if there is one.
        boolean hasException;
        if (ex != null) {
            hasException = true;
        } else {
            hasException = false;
        }

        if (hasException) {
            // Starts a LooperThread, which prepares and runs its own message queue alongside the
            // report work.
            new LooperThread().start();

            Context context = this.context;
            HashMap map = this.deviceInfo;

            try {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);

                if (info != null) {
                    // A null versionName is stored as the text "null", and versionCode is stored
                    // as its decimal text.
                    String version = null;
                    String packageName = info.versionName;
                    if (packageName == null) {
                        version = "null";
                    } else {
                        version = packageName;
                    }

                    packageName = "" + info.versionCode;
                    map.put("versionName", version);
                    map.put("versionCode", packageName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("CrashHandlerUtil", "an error occured when collect package info", e);
            }

            StringBuffer stringBuffer;
            // Every declared Build field is read statically; get(null) on an instance field, or
            // toString on a null value, throws, and that field is logged and skipped.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    map.put(field.getName(), field.get(null).toString());
                    Log.d("CrashHandlerUtil", field.getName() + " : " + field.get(null));
                } catch (Exception e) {
                    Log.e("CrashHandlerUtil", "an error occured when collect crash info", e);
                }
            }

            stringBuffer = new StringBuffer();
            // Each entry becomes one key=value line; HashMap order is unspecified, so the line
            // order can vary between reports.
            Iterator entries = map.entrySet().iterator();

            while (true) {
                if (!entries.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                stringBuffer.append(key + "=" + value + "\n");
            }

            SimpleDateFormat fm = this.timeFormat;
            stringBuffer.append("date=" + fm.format(new Date()));
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);

            // After the main trace, getCause is followed and each cause's own trace is printed
            // after it.
            for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
                cause.printStackTrace(pw);
            }

            pw.close();
            String exceptionMessage = sw.toString();
            StringBuffer report = stringBuffer.append(exceptionMessage);

            try {
                String fileDate = this.fileDateFormat.format(new Date());

                String logFileName = "crash_log_" + fileDate + ".txt";

                // The report is written only when the external storage state is "mounted";
                // otherwise it is dropped.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    File dir = null;
                    if (TextUtils.isEmpty(this.logPath)) {
                        this.logPath = this.defaultLogPath;
                    } else {
                        deleteExpiredLogs(this.logPath);
                    }

                    dir = new File(this.logPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    File logFile = new File(this.logPath, logFileName);

                    // The file is opened in append mode, so several crashes on one day accumulate
                    // in the same file.
                    FileOutputStream stream = new FileOutputStream(logFile, true);
                    stream.write(report.toString().getBytes());
                    stream.close();
                }
            } catch (Exception e) {
                // Any failure while writing is logged, and the handler still goes on to kill the
                // process.
                Log.e("CrashHandlerUtil", "an error occured while writing url...", e);
            }
        }

        // Only a null throwable reaches defaultHandler; when that handler exists, the method
        // returns there without sleeping or killing the process.
        if (!hasException) {
            Thread.UncaughtExceptionHandler handler = this.defaultHandler;
            if (handler != null) {
                handler.uncaughtException(t, ex);
                return;
            }
        }

        try {
            // Waits three seconds before the kill; an interrupt is logged and the kill still
            // happens.
            Thread.sleep(3000L);
        } catch (InterruptedException e) {
            Log.e("CrashHandlerUtil", "error : ", e);
        }

        // killProcess ends the process, and System.exit(1) follows with a failure status.
        Process.killProcess(Process.myPid());
        System.exit(1);
    }

    static {
        instance = new CrashHandler();
    }

    public CrashHandler() {
        this.deviceInfo = new HashMap();
        // Both formats use the default locale and time zone.
        this.fileDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }
}
