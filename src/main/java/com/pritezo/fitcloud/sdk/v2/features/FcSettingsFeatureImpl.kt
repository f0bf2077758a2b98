/*
 * Implements the device settings feature. Each request becomes one or more protocol packets sent
 * through the connector, and replies are parsed into model objects. Most methods first check a
 * feature flag on configFeature.deviceInfo. When the flag is missing they return an error Single
 * or Completable holding FcUnSupportFeatureException, and no packet goes out. Writes mostly use
 * sendIgnoringResult. Reads use sendAndReceive with a request packet and the expected reply
 * packet, then decode keyData with the big-endian uint8/uint16/int32 helpers at the bottom. Two
 * pieces of mutable state are shared between calls: keyData caches the last weather payload, and
 * contentLimit caps custom card content after requestCustomCards has run.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.BytesModel
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlbumShape
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedal
import com.pritezo.fitcloud.sdk.v2.model.settings.FcMedalAndSupport
import com.pritezo.fitcloud.sdk.v2.model.settings.FcPowerSaveMode
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcLcdShape
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameSpace
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.GregorianCalendar
import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.adapter.FcGroupNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcSingleResponseOperation
import com.pritezo.fitcloud.sdk.internal.sendIgnoringResult
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority
import com.pritezo.fitcloud.sdk.internal.sendAndReceive
import com.pritezo.fitcloud.sdk.internal.executeFirstResponse
import com.pritezo.fitcloud.sdk.v2.features.builtin.GpsHotStartFeature
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.settings.FcBatteryStatus
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCard
import com.pritezo.fitcloud.sdk.v2.model.settings.FcCustomCardsLimit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcGSensorData
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import com.pritezo.fitcloud.sdk.v2.model.settings.FcUiInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherHour
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherToday
import com.pritezo.fitcloud.sdk.v2.model.settings.game.FcGameRankingTrend
import com.pritezo.fitcloud.sdk.v2.model.settings.gps.FcGpsTimeInfo
import com.pritezo.fitcloud.sdk.v2.operation.CustomCardsLimitOperation
import com.pritezo.fitcloud.sdk.v2.operation.GSensorStartOperation
import com.pritezo.fitcloud.sdk.v2.operation.HabitOperation
import com.pritezo.fitcloud.sdk.v2.operation.TimeSyncOperation
import com.pritezo.fitcloud.sdk.v2.operation.SetTimeOperation
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.math.ceil


/**
 * Subscribes to the connector state as soon as it is constructed and holds that subscription until
 * release(). gpsHotStartProvider may be null. In that case the GPS observe and update methods
 * throw, while the EPO mode and time-info methods return neutral values.
 */
