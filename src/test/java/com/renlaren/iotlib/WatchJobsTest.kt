/*
 * Robolectric tests that run the watch jobs through the app's own managers, services and receivers
 * against a FakeWatch, which answers packets and records the ones it is sent. The companion starts
 * one local BackendServer on a temporary data directory that holds a single weather city, and
 * points the anyloop.api.url property at it. setUp clears the app singletons, logs in a new user
 * per test, stores the watch as that user's device and grants the phone permissions. connect then
 * links the device the way the app does at start, and tearDown closes the link and waits until the
 * SDK reports it down. Tests send packets with watch.send, look up sent ones by command and key
 * with watch.sent, and check the database, the backend's files or Android shadows.
 */
package com.renlaren.iotlib

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.telephony.TelephonyManager
import app.ble.connect.BleConnectService
import app.sdk.SdkManager
import com.pritezo.fitcloud.sdk.FakeWatch
import com.pritezo.fitcloud.sdk.FakeWatch.Companion.packet
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.config.FcFunctionConfig
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.renlaren.baselib.base.utils.LocationHelper
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.SleepImpl
import com.renlaren.databaselib.table.User
import com.renlaren.devicemodule.activity.TakePhotoActivity
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.service.NotificationService
import com.renlaren.devicemodule.service.PhoneReceiver
import com.renlaren.devicemodule.service.PhoneStateMonitor
import com.renlaren.devicemodule.utils.SwitchStatusUtils
import com.renlaren.devicemodule.utils.WeatherSyncManager
import com.renlaren.homemodule.home.sport.ShadowLocationServices
import com.renlaren.iotlib.bean.MusicInfoBean
import com.renlaren.iotlib.sdk.FCFitCloudSdk
import com.renlaren.iotlib.sync.DataSyncManager
import com.renlaren.iotlib.sync.TimeChangedReceiver
import entity.DeviceInfo
import entity.SettingRecord
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import java.io.ByteArrayOutputStream
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The watch jobs O1–O3, O7, O9–O14 from the app's own entry points, with a FitCloud watch played
 * through the RxAndroidBle stand-in over Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner::class)
class WatchJobsTest {

    /**
     * The companion is shared by every test in the class. count gives each test a new user id and
     * watch address, while all tests share one server and one data directory.
     */
    companion object {
        private var count = 0
        private val dataDir = Files.createTempDirectory("backend")

        init {
            // One city, so any position is answered with it.
            dataDir.resolve("weather.json").toFile().writeText(
                """{"cities":[{"name":"Lyon","lat":"45.76","lon":"4.83","temp":"21","tempMax":"25","tempMin":"14","pressure":"1012","icon":"104","windScale":"3"}]}"""
            )
            // The server's base URL, on whatever port it got, goes into anyloop.api.url. The app's
            // network code uses it, and the upload test reads it to call the backend directly.
            val server = BackendServer.start(0, dataDir)
            System.setProperty("anyloop.api.url", server.baseUrl())
        }
    }

