/*
 * Bridges a third-party Bluetooth scale manager to the app's own scale interface. It starts and
 * times out scans, adds and removes devices by MAC, pushes the user profile, and turns the
 * manager's delegate calls into app callbacks and database updates. Listeners for scan results,
 * connection state and measurement data are kept in three lists of weak references; each list is
 * registered without duplicates and notified in list order. Incoming readings are routed by
 * measurement step into live-weight, stable-result or error callbacks, and stable readings are
 * converted to the database row type by transferData. History readings are sent to listeners as
 * JSON and can later be recalculated against a user profile through invokeHistoryData; initSdk
 * must run first so this instance is the manager's delegate.
 */
package com.renlaren.iotlib.sdk

import android.app.Application
import android.content.Context
import android.os.Message

import cn.galvilio.icdevicemanager.ICDeviceManager
import cn.galvilio.icdevicemanager.ICDeviceManagerDelegate
import cn.galvilio.icdevicemanager.callback.ICScanDeviceDelegate
import cn.galvilio.icdevicemanager.manager.algorithms.ICBodyFatAlgorithmsImpl
import cn.galvilio.icdevicemanager.model.data.ICCoordData
import cn.galvilio.icdevicemanager.model.data.ICBrineFenData
import cn.galvilio.icdevicemanager.model.data.ICRulerData
import cn.galvilio.icdevicemanager.model.data.ICSkipData
import cn.galvilio.icdevicemanager.model.data.ICWeightCenterData
import cn.galvilio.icdevicemanager.model.data.ICWeightData
import cn.galvilio.icdevicemanager.model.data.ICWeightHistoryData
import cn.galvilio.icdevicemanager.model.device.ICDevice
import cn.galvilio.icdevicemanager.model.device.ICDeviceInfo
import cn.galvilio.icdevicemanager.model.device.ICScanDeviceInfo
import cn.galvilio.icdevicemanager.model.device.ICUserInfo
import cn.galvilio.icdevicemanager.model.other.ICConstant
import cn.galvilio.icdevicemanager.model.other.ICDeviceManagerConfig

import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.table.WeightData
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.callback.ConnectCallback
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.callback.ScaleInfoCallback
import com.renlaren.iotlib.callback.ScanCallback
import com.example.baselibrary.callbacks.HandlerCallback

import event.DeviceStatusEvent
import json.JsonUtils

import com.google.gson.reflect.TypeToken

import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * Serves as both the scan delegate and the device-manager delegate, so every event from the shared
 * manager arrives at one of the overrides below. It is also the handler callback that receives the
 * scan-timeout message.
 */
