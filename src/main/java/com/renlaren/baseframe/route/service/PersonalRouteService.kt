/*
 * Starts personal-module screens, by class name under the personal activity prefix. Most methods
 * return silently when there is no current activity and otherwise start a simple or extra-bearing
 * intent. toLogin has no activity check. It clears the stored token, posts UserChangedEvent, logs
 * the user out, then lets the application open login. toVisitorLogin passes login type 0 and, when
 * one is stored, the visitor's saved area as countryCode.
 */
package com.renlaren.baseframe.route.service

import android.content.ComponentName
import android.content.Intent
import com.renlaren.baseframe.route.api.PersonalRouteApi
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.User
import com.renlaren.net.utils.HeaderAgent
import appcontext.AppContextHolder
import event.UserChangedEvent

class PersonalRouteService : PersonalRouteApi {

    override fun createService(): String {
        return "com.renlaren.personalmodule.activity."
    }

    override fun getActivityIntent(actPath: String): Intent {
        val intent = Intent()
        val cn = ComponentName(
            AppContextHolder.getInstance().application,
            createService() + actPath
        )
        intent.component = cn
        return intent
    }

    /**
     * @param isFamilyAccount true表示该账号为家庭账号
     */
    override fun toEditNickName(
        nickName: String,
        isFamilyAccount: Boolean
    ) {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        val intent = getActivityIntent("NickNameActivity")
        intent.putExtra("content", nickName)
        intent.putExtra("isFamilyAccount", isFamilyAccount)
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
    }

    override fun toHelp() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("FeedbackEditActivity"))
    }

    override fun toKeepLive() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("KeepLiveActivity"))
    }

    override fun toLogin() {
        val agent = HeaderAgent.getInstance()
        // When HeaderAgent has no instance, this step is skipped and the rest of the sequence
        // still runs.
        agent?.userToken = ""

        // The event is posted before UserService.logout runs.
        EventBusUtils.postEvent(UserChangedEvent())

        UserService.getInstance().logout()

        AppContextHolder.getInstance().application
            .toLogin()
    }

    override fun toSetTarget(
        user: User
    ) {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        val intent = getActivityIntent("TargetActivity")
        // The key here is the literal "USER_BEAN", which is not the "userBean" value of
        // HomeRouteService.USER_BEAN; TargetActivity must read this exact string.
        intent.putExtra("USER_BEAN", user)
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
    }

    override fun toSetting() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("SettingActivity"))
    }

    override fun toSyncSetting() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("HealthSyncActivity"))
    }

    override fun toUserInfo() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        AppContextHolder.getInstance().currentActivity
            .startActivity(getActivityIntent("PersonInfoActivity"))
    }

    override fun toVisitorLogin() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        val intent = getActivityIntent("LoginActivity")
        intent.putExtra("login_type", 0)
        // 获取用户区域信息
        val setting = SettingImpl.getSetting(
            UserService.getInstance().VISITOR_ID,
            "",
            "user_area_info"
        )
        // countryCode is added only when both the setting and its value exist, so LoginActivity
        // must cope with it being absent.
        if (null != setting && null != setting.value) {
            intent.putExtra("countryCode", setting.value)
        }
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
        // Unlike toLogin, the change event here is posted after the login screen has been started.
        EventBusUtils.postEvent(UserChangedEvent())
    }
}
