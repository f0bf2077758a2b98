/*
 * Bridges the app's BleSdk interface to FcSDK. Most operations read a cached config from sdkWrap,
 * write a changed copy or request data over an Rx stream, and answer a ResultCallback on the main
 * thread with onSuccess or onFail(1). Each such subscription goes through invokeRequest, whose id
 * a caller later passes to releaseRequest, and releaseSdk disposes all of them at once. initSdk,
 * or the first read of sdkWrap, creates the shared FcSDK, and installDfu needs initFileTools to
 * have run first. initDeviceConfig copies watch settings into the app through save tasks, and
 * observerDeviceMsg turns watch events into DeviceEventCallback calls, call hang-ups and SMS
 * replies.
 */
package com.renlaren.iotlib.sdk

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.telecom.TelecomManager
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import app.ble.connect.BleConnectService
import ble.ScanCallbackHolder
import app.ble.connect.ScanErrorHandler
import app.ble.connect.ScanResultHandler
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baselib.base.utils.FileZipUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.StringUtils2
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.devicemodule.service.DeviceInfoUpdater
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.service.DndSaveAction
import com.renlaren.devicemodule.service.DrinkSaveAction
import com.renlaren.devicemodule.service.WeatherWareSettingTask
import com.renlaren.devicemodule.service.HealthSaveAction
import com.renlaren.devicemodule.service.HeartRateRemindTask
import com.renlaren.devicemodule.service.MenstrualSettingTask
import com.renlaren.devicemodule.service.NotificationSaveAction
import com.renlaren.devicemodule.service.PhoneStateMonitor
import com.renlaren.devicemodule.service.SedentaryRemindTask
import com.renlaren.devicemodule.service.TurnWristRemindTask
import com.renlaren.devicemodule.utils.PhoneCallEnder
import com.renlaren.iotlib.bean.AlarmBean
import com.renlaren.iotlib.bean.AlarmSettingBean
import com.renlaren.iotlib.bean.BaseRemindBean
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.iotlib.bean.BloodOxySettingBean
import com.renlaren.iotlib.bean.ContactFunBean
import com.renlaren.iotlib.bean.ContactInfoBean
import com.renlaren.iotlib.bean.CrownSettingBean
import com.renlaren.iotlib.bean.DeviceBatteryBean
import com.renlaren.iotlib.bean.DeviceConnectErrorInfo
import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.bean.DialFunBean
import com.renlaren.iotlib.bean.DndRemindBean
import com.renlaren.iotlib.bean.DrinkRemindBean
import com.renlaren.iotlib.bean.FastCardInfoBean
import com.renlaren.iotlib.bean.FunInfoBean
import com.renlaren.iotlib.bean.FunSupportBean
import com.renlaren.iotlib.bean.HandUpBean
import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.iotlib.bean.MenstrualInfoBean
import com.renlaren.iotlib.bean.MusicControlBean
import com.renlaren.iotlib.bean.MusicInfoBean
import com.renlaren.iotlib.bean.MusicStateBean
import com.renlaren.iotlib.bean.NotificationInfoBean
import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.bean.PhoneSettingBean
import com.renlaren.iotlib.bean.PressSettingBean
import com.renlaren.iotlib.bean.ScreenConfigBean
import com.renlaren.iotlib.bean.SedentaryRemindBean
import com.renlaren.iotlib.bean.SleepFocusBean
import com.renlaren.iotlib.bean.SportHrZoneBean
import com.renlaren.iotlib.bean.SportPushBean
import com.renlaren.iotlib.bean.UserInfo
import com.renlaren.iotlib.bean.WeatherCityInfoBean
import com.renlaren.iotlib.bean.WeatherInfoBean
import com.renlaren.iotlib.bean.WorldCityClockBean
import com.renlaren.iotlib.bean.WorldCityClockInfoBean
import com.renlaren.iotlib.callback.ConnectCallback
import com.renlaren.iotlib.callback.SimpleCallback
import com.renlaren.iotlib.callback.DeviceDataCallback
import com.renlaren.iotlib.callback.EventCallback
import com.renlaren.iotlib.callback.FileProgressCallback
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.iotlib.callback.ScanCallback
import com.renlaren.iotlib.sync.DataSyncManager
import com.renlaren.iotlib.utils.LifecycleObserver
import com.polidea.rxandroidble3.scan.ScanSettings
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.fitcloud.sdk.v2.features.FcBuiltInFeatures
import com.pritezo.fitcloud.sdk.v2.model.config.toBuilder
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherToday
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialDrawer
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialWriter
import com.pritezo.wearkit.base.connector.ConnectorState
import appcontext.AppContextHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Locale
import json.JsonUtils
import app.sdk.SdkManager
import app.telephony.aidl.TelephonyInterface

/**
 * Methods that return Long hand back a request id from invokeRequest. Failures from the device are
 * only logged under TAG and turned into onFail(1), so callers cannot tell one failure from another
 * by the code.
 */
class FCFitCloudSdk : BleSdk<FcSDK, DeviceDataCallback>() {
    /**
     * Set by initSdk, or by the sdkWrap getter on first use. Every device call goes through
     * sdkWrap, so they all share this one instance once it exists.
     */
    private var fcSDK: FcSDK? = null
    /**
     * Created by initFileTools and used by installDfu. It stays null until initFileTools runs, and
     * in that case installDfu does nothing.
     */
    private var dfuManager: FcDfuManager? = null
    /**
     * Progress subscription for dfuManager. initFileTools disposes it before creating a new
     * manager, so only one progress observer is live at a time.
     */
    private var dfuProgressDisposable: Disposable? = null
    /**
     * The last id that invokeRequest gave out. Each new id must be larger than this one.
     */
    private var lastRequestId = 0L
    internal val TAG = "FitCloudSdk"
    /**
     * A plain ArrayList with no locking. invokeRequest adds to it, and releaseRequest and
     * releaseSdk remove from it, so these calls need to run on one thread or one at a time.
     * Entries stay until one of the release methods takes them out.
     */
    private val requestList by lazy { ArrayList<RequestHolder>() }
    /**
     * The same observer goes to both FcSDK builders, in initSdk and in the sdkWrap getter, so
     * whichever one builds the SDK wires it to this object.
     */
    private val lifecycleObserver by lazy { LifecycleObserver() }

    companion object {
        /**
         * LazyThreadSafetyMode.NONE does no locking, so two threads that touch sInstance for the
         * first time at once could each run the initializer.
         */
        val sInstance: FCFitCloudSdk by lazy(LazyThreadSafetyMode.NONE, SInstanceInitializer.FitCloud)

        /** A phone-in-call setting write finished. */
        @JvmStatic
        fun notifyPhoneInCallSettingSuccess(callback: ResultCallback<Boolean>?) {
            callback?.onSuccess(true)
        }

        /** A menstrual info write finished. */
        @JvmStatic
        fun notifyMenstrualInfoSettingSuccess(callback: ResultCallback<Boolean>?) {
            callback?.onSuccess(true)
        }

        /**
         * Copies ten bundled dial templates from the assets folder dial_bin into the app cache
         * directory, keeping their file names. It then emits that directory path and completes. An
         * exception thrown by any copy reaches the subscriber's error lambda in the instance
         * initSdk, and the copies after it do not run.
         */
        private fun initSdk(ctx: Application, emitter: ObservableEmitter<String>) {
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_model.bin", ctx.cacheDir.absolutePath, "dial_model.bin")
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_is_not_gui_black.bin", ctx.cacheDir.absolutePath, "dial_is_not_gui_black.bin")
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_is_not_gui_black1.bin", ctx.cacheDir.absolutePath, "dial_is_not_gui_black1.bin")
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_is_not_gui_green.bin", ctx.cacheDir.absolutePath, "dial_is_not_gui_green.bin")
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_is_not_gui_white.bin", ctx.cacheDir.absolutePath, "dial_is_not_gui_white.bin")
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_is_not_gui_yellow.bin", ctx.cacheDir.absolutePath, "dial_is_not_gui_yellow.bin")
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_model_1447.bin", ctx.cacheDir.absolutePath, "dial_model_1447.bin")
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_model_4454.bin", ctx.cacheDir.absolutePath, "dial_model_4454.bin")
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_model_9801.bin", ctx.cacheDir.absolutePath, "dial_model_9801.bin")
            FileZipUtils.copyDataBase(ctx, "dial_bin/dial_model_984b.bin", ctx.cacheDir.absolutePath, "dial_model_984b.bin")
            // The path is emitted only after every copy has returned, so a subscriber that gets it
            // can expect all ten files to be in place.
            emitter.onNext(ctx.cacheDir.absolutePath)
            emitter.onComplete()
        }

        /**
         * Runs on an IO thread inside Observable.create from the instance createDialFile. It turns
         * the app's background and font bitmaps into a dial binary at binPath and emits the
         * absolute path of the file that was written. Any exception, including a null background
         * from DialDrawer meeting the !! below, goes to the error lambda.
         */
        private fun createDialFile(
            isVisibleCircle: Boolean, dialSize: IntArray,
            position: Int, bgBitmap: Bitmap, isGui: Boolean,
            fontBitmap: Bitmap, binPath: String, emitter: ObservableEmitter<String>
        ) {
            // A round dial first asks for an LCD-based shape and falls back to a circle whose
            // diameter is dialSize[0]. A rectangular dial uses dialSize[0] by dialSize[1]. For
            // example, a rectangle with dialSize {240, 280} gives a 240 by 280 shape, and index 1
            // must exist for that branch.
            val fcShape = if (isVisibleCircle) {
                FcShape.createFromLcd(22)
                    ?: FcShape.createCircle(dialSize[0])
            } else FcShape.createRectangle(dialSize[0], dialSize[1], 0)
            // Position codes are 0 top, 1 bottom, 2 left and 3 right. Any other value keeps this
            // default, so for example 7 draws the clock at the bottom.
            var dialPosition: DialDrawer.Position = DialDrawer.Position.BOTTOM
            when (position) {
                0 -> {//上
                    dialPosition = DialDrawer.Position.TOP
                }
                1 -> {//下
                    dialPosition = DialDrawer.Position.BOTTOM
                }
                2 -> {//左
                    dialPosition = DialDrawer.Position.LEFT
                }
                3 -> {//右
                    dialPosition = DialDrawer.Position.RIGHT
                }
            }

            // The background is fitted to the shape with CENTER_CROP. It may be null, which the
            // writer step below does not accept.
            val backgroundBitmap = DialDrawer.createDialBackground(
                bgBitmap, fcShape, DialDrawer.ScaleType.CENTER_CROP
            )

            // The preview is drawn from the original background, not the generated one
            val dialPreviewBitmap =
                if (isGui) DialDrawer.createDialPreview(
                    bgBitmap,
                    fontBitmap,
                    fcShape,
                    DialDrawer.ScaleType.CENTER_CROP,
                    dialPosition,
                    480,
                    fcShape.width,
                    fcShape.height
                ) else DialDrawer.createDialPreview(
                    bgBitmap,
                    fontBitmap,
                    fcShape,
                    DialDrawer.ScaleType.CENTER_CROP,
                    dialPosition,
                    800,
                    fcShape.width,
                    fcShape.height
                )
            // DialWriter writes to binPath and uses a sibling temp copy with the prefix temp_. For
            // example, /cache/dial.bin works through /cache/temp_dial.bin, so the directory must
            // be writable.
            val outFile = File(binPath)
            val dialWriter = DialWriter(outFile, backgroundBitmap!!, dialPreviewBitmap, dialPosition, isGui)
            dialWriter.setCopyFile(File(outFile.parent, "temp_${outFile.name}"))
            dialWriter.setAutoScalePreview(true)
            // execute does the write and returns the output file. Only onNext is emitted here, so
            // the success lambda of the instance createDialFile fires once with that path.
            emitter.onNext(dialWriter.execute().absolutePath)
        }

    }