    private lateinit var app: Application
    private lateinit var watch: FakeWatch
    private lateinit var userId: String
    /**
     * A getter, so each use reads the SDK from SdkManager's current instance instead of one
     * captured before the singletons were reset.
     */
    private val sdk get() = SdkManager.getInstance().fitCloudSdk

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // A process starts these once, over the SDKs its Application made; each test's
        // Application makes new ones, so the singletons start afresh too.
        BleConnectService.instance = null
        DeviceObserver.instance = null
        DataSyncManager.instance = null
        WeatherSyncManager.instance = null
        PhoneStateMonitor.instance = null
        LocationHelper.instance = null
        // count goes up before use, so the first test is u1 with a MAC ending in 01. %02X gives
        // two hex digits only up to 255, and a larger count would make the address longer.
        count++
        userId = "u$count"
        watch = FakeWatch(app, String.format(Locale.ROOT, "C0:11:22:33:44:%02X", count))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.SEND_SMS,
            Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)
        // The birthday is 34 years and 10 days before now, so the computed age is 34, which the O1
        // test expects in the user packet.
        val user = User().apply {
            setUserId(this@WatchJobsTest.userId); setName("Ann"); setSex(1); setHeight(175.0); setWeight(70.0)
            setBirthday(GregorianCalendar().apply { add(Calendar.YEAR, -34); add(Calendar.DAY_OF_MONTH, -10) }.timeInMillis.toString())
        }
        UserService.getInstance().login(user)
        // The device row ties the watch's MAC to this user as not unbound, so connect has a
        // current device to find.
        DeviceImpl.saveDevice(DeviceInfo().apply {
            this.userId = this@WatchJobsTest.userId
            macAddress = watch.mac
            name = "FW13F0"
            deviceModel = "13F0"
            deviceUuid = watch.mac
            deviceClass = 0
            isUnbind = 0
            lastTime = System.currentTimeMillis().toString()
        })
    }

    @After
    fun tearDown() {
        // The link is closed from both ends: the watch disconnects and the SDK's connector closes.
        // The test then waits up to 5 s for isConnected to turn false, so the next test starts
        // without a link.
        watch.disconnect()
        (sdk as FCFitCloudSdk).sdkWrap.connector.close()
        watch.await(5000) { !sdk.isConnected() }
    }

    /** O1's own path: the app's current device is connected the way the app does at start. */
    private fun connect() {
        // The user is loaded before the stored device is connected. The wait, up to 15 s, needs
        // both the SDK link and the observer's device with connectState 1.
        DeviceObserver.getInstance().loadUserInfo()
        DeviceObserver.getInstance().syncCurrentDevice()
        watch.acceptConnection()
        watch.await(15000) { sdk.isConnected() && DeviceObserver.getInstance().device?.connectState == 1 }
    }

    /**
     * Settings are keyed by the watch's MAC and the user id together, the same pair the device
     * features read them under.
     */
    private fun setting(key: String, value: String) {
        SettingImpl.saveSetting(SettingRecord(watch.mac, userId, key, value))
    }

    @Test
    fun o1_connectsTheCurrentDevice_asTheStoredUser_thenSendsGoalAndAsksAlarms() {
        // The watch's serial number, bytes 28-31 of its info (F2: the device keeps it, the hub shows it).
        watch.deviceInfoBytes = FakeWatch.deviceInfo().also { byteArrayOf(0x20, 0x24, 0x06, 0x15).copyInto(it, 28) }
        connect()
        // The stored serial is the four bytes at offset 28 written as hex digits, so 0x20 0x24
        // 0x06 0x15 gives "20240615".
        watch.await { DeviceImpl.getDeviceByMac(userId, watch.mac)?.snNum == "20240615" }
        // The stored user's id, age, height and weight (the link's own steps are FcWatchLinkTest's).
        val login = watch.sent(3, 3).single().keyData!!
        assertEquals(userId, String(login, 1, login[0].toInt()))
        // Sex 1, age 34, height 175 and weight 70 are one byte each. 175 does not fit a signed
        // byte, hence toByte.
        assertArrayEquals(byteArrayOf(1, 34, 175.toByte(), 70), watch.sent(2, 0x16).single().keyData)
        // After the link is up: the step target (the default 8000) and the alarms.
        watch.await { watch.sent(2, 6).isNotEmpty() && watch.sent(2, 3).isNotEmpty() }
        val goal = watch.sent(2, 6).last().keyData!!
        // The goal is read as a big-endian 32-bit int. Each byte is masked with 0xFF before
        // shifting so a negative byte cannot spread its sign, and 00 00 1F 40 gives 8000.
        assertEquals(8000, ((goal[0].toInt() and 0xFF) shl 24) or ((goal[1].toInt() and 0xFF) shl 16) or ((goal[2].toInt() and 0xFF) shl 8) or (goal[3].toInt() and 0xFF))
    }

    /**
     * One record block is built from the encoded start time, then a 4-byte header whose second
     * byte is the item count and third the interval in minutes, then the items. The count and the
     * interval must each fit in one byte.
     */
    private fun block(day: Calendar, hour: Int, intervalMinutes: Int, items: ByteArray, minute: Int = 0): ByteArray {
        val time = AssistInfoParser.encodeTime(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), hour, minute, 0)
        return time + byteArrayOf(0, items.size.toByte(), intervalMinutes.toByte(), 0) + items
    }

    /**
     * Builds the watch's answers for a sync. Type 1 is step items hourly from 09:00, type 2 is the
     * sleep block (by default hourly from 01:00), and type 3 is heart-rate items every 5 minutes
     * from 08:00.
     */
    private fun syncAnswers(day: Calendar, sleep: ByteArray = block(day, 1, 60, byteArrayOf(1, 1, 2, 2, 3, 2))): (FcProtocolPacket) -> List<FcProtocolPacket> {
        val payloads = mapOf(
            1 to block(day, 9, 60, byteArrayOf(0, 120, 1, 44)),            // 120 and 300 steps
            2 to sleep,                                                   // by default 01:00-07:00
            3 to block(day, 8, 5, byteArrayOf(70, 90, 80))
        )
        // total is the byte length of all three blocks together, given back to the (5, 5) request
        // before any transfer starts.
        val total = payloads.values.sumOf { it.size }
        return { p ->
            val cmd = p.cmdId.toInt()
            val key = p.keyId.toInt() and 0xFF
            when {
                cmd == 5 && key == 5 -> listOf(packet(5, 6, int32(total)))
                cmd == 5 && key == 1 -> {
                    // The first payload byte picks the record type. The answer is a start packet,
                    // a data packet only when there is data, and an end packet carrying the
                    // length, so an unknown type yields an empty transfer.
                    val data = payloads[p.keyData!![0].toInt()] ?: ByteArray(0)
                    listOfNotNull(packet(5, 7), if (data.isEmpty()) null else packet(5, 0x30, data), packet(5, 8, int32(data.size)))
                }
                // The (5, 33) request gets 420 as a 32-bit int followed by 28 zero bytes. Any
                // other packet falls to the watch's default answer.
                cmd == 5 && key == 33 -> listOf(packet(5, 34, int32(420) + ByteArray(28)))
                else -> watch.defaultAnswer(p)
            }
        }
    }

    /**
     * Big-endian bytes, where toByte keeps the low 8 bits of each shift. For example, 8000 gives
     * 00 00 1F 40.
     */
    private fun int32(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())

    /** O2, then O3: what the sync pulled is uploaded to the account's backend by itself. */
    @Test
    fun o2_pullsStepsSleepAndHeartRateIntoTheDatabase_andO3_uploadsThem() {
        // The test logs in on the backend with the user id as a third-party token and stores the
        // returned token in HeaderAgent, so the automatic upload is accepted.
        val login = java.net.URL(System.getProperty("anyloop.api.url") + "api/user/loginByThirdToken").openConnection() as java.net.HttpURLConnection
        login.requestMethod = "POST"; login.doOutput = true; login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write("{\"token\":\"$userId\",\"loginType\":\"1\"}".toByteArray()) }
        val results = com.google.gson.JsonParser.parseString(login.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject.getAsJsonObject("results")
        com.renlaren.net.utils.HeaderAgent.getInstance()!!.userToken = results.get("token").asString
        // Steps, sleep and heart rate only (feature 0), in their plain record formats.
        watch.deviceInfoBytes = FakeWatch.deviceInfo(features = intArrayOf(0))
        connect()
        // The sync covers yesterday's records, and the stored date is formatted in the default
        // locale and zone the app's lookups use.
        val day = GregorianCalendar().apply { add(Calendar.DAY_OF_MONTH, -1) }
        watch.answer = syncAnswers(day)
        DataSyncManager.getInstance().startSync()
        val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.time)
        watch.await(20000) { !DataSyncManager.getInstance().isSyncing && HeartRateImpl.getDayHeartRateByDate(userId, date, watch.mac) != null }
        val hr = HeartRateImpl.getDayHeartRateByDate(userId, date, watch.mac)!!
        // Heart-rate items 70, 90 and 80 give a maximum of 90 and a minimum of 70. Step bytes
        // 0,120 and 1,44 read as 16-bit values are 120 and 1×256+44=300, and together 420.
        assertEquals(90, hr.max_hr)
        assertEquals(70, hr.min_hr)
        assertEquals(420, ActiveImpl.getStepDailyDataByDate(userId, date, watch.mac)!!.totalSteps)
        val sleepDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.time)
        val sleep = SleepImpl.getDaySleepData(userId, sleepDate, watch.mac)!!
        // Six hourly sleep items 1,1,2,2,3,2 are expected to total 5 h, with deep 2 h from the two
        // 1s and light 3 h from the three 2s. The single item of status 3 is left out of the
        // total.
        assertEquals(5 * 3600, sleep.total_duration)
        // status 1 is deep sleep, 2 light (the day's totals as the stored items have them)
        assertEquals(2 * 3600, sleep.deep_duration)
        assertEquals(3 * 3600, sleep.light_duration)
        // Every record type was asked for, and each transfer confirmed.
        assertEquals(listOf(1, 2, 3), watch.sent(5, 1).map { it.keyData!![0].toInt() })
        assertTrue(watch.sent(5, 32).all { it.keyData!![0].toInt() == 0 })
        // The upload is visible as the backend writing health-sleep.json in its data directory,
        // holding deepDuration 7200, which is the 2 h of deep sleep in seconds.
        val uploaded = dataDir.resolve("health-sleep.json").toFile()
        watch.await(10000) { uploaded.exists() && uploaded.readText().contains("\"deepDuration\":7200") }
    }

    /** The watch hands a night over in two parts, 22:59-23:59 and 00:00-02:00: the morning's day keeps both. */
    @Test
    fun o2_keepsBothPartsOfANightSplitAtMidnight() {
        watch.deviceInfoBytes = FakeWatch.deviceInfo(features = intArrayOf(0))
        connect()
        val evening = GregorianCalendar().apply { add(Calendar.DAY_OF_MONTH, -2) }
        val day = GregorianCalendar().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // Sleep comes in two blocks: one 60-minute item from 22:59 two days ago, then two items
        // from 00:00 yesterday. A total of 3 h shows that the evening hour is kept under the
        // morning's date.
        watch.answer = syncAnswers(day, block(evening, 22, 60, byteArrayOf(2), 59) + block(day, 0, 60, byteArrayOf(1, 2)))
        DataSyncManager.getInstance().startSync()
        val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(day.time)
        watch.await(20000) { !DataSyncManager.getInstance().isSyncing && SleepImpl.getDaySleepData(userId, date, watch.mac) != null }
        assertEquals(3 * 3600, SleepImpl.getDaySleepData(userId, date, watch.mac)!!.total_duration)
    }

    @Test
    @Config(shadows = [ShadowLocationServices::class])
    fun o7_sendsTheWeatherOfThePhonesPlaceToTheWatch() {
        connect()
        // The weather setting is turned on and a GPS fix is placed at the one stored city's
        // coordinates, with location services shadowed. The sync is then forced.
        setting("setting_weather", "true")
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.76; longitude = 4.83 })
        WeatherSyncManager.getInstance().startSync(true)
        watch.await(15000) { watch.sent(2, 0x08).isNotEmpty() }
        // windowed(3) looks for the three bytes next to each other anywhere in the packet, so
        // their offset does not matter.
        val weather = watch.sent(2, 0x08).last().keyData!!
        // Today's code (104 -> 3, cloudy), low 14 and high 25 are in the packet.
        assertTrue(weather.toList().windowed(3).contains(listOf<Byte>(3, 14, 25)))
    }

    @Test
    fun o9_forwardsAPhoneNotificationToTheWatch() {
        // The watch shows LinkedIn's and WhatsApp's notifications (flags 6 and 9); the app's notifications are on, with the system's notification access.
        watch.notificationBytes = byteArrayOf(0, 0, 2, 0x40, 0, 0, 0, 0)
        connect()
        setting("setting_notification", "true")
        // Notification access comes from listing the service in the secure setting. The service is
        // built with Robolectric and handed a posted notification directly, without the system
        // delivering it.
        android.provider.Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            android.content.ComponentName(app, NotificationService::class.java).flattenToString())
        val service = org.robolectric.Robolectric.buildService(NotificationService::class.java).create().get()
        val notification = android.app.Notification.Builder(app, "msg").setContentTitle("Bob").setContentText("see you at 8").build()
        service.onNotificationPosted(android.service.notification.StatusBarNotification("com.linkedin.android", "com.linkedin.android",
            1, null, 0, 0, 0, notification, android.os.Process.myUserHandle(), System.currentTimeMillis()), null)
        watch.await { watch.sent(4, 9).isNotEmpty() }
        val data = watch.sent(4, 9).single().keyData!!
        // Both the text and the title must appear in the UTF-8 payload.
        assertTrue(String(data, Charsets.UTF_8).contains("see you at 8"))
        assertTrue(String(data, Charsets.UTF_8).contains("Bob"))
    }

    @Test
    fun o10_sendsTheTrack_andTheWatchKeysControlThePhone() {
        connect()
        sdk.setMusicInfo(MusicInfoBean().apply { title = "Song"; artist = "Band"; duration = 200_000 }, null)
        watch.await { watch.sent(2, 0x94).isNotEmpty() }
        val info = watch.sent(2, 0x94).single().keyData!!
        // Byte 0 is the title's length and byte 1 the artist's length. The title starts at offset
        // 6 and the artist follows right after it, so "Song" is bytes 6 to 9 and "Band" is bytes
        // 10 to 13.
        assertEquals("Song", String(info, 6, info[0].toInt()))
        assertEquals("Band", String(info, 6 + info[0].toInt(), info[1].toInt()))
        // Volume up on the watch raises the phone's music volume.
        val audio = app.getSystemService(AudioManager::class.java)
        // The volume starts at 5 so that a rise shows, and the later assert expects exactly 6, one
        // step.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        watch.send(packet(7, 3, byteArrayOf(5)))
        watch.await { audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 5 }
        // Play/pause while the player is paused plays, and Next skips: each key once, volume one step.
        com.renlaren.iotlib.utils.MusicControl.getInstance().playState = com.renlaren.iotlib.utils.MusicControl.STATE_PAUSE
        val keys = shadowOf(audio)
        keys.clearDispatchedMediaKeyEvents()
        watch.send(packet(7, 3, byteArrayOf(0)))
        watch.send(packet(7, 3, byteArrayOf(3)))
        watch.await { keys.dispatchedMediaKeyEvents.any { it.keyCode == android.view.KeyEvent.KEYCODE_MEDIA_NEXT } }
        // The pause and the always-true await leave room for late key events before the exact
        // lists are compared.
        Thread.sleep(300)
        watch.await { true }
        // Only ACTION_DOWN events are kept, so each key press counts once whatever up events
        // follow.
        assertEquals(listOf(android.view.KeyEvent.KEYCODE_MEDIA_PLAY, android.view.KeyEvent.KEYCODE_MEDIA_NEXT),
            keys.dispatchedMediaKeyEvents.filter { it.action == android.view.KeyEvent.ACTION_DOWN }.map { it.keyCode })
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        // Then the watch still reaches the phone: it finds it.
        watch.send(packet(2, 0x3C))
        watch.await { shadowOf(app.getSystemService(android.os.Vibrator::class.java)).isVibrating }
    }

    @Test
    fun o11_sendsTheIncomingCall_andAnswersTheCallerWithTheWatchesText() {
        // The watch has call reminders on; the app keeps that switch when it reads the watch's config.
        watch.notificationBytes = byteArrayOf(0, 0, 0, 1, 0, 0, 0, 0)
        connect()
        // The call-reminder switch must be read from the watch's config before the phone rings, or
        // the call would not be forwarded.
        watch.await { SwitchStatusUtils.getPhoneStatus().isPhoneOpen }
        PhoneStateMonitor.getInstance().registerPhoneListener()
        // The ring reaches the app two ways: through the phone-state listener and through
        // PhoneReceiver with the ringing extras, both carrying the same number.
        PhoneStateMonitor.getInstance().listener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "10086")
        PhoneReceiver().onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "10086"))
        watch.await { watch.sent(4, 1).isNotEmpty() }
        assertTrue(String(watch.sent(4, 1).single().keyData!!).contains("10086"))
        // The watch hangs up with a text for the caller.
        watch.send(packet(2, 0x95, byteArrayOf(4) + "Busy".toByteArray()))
        // The hang-up packet carries one byte before the reply text. The text is expected to go
        // out as an SMS to the caller's number.
        val sms = shadowOf(android.telephony.SmsManager.getDefault())
        watch.await { sms.lastSentTextMessageParams != null }
        assertEquals("10086", sms.lastSentTextMessageParams.destinationAddress)
        assertEquals("Busy", sms.lastSentTextMessageParams.text)
    }

    @Test
    fun o12_aTimeChangeSendsThePhones12HourSettingToTheWatch() {
        // The phone starts on 24-hour time, and the wait for the alarms request shows that the
        // post-connect setup has run.
        android.provider.Settings.System.putString(app.contentResolver, android.provider.Settings.System.TIME_12_24, "24")
        connect()
        watch.await { watch.sent(2, 3).isNotEmpty() }
        // Earlier (2, 0x18) packets are counted, so only ones sent after the switch to 12-hour
        // time are checked for flag 2.
        val before = watch.sent(2, 0x18).size
        android.provider.Settings.System.putString(app.contentResolver, android.provider.Settings.System.TIME_12_24, "12")
        TimeChangedReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
        watch.await { watch.sent(2, 0x18).drop(before).any { FcFunctionConfig(it.keyData).isFlagEnabled(2) } }
    }

    @Test
    fun o13_theWatchFindsThePhone_andStopsLooking() {
        connect()
        val vibrator = shadowOf(app.getSystemService(android.os.Vibrator::class.java))
        watch.send(packet(2, 0x3C))
        // 0x3C starts the vibration and 0x7C stops it, each awaited on the vibrator shadow.
        watch.await { vibrator.isVibrating }
        watch.send(packet(2, 0x7C))
        watch.await { !vibrator.isVibrating }
    }

    @Test
    fun o14_theWatchOpensThePhonesCamera() {
        connect()
        // A plain activity is registered as current in AppContextHolder. The camera screen is
        // expected to start from it, which its shadow's next started activity shows.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        appcontext.AppContextHolder.getInstance().currentActivity = activity
        watch.send(packet(7, 4))
        watch.await { shadowOf(activity).peekNextStartedActivity()?.component?.className == TakePhotoActivity::class.java.name }
    }
}
