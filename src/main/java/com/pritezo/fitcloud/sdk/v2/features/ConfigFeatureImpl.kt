/*
 * Keeps an in-memory, partly persisted copy of a watch's configuration. The device sends the whole
 * configuration as one TLV payload, and this class writes it back one type at a time. refresh runs
 * this object as a request/response operation on the connector, and the reply flows through
 * receiveCompose into handlePacket. handlePacket splits the payload into typed byte arrays in
 * configBytes, saves some of them to SharedPreferences and emits each changed type on
 * changeSubject. Typed getters wrap the current bytes in model objects, observer methods filter
 * changeSubject by type, and setters check feature support, send the bytes and store the config
 * locally only after the send completes.
 */
package com.pritezo.fitcloud.sdk.v2.features

import android.content.SharedPreferences
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation
import com.pritezo.fitcloud.sdk.internal.ability.base.BasePacketSender
import com.pritezo.fitcloud.sdk.internal.ability.base.UnsupportedCompletables
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import com.pritezo.fitcloud.sdk.v2.model.BytesModel
import com.pritezo.fitcloud.sdk.v2.model.config.FcBloodPressureAlarmConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcBloodPressureConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDNDConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.config.FcDrinkWaterConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcExtensionConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHandWashingReminderConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHealthMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcHeartRateAlarmConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcIsolateMonitorConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcNotificationConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcPageConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcProtectionReminderConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcScreenVibrateConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcSedentaryConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcTurnWristLightingConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcWomenHealthConfig
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.wearkit.base.getByteArray
import com.pritezo.wearkit.base.putByteArray
import com.pritezo.wearkit.base.rx.ObservableRetryDelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Arrays
import java.util.HashMap
import timber.log.Timber
import bits.BitFlags

/**
 * cacheFlags selects, through the bits in CACHE_FLAG_BITS, which config types are loaded from and
 * saved to SharedPreferences. Device info is saved regardless of cacheFlags, and types without a
 * bit live only in memory until the next refresh.
 */
