/*
 * Starts the device module's screens by class name. getActivityIntent joins the createService
 * prefix to a short activity name and builds an explicit intent against the application package.
 * Each navigation method does nothing if AppContextHolder has no current activity; otherwise it
 * starts the intent from that activity. toDeviceGuider does not build an activity intent: it looks
 * up the current user's device model and opens a web page with it.
 */
package com.renlaren.baseframe.route.service

import android.content.ComponentName
import android.content.Intent
import com.renlaren.baseframe.activity.web.WebContentActivity
import com.renlaren.baseframe.route.api.DeviceRouteApi
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.reslib.R
import appcontext.AppContextHolder

class DeviceRouteService : DeviceRouteApi {
    /**
     * Prefix joined to actPath, so "DeviceListActivity" resolves to
     * com.renlaren.devicemodule.activity.DeviceListActivity.
     */
    override fun createService(): String {
        return "com.renlaren.devicemodule.activity."
    }

    /**
     * The target is resolved by full class name inside the application's own package, so a name
     * that matches no declared activity fails only when startActivity runs.
     */
    override fun getActivityIntent(actPath: String): Intent {
        val intent = Intent()
        val cn = ComponentName(
            AppContextHolder.getInstance().application,
            createService() + actPath
        )
        intent.component = cn
        return intent
    }

    override fun toAddDevice() {
        // With no foreground activity, the call returns silently and nothing is launched.
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("DeviceListActivity"))
    }

    /**
     * 跳转到添加体脂称页面
     */
    override fun toAddScaleDevice() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("ScanScaleDeviceActivity"))
    }

    override fun toBindDevice() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("ScanDeviceActivity"))
    }

    /**
     * 绑定设备
     */
    override fun toBindDevice(
        familyUser: FamilyUser,
        watchType: String
    ) {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        // It reaches the same scan screen as the no-argument overload, but carries the family
        // member and the watch type as extras.
        val intent = getActivityIntent("ScanDeviceActivity")
        intent.putExtra("FAMILY_USER", familyUser)
        // The "watch_type" key is also used by HomeRouteService.toFamilyUseExplain.
        intent.putExtra("watch_type", watchType)
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
    }

    override fun toDeviceGuider() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return

        // Stays empty when there is no logged-in user or no current device, so the page then gets
        // an empty deviceModel parameter.
        var deviceName = ""
        val user = UserService.getInstance().user
        if (user != null) {
            val device = DeviceImpl.getCurrentDevice(user.userId)
            if (device != null)
                deviceName = device.deviceModel
        }

        // The title comes from the str_tech resource, and the page is opened through
        // WebContentActivity.
        WebContentActivity.newInstance(
            AppContextHolder.getInstance().currentActivity,
            AppContextHolder.getInstance().currentActivity
                .getString(R.string.str_tech),
            "https://tutorial.example/guide/usingTutorialList.html?deviceModel=$deviceName"
        )
    }

    override fun toDeviceSetting() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("DeviceSetActivity"))
    }

    override fun toScaleTesting() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("ScaleTestActivity"))
    }
}
