/*
 * Wraps a BLE link to a FitCloud device and exposes the FcConnector API around it. A BaseConnector
 * owns the link, and a factory builds each FcConnection and feeds every received protocol packet
 * into one subject. That subject is parsed into message info and re-published. The feature and
 * ability objects get a reference back to this class and reach the device through operation(),
 * which routes each request onto the current connection unless an OTA is in progress. The init
 * block registers the pre-connected operations (auth first, then SDK function, user info, config
 * and time sync). The connect methods store auth and user data before starting the link, and
 * release() tears everything down.
 */
package com.pritezo.fitcloud.sdk.internal

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Environment
import android.service.notification.NotificationListenerService
import com.polidea.rxandroidble3.RxBleClient
import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.connector.FcDisconnectedReason
import com.pritezo.fitcloud.sdk.exception.FcAuthException
import com.pritezo.fitcloud.sdk.exception.FcDeviceBusyException
import com.pritezo.fitcloud.sdk.internal.ability.base.BatteryAbilityImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.ContactsAbilityImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.NotificationAbilityImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.RemindAbilityImpl
import com.pritezo.fitcloud.sdk.internal.ability.config.FunctionAbilityImpl
import com.pritezo.fitcloud.sdk.internal.ability.data.SportAbilityImpl
import com.pritezo.fitcloud.sdk.internal.adapter.FcNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcProtocolOperation
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.internal.connection.FcConnectionFactory
import com.pritezo.fitcloud.sdk.internal.operation.FcOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.FcConnector
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.dfu.FcDfuManager
import com.pritezo.fitcloud.sdk.v2.features.AudioDeviceFeature
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.DataSyncFeature
import com.pritezo.fitcloud.sdk.v2.features.FcBuiltInFeatures
import com.pritezo.fitcloud.sdk.v2.features.FcConfigFeature
import com.pritezo.fitcloud.sdk.v2.features.FcDataFeature
import com.pritezo.fitcloud.sdk.v2.features.FcMessageFeature
import com.pritezo.fitcloud.sdk.v2.features.FcMessageFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.FcNaviFeature
import com.pritezo.fitcloud.sdk.v2.features.FcOpusFeature
import com.pritezo.fitcloud.sdk.v2.features.FcProductionFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSensorGameFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSettingsFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSettingsFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.FcSpecialFeature
import com.pritezo.fitcloud.sdk.v2.features.FcSpecialFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.MessagePacketParser
import com.pritezo.fitcloud.sdk.v2.features.NaviCommandSender
import com.pritezo.fitcloud.sdk.v2.features.ProductionFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.SensorGameFeatureImpl
import com.pritezo.fitcloud.sdk.v2.features.builtin.AutoLanguageFeature
import com.pritezo.fitcloud.sdk.v2.features.builtin.GpsHotStartFeature
import com.pritezo.fitcloud.sdk.v2.features.builtin.MediaControlFeature
import com.pritezo.fitcloud.sdk.v2.features.builtin.TelephonyControlFeature
import com.pritezo.fitcloud.sdk.v2.features.builtin.aliagent.AliAgent
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.operation.AuthOperation
import com.pritezo.fitcloud.sdk.v2.operation.TimeSyncOperation
import com.pritezo.fitcloud.sdk.v2.operation.UserInfoOperation
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.pritezo.wearkit.base.BluetoothHelper
import com.pritezo.wearkit.base.ProcessLifecycleObserver
import com.pritezo.wearkit.base.connector.AuthMode
import com.pritezo.wearkit.base.connector.AutoReconnectMode
import com.pritezo.wearkit.base.connector.BaseConnector
import com.pritezo.wearkit.base.connector.ConnectorError
import com.pritezo.wearkit.base.connector.ConnectorState
import com.pritezo.wearkit.base.connector.DisconnectedReason
import com.pritezo.wearkit.base.rx.CompletableRetryDelay
import com.pritezo.wearkit.base.rx.CompletableRetryStrategy
import com.pritezo.wearkit.base.rx.ObservableRetryDelay
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.subjects.PublishSubject
import org.reactivestreams.Publisher
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * builtInFeatures may be null; then no optional feature is created, config cache flags default to
 * 0, and time auto-sync stays on. testStrictMode and testDeviceNameRegex are only forwarded to the
 * BaseConnector builder.
 */
