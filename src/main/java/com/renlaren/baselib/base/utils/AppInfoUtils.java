/*
 * Reads the default locale and the package manager. It maps the language to a fixed label, tests
 * whether the country looks like China, and reads the app's package name and version. A failed
 * lookup of the app's own package is printed, and the method then yields null or an empty string
 * instead of throwing.
 */
package com.renlaren.baselib.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Locale;

public final class AppInfoUtils {

    /**
     * Plain holder of the package name and version name; its fields are mutable, and versionName
     * may be null.
     */
    public static final class AppInfo {
        public String packageName;
        public String versionName;

        public AppInfo(String packageName, String versionName) {
            this.packageName = packageName;
            this.versionName = versionName;
        }
    }

    public static String getLanguageCode() {
        String language = Locale.getDefault().getLanguage();
        // The English label is the fallback for a blank language and for any language not listed
        // below.
        String lan_code = "LANGUAGE_ENGLISH";
        if (StringUtils2.isNotBlank(language)) {
            // The checks use contains in this order, so the first code found wins; for example,
            // "zh" gives LANGUAGE_CHINESE, while "ko" matches none and keeps English.
            if (language.contains("zh")) {
                lan_code = "LANGUAGE_CHINESE";
            } else if (language.contains("en")) {
                lan_code = "LANGUAGE_ENGLISH";
            } else if (language.contains("es")) {
                lan_code = "LANGUAGE_SPANISH";
            } else if (language.contains("fr")) {
                lan_code = "LANGUAGE_FRENCH";
            } else if (language.contains("it")) {
                lan_code = "LANGUAGE_ITALIAN";
            }else if (language.contains("pt")) {
                lan_code = "LANGUAGE_PT";
            }else if (language.contains("de")) {
                lan_code = "LANGUAGE_GERMAN";
            }else if (language.contains("ja")) {
                lan_code = "LANGUAGE_JAPANESE";
            }
        }

        return lan_code;
    }


    public static boolean isChinaRegion() {
        // The country code is tested in both cases; getCountry returns upper case, such as "CN",
        // so a mainland China locale matches and an empty country matches none.
        return Locale.getDefault().getCountry().contains("zh") ||
                Locale.getDefault().getCountry().contains("ZH") ||
                Locale.getDefault().getCountry().contains("CN") ||
                Locale.getDefault().getCountry().contains("cn");
    }

    public static AppInfo getAppInfo(Context context) {

        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            Context ct = context.getApplicationContext();
            // The package name comes from the application context; a NameNotFoundException is
            // printed and leaves info null, so the method returns null.
            info = pm.getPackageInfo(ct.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (info != null) {
            String appName = info.applicationInfo.loadLabel(pm).toString();
            Drawable appIcon = info.applicationInfo.loadIcon(pm);
            String packageName = info.packageName;
            String versionName = info.versionName;
            return new AppInfo(packageName, versionName);
        }
        return null;
    }
    public static String getPackageName2(Context mContext) {
        // Returns "" when the lookup fails; on success the name is appended to the empty string,
        // which yields the plain package name.
        String packageName="";
        PackageManager mPackageManager = mContext.getPackageManager();
        try {
            packageName+= mPackageManager.getPackageInfo(mContext.getPackageName(),0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }
}