internal class FcSettingsFeatureImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: ConfigFeatureImpl,
    private val gpsHotStartProvider: GpsHotStartFeature?
) : FcSettingsFeature, ConfigAccessApi {

    /**
     * Clears the weather cache on every transition to CONNECTED, so the first setWeather after
     * each connect is sent even when its payload matches the one sent before.
     */
    private val subscription = connector.observerConnectorState().subscribe {
        if (it == ConnectorState.CONNECTED) {
            keyData = null
        }
    }

    /**
     * After dispose the weather cache is no longer reset on reconnect, so an instance should not
     * be used after release().
     */
    override fun release() {
        subscription.dispose()
    }

    /**
     * Key data of the last weather packet sent, used to skip sending unchanged weather.
     */
    @Volatile
    private var keyData: ByteArray? = null

    // alarm
    override fun requestAlarms(): Single<List<FcAlarm>> {
        // Sends command 2 key 3 and waits for the reply with key 4. AssistInfoParser.parseAlarms
        // decodes the whole reply packet, not just its keyData.
        return connector.sendAndReceive(FcProtocolPacket(2, 3), FcProtocolPacket(2, 4))
            .map { AssistInfoParser.parseAlarms(it) }
    }

    override fun setAlarms(alarms: List<FcAlarm>?): Completable {
        // encodeAlarms builds the complete packet, command and key included. The nullable list is
        // handed to it as is.
        return connector.sendIgnoringResult(AssistInfoParser.encodeAlarms(alarms))
    }

    override fun getAlarmMaxSize(): Int {
        // Read from the config state cache rather than asked of the device, so it reflects
        // whatever the cache holds at call time.
        return configFeature.getStateCache().getAlarmMaxSize()
    }

    // gps hot start
    override fun observerGpsHotStartUpdateState(): Observable<Int> {
        // Throws from the method call itself, not as an Observable error, when no provider was
        // supplied at construction.
        return gpsHotStartProvider?.observeMessageInfo() ?: throw NullPointerException("Not settings FcBuiltInFeatures.gpsHotStartProvider")
    }

    override fun updateGpsHotStart(force: Boolean): Completable {
        return gpsHotStartProvider?.update(force) ?: throw NullPointerException("Not settings FcBuiltInFeatures.gpsHotStartProvider")
    }

    override fun setGpsEpoUpgradeMode(autoUpgrade: Boolean): Completable {
        // Without a provider this completes at once and nothing is sent.
        return gpsHotStartProvider?.setGpsEpoEnabled(autoUpgrade) ?: Completable.complete()
    }

    override fun requestGpsHotStartTimeInfo(): Single<FcGpsTimeInfo> {
        // Without a provider this emits a default-constructed FcGpsTimeInfo instead of failing.
        return gpsHotStartProvider?.requestGpsTimeInfo() ?: Single.just(FcGpsTimeInfo())
    }

    @Deprecated(message = "Use fcSDK.batteryAbility.requestBattery")
    override fun requestBattery(): Single<FcBatteryStatus> {
        // Pure delegation to the connector's battery ability; this class adds no checks.
        return connector.getBatteryAbility().requestBattery()
    }

    override fun requestUiInfo(): Single<FcUiInfo> {
        // The reply carries three single unsigned bytes at offsets 0 to 2 and a big-endian 16-bit
        // style index at offsets 3 and 4. For example, keyData 01 02 03 00 0A gives FcUiInfo(1, 2,
        // 3, 10). A reply shorter than 5 bytes makes uint16(3) throw an index exception, and that
        // exception becomes the Single's error.
        return connector.sendAndReceive(FcProtocolPacket(2, 67), FcProtocolPacket(2, 68))
            .map {
                val receiveData = it.keyData
                val styleIndex = receiveData.uint16(3)
                FcUiInfo(receiveData.uint8(0), receiveData.uint8(1), receiveData.uint8(2), styleIndex)
            }
    }

    override fun getAudioDeviceAddress(): String? {
        // Every audio device method goes through connector.getAudioDeviceFeature(). This class
        // keeps no audio state of its own.
        return connector.getAudioDeviceFeature().getConnectedAddress()
    }

    override fun observerAudioDeviceAddress(): Observable<Optional<String>> {
        return connector.getAudioDeviceFeature().observeAddress()
    }

    override fun isAudioDeviceAutoBond(): Boolean {
        // Reads the same autoBond property that setAudioDeviceAutoBond writes.
        return connector.getAudioDeviceFeature().autoBond
    }

    override fun setAudioDeviceAutoBond(auto: Boolean) {
        connector.getAudioDeviceFeature().autoBond = auto
    }

    override fun isAudioDeviceSupport(): Boolean {
        return connector.getAudioDeviceFeature().isAudioSupported()
    }

    override fun observerAudioDeviceSupport(): Observable<Boolean> {
        return connector.getAudioDeviceFeature().observeAudioSupport()
    }

    override fun unbindAudioDevice(): Completable {
        // removeCurrentBond produces a value-bearing source. ignoreElement drops that value, so
        // callers see only completion or the error.
        return connector.getAudioDeviceFeature().removeCurrentBond().ignoreElement()
    }

    @Deprecated(message = "Use fcSDK.contacts.getContactsMaxNumber")
    override fun getContactsMaxSize(): Int {
        // The contacts methods delegate unchanged to the connector's contacts ability.
        return connector.getContactsAbility().getContactsMaxNumber()
    }

    @Deprecated(message = "Use fcSDK.contacts.requestContacts")
    override fun requestContacts(): Single<List<FcContacts>> {
        return connector.getContactsAbility().requestContacts()
    }

    @Deprecated(message = "Use fcSDK.contacts.setContacts")
    override fun setContacts(list: List<FcContacts>?): Completable {
        return connector.getContactsAbility().setContacts(list)
    }

    @Deprecated(message = "Use fcSDK.contacts.setContactsProgress")
    override fun setContactsProgress(list: List<FcContacts>?): Observable<FcIndexProgress> {
        return connector.getContactsAbility().setContactsProgress(list)
    }

    override fun requestLanguage(): Single<Byte> {
        // Negative key ids are signed Kotlin bytes, so they stand for wire values 128 to 255. The
        // same convention holds in every packet built in this class.
        return connector.sendAndReceive(
            FcProtocolPacket(2, -91), FcProtocolPacket(2, -90)
        ).map {
            val receiveData = it.keyData
            // Returns the first reply byte as a signed Byte without unsigned conversion. An empty
            // reply makes the index throw, which surfaces as the Single's error.
            receiveData[0]
        }
    }

    override fun setLanguage(language: Byte): Completable {
        // The language code is followed by three zero bytes, which gives key 58 a fixed 4-byte
        // payload.
        return connector.sendIgnoringResult(
            FcProtocolPacket(2, 58, byteArrayOf(language, 0, 0, 0))
        )
    }

    override fun unbindUser(): Single<Boolean> {
        // Runs at FcPriority.HIGH through executeFirstResponse. The result is true only when the
        // first reply byte is 0; any other value gives false.
        return connector.executeFirstResponse(
            FcSingleResponseOperation(FcProtocolPacket(3, 21), FcProtocolPacket(3, 22), FcPriority.HIGH)
        ).map { it.keyData[0].toInt() == 0 }
    }

    override fun setWeather(
        city: String,
        timestamp: Long,
        weatherToday: FcWeatherToday,
        weatherForecasts: List<FcWeatherForecast>?
    ): Completable {
        // deviceInfo is read once here, so the support checks and the encoder flag below all see
        // the same snapshot.
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(4)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // The packet is encoded eagerly when setWeather is called, not when the returned
        // Completable is subscribed. The encoder also gets the feature 276 flag and the cache's
        // maximum weather code.
        val packet = AssistInfoParser.setWeather(
            city,
            timestamp,
            weatherToday,
            weatherForecasts,
            deviceInfo.isSupportFeature(276),
            configFeature.getStateCache().getMaxWeatherCode()
        )
        val key = packet.keyData
        // contentEquals returns false when keyData is null, so the first call after a connect or
        // after setWeatherException always sends. Only keyData bytes are compared. Two calls with
        // identical city, time and weather therefore send once, and the second call completes
        // immediately.
        return if (key.contentEquals(keyData)) {
            // Weather data has not changed, nothing to send
            Completable.complete()
        } else {
            // The cache is updated only after the send completes. A failed send leaves the
            // previous cache in place, so a retry with the same data is sent again.
            connector.sendIgnoringResult(packet).doOnComplete {
                keyData = packet.keyData
            }
        }
    }

    override fun setWeatherException(state: Int): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(279)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // state is truncated to its low 8 bits by toByte.
        return connector.sendIgnoringResult(FcProtocolPacket(2, 103, byteArrayOf(state.toByte())))
            .doOnComplete {
                // Clearing the cache after success forces the next setWeather to be sent even if
                // its data did not change.
                keyData = null
            }
    }

    override fun openGSensorData(): Observable<FcGSensorData> {
        // Returns the operation's stream directly. All packet exchange for the sensor data happens
        // inside GSensorStartOperation.
        return connector.operation(GSensorStartOperation())
    }

    override fun requestEnterDfu(): Single<Int> {
        // Uses command 1 rather than 2. The result is the first reply byte as 0 to 255.
        return connector.sendAndReceive(FcProtocolPacket(1, 1), FcProtocolPacket(1, 2))
            .map { it.keyData.uint8(0) }
    }

    override fun requestDialPushInfo(): Single<FcDialPushInfo> {
        // deviceInfo is captured here and handed to buildDialPushInfo when the reply arrives.
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isUnSupportFeature(263)) {
            return Single.error(FcUnSupportFeatureException())
        }
        return connector.sendAndReceive(FcProtocolPacket(2, 82), FcProtocolPacket(2, 83))
            .flatMap {
                // Builds the push info with a null LCD shape. flatMap over Single.just has the
                // same effect as a plain map here.
                Single.just(AssistInfoParser.buildDialPushInfo(it, null, deviceInfo))
            }
    }

    override fun setDialComponent(type: Int, bigShape: ByteArray?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(285)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // A null or empty bigShape sends only the type byte. Otherwise the payload is type, one
        // length byte, then the shape bytes. The length keeps only its low 8 bits, so a 300-byte
        // shape is announced as 44.
        val content = if ((bigShape == null || bigShape.isEmpty())) {
            byteArrayOf(type.toByte())
        } else {
            ByteArray(bigShape.size + 2).apply {
                this[0] = type.toByte()
                this[1] = bigShape.size.toByte()
                System.arraycopy(bigShape, 0, this, 2, bigShape.size)
            }
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, 112, content))
    }

    override fun bindLover(): Completable {
        // Every lover request uses key -29. The first byte is a label, and the values used are 1
        // bind, 2 unbind, 3 message result, 4 memorial day and 5 message.
        return sendLoverPacket(1, null)
    }

    override fun unbindLover(): Completable {
        return sendLoverPacket(2, null)
    }

    override fun setLoveMemorialDay(month: Int, day: Int): Completable {
        // Month and day are sent as two raw bytes. No range check is done here.
        return sendLoverPacket(4, byteArrayOf(month.toByte(), day.toByte()))
    }

    override fun sendLoverMessage(): Completable {
        return sendLoverPacket(5, null)
    }

    override fun sendMessageToLoverResult(success: Boolean): Completable {
        // The success flag is sent as 1 or 0 under label 3.
        val value = if (success) {
            1.toByte()
        } else {
            0.toByte()
        }
        return sendLoverPacket(3, byteArrayOf(value))
    }

    override fun getScheduleMaxSize(): Int {
        // Read from the state cache; no device request is made.
        return configFeature.getStateCache().getScheduleMaxSize()
    }

    override fun requestSchedules(): Single<List<FcSchedule>> {
        // Feature 282 gates reading schedules, writing them and setAllowDeviceModifySchedule.
        if (configFeature.deviceInfo.isUnSupportFeature(282)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // Request key 107 and reply key 108. parseSchedules decodes the whole reply packet.
        return connector.sendAndReceive(FcProtocolPacket(2, 107), FcProtocolPacket(2, 108))
            .map { AssistInfoParser.parseSchedules(it) }
    }

    override fun setSchedules(schedules: List<FcSchedule>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(282)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // encodeSchedules builds the full packet from the nullable list.
        return connector.sendIgnoringResult(AssistInfoParser.encodeSchedules(schedules))
    }

    override fun requestExerciseGoal(): Single<FcExerciseGoal> {
        // parseExerciseGoal receives the whole reply packet for key -102.
        return connector.sendAndReceive(FcProtocolPacket(2, -103), FcProtocolPacket(2, -102))
            .map { AssistInfoParser.parseExerciseGoal(it) }
    }

    override fun setExerciseGoal(goal: FcExerciseGoal): Completable {
        return connector.sendIgnoringResult(AssistInfoParser.encodeExerciseGoal(goal))
    }

    override fun setExerciseGoal(step: Int, distance: Int, calorie: Int): Completable {
        // Each value is converted by ByteUtils.int2Bytes with its flag set to true. Only the first
        // 4 bytes of each result are copied below.
        val stepData = ByteUtils.int2Bytes(step, true)
        val distanceData = ByteUtils.int2Bytes(distance, true)
        val calorieData = ByteUtils.int2Bytes(calorie, true)
        // Three 4-byte values from ByteUtils.int2Bytes at offsets 0, 4 and 8.
        val content = ByteArray(12)
        System.arraycopy(stepData, 0, content, 0, 4)
        System.arraycopy(distanceData, 0, content, 4, 4)
        System.arraycopy(calorieData, 0, content, 8, 4)
        return connector.sendIgnoringResult(FcProtocolPacket(2, 6, content))
    }

    override fun setTime(): Completable {
        // TimeSyncOperation decides what time is sent. ignoreElements discards anything it emits
        // and keeps only completion or error.
        return connector.operation(TimeSyncOperation()).ignoreElements()
    }

    override fun setTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Completable {
        // The fields are passed unchanged to SetTimeOperation; no range validation happens here.
        return connector.operation(SetTimeOperation(year, month, day, hour, minute, second)).ignoreElements()
    }

    override fun requestLatestHealthData(): Single<FcHealthDataResult> {
        // Uses command 5, with key 66 for the request and 67 for the reply.
        if (configFeature.deviceInfo.isUnSupportFeature(265)) {
            return Single.error(FcUnSupportFeatureException())
        }
        return connector.sendAndReceive(FcProtocolPacket(5, 66), FcProtocolPacket(5, 67))
            .map {
                // configFeature.deviceInfo is read again when the reply arrives, so the decoder
                // sees the device info current at that moment.
                AssistInfoParser.decodeHealthDataResult(it, configFeature.deviceInfo)
            }
    }

    override fun deviceReset(): Completable {
        // Reset, shutdown and reboot are keys 64, 65 and 66 on command 2. All three are
        // fire-and-forget; no reply is read.
        return connector.sendIgnoringResult(FcProtocolPacket(2, 64))
    }

    override fun deviceReboot(): Completable {
        return connector.sendIgnoringResult(FcProtocolPacket(2, 66))
    }

    override fun deviceShutdown(): Completable {
        return connector.sendIgnoringResult(FcProtocolPacket(2, 65))
    }

    /**
     * There are three paths. A simulated device gets an empty list. With feature 301 the device is
     * asked directly. Otherwise the list is built from the cached feature flags. Both non-empty
     * paths add the same code groups in the same order.
     */
    override fun requestSupportQrCodes(): Single<List<Int>> {
        val deviceInfo = configFeature.deviceInfo
        if (deviceInfo.isSimulated) {
            return Single.just(emptyList())
        }
        if (deviceInfo.isSupportFeature(301)) {
            // Each reply byte 0 to 4 enables one group when it equals 1. getOrNull lets a short
            // reply simply skip the missing groups. For example, reply 01 00 01 gives [1, 2, 3, 4,
            // 5, 6, 7, 8, 44, 45, 46].
            return connector.sendAndReceive(FcProtocolPacket(2, -96), FcProtocolPacket(2, -95))
                .map {
                    val receiveData = it.keyData
                    val list = ArrayList<Int>()
                    if (receiveData.getOrNull(0)?.toInt() == 1) {
                        list.addAll(listOf(1, 2, 3, 4))
                    }
                    if (receiveData.getOrNull(1)?.toInt() == 1) {
                        list.addAll(listOf(33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43))
                    }
                    if (receiveData.getOrNull(2)?.toInt() == 1) {
                        list.addAll(listOf(5, 6, 7, 8, 44, 45, 46))
                    }
                    if (receiveData.getOrNull(3)?.toInt() == 1) {
                        list.add(128)
                    }
                    // On this path codes 144 and 145 are added either when the device reports them
                    // or when feature 513 is set.
                    if (receiveData.getOrNull(4)?.toInt() == 1 || deviceInfo.isSupportFeature(513)) {
                        list.add(144)
                        list.add(145)
                    }
                    list
                }
        }
        // Fallback when the device cannot be asked. Features 291, 292, 297, 295 and 513 each
        // enable the same group that reply bytes 0, 1, 2, 3 and 4 enable above.
        val list = ArrayList<Int>()

        if (deviceInfo.isSupportFeature(291)) {
            list.add(1)
            list.add(2)
            list.add(3)
            list.add(4)
        }
        if (deviceInfo.isSupportFeature(292)) {
            list.add(33)
            list.add(34)
            list.add(35)
            list.add(36)
            list.add(37)
            list.add(38)
            list.add(39)
            list.add(40)
            list.add(41)
            list.add(42)
            list.add(43)
        }
        if (deviceInfo.isSupportFeature(297)) {
            list.add(5)
            list.add(6)
            list.add(7)
            list.add(8)
            list.add(44)
            list.add(45)
            list.add(46)
        }
        if (deviceInfo.isSupportFeature(295)) {
            list.add(128)
        }
        if (deviceInfo.isSupportFeature(513)) {
            list.add(144)
            list.add(145)
        }
        return Single.just(list)
    }

    override fun setQrCode(qrType: Int, content: String): Completable {
        // Types 128, 144 and 145 allow 347 bytes; every other type allows 274.
        val maxLength = when (qrType) {
            128, 144, 145 -> 347
            else -> 274
        }
        // toByteArray uses UTF-8, so the limit counts encoded bytes, not characters. For example,
        // 300 ASCII characters fail for type 1 but pass for type 128.
        val contentData = content.toByteArray()
        if (contentData.size > maxLength) {
            // The size error is returned as an error Completable and nothing is sent.
            return Completable.error(IllegalArgumentException("Code length exceeds the limit of $maxLength"))
        }
        // Layout is the type byte, a big-endian 16-bit length, then the content. A 300-byte
        // content gets the length bytes 01 2C.
        val packetData = ByteArray(3 + contentData.size).apply {
            this[0] = qrType.toByte()
            this[1] = (contentData.size shr 8 and 0xFF).toByte()
            this[2] = (contentData.size and 0xFF).toByte()
            System.arraycopy(contentData, 0, this, 3, contentData.size)
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, -123, packetData))
    }

    /**
     * Only the first three list entries are used. Missing entries, null entries and a null list
     * are encoded as length 0.
     */
    override fun setCustomLabels(labels: List<String>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(300)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        val maxLength = 64
        val label0 = labels?.getOrNull(0)?.toByteArray()
        // Each label is cut to at most 64 encoded bytes, so every length fits in one byte.
        val label0Length = label0?.size?.coerceAtMost(maxLength) ?: 0
        val label1 = labels?.getOrNull(1)?.toByteArray()
        val label1Length = label1?.size?.coerceAtMost(maxLength) ?: 0
        val label2 = labels?.getOrNull(2)?.toByteArray()
        val label2Length = label2?.size?.coerceAtMost(maxLength) ?: 0

        // Each label is a length byte followed by its bytes. For example, ["ab"] gives 02 61 62 00
        // 00, five bytes in all.
        val packetData = ByteArray(3 + label0Length + label1Length + label2Length).apply {
            var offset = 0
            this[offset] = label0Length.toByte()
            offset += 1
            if (label0 != null && label0Length > 0) {
                System.arraycopy(label0, 0, this, offset, label0Length)
                offset += label0Length
            }
            this[offset] = label1Length.toByte()
            offset += 1
            if (label1 != null && label1Length > 0) {
                System.arraycopy(label1, 0, this, offset, label1Length)
                offset += label1Length
            }
            this[offset] = label2Length.toByte()
            offset += 1
            if (label2 != null && label2Length > 0) {
                System.arraycopy(label2, 0, this, offset, label2Length)
            }
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, -97, packetData))
    }

    override fun requestAlbumShape(): Single<FcAlbumShape> {
        if (configFeature.deviceInfo.isUnSupportFeature(526)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // Offsets 0 and 2 hold big-endian 16-bit values and offset 4 holds one unsigned byte. For
        // example, 01 90 01 90 02 gives FcAlbumShape(400, 400, 2).
        return connector.sendAndReceive(FcProtocolPacket(2, -62), FcProtocolPacket(2, -61))
            .map {
                val receiveData = it.keyData
                FcAlbumShape(
                    receiveData.uint16(0),
                    receiveData.uint16(2),
                    receiveData.uint8(4),
                )
            }
    }

    override fun requestCustomCards(): Single<FcCustomCardsLimit> {
        if (configFeature.deviceInfo.isUnSupportFeature(528)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // singleOrError fails if the operation emits no item or more than one. On success the
        // device's content limit replaces the default used by setCustomCards.
        return connector.operation(CustomCardsLimitOperation()).singleOrError()
            .doOnSuccess { contentLimit = it.contentLimit }
    }

    /**
     * Max content length of a custom card, updated by [requestCustomCards].
     */
    private var contentLimit = 241

    /**
     * Each card becomes its own packet on key -58. flatMapCompletable subscribes to all of them,
     * so any ordering between cards is left to the connector. An empty vararg completes without
     * sending, and the first failing send fails the whole call.
     */
    override fun setCustomCards(vararg cards: FcCustomCard): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(528)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        return Observable.fromIterable(cards.asIterable()).flatMapCompletable { card ->
            val titleData = card.title.toByteArray()
            // The title is capped at 32 encoded bytes. The content is capped at contentLimit, read
            // when each packet is built: 241 unless requestCustomCards has updated it.
            val titleLength = titleData.size.coerceAtMost(32)
            val contentData = card.content.toByteArray()
            val contentLength = contentData.size.coerceAtMost(contentLimit)
            // Layout is id, title length, title, a big-endian 16-bit content length, then content.
            // For example, id 3 with title "Hi" and 5 content bytes gives 03 02 48 69 00 05
            // followed by the 5 bytes, 11 bytes in all.
            val packetData = ByteArray(2 + titleLength + 2 + contentLength).apply {
                var offset = 0
                this[offset] = card.id.toByte()
                offset += 1
                this[offset] = titleLength.toByte()
                offset += 1
                System.arraycopy(titleData, 0, this, offset, titleLength)
                offset += titleLength
                this[offset] = (contentLength shr 8 and 0xFF).toByte()
                offset += 1
                this[offset] = (contentLength and 0xFF).toByte()
                offset += 1
                System.arraycopy(contentData, 0, this, offset, contentLength)
            }
            connector.sendIgnoringResult(FcProtocolPacket(2, -58, packetData))
        }
    }

    override fun deleteCustomCards(vararg ids: Int): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(528)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // Shares key -57 with sortCustomCards. Sub-command 2 deletes. The payload is the
        // sub-command, an id count, then one byte per id with each id cut to its low 8 bits.
        val packetData = ByteArray(2 + ids.size).apply {
            this[0] = 2
            this[1] = ids.size.toByte()
            ids.forEachIndexed { index, id ->
                this[2 + index] = id.toByte()
            }
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, -57, packetData))
    }

    override fun sortCustomCards(vararg ids: Int): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(528)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // Sub-command 1 on the same key. Ids are written in the order given, so sortCustomCards(3,
        // 1, 2) sends 01 03 03 01 02.
        val packetData = ByteArray(2 + ids.size).apply {
            this[0] = 1
            this[1] = ids.size.toByte()
            ids.forEachIndexed { index, id ->
                this[2 + index] = id.toByte()
            }
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, -57, packetData))
    }

    override fun requestMedals(): Single<FcMedalAndSupport> {
        if (configFeature.deviceInfo.isUnSupportFeature(517)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // Bytes 0 and 1 are read as unsigned values. Everything from offset 2 to the end is passed
        // on as a raw byte copy.
        return connector.sendAndReceive(FcProtocolPacket(2, -71), FcProtocolPacket(2, -70))
            .map {
                val receiveData = it.keyData
                FcMedalAndSupport(
                    receiveData.uint8(0),
                    receiveData.uint8(1),
                    receiveData.copyOfRange(2, receiveData.size),
                )
            }
    }

    override fun setMedals(medals: List<FcMedal>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(517)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // One count byte is followed by 6 bytes per medal: type, number, then a 4-byte timestamp
        // from encodeTimestampSecondLevel. Two medals give 13 bytes, and a null list gives a
        // single 0 byte.
        val listData = ByteArray(1 + (medals?.size ?: 0) * 6).apply {
            this[0] = (medals?.size ?: 0).toByte()
            medals?.forEachIndexed { index, medal ->
                this[1 + index * 6 + 0] = medal.type.toByte()
                this[1 + index * 6 + 1] = medal.number.toByte()
                val timestampData = AssistInfoParser.encodeTimestampSecondLevel(medal.timestamp)
                this[1 + index * 6 + 2] = timestampData[0]
                this[1 + index * 6 + 3] = timestampData[1]
                this[1 + index * 6 + 4] = timestampData[2]
                this[1 + index * 6 + 5] = timestampData[3]
            }
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, -69, listData))
    }

    override fun requestPowerSaveMode(): Single<FcPowerSaveMode> {
        if (configFeature.deviceInfo.isUnSupportFeature(302)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // Byte 0 equal to 1 means enabled; any other value means disabled. The start and end are
        // read as big-endian 16-bit values at offsets 1 and 3 and passed on without BytesModel
        // conversion.
        return connector.sendAndReceive(FcProtocolPacket(2, -89), FcProtocolPacket(2, -88))
            .map {
                val receiveData = it.keyData
                val isEnabled = receiveData[0] == 1.toByte()
                val start = receiveData.uint16(1)
                val end = receiveData.uint16(3)
                FcPowerSaveMode(isEnabled, start, end)
            }
    }

    override fun setPowerSaveMode(mode: FcPowerSaveMode): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(302)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // With feature 303 the payload is the flag plus start and end, each encoded through
        // BytesModel.encodeTime into two big-endian bytes. Without it only the one flag byte is
        // sent.
        val packetData = if (configFeature.deviceInfo.isSupportFeature(303)) {
            ByteArray(5).apply {
                this[0] = if (mode.isEnabled) 1.toByte() else 0.toByte()
                val start: Int = BytesModel.encodeTime(mode.start)
                this[1] = (start shr 8 and 0xFF).toByte()
                this[2] = (start and 0xFF).toByte()
                val end: Int = BytesModel.encodeTime(mode.end)
                this[3] = (end shr 8 and 0xFF).toByte()
                this[4] = (end and 0xFF).toByte()
            }
        } else {
            ByteArray(1).apply {
                this[0] = if (mode.isEnabled) 1.toByte() else 0.toByte()
            }
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, -87, packetData))
    }

    override fun observerAliAgentData(): Observable<ByteArray> {
        // Keeps only incoming packets on command 2 key -99, the same key setAliAgentData sends on,
        // and wraps them in AliAgentDataObservable. Unlike the setter, there is no feature check
        // here.
        val packets = connector.observeProtocolPacket()
            .filter { it.cmdId == 2.toByte() && it.keyId == (-99).toByte() }
        return AliAgentDataObservable(packets)
    }

    override fun setAliAgentData(data: ByteArray): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(299)) {
            return Completable.error(FcUnSupportFeatureException())
        }

        // Data is split into chunks, each with a 6-byte header (count, index, total length, chunk length)
        @Suppress("MayBeConstant") val packetLimit = 395 - 14

        // With a chunk size of 381, 1000 bytes give ceil(1000 / 381) = 3 chunks of 381, 381 and
        // 238 bytes. Empty data gives 0 chunks, so an empty group is passed on.
        val count = ceil(data.size / packetLimit.toFloat()).toInt()
        val packets = ArrayList<FcProtocolPacket>(count)
        for (i in 0 until count) {
            // Only the last chunk takes the remainder; every other chunk is full size.
            val length = if (i == count - 1) {
                data.size - i * packetLimit
            } else {
                packetLimit
            }
            val packetData = ByteArray(6 + length).apply {
                // The chunk count and index each occupy one byte. The total length and chunk
                // length are big-endian 16-bit values.
                this[0] = count.toByte()
                this[1] = i.toByte()
                this[2] = (data.size shr 8 and 0xFF).toByte()
                this[3] = (data.size and 0xFF).toByte()
                this[4] = (length shr 8 and 0xFF).toByte()
                this[5] = (length and 0xFF).toByte()
                System.arraycopy(data, i * packetLimit, this, 6, length)
            }
            packets.add(FcProtocolPacket(2, -99, packetData))
        }
        // The chunks are sent as one group operation, and no reply is awaited for any chunk.
        return connector.operation(FcGroupNoResponseOperation(packets)).ignoreElements()
    }

    @Deprecated(message = "In order to be compatible with the old version, it will be deleted in the future, please do not use")
    override fun requestLcdShape(): Single<FcLcdShape> {
        if (configFeature.deviceInfo.isUnSupportFeature(290)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // Reply offsets 0 to 2 are single unsigned bytes, and offsets 3 and 5 hold big-endian
        // 16-bit values.
        return connector.sendAndReceive(FcProtocolPacket(2, 125), FcProtocolPacket(2, 126))
            .map {
                val receiveData = it.keyData
                FcLcdShape(
                    receiveData.uint8(0),
                    receiveData.uint8(1),
                    receiveData.uint8(2),
                    receiveData.uint16(3),
                    receiveData.uint16(5),
                )
            }
    }

    override fun requestSportPushInfo(): Single<List<FcSportSpace>> {
        // Feature 19 gates both sport requests.
        if (configFeature.deviceInfo.isUnSupportFeature(19)) {
            return Single.error(FcUnSupportFeatureException())
        }
        return connector.sendAndReceive(FcProtocolPacket(2, -126), FcProtocolPacket(2, -125))
            .map {
                val receiveData = it.keyData
                val list = ArrayList<FcSportSpace>()
                // Records are 13 bytes long and start at offset 0. The layout is three bytes, a
                // 16-bit value, a byte, a 16-bit value, a byte, a 16-bit value and two bytes. A
                // 26-byte reply gives records at 0 and 13. Trailing bytes that do not make a full
                // record are ignored, and a reply under 13 bytes gives an empty list.
                for (index in 0..receiveData.size - 13 step 13) {
                    list.add(FcSportSpace(receiveData.uint8(index), receiveData.uint8(index + 1), receiveData.uint8(index + 2), receiveData.uint16(index + 3), receiveData.uint8(index + 5), receiveData.uint16(index + 6), receiveData.uint8(index + 8), receiveData.uint16(index + 9), receiveData.uint8(index + 11), receiveData.uint8(index + 12)))
                }
                list
            }

    }

    override fun requestSupportSportUiTypes(): Single<IntArray> {
        if (configFeature.deviceInfo.isUnSupportFeature(19)) {
            return Single.error(FcUnSupportFeatureException())
        }
        return connector.sendAndReceive(FcProtocolPacket(2, -128), FcProtocolPacket(2, -127))
            .map {
                val receiveData = it.keyData
                // Every reply byte becomes one unsigned type value; an empty reply gives an empty
                // array.
                val array = IntArray(receiveData.size)
                for (index in array.indices) {
                    array[index] = receiveData.uint8(index)
                }
                array
            }
    }

    override fun requestGamePushInfo(): Single<List<FcGameSpace>> {
        if (configFeature.deviceInfo.isUnSupportFeature(287)) {
            return Single.error(FcUnSupportFeatureException())
        }
        return connector.sendAndReceive(FcProtocolPacket(2, 118), FcProtocolPacket(2, 119))
            .map {
                val receiveData = it.keyData
                val result = ArrayList<FcGameSpace>()
                // Records are 9 bytes long: a 16-bit value followed by seven single bytes. They
                // start at offset 1, so byte 0 is skipped and never read as a count. A 19-byte
                // reply gives records at offsets 1 and 10.
                for (index in 1..receiveData.size - 9 step 9) {
                    result.add(FcGameSpace(receiveData.uint16(index), receiveData.uint8(index + 2), receiveData.uint8(index + 3), receiveData.uint8(index + 4), receiveData.uint8(index + 5), receiveData.uint8(index + 6), receiveData.uint8(index + 7), receiveData.uint8(index + 8)))
                }
                result
            }

    }

    override fun requestSupportGameTypes(): Single<IntArray> {
        if (configFeature.deviceInfo.isUnSupportFeature(14)) {
            return Single.error(FcUnSupportFeatureException())
        }
        return connector.sendAndReceive(FcProtocolPacket(2, 114), FcProtocolPacket(2, 115))
            .map {
                val receiveData = it.keyData
                // Byte 0 acts as a status. When it is 0 the remaining bytes are the types, so 00
                // 01 05 gives [1, 5]. Any other status gives an empty array, and an empty reply
                // fails on the index.
                if (receiveData.uint8(0) == 0) {
                    IntArray(receiveData.size - 1) { index -> receiveData.uint8(index + 1) }
                } else {
                    IntArray(0)
                }
            }
    }

    override fun requestHighestGameRecords(type: Int): Single<List<FcGameData>> {
        if (configFeature.deviceInfo.isUnSupportFeature(14)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // Feature 293 selects a per-type request on key -112 that carries the type byte. Without
        // it, the generic key 116 returns records of several games, and the requested one is
        // picked out below.
        if (configFeature.deviceInfo.isSupportFeature(293)) {
            return connector.sendAndReceive(FcProtocolPacket(2, -112, byteArrayOf(type.toByte())), FcProtocolPacket(2, -111))
                .map {
                    val receiveData = it.keyData
                    val results = ArrayList<FcGameData>()
                    // Records are 15 bytes long: three single bytes and then three big-endian
                    // 32-bit values at offsets 3, 7 and 11. Trailing partial records are ignored.
                    for (i in 0..receiveData.size - 15 step 15) {
                        results.add(FcGameData(receiveData.uint8(i), receiveData.uint8(i + 1), receiveData.uint8(i + 2), receiveData.int32(i + 3), receiveData.int32(i + 7), receiveData.int32(i + 11)))
                    }
                    results
                }
        } else {
            return connector.sendAndReceive(FcProtocolPacket(2, 116), FcProtocolPacket(2, 117))
                .map {
                    val receiveData = it.keyData
                    // Stays empty when no record has the requested type, and at most one record is
                    // returned on this path.
                    var result: List<FcGameData> = emptyList()
                    for (i in 0..receiveData.size - 15 step 15) {
                        // The response holds records of several games; keep the requested one
                        if (type == receiveData.uint8(i)) {
                            result = listOf(FcGameData(receiveData.uint8(i), receiveData.uint8(i + 1), receiveData.uint8(i + 2), receiveData.int32(i + 3), receiveData.int32(i + 7), receiveData.int32(i + 11)))
                            break
                        }
                    }
                    result
                }
        }
    }

    override fun setAllowDeviceModifySchedule(allow: Boolean): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(282)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // The flag is a single byte: 1 allows, 0 forbids.
        val content = if (allow) byteArrayOf(1) else byteArrayOf(0)
        return connector.sendIgnoringResult(FcProtocolPacket(2, 113, content))
    }

    override fun setGameRankingTrends(trends: List<FcGameRankingTrend>): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(14)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // The feature check runs before require. An unsupported device therefore gets an error
        // Completable, while an oversized list on a supported device throws
        // IllegalArgumentException from the call itself.
        require(trends.size <= 60) { "list size must<=60" }
        // The payload is a count byte plus 4 bytes per trend: a big-endian 16-bit game type, then
        // ranking and trend. The maximum of 60 trends gives 241 bytes.
        val content = ByteArray(trends.size * 4 + 1)
        content[0] = trends.size.toByte()
        for (index in trends.indices) {
            val offset = index * 4
            val trend = trends[index]
            content[offset + 1] = (trend.gameType shr 8 and 0xFF).toByte()
            content[offset + 2] = (trend.gameType and 0xFF).toByte()
            content[offset + 3] = trend.ranking.toByte()
            content[offset + 4] = trend.trend.toByte()
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, -113, content))
    }

    override fun setLockGame(enabled: Boolean, password: ByteArray, start: Int, end: Int): Single<Boolean> {
        // Here require runs before the feature check, so a wrong password length throws at call
        // time even on unsupported devices.
        require(password.size == 6) { "password must be length 6" }
        if (configFeature.deviceInfo.isUnSupportFeature(14)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // Layout is the flag, the 6 password bytes, then start and end as raw big-endian 16-bit
        // values with no BytesModel conversion. Success is a first reply byte of 0.
        val content = ByteArray(11)
        content[0] = if (enabled) 1.toByte() else 0.toByte()
        System.arraycopy(password, 0, content, 1, 6)
        content[7] = (start shr 8 and 0xFF).toByte()
        content[8] = (start and 0xFF).toByte()
        content[9] = (end shr 8 and 0xFF).toByte()
        content[10] = (end and 0xFF).toByte()
        return connector.sendAndReceive(FcProtocolPacket(2, -115, content), FcProtocolPacket(2, -114))
            .map { it.keyData[0].toInt() == 0 }
    }

    override fun setLockScreen(enabled: Boolean, password: ByteArray): Single<Boolean> {
        require(password.size == 6) { "password must be length 6" }
        if (configFeature.deviceInfo.isUnSupportFeature(280)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // Layout is the flag followed by the 6 password bytes. As with setLockGame, reply byte 0
        // equal to 0 means success.
        val content = ByteArray(7)
        content[0] = if (enabled) 1.toByte() else 0.toByte()
        System.arraycopy(password, 0, content, 1, 6)
        return connector.sendAndReceive(FcProtocolPacket(2, 104, content), FcProtocolPacket(2, 105))
            .map { it.keyData[0].toInt() == 0 }
    }

    override fun sendChatTextQuestion(text: String, maybe: Boolean): Completable {
        // Status 0 marks a question and status 1 an answer; both go through the same chat packet
        // builder.
        return sendChatTextPacket(0, text, maybe)
    }

    override fun sendChatTextAnswer(text: String, maybe: Boolean): Completable {
        return sendChatTextPacket(1, text, maybe)
    }

    override fun requestSupportScheduleTypes(): Single<List<Int>> {
        // With feature 518 the device lists its types, one unsigned byte each. Otherwise the fixed
        // types 0 to 11 are returned without a request.
        return if (configFeature.deviceInfo.isSupportFeature(518)) {
            connector.sendAndReceive(
                FcProtocolPacket(2, -68), FcProtocolPacket(2, -67)
            ).map {
                val list = ArrayList<Int>()
                for (value in it.keyData) {
                    list.add(value.toInt() and 0xFF)
                }
                list
            }
        } else {
            Single.just(listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11))
        }
    }

    override fun setHabits(habits: List<FcHabit>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(296)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        // encodeHabits returns several packets, sent as one group without per-packet replies.
        // Feature 519 is passed to the encoder to choose its format.
        return connector.operation(
            FcGroupNoResponseOperation(
                AssistInfoParser.encodeHabits(
                    habits,
                    configFeature.deviceInfo.isSupportFeature(519)
                )
            )
        ).ignoreElements()
    }

    override fun requestHabits(): Single<List<FcHabit>> {
        if (configFeature.deviceInfo.isUnSupportFeature(296)) {
            return Single.error(FcUnSupportFeatureException())
        }
        // The same feature 519 flag configures the reading operation, which must emit exactly one
        // list for singleOrError to succeed.
        return connector.operation(
            HabitOperation(
                configFeature.deviceInfo.isSupportFeature(519)
            )
        ).singleOrError()
    }

    override fun setWeather(
        city: String, timestamp: Long, weatherToday: FcWeatherToday, weatherForecasts: List<FcWeatherForecast>?, weatherHours: List<FcWeatherHour>?
    ): Completable {
        // The base weather runs first. If it is skipped as unchanged it still completes, so the
        // hourly data is sent anyway.
        var completable = setWeather(city, timestamp, weatherToday, weatherForecasts)
        // Hours are appended only when the list has entries and feature 545 is set. Any error from
        // the base weather, for example an unsupported feature 4, stops the chain before the
        // hours.
        if (!weatherHours.isNullOrEmpty() && configFeature.deviceInfo.isSupportFeature(545)) {
            completable = completable.andThen(setWeatherHours(weatherHours))
        }
        return completable
    }

    /**
     * The text is capped at 382 encoded bytes. The array holds 5 extra bytes: a status byte, a
     * 2-byte length, and two trailing slots that stay zero unless maybe is true.
     */
    private fun sendChatTextPacket(statue: Byte, textContent: String, maybe: Boolean): Completable {
        val content = textContent.toByteArray()
        var contentLength = content.size.coerceAtMost(382)
        val packet = ByteArray(5 + contentLength).apply {
            this[0] = statue
            // The length is written before the maybe bytes are added, so it counts only the text.
            // For example, "hi" with maybe true gives 00 00 02 68 69 CC CC.
            this[1] = (contentLength shr 8 and 0xFF).toByte()
            this[2] = (contentLength and 0xFF).toByte()
            System.arraycopy(content, 0, this, 3, contentLength)
            // Two 0xCC bytes after the text mark it as "maybe"
            if (maybe) {
                // The post-increment writes the first marker at 3 + n and then advances n, so the
                // second lands at 4 + n, exactly in the two spare slots.
                this[3 + contentLength++] = 0xCC.toByte()
                this[3 + contentLength] = 0xCC.toByte()
            }
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, -46, packet))
    }

    private fun sendLoverPacket(label: Byte, data: ByteArray?): Completable {
        // A null data array yields length 0 and a 2-byte packet holding the label and a zero
        // length.
        val length = data?.size ?: 0
        val packet = ByteArray(2 + length).apply {
            this[0] = label
            this[1] = length.toByte()
            if (data != null) {
                System.arraycopy(data, 0, this, 2, length)
            }
        }
        return connector.sendIgnoringResult(FcProtocolPacket(2, -29, packet))
    }

    /**
     * Must receive a non-empty list, because first() throws on an empty one; the only caller
     * checks isNullOrEmpty first. Only the first entry's timestamp is sent, followed by the entry
     * count.
     */
    private fun setWeatherHours(weatherHours: List<FcWeatherHour>): Completable {
        // Five header bytes plus 6 bytes per hour, so 24 hours give 149 bytes.
        val packet = ByteArray(weatherHours.size * 6 + 5)
        val timeStampData = AssistInfoParser.encodeTimestampSecondLevel(weatherHours.first().timestamp)
        packet[0] = timeStampData[0]
        packet[1] = timeStampData[1]
        packet[2] = timeStampData[2]
        packet[3] = timeStampData[3]
        packet[4] = weatherHours.size.toByte()

        var offset = 5
        for (weather in weatherHours) {
            // Each weather code is adapted against the cached maximum weather code. Temperature is
            // stored as one signed byte, so -5 is sent as its two's-complement byte.
            packet[offset] =
                AssistInfoParser.adaptWeatherCode(weather.weatherCode, configFeature.getStateCache().getMaxWeatherCode()).toByte()
            packet[offset + 1] = weather.temperature.toByte()
            packet[offset + 2] = weather.windForce.toByte()
            packet[offset + 3] = weather.ultraviolet.toByte()
            // Visibility is a big-endian 16-bit value; higher bits are dropped.
            packet[offset + 4] = (weather.visibilityMeters shr 8 and 0xFF).toByte()
            packet[offset + 5] = (weather.visibilityMeters and 0xFF).toByte()
            offset += 6
        }

        return connector.sendIgnoringResult(FcProtocolPacket(2, -21, packet))
    }

    companion object {
        const val TAG = "Fc#Settings"
    }


    /**
     * Maps a dial push reply to a Single that first asks for the LCD shape through the enclosing
     * instance's requestLcdShape, then merges the shape into the push info.
     */
    private inner class DialPushSingleMapper(private val info: FcDeviceInfo) :
        Function<FcProtocolPacket, SingleSource<out FcDialPushInfo>> {
        /**
         * requestLcdShape fails with FcUnSupportFeatureException when feature 290 is missing.
         * onErrorReturn turns that failure, like any other, into the shape-less fallback.
         */
        override fun apply(t: FcProtocolPacket): SingleSource<out FcDialPushInfo> {
            // Without a readable LCD shape the push info is built without one
            return requestLcdShape().map(DialPushInfoMapper(t, info))
                .onErrorReturn { fallbackDialPushInfo(t, info, it) }
        }

        /**
         * The Throwable is not inspected, so every failure produces the same shape-less result.
         */
        fun fallbackDialPushInfo(
            packet: FcProtocolPacket,
            deviceInfo: FcDeviceInfo,
            it: Throwable
        ): FcDialPushInfo {
            return AssistInfoParser.buildDialPushInfo(
                packet,
                null,
                deviceInfo
            )
        }
    }

    /**
     * Keeps the dial push reply packet and device info so that, once an FcLcdShape arrives, the
     * push info can be built with its shape.
     */
    private class DialPushInfoMapper(
        private val packet: FcProtocolPacket,
        private val info: FcDeviceInfo
    ) : Function<FcLcdShape, FcDialPushInfo> {
        override fun apply(t: FcLcdShape): FcDialPushInfo {
            val shape = t.shape
            return AssistInfoParser.buildDialPushInfo(
                packet,
                shape,
                info,
            )
        }
    }

    /**
     * Parses a count byte followed by 5-byte records: type, a 3-byte space value read by
     * ByteUtils.bytesToInt with its flag true, and a size byte. Each record gets a section number
     * starting at 192.
     */
    private object GameSpaceListMapper : Function<FcProtocolPacket, List<FcGameSpace>> {

        override fun apply(packet: FcProtocolPacket): List<FcGameSpace> {
            val data = packet.keyData
            // A null or empty payload is a format error. A count of 0 gives an empty list.
            if (data == null || data.isEmpty()) {
                throw FcFormatException(packet)
            }
            var pos = 0
            val back = ArrayList<FcGameSpace>(data.size / 5)
            val count = data[pos++].toUByte().toInt()
            if (count <= 0) {
                return emptyList()
            }
            // Checks that all announced records are present before parsing; a count of 3 needs at
            // least 16 bytes.
            if (data.size < 1 + count * 5) {
                throw FcFormatException(packet)
            }
            var section = 192
            repeat(count) { _ ->
                val type = data[pos++].toUByte()
                val space = ByteUtils.bytesToInt(data, pos, 3, true)
                pos += 3
                // The size byte is scaled by 32, so a byte of 4 gives 128.
                val size = data[pos++].toUByte().toInt() * 32
                back.add(FcGameSpace(type.toInt(), space, section.toByte(), size))
                // Sections increase once per record, so three records get 192, 193 and 194.
                section++
            }
            return back
        }
    }

    /**
     * Walks 12-byte records from offset 0 through AssistInfoParser.parseGameDataRecord, reusing
     * one calendar for all of them. A null payload counts as size 0 and yields an empty list, and
     * trailing partial records are ignored.
     */
    private object GameDataListMapper : Function<FcProtocolPacket, List<FcGameData>> {

        override fun apply(packet: FcProtocolPacket): List<FcGameData> {
            val data = packet.keyData
            val back = ArrayList<FcGameData>(3)
            val calendar = GregorianCalendar()
            var begin = 0
            while (begin + 12 <= (data?.size ?: 0)) {
                back.add(AssistInfoParser.parseGameDataRecord(data, begin, calendar))
                begin += 12
            }
            return back
        }
    }

    /**
     * Byte 0 is a count, used only to return early when it is 0. The loop then walks every
     * complete 12-byte record from offset 1, whatever the count, and keeps those whose type
     * matches.
     */
    private class GameDataTypeFilterMapper(private val type: Int) : Function<FcProtocolPacket, List<FcGameData>> {

        override fun apply(packet: FcProtocolPacket): List<FcGameData> {
            val data = packet.keyData
            if (data == null || data.isEmpty()) {
                throw FcFormatException(packet)
            }
            val count = data[0].toUByte().toInt()
            if (count <= 0) {
                return emptyList()
            }
            val back = ArrayList<FcGameData>(count)
            val calendar = GregorianCalendar()
            var begin = 1
            while (begin + 12 <= data.size) {
                val record = AssistInfoParser.parseGameDataRecord(data, begin, calendar)
                if (record.type == type) {
                    back.add(record)
                }
                begin += 12
            }
            return back
        }
    }

    /**
     * Parses a count byte followed by 3-byte records: a 2-byte type read by ByteUtils.bytesToInt
     * and an exist byte. A count of 0 returns the empty list, and a payload too short for the
     * count is a format error.
     */
    private object SportSpaceListMapper : Function<FcProtocolPacket, List<FcSportSpace>> {

        override fun apply(packet: FcProtocolPacket): List<FcSportSpace> {
            val data = packet.keyData
            if (data == null || data.isEmpty()) {
                throw FcFormatException(packet)
            }
            val count = data[0].toUByte().toInt()
            val back = ArrayList<FcSportSpace>(count)
            if (count <= 0) {
                return back
            }
            if (data.size < 1 + count * 3) {
                throw FcFormatException(packet)
            }
            var pos = 1
            var stack = 208
            repeat(count) { _ ->
                val type = ByteUtils.bytesToInt(data, pos, 2, true)
                pos += 2
                // The comparison is on a signed byte, so only values 1 to 127 count as existing;
                // 0x80 to 0xFF do not.
                val exist = data[pos++] > 0
                back.add(FcSportSpace(type, exist, stack.toByte()))
                // The stack number advances only after existing entries. Exist flags true, false,
                // true give stacks 208, 209 and 209.
                if (exist) stack++
            }
            return back
        }
    }

    /**
     * Accepts only packets on command 2 key -98.
     */
    private object Cmd2Key98Filter : Predicate<FcProtocolPacket> {
        override fun test(it: FcProtocolPacket): Boolean {
            return it.cmdId.toInt() == 2 && it.keyId.toInt() == -98
        }
    }

    /**
     * Maps the first payload byte to true when it is 0. An empty or null payload is a format
     * error.
     */
    private object BooleanFlagMapper : Function<FcProtocolPacket, Boolean> {
        override fun apply(it: FcProtocolPacket): Boolean {
            val data = it.keyData
            if (data == null || data.isEmpty()) {
                throw FcFormatException(it)
            }
            return data[0] == 0.toByte()
        }
    }

    /**
     * Thin adapter that passes the whole packet to AssistInfoParser.parseExerciseGoal.
     */
    private object ExerciseGoalMapper : Function<FcProtocolPacket, FcExerciseGoal> {
        override fun apply(it: FcProtocolPacket): FcExerciseGoal {
            return AssistInfoParser.parseExerciseGoal(it)
        }
    }

    /**
     * Returns the first payload byte as a signed Byte; an empty or null payload is a format error.
     */
    private object ByteValueMapper : Function<FcProtocolPacket, Byte> {

        override fun apply(it: FcProtocolPacket): Byte {
            val data = it.keyData
            if ((data == null || data.isEmpty())) {
                throw FcFormatException(it)
            }
            return data[0]
        }
    }

    /**
     * Needs at least 2 bytes. A first byte of 0 gives 0. Otherwise the second byte is returned
     * signed, so 01 FF gives -1.
     */
    private object IntegerValueMapper : Function<FcProtocolPacket, Int> {

        override fun apply(it: FcProtocolPacket): Int {
            val data = it.keyData
            if (data == null || data.size < 2) {
                throw FcFormatException(it)
            }
            return if (data[0] == 0.toByte()) {
                0
            } else {
                data[1].toInt()
            }
        }
    }

    /**
     * Needs 7 bytes: index, type, then a 2-byte width and a 2-byte height read by
     * ByteUtils.bytesToInt, then a corner byte.
     */
    private object LcdShapeMapper : Function<FcProtocolPacket, FcLcdShape> {
        override fun apply(it: FcProtocolPacket): FcLcdShape {
            val data = it.keyData
            if (data == null || data.size < 7) {
                throw FcFormatException(it)
            }
            val index = data[0].toUByte().toInt()
            val type = data[1].toUByte().toInt()
            val width = ByteUtils.bytesToInt(data, 2, 2, true)
            val height = ByteUtils.bytesToInt(data, 4, 2, true)
            val corner = data[6].toUByte().toInt()
            // Type 0 builds a rectangle with its corner. Any other type builds a circle from the
            // width alone, and height and corner are ignored. For example, 00 00 01 90 01 90 08
            // gives a 400 by 400 rectangle with corner 8.
            val shape = if (type == 0) FcShape.createRectangle(width, height, corner) else FcShape.createCircle(width)
            return FcLcdShape(
                index,
                shape
            )
        }
    }

    private object MedalAndSupportMapper : Function<FcProtocolPacket, FcMedalAndSupport> {
        override fun apply(it: FcProtocolPacket): FcMedalAndSupport {
            val data = it.keyData
            if (data == null || data.size < 2) {
                throw FcFormatException(it)
            }
            // Byte 1 only sizes the list. The loop reads as many 6-byte records as fit after
            // offset 2, whatever that count says.
            val supportCount = data[0].toUByte().toInt()
            val medalCount = data[1].toUByte().toInt()
            val list = ArrayList<FcMedal>(medalCount)
            val calendar = GregorianCalendar()
            var pos = 2
            // Each record: type, position, then the timestamp
            while (pos + 6 <= data.size) {
                // The timestamp starts 2 bytes into each record, after the type and position
                // bytes.
                val time = AssistInfoParser.parseTimestamp(data, pos + 2, calendar)
                val medalType = data[pos].toUByte().toInt()
                val medalPos = data[pos + 1].toUByte().toInt()
                list.add(
                    FcMedal(
                        medalType,
                        medalPos,
                        time
                    )
                )
                pos += 6
            }
            return FcMedalAndSupport(
                supportCount,
                list
            )
        }
    }

    /**
     * Any nonzero first byte means enabled. Start and end are read only when at least 5 bytes are
     * present and stay 0 otherwise. Both are passed through BytesModel.checkMinuteOfDay.
     */
    private object PowerSaveModeMapper : Function<FcProtocolPacket, FcPowerSaveMode> {
        override fun apply(it: FcProtocolPacket): FcPowerSaveMode {
            val data = it.keyData
            if (data == null || data.isEmpty()) {
                throw FcFormatException(it)
            }
            val enable = data[0].toUByte().toInt() > 0
            var startMinutes = 0
            var endMinutes = 0
            if (data.size >= 5) {
                var pos = 1
                startMinutes = (data[pos].toInt() and 0xFF) shl 8 or (data[pos + 1].toInt() and 0xFF)
                startMinutes = BytesModel.checkMinuteOfDay(startMinutes)
                pos += 2
                endMinutes = (data[pos].toInt() and 0xFF) shl 8 or (data[pos + 1].toInt() and 0xFF)
                endMinutes = BytesModel.checkMinuteOfDay(endMinutes)
            }
            return FcPowerSaveMode(
                enable,
                startMinutes,
                endMinutes
            )
        }
    }

    /**
     * Needs at least 16 bytes: a type byte, three 4-byte width and height pairs at offsets 1, 5
     * and 9, then one corner byte for each pair at offsets 13, 14 and 15.
     */
    private object AlbumShapeMapper : Function<FcProtocolPacket, FcAlbumShape> {
        override fun apply(it: FcProtocolPacket): FcAlbumShape {
            val data = it.keyData
            if (data == null || data.size < 16) {
                throw FcFormatException(it)
            }
            val type = data[0].toUByte().toInt()
            var width: Int
            var height: Int
            var corner: Int
            var pos = 1
            // The three sizes come first, their corners are stored at bytes 13..15
            width = ByteUtils.bytesToInt(data, pos, 2, true)
            pos += 2
            height = ByteUtils.bytesToInt(data, pos, 2, true)
            pos += 2
            corner = data[13].toUByte().toInt()
            // FcShape is given its arguments as type, height, width and corner, in that order, for
            // all three shapes.
            val shape1 = FcShape(
                type,
                height,
                width,
                corner
            )
            width = ByteUtils.bytesToInt(data, pos, 2, true)
            pos += 2
            height = ByteUtils.bytesToInt(data, pos, 2, true)
            pos += 2
            corner = data[14].toUByte().toInt()
            val shape2 = FcShape(
                type,
                height,
                width,
                corner
            )
            width = ByteUtils.bytesToInt(data, pos, 2, true)
            pos += 2
            height = ByteUtils.bytesToInt(data, pos, 2, true)
            // Offset 15 is the last of the three corner bytes and the last byte the length check
            // guarantees.
            corner = data[16 - 1].toUByte().toInt()
            val shape3 = FcShape(
                type,
                height,
                width,
                corner
            )
            return FcAlbumShape(
                shape1,
                shape2,
                shape3
            )
        }
    }

    /**
     * Thin adapter over AssistInfoParser.parseAlarms.
     */
    private object AlarmListMapper : Function<FcProtocolPacket, List<FcAlarm>> {
        override fun apply(it: FcProtocolPacket): List<FcAlarm> {
            return AssistInfoParser.parseAlarms(it)
        }
    }

    /**
     * Thin adapter over AssistInfoParser.parseSchedules.
     */
    private object ScheduleListMapper : Function<FcProtocolPacket, List<FcSchedule>> {
        override fun apply(it: FcProtocolPacket): List<FcSchedule> {
            return AssistInfoParser.parseSchedules(it)
        }
    }
}

/**
 * Reads one byte as 0 to 255, so byte -1 gives 255. An index past the end throws.
 */
private fun ByteArray.uint8(index: Int): Int = this[index].toInt() and 0xFF

/**
 * Big-endian 16-bit read from two bytes: 01 2C gives 300.
 */
private fun ByteArray.uint16(index: Int): Int = (uint8(index) shl 8) or uint8(index + 1)

/**
 * Big-endian 32-bit read. When the top bit is set, the shift reaches the sign bit and the result
 * is negative, so FF FF FF FF gives -1.
 */
private fun ByteArray.int32(index: Int): Int = (uint16(index) shl 16) or uint16(index + 2)