class FcConnectorImpl(
    private val application: Application,
    rxBleClient: RxBleClient,
    processLifecycleObserver: ProcessLifecycleObserver,
    private val bluetoothHelper: BluetoothHelper,
    builtInFeatures: FcBuiltInFeatures?,
    testStrictMode: Boolean,
    testDeviceNameRegex: String?,
) : FcConnector {

    @Volatile
    private var otaIng: Boolean = false

    /**
     * The pending job that re-applies user info to a connected device. A new job disposes the old
     * one first, and close() disposes it, so at most one job runs.
     */
    private var userInfoDisposable: Disposable? = null

    /**
     * Handed to the connection factory, so each connection pushes received packets here. As a
     * PublishSubject it replays nothing: a subscriber only sees packets that arrive after it
     * subscribes.
     */
    private val protocolPacketSubject: PublishSubject<FcProtocolPacket> = PublishSubject.create()
    /**
     * Receives parsed messages from protocolSubscription and any message passed to
     * dispatchMessage().
     */
    internal val messageInfoSubject: PublishSubject<FcMessageInfo> = PublishSubject.create()

    /**
     * Shared schedulers; observeProtocolPacket() uses the receive callback scheduler, and
     * release() releases them.
     */
    private val schedulers: FcSchedulers = FcSchedulersProvider.get()

    /**
     * PACKET_SIZE (188) and the packet subject are given to every connection this factory builds.
     */
    private val connectionFactory = FcConnectionFactory(schedulers, PACKET_SIZE, protocolPacketSubject)
    /**
     * All link state, reconnects and pre-connected operations are delegated here. The main service
     * UUID and the two characteristic UUIDs are fixed, and "Fc#" prefixes its log tags.
     */
    internal val connector: BaseConnector<FcConnection> = BaseConnector.Builder(application, rxBleClient, processLifecycleObserver, bluetoothHelper, connectionFactory)
        .setMainServiceUUID(UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212"))
        .setMainCharacteristicUUID(
            UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb"),
            UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb")
        )
        .setTestStrictMode(testStrictMode)
        .setTestDeviceNameRegex(testDeviceNameRegex)
        .setTagPrefix("Fc#")
        .build()

    /**
     * One preferences file, chosen by FcSDK.WEARKIT_COMPAT, is shared by the config feature, GPS
     * hot start, the audio device feature and AuthOperation, so they all read and write the same
     * store.
     */
    private val preferences: SharedPreferences = application.getSharedPreferences(
        if (FcSDK.WEARKIT_COMPAT) "sp_wk_fc_sdk" else "fc_internal_storage", Context.MODE_PRIVATE
    )

    /**
     * Registered as a pre-connected operation in both branches of init, so it runs on every
     * connection, including in production test modes.
     */
    internal val configFeature = ConfigFeatureImpl(this, preferences, builtInFeatures?.cacheFlags ?: 0)
    private val batteryAbility = BatteryAbilityImpl(this, configFeature)
    private val remindAbility = RemindAbilityImpl(this, configFeature)
    private val contactsAbility = ContactsAbilityImpl(this, configFeature)
    private val notificationAbility = NotificationAbilityImpl(this, configFeature)
    private val functionAbility = FunctionAbilityImpl(configFeature)
    private val sportAbility = SportAbilityImpl(this)
    /**
     * Only created when a GPS hot start provider is given; otherwise null is passed on to
     * settingsFeature.
     */
    private val gpsHotStartFeature: GpsHotStartFeature? = builtInFeatures?.gpsHotStartProvider?.let {
        GpsHotStartFeature(application, this, preferences, it)
    }
    /**
     * Backs every bond-related member of this class: the auto-bond flag, the device that can bond,
     * and createBond/removeBond.
     */
    private val bondManager = AudioDeviceFeature(
        this,
        configFeature,
        application,
        bluetoothHelper.bluetoothAdapter,
        preferences
    )
    private val settingsFeature = FcSettingsFeatureImpl(this, configFeature, gpsHotStartFeature)

    /**
     * These features are built on first access, either through the public feature method or the
     * internal getter. LazyThreadSafetyMode.NONE adds no locking. The init block already forces
     * the message feature when media or music control is enabled.
     */
    private val messageFeatureLazy: Lazy<FcMessageFeatureImpl> = lazy(LazyThreadSafetyMode.NONE) {
        FcMessageFeatureImpl(this, configFeature)
    }
    private val dataFeatureLazy: Lazy<DataSyncFeature> = lazy(LazyThreadSafetyMode.NONE) {
        // autoSetTime defaults to true when builtInFeatures is null, matching the time-sync rule
        // in init.
        DataSyncFeature(this, configFeature, processLifecycleObserver, builtInFeatures?.autoSetTime ?: true)
    }
    private val specialFeatureLazy: Lazy<FcSpecialFeatureImpl> = lazy(LazyThreadSafetyMode.NONE) {
        FcSpecialFeatureImpl(this, configFeature)
    }
    private val productionFeatureLazy: Lazy<ProductionFeatureImpl> = lazy(LazyThreadSafetyMode.NONE) {
        // Reading the production feature also creates the data sync feature if it does not exist
        // yet.
        ProductionFeatureImpl(this, configFeature, dataFeatureLazy.value)
    }
    private val naviFeatureLazy: Lazy<NaviCommandSender> = lazy(LazyThreadSafetyMode.NONE) {
        NaviCommandSender(this)
    }

    /**
     * Holds the token and the bind/login flag that getDeviceToken() and isBindOrLogin() return.
     * updateAuth() reports whether anything changed.
     */
    private val authOperation = AuthOperation(preferences)
    private val userInfoOperation = UserInfoOperation()

    /**
     * The parser is subscribed during construction, so messages are parsed for the object's whole
     * lifetime until release() disposes the subscription. Kotlin initializes properties in
     * declaration order, so this must stay below protocolPacketSubject and schedulers. A null
     * parse result is dropped. An error ends the stream, and the empty handler only absorbs it.
     */
    private val packetDispatcher: MessagePacketParser = MessagePacketParser(this)
    private val protocolSubscription: Disposable = observeProtocolPacket().subscribe({
        val info = packetDispatcher.parseMessage(it)
        if (info != null) {
            messageInfoSubject.onNext(info)
        }
    }) {
        //do nothing
    }

    /**
     * These stay null unless enabled in builtInFeatures, and every delegating method uses ?. on
     * them. sensorGameFeature is lateinit and is only assigned when a sensor game API key is
     * given.
     */
    private var autoLanguageFeature: AutoLanguageFeature? = null
    private var mediaControlFeature: MediaControlFeature? = null
    private var telephonyControlFeature: TelephonyControlFeature? = null
    private lateinit var sensorGameFeature: FcSensorGameFeature
    private var aliAgentFeature: AliAgent? = null
    private var timeChangeReceiver: BroadcastReceiver? = null

    init {
        // With no builtInFeatures, none of the optional features below are created.
        builtInFeatures?.also {
            if (it.autoSetLanguage) {
                autoLanguageFeature = AutoLanguageFeature(application, this, settingsFeature)
            }
            // Either flag is enough to create the feature, and both are passed through. Passing
            // the message feature forces its lazy creation here.
            if (it.mediaControl || it.musicControl) {
                mediaControlFeature = MediaControlFeature(application, this, getMessageFeatureInternal(), it.mediaControl, it.musicControl)
            }
            if (it.telephonyControl) {
                telephonyControlFeature = TelephonyControlFeature(application, this)
            }
            val sensorGameApiKey = it.sensorGameApiKey
            // A null or empty key leaves sensorGameFeature unassigned.
            if (!sensorGameApiKey.isNullOrEmpty()) {
                sensorGameFeature = SensorGameFeatureImpl(application, sensorGameApiKey, settingsFeature)
            }
            if (it.aliAgent) {
                aliAgentFeature = AliAgent(application, this, configFeature)
            }
        }

        // One Retry is shared by several operations. It holds no state, and each execute() asks it
        // for a fresh retry handler.
        val retry = PreConnectedOperationImpl.Retry()
        // Auth is registered before every other pre-connected operation and uses the retry
        // strategy.
        connector.registerPreConnectedOperation(PreConnectedOperationImpl(authOperation, retry))
        // With either production test flag set, only auth and config are registered: no SDK
        // function, user info or time sync, and no time-change receiver.
        if (!FcSDK.ECG_PRODUCTION_TEST && !FcSDK.UPGRADE_PRODUCTION_TEST) {
            // A no-response operation carrying AssistInfoParser.setSdkFunction(), with the same
            // retry strategy.
            connector.registerPreConnectedOperation(PreConnectedOperationImpl(FcNoResponseOperation(AssistInfoParser.setSdkFunction()), retry))
            connector.registerPreConnectedOperation(PreConnectedOperationImpl(userInfoOperation, retry))
            connector.registerPreConnectedOperation(PreConnectedOperationImpl(configFeature, retry))
            // Time sync is registered without a retry strategy, so a failure is not retried by
            // PreConnectedOperationImpl.
            if (builtInFeatures == null || builtInFeatures.autoSetTime) {
                connector.registerPreConnectedOperation(PreConnectedOperationImpl(TimeSyncOperation()))
                // Re-sync the device time whenever the system time, date or time zone changes
                timeChangeReceiver = object : BroadcastReceiver() {
                    // Sends a fresh TimeSyncOperation through operation(). An error, for example
                    // no connection or an OTA in progress, is turned into completion. The
                    // disposable is not kept, so each send runs to its end on its own.
                    override fun onReceive(context: Context?, intent: Intent?) {
                        operation(TimeSyncOperation())
                            .ignoreElements()
                            .onErrorComplete()
                            .subscribe()
                    }
                }
                val intentFilter = IntentFilter(Intent.ACTION_TIME_CHANGED)
                intentFilter.addAction(Intent.ACTION_DATE_CHANGED)
                intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
                // Registered on the Application; release() unregisters it only when it was
                // created.
                application.registerReceiver(timeChangeReceiver!!, intentFilter)
            }
        } else {
            // In production test modes config is still sent on every connection.
            connector.registerPreConnectedOperation(PreConnectedOperationImpl(configFeature, retry))
        }
    }

    /**
     * Returns the connection's own Observable when a connection exists and otaIng is false.
     * Otherwise it returns an Observable that fails on subscribe instead of throwing here.
     * Example: during an OTA it fails with FcDeviceBusyException(1); with no connection it fails
     * with the connector's BLE disconnect exception.
     */
    fun <T : Any> operation(operation: FcOperation<T>): Observable<T> {
        connector.connection?.let {
            if (!otaIng) {
                return it.operation(operation)
            }
            return Observable.error(FcDeviceBusyException(1))
        }
        return Observable.error(connector.bleDisconnectException())
    }

    fun observeProtocolPacket(): Observable<FcProtocolPacket> {
        // Each call returns a new observable that delivers packets on the receive callback
        // scheduler.
        return protocolPacketSubject.observeOn(schedulers.receiveCallbackScheduler)
    }

    fun observeMessageInfo(): Observable<FcMessageInfo> {
        // No scheduler switch: parsed packets arrive on the receive callback scheduler, and
        // messages from dispatchMessage() arrive on the caller's thread.
        return messageInfoSubject
    }

    fun dispatchMessage(message: FcMessageInfo) {
        // Lets other code inject a message so subscribers receive it like a parsed device message.
        messageInfoSubject.onNext(message)
    }

    /**
     * These internal getters trigger the lazy creation described at the lazy properties. The
     * ability getters below return eagerly built objects.
     */
    internal fun getDataFeatureInternal(): DataSyncFeature {
        return dataFeatureLazy.value
    }

    internal fun getMessageFeatureInternal(): FcMessageFeatureImpl {
        return messageFeatureLazy.value
    }

    internal fun getSpecialFeatureInternal(): FcSpecialFeatureImpl {
        return specialFeatureLazy.value
    }

    internal fun getProductionFeatureInternal(): ProductionFeatureImpl {
        return productionFeatureLazy.value
    }

    internal fun getNaviFeatureInternal(): NaviCommandSender {
        return naviFeatureLazy.value
    }

    internal fun getBatteryAbility(): BatteryAbilityImpl {
        return batteryAbility
    }

    internal fun getRemindAbility(): RemindAbilityImpl {
        return remindAbility
    }

    internal fun getContactsAbility(): ContactsAbilityImpl {
        return contactsAbility
    }

    internal fun getNotificationAbility(): NotificationAbilityImpl {
        return notificationAbility
    }

    internal fun getFunctionAbility(): FunctionAbilityImpl {
        return functionAbility
    }

    internal fun getSportAbility(): SportAbilityImpl {
        return sportAbility
    }

    internal fun getAudioDeviceFeature(): AudioDeviceFeature {
        return bondManager
    }

    fun getApplication(): Application {
        return application
    }

    /**
     * Null while the connector has no connection; operation() relies on the same check.
     */
    val connection: FcConnection?
        get() = connector.connection

    override fun getConnectorState(): ConnectorState {
        return connector.state
    }

    override fun getDevice(): BluetoothDevice? {
        return connector.device
    }

    override fun bleDisconnectException(): BleException {
        return connector.bleDisconnectException()
    }

    override fun observerConnectorState(): Observable<ConnectorState> {
        return connector.observeState()
    }

    override fun observerConnectorError(): Observable<ConnectorError> {
        return connector.observeError()
    }

    override fun setAutoReconnectMode(mode: AutoReconnectMode) {
        connector.setAutoReconnectMode(mode)
    }

    override fun setAutoCreateBond(auto: Boolean) {
        // setAutoCreateBond and setAutoCreateBondClassic write the same flag, and deviceCanBond
        // and getClassicDevice read the same device.
        bondManager.autoBond = auto
    }

    override val deviceCanBond: BluetoothDevice?
        get() = bondManager.getConnectedRemoteDevice()

    override fun getClassicDevice(): BluetoothDevice? {
        return bondManager.getConnectedRemoteDevice()
    }

    override fun setAutoCreateBondClassic(autoBond: Boolean) {
        bondManager.autoBond = autoBond
    }

    override fun observeDeviceCanBond(): Observable<Optional<BluetoothDevice>> {
        return bondManager.observeDevice()
    }

    override fun isAutoCreateBond(): Boolean {
        return bondManager.autoBond
    }

    override fun settingsFeature(): FcSettingsFeature {
        return settingsFeature
    }

    override fun configFeature(): FcConfigFeature {
        return configFeature
    }

    override fun messageFeature(): FcMessageFeature {
        return messageFeatureLazy.value
    }

    override fun dataFeature(): FcDataFeature {
        return dataFeatureLazy.value
    }

    override fun specialFeature(): FcSpecialFeature {
        return specialFeatureLazy.value
    }

    override fun productionFeature(): FcProductionFeature {
        return productionFeatureLazy.value
    }

    override fun naviFeature(): FcNaviFeature {
        return naviFeatureLazy.value
    }

    override fun fcOpusFeature(): FcOpusFeature {
        // Not cached: each call builds a new FcOpusFeature over the connector.
        return FcOpusFeature(connector)
    }

    override fun sensorGameFeature(): FcSensorGameFeature {
        // Precondition: a non-empty sensor game API key was given. Otherwise the lateinit property
        // is unassigned and Kotlin throws UninitializedPropertyAccessException.
        return sensorGameFeature
    }

    override fun getConnectionId(): Int {
        // Identifies the current connection object by its hashCode, or 0 when there is none, so
        // callers can tell when a new connection replaced the old one.
        return connector.connection?.hashCode() ?: 0
    }

    override fun musicControlNotificationListenerService(service: NotificationListenerService?) {
        // These delegates do nothing when the related built-in feature was not enabled.
        mediaControlFeature?.setNotificationListenerService(service)
    }

    override fun mediaControlExitSilentMode() {
        mediaControlFeature?.exitSilentMode()
    }

    override fun telephonyControlPhoneStatePermission() {
        telephonyControlFeature?.checkInitialize()
    }

    override fun updateMediaPlayBack() {
        mediaControlFeature?.updateMediaPlayBack()
    }

    override fun getDeviceToken(): String? {
        return authOperation.token
    }

    override fun isBindOrLogin(): Boolean {
        return authOperation.bindOrLogin
    }

    override fun isOtaIng(): Boolean {
        return otaIng
    }

    /**
     * While set, every operation() call fails as busy, so it must be cleared once the OTA ends for
     * requests to reach the device again.
     */
    fun setOtaIng(value: Boolean) {
        Timber.tag(TAG).i("setIsOtaIng:$value")
        otaIng = value
    }

    override fun newDfuManager(dfuModel: Boolean, dfuFilePath: File?): FcDfuManager {
        return FcDfuManager(
            application,
            bluetoothHelper,
            this,
            dfuModel,
            dfuFilePath ?: application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        )
    }

    override fun connect(address: String, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float) {
        Timber.tag(TAG).i("connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f", address, userId, bindOrLogin, sex, age, height, weight)
        // Maps the flag to BIND or LOGIN with no token, then connects by address once auth and
        // user info are stored.
        val authMode = if (bindOrLogin) AuthMode.BIND else AuthMode.LOGIN
        connectWithCallback(authMode, null, userId, sex, age, height, weight) {
            connector.connect(address)
        }
    }

    override fun connect(address: String, authMode: AuthMode, token: String?, userId: String, sex: Boolean, age: Int, height: Float, weight: Float) {
        Timber.tag(TAG).i("connect address:%s userId:%s mode:%s sex:%b age:%d height:%f weight:%f", address, userId, authMode, sex, age, height, weight)
        // authChanged is false in upgrade production test mode. When auth changed and the link is
        // already at least PRE_CONNECTED, the connector gets a new pre-connected signal because
        // the link was set up with the old auth.
        val authChanged = authOperation.updateAuth(authMode, token, userId) && !FcSDK.UPGRADE_PRODUCTION_TEST
        Timber.tag(TAG).i("authChanged:%b", authChanged)
        if (authChanged && connector.state >= ConnectorState.PRE_CONNECTED) {
            connector.newPreConnectedSignal()
        }
        val userInfoChanged = userInfoOperation.setUserInfo(sex, age, height, weight) && !FcSDK.UPGRADE_PRODUCTION_TEST
        val state = connector.state
        Timber.tag(TAG).i("userInfoChanged:%b state:%s", userInfoChanged, state)
        // Changed user info on a live link is sent again. The job starts from the current state
        // and waits for CONNECTED, failing if the state drops below PRE_CONNECTED or 30 seconds
        // pass. Example: state PRE_CONNECTED, then CONNECTED arrives, so the info is sent.
        if (userInfoChanged && state >= ConnectorState.PRE_CONNECTED) {
            userInfoDisposable?.dispose()
            userInfoDisposable = observerConnectorState()
                .startWithItem(state)
                .filter(ConnectedStatePredicate)
                .firstOrError()
                .timeout(30, TimeUnit.SECONDS)
                .flatMapCompletable(UserInfoApplyMapper(this))
                .doOnSubscribe(ApplyUserInfoStartLogger)
                .doOnDispose(ApplyUserInfoCancelAction)
                .subscribe(ApplyUserInfoSuccessAction, UserInfoErrorLogger::logError)
        }
        // The connect call happens whether or not anything changed; only the re-apply steps above
        // depend on the flags.
        connector.connect(address)
    }

    override fun connect(device: RxBleDevice, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float) {
        Timber.tag(TAG).i("connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f", device.macAddress, userId, bindOrLogin, sex, age, height, weight)
        val authMode = if (bindOrLogin) AuthMode.BIND else AuthMode.LOGIN
        connectWithCallback(authMode, null, userId, sex, age, height, weight) {
            // Same flow as the address variant, but connects to a given RxBleDevice.
            connector.connect(device)
        }
    }

    override fun connect(device: BluetoothDevice, userId: String, bindOrLogin: Boolean, sex: Boolean, age: Int, height: Float, weight: Float) {
        Timber.tag(TAG).i("connect address:%s userId:%s bindOrLogin:%b sex:%b age:%d height:%f weight:%f", device.address, userId, bindOrLogin, sex, age, height, weight)
        val authMode = if (bindOrLogin) AuthMode.BIND else AuthMode.LOGIN
        connectWithCallback(authMode, null, userId, sex, age, height, weight) {
            // Same flow, connecting to a given BluetoothDevice.
            connector.connect(device)
        }
    }

    /**
     * Updates auth and user info, re-applying them to an already connected device when they changed,
     * then runs [connectionCallback].
     */
    fun connectWithCallback(authMode: AuthMode, token: String?, userId: String, sex: Boolean, age: Int, height: Float, weight: Float, connectionCallback: () -> Unit) {
        val authChanged = authOperation.updateAuth(authMode, token, userId) && !FcSDK.UPGRADE_PRODUCTION_TEST
        Timber.tag(TAG).i("authChanged:%b", authChanged)
        // Same auth rule as connect(address, authMode, ...): no change is reported in upgrade
        // production test mode.
        if (authChanged && connector.state >= ConnectorState.PRE_CONNECTED) {
            connector.newPreConnectedSignal()
        }
        val userInfoChanged = userInfoOperation.setUserInfo(sex, age, height, weight) && !FcSDK.UPGRADE_PRODUCTION_TEST
        val state = connector.state
        Timber.tag(TAG).i("userInfoChanged:%b state:%s", userInfoChanged, state)
        if (userInfoChanged && state >= ConnectorState.PRE_CONNECTED) {
            // Disposing the previous job first keeps at most one user-info apply running.
            userInfoDisposable?.dispose()
            userInfoDisposable = observerConnectorState()
                .startWithItem(state)
                .filter(ConnectedStatePredicate)
                .firstOrError()
                .timeout(30, TimeUnit.SECONDS)
                .flatMapCompletable(UserInfoApplyMapper(this))
                .doOnSubscribe(ApplyUserInfoStartLogger)
                .doOnDispose(ApplyUserInfoCancelAction)
                .subscribe(ApplyUserInfoSuccessAction, UserInfoErrorLogger::logError)
        }
        // Runs last, so the connect it performs already sees the updated auth and user info.
        connectionCallback.invoke()
    }

    override fun reconnect() {
        connector.reconnect()
    }

    override fun disconnect() {
        // Uses customType 0, which getDisconnectedReason() reports as DISCONNECT_TEMPORARY.
        connector.disconnect(DisconnectedReason.ActiveDisconnect(true, 0))
    }

    fun disconnectTemporarily() {
        // Uses customType 1, which getDisconnectedReason() reports as DISCONNECT_DFU.
        connector.disconnect(DisconnectedReason.ActiveDisconnect(false, 1))
    }

    override fun close() {
        // close() only stops the connector and the user-info job. The receiver, features and
        // schedulers stay until release().
        connector.close()
        userInfoDisposable?.dispose()
    }

    override fun setUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): Completable {
        // The values are stored at once, so later pre-connected runs use them too. They are only
        // sent when the returned Completable is subscribed, and sending follows operation()'s busy
        // and no-connection rules.
        userInfoOperation.setUserInfo(sex, age, height, weight)
        return operation(userInfoOperation).ignoreElements()
    }

    override fun createBond(): Single<Optional<BluetoothDevice>> {
        return bondManager.bondCurrentDevice()
    }

    override fun removeBond(): Single<Optional<BluetoothDevice>> {
        return bondManager.removeCurrentBond()
    }

    override fun registerPreConnectedOperation(operation: BaseConnector.PreConnectedOperation<in FcConnection>) {
        connector.registerPreConnectedOperation(operation)
    }

    override fun getNextRetryTime(): Long {
        return connector.nextRetryTime
    }

    override fun getDisconnectedReason(): FcDisconnectedReason {
        // Translates the connector's reason into the SDK enum. Example: Interrupted with an
        // FcAuthException whose reason is 1 gives AUTH_LOGIN_FAILED, any other auth reason gives
        // AUTH_BIND_FAILED, and a non-auth cause gives ERROR_UNKNOWN.
        return when (val reason = connector.disconnectedReason) {
            DisconnectedReason.InitState -> FcDisconnectedReason.INIT_STATE
            DisconnectedReason.BtDisabled -> FcDisconnectedReason.BT_DISABLED
            DisconnectedReason.ActiveClose -> FcDisconnectedReason.ACTIVE_CLOSE
            is DisconnectedReason.ActiveDisconnect -> {
                if (reason.customType == 1) FcDisconnectedReason.DISCONNECT_DFU else FcDisconnectedReason.DISCONNECT_TEMPORARY
            }
            is DisconnectedReason.Interrupted -> {
                when (val cause = reason.cause) {
                    is FcAuthException -> {
                        if (cause.reason.toInt() == 1) FcDisconnectedReason.AUTH_LOGIN_FAILED
                        else FcDisconnectedReason.AUTH_BIND_FAILED
                    }
                    else -> FcDisconnectedReason.ERROR_UNKNOWN
                }
            }
            else -> FcDisconnectedReason.ERROR_UNKNOWN
        }
    }

    fun release() {
        // close() runs first to stop the link and the user-info job. Then the receiver, features,
        // schedulers and packet subscription are released, and the connector itself is released
        // last.
        close()
        timeChangeReceiver?.also {
            application.unregisterReceiver(it)
        }
        bondManager.release()
        schedulers.release()
        protocolSubscription.dispose()
        settingsFeature.release()
        autoLanguageFeature?.release()
        mediaControlFeature?.release()
        telephonyControlFeature?.release()
        aliAgentFeature?.release()
        gpsHotStartFeature?.release()
        configFeature.release()
        connector.release()
    }

    protected fun finalize() {
        Timber.tag(TAG).i("finalize %d", hashCode())
    }

    companion object {
        const val TAG = "Fc#Connector"

        /**
         * Given to FcConnectionFactory for every connection.
         */
        const val PACKET_SIZE = 188

        const val FLAG_OFF = 0
        const val FLAG_ON = 1
    }

    /**
     * Adapts a protocol operation into a pre-connected step. It runs directly on the connection
     * passed in, so it does not go through the otaIng check in operation().
     */
    class PreConnectedOperationImpl @JvmOverloads constructor(
        private val operation: FcProtocolOperation<*>,
        private val retryStrategy: CompletableRetryStrategy? = null
    ) : BaseConnector.PreConnectedOperation<FcConnection> {

        override fun execute(connector: BaseConnector<out FcConnection>, connection: FcConnection): Completable {
            // Responses are discarded; only completion or error matters to the connector.
            val completable = connection.operation(operation).ignoreElements()
            return if (retryStrategy != null) {
                // Each execute() calls create() again, so retry bookkeeping does not carry over
                // between connections.
                completable.retryWhen(retryStrategy.create())
            } else {
                completable
            }
        }

        /**
         * Retries a pre-connected operation unless authentication failed.
         */
        class Retry : CompletableRetryStrategy {
            override fun create(): Function<Flowable<Throwable>, Publisher<*>> {
                return CompletableRetryDelay(3, 3000) { it !is FcAuthException }
            }
        }
    }

    /**
     * Lets CONNECTED through and skips states between PRE_CONNECTED and CONNECTED. Any state below
     * PRE_CONNECTED throws, so firstOrError() fails at once instead of waiting for a link that is
     * gone.
     */
    private object ConnectedStatePredicate : Predicate<ConnectorState> {
        override fun test(it: ConnectorState): Boolean {
            if (it < ConnectorState.PRE_CONNECTED) throw IllegalStateException()
            return it == ConnectorState.CONNECTED
        }
    }

    /**
     * Used as the error handler of the user-info job; errors are only logged.
     */
    private object UserInfoErrorLogger {
        fun logError(it: Throwable) {
            Timber.tag(TAG).w(it, "applyUserInfo error")
        }
    }

    /**
     * This and the two objects below only log the start, cancel and success of the user-info job.
     * They hold no state, so one instance serves every job.
     */
    private object ApplyUserInfoStartLogger : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            Timber.tag(TAG).i("applyUserInfo start")
        }
    }

    private object ApplyUserInfoCancelAction : Action {
        override fun run() {
            Timber.tag(TAG).i("applyUserInfo cancel")
        }
    }

    private object ApplyUserInfoSuccessAction : Action {
        override fun run() {
            Timber.tag(TAG).i("applyUserInfo success")
        }
    }

    /**
     * Ignores the state it receives and sends the owner's current userInfoOperation through
     * owner.operation(), so the busy and no-connection rules apply. As a nested class it can read
     * the owner's private field.
     */
    private class UserInfoApplyMapper(
        private val owner: FcConnectorImpl,
    ) : Function<ConnectorState, CompletableSource> {

        override fun apply(connectorState: ConnectorState): CompletableSource {
            return applyUserInfoWithRetry(connectorState)
        }

        private fun applyUserInfoWithRetry(connectorState: ConnectorState): CompletableSource {
            return owner.operation(owner.userInfoOperation)
                .retryWhen(ObservableRetryDelay(3, 1000, NotBleDisconnectPredicate))
                .ignoreElements()
        }

        /**
         * True for every error except BleDisconnectedException.
         */
        private object NotBleDisconnectPredicate : Predicate<Throwable> {
            override fun test(it: Throwable): Boolean {
                return it !is BleDisconnectedException
            }
        }
    }
}