    /**
     * dfuType 0 installs a dial, and any other value installs a sport file. Progress, success and
     * failure reach the caller only through the observer set up in initFileTools. This
     * subscription prints its own errors and is not passed to invokeRequest, so releaseRequest and
     * releaseSdk cannot cancel it.
     */
    override fun installDfu(dfuType: Int, binPath: String, binFlag: Byte) {
        val type =
            if (dfuType == 0) FcDfuManager.DfuType.DIAL else FcDfuManager.DfuType.SPORT
        // The safe call does nothing when initFileTools has not created dfuManager. binPath is
        // parsed as a Uri, so it has to be in a form Uri.parse understands.
        dfuManager?.start(
            type, Uri.parse(binPath), binFlag
        )?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Checks are made in a fixed order, and the first one that fails reports one
     * DeviceConnectErrorInfo through BleConnectService and stops. The order is: already connecting
     * (skipped for a manual connect), data sync in progress, null device, blank mac, null user,
     * blank userId, missing Bluetooth permission, and already connected. Only when all pass does
     * the connector's connect get the mac, the user id and the body data.
     */
    override fun connect(
        context: Context?,
        isHandConnect: Boolean,
        device: BleDevice?,
        isBindOrLogin: Boolean,
        userInfo: UserInfo?
    ) {
        val instance = BleConnectService.getInstance()
        // A manual connect (isHandConnect true) skips the connecting check, so a user-started
        // connect is attempted even while another attempt is marked as running.
        if (!isHandConnect) {
            if (instance.connecting) {
                LogUtils.log(LogUtils.level, "BleConnectService", "当前正在连接中...")
                if (instance.currentDevice != null) LogUtils.log(
                    LogUtils.level,
                    "BleConnectService",
                    "当前设备：${instance.currentDevice.mac}"
                )
                instance.notifyConnectError(DeviceConnectErrorInfo(DeviceConnectErrorInfo.ERROR_CONNECTED))
                return
            }
        }
        // This check applies to manual connects too. A running DataSyncManager sync blocks every
        // connect with ERROR_DEVICE_CONNECT.
        if (DataSyncManager.getInstance().isSyncing) {
            LogUtils.log(LogUtils.level, "BleConnectService", "当前正在同步中...")
            if (instance.currentDevice != null) LogUtils.log(LogUtils.level, "BleConnectService", "当前设备：${instance.currentDevice.mac}")
            instance.notifyConnectError(DeviceConnectErrorInfo(DeviceConnectErrorInfo.ERROR_DEVICE_CONNECT))
            return
        }

        if (device == null) {
            instance.notifyConnectError(DeviceConnectErrorInfo(DeviceConnectErrorInfo.ERROR_DEVICE_NULL))
            return
        }

        // currentDevice is assigned before the mac, user and permission checks. It therefore holds
        // this device even when one of those checks reports an error.
        instance.currentDevice = device
        if (StringUtils2.isBlank(device.mac)) {
            instance.notifyConnectError(DeviceConnectErrorInfo(DeviceConnectErrorInfo.ERROR_DEVICE_NULL))
        } else if (userInfo == null) {
            instance.notifyConnectError(DeviceConnectErrorInfo(DeviceConnectErrorInfo.ERROR_USER_NULL))
        } else if (StringUtils2.isBlank(userInfo.userId)) {
            instance.notifyConnectError(DeviceConnectErrorInfo(DeviceConnectErrorInfo.ERROR_USER_NULL))
        } else if (!PermissionUtils.isBluePermissions(context)) {
            instance.notifyConnectError(DeviceConnectErrorInfo(DeviceConnectErrorInfo.ERROR_PERMISSION_NULL))
        } else {
            // The connector's state and error streams are subscribed only if either subscription
            // is missing, so repeated connects don't stack duplicate listeners.
            if (instance.stateSubscription == null || instance.errorSubscription == null) {
                instance.subscribeConnector()
            }
            // binding and userInfo are stored before connect starts, so BleConnectService can read
            // them when the connector's state changes come in.
            instance.binding = isBindOrLogin
            instance.userInfo = userInfo
            LogUtils.log(LogUtils.level, "BleConnectService", "是否绑定:$isBindOrLogin")

            // The connector comes from the SDK held by SdkManager.
            if (!SdkManager.getInstance().fitCloudSdk.isConnected()) {
                // isSex, age, height and weight are passed straight from UserInfo, with no
                // conversion here.
                SdkManager.getInstance().fitCloudSdk.sdkWrap.connector.connect(
                    device.mac,
                    userInfo.userId,
                    isBindOrLogin,
                    userInfo.isSex, userInfo.age, userInfo.height, userInfo.weight
                )
            } else {
                // This is the same ERROR_CONNECTED code the connecting check uses, so a caller
                // cannot tell "already connected" from "still connecting".
                instance.notifyConnectError(DeviceConnectErrorInfo(DeviceConnectErrorInfo.ERROR_CONNECTED))
            }
        }
    }

    /**
     * subscribeOn(io) draws and writes the dial on an IO thread, and observeOn moves the callbacks
     * to the main thread. Any exception thrown while drawing reaches the error lambda as onFail(1).
     */
    override fun createDialFile(context: Context, binUrl: String, backgroundUrl: Bitmap, fontUrl: Bitmap, position: Int, isGui: Boolean, dialSize: IntArray, isRound: Boolean, callback: ResultCallback<String?>?): Long {
        // The id lets a caller drop the callback with releaseRequest. Disposing only stops
        // delivery; it does not undo a file that is already written.
        return invokeRequest(
            Observable.create<String> {
                createDialFile(isRound, dialSize, position, backgroundUrl, isGui, fontUrl, binUrl, it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    callback?.onSuccess(it)
                }, {
                    LogUtils.log(LogUtils.level, TAG, it.message.toString())
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Registers a listener for config-change codes and, if the watch is connected, pushes all ten
     * config groups into the app at once. The listener is subscribed first, so a change reported
     * while the first refresh runs still gets handled. The callback must be a
     * DeviceObserver.DeviceConfigCallback, because every refresh method casts it to that type. The
     * returned id stops the listener.
     */
    override fun initDeviceConfig(deviceConfigCallback: SimpleCallback): Long {
        // Each code from observerAnyChanged picks the one refresh for that group. For example, 39
        // refreshes only the sedentary settings. Codes not listed are ignored.
        val observer =
            sdkWrap.connector.configFeature().observerAnyChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.toInt()) {
                        17 -> {
                            refreshDeviceConfig(deviceConfigCallback)
                        }

                        20 -> {
                            refreshNotificationConfig(deviceConfigCallback)
                        }

                        42 -> {
                            refreshDrinkConfig(deviceConfigCallback)
                        }

                        72 -> {
                            refreshHrAlarmConfig(deviceConfigCallback)
                        }

                        36 -> {
                            refreshHrMonitorConfig(deviceConfigCallback)
                        }

                        39 -> {
                            refreshSedentaryConfig(deviceConfigCallback)
                        }

                        26 -> {
                            refreshFunctionConfig(deviceConfigCallback)
                        }

                        45 -> {
                            refreshTurnWristConfig(deviceConfigCallback)
                        }

                        78 -> {
                            refreshDNDConfig(deviceConfigCallback)
                        }

                        89 -> {
                            refreshWomenHealthConfig(deviceConfigCallback)
                        }
                    }
                }, { it.printStackTrace() })
        // When not connected, nothing is pushed now, and the app's settings change only when the
        // listener later reports a code.
        if (isConnected()) {
            refreshDeviceConfig(deviceConfigCallback)
            refreshNotificationConfig(deviceConfigCallback)
            refreshDrinkConfig(deviceConfigCallback)
            refreshHrAlarmConfig(deviceConfigCallback)
            refreshHrMonitorConfig(deviceConfigCallback)
            refreshSedentaryConfig(deviceConfigCallback)
            refreshFunctionConfig(deviceConfigCallback)
            refreshTurnWristConfig(deviceConfigCallback)
            refreshDNDConfig(deviceConfigCallback)
            refreshWomenHealthConfig(deviceConfigCallback)
        }
        return invokeRequest(observer).requestId
    }

    /**
     * Derives the firmware version, model and serial from the cached device info and hands them to
     * DeviceInfoUpdater on a background task. When the app string is empty, only the firmware
     * version is set, and no update task is started.
     */
    private fun refreshDeviceConfig(deviceConfigCallback: SimpleCallback) {
        val deviceInfo = sdkWrap.connector.configFeature().deviceInfo
        val deviceInfoBean = DeviceInfoBean()
        if (deviceInfo.app.isEmpty()) {
            deviceInfoBean.firmwareVersion = "1.00"
        } else {
            var appVersion = "1.00"
            // The version is built from the last three characters, with a dot after the first one.
            // For example, an app string of length 8 or more ending in 105 gives 1.05. Shorter
            // strings keep 1.00.
            if (deviceInfo.app.length >= 8) {
                val ver = deviceInfo.app.substring(
                    deviceInfo.app.length - 3,
                    deviceInfo.app.length
                )
                appVersion = "${ver.substring(0, 1)}.${ver.substring(1, ver.length)}"
            }
            deviceInfoBean.firmwareVersion = appVersion

            // The model is the last four characters of project in upper case. For example, a
            // project ending in ab12 gives AB12. Below four characters, deviceModel is left unset.
            if (deviceInfo.project.length >= 4) {
                val device = deviceInfo.project.substring(
                    deviceInfo.project.length - 4,
                    deviceInfo.project.length
                )
                deviceInfoBean.deviceModel = device
                deviceInfoBean.deviceModel?.let {
                    deviceInfoBean.deviceModel = it.uppercase(Locale.ENGLISH)
                }
            }
            // The serial is characters 56 to 63 (eight of them) of the toString of deviceInfo.
            // They are taken only when that text is longer than 64 characters.
            if (deviceInfo.toString().length > 64) {
                val snNum = deviceInfo.toString().substring(56, 64)
                deviceInfoBean.snNum = snNum
            }
            LogUtils.log(LogUtils.level, TAG, "设备信息刷新${JsonUtils.toJson(deviceInfoBean)}")
            // The task receives the bean built above. The cast throws if the callback is not a
            // DeviceConfigCallback, and the error shows up inside the async task.
            TaskUtils.startAsyncTask("", { DeviceInfoUpdater(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, deviceInfoBean).invoke("") }, {})
        }
    }

    /**
     * Copies both heart-rate alarm switches and their thresholds unchanged into HrRemindBean for
     * HeartRateRemindTask.
     */
    private fun refreshHrAlarmConfig(deviceConfigCallback: SimpleCallback) {
        val heartRateAlarmConfig = sdkWrap.connector.configFeature().heartRateAlarmConfig
        val hrRemindBean = HrRemindBean()
        hrRemindBean.setDynamicEnable(heartRateAlarmConfig.isDynamicEnabled)
        hrRemindBean.setStaticEnable(heartRateAlarmConfig.isStaticEnabled)
        hrRemindBean.setDynamicValue(heartRateAlarmConfig.dynamicValue)
        hrRemindBean.setStaticValue(heartRateAlarmConfig.staticValue)
        TaskUtils.startAsyncTask("", { HeartRateRemindTask(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, hrRemindBean).invoke("") }, {})
    }

    /**
     * Start and end are minutes since midnight and are split into hours and minutes. For example,
     * start 510 gives 8:30 and end 1290 gives 21:30. The interval is copied as it is.
     */
    private fun refreshDrinkConfig(deviceConfigCallback: SimpleCallback) {
        val drinkWaterConfig = sdkWrap.connector.configFeature().drinkWaterConfig
        val drinkRemindBean = DrinkRemindBean()
        drinkRemindBean.setOpen(drinkWaterConfig.isEnabled)
        drinkRemindBean.setStartHour(drinkWaterConfig.start / 60)
        drinkRemindBean.setStartMin(drinkWaterConfig.start % 60)
        drinkRemindBean.setEndHour(drinkWaterConfig.end / 60)
        drinkRemindBean.setEndMin(drinkWaterConfig.end % 60)
        drinkRemindBean.setInternal(drinkWaterConfig.interval)
        TaskUtils.startAsyncTask("", { DrinkSaveAction(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, drinkRemindBean).invoke("") }, {})
    }

    /**
     * Only the all-day switch is copied. The DND start and end times are not put into the bean.
     */
    private fun refreshDNDConfig(deviceConfigCallback: SimpleCallback) {
        val DNDConfig = sdkWrap.connector.configFeature().dndConfig
        val dndRemindBean = DndRemindBean()
        dndRemindBean.setOpen(DNDConfig.isEnabledAllDay)

        TaskUtils.startAsyncTask("", { DndSaveAction(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, dndRemindBean).invoke("") }, {})
    }

    /**
     * Times are split the same way as for drinking, for example 570 gives 9:30. The sedentary
     * config's own DND switch goes into notDisturbEnable.
     */
    private fun refreshSedentaryConfig(deviceConfigCallback: SimpleCallback) {
        val sedentaryConfig = sdkWrap.connector.configFeature().sedentaryConfig
        val sedentaryRemindBean = SedentaryRemindBean()
        sedentaryRemindBean.setOpen(sedentaryConfig.isEnabled)
        sedentaryRemindBean.setStartHour(sedentaryConfig.start / 60)
        sedentaryRemindBean.setStartMin(sedentaryConfig.start % 60)
        sedentaryRemindBean.setEndHour(sedentaryConfig.end / 60)
        sedentaryRemindBean.setEndMin(sedentaryConfig.end % 60)
        sedentaryRemindBean.setNotDisturbEnable(sedentaryConfig.isDNDEnabled)

        TaskUtils.startAsyncTask("", { SedentaryRemindTask(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, sedentaryRemindBean).invoke("") }, {})
    }

    /**
     * Builds a BaseRemindBean from the health-monitor switch and its time window. The monitor
     * interval is not copied.
     */
    private fun refreshHrMonitorConfig(deviceConfigCallback: SimpleCallback) {
        val healthMonitorConfig = sdkWrap.connector.configFeature().healthMonitorConfig
        val baseRemindBean = BaseRemindBean()
        baseRemindBean.setOpen(healthMonitorConfig.isEnabled)
        baseRemindBean.setStartHour(healthMonitorConfig.start / 60)
        baseRemindBean.setStartMin(healthMonitorConfig.start % 60)
        baseRemindBean.setEndHour(healthMonitorConfig.end / 60)
        baseRemindBean.setEndMin(healthMonitorConfig.end % 60)

        TaskUtils.startAsyncTask("", { HealthSaveAction(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, baseRemindBean).invoke("") }, {})
    }

    /**
     * A zero or negative duration or cycle is replaced with 5 or 28, so the app never stores a
     * non-positive value. For example, a duration of 0 becomes 5 and a cycle of 30 stays 30.
     */
    private fun refreshWomenHealthConfig(deviceConfigCallback: SimpleCallback) {
        val womenHealthConfig = sdkWrap.connector.configFeature().womenHealthConfig
        val menstrualInfoBean = MenstrualInfoBean()
        // The Calendar starts at the current time and is given to getMenstruationLatest. Its time
        // after that call is what gets stored as the latest start.
        val instance = Calendar.getInstance()
        womenHealthConfig.getMenstruationLatest(instance)
        menstrualInfoBean.setMenstruationLatest(instance.time)
        menstrualInfoBean.setMenstruationDuration(if (womenHealthConfig.menstruationDuration > 0) womenHealthConfig.menstruationDuration else 5)
        menstrualInfoBean.setMenstruationCycle(if (womenHealthConfig.menstruationCycle > 0) womenHealthConfig.menstruationCycle else 28)
        // Any mode other than 0 counts as enabled. setMenstrualInfo writes 1 for on and 0 for off.
        menstrualInfoBean.setOpen(womenHealthConfig.mode != 0)

        TaskUtils.startAsyncTask("", { MenstrualSettingTask(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, menstrualInfoBean).invoke("") }, {})
    }

    /**
     * Each app switch reads one fixed flag index. The same index-to-app pairs are used by
     * setNotification and getNotification, so a new app must get the same index in all three
     * places.
     */
    private fun refreshNotificationConfig(deviceConfigCallback: SimpleCallback) {
        val notificationConfig = sdkWrap.connector.configFeature().notificationConfig
        val notificationSwitchBean = NotificationSwitchBean()
        notificationSwitchBean.setPhone(notificationConfig.isFlagEnabled(0))
        notificationSwitchBean.setCalender(notificationConfig.isFlagEnabled(17))
        notificationSwitchBean.setEmail(notificationConfig.isFlagEnabled(14))
        notificationSwitchBean.setHike(notificationConfig.isFlagEnabled(19))
        notificationSwitchBean.setFacebook(notificationConfig.isFlagEnabled(4))
        notificationSwitchBean.setFacebookMessenger(notificationConfig.isFlagEnabled(11))
        notificationSwitchBean.setKaoKao(notificationConfig.isFlagEnabled(12))
        notificationSwitchBean.setLine(notificationConfig.isFlagEnabled(10))
        notificationSwitchBean.setLinkedin(notificationConfig.isFlagEnabled(6))
        notificationSwitchBean.setPinterest(notificationConfig.isFlagEnabled(8))
        notificationSwitchBean.setQq(notificationConfig.isFlagEnabled(2))
        notificationSwitchBean.setSkype(notificationConfig.isFlagEnabled(13))
        notificationSwitchBean.setSms(notificationConfig.isFlagEnabled(1))
        notificationSwitchBean.setSnapChat(notificationConfig.isFlagEnabled(18))
        notificationSwitchBean.setTele(notificationConfig.isFlagEnabled(15))
        notificationSwitchBean.setTikTok(notificationConfig.isFlagEnabled(23))
        notificationSwitchBean.setTwitter(notificationConfig.isFlagEnabled(5))
        notificationSwitchBean.setInstageam(notificationConfig.isFlagEnabled(7))
        notificationSwitchBean.setViber(notificationConfig.isFlagEnabled(16))
        notificationSwitchBean.setWechat(notificationConfig.isFlagEnabled(3))
        notificationSwitchBean.setWhatsapp(notificationConfig.isFlagEnabled(9))
        notificationSwitchBean.setYoutube(notificationConfig.isFlagEnabled(20))
        notificationSwitchBean.setZoom(notificationConfig.isFlagEnabled(22))
        // Flag 31 sits apart from the 0 to 23 block and holds the catch-all others switch.
        notificationSwitchBean.setOthers(notificationConfig.isFlagEnabled(31))
        TaskUtils.startAsyncTask("", { NotificationSaveAction(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, notificationSwitchBean).invoke("") }, {})
    }

    /**
     * Reads from functionAbility and not from configFeature. The setters for flags 0, 1, 2, 3, 4
     * and 5 write through functionAbility too.
     */
    private fun refreshFunctionConfig(deviceConfigCallback: SimpleCallback) {
        val config = sdkWrap.functionAbility.getConfig()
        val funInfoBean = FunInfoBean()
        funInfoBean.setStrengthenTest(config.isFlagEnabled(1))
        funInfoBean.setWeatherOpen(config.isFlagEnabled(5))
        // Flag 0 on maps to wear type 1 and off maps to 0. getWearTypeSetting reports the negation
        // of the same flag.
        funInfoBean.setWareType(if (config.isFlagEnabled(0)) 1 else 0)

        TaskUtils.startAsyncTask("", { WeatherWareSettingTask(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, funInfoBean).invoke("") }, {})
    }

    /**
     * Builds a HandUpBean from the wrist-raise lighting switch and its window, using the same
     * minutes-to-hour-and-minute split as the other reminders.
     */
    private fun refreshTurnWristConfig(deviceConfigCallback: SimpleCallback) {
        val turnWristLightingConfig = sdkWrap.connector.configFeature().turnWristLightingConfig
        val handUpBean = HandUpBean()
        handUpBean.setOpen(turnWristLightingConfig.isEnabled)
        handUpBean.setStartHour(turnWristLightingConfig.start / 60)
        handUpBean.setStartMin(turnWristLightingConfig.start % 60)
        handUpBean.setEndHour(turnWristLightingConfig.end / 60)
        handUpBean.setEndMin(turnWristLightingConfig.end % 60)

        TaskUtils.startAsyncTask("", { TurnWristRemindTask(deviceConfigCallback as DeviceObserver.DeviceConfigCallback, handUpBean).invoke("") }, {})
    }

    /**
     * Every subscription a method wants to make cancelable goes through here. The holder gets a
     * fresh id and a weak reference to the Disposable, and it is kept in requestList until
     * released.
     */
    private fun invokeRequest(observable: Disposable): RequestHolder {
        val request = RequestHolder()
        // Ids come from the wall clock, raised by one past the previous id when needed so that
        // two requests registered within the same millisecond get different ids.
        request.requestId = maxOf(System.currentTimeMillis(), lastRequestId + 1).also { lastRequestId = it }
        // A weak reference does not keep the Disposable alive. If it has been collected, get
        // returns null and the release methods skip disposing it but still drop the holder.
        request.disposable = WeakReference(observable)
        requestList.add(request)
        return request
    }

    /**
     * Maps an app notification type to the value sent to the watch. Values 1 to 21 and 33 to 37
     * pass through unchanged, and everything else, including -1, 0 and 25, becomes 0xff.
     */
    override fun invokeNotificationType(type: Int): Int {
        return when (type) {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21 -> type
            33 -> 33
            34 -> 34
            35 -> 35
            36 -> 36
            37 -> 37
            -1 -> 0xff
            else -> 0xff
        }
    }

    override fun bind(
        mac: String,
        code: String,
        callback: ResultCallback<Boolean>?
    ): Long {
        TODO("Not yet implemented")
    }

    override fun isPair(callback: ResultCallback<Boolean>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * Two steps run in order. unbindUser runs first, and only when it succeeds does unbindAudio
     * run, with the unbindUser result carried along. The returned id covers only the first step.
     */
    override fun unbind(callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(sdkWrap.connector.settingsFeature().unbindUser()
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                unbindAudio(callback, it)
            }, {
                LogUtils.log(LogUtils.level, TAG, "unbind ${it.message}")
                callback?.onFail(1)
            })).requestId
    }

    /**
     * The caller's onSuccess gets the unbindUser result, and only after the audio unbind succeeds.
     * An audio failure reports onFail(1) even though the user unbind already went through. This
     * inner subscription is not registered, so releaseRequest cannot stop it.
     */
    private fun unbindAudio(callback: ResultCallback<Boolean>?, userUnbound: Boolean) {
        sdkWrap.connector.settingsFeature().unbindAudioDevice()
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                LogUtils.log(LogUtils.level, TAG, "解绑音频成功")
                callback?.onSuccess(userUnbound)
            }, {
                LogUtils.log(LogUtils.level, TAG, "unbind ${it.message}")
                callback?.onFail(1)
            })

    }

    override fun unbind(mac: String, callback: ResultCallback<Boolean>?): Long {
        TODO("Not yet implemented")
    }

    override fun pair() {
        TODO("Not yet implemented")
    }

    override fun autoConnect(isAuto: Boolean) {
        TODO("Not yet implemented")
    }

    override fun getDeviceFirmware(): Long {
        return -1
    }

    /**
     * A null context leaves every field unchanged. Calling this again builds a new FcSDK and
     * replaces fcSDK, so connectors obtained earlier through sdkWrap are no longer the shared one.
     */
    override fun initSdk(context: Application?) {
        if (context == null) return
        fcSDK = FcSDK.Builder(context, lifecycleObserver)
            .setTestStrictMode(false)
            .setBuiltInFeatures(FcBuiltInFeatures(true, true, true, true, true))
            .build()
        // This replaces the RxJava error handler for the whole process, so errors no subscriber
        // can receive are printed instead of going to the default handler.
        RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        TaskUtils.startIOTask("", {
        }, {
        })
        // subscribeOn(io) runs the asset copies on an IO thread, and observeOn(io) keeps the log
        // lambdas there too.
        Observable.create<String> { initSdk(context, it) }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).
        subscribe({
            LogUtils.log(LogUtils.level, TAG, "表盘文件转移成功")

        }, {
            LogUtils.log(LogUtils.level, TAG, "表盘文件转移失败${it.message}")
        })
    }

    /**
     * Reading sdkWrap here creates the FcSDK when none exists yet, so this check can build the SDK
     * as a side effect.
     */
    override fun isConnected(): Boolean {
        return sdkWrap.connector.getConnectorState() == ConnectorState.CONNECTED
    }

    /**
     * The disconnect goes through BleConnectService and not through the FcSDK connector directly.
     */
    override fun disConnectDevice(bleDevice: BleDevice) {
        BleConnectService.getInstance().disconnect(bleDevice)
    }

    override fun getFastCard(callback: ResultCallback<FastCardInfoBean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun setFastCard(fastCardItem: List<FastCardInfoBean.FastCardItem>, callback: ResultCallback<Boolean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun getDeviceDial(callback: ResultCallback<DeviceDialInfoBean?>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * Only the percentage from the battery reply goes into DeviceBatteryBean.
     */
    override fun getDevicePower(callback: ResultCallback<DeviceBatteryBean>?): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().requestBattery()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    val bean = DeviceBatteryBean()
                    bean.batteryPercent = it.percentage
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "requestBattery ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun installDial(
        isPhoto: Boolean,
        dialName: String,
        deviceDialInfoBean: DeviceDialInfoBean,
        fileProgressCallback: FileProgressCallback
    ): Long {
        TODO("Not yet implemented")
    }

    override fun getScreenConfig(callback: ResultCallback<ScreenConfigBean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun setScreenConfig(screenConfigBean: ScreenConfigBean, callback: ResultCallback<Boolean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun setDialFeature(
        currentSelectedIndex: List<Int>,
        callback: ResultCallback<List<DialFunBean>>?
    ): Long {
        TODO("Not yet implemented")
    }

    override fun transPhoneBook(
        phoneList: List<ContactInfoBean>,
        callback: ResultCallback<Boolean>?
    ): Long {
        TODO("Not yet implemented")
    }

    /**
     * The watch is asked to signal its location. onSuccess(true) means the command completed, not
     * that anyone found the watch.
     */
    override fun findDevice(callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(sdkWrap.connector.messageFeature().findDevice()
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                callback?.onSuccess(true)
            }, {
                LogUtils.log(LogUtils.level, TAG, "findDevice ${it.message}")
                callback?.onFail(1)
            })
        ).requestId
    }

    override fun stopFindDevice(callback: ResultCallback<Boolean>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * Disposes every subscription whose Disposable is still reachable and not yet disposed, then
     * empties requestList. Ids given out earlier no longer match anything in releaseRequest. The
     * DFU progress observer and the scan subscription are not touched here.
     */
    override fun releaseSdk() {
        for (request in requestList) {
            val disposable = request.disposable.get()
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }
        requestList.clear()
    }

    /**
     * Contacts are converted in the order they are given. A bean that FcContacts.create rejects
     * with null is left out. For example, three beans with one rejected send two contacts, and an
     * empty list sends an empty list.
     */
    override fun setContactInfo(
        contactInfoBeans: List<ContactInfoBean>,
        callback: ResultCallback<Boolean>?
    ): Long {
        val contacts = arrayListOf<FcContacts>()
        contactInfoBeans.forEach { bean ->
            FcContacts.create(bean.contactName, bean.contactNum)?.let {
                contacts.add(it)
            }
        }
        return invokeRequest(
            sdkWrap.connector.settingsFeature().setContacts(contacts)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setContactInfo ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun getDeviceSupport(callback: ResultCallback<FunSupportBean?>?): Long {
        return -1
    }

    /**
     * The builder starts from the cached notification config. Flags not set here, such as flag 0
     * for incoming calls, keep the values that config holds, so this method does not change the
     * call switch.
     */
    override fun setNotification(notification: NotificationSwitchBean, callback: ResultCallback<Boolean?>?): Long {
        val config = sdkWrap.connector.configFeature().notificationConfig.toBuilder()
            .setFlagEnabled(17, notification.isCalender)
            .setFlagEnabled(14, notification.isEmail)
            .setFlagEnabled(19, notification.isHike)
            .setFlagEnabled(4, notification.isFacebook)
            .setFlagEnabled(11, notification.isFacebookMessenger)
            .setFlagEnabled(7, notification.isInstageam)
            .setFlagEnabled(12, notification.isKaoKao)
            .setFlagEnabled(10, notification.isLine)
            .setFlagEnabled(6, notification.isLinkedin)
            .setFlagEnabled(8, notification.isPinterest)
            .setFlagEnabled(2, notification.isQq)
            .setFlagEnabled(13, notification.isSkype)
            .setFlagEnabled(1, notification.isSms)
            .setFlagEnabled(18, notification.isSnapChat)
            .setFlagEnabled(15, notification.isTele)
            .setFlagEnabled(23, notification.isTikTok)
            .setFlagEnabled(5, notification.isTwitter)
            .setFlagEnabled(16, notification.isViber)
            .setFlagEnabled(3, notification.isWechat)
            .setFlagEnabled(9, notification.isWhatsapp)
            .setFlagEnabled(20, notification.isYoutube)
            .setFlagEnabled(22, notification.isZoom)
            .setFlagEnabled(31, notification.isOthers)
            .create()
        // onSuccess(true) reports that the write completed. The cached config is not re-read here.
        return invokeRequest(
            sdkWrap.connector.configFeature().setNotificationConfig(config)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setNotificationConfig ${it?.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun setSosContactInfo(
        contactInfoBeans: List<ContactInfoBean>,
        callback: ResultCallback<Boolean>?
    ): Long {
        return 0
    }

    override fun getSosContactInfo(callback: ResultCallback<ContactFunBean?>?): Long {
        return 0
    }

    /**
     * Only flag 0 is changed. The other notification flags keep the values the builder starts
     * with, so this and setNotification can be called in either order.
     */
    override fun setPhoneInCallSetting(
        bean: PhoneSettingBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        val config = sdkWrap.connector.configFeature().notificationConfig.toBuilder()
            .setFlagEnabled(0, bean.isPhoneOpen)
            .create()
        return invokeRequest(
            sdkWrap.connector.configFeature().setNotificationConfig(config)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setPhoneInCallSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Each contact from the watch becomes a ContactInfoBean holding only the name and number. An
     * empty reply gives an empty list to onSuccess.
     */
    override fun getContactInfo(callback: ResultCallback<List<ContactInfoBean>>?): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().requestContacts()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ contacts ->
                    val list = ArrayList<ContactInfoBean>()
                    contacts.forEach {
                        val bean = ContactInfoBean()
                        bean.contactName = it.name
                        bean.contactNum = it.number
                        list.add(bean)
                    }
                    callback?.onSuccess(list)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setContactInfo ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun getContactInfos(callback: ResultCallback<ContactFunBean?>?): Long {
        return 0
    }

    /**
     * The type goes through invokeNotificationType first. For example, an app type 50 reaches the
     * watch as 0xff.
     */
    override fun sendNotification(
        notificationInfoBean: NotificationInfoBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        return invokeRequest(sdkWrap.connector.messageFeature().sendNotification(
            invokeNotificationType(
                notificationInfoBean.notifyType
            ), notificationInfoBean.notifyTitle, notificationInfoBean.notifyContent
        ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                callback?.onSuccess(true)
            }, {
                LogUtils.log(LogUtils.level, TAG, "sendNotification ${it.message}")
                callback?.onFail(1)
            })).requestId
    }

    /**
     * Successful replies are handled by DialInfoConsumer, which holds the callback. Only failures
     * are handled in this method.
     */
    override fun getDialInfo(callback: ResultCallback<DialBinBean>?): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().requestDialPushInfo()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(DialInfoConsumer(callback), {
                    LogUtils.log(LogUtils.level, TAG, "getDialInfo ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun getDialInfo(isPhoto: Boolean, path: String, width: Int, height: Int, radius: Int, platform: Int, callback: ResultCallback<DialFileInfoBean?>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * Uses the same dial push request as getDialInfo, but only the dial position is copied into
     * DialComponentInfo.
     */
    override fun getDialComponents(callback: ResultCallback<DialComponentInfo?>?): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().requestDialPushInfo()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ pushInfo ->
                    val info = DialComponentInfo()
                    info.position = pushInfo.dialPosition
                    callback?.onSuccess(info)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getDialComponents ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun setDialPhotoBackgroundPaths(
        isPhoto: Boolean,
        path: MutableList<String>,
        currentIndex: Int,
        callback: ResultCallback<String>?
    ): Long {
        TODO("Not yet implemented")
    }

    override fun setDialClock(
        isPhoto: Boolean,
        currentPhotoIndex: Int,
        currentSelectedIndex: Int,
        callback: ResultCallback<String>?
    ): Long {
        TODO("Not yet implemented")
    }

    override fun setDialColor(
        isPhoto: Boolean,
        currentPhotoIndex: Int,
        currentSelectedIndex: Int,
        callback: ResultCallback<String>?
    ): Long {
        TODO("Not yet implemented")
    }

    /**
     * Sends the component position together with a one-byte payload that holds the font type.
     */
    override fun setDialComponents(
        dialComponentInfo: DialComponentInfo,
        callback: ResultCallback<Boolean>?
    ): Long {
        // toByte keeps the low eight bits, so a fontType of 300 is sent as 44, and 255 reaches the
        // watch as the signed byte -1.
        val bytes = byteArrayOf(dialComponentInfo.fontType.toByte())
        return invokeRequest(
            sdkWrap.connector.settingsFeature()
                .setDialComponent(dialComponentInfo.position, bytes)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setDialComponents ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun setCurrentDial(
        dialName: String,
        callback: ResultCallback<Boolean>?
    ): Long {
        TODO("Not yet implemented")
    }

    override fun delDial(dialNames: List<String>, callback: ResultCallback<Boolean>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * Unlike refreshDeviceConfig, the raw app and project strings are stored here without deriving
     * a version or model. No observeOn is applied, so onSuccess runs on whichever thread
     * observerDeviceInfo emits on, once for each value.
     */
    override fun getDeviceInfo(callback: ResultCallback<DeviceInfoBean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerDeviceInfo()
                .subscribe({ info ->
                    val bean = DeviceInfoBean()
                    bean.firmwareVersion = info.app
                    bean.deviceModel = info.project
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getDeviceInfo ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * AlarmListSettingConsumer receives the alarm list. Only the failure path is written here.
     */
    override fun getAlarmListSetting(callback: ResultCallback<List<AlarmBean>>?): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().requestAlarms()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(AlarmListSettingConsumer(callback), {
                    LogUtils.log(LogUtils.level, TAG, "requestAlarmList ${it?.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun setAlarmListSetting(
        alarmList: List<AlarmBean>,
        callback: ResultCallback<Boolean>?
    ): Long {
        // The device alarms are fetched first; the Writer merges the app's alarms (ids, repeat
        // days, labels) into them and writes the list. A failed fetch skips the write.
        return invokeRequest(
            sdkWrap.connector.settingsFeature().requestAlarms()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AlarmListSettingConsumer.Writer(alarmList, this, callback), AlarmListSettingErrorConsumer(this, callback))
        ).requestId
    }

    override fun getAlarmListSettingDetail(callback: ResultCallback<AlarmSettingBean?>?): Long {
        return 0L
    }

    /**
     * Uses the same flag-to-app pairs as refreshNotificationConfig, including flag 0 for calls.
     * Each value the stream emits builds a fresh bean and calls onSuccess, until the request is
     * released or the stream ends.
     */
    override fun getNotification(callback: ResultCallback<NotificationSwitchBean>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerNotificationConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    val bean = NotificationSwitchBean()
                    bean.setPhone(config.isFlagEnabled(0))
                    bean.setCalender(config.isFlagEnabled(17))
                    bean.setEmail(config.isFlagEnabled(14))
                    bean.setHike(config.isFlagEnabled(19))
                    bean.setFacebook(config.isFlagEnabled(4))
                    bean.setFacebookMessenger(config.isFlagEnabled(11))
                    bean.setKaoKao(config.isFlagEnabled(12))
                    bean.setLine(config.isFlagEnabled(10))
                    bean.setLinkedin(config.isFlagEnabled(6))
                    bean.setPinterest(config.isFlagEnabled(8))
                    bean.setQq(config.isFlagEnabled(2))
                    bean.setSkype(config.isFlagEnabled(13))
                    bean.setSms(config.isFlagEnabled(1))
                    bean.setSnapChat(config.isFlagEnabled(18))
                    bean.setTele(config.isFlagEnabled(15))
                    bean.setTikTok(config.isFlagEnabled(23))
                    bean.setTwitter(config.isFlagEnabled(5))
                    bean.setInstageam(config.isFlagEnabled(7))
                    bean.setViber(config.isFlagEnabled(16))
                    bean.setWechat(config.isFlagEnabled(3))
                    bean.setWhatsapp(config.isFlagEnabled(9))
                    bean.setYoutube(config.isFlagEnabled(20))
                    bean.setZoom(config.isFlagEnabled(22))
                    bean.setOthers(config.isFlagEnabled(31))
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getNotificationConfig ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Reports only flag 0 of the notification config, which is the bit setPhoneInCallSetting
     * writes.
     */
    override fun getPhoneInCallSetting(callback: ResultCallback<PhoneSettingBean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerNotificationConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    val bean = PhoneSettingBean()
                    bean.setPhoneOpen(config.isFlagEnabled(0))
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getPhoneInCallSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Only the all-day switch is reported. A period-only DND comes back as off.
     */
    override fun getDndSetting(callback: ResultCallback<DndRemindBean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerDNDConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    val bean = DndRemindBean()
                    bean.setOpen(config.isEnabledAllDay)
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getDndSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Start, end and the period switch are read again from the cached DND config, so only the
     * all-day switch changes.
     */
    override fun setDndSetting(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().dndConfig.toBuilder()
                .setEnableAllDay(isOpen)
                .setStart(sdkWrap.connector.configFeature().dndConfig.start)
                .setEnd(sdkWrap.connector.configFeature().dndConfig.end)
                .setEnabledPeriodTime(
                    sdkWrap.connector.configFeature().dndConfig.isEnabledPeriodTime
                )
                .create().let {
                    return@let sdkWrap.connector.configFeature().setDNDConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setDndSetting ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    override fun setDndSetting(dndRemindBean: DndRemindBean, callback: ResultCallback<Boolean>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * Converts the config minutes to hours and minutes. For example, end 1080 gives 18:00.
     */
    override fun getSedentarySetting(callback: ResultCallback<SedentaryRemindBean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerSedentaryConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    val bean = SedentaryRemindBean()
                    bean.setOpen(config.isEnabled)
                    bean.setStartHour(config.start / 60)
                    bean.setStartMin(config.start % 60)
                    bean.setEndHour(config.end / 60)
                    bean.setEndMin(config.end % 60)
                    bean.setNotDisturbEnable(config.isDNDEnabled)
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getSedentarySetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Times are turned into minutes since midnight, for example 9:30 becomes 570. The interval
     * keeps the cached value, because SedentaryRemindBean carries none.
     */
    override fun setSedentarySetting(
        remindBean: SedentaryRemindBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().sedentaryConfig.toBuilder()
                .setEnabled(remindBean.isOpen)
                .setStart(remindBean.startHour * 60 + remindBean.startMin)
                .setEnd(remindBean.endHour * 60 + remindBean.endMin)
                .setDNDEnabled(remindBean.isNotDisturbEnable)
                .setInterval(sdkWrap.connector.configFeature().sedentaryConfig.interval)
                .create().let {
                    return@let sdkWrap.connector.configFeature().setSedentaryConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setSedentarySetting ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    /**
     * Reads the wrist-raise lighting config and splits start and end into hours and minutes for
     * the app.
     */
    override fun getHandUpSetting(callback: ResultCallback<HandUpBean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerTurnWristLightingConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    val bean = HandUpBean()
                    bean.setOpen(config.isEnabled)
                    bean.setStartHour(config.start / 60)
                    bean.setStartMin(config.start % 60)
                    bean.setEndHour(config.end / 60)
                    bean.setEndMin(config.end % 60)
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getHandUpSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * For example, 22:15 becomes 1335. No range check is made, so values the bean allows go to the
     * builder as they are.
     */
    override fun setHandUpSetting(handUpBean: HandUpBean, callback: ResultCallback<Boolean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().turnWristLightingConfig.toBuilder()
                .setEnabled(handUpBean.isOpen)
                .setStart(handUpBean.startHour * 60 + handUpBean.startMin)
                .setEnd(handUpBean.endHour * 60 + handUpBean.endMin)
                .create().let {
                    return@let sdkWrap.connector.configFeature().setTurnWristLightingConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setHandUpSetting ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    /**
     * Reads flag 1 of the function config from the configFeature stream. setMonitorSetting writes
     * the same flag through functionAbility.
     */
    override fun getMonitorSetting(callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerFunctionConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    callback?.onSuccess(config.isFlagEnabled(1))
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getMonitorSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Flags other than 1 keep the values from functionAbility's current config.
     */
    override fun setMonitorSetting(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.functionAbility.getConfig().toBuilder()
                .setFlagEnabled(1, isOpen)
                .create().let {
                    return@let sdkWrap.functionAbility.setConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setMonitorSetting ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    /**
     * CurrentSportPushInfoConsumer converts the reply for the callback. Only failures are handled
     * here.
     */
    override fun getCurrentSportPushInfo(callback: ResultCallback<List<SportPushBean>>?): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().requestSportPushInfo()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(CurrentSportPushInfoConsumer(callback), {
                    LogUtils.log(LogUtils.level, TAG, "getCurrentSportPushInfo ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * The array of supported sport UI types is passed to onSuccess unchanged.
     */
    override fun getSupportSportPush(callback: ResultCallback<IntArray>?): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().requestSupportSportUiTypes()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(it)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getSupportSportPush ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Same window conversion as refreshHrMonitorConfig, but it comes from the observer stream each
     * time it emits.
     */
    override fun getHealthSetting(callback: ResultCallback<BaseRemindBean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerHealthMonitorConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    val bean = BaseRemindBean()
                    bean.setOpen(config.isEnabled)
                    bean.setStartHour(config.start / 60)
                    bean.setStartMin(config.start % 60)
                    bean.setEndHour(config.end / 60)
                    bean.setEndMin(config.end % 60)
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getHealthSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * The interval is kept from the cached health-monitor config. Only the switch and the window
     * come from the bean.
     */
    override fun setHealthSetting(baseRemindBean: BaseRemindBean, callback: ResultCallback<Boolean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().healthMonitorConfig.toBuilder()
                .setEnabled(baseRemindBean.isOpen)
                .setStart(baseRemindBean.startHour * 60 + baseRemindBean.startMin)
                .setEnd(baseRemindBean.endHour * 60 + baseRemindBean.endMin)
                .setInterval(sdkWrap.connector.configFeature().healthMonitorConfig.interval)
                .create().let {
                    return@let sdkWrap.connector.configFeature().setHealthMonitorConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setHealthSetting ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    /**
     * Same conversion as refreshDrinkConfig: start 480 gives 8:00, and the interval is copied as
     * it is.
     */
    override fun getDrinkSetting(callback: ResultCallback<DrinkRemindBean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerDrinkWaterConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    val bean = DrinkRemindBean()
                    bean.setOpen(config.isEnabled)
                    bean.setStartHour(config.start / 60)
                    bean.setStartMin(config.start % 60)
                    bean.setEndHour(config.end / 60)
                    bean.setEndMin(config.end % 60)
                    bean.setInternal(config.interval)
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getDrinkSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Unlike the sedentary and health setters, the interval comes from the bean's internal field
     * and not from the cached config.
     */
    override fun setDrinkSetting(
        remindBean: DrinkRemindBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().drinkWaterConfig.toBuilder()
                .setEnabled(remindBean.isOpen)
                .setStart(remindBean.startHour * 60 + remindBean.startMin)
                .setEnd(remindBean.endHour * 60 + remindBean.endMin)
                .setInterval(remindBean.internal)
                .create().let {
                    return@let sdkWrap.connector.configFeature().setDrinkWaterConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setDrinkSetting ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    override fun getBloodOxy(callback: ResultCallback<BloodOxySettingBean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun setBloodOxy(
        bloodOxyBean: BloodOxySettingBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        TODO("Not yet implemented")
    }

    override fun getMenstrualInfo(callback: ResultCallback<MenstrualInfoBean?>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * The bean's date goes into a fresh Calendar. Mode becomes 1 for on and 0 for off, which
     * refreshWomenHealthConfig reads back as mode != 0.
     */
    override fun setMenstrualInfo(menstrualInfoBean: MenstrualInfoBean, callback: ResultCallback<Boolean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().womenHealthConfig.toBuilder()
                .setMenstruationLatest(
                    Calendar.getInstance().also {
                        it.time = menstrualInfoBean.menstruationLatest
                    }
                )
                .setMenstruationDuration(menstrualInfoBean.menstruationDuration)
                .setMenstruationCycle(menstrualInfoBean.menstruationCycle)
                .setMode(if (menstrualInfoBean.isOpen) 1 else 0)
                .create().let {
                    return@let sdkWrap.connector.configFeature().setWomenHealthConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setHRRemind ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    /**
     * No observeOn is applied, so onSuccess runs on the thread the heart-rate alarm stream emits
     * on, once for each value.
     */
    override fun getHRRemind(callback: ResultCallback<HrRemindBean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerHeartRateAlarmConfig()
                .subscribe({ config ->
                    val bean = HrRemindBean()
                    bean.setDynamicEnable(config.isDynamicEnabled)
                    bean.setStaticEnable(config.isStaticEnabled)
                    bean.setDynamicValue(config.dynamicValue)
                    bean.setStaticValue(config.staticValue)
                    callback?.onSuccess(bean)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getHRRemind ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * All four alarm fields come from the bean. Nothing is kept from the cached config except what
     * the builder copies for other fields.
     */
    override fun setHRRemind(
        hrRemind: HrRemindBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().heartRateAlarmConfig.toBuilder()
                .setStaticEnabled(hrRemind.isStaticEnable)
                .setDynamicEnabled(hrRemind.isDynamicEnable)
                .setStaticValue(hrRemind.staticValue)
                .setDynamicValue(hrRemind.dynamicValue)
                .create().let {
                    return@let sdkWrap.connector.configFeature().setHeartRateAlarmConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setHRRemind ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    override fun getTargetRemind(callback: ResultCallback<Boolean>?): Long {
        TODO("Not yet implemented")
    }

    override fun setTargetRemind(
        userTargetBean: UserTargetBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        TODO("Not yet implemented")
    }

    override fun setSportHrZone(
        sportHrZoneBean: SportHrZoneBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        TODO("Not yet implemented")
    }

    /**
     * Reports the negation of flag 0. For example, flag 0 on gives onSuccess(false).
     */
    override fun getWearTypeSetting(callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerFunctionConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    callback?.onSuccess(!config.isFlagEnabled(0))
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getWearTypeSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun setWearTypeSetting(wearType: Boolean, callback: ResultCallback<Boolean>?): Long {
        // The device flag is the inverse of wearType
        val config = sdkWrap.functionAbility.getConfig().toBuilder()
            .setFlagEnabled(0, !wearType)
            .create().let {
                // What is stored in config is the Disposable from subscribe, so the write has
                // already started when invokeRequest registers it.
                return@let sdkWrap.functionAbility.setConfig(it)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        callback?.onSuccess(true)
                    }, {
                        LogUtils.log(LogUtils.level, TAG, "setWearTypeSetting ${it.message}")
                        callback?.onFail(1)
                    })
            }
        return invokeRequest(config).requestId
    }

    /**
     * Reports flag 5 of the function config as the weather switch.
     */
    override fun getWeatherSetting(callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.connector.configFeature().observerFunctionConfig()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ config ->
                    callback?.onSuccess(config.isFlagEnabled(5))
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getWeatherSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Changes only flag 5 and keeps the others from functionAbility's current config. The success
     * log records the value that was sent.
     */
    override fun setWeatherSetting(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long {
        val config = sdkWrap.functionAbility.getConfig().toBuilder()
            .setFlagEnabled(5, isOpen)
            .create()
        return invokeRequest(
            sdkWrap.functionAbility.setConfig(config)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    LogUtils.log(LogUtils.level, TAG, "setWeatherSetting 设置天气开关成功 $isOpen")
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setWeatherSetting ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Today carries seven fields, and each forecast carries only low, high and weather code.
     * Forecasts keep the list order, and an empty list sends no forecasts.
     */
    override fun setWeatherInfo(
        city: String,
        updateTimestamp: Long,
        weatherToday: WeatherInfoBean,
        weatherForecasts: List<WeatherInfoBean>,
        callback: ResultCallback<Boolean>?
    ): Long {
        val fcWeatherToday = FcWeatherToday(
            weatherToday.lowTemperature,
            weatherToday.highTemperature,
            weatherToday.weatherCode,
            weatherToday.currentTemperature,
            weatherToday.pressure,
            weatherToday.windForce,
            weatherToday.visibility
        )
        val fcWeatherForecasts: ArrayList<FcWeatherForecast> = arrayListOf()
        weatherForecasts.forEach {
            fcWeatherForecasts.add(
                FcWeatherForecast(
                    it.lowTemperature, it.highTemperature, it.weatherCode
                )
            )
        }
        return invokeRequest(
            sdkWrap.connector.settingsFeature()
                .setWeather(city, updateTimestamp, fcWeatherToday, fcWeatherForecasts)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setWeatherInfo ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun setWeatherInfo(
        weather: List<WeatherCityInfoBean>,
        callback: ResultCallback<Boolean>?
    ): Long {
        TODO("Not yet implemented")
    }

    /**
     * ScanCallbackHolder is a shared singleton, so this stops a scan started by any caller of
     * scanDevice.
     */
    override fun stopScanDevice() {
        val holder = ScanCallbackHolder.getInstance()
        if (holder.scanDisposable != null && !holder.scanDisposable.isDisposed) {
            holder.scanDisposable.dispose()
        }
    }

    /**
     * The scan rules are stored before the permission check, so they are replaced even when the
     * scan cannot start.
     */
    @RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
    override fun scanDevice(context: Context, watchScanRulers: List<String>) {
        ScanCallbackHolder.getInstance().scanRulers = watchScanRulers
        val holder = ScanCallbackHolder.getInstance()
        // Without Bluetooth permission the holder is told through onNoPermission and no scan
        // starts.
        if (!PermissionUtils.isBluePermissions(context)) {
            holder.onNoPermission()
            return
        }
        // The BLE client and the low-latency, all-matches settings are created once. They come
        // from SdkManager's SDK, so later calls reuse them.
        if (holder.rxBleClient == null) {
            holder.rxBleClient =
                SdkManager.getInstance().fitCloudSdk.sdkWrap.rxBleClient
            val scanSettingsBuilder = ScanSettings.Builder()
            scanSettingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            scanSettingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            holder.scanSettings = scanSettingsBuilder.build()
        }
        // A new scan starts only when none is running. Calling again during a scan keeps the
        // current one and updates only the rules. Results and errors go to handlers that hold the
        // shared holder.
        if (holder.scanDisposable == null || holder.scanDisposable.isDisposed)
            holder.scanDisposable = holder.rxBleClient.scanBleDevices(
                holder.scanSettings
            ).subscribe(ScanResultHandler(holder), ScanErrorHandler(holder))
    }

    override fun setCrownSetting(
        crownSettingBean: CrownSettingBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        TODO("Not yet implemented")
    }

    override fun getCrownSetting(callback: ResultCallback<CrownSettingBean>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * The language reply is converted with toInt before it reaches the callback.
     */
    override fun getDeviceLang(callback: ResultCallback<Int?>?): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().requestLanguage()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(it.toInt())
                }, {
                    LogUtils.log(LogUtils.level, TAG, "getDeviceLang ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun getDeviceSupportLang(callback: ResultCallback<List<Int>>?): Long {
        return -1
    }

    /**
     * The language code is sent as a single byte, just as the caller gives it.
     */
    override fun setDeviceLang(lang: Byte, callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().setLanguage(lang)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setDeviceLang ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Writes flag 2 through functionAbility. All other function flags keep their current values.
     */
    override fun setTimeStyle(timeStyle: Boolean, callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.functionAbility.getConfig().toBuilder()
                .setFlagEnabled(2, timeStyle)
                .create().let {
                    return@let sdkWrap.functionAbility.setConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setUnit ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    /**
     * Writes flags 3 and 4 together in one config. Both are sent in one write, so they cannot end
     * up half-applied by this method.
     */
    override fun setUnit(lenUnit: Boolean, tempUnit: Boolean, callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.functionAbility.getConfig().toBuilder()
                .setFlagEnabled(3, lenUnit)
                .setFlagEnabled(4, tempUnit)
                .create().let {
                    return@let sdkWrap.functionAbility.setConfig(it)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            callback?.onSuccess(true)
                        }, {
                            LogUtils.log(LogUtils.level, TAG, "setUnit ${it.message}")
                            callback?.onFail(1)
                        })
                }
        ).requestId
    }

    override fun reStart(callback: ResultCallback<Boolean>?): Long {
        TODO("Not yet implemented")
    }

    override fun getDeviceLog(callback: ResultCallback<String>?) {
        TODO("Not yet implemented")
    }

    override fun setConnectStatus(isConnect: Boolean) {
        TODO("Not yet implemented")
    }

    override fun syncTime() {
        TODO("Not yet implemented")
    }

    override fun setUserInfo(userInfo: UserInfo, callback: ResultCallback<Boolean>?): Long {
        TODO("Not yet implemented")
    }

    override fun initDBUser() {
    }

    /**
     * Asks the watch to reset. onSuccess(true) means the command completed.
     */
    override fun recoveryDevice(callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(sdkWrap.connector.settingsFeature().deviceReset()
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                callback?.onSuccess(true)
            }, {
                LogUtils.log(LogUtils.level, TAG, "recoveryDevice ${it.message}")
                callback?.onFail(1)
            }
            )).requestId
    }

    /**
     * observeOn(io) moves each synced item onto IO threads before SyncDataFunction turns it into a
     * Completable. subscribeOn(main) starts the subscription on the main thread. Any failing
     * Completable fails the whole sync through onSyncFail. No observeOn follows, so onSyncSuccess
     * and onSyncFail run on whichever thread finishes the stream.
     */
    override fun syncData(callback: DeviceDataCallback): Long {
        return invokeRequest(
            sdkWrap.connector.dataFeature().syncData()
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(SyncDataFunction(callback, this))
                .doOnComplete {
                    LogUtils.log(LogUtils.level, "HEALTH_DATA", "doOnComplete ${Thread.currentThread().name}")
                }
                .subscribe(
                    {
                        LogUtils.log(LogUtils.level, "HEALTH_DATA", "同步完成 subscribe ${Thread.currentThread().name}")
                        callback.onSyncSuccess()
                    }, {
                        callback.onSyncFail()
                    }
                )
        ).requestId
    }

    override fun syncEphemeris(lat: Double, lon: Double, altitude: Int, callback: ResultCallback<Boolean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun getWorldClock(callback: ResultCallback<WorldCityClockInfoBean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun setWorldClock(worldCityClockBean: List<WorldCityClockBean>, callback: ResultCallback<Boolean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun getSleepFocusModel(callback: ResultCallback<SleepFocusBean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun setSleepFocusModel(sleepFocusBean: SleepFocusBean, callback: ResultCallback<Boolean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun setPress(pressBean: PressSettingBean, callback: ResultCallback<Boolean>?): Long {
        TODO("Not yet implemented")
    }

    override fun getPress(callback: ResultCallback<PressSettingBean?>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * Sends the step, distance and calorie goals unchanged in one call.
     */
    override fun setSportTarget(
        step: Int,
        distance: Int,
        calories: Int,
        callback: ResultCallback<Boolean>?
    ): Long {
        return invokeRequest(
            sdkWrap.connector.settingsFeature().setExerciseGoal(step, distance, calories)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setSportTarget ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    override fun setSportTarget(step: Int, distance: Int, calories: Int, exerciseTime: Int, standHours: Int, callback: ResultCallback<Boolean?>?): Long {
        TODO("Not yet implemented")
    }

    override fun setMusicControlSetting(
        controlBean: MusicControlBean,
        callback: ResultCallback<Boolean>?
    ): Long {
        callback?.onSuccess(true)
        return -1
    }

    override fun getMusicControlSetting(callback: ResultCallback<MusicControlBean?>?): Long {
        return -1
    }

    override fun setMusic(musicInfoBean: MusicInfoBean, musicStateBean: MusicStateBean, musicControlBean: MusicControlBean, callback: ResultCallback<Boolean?>?): Long {
        TODO("Not yet implemented")
    }

    /**
     * Sends title, artist and duration to the watch as they are given.
     */
    override fun setMusicInfo(musicInfoBean: MusicInfoBean, callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.connector.messageFeature()
                .setMusicInfo(
                    musicInfoBean.title, musicInfoBean.artist, musicInfoBean.duration
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setMusicInfo ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Sends the play state, position and speed to the watch, unchanged from MusicStateBean.
     */
    override fun setMusicState(musicStateBean: MusicStateBean, callback: ResultCallback<Boolean?>?): Long {
        return invokeRequest(
            sdkWrap.connector.messageFeature()
                .setMusicState(
                    musicStateBean.state, musicStateBean.position, musicStateBean.speed
                ).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "setMusicState ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Switches the watch's camera mode on or off. The shutter commands come back through
     * observerDeviceMsg types 21 to 23.
     */
    override fun takePhoto(isOpen: Boolean, callback: ResultCallback<Boolean>?): Long {
        return invokeRequest(
            sdkWrap.connector.messageFeature()
                .setCameraStatus(isOpen)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback?.onSuccess(true)
                }, {
                    LogUtils.log(LogUtils.level, TAG, "takePhoto ${it.message}")
                    callback?.onFail(1)
                })
        ).requestId
    }

    /**
     * Must run before installDfu. It swaps in a fresh DFU manager and routes its state stream to
     * the FileProgressCallback on the main thread.
     */
    override fun initFileTools(context: Context, callback: FileProgressCallback) {
        // The old progress subscription is disposed and the old manager released first, so calling
        // this twice leaves one manager with one observer.
        dfuProgressDisposable?.dispose()
        dfuManager?.release()
        dfuManager = sdkWrap.connector.newDfuManager(false)
        dfuProgressDisposable = dfuManager?.observerStateProgress()
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                // PREPARE_DFU and DFU_ING both report progress, DFU_SUCCESS calls onSuccess and
                // DFU_FAIL calls onError. Other states are only logged.
                when (it.state) {
                    FcDfuManager.DfuState.DFU_SUCCESS -> {
                        callback.onSuccess()
                    }

                    FcDfuManager.DfuState.PREPARE_DFU -> {
                        callback.onProgress(it.progress)
                    }

                    FcDfuManager.DfuState.DFU_ING -> {
                        callback.onProgress(it.progress)
                    }

                    FcDfuManager.DfuState.DFU_FAIL -> {
                        LogUtils.log(LogUtils.level, TAG, "onError 表盘安装失败 ${it.state} ${it.progress}")
                        callback.onError()
                    }

                    else -> {
                        LogUtils.log(LogUtils.level, TAG, "initFileTools 表盘初始化")
                    }
                }
            }, {
                // A stream error also calls onError and ends this subscription, and no further
                // progress arrives until initFileTools runs again.
                LogUtils.log(LogUtils.level, TAG, "onError 表盘安装失败 ${it.message}")
                callback.onError()
            })
    }

    override fun initPhoneBook(): Long {
        TODO("Not yet implemented")
    }

    override fun syncPhoneBook(): Long {
        TODO("Not yet implemented")
    }

    /**
     * The manager is released, but dfuManager still refers to it and the progress subscription is
     * not disposed until initFileTools replaces both.
     */
    override fun releaseFileCallback() {
        dfuManager?.release()
    }

    override fun reconnectDevice() {
    }

    /**
     * Feature 0 checks 271 and feature 1 checks 260. Any other input checks 0.
     */
    override fun isSupport(featrueType: Int): Boolean {
        var type = 0
        when (featrueType) {
            0 -> {
                type = 271
            }

            1 -> {
                type = 260
            }
        }
        return (sdkWrap.connector.configFeature().deviceInfo).isSupportFeature(type)
    }

    /**
     * Listeners are held by BleConnectService, so this removes one registered through
     * registerDeviceStateListener.
     */
    override fun unRegisterDeviceStateListener(stateListener: ConnectCallback?) {
        BleConnectService.getInstance().unRegisterStateCallback(stateListener)
    }

    override fun registerDeviceStateListener(stateListener: ConnectCallback?) {
        BleConnectService.getInstance().registerStateCallback(stateListener)
    }

    /**
     * Turns each watch message into an action by its type. callback must be a
     * DeviceObserver.DeviceEventCallback, because the cases cast it. An exception in a case ends
     * the subscription, because subscribe then routes it to the error lambda.
     */
    override fun observerDeviceMsg(callback: EventCallback): Long {
        return invokeRequest(sdkWrap.connector.messageFeature().observerMessage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ msg ->
                LogUtils.log(LogUtils.level, TAG, "收到消息${msg}")
                // Types 1 and 2 become vibrate 0 and 1, 21, 22 and 23 become camera commands 2, 1
                // and 0, and 31 to 35 become key events 11 to 15. For example, 33 gives
                // onDeviceKeyEvent(13). Unlisted types are ignored.
                when (msg.type) {
                    1 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onVibrate(0)
                    }

                    2 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onVibrate(1)
                    }

                    // Type 11 runs three ways of ending a call one after another, and each one
                    // runs even if an earlier one worked.
                    11 -> {
                        LogUtils.log(LogUtils.level, TAG, "收到来电挂断消息")
                        LogUtils.log(
                            LogUtils.level,
                            "DeviceObserver",
                            "来电消息：0 权限状态：${PermissionUtils.isPhoneEnable(AppContextHolder.getInstance().application)}"
                        )
                        // Try every available way to end the incoming call
                        try {
                            // If TelecomManager.endCall throws one of the listed exceptions,
                            // PhoneCallEnder tries instead. A null service skips the call.
                            val telecomManager =
                                AppContextHolder.getInstance().application.getSystemService("telecom") as TelecomManager?
                            telecomManager?.endCall()
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                            LogUtils.log(LogUtils.level, "PhoneUtils", e.message)
                            PhoneCallEnder.endPhoneCall()
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                            LogUtils.log(LogUtils.level, "PhoneUtils", e.message)
                            PhoneCallEnder.endPhoneCall()
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            LogUtils.log(LogUtils.level, "PhoneUtils", e.message)
                            PhoneCallEnder.endPhoneCall()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                            LogUtils.log(LogUtils.level, "PhoneUtils", e.message)
                            PhoneCallEnder.endPhoneCall()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                            LogUtils.log(LogUtils.level, "PhoneUtils", e.message)
                            PhoneCallEnder.endPhoneCall()
                        }
                        // getDeclaredMethod only finds methods declared on the exact runtime
                        // class, not inherited ones. Every exception in this attempt is swallowed
                        // without a log.
                        try {
                            val telephonyManager =
                                AppContextHolder.getInstance().application.getSystemService("phone") as TelephonyManager
                            val getITelephony = Class.forName(telephonyManager.javaClass.name)
                                .getDeclaredMethod("getITelephony")
                            getITelephony.isAccessible = true
                            val telephony = getITelephony.invoke(telephonyManager)
                            Class.forName(telephony.javaClass.name).getDeclaredMethod("endCall").invoke(telephony)
                        } catch (e: Exception) {
                        }
                        // This attempt looks the method up on the TelephonyManager class itself
                        // and casts the result to TelephonyInterface. Failures, including a failed
                        // cast, are logged.
                        val telephonyManager =
                            AppContextHolder.getInstance().application.getSystemService("phone") as TelephonyManager?
                        try {
                            LogUtils.log(LogUtils.level, "b", "endPhone")
                            val getITelephony = TelephonyManager::class.java.getDeclaredMethod("getITelephony")
                            getITelephony.isAccessible = true
                            (getITelephony.invoke(telephonyManager) as TelephonyInterface).endCall()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            LogUtils.log(LogUtils.level, "b", "endPhone : ${e.message}")
                        }
                    }

                    // Type 12 texts the caller whose number PhoneStateMonitor recorded, using the
                    // message data as the text.
                    12 -> {
                        LogUtils.log(LogUtils.level, TAG, "收到挂断提示：${msg.data}")
                        val data = msg.data
                        if (data != null) {
                            // The data must be a String. Any other type throws here and ends the
                            // message subscription.
                            val content = data as String
                            // Without the SMS permission or a recorded number the message is
                            // dropped silently. SmsManager.sendTextMessage throws
                            // IllegalArgumentException for an empty text, and that would also end
                            // the subscription.
                            if (PermissionUtils.isSmsPermission(AppContextHolder.getInstance().application) &&
                                !PhoneStateMonitor.getInstance().listener.phoneNumber.isNullOrEmpty()) {
                                SmsManager.getDefault().sendTextMessage(
                                    PhoneStateMonitor.getInstance().listener.phoneNumber,
                                    null,
                                    content,
                                    null,
                                    null
                                )
                            }
                        }
                    }

                    // Type 42 only tells the app that alarms changed. The app has to fetch them
                    // itself, for example with getAlarmListSetting.
                    42 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onAlarmSettingChanged()
                    }

                    21 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onCameraCommand(2)
                    }

                    22 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onCameraCommand(1)
                    }

                    23 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onCameraCommand(0)
                    }

                    31 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onDeviceKeyEvent(11)
                    }

                    32 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onDeviceKeyEvent(12)
                    }

                    33 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onDeviceKeyEvent(13)
                    }

                    34 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onDeviceKeyEvent(14)
                    }

                    35 -> {
                        (callback as DeviceObserver.DeviceEventCallback).onDeviceKeyEvent(15)
                    }

                    else -> {
                    }
                }
            }, {
                // After an error the stream is finished, and the id can no longer bring events.
                // observerDeviceMsg must be called again.
                it.printStackTrace()
            })
        ).requestId
    }

    /**
     * Scan callbacks are held by the shared ScanCallbackHolder that scanDevice feeds, so they
     * receive results from any scan.
     */
    override fun registerScanCallback(scanCallback: ScanCallback?) {
        ScanCallbackHolder.getInstance().registerScanCallback(scanCallback)
    }

    override fun unRegisterScanCallback(scanCallback: ScanCallback?) {
        ScanCallbackHolder.getInstance().unRegisterScanCallback(scanCallback)
    }

    /**
     * When initSdk has not stored an instance, an FcSDK is built from the application with the same
     * settings as initSdk and kept, so every caller talks to the same connector.
     */
    override val sdkWrap: FcSDK
        get() = fcSDK ?: FcSDK.Builder(AppContextHolder.getInstance().application, lifecycleObserver)
            .setTestStrictMode(false)
            .setBuiltInFeatures(FcBuiltInFeatures(true, true, true, true, true))
            .build().also { fcSDK = it }

    override fun changeDevice(deviceMac: String, callback: ResultCallback<Boolean>?) {
        TODO("Not yet implemented")
    }

    /**
     * An unknown id does nothing. A live Disposable is disposed and the holder is removed, and any
     * throwable along the way is logged and swallowed.
     */
    override fun releaseRequest(request: Long) {
        try {
            // find returns the first match, and invokeRequest never gives two holders the same id.
            requestList.find { it.requestId == request }?.let {
                val disposable = it.disposable.get()
                if (disposable != null) {
                    if (!disposable.isDisposed)
                        disposable.dispose()
                }
                requestList.remove(it)
            }
        } catch (e: Throwable) {
            LogUtils.log(LogUtils.level, TAG, "释放请求失败 ${e.message}")
        }
    }

    override fun getBindDevice(callback: ResultCallback<List<BleDevice>>): Long {
        TODO("Not yet implemented")
    }

}
