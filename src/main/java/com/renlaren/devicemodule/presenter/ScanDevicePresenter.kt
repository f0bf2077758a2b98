/*
 * Drives the device scan-and-pair screen: it turns a watch type into name filters, starts a scan
 * on one of two SDKs, passes scan results to the view, then binds, connects and saves the chosen
 * device. setDeviceScanRuler has to run before startScan, because it sets both watchType, which
 * picks the SDK through isCreekSdk, and the rulers list that is handed to the scanner.
 * connectDevice builds a UserInfo from either the logged-in user or the familyUser field, drops
 * any existing connection and removes the user's stored scale from the scale SDK before it
 * connects. initScan registers this presenter as the scan callback on fitCloudSdk, and release
 * unregisters it.
 */
package com.renlaren.devicemodule.presenter

import json.JsonUtils
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringUtils2
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.User
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.utils.CreekDeviceInfoSync
import com.renlaren.devicemodule.view.ScanDeviceView
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.callback.ScanCallback
import com.renlaren.iotlib.sync.DataSyncManager
import com.renlaren.reslib.R
import entity.DeviceInfo
import app.sdk.SdkManager
import app.ble.connect.BleConnectService
import appcontext.AppContextHolder
import java.util.Calendar
import java.util.Locale

/**
 * Implements ScanCallback so the SDK reports scan events straight to this presenter, which relays
 * them to baseView.
 */
