/*
 * Keeps per-user sync state as SettingRecord rows through SettingImpl, each addressed by the
 * logged-in user's id, an optional device MAC (an empty string when the value is not tied to a
 * device) and a string key. Save methods write System.currentTimeMillis(), or a JSON boolean, as
 * text, and the matching get methods parse that text back through JsonUtils. Getters return 0 or
 * false when no user is logged in or nothing is stored, so a getter only has a real value after
 * its saver has run for the same user and MAC. Connectivity checks decide whether syncing may run
 * or a stale-sync warning is due. Two upload paths turn local weight users and bound devices into
 * server beans and send them through HttpObserver subscriptions.
 */
package com.renlaren.baseframe.service

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.renlaren.baselib.base.utils.StringUtils
import json.JsonUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.DeviceInfoBean
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.bean.WeightMemberInfoBean
import com.renlaren.net.service.DeviceService
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import appcontext.AppContextHolder

/**
 * Holds no state of its own besides the stored settings; every call reads UserService's current
 * user afresh, so results follow whoever is logged in at call time.
 */
object SyncDataWrapper {

    /**
     * Returns the stored Fit flag for the current user; no user, no record or an empty value gives
     * false, and a stored false also gives false.
     */
    private fun getGoogleFitStatus(): Boolean {
        val user = UserService.getInstance().user
        if (user != null) {
            val setting = SettingImpl.getSetting(user.userId, "", "user_google_fit_status")
            if (setting != null && !setting.value.isNullOrEmpty())
                return JsonUtils.fromJson<Boolean>(setting.value, object : TypeToken<Boolean>() {}.type)
        }
        return false
    }

    private fun toServerWeightUser(weightUser: WeightUser): WeightMemberInfoBean {
        val user = WeightMemberInfoBean()
        user.avatarUrl = weightUser.avatar
        // birthday holds epoch milliseconds, which are formatted here as a yyyy-MM-dd string for
        // the server.
        user.birthday = StringFormatUtils.long2Str(weightUser.birthday.toLong(), "yyyy-MM-dd")
        user.gender = weightUser.sex
        user.height = weightUser.height.toInt()
        user.memberType = weightUser.type
        user.nickname = weightUser.name
        // Weight is sent as an integer in thousandths of the local value, e.g. 62.5 becomes 62500;
        // anything past three decimal places is truncated, as height is truncated by toInt.
        user.weight = (weightUser.weight * 1000).toInt()
        // A user not yet created on the server has no user_id, so the bean's id keeps its default;
        // once set, user_id must be a numeric string or toInt throws.
        if (weightUser.user_id != null) {
            user.id = weightUser.user_id!!.toInt()
        }
        return user
    }

