package com.renlaren.trade

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import app.sdk.SdkManager
import appcontext.AppContextHolder
import com.renlaren.baseframe.BaseApplication
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.utils.CrashHandler
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.service.NotificationService
import com.renlaren.trade.activity.StartActivity
import database.DaoProvider
import java.io.File

/**
 * The Application: sets up the log and crash files, the context holder, the database and the
 * device and scale SDKs at start, and leads back to login when the user logs out or the token expires.
 */
class TradeApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Log and crash files go where About's log export and the feedback zip read (files/logger).
        LogUtils.dir = File(filesDir, "logger/app")
        CrashHandler.instance.context = this
        CrashHandler.instance.logPath = "$filesDir/logger/crash"
        CrashHandler.instance.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
        AppContextHolder.getInstance().init(this)
        DaoProvider.init(this)
        UserService.getInstance().init()
        // 0 FitCloud watches, 1 the scale, 2 Creek watches
        for (sdkType in 0..2) SdkManager.getInstance().initSdk3(this, sdkType)
    }

    /**
     * Finishes every activity of the task and ends the process.
     */
    fun exitApp() {
        AppContextHolder.getInstance().currentActivity?.finishAffinity()
        Process.killProcess(Process.myPid())
    }

    /**
     * Disables and enables the notification listener, so that the system binds it again.
     */
    fun toggleNotificationListenerService() {
        val component = ComponentName(this, NotificationService::class.java)
        packageManager.setComponentEnabledSetting(
            component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
        )
        packageManager.setComponentEnabledSetting(
            component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP
        )
    }

    override fun disconnectDevice() {
        DeviceObserver.getInstance().disconnectDevice()
    }

    /**
     * Callers have cleared the token and the user already; the start screen, on a new task,
     * leads to the area and login screens.
     */
    override fun toLogin() {
        startActivity(
            Intent(this, StartActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun onLoginOutTips() {
        toLogin()
    }

    companion object {
        var instance: TradeApp? = null

        @JvmStatic
        fun accept(value: Any?, action: Function1<Any?, Unit>) {
            action.invoke(value)
        }
    }
}