class ScanDevicePresenter(scanDeviceView: ScanDeviceView) : BasePresenter<ScanDeviceView>(
    scanDeviceView
), ScanCallback {
    /**
     * 过滤设备
     */
    private val rulers: MutableList<String> = ArrayList()
    /**
     * Empty until setDeviceScanRuler is called, so before then isCreekSdk returns false and
     * startScan uses fitCloudSdk.
     */
    private var watchType: String = ""

    /**
     * 绑定设备
     */
    fun bindDevice(mac: String,code: String) {
        // The result comes back asynchronously through ResultCallback; the Boolean value itself is
        // never read, and reaching onSuccess is what counts.
        SdkManager.getInstance().creekSdk.bind(
            mac, code,
            object : ResultCallback<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    // With an empty code, a successful bind does nothing here: the view gets no
                    // success callback and sync is not started.
                    if (code.isNotEmpty()) {
                        baseView.onBindSuccess()
                        CreekDeviceInfoSync.getInstance()?.startInitDevice()
                        val observer = DeviceObserver.getInstance()
                        // Sync starts only if DeviceObserver already holds a device; initDevices
                        // hands over the device and current user before startSync is called.
                        if (observer.device != null) {
                            LogUtils.log(LogUtils.level, "DeviceObserver", "初始化同步信息")
                            DataSyncManager.getInstance().initDevices(observer.device, observer.currentUser)
                            DataSyncManager.getInstance().startSync()
                        }
                    }
                }

                // Every failure code shows the same error message; the code value is not
                // inspected.
                override fun onFail(code: Int) {
                    baseView.showMessage(R.string.str_air_code_error)
                }
            })
    }

    /**
     * client用户转换CU
     */
    var familyUser : FamilyUser? = null
    /**
     * Copies id, height, weight, sex and birthday from familyUser into a new User; when familyUser
     * is null it returns an empty User, so callers always get a non-null value.
     */
    private fun familyUserToUser(): User {
        familyUser?.let {
            val user = User()
            user.userId = it.familyUserId
            user.height = it.height
            user.weight = it.weight
            user.sex = it.sex
            user.birthday = it.birthday
            return user
        }
        return User()
    }


    /**
     * 连接设备
     */
    fun connectDevice(bleDevice: BleDevice) {

        // When familyUser is set, it takes precedence over the logged-in user from
        // AppContextHolder.
        val user = if (familyUser == null) {
            AppContextHolder.getInstance().user
        } else {
            familyUserToUser()
        }
        // If the resolved user is null, the whole connect step is skipped without any message to
        // the view.
        user?.let {
            val userInfo = UserInfo()
            userInfo.height = user.height.toFloat()
            userInfo.weight = user.weight.toFloat()
            userInfo.userId = user.userId
            userInfo.isSex = user.sex == 1
            // Fallback age, kept when the birthday conversion below throws.
            userInfo.age = 25

            try {
                val calendar = Calendar.getInstance()
                // birthday is read as epoch milliseconds stored in a string; a non-numeric value
                // makes toLong throw, the catch logs it, and age stays 25.
                calendar.timeInMillis = user.birthday.toLong()
                val y = DateUtils.caleYear(calendar.time)
                userInfo.age = y
            } catch (e: Throwable) {
                LogUtils.log(LogUtils.level, "connectDevice","年龄转换失败")
            }
            // Read once before disconnecting, so suppressReconnect and the later onIgnoreDis call
            // both see the state from before the disconnect.
            val isAnyConnected = DeviceObserver.getInstance().isAnyConnected()
            //连接 抑制自动重连，切换设备 不在触发连接流程 释放资源
            BleConnectService.getInstance().suppressReconnect = isAnyConnected

            //连接了其它设备需要断开
            if (DeviceObserver.getInstance().isAnyConnected()) {
                DeviceObserver.getInstance().disconnectDevice()
            }
            //不是一个设备 需要删除体脂秤
            DeviceImpl.getCurrentScaleDevice(userInfo!!.userId)?.let {
                if (it.isUnbind != 1) {
                    val bleDevice = BleDevice()
                    bleDevice.connectState = 0
                    bleDevice.deviceModel = it.deviceModel
                    bleDevice.uuid = it.deviceUuid
                    bleDevice.name = it.name
                    bleDevice.mac = it.macAddress
                    bleDevice.deviceClazz = it.deviceClass
                    SdkManager.getInstance().scaleSdk.removeDevice(bleDevice)
                }
            }
            // Tells the view whether an earlier connection was dropped, using the value captured
            // before the disconnect.
            baseView.onIgnoreDis(isAnyConnected)
            LogUtils.log(LogUtils.level, "connectDevice","========+++++++++")
            // Stamps the selected watch type on the device before handing it to DeviceObserver.
            bleDevice.deviceType = this.watchType
            if (familyUser != null) {
                // Only a family member is pushed as the current user; for the logged-in user this
                // call is skipped.
                DeviceObserver.getInstance().setCurrentUser(userInfo)
            }
            if (isCreekSdk()) {
                //CU 手表 连接
                DeviceObserver.getInstance().connectDevice(
                    baseView.attachContext(),
                    bleDevice,
                    true,
                    userInfo
                )
            } else {
                DeviceObserver.getInstance().connectDevice(
                    baseView.attachContext(),
                    bleDevice,
                    true,
                    userInfo
                )
            }
        }

    }

    /**
     * 断开设备
     */
    fun disconnectDevice(bleDevice: BleDevice?) {
        // A null device is ignored; otherwise disconnection goes through creekSdk whatever
        // watchType is.
        bleDevice?.let {
            SdkManager.getInstance().creekSdk.disConnectDevice(bleDevice)
        }
    }

    /**
     * True for exactly five watch types; for these startScan uses creekSdk, and for every other
     * value, including the empty default, it uses fitCloudSdk.
     */
    fun isCreekSdk(): Boolean {
        return watchType == "watch_al_ee_gps" || watchType == "watch_al_r2_gps"
                || watchType == "watch_al_r5_gps" || watchType == "watch_al_ultra"
                || watchType == "watch_al_sport_gps"
    }

    /**
     * Picks the pairing image by case-insensitive substring checks, tried in order and returning
     * at the first match; null, empty or unmatched names get the generic ic_pair. Example: a name
     * whose lowercase form contains "alk1" and none of the earlier patterns returns ic_pair_k1.
     */
    fun getDeviceBindRes(deviceName: String?): Int {
        if (deviceName == null || deviceName.isEmpty()) {
            return R.mipmap.ic_pair
        }
        if (deviceName.lowercase(Locale.ENGLISH).contains("anyloop watch 2-")) {
            return R.mipmap.ic_pair_9801
        }
        if (deviceName.lowercase(Locale.ENGLISH).contains("anyloop watch2-")) {
            return R.mipmap.ic_pair_9801
        }
        if (deviceName.lowercase(Locale.ENGLISH).contains("ak47")) {
            return R.mipmap.ic_pair_w47
        }
        if (deviceName.lowercase(Locale.ENGLISH).contains("anyloop band")) {
            return R.mipmap.ic_pair_band
        }
        if (deviceName.lowercase(Locale.ENGLISH).contains("vpstay band-") || deviceName.lowercase(
                Locale.ENGLISH
            ).contains("vpstay band -")
        ) {
            return R.mipmap.ic_pair_band1
        }
        // Case conversion uses the fixed ENGLISH locale here and in the other checks, so matching
        // does not depend on the device's default locale.
        if (deviceName.uppercase(Locale.ENGLISH).contains("ALW12")) {
            return R.mipmap.ic_pair_984b
        }
        if (deviceName.lowercase(Locale.ENGLISH).contains("alk1")) {
            return R.mipmap.ic_pair_k1
        }
        if (deviceName.lowercase(Locale.ENGLISH).contains("anyloop watch-")) {
            return R.mipmap.ic_pair_432c
        }
        if (deviceName.lowercase(Locale.ENGLISH).contains("alw17-") || deviceName.lowercase(
                Locale.ENGLISH
            ).contains("alw17_")
        ) {
            return R.mipmap.ic_pair_9852
        }
        return R.mipmap.ic_pair
    }

    /**
     * Runs in the background: it re-adds the logged-in user's stored scale to the scale SDK, the
     * reverse of the removal in connectDevice, and skips scales with isUnbind == 1; the completion
     * block is empty.
     */
    fun resetScaleDevice() {
        startAsyncTask("", {
            var user =AppContextHolder.getInstance().user
            user?.let { u ->
                DeviceImpl.getCurrentScaleDevice(u.userId)?.let {
                    if (it.isUnbind != 1) {
                        val bleDevice = BleDevice()
                        bleDevice.connectState = 0
                        bleDevice.deviceModel = it.deviceModel
                        bleDevice.uuid = it.deviceUuid
                        bleDevice.name = it.name
                        bleDevice.mac = it.macAddress
                        bleDevice.deviceClazz = it.deviceClass
                        SdkManager.getInstance()
                            .scaleSdk.addDevice(AppContextHolder.getInstance().application, bleDevice)
                    }
                }

            }
        }, {

        })
    }

    /**
     * Pushes unit, user and time-format settings to creekSdk off the main thread, ignoring each
     * call's result, then runs DeviceObserver.initCreekDeviceInfo in the completion block.
     */
    fun initDeviceConfig() {
        startAsyncTask("", {
            val instance = UserService.getInstance()
            var unitBean = instance.getUnitBean()
            // A unit type of 0 passes true for the first flag and a temperature type of 0 passes
            // true for the second; any other value passes false.
            SdkManager.getInstance().creekSdk.setUnit(
                unitBean.getUnitType() == 0,
                unitBean.getTempUnitType() == 0,
                object : ResultCallback<Boolean> {
                    override fun onSuccess(data: Boolean?) {}
                    override fun onFail(code: Int) {}
                })

            val userInfo = DeviceObserver.getInstance().userOrDefault
            // userOrDefault can still be null, and then no user info is sent.
            if (userInfo != null) {
                SdkManager.getInstance().creekSdk.setUserInfo(userInfo, object : ResultCallback<Boolean> {
                    override fun onSuccess(data: Boolean?) {}
                    override fun onFail(code: Int) {}
                })
            }

            // The time-style flag is true only when getTimeFont returns 1.
            SdkManager.getInstance().creekSdk.setTimeStyle(
                DateUtils.getTimeFont(AppContextHolder.getInstance().application) == 1,
                object : ResultCallback<Boolean> {
                    override fun onSuccess(data: Boolean?) {}
                    override fun onFail(code: Int) {}
                })

        }, {
            DeviceObserver.initCreekDeviceInfo()
        })
    }

    /**
     * Filled asynchronously by initCurrentBindDevice; it stays null until the SDK answers, and a
     * failure leaves the earlier value in place.
     */
    private var currentBindDevices: List<BleDevice>? = null
    private fun initCurrentBindDevice() {
        // Called from startScan just before a creekSdk scan, so the bound list can arrive while
        // scanning runs.
        SdkManager.getInstance().creekSdk.getBindDevice(object : ResultCallback<List<BleDevice>> {
            override fun onSuccess(data: List<BleDevice>?) {
                currentBindDevices = data
                LogUtils.log(
                    LogUtils.level, TAG,
                    "当前绑定设备列表：" + JsonUtils.toJson(currentBindDevices)
                )
            }

            override fun onFail(code: Int) {}
        })
    }

    private fun isCurrentDevice(mac: String, name: String): Boolean {
        if (currentBindDevices == null ||
            !StringUtils2.isBlank(mac) || !StringUtils2.isBlank(name)
        ) {
            return false
        }
        currentBindDevices?.let { list ->
            val device = list.firstOrNull { bleDevice ->
                (bleDevice?.mac == mac && bleDevice?.name == name)
            } ?: return false
            // A bound entry counts only when both mac and name match; its boneState must be 1 for
            // true, and no match returns false.
            return device.boneState == 1
        }
        return false
    }

    /**
     * Stores the type used by isCreekSdk and appends the filters for it; rulers is only appended
     * to, so filters from earlier calls stay, and an unknown type adds none but still becomes
     * watchType.
     */
    fun setDeviceScanRuler(watchType: String) {
        this.watchType = watchType
        when (watchType) {
            "watch_al_r2" -> {
                rulers.add("ALW17-")
                rulers.add("ALW17_")
            }

            "watch_al" -> {
                rulers.add("anyloop watch-")
            }

            "watch_al2" -> {
                rulers.add("anyloop watch 2-")
                rulers.add("anyloop watch2-")
            }

            "watch_al_band" -> {
                rulers.add("anyloop band-")
            }

            "watch_al_mini" -> {
                rulers.add("anyloop watch1")
            }

            "watch_al_ee" -> {
                rulers.add("AK47")
            }

            "watch_al_ee_gps" -> {
                rulers.add("ALW47 GPS")
                rulers.add("ALW47G")
            }

            "watch_alk1" -> {
                rulers.add("ALK1")
            }

            "watch_ap_band" -> {
                rulers.add("VPSTAY Band")
            }

            "watch_ap_mini" -> {
                rulers.add("ALW1 Watch1")
                rulers.add("ALW1 Watch 1")
            }

            "watch_al_band2" -> {
                rulers.add("anyloop band 2-")
                rulers.add("anyloop band2-")
            }

            "watch_al_r1" -> {
                rulers.add("ALW12")
            }

            "watch_al_r2_gps" -> {
                rulers.add("ALW17G")
            }

            "watch_al_r5_gps" -> {
                rulers.add("ALW20-")
                rulers.add("CW Watch R3 G")
                rulers.add("CW Watch R3G")
            }

            "watch_al_ultra" -> {
                rulers.add("ALW9-")
                rulers.add("CW Watch S1 Pro")
            }

            "watch_al_sport_gps" -> {
                rulers.add("ALW10-")
                rulers.add("CW Watch S6 G")
            }
        }
    }

    /**
     * 开始扫描
     */
    fun startScan() {
        // On the creekSdk path the bound-device request is sent first; both SDKs receive the same
        // rulers list.
        if (isCreekSdk()) {
            initCurrentBindDevice()
            SdkManager.getInstance().creekSdk.scanDevice(baseView.attachContext(), rulers)
        } else {
            SdkManager.getInstance().fitCloudSdk.scanDevice(baseView.attachContext(), rulers)
        }
        // The view is told scanning has started right after the request, not after any
        // confirmation from the SDK.
        baseView.onScaning()
    }

    /**
     * 停止扫描
     */
    fun stopScan() {
        SdkManager.getInstance().fitCloudSdk.stopScanDevice()
    }

    /**
     * 初始化扫描监听
     */
    fun initScan() {
        // Registers on fitCloudSdk only, and release removes the same registration.
        SdkManager.getInstance().fitCloudSdk.registerScanCallback(this)
    }

    /**
     * 释放资源
     */
    override fun release() {
        stopScan()
        SdkManager.getInstance().fitCloudSdk.unRegisterScanCallback(this)//解除回调
    }

    override fun onScanFinish() {
        LogUtils.log(
            LogUtils.level,
            TAG,
            "scan device -> onScanFinish"
        )
        baseView.onScanFinish()
    }

    /**
     * Scan failures are not passed to the view.
     */
    override fun onScanFail() {
    }

    override fun onScanResult(bleDevice: BleDevice?) {
        LogUtils.log(
            LogUtils.level,
            TAG,
            "scan device -> onScanResult : " + JsonUtils.toJson(bleDevice)
        )
        // Null results are logged but not forwarded to the view.
        bleDevice?.let {
            baseView.onScanResult(it)
        }

    }

    /**
     * Saves the chosen device for the family member when familyUser is set, otherwise for the
     * logged-in user; null input does nothing. createTime and lastTime both get the current
     * millisecond time as strings, and DeviceObserver applies device settings after the save.
     */
    fun saveDevice(bleDevice: BleDevice?) {
        bleDevice?.let { device ->
            val d = DeviceInfo()
            d.deviceModel = device.deviceModel
            d.userId = if (familyUser == null) AppContextHolder.getInstance().user.userId else familyUserToUser().userId
            d.createTime = System.currentTimeMillis().toString()
            d.lastTime = System.currentTimeMillis().toString()
            d.name = device.name
            d.macAddress = device.mac
            d.deviceUuid = device.uuid
            d.deviceClass = 0
            LogUtils.log(
                LogUtils.level,
                "DeviceUpdate",
                "33333 " + JsonUtils.toJson(d)
            )
            DeviceImpl.saveDevice(d)
            DeviceObserver.getInstance().applyDeviceSettings()
            LogUtils.log(
                LogUtils.level,
                TAG,
                "保存设备"
            )
        }

    }

    companion object {
        private const val TAG = "ScanDevicePresenter"
    }

}