    /**
     * Creates the member on the server, then on success copies the returned results string into
     * user_id and saves the local row, so later toServerWeightUser calls carry the server id;
     * server errors are ignored and the local user keeps a null user_id.
     */
    fun addUser(weightUser: WeightUser) {
        val weightMemberInfoBean = toServerWeightUser(weightUser)
        UserInfoService.addWeightMem(weightMemberInfoBean).subscribe(object : HttpObserver<HttpModel<String>>(AppContextHolder.getInstance().application, UserResponseHandler.getInstance(), false) {
            override fun onSuccess(t: HttpModel<String>?) {
                val results = t?.results
                if (results != null) {
                    weightUser.user_id = results
                    WeightUserImpl.saveUser(weightUser)
                }
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {}
        })
    }

    /**
     * Same lookup as getScaleDeviceSyncTime but under sync_device_time; every missing step (no
     * user, no record, empty value) ends in 0 through the elvis operators or the early return.
     */
    fun getDeviceSyncTime(deviceMac: String): Long {
        return UserService.getInstance().user?.let {
            SettingImpl.getSetting(it.userId, deviceMac, "sync_device_time")?.let { setting ->
                if (setting.value.isNullOrEmpty())
                    return 0
                else {
                    return JsonUtils.fromJson<Long>(setting.value, object : TypeToken<Long>() {}.type).also {
                        return it
                    }
                }
            } ?: 0L
        } ?: return 0
    }

    /**
     * Takes the user id explicitly, unlike the other getters, so it can read the download time of
     * any user; it pairs with saveDownloadTime(userId).
     */
    fun getDownloadTime(userId: String): Long {
        val setting = SettingImpl.getSetting(userId, "", "user_down_time")
        if (setting == null || setting.value.isNullOrEmpty()) return 0
        return JsonUtils.fromJson<Long>(setting.value, object : TypeToken<Long>() {}.type)
    }

    /**
     * The day (yyyyMMdd) of the logged-in user's last download, 0 when none is saved.
     */
    fun getLastDownloadTime(): Int {
        val user = UserService.getInstance().user ?: return 0
        val time = getDownloadTime(user.userId)
        // The millisecond time is formatted as the eight digits yyyyMMdd and parsed to Int, so
        // later days compare as larger numbers; a null format result also gives 0.
        return if (time == 0L) 0 else StringFormatUtils.long2Str(time, "yyyyMMdd")?.toInt() ?: 0
    }

    /**
     * Reads the last ephemeris sync time that saveEphemerisSyncTime wrote for this MAC.
     */
    fun getEphemerisSyncTime(mac: String): Long {
        val user = UserService.getInstance().user
        if (user != null) {
            val setting = SettingImpl.getSetting(user.userId, mac, "ephemeris_info")
            if (setting != null && !setting.value.isNullOrEmpty())
                return JsonUtils.fromJson<Long>(setting.value, object : TypeToken<Long>() {}.type)
        }
        return 0
    }

    fun getScaleDeviceSyncTime(deviceMac: String): Long {
        val user = UserService.getInstance().user
        if (user != null) {
            val setting = SettingImpl.getSetting(user.userId, deviceMac, "sync_scale_device_time")
            if (setting != null && !setting.value.isNullOrEmpty())
                return JsonUtils.fromJson<Long>(setting.value, object : TypeToken<Long>() {}.type)
        }
        return 0
    }

    /**
     * Upload time is kept per user, not per device, hence the empty MAC.
     */
    fun getUploadTime(): Long {
        val user = UserService.getInstance().user
        if (user != null) {
            val setting = SettingImpl.getSetting(user.userId, "", "user_upload_time")
            if (setting != null && !setting.value.isNullOrEmpty())
                return JsonUtils.fromJson<Long>(setting.value, object : TypeToken<Long>() {}.type)
        }
        return 0
    }

    fun isGoogleFitConnect(context: Context): Boolean {
        // Connected once the Fit permissions were granted (saveGoogleFitStatus(true)) and until
        // the user disconnects.
        return getGoogleFitStatus()
    }

    /**
     * With no logged-in user this returns false; with a user it defaults to true when no cached
     * user_info is stored, and otherwise follows the isAllowUploadHealthData flag of the cached
     * login bean.
     */
    fun isSyncData(): Boolean {
        val user = UserService.getInstance().user
        var loginUserInfoBean: LoginUserInfoBean? = null
        if (user != null) {
            val setting = SettingImpl.getSetting(user.userId, "", "user_info")
            if (setting != null && setting.value.isNotEmpty())
                loginUserInfoBean = JsonUtils.fromJson<LoginUserInfoBean>(setting.value, object : TypeToken<LoginUserInfoBean>() {}.type)
            return loginUserInfoBean?.isAllowUploadHealthData ?: true
        }
        return false
    }

    /**
     * On Wi-Fi no warning is given, since syncDataEnable allows syncing there.
     */
    fun isSyncDataWarning(): Boolean {
        if (syncDataEnable())
            return false
        else {
            val uploadTime = getUploadTime()
            // Elapsed milliseconds are cut to whole seconds and compared, strictly greater, with
            // 72 h = 259200 s; if no upload was ever saved, uploadTime is 0, the elapsed time is
            // the whole epoch offset, and the warning is true.
            return (abs(Calendar.getInstance(Locale.CHINA).timeInMillis) - uploadTime) / 1000 > (72 * 60 * 60) // 72小时未同步提示
        }
    }

    /**
     * Stores now as the last sync time for this device MAC; nothing is written without a logged-in
     * user, and getDeviceSyncTime then keeps returning 0.
     */
    fun saveDeviceSyncTime(deviceMac: String) {
        val user = UserService.getInstance().user
        if (user != null) {
            val settingRecord = SettingRecord()
            settingRecord.userId = user.userId
            settingRecord.key = "sync_device_time"
            settingRecord.mac = deviceMac
            settingRecord.value = System.currentTimeMillis().toString()
            SettingImpl.saveSetting(settingRecord)
        }
    }

    /**
     * Writes the current time under user_down_time for the given id, which getDownloadTime and
     * getLastDownloadTime read back.
     */
    fun saveDownloadTime(userId: String) {
        val settingRecord = SettingRecord()
        settingRecord.userId = userId
        settingRecord.key = "user_down_time"
        settingRecord.mac = ""
        settingRecord.value = System.currentTimeMillis().toString()
        SettingImpl.saveSetting(settingRecord)
    }

    fun saveEphemerisSyncTime(mac: String) {
        val user = UserService.getInstance().user
        if (user != null) {
            val settingRecord = SettingRecord()
            settingRecord.userId = user.userId
            settingRecord.key = "ephemeris_info"
            settingRecord.mac = mac
            settingRecord.value = System.currentTimeMillis().toString()
            SettingImpl.saveSetting(settingRecord)
        }
    }

    /**
     * Writes two records: the status as a JSON boolean, read back by getGoogleFitStatus, and the
     * time of this change under login_googlefit_time, which is stamped for both true and false.
     */
    fun saveGoogleFitStatus(status: Boolean) {
        val user = UserService.getInstance().user
        if (user != null) {
            val settingRecord = SettingRecord()
            settingRecord.userId = user.userId
            settingRecord.key = "user_google_fit_status"
            settingRecord.mac = ""
            settingRecord.value = JsonUtils.toJson(status)
            SettingImpl.saveSetting(settingRecord)

            val time = SettingRecord()
            time.userId = user.userId
            time.key = "login_googlefit_time"
            time.mac = ""
            time.value = System.currentTimeMillis().toString()
            SettingImpl.saveSetting(time)
        }
    }

    /**
     * Scale devices use their own key, so their sync time is tracked apart from sync_device_time
     * for the same MAC.
     */
    fun saveScaleDeviceSyncTime(deviceMac: String) {
        UserService.getInstance().user?.let {
            val settingRecord = SettingRecord()
            settingRecord.userId = it.userId
            settingRecord.key = "sync_scale_device_time"
            settingRecord.mac = deviceMac
            settingRecord.value = System.currentTimeMillis().toString()
            SettingImpl.saveSetting(settingRecord)
        }
    }

    /**
     * Restarts the 72-hour clock that isSyncDataWarning measures against.
     */
    fun saveUploadTime() {
        val user = UserService.getInstance().user
        if (user != null) {
            val settingRecord = SettingRecord()
            settingRecord.userId = user.userId
            settingRecord.key = "user_upload_time"
            settingRecord.mac = ""
            settingRecord.value = System.currentTimeMillis().toString()
            SettingImpl.saveSetting(settingRecord)
        }
    }

    fun supportGoogleService(): Boolean {
        // Any result other than ConnectionResult.SUCCESS, such as services missing or needing an
        // update, counts as unsupported.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContextHolder.getInstance().application) == ConnectionResult.SUCCESS
    }

    /**
     * True only on an active Wi-Fi network; mobile data, no active network or a missing
     * ConnectivityManager all give false.
     */
    fun syncDataEnable(): Boolean {
        val netInfo = (AppContextHolder.getInstance().application
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
                ?.activeNetworkInfo
        return netInfo != null && netInfo.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * Runs off the calling thread through TaskUtils: collects every device stored for the current
     * user, maps each into a DeviceInfoBean and sends the whole list in a single bindDevices call;
     * with no user nothing is sent.
     */
    fun uploadDevice() {
        TaskUtils.startAsyncTask("", {
            LogUtils.log(LogUtils.level, "DevicePresenter", "开始上传设备")
            val user = UserService.getInstance().user
            user?.let {
                val devices = DeviceImpl.getDevices(it.userId)
                val remoteDevice = ArrayList<DeviceInfoBean>()
                for (deviceInfo in devices) {
                    val device = DeviceInfoBean()
                    device.mac = deviceInfo.macAddress
                    device.sn = deviceInfo.snNum
                    device.model = deviceInfo.deviceModel
                    val deviceVersion = deviceInfo.deviceVersion
                    // A dotted version string goes through StringUtils.versionHundredths; one
                    // without a dot must be a plain integer string, e.g. "12" becomes 12, or toInt
                    // throws.
                    if (deviceVersion.indexOf(".", 0) > -1) {
                        device.deviceFirmwareVersion = StringUtils.versionHundredths(deviceVersion)
                    } else {
                        device.deviceFirmwareVersion = deviceVersion.toInt()
                    }
                    // Falls back to the raw version string when no display name is stored.
                    device.deviceFirmwareVersionName = if (deviceInfo.deviceVersionName.isNullOrEmpty()) deviceInfo.deviceVersion else deviceInfo.deviceVersionName
                    // App version and phone details are the same for every device in the list.
                    val info = AppContextHolder.getInstance().application.packageManager.getPackageInfo(AppContextHolder.getInstance().application.packageName, 1)
                    device.appVersionCode = info.versionCode
                    device.appVersionName = info.versionName
                    device.mobileBrand = Build.BRAND
                    device.mobileModel = Build.MODEL
                    device.mobileOs = 0
                    device.mobileOsVersion = Build.VERSION.RELEASE
                    device.bindTime = deviceInfo.createTime
                    device.bluetoothName = deviceInfo.name
                    // A device without an owner id is sent with an empty familyUserId rather than
                    // null.
                    device.familyUserId = deviceInfo.userId ?: ""
                    // Only models ALS3 and ALS4 get type 2; every other model, including an
                    // unknown one, is sent as type 1.
                    if (deviceInfo.deviceModel == "ALS3" || deviceInfo.deviceModel == "ALS4")
                        device.type = 2
                    else
                        device.type = 1
                    remoteDevice.add(device)
                }

                // Both callbacks are empty, so the server's answer is neither stored nor retried;
                // an empty device list is still sent.
                DeviceService.bindDevices(remoteDevice).subscribe(object : HttpObserver<HttpModel<String>>(AppContextHolder.getInstance().application, UserResponseHandler.getInstance(), false) {
                    override fun onServeError(errorCode: Int, e: Throwable?) {

                    }

                    override fun onSuccess(t: HttpModel<String>?) {

                    }
                })
            }
        }, {
        })
    }
}
