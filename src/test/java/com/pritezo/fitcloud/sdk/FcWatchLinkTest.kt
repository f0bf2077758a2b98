/*
 * Runs FcSDK's connector against a FakeWatch. It checks what connecting sends, when a connect
 * stops short, and how a record sync and watch events are handled. Each test builds an SDK with
 * autoSetTime on, connects through connect(), and reads back the packets the phone wrote, found on
 * the fake by command and key. Tests that need other replies set watch.answer and fall back to
 * defaultAnswer. Teardown closes the connector before it drops the link and releases the SDK.
 */
package com.pritezo.fitcloud.sdk

import android.app.Application
import android.media.AudioManager
import com.pritezo.fitcloud.sdk.FakeWatch.Companion.packet
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.features.FcBuiltInFeatures
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.pritezo.wearkit.base.connector.ConnectorState
import com.renlaren.iotlib.utils.LifecycleObserver
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.atomic.AtomicInteger

/**
 * The FitCloud link the watch jobs ride on, through FcSDK: connecting (login, user info, config,
 * time), a record sync, settings to the watch, and the watch's events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FcWatchLinkTest {

    companion object {
        /**
         * Bumped in each setUp so each test's watch gets its own MAC, with the count in hex as its
         * last byte.
         */
        private var count = 0
    }

    private lateinit var app: Application
    private lateinit var watch: FakeWatch
    private lateinit var sdk: FcSDK

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        count++
        watch = FakeWatch(app, String.format("C0:22:33:44:55:%02X", count))
        // autoSetTime is on so that connecting also sends the phone's time, which the first test
        // reads back.
        sdk = FcSDK.Builder(app, LifecycleObserver()).setBuiltInFeatures(FcBuiltInFeatures(autoSetTime = true)).build()
    }

    @After
    fun tearDown() {
        sdk.connector.close()
        watch.disconnect()
        sdk.release()
    }

    private fun connect(bind: Boolean = false) {
        sdk.connector.connect(watch.mac, "user-7", bind, true, 34, 175f, 70f)
        watch.acceptConnection()
        // Waits up to 15 s for the connector itself, not a wrapper, to report CONNECTED.
        watch.await(15000) { sdk.connector.getConnectorState() == ConnectorState.CONNECTED }
    }

    @Test
    fun connectingLogsInThenSendsUserInfoAsksConfigAndSetsTime() {
        connect()
        // single() also proves the login went out only once; keyData is a length byte then the
        // user id.
        val login = watch.sent(3, 3).single().keyData!!
        assertEquals("user-7", String(login, 1, login[0].toInt()))
        // User info goes out as 1, 34, 175, 70: the true as 1 and the floats as whole bytes, 175
        // past the signed range.
        assertArrayEquals(byteArrayOf(1, 34, 175.toByte(), 70), watch.sent(2, 0x16).single().keyData)
        assertTrue(watch.sent(2, 0x20).isNotEmpty())
        val sent = AssistInfoParser.parseTimestamp(watch.sent(2, 1).single().keyData!!, 0, GregorianCalendar())
        // The time the watch got must lie within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - sent) < 60_000)
        // The config answer's device info is what the phone now knows.
        assertTrue(sdk.connector.configFeature().deviceInfo.project.uppercase().endsWith("13F0"))
    }

    @Test
    fun aBindIsAskedWhenTheAppBinds() {
        connect(bind = true)
        // With bind the phone asks to bind under (3, 1) and sends no login under (3, 3).
        assertTrue(watch.sent(3, 1).isNotEmpty())
        assertTrue(watch.sent(3, 3).isEmpty())
    }

    @Test
    fun aRefusedLoginNeverConnects() {
        // The login is answered with key 4 holding 1, and the connector must stop there, before
        // user info.
        watch.answer = { p ->
            if (p.cmdId.toInt() == 3 && p.keyId.toInt() == 3) listOf(packet(3, 4, byteArrayOf(1))) else watch.defaultAnswer(p)
        }
        sdk.connector.connect(watch.mac, "user-7", false, true, 34, 175f, 70f)
        watch.acceptConnection()
        watch.await(10000) { watch.sent(3, 3).isNotEmpty() }
        // Gives the connector time to act on the refusal before the asserts check it never reached
        // CONNECTED.
        Thread.sleep(1500)
        assertTrue(sdk.connector.getConnectorState() != ConnectorState.CONNECTED)
        assertTrue(watch.sent(2, 0x16).isEmpty())
    }

    @Test
    fun silentModeAskedTwiceIsUndoneByOneExit() {
        // Rebuilt with mediaControl on, since the SDK from setUp enables only autoSetTime.
        sdk.release()
        sdk = FcSDK.Builder(app, LifecycleObserver()).setBuiltInFeatures(FcBuiltInFeatures(mediaControl = true)).build()
        connect()
        val audio = app.getSystemService(AudioManager::class.java)!!
        val asked = AtomicInteger()
        // Counts watch messages of type 36, which the two 0x78 packets below raise.
        val counting = sdk.connector.messageFeature().observerMessage().subscribe { if (it.type == 36) asked.incrementAndGet() }
        watch.send(packet(2, 0x78))
        watch.send(packet(2, 0x78))
        watch.await { asked.get() == 2 }
        counting.dispose()
        // Two requests mute music, yet one exit unmutes it and restores the normal ringer mode.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC))
        sdk.connector.mediaControlExitSilentMode()
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC))
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
    }

    @Test
    fun syncBringsEveryRecordTypeTheWatchSupports() {
        watch.deviceInfoBytes = FakeWatch.deviceInfo(features = intArrayOf(0))
        connect()
        val day = GregorianCalendar().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // One heart-rate block: yesterday 08:00, count 2, interval 5 minutes, values 66 and 77.
        val hr = AssistInfoParser.encodeTime(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 8, 0, 0) +
            byteArrayOf(0, 2, 5, 0, 66, 77)
        watch.answer = { p ->
            val key = p.keyId.toInt() and 0xFF
            when {
                // Key 5 is answered with key 6 whose last byte announces hr.size.
                p.cmdId.toInt() == 5 && key == 5 -> listOf(packet(5, 6, byteArrayOf(0, 0, 0, hr.size.toByte())))
                // Only the request for type 3 gets data: key 7, the block under 0x30, then key 8
                // repeating its length. Other types get key 7 and a zero-length key 8.
                p.cmdId.toInt() == 5 && key == 1 && p.keyData!![0].toInt() == 3 ->
                    listOf(packet(5, 7), packet(5, 0x30, hr), packet(5, 8, byteArrayOf(0, 0, 0, hr.size.toByte())))
                p.cmdId.toInt() == 5 && key == 1 -> listOf(packet(5, 7), packet(5, 8, ByteArray(4)))
                // Key 33 is answered with key 34 and 32 zero bytes.
                p.cmdId.toInt() == 5 && key == 33 -> listOf(packet(5, 34, ByteArray(32)))
                else -> watch.defaultAnswer(p)
            }
        }
        val results = sdk.connector.dataFeature().syncData().toList().blockingGet()
        // Types 1, 2, 3 and 255 come back in that order, the ones with no data included.
        assertEquals(listOf(1, 2, 3, 255), results.map { it.type })
        val rates = results.first { it.type == 3 }.toHeartRate()!!
        assertEquals(listOf(66, 77), rates.map { it.heartRate })
        // Each transfer was confirmed (result byte 0).
        assertTrue(watch.sent(5, 32).all { it.keyData!![0].toInt() == 0 })
    }

    @Test
    fun aTransferShorterThanAnnouncedFailsTheSync() {
        watch.deviceInfoBytes = FakeWatch.deviceInfo(features = intArrayOf(0))
        connect()
        watch.answer = { p ->
            val key = p.keyId.toInt() and 0xFF
            when {
                // Key 6 announces 10 bytes but only 4 follow under 0x30. The sync must end in an
                // error, and the phone must report result 1 under (5, 32).
                p.cmdId.toInt() == 5 && key == 5 -> listOf(packet(5, 6, byteArrayOf(0, 0, 0, 10)))
                p.cmdId.toInt() == 5 && key == 1 -> listOf(packet(5, 7), packet(5, 0x30, ByteArray(4)), packet(5, 8, byteArrayOf(0, 0, 0, 10)))
                else -> watch.defaultAnswer(p)
            }
        }
        val error = runCatching { sdk.connector.dataFeature().syncData().toList().blockingGet() }.exceptionOrNull()
        assertTrue(error != null)
        assertTrue(watch.sent(5, 32).any { it.keyData!![0].toInt() == 1 })
    }
}