class ICScaleSdk : ScaleSdk<ICDeviceManager>(), ICScanDeviceDelegate, ICDeviceManagerDelegate,
    HandlerCallback {
    private val TAG = "ICScaleSdk"

    companion object {
        /**
         * Created on first access. NONE mode means the lazy block uses no locking.
         */
        val sInstance: ICScaleSdk by lazy(mode = LazyThreadSafetyMode.NONE) { ICScaleSdk() }

        /**
         * Maps an add-device result onto connection listeners. Success reports onConnecting, and
         * the later connected state comes from onDeviceConnectionChanged. FailedAndExist reports
         * nothing, since the device is already known. Every other code, including null, reports
         * onDisconnected.
         */
        fun addDeviceCallback(sdk: ICScaleSdk,
            mDevice: ICDevice?,
            addDeviceCallBackCode: ICConstant.ICAddDeviceCallBackCode?,
        ) {
            LogUtils.log(LogUtils.level, sdk.TAG, "addDevice code $addDeviceCallBackCode")

            if (addDeviceCallBackCode == ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeSuccess) {
                sdk.deviceStatusCallback.forEach { it.get()?.onConnecting() }
            } else if (addDeviceCallBackCode != ICConstant.ICAddDeviceCallBackCode.ICAddDeviceCallBackCodeFailedAndExist) {
                sdk.deviceStatusCallback.forEach { it.get()?.onDisconnected() }
            }
        }

        /**
         * Receives the remove-device result passed from removeDevice. The body takes no action, so
         * listeners get no notification that a removal finished.
         */
        fun removeDeviceCallback(
            mDevice: ICDevice?,
            removeDeviceCallBackCode: ICConstant.ICRemoveDeviceCallBackCode?,
        ) {

        }
    }

    /**
     * Holds the MAC from the most recent addDevice call or connection change, and starts empty.
     * transferData uses it to find the stored device whose model, version and MAC are copied into
     * each row.
     */
    private var lastMac = ""
    /**
     * Listeners are held weakly, so registering here does not keep them alive. Every dispatch uses
     * get()?, which skips references that have been cleared.
     */
    private val deviceStatusCallback by lazy {
        LinkedList<WeakReference<ConnectCallback>>()
    }
    private val deviceScanCallback by lazy {
        LinkedList<WeakReference<ScanCallback>>()
    }
    private val deviceInfoCallback by lazy {
        LinkedList<WeakReference<ScaleInfoCallback>>()
    }
    /**
     * scanDevice posts FINISH_SCAN through this handler, and onMessage stops the scan when that
     * code arrives.
     */
    private val weakHandler: MessageHandler<ICScaleSdk> by lazy {
        MessageHandler(this)
    }
    private val FINISH_SCAN = 1

    /**
     * Builds the database row from a manager reading. The body-composition fields are filled only
     * when BMR is positive, so a weight-only reading with BMR 0 leaves them unset while weight,
     * BMI, BMR and age are still written.
     */
    private fun transferData(icWeightData: ICWeightData): WeightData {
        val data: WeightData = WeightData()
        // A 13-digit time is treated as milliseconds and used as is. A 10-digit time is treated as
        // seconds and multiplied by 1000 before it is formatted as yyyyMMdd.
        if (icWeightData.getTime().toString().length > 10) {
            data.date = StringFormatUtils.long2Str(icWeightData.getTime(), "yyyyMMdd")
        } else {
            data.date = StringFormatUtils.long2Str(icWeightData.getTime() * 1000, "yyyyMMdd")
        }
        data.deviceInfo = JsonUtils.toJson(icWeightData)
        data.is_claim = 0
        data.is_update = false
        // The lookup uses the current user id and lastMac. If no stored device matches, model,
        // version and MAC stay unset on the row.
        DeviceImpl.getDeviceByMac(
            UserService.getInstance().user.userId ?: "", lastMac
        )?.also {
            data.device_model = it.deviceModel
            data.device_version = it.deviceVersion
            data.mac_address = it.macAddress
        }
        data.from = 1
        data.weight = icWeightData.weight_kg.toString()
        data.bmi = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.bmi).toString()
        data.bmr = icWeightData.bmr.toString()
        data.bodyAge = icWeightData.physicalAge.toInt().toString()
        if (icWeightData.bmr.toInt() > 0) {
            data.bodyType = icWeightData.bodyType.toString()
            data.fatRate = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.bodyFatPercent).toString()
            data.muscleRate = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.musclePercent).toString()
            data.massBone = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.boneMass).toString()
            data.massWater = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.moisturePercent).toString()
            data.massVisceralFat = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.visceralFat.toDouble()).toString()
            data.massSubcutaneousFat = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.subcutaneousFatPercent).toString()
            data.massProtein = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.proteinPercent).toString()
            data.skeletalMuscle = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.smPercent).toString()
            data.fatFreeWeight = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.ffmStandard.toDouble()).toString()
            data.massFat = JsonMessageCodec.roundHalfUpBoxed(1, icWeightData.bfmStandard.toDouble()).toString()
        }
        if (icWeightData.musclePercent > 0) {
            // Converts a percentage into mass. For example, 40.0 percent of 70.0 kg gives about
            // 28.0.
            data.massMuscle = (icWeightData.musclePercent / 100 * icWeightData.weight_kg).toString()
        }
        // Buckets the unrounded BMI into levels "0" to "6" by upper bounds. For example, 25.3 is
        // not below 18.5 or 24.9 but is below 26.9, so it gets "2". A BMI of 39.9 or more gets
        // "6".
        val bmi = icWeightData.bmi
        if (bmi < 18.5) {
            data.obesityLevel = "0"
        } else if (bmi < 24.9) {
            data.obesityLevel = "1"
        } else if (bmi < 26.9) {
            data.obesityLevel = "2"
        } else if (bmi < 29.9) {
            data.obesityLevel = "3"
        } else if (bmi < 34.5) {
            data.obesityLevel = "4"
        } else if (bmi < 39.9) {
            data.obesityLevel = "5"
        } else {
            data.obesityLevel = "6"
        }

        // Keeps the raw time as it arrived, unlike date above, which is normalized to milliseconds
        // first.
        data.timestamp = icWeightData.time.toString()
        return data
    }

    /**
     * A null device is ignored. lastMac is set before the add call, so rows built from readings
     * that arrive afterwards look up this device.
     */
    override fun addDevice(context: Context?, device: BleDevice?) {
        device?.also {
            val icDevice = ICDevice()
            icDevice.macAddr = it.mac

            lastMac = it.mac

            sdkWrap.addDevice(icDevice) { addedDevice, code -> addDeviceCallback(this, addedDevice, code) }
        }
    }

    /**
     * Sends the user profile to the manager. A weightUnit of 0 selects kilograms and any other
     * value selects pounds. isSex true means male.
     */
    override fun initDeviceConfig(
        userInfo: UserInfo,
        isEnableMeasureImpendence: Boolean,
        isSportMan: Boolean,
    ) {
        val userInfoICbean = ICUserInfo()
        userInfoICbean.apply {
            age = userInfo.age
            height = userInfo.height.toInt()
            weightUnit =
                if (userInfo.weightUnit == 0) ICConstant.ICWeightUnit.ICWeightUnitKg else ICConstant.ICWeightUnit.ICWeightUnitLb
            setEnableMeasureImpendence(isEnableMeasureImpendence)
            sex = if (userInfo.isSex) ICConstant.ICSexType.ICSexTypeMale else ICConstant.ICSexType.ICSexTypeFemal
            peopleType = if (isSportMan) ICConstant.ICPeopleType.ICPeopleTypeSportman else ICConstant.ICPeopleType.ICPeopleTypeNormal
        }
        sdkWrap.updateUserInfo(userInfoICbean)
    }

    override fun initSdk(context: Application?) {
        // 初始化 SDK
        val config = ICDeviceManagerConfig()
        config.context = context
        // The delegate is set before initialization, so any delegate calls made during init
        // already reach this instance.
        sdkWrap.setDelegate(this)
        sdkWrap.initMgrWithConfig(config)
    }

    /**
     * Recomputes body composition for a stored reading with the given profile and returns the
     * result synchronously through deviceCallback. weightInfo is parsed as ICWeightData. Unlike
     * initDeviceConfig, the profile built here sets no weight unit and no impedance flag.
     */
    override fun invokeHistoryData(
        userInfo: UserInfo,
        isSportMan: Boolean,
        weightInfo: String,
        deviceCallback: ResultCallback<WeightData>,
    ) {
        val userInfoICbean = ICUserInfo()
        userInfoICbean.apply {
            age = userInfo.age
            height = userInfo.height.toInt()
            sex = if (userInfo.isSex) ICConstant.ICSexType.ICSexTypeMale else ICConstant.ICSexType.ICSexTypeFemal
            peopleType =
                if (isSportMan) ICConstant.ICPeopleType.ICPeopleTypeSportman else ICConstant.ICPeopleType.ICPeopleTypeNormal
        }

        val uType = object : TypeToken<ICWeightData>() {}.type
        val mWeightInfo = JsonUtils.fromJson(weightInfo, uType) as ICWeightData

        // Copies only the raw measurement fields: weights, impedances, scale division, precision
        // and time. These are the same fields onReceiveWeightHistoryData writes into its JSON, so
        // derived values are always recalculated rather than taken from the input.
        val historyWeightInfo = ICWeightData()
        historyWeightInfo.setBfa_type(mWeightInfo.bfa_type)
        historyWeightInfo.setElectrode(mWeightInfo.electrode)
        historyWeightInfo.setData_calc_type(mWeightInfo.data_calc_type)
        historyWeightInfo.setImp(mWeightInfo.imp)
        historyWeightInfo.setImp2(mWeightInfo.imp2)
        historyWeightInfo.setImp3(mWeightInfo.imp3)
        historyWeightInfo.setImp4(mWeightInfo.imp4)
        historyWeightInfo.setImp5(mWeightInfo.imp5)
        historyWeightInfo.setImpendenceProperty(mWeightInfo.impendenceProperty)
        historyWeightInfo.setImpendenceType(mWeightInfo.impendenceType)
        historyWeightInfo.setImpendences(mWeightInfo.impendences)
        historyWeightInfo.setKg_scale_division(mWeightInfo.kg_scale_division)
        historyWeightInfo.setLb_scale_division(mWeightInfo.lb_scale_division)
        historyWeightInfo.setPrecision_kg(mWeightInfo.precision_kg)
        historyWeightInfo.setPrecision_lb(mWeightInfo.precision_lb)
        historyWeightInfo.setPrecision_st_lb(mWeightInfo.precision_st_lb)
        historyWeightInfo.setTime(mWeightInfo.time)
        historyWeightInfo.setWeight_g(mWeightInfo.weight_g)
        historyWeightInfo.setWeight_kg(mWeightInfo.weight_kg)
        historyWeightInfo.setWeight_lb(mWeightInfo.weight_lb)
        historyWeightInfo.setWeight_st_lb(mWeightInfo.weight_st_lb)
        historyWeightInfo.setWeight_st(mWeightInfo.weight_st)

        // 计算每次测量的数据
        val dbWeight = ICBodyFatAlgorithmsImpl
            .shared()
            .reCalcBodyFatWithWeightData(historyWeightInfo, userInfoICbean)
        deviceCallback.onSuccess(transferData(dbWeight))
    }

    /**
     * Only logs the Bluetooth adapter state; no listener is told.
     */
    override fun onBleState(state: ICConstant.ICBleState?) {
        LogUtils.log(LogUtils.level, TAG, "SCALE BLE STATUS $state")
    }

    /**
     * Records the MAC for every state that carries one. On connect, it stamps and saves the stored
     * device before the event is posted and listeners are told. States other than connected and
     * disconnected only post the event.
     */
    override fun onDeviceConnectionChanged(
        device: ICDevice?,
        deviceConnectState: ICConstant.ICDeviceConnectState?
    ) {
        LogUtils.log(LogUtils.level, TAG,
            "SCALE ConnectionChanged $deviceConnectState mac ${device?.macAddr}")
        device?.macAddr?.let { lastMac = it }

        if (deviceConnectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            DeviceImpl.getDeviceByMac(UserService.getInstance().user.userId ?: "",
                device?.macAddr ?: "")?.let {
                it.lastTime = System.currentTimeMillis().toString()
                LogUtils.log(LogUtils.level, "DeviceUpdate", "77777 ${JsonUtils.toJson(it)}")
                DeviceImpl.saveDevice(it)
            }
        }
        // This event goes out for every connection state, not only connect or disconnect.
        EventBusUtils.postEvent(DeviceStatusEvent(7))
        if (deviceConnectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            deviceStatusCallback.forEach { it.get()?.onConnected() }
        }
        if (deviceConnectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateDisconnected) {
            LogUtils.log(LogUtils.level, TAG, "设备断开====")
            deviceStatusCallback.forEach { it.get()?.onDisconnected() }
        }
    }

    /**
     * The init result is not reported to any listener.
     */
    override fun onInitFinish(bSuccess: Boolean) {

    }

    /**
     * Only the scan-timeout code is handled; any other message is ignored.
     */
    override fun onMessage(message: Message) {
        if (message.what == FINISH_SCAN) {
            stopScanDevice()
        }
    }

    override fun onNodeConnectionChanged(
        device: ICDevice?,
        nodeId: Int,
        state: ICConstant.ICDeviceConnectState?
    ) {

    }

    override fun onReceiveBattery(device: ICDevice?, battery: Int, ext: Any?) {

    }

    override fun onReceiveConfigWifiResult(
        device: ICDevice?,
        errorCase: ICConstant.ICConfigWifiState?
    ) {

    }

    override fun onReceiveCoordData(device: ICDevice?, data: ICCoordData?) {

    }

    override fun onReceiveDebugData(device: ICDevice?, type: Int, obj: Any?) {

    }

    /**
     * Updates the user's current scale entry rather than looking it up by the reporting device's
     * MAC. The version is built by removing the dots and dividing by 100. For example, "1.2.3"
     * becomes 123 and then "1.23". This requires a firmware string made of digits and dots only.
     */
    override fun onReceiveDeviceInfo(device: ICDevice?, deviceInfo: ICDeviceInfo?) {
        LogUtils.log(LogUtils.level, TAG, "deviceInfo+++++++++++++++")
        LogUtils.log(LogUtils.level, TAG, "deviceInfo ${JsonUtils.toJson(deviceInfo?.extInfo)}")
        deviceInfo?.also { info ->
            DeviceImpl.getCurrentScaleDevice(
                UserService.getInstance().user?.userId ?: ""
            )?.let {
                it.lastTime = System.currentTimeMillis().toString()
                it.deviceVersion = (info.firmwareVer.replace(".", "").toInt() / 100f).toString()
                LogUtils.log(LogUtils.level, "DeviceUpdate", "77777 ${JsonUtils.toJson(it)}")
                DeviceImpl.saveDevice(it)
            }
        }
    }

    override fun onReceiveHR(device: ICDevice?, hr: Int) {

    }

    override fun onReceiveHistorySkipData(device: ICDevice?, data: ICSkipData?) {

    }

    override fun onReceiveBrineFenData(device: ICDevice?, data: ICBrineFenData?) {

    }

    override fun onReceiveBrineFenUnitChanged(
        device: ICDevice?,
        unit: ICConstant.ICBrineFenUnit?
    ) {

    }

    /**
     * Routes each measurement step to a handler. Center data goes to onReceiveWeightCenterData,
     * whose body is empty. Steps not listed are ignored.
     */
    override fun onReceiveMeasureStepData(
        device: ICDevice?,
        step: ICConstant.ICMeasureStep?,
        data: Any?
    ) {
        LogUtils.log(LogUtils.level, TAG, "onReceiveMeasureStepData STATUS $step")
        when (step) {
            ICConstant.ICMeasureStep.ICMeasureStepMeasureCenterData -> {
                onReceiveWeightCenterData(device, data as ICWeightCenterData?)
            }

            ICConstant.ICMeasureStep.ICMeasureStepMeasureWeightData -> {
                onReceiveWeightData(device, data as ICWeightData?)
            }

            // The final step must carry a non-null ICWeightData. It is marked stabilized so that
            // onReceiveWeightData takes the final-result branch even if the scale did not set the
            // flag.
            ICConstant.ICMeasureStep.ICMeasureStepMeasureOver -> {
                (data as ICWeightData).apply {
                    isStabilized = true
                    onReceiveWeightData(device, this)
                }
            }

            else -> {}
        }
    }

    override fun onReceiveRSSI(device: ICDevice?, rssi: Int) {

    }

    override fun onReceiveRulerData(device: ICDevice?, data: ICRulerData?) {

    }

    override fun onReceiveRulerHistoryData(device: ICDevice?, data: ICRulerData?) {

    }

    override fun onReceiveRulerMeasureModeChanged(
        device: ICDevice?,
        mode: ICConstant.ICRulerMeasureMode?
    ) {

    }

    override fun onReceiveRulerUnitChanged(device: ICDevice?, unit: ICConstant.ICRulerUnit?) {

    }

    override fun onReceiveSkipData(device: ICDevice?, data: ICSkipData?) {

    }

    override fun onReceiveUpgradePercent(
        device: ICDevice?,
        status: ICConstant.ICUpgradeStatus?,
        percent: Int
    ) {

    }

    override fun onReceiveUserInfo(device: ICDevice?, userInfo: ICUserInfo?) {

    }

    /**
     * Center-of-weight data is received but not passed to any listener.
     */
    override fun onReceiveWeightCenterData(device: ICDevice?, data: ICWeightCenterData?) {

    }

    /**
     * A null reading is ignored. Unstable readings stream their kilogram value through
     * onWeightData. A stable reading with zero or negative weight goes to onDataError, and any
     * other stable reading goes to onRealTimeData as a row.
     */
    override fun onReceiveWeightData(device: ICDevice?, data: ICWeightData?) {
        data?.also { weight ->
            LogUtils.log(LogUtils.level, TAG, "weight.isStabilized ${weight.isStabilized}")
            LogUtils.log(LogUtils.level, TAG, "weight.data ${JsonUtils.toJson(weight)}")
            val userInfo = ICUserInfo()
            userInfo.apply {
                age = 25
                height = 175
                sex = ICConstant.ICSexType.ICSexTypeMale
                peopleType = ICConstant.ICPeopleType.ICPeopleTypeNormal
            }
            val dbWeight = ICBodyFatAlgorithmsImpl
                .shared()
                .reCalcBodyFatWithWeightData(weight, userInfo)
            LogUtils.log(LogUtils.level, TAG,
                "weight.reCalcBodyFatWithWeightData ${JsonUtils.toJson(dbWeight)}")

            if (weight.isStabilized) {
                if (weight.getWeight_kg() <= 0) {
                    // 测量时间过短或都测量数据异常
                    deviceInfoCallback.forEach { it.get()?.onDataError() }
                } else {
                    // transferData runs once per live listener, so each listener gets its own row
                    // and causes its own stored-device lookup.
                    deviceInfoCallback.forEach { it.get()?.onRealTimeData(transferData(weight)) }
                }
            } else {
                deviceInfoCallback.forEach { it.get()?.onWeightData(weight.weight_kg) }
            }
        }
    }

    /**
     * Sends each history reading to listeners as its time string, its kilogram weight, and a JSON
     * copy of the raw fields. A listener can pass that JSON back to invokeHistoryData to
     * recalculate body composition later.
     */
    override fun onReceiveWeightHistoryData(device: ICDevice?, data: ICWeightHistoryData?) {
        data?.also { mHistoryData ->
            LogUtils.log(LogUtils.level, TAG,
                "onReceiveWeightHistoryData 收到历史数据：${JsonUtils.toJson(data)}")
            val dbWeight = ICWeightData()
            dbWeight.weight_g = mHistoryData.weight_g
            dbWeight.weight_kg = mHistoryData.weight_kg
            dbWeight.weight_lb = mHistoryData.weight_lb
            dbWeight.weight_st = mHistoryData.weight_st
            dbWeight.weight_st_lb = mHistoryData.weight_st_lb
            dbWeight.bfa_type = mHistoryData.bfa_type
            dbWeight.electrode = mHistoryData.electrode
            dbWeight.data_calc_type = mHistoryData.data_calc_type
            dbWeight.impendenceProperty = mHistoryData.impendenceProperty
            dbWeight.impendenceType = mHistoryData.impendenceType
            dbWeight.impendences = mHistoryData.impendences
            dbWeight.imp = mHistoryData.imp
            dbWeight.imp2 = mHistoryData.imp2
            dbWeight.imp3 = mHistoryData.imp3
            dbWeight.imp4 = mHistoryData.imp4
            dbWeight.imp5 = mHistoryData.imp5
            dbWeight.kg_scale_division = mHistoryData.kg_scale_division
            dbWeight.lb_scale_division = mHistoryData.lb_scale_division
            dbWeight.precision_kg = mHistoryData.precision_kg
            dbWeight.precision_lb = mHistoryData.precision_lb
            dbWeight.precision_st_lb = mHistoryData.precision_st_lb
            dbWeight.time = mHistoryData.time
            deviceInfoCallback.forEach {
                it.get()?.onHistoryData(data.time.toString(),
                    data.weight_kg,
                    JsonUtils.toJson(dbWeight))
            }
        }


    }

    override fun onReceiveWeightUnitChanged(device: ICDevice?, unit: ICConstant.ICWeightUnit?) {

    }

    /**
     * Converts a scan hit for scan listeners. The advertised name fills both name and deviceModel,
     * and RSSI is converted to Int.
     */
    override fun onScanResult(deviceInfo: ICScanDeviceInfo?) {
        deviceInfo?.also { mDeviceInfo ->
            val weightDevice = BleDevice()
            weightDevice.mac = mDeviceInfo.macAddr
            weightDevice.name = mDeviceInfo.name
            weightDevice.deviceModel = mDeviceInfo.name
            weightDevice.rssi = mDeviceInfo.rssi.toInt()

            deviceScanCallback.forEach { it.get()?.onScanResult(weightDevice) }
        }
    }

    /**
     * Adds the listener only if no live reference already points to it, so registering twice keeps
     * one entry. Cleared references are skipped but stay in the list. A null argument never
     * matches, so it is appended on each call.
     */
    override fun registerDataCallback(scaleInfoCallback: ScaleInfoCallback?) {
        val iterator = deviceInfoCallback.iterator()
        var cServer: WeakReference<*>? = null
        while (iterator.hasNext()) {
            val mCServer = iterator.next()
            if (mCServer.get() == null) continue
            if (mCServer.get() == scaleInfoCallback) {
                cServer = mCServer
                break
            }
        }
        if (cServer == null) {
            deviceInfoCallback.add(WeakReference(scaleInfoCallback))
        }
    }

    /**
     * Uses the same no-duplicate rule as registerDataCallback, applied to connection-state
     * listeners.
     */
    override fun registerDeviceStateListener(stateListener: ConnectCallback?) {
        val iterator = deviceStatusCallback.iterator()
        var cServer: WeakReference<*>? = null
        while (iterator.hasNext()) {
            val mCServer = iterator.next()
            if (mCServer.get() == null) continue
            if (mCServer.get() == stateListener) {
                cServer = mCServer
                break
            }
        }
        if (cServer == null) {
            deviceStatusCallback.add(WeakReference(stateListener))
        }
    }

    /**
     * Uses the same no-duplicate rule, applied to scan listeners.
     */
    override fun registerScanCallback(scanCallback: ScanCallback?) {
        val iterator = deviceScanCallback.iterator()
        var cServer: WeakReference<*>? = null
        while (iterator.hasNext()) {
            val mCServer = iterator.next()
            if (mCServer.get() == null) continue
            if (mCServer.get() == scanCallback) {
                cServer = mCServer
                break
            }
        }
        if (cServer == null) {
            deviceScanCallback.add(WeakReference(scanCallback))
        }
    }

    /**
     * Builds a manager device from the MAC alone. The result goes to removeDeviceCallback. lastMac
     * is left unchanged.
     */
    override fun removeDevice(device: BleDevice?) {
        device?.also {
            val mDevice = ICDevice()
            mDevice.macAddr = it.mac
            sdkWrap.removeDevice(mDevice) { removedDevice, code -> removeDeviceCallback(removedDevice, code) }
        }
    }

    /**
     * Starts scanning and restarts the 15-second timeout. Any pending FINISH_SCAN is removed
     * first, so calls at 0 s and 10 s stop the scan at about 25 s rather than 15 s.
     */
    override fun scanDevice(context: Context) {
        sdkWrap.scanDevice(this)
        weakHandler.removeMessages(FINISH_SCAN)
        weakHandler.sendEmptyMessageDelayed(FINISH_SCAN, 15 * 1000)
    }

    /**
     * Runs on a manual stop and on the timeout from onMessage. Each run tells every live scan
     * listener that the scan has finished.
     */
    override fun stopScanDevice() {
        sdkWrap.stopScan()
        deviceScanCallback.forEach { it.get()?.onScanFinish() }
    }

    /**
     * Returns at once when the list is empty. Otherwise it removes the first live reference
     * pointing to the listener; an unknown listener leaves the list unchanged.
     */
    override fun unRegisterDataCallback(scaleInfoCallback: ScaleInfoCallback?) {
        if (deviceInfoCallback.isEmpty()) return

        val iterator = deviceInfoCallback.iterator()
        var cServer: WeakReference<*>? = null
        while (iterator.hasNext()) {
            val mCServer = iterator.next()
            if (mCServer.get() == null) continue
            if (mCServer.get() == scaleInfoCallback) {
                cServer = mCServer
                break
            }
        }
        if (cServer != null) {
            // Removes the exact reference object found above. Cleared references are left in
            // place.
            deviceInfoCallback.remove(cServer as WeakReference<ScaleInfoCallback>)
        }
    }

    /**
     * Uses the same lookup and removal as unRegisterDataCallback, applied to connection-state
     * listeners.
     */
    override fun unRegisterDeviceStateListener(stateListener: ConnectCallback?) {
        if (deviceStatusCallback.isEmpty()) return
        val iterator = deviceStatusCallback.iterator()
        var cServer: WeakReference<*>? = null
        while (iterator.hasNext()) {
            val mCServer = iterator.next()
            if (mCServer.get() == null) continue
            if (mCServer.get() == stateListener) {
                cServer = mCServer
                break
            }
        }
        if (cServer != null) {
            deviceStatusCallback.remove(cServer as WeakReference<ConnectCallback>)
        }
    }

    /**
     * Uses the same lookup and removal, applied to scan listeners.
     */
    override fun unRegisterScanCallback(scanCallback: ScanCallback?) {
        if (deviceScanCallback.isEmpty()) return
        val iterator = deviceScanCallback.iterator()
        var cServer: WeakReference<*>? = null
        while (iterator.hasNext()) {
            val mCServer = iterator.next()
            if (mCServer.get() == null) continue
            if (mCServer.get() == scanCallback) {
                cServer = mCServer
                break
            }
        }
        if (cServer != null) {
            deviceScanCallback.remove(cServer as WeakReference<ScanCallback>)
        }
    }

    /** Always the manager's shared instance, so all operations here act on one manager. */
    override val sdkWrap: ICDeviceManager
        get() = ICDeviceManager.shared()
}