internal class ConfigFeatureImpl(
    private val connector: FcConnectorImpl,
    private val sharedPreferences: SharedPreferences,
    @FcBuiltInFeatures.CacheFlag private val cacheFlags: Int,
) : FcAbsResponseOperation<Unit>(), FcConfigFeature, ConfigAccessApi {

    companion object {
        private const val TAG = "Fc#ConfigFeature"

        /**
         * Prefix of every SharedPreferences key built by PrefKeys.key.
         */
        private const val CONFIG_KEY_PREFIX = "config2_"
        /**
         * Holds the weather flag on devices without feature 279. setFunctionConfig writes it, and
         * applyWeatherSwitch copies it back into each received function config.
         */
        private const val WEATHER_SWITCH_KEY = "weather_switch2"

        private val PREF_KEYS = PrefKeys()

        /**
         * Maps a config type to its bit in cacheFlags. Keys are Int while lookups use
         * Byte.toInt(), which matches because every key here is below 0x80. A type such as 0xD0
         * becomes -48 and finds no bit, so it is never persisted.
         */
        private val CACHE_FLAG_BITS = mapOf(
            0x14 to 0x00000001, // Notification
            0x17 to 0x00000002, // Page
            0x1A to 0x00000004, // Function
            0x24 to 0x00000008, // HealthMonitor
            0x27 to 0x00000010, // Sedentary
            0x2A to 0x00000020, // DrinkWater
            0x30 to 0x00000040, // BloodPressure
            0x2D to 0x00000080, // TurnWristLighting
            0x48 to 0x00000100, // HeartRateAlarm
            0x4B to 0x00000200, // BloodPressureAlarm
            0x4E to 0x00000400, // DND
            0x59 to 0x00000800, // WomenHealth
            0x5C to 0x00001000, // ProtectionReminder
            0x64 to 0x00002000, // HandWashingReminder
            0x7A to 0x00004000, // ScreenVibrate
        )

        /**
         * Used as the retry test in refresh; it is false only for BleDisconnectedException.
         */
        private fun isNotDisconnect(it: Throwable) = it !is BleDisconnectedException
    }

    //Store basic device information
    override var deviceInfo: FcDeviceInfo = FcDeviceInfo(sharedPreferences.getByteArray(PREF_KEYS.key(0x11)))
        /**
         * Only applyReceivedConfigs assigns deviceInfo, when a received 0x11 item differs from the
         * current bytes. Until then it holds the bytes persisted by an earlier session, read when
         * the object is built, so feature checks can run before the first refresh.
         */
        private set

    //Cached configuration bytes by type
    private val configBytes: HashMap<Byte, ByteArray?> = HashMap()

    /**
     * Filled from the 0xC9 entry of configBytes after each full refresh and passed to every
     * getProtocolBytes call, so outgoing bytes can depend on it.
     */
    private val stateCache: DeviceParamSet = DeviceParamSet()

    /**
     * Emits a config type byte whenever the stored bytes for that type change. As a PublishSubject
     * it replays nothing, so observers see only changes made after they subscribe.
     */
    private val changeSubject = PublishSubject.create<Byte>()
    private val messageSubscription: Disposable
    /**
     * Holds the running refresh so that a new refresh or release can dispose it.
     */
    private var refreshSubscription: Disposable? = null

    init {
        // Preloads only the types whose bits are set in cacheFlags; other types stay absent from
        // configBytes, so their getters see null until the device sends them.
        if (cacheFlags != 0) {
            CACHE_FLAG_BITS.forEach { (key, bit) ->
                if (BitFlags.hasFlag(cacheFlags, bit)) {
                    configBytes[key.toByte()] = sharedPreferences.getByteArray(PREF_KEYS.key(key.toByte()))
                }
            }
        }
        // Each message of type 0x29 from the connector starts a new refresh; this subscription
        // lasts until release.
        messageSubscription = connector.observeMessageInfo()
            .filter(ConfigChangeFilter)
            .subscribe { refresh() }
    }

    /**
     * Passes only message infos of type 0x29, which the init block turns into refresh calls.
     */
    private object ConfigChangeFilter : Predicate<FcMessageInfo> {
        override fun test(t: FcMessageInfo): Boolean {
            return t.type == 0x29
        }
    }

    override fun refresh() {
        // Disposing first keeps at most one refresh from this object running at a time.
        refreshSubscription?.dispose()
        // connector.operation(this) drives the exchange using getSend, getReceive and
        // receiveCompose. ObservableRetryDelay gets 3 and 3000 with isNotDisconnect as its test.
        refreshSubscription = connector.operation(this)
            .retryWhen(ObservableRetryDelay(3, 3000) { isNotDisconnect(it) })
            .subscribe(RefreshSuccessConsumer, RefreshErrorConsumer)
    }

    /**
     * Success and failure of a refresh are only logged; callers see results through the observer
     * methods.
     */
    private object RefreshSuccessConsumer : Consumer<Unit> {
        override fun accept(t: Unit) {
            Timber.tag(TAG).i("refresh success")
        }
    }

    private object RefreshErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.tag(TAG).w(t, "refresh failed")
        }
    }

    /**
     * Stops message-triggered refreshes and any running refresh. changeSubject is not completed,
     * so existing observers get no terminal event.
     */
    override fun release() {
        messageSubscription.dispose()
        refreshSubscription?.dispose()
    }

    /**
     * Emits deviceInfo each time a received 0x11 item differs from the cached one.
     */
    override fun observerDeviceInfo(): Observable<FcDeviceInfo> {
        return observeConfig(0x11) { deviceInfo }
    }

    /**
     * Emits the raw type byte of every change, including 0x11 and types with no typed getter, such
     * as 0xC9.
     */
    override fun observerAnyChanged(): Observable<Byte> {
        return changeSubject
    }

    /**
     * The default transform runs handlePacket on each received packet and emits Unit, updating the
     * caches as a side effect. An exception from handlePacket becomes an error of the operation.
     */
    private var receiveCompose2: ObservableTransformer<FcProtocolPacket, Unit>? =
        ObservableTransformer { upstream -> upstream.map { packet -> handlePacket(packet) } }

    // Configuration send and receive
    override fun getSend(): FcProtocolPacket {
        // Request packet: command 0x02, key 0x20, no data. The reply is expected with key 0x21, as
        // getReceive and handlePacket require.
        return FcProtocolPacket(0x02, 0x20, null)
    }

    override fun getReceive(): FcProtocolPacket {
        return FcProtocolPacket(0x02, 0x21, null)
    }

    override var receiveCompose: ObservableTransformer<FcProtocolPacket, Unit>?
        get() = receiveCompose2
        set(receiveCompose) {
            // A replacement transform bypasses handlePacket, so refreshes then stop updating
            // configBytes, deviceInfo and the preferences.
            this.receiveCompose2 = receiveCompose
        }

    // Getter
    fun getStateCache(): DeviceParamSet {
        // Returns the live instance, not a copy; its data is replaced on each full refresh.
        return stateCache
    }

    /**
     * Each getter wraps the currently cached bytes for its type in a new model. The bytes are null
     * when the type was never received or cached.
     */
    override val notificationConfig: FcNotificationConfig get() {
        return FcNotificationConfig(configBytes[0x14.toByte()])
    }

    /**
     * Emits a new model each time type 0x14 changes; distinctUntilChanged in observeConfig drops
     * consecutive values that compare equal.
     */
    override fun observerNotificationConfig(): Observable<FcNotificationConfig> {
        return observeConfig(0x14.toByte()) { notificationConfig }
    }

    override val pageConfig: FcPageConfig get() {
        return FcPageConfig(configBytes[0x17.toByte()])
    }

    override fun observerPageConfig(): Observable<FcPageConfig> {
        return observeConfig(0x17.toByte()) { pageConfig }
    }

    override val functionConfig: FcFunctionConfig get() {
        return FcFunctionConfig(configBytes[0x1A.toByte()])
    }

    override fun observerFunctionConfig(): Observable<FcFunctionConfig> {
        return observeConfig(0x1A.toByte()) { functionConfig }
    }

    override val healthMonitorConfig: FcHealthMonitorConfig get() {
        return FcHealthMonitorConfig(configBytes[0x24.toByte()])
    }

    override fun observerHealthMonitorConfig(): Observable<FcHealthMonitorConfig> {
        return observeConfig(0x24.toByte()) { healthMonitorConfig }
    }

    override val sedentaryConfig: FcSedentaryConfig get() {
        return FcSedentaryConfig(configBytes[0x27.toByte()])
    }

    override fun observerSedentaryConfig(): Observable<FcSedentaryConfig> {
        return observeConfig(0x27.toByte()) { sedentaryConfig }
    }

    override val drinkWaterConfig: FcDrinkWaterConfig get() {
        return FcDrinkWaterConfig(configBytes[0x2A.toByte()])
    }

    override fun observerDrinkWaterConfig(): Observable<FcDrinkWaterConfig> {
        return observeConfig(0x2A.toByte()) { drinkWaterConfig }
    }

    override val bloodPressureConfig: FcBloodPressureConfig get() {
        return FcBloodPressureConfig(configBytes[0x30.toByte()])
    }

    override fun observerBloodPressureConfig(): Observable<FcBloodPressureConfig> {
        return observeConfig(0x30.toByte()) { bloodPressureConfig }
    }

    override val turnWristLightingConfig: FcTurnWristLightingConfig get() {
        return FcTurnWristLightingConfig(configBytes[0x2D.toByte()])
    }

    override fun observerTurnWristLightingConfig(): Observable<FcTurnWristLightingConfig> {
        return observeConfig(0x2D.toByte()) { turnWristLightingConfig }
    }

    override val heartRateAlarmConfig: FcHeartRateAlarmConfig get() {
        return FcHeartRateAlarmConfig(configBytes[0x48.toByte()])
    }

    override fun observerHeartRateAlarmConfig(): Observable<FcHeartRateAlarmConfig> {
        return observeConfig(0x48.toByte()) { heartRateAlarmConfig }
    }

    override val bloodPressureAlarmConfig: FcBloodPressureAlarmConfig get() {
        return FcBloodPressureAlarmConfig(configBytes[0x4B.toByte()])
    }

    override fun observerBloodPressureAlarmConfig(): Observable<FcBloodPressureAlarmConfig> {
        return observeConfig(0x4B.toByte()) { bloodPressureAlarmConfig }
    }

    override val dndConfig: FcDNDConfig get() {
        return FcDNDConfig(configBytes[0x4E.toByte()])
    }

    override fun observerDNDConfig(): Observable<FcDNDConfig> {
        return observeConfig(0x4E.toByte()) { dndConfig }
    }

    override val womenHealthConfig: FcWomenHealthConfig get() {
        return FcWomenHealthConfig(configBytes[0x59.toByte()])
    }

    override fun observerWomenHealthConfig(): Observable<FcWomenHealthConfig> {
        return observeConfig(0x59.toByte()) { womenHealthConfig }
    }

    override val protectionReminderConfig: FcProtectionReminderConfig get() {
        return FcProtectionReminderConfig(configBytes[0x5C.toByte()])
    }

    override fun observerProtectionReminderConfig(): Observable<FcProtectionReminderConfig> {
        return observeConfig(0x5C.toByte()) { protectionReminderConfig }
    }

    override val handWashingReminderConfig: FcHandWashingReminderConfig get() {
        return FcHandWashingReminderConfig(configBytes[0x64.toByte()])
    }

    override fun observerHandWashingReminderConfig(): Observable<FcHandWashingReminderConfig> {
        return observeConfig(0x64.toByte()) { handWashingReminderConfig }
    }

    /**
     * 0xD0 has no bit in CACHE_FLAG_BITS, so this config is never loaded from preferences and
     * stays null until a refresh or a completed setExtensionConfig.
     */
    override val extensionConfig: FcExtensionConfig get() {
        return FcExtensionConfig(configBytes[0xD0.toByte()])
    }

    override fun observerExtensionConfig(): Observable<FcExtensionConfig> {
        return observeConfig(0xD0.toByte()) { extensionConfig }
    }

    override val screenVibrateConfig: FcScreenVibrateConfig get() {
        return FcScreenVibrateConfig(configBytes[0x7A.toByte()])
    }

    override fun observerScreenVibrateConfig(): Observable<FcScreenVibrateConfig> {
        return observeConfig(0x7A.toByte()) { screenVibrateConfig }
    }

    override fun getIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): FcIsolateMonitorConfig {
        // Reads the bytes stored under type.value. storeConfig fills them when it splits a 0xCD
        // item, or after setIsolateMonitorConfig completes.
        return FcIsolateMonitorConfig(configBytes[type.value])
    }

    override fun observerIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type): Observable<FcIsolateMonitorConfig> {
        return observeConfig(type.value) { getIsolateMonitorConfig(type) }
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("In order to be compatible with the old version, it will be deleted in the future, please do not use")
    override fun getBytes(): ByteArray? {
        // Returns the keyData of the last reply given to handlePacket; it is null before any reply
        // or when that reply had no data.
        return rawBytes
    }

    // Setter
    override fun setNotificationConfig(config: FcNotificationConfig): Completable {
        // sendConfig sends 0x14 with key 0x12 and stores the config only after the write
        // completes.
        return sendConfig(0x14.toByte(), config)
    }

    override fun setPageConfig(config: FcPageConfig): Completable {
        return sendConfig(0x17.toByte(), config)
    }

    override fun setFunctionConfig(config: FcFunctionConfig): Completable {
        // Without feature 279, flag 5 is also kept in WEATHER_SWITCH_KEY, because
        // applyWeatherSwitch overwrites flag 5 of every received function config with that stored
        // value.
        if (!deviceInfo.isSupportFeature(279)) {
            //Use weatherSwitch instead
            val enabledWeather = config.isFlagEnabled(5)
            if (enabledWeather != sharedPreferences.getBoolean(WEATHER_SWITCH_KEY, false)) {
                sharedPreferences.edit().putBoolean(WEATHER_SWITCH_KEY, enabledWeather).apply()
            }
        }

        return sendConfig(0x1A, config)
    }

    override fun setHealthMonitorConfig(config: FcHealthMonitorConfig): Completable {
        return sendConfig(0x24, config)
    }

    override fun setSedentaryConfig(config: FcSedentaryConfig): Completable {
        return sendConfig(0x27, config)
    }

    override fun setDrinkWaterConfig(config: FcDrinkWaterConfig): Completable {
        return sendConfig(0x2A, config)
    }

    override fun setBloodPressureConfig(config: FcBloodPressureConfig): Completable {
        return sendConfig(0x30, config)
    }

    override fun setTurnWristLightingConfig(config: FcTurnWristLightingConfig): Completable {
        return sendConfig(0x2D, config)
    }

    override fun setHeartRateAlarmConfig(config: FcHeartRateAlarmConfig): Completable {
        // Each gated setter returns an error Completable without using the connection when
        // deviceInfo reports the feature id as unsupported. Before the first refresh this check
        // uses the persisted device info.
        return if (deviceInfo.isUnSupportFeature(260)) {
            unsupportedCompletable()
        } else sendConfig(0x48, config)
    }

    override fun setBloodPressureAlarmConfig(config: FcBloodPressureAlarmConfig): Completable {
        return if (deviceInfo.isUnSupportFeature(261)) {
            unsupportedCompletable()
        } else sendConfig(0x4B, config)
    }

    override fun setDNDConfig(config: FcDNDConfig): Completable {
        return if (deviceInfo.isUnSupportFeature(264)) {
            unsupportedCompletable()
        } else sendConfig(0x4E, config)
    }

    override fun setWomenHealthConfig(config: FcWomenHealthConfig): Completable {
        return if (deviceInfo.isUnSupportFeature(11)) {
            unsupportedCompletable()
        } else sendConfig(0x59, config)
    }

    override fun setProtectionReminderConfig(config: FcProtectionReminderConfig): Completable {
        return if (deviceInfo.isUnSupportFeature(273)) {
            unsupportedCompletable()
        } else sendConfig(0x5C, config)
    }

    override fun setHandWashingReminderConfig(config: FcHandWashingReminderConfig): Completable {
        return if (deviceInfo.isUnSupportFeature(277)) {
            unsupportedCompletable()
        } else sendConfig(0x64, config)
    }

    override fun setExtensionConfig(config: FcExtensionConfig): Completable {
        // 0xD0 is sent with key 0xCE, following the type-minus-two rule in sendConfig.
        return if (deviceInfo.isUnSupportFeature(533)) {
            unsupportedCompletable()
        } else sendConfig(0xD0.toByte(), config)
    }

    override fun setScreenVibrateConfig(config: FcScreenVibrateConfig): Completable {
        // 0x7A is the one type sent with type plus one, key 0x7B.
        return if (deviceInfo.isUnSupportFeature(17)) {
            unsupportedCompletable()
        } else sendConfig(0x7A.toByte(), config)
    }

    override fun setIsolateMonitorConfig(type: FcIsolateMonitorConfig.Type, config: FcIsolateMonitorConfig): Completable {
        if (deviceInfo.isUnSupportFeature(531)) {
            return unsupportedCompletable()
        }

        // Layout sent: one type code, one length byte, then the payload. For BLOOD_OXYGEN with a
        // 3-byte payload, dst is [0x02, 0x03, b0, b1, b2].
        val bytes = config.getProtocolBytes(deviceInfo, stateCache)
        val dst = ByteArray(bytes.size + 2)
        // Codes 1 to 5 match the ones parseIsolateConfigs reads back from a 0xCD item.
        val typeByte = when (type) {
            FcIsolateMonitorConfig.Type.HEART_RATE -> 0x01
            FcIsolateMonitorConfig.Type.BLOOD_OXYGEN -> 0x02
            FcIsolateMonitorConfig.Type.BLOOD_PRESSURE -> 0x03
            FcIsolateMonitorConfig.Type.TEMPERATURE -> 0x04
            FcIsolateMonitorConfig.Type.PRESSURE -> 0x05
        }.toByte()
        dst[0] = typeByte
        dst[1] = bytes.size.toByte()
        System.arraycopy(bytes, 0, dst, 2, bytes.size)

        // Sent with key 0xCB instead of through sendConfig. On completion config.bytes, not the
        // framed dst, is stored under type.value.
        return BasePacketSender
            .send(0x02, 0xCB.toByte(), dst, connector)
            .doOnComplete { storeSentIsolateConfig(type, config) }
    }

    private fun unsupportedCompletable(): Completable {
        return UnsupportedCompletables.unsupportedCompletable("error(FcUnSupportFeatureException())")
    }

    private var rawBytes: ByteArray? = null

    /**
     * TLV
     *
     * Type-Length-Value
     *
     * [Byte] Type
     *
     * [Byte] Length
     *
     * [Byte[]] Value(Binary)
     *
     */
    private fun handlePacket(packet: FcProtocolPacket) {
        // Rejects any packet other than the 0x02/0x21 reply; the exception travels through
        // receiveCompose, so refresh receives an error.
        if (packet.cmdId != 0x02.toByte() || packet.keyId != 0x21.toByte()) {
            throw IllegalArgumentException()
        }
        // rawBytes is set before the null check, so a reply without data clears what getBytes
        // returns while all caches stay as they were.
        rawBytes = packet.keyData
        val keyData = packet.keyData ?: return

        // The editor collects the device info write; storeConfig applies its own writes right
        // away, and this apply runs only if something was persisted.
        val editor = sharedPreferences.edit()

        val start = System.currentTimeMillis()
        val changed = applyReceivedConfigs(editor, keyData)
        if (changed) {
            editor.apply()
        }
        val cost = System.currentTimeMillis() - start
        Timber.tag(TAG).i("updateAll %d,%b", cost, changed)
    }

    /**
     * Returns true only if something was written: a new deviceInfo or a persisted config type. A
     * missing 0x11 item aborts the whole update through the outer catch. A missing fixed entry
     * hits the inner catch, which keeps every entry stored before it but skips the remaining items
     * and the stateCache update.
     */
    private fun applyReceivedConfigs(editor: SharedPreferences.Editor, keyData: ByteArray): Boolean {
        var changed = false

        // Whether the data is as expected.
        try {
            val reader = TlvReader(keyData)

            // Device info must be present in the payload or nothing else is loaded.
            val deviceInfoItem = reader.readItemOfType(0x11) ?: throw IllegalStateException()
            // deviceInfo is persisted whenever it changes, regardless of cacheFlags.
            if (!Arrays.equals(deviceInfo.bytes, deviceInfoItem.data)) {
                deviceInfo = FcDeviceInfo(deviceInfoItem.data)
                changeSubject.onNext(deviceInfoItem.type)
                editor.putByteArray(PREF_KEYS.key(0x11), deviceInfoItem.data)
                changed = true
            }

            try {
                Timber.tag(TAG).i("_deviceInfo:%s", deviceInfo.toString())
                // These eight types are required and requested in this order. Because the call
                // stands on the left of `or`, it runs even when changed is already true, so every
                // entry gets stored.
                changed = loadConfigEntry(reader, 0x14.toByte(), editor) or changed
                changed = loadConfigEntry(reader, 0x17, editor) or changed
                changed = loadConfigEntry(reader, 0x1A, editor) or changed
                changed = loadConfigEntry(reader, 0x24, editor) or changed
                changed = loadConfigEntry(reader, 0x27, editor) or changed
                changed = loadConfigEntry(reader, 0x2A, editor) or changed
                changed = loadConfigEntry(reader, 0x30, editor) or changed
                changed = loadConfigEntry(reader, 0x2D, editor) or changed

                // Every item left after the fixed ones is stored as it comes, including 0xC9, 0xCD
                // and any type that has no getter here.
                var item: TlvItem?
                do {
                    item = reader.readItem()
                    if (item == null) break
                    changed = storeConfig(item.type, item.data, editor) or changed
                } while (true)

                // Runs after the loop so stateCache gets the 0xC9 bytes from this reply, or the
                // earlier stored bytes if the reply had none.
                stateCache.data = configBytes[0xC9.toByte()]
            } catch (e: IllegalStateException) {
                Timber.tag(TAG).w(e)
            }
        } catch (e: IllegalStateException) {
            Timber.tag(TAG).w(e)
        }

        return changed
    }

    /**
     * Reads one required item and throws IllegalStateException when it is missing, so
     * applyReceivedConfigs abandons the rest. Only the function config (0x1A) has its weather flag
     * replaced before storing.
     */
    private fun loadConfigEntry(reader: TlvReader, type: Byte, editor: SharedPreferences.Editor): Boolean {
        val item = reader.readItemOfType(type) ?: throw IllegalStateException()
        val payload = if (type == 0x1A.toByte()) applyWeatherSwitch(item.data) else item.data
        return storeConfig(item.type, payload, editor)
    }

    /**
     * Splits a run of type/length/value records into a map keyed by isolate type. For example,
     * [01, 02, AA, BB] gives HEART_RATE mapped to [AA, BB]. A record with an unknown type code is
     * skipped, but its length still advances index. Null or fewer than three bytes yields an empty
     * map.
     */
    private fun parseIsolateConfigs(src: ByteArray?): Map<FcIsolateMonitorConfig.Type, ByteArray> {
        val map = HashMap<FcIsolateMonitorConfig.Type, ByteArray>()
        val len = src?.size ?: 0
        var index = 0
        // A record is read only while more than two bytes remain from index.
        var ok = index + 2 < len
        while (ok) {
            val indexDataType = index++
            val dataTypeInt = src!![indexDataType].toInt() and 0xFF
            val dataType = when (dataTypeInt) {
                1 -> FcIsolateMonitorConfig.Type.HEART_RATE
                2 -> FcIsolateMonitorConfig.Type.BLOOD_OXYGEN
                3 -> FcIsolateMonitorConfig.Type.BLOOD_PRESSURE
                4 -> FcIsolateMonitorConfig.Type.TEMPERATURE
                5 -> FcIsolateMonitorConfig.Type.PRESSURE
                else -> null
            }
            val indexDataLen = index++
            val dataLen = src[indexDataLen].toInt() and 0xFF
            index += dataLen
            // index now points just past the value; index <= len means the whole value fits,
            // otherwise parsing stops and earlier records are kept.
            if (index <= len) {
                if (dataType != null) {
                    val element = ByteArray(dataLen)
                    // The value starts at index - dataLen, just after the length byte.
                    System.arraycopy(src, index - dataLen, element, 0, dataLen)
                    // A later record of the same type replaces an earlier one.
                    map[dataType] = element
                }
            } else {
                break
            }
            ok = index + 2 < len
        }
        return map
    }

    /**
     * Send key rule: 0x7A goes out as 0x7B and every other type as type minus two, so 0x14 becomes
     * 0x12 and 0x1A becomes 0x18. The device receives getProtocolBytes, built with deviceInfo and
     * stateCache, while the cache later holds config.bytes. Storing waits for completion, so a
     * failed send leaves caches and observers untouched.
     */
    internal fun sendConfig(type: Byte, config: BytesModel): Completable {
        val sendType = if (type == 0x7A.toByte()) (type + 1).toByte() else (type - 2).toByte()
        return connector.sendIgnoringResult(FcProtocolPacket(0x02, sendType, config.getProtocolBytes(deviceInfo, stateCache)))
            .doOnComplete { storeSentConfig(type, config) }
    }

    private fun storeSentIsolateConfig(type: FcIsolateMonitorConfig.Type, config: FcIsolateMonitorConfig) {
        // With a null editor, storeConfig opens and applies its own editor, so a persisted type is
        // saved at once.
        storeConfig(type.value, config.bytes, null)
    }

    private fun storeSentConfig(type: Byte, config: BytesModel) {
        storeConfig(type, config.bytes, null)
    }

    /**
     * Returns true only when the bytes differ from the cache and cacheFlags selects the type for
     * persisting; an unchanged type emits nothing. A 0xCD item is split instead of stored: each
     * isolate type gets its parsed bytes or null, so types absent from the item are cleared, and
     * 0xCD itself is never kept.
     */
    private fun storeConfig(type: Byte, src: ByteArray?, editor: SharedPreferences.Editor?): Boolean {
        if (type == 0xCD.toByte()) {
            val parsedConfigs = parseIsolateConfigs(src)
            FcIsolateMonitorConfig.Type.values().forEach {
                storeConfig(it.value, parsedConfigs[it], editor)
            }
            return false
        }
        // Arrays.equals treats two nulls as equal, so clearing a type that is already absent
        // changes nothing.
        if (!Arrays.equals(configBytes[type], src)) {
            configBytes[type] = src
            changeSubject.onNext(type)
            val cacheFlag = CACHE_FLAG_BITS[type.toInt()]
            if (cacheFlag != null && BitFlags.hasFlag(cacheFlags, cacheFlag)) {
                val editorNonNull = editor ?: sharedPreferences.edit()
                // The write is applied at once, even when the caller passed in an editor it
                // applies later.
                editorNonNull.putByteArray(PREF_KEYS.key(type), src).apply()
                return true
            }
        }
        return false
    }

    private fun applyWeatherSwitch(src: ByteArray?): ByteArray? {
        // Devices with feature 279 keep the flag they report; otherwise flag 5 comes from the
        // stored weather switch, which defaults to false.
        if (deviceInfo.isSupportFeature(279)) return src
        //Use weatherSwitch instead
        val configFunction = FcFunctionConfig.Builder(src).apply {
            setFlagEnabled(5, sharedPreferences.getBoolean(WEATHER_SWITCH_KEY, false))
        }.create()
        return configFunction.bytes
    }

    /**
     * Observe changes to the value of the given config type.
     */
    private inline fun <T : Any> observeConfig(type: Byte, crossinline supplier: () -> T): Observable<T> {
        // Maps each matching change to the supplier's current value rather than to the type byte,
        // so subscribers get the whole model; nothing is emitted on subscribe.
        return changeSubject
            .filter(ByteTypeFilter(type))
            .map { supplier() }
            .distinctUntilChanged()
    }

    /**
     * Keeps only the changes of one type for observeConfig.
     */
    private class ByteTypeFilter(private val value: Byte) : Predicate<Byte> {
        override fun test(t: Byte): Boolean {
            return t == value
        }
    }

    private class PrefKeys {
        fun key(type: Byte): String {
            // Byte.toString gives signed decimal, so 0x14 yields "config2_20" and 0x11 yields
            // "config2_17". Changing this format stops earlier saved values from being found.
            return CONFIG_KEY_PREFIX + type
        }
    }
}
