/*
 * Checks and manages this app's notification-listener access. isEnabled reads the secure setting
 * that lists enabled listener components and parses it into package names. It stores both the raw
 * string and the parsed set in EnabledListenerCache under its lock, so later calls reparse only
 * when the setting changes. isRunning scans ActivityManager's running services, toggleRunning and
 * requestRebind try to get the system to bind the listener again, and toSettings opens the screen
 * where the user grants access.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.service.notification.NotificationListenerService
import timber.log.Timber
import w.EnabledListenerCache

object NotificationListenerServiceUtil {

    /**
     * Returns whether packageName, or this app's own package when it is null, is among the enabled
     * listeners.
     */
    fun isEnabled(context: Context, packageName: String? = null): Boolean {
        val notificationListenerEnabled =
                Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        var packages: HashSet<String>
        //refresh cache
        synchronized(EnabledListenerCache.lock) {
            // A null setting, or one equal to the cached string, skips parsing and reuses the
            // cached set.
            if (notificationListenerEnabled != null &&
                    notificationListenerEnabled != EnabledListenerCache.value
            ) {
                // The setting is a colon-separated list of flattened component names, so
                // "a.b/a.b.L:c.d/c.d.M" gives packages {a.b, c.d}, and entries that fail to
                // unflatten are dropped.
                val flattenedStrings = notificationListenerEnabled.split(":")
                packages = HashSet(flattenedStrings.size)
                for (flattenedString in flattenedStrings) {
                    ComponentName.unflattenFromString(flattenedString)?.let {
                        packages.add(it.packageName)
                    }
                }
                // The set and its source string are replaced together under the lock, so no caller
                // reads a set that belongs to another string.
                EnabledListenerCache.packages = packages
                EnabledListenerCache.value = notificationListenerEnabled
            }
            packages = EnabledListenerCache.packages
        }
        val packageName = packageName ?: context.packageName
        return packages.contains(packageName)
    }

    /**
     * Matches only a service whose class name equals clazz and whose process name equals this
     * package, and reports true only when at least one client is bound.
     */
    fun isRunning(context: Context, clazz: Class<out NotificationListenerService>): Boolean {
        val myPackage = context.packageName
        val className = clazz.name
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningServices = manager.getRunningServices(Int.MAX_VALUE)
        try {
            for (i in runningServices.indices) {
                val componentName = runningServices[i].service.className
                if (componentName == className && runningServices[i].process == myPackage) {
                    return runningServices[i].clientCount != 0
                }
            }
        } catch (e: Exception) {
            // An exception during the scan is logged, and the method then returns false.
            Timber.w(e)
        }
        return false
    }

    /**
     * Disabling and then re-enabling the component with DONT_KILL_APP leaves the process running,
     * and the order leaves the component enabled.
     */
    fun toggleRunning(context: Context, clazz: Class<out NotificationListenerService>) {
        val packageManager = context.packageManager
        packageManager.setComponentEnabledSetting(
                ComponentName(context, clazz),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
                ComponentName(context, clazz),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        )
    }

    fun requestRebind(context: Context, clazz: Class<out NotificationListenerService>) {
        // requestRebind exists only from API 24, so on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationListenerService.requestRebind(ComponentName(context, clazz))
        }
    }

    fun toSettings(context: Context) {
        try {
            // Below API 22 the action is built from a literal string, and from API 22 the Settings
            // constant is used.
            val intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                Intent("android.settings.NOTIFICATION_LISTENER_SETTINGS")
            } else {
                Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            }
            // If the activity cannot be started, the failure is only logged.
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
