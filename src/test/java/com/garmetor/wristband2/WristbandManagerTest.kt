/*
 * Drives WristbandManagerImpl end to end against a FakeWatch. Each test gets a fresh FcSDK and
 * manager, connects through connect(), then checks two things: the packets the phone wrote, which
 * the fake keeps by command and key, and what the manager hands back. Tests that need a special
 * reply replace watch.answer with a lambda that matches command and key and otherwise falls back
 * to defaultAnswer. Teardown closes the manager before it drops the link and releases the SDK.
 * Tests run in name order.
 */
package com.garmetor.wristband2

import android.app.Application
import com.garmetor.wristband2.bean.ConnectionState
import com.garmetor.wristband2.bean.WristbandAlarm
import com.garmetor.wristband2.bean.config.NotDisturbConfig
import com.garmetor.wristband2.internal.WristbandManagerImpl
import com.pritezo.fitcloud.sdk.FakeWatch
import com.pritezo.fitcloud.sdk.FakeWatch.Companion.packet
import com.pritezo.fitcloud.sdk.v2.FcSDK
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The wristband SDK's jobs through WristbandManagerImpl on FcSDK, the watch played by FakeWatch
 * over the RxAndroidBle stand-in and Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
class WristbandManagerTest {

    companion object {
        /**
         * Bumped in each setUp so every test's watch gets its own MAC, with the count in hex as
         * the last byte: the third test uses C0:33:44:55:66:03.
         */
        private var count = 0
    }

    private lateinit var watch: FakeWatch
    private lateinit var sdk: FcSDK
    private lateinit var manager: WristbandManager

    /**
     * Keeps only the low 8 bits of each int, so values such as 0xA0 or 180 can be written without
     * toByte().
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        count++
        watch = FakeWatch(app, String.format("C0:33:44:55:66:%02X", count))
        sdk = FcSDK.Builder(app, LifecycleObserver()).build()
        manager = WristbandManagerImpl(sdk)
    }

    @After
    fun tearDown() {
        manager.close()
        watch.disconnect()
        sdk.release()
    }

    private fun connect() {
        // The last four arguments reach the watch as user info under command 2, key 0x16, by the
        // layout the user-info test below checks (false, 41, 180f, 82f gives 0, 41, 180, 82).
        manager.connect(watch.mac, "user-9", false, true, 30, 172f, 65f)
        // The phone only starts the link and the fake must take it; the 15 s wait covers the
        // handshake until isConnected turns true.
        watch.acceptConnection()
        watch.await(15000) { manager.isConnected() }
    }

    @Test
    fun connectingReportsTheThreeStates_andKeepsTheWatchsConfig() {
        val states = CopyOnWriteArrayList<ConnectionState>()
        // Subscribed before connect() so CONNECTING is caught, into a copy-on-write list since
        // states may be added from another thread than the asserts read from.
        val d = manager.observerConnectionState().subscribe { states.add(it) }
        connect()
        watch.await { states.lastOrNull() == ConnectionState.CONNECTED }
        assertTrue(states.contains(ConnectionState.CONNECTING))
        assertEquals(watch.mac, manager.getConnectedAddress())
        // The config the manager holds is the TLV the fake builds from its device info bytes.
        assertArrayEquals(FakeWatch.configTlv(watch.deviceInfoBytes), manager.getWristbandConfig()!!.bytes)
        watch.disconnect()
        watch.await { states.last() == ConnectionState.DISCONNECTED }
        d.dispose()
        assertFalse(manager.isConnected())
    }

    @Test
    fun alarmsGoToTheWatchAndComeBack() {
        connect()
        val alarm = WristbandAlarm().apply {
            // Per the assertion below, the first eight sent bytes are id, year less 2000 (25),
            // month, day, hour, minute, repeat and enable as 1.
            alarmId = 1; year = 2025; month = 3; day = 4; hour = 7; minute = 30; repeat = 0x1F; isEnable = true
        }
        manager.setAlarmList(listOf(alarm)).blockingAwait()
        val sent = watch.sent(2, 0x02).last().keyData!!
        assertArrayEquals(bytes(1, 25, 3, 4, 7, 30, 0x1F, 1), sent.copyOfRange(0, 8))
        // The alarm request (command 2, key 3) is answered with key 4 holding one alarm; its last
        // byte 0 makes isEnable false.
        watch.answer = { p ->
            if (p.cmdId.toInt() == 2 && p.keyId.toInt() == 3) listOf(packet(2, 4, bytes(2, 25, 1, 1, 6, 45, 0, 0)))
            else watch.defaultAnswer(p)
        }
        val back = manager.requestAlarmList().blockingGet().single()
        assertEquals(listOf(2, 6, 45), listOf(back.alarmId, back.hour, back.minute))
        assertFalse(back.isEnable)
    }

    @Test
    fun aByteConfigIsSentAsItStands_andReadBackFromWhatWasSent() {
        connect()
        // The manager sends these five bytes unchanged, and the request afterwards yields the same
        // five.
        val dnd = bytes(2, 0x05, 0xA0, 0x01, 0xE0)
        manager.setNotDisturbConfig(NotDisturbConfig(dnd)).blockingAwait()
        assertArrayEquals(dnd, watch.sent(2, 0x4C).last().keyData)
        assertArrayEquals(dnd, manager.requestNotDisturbConfig().blockingGet().bytes)
    }

    @Test
    fun ggUserDataSendsTitleMessageAndTags() {
        connect()
        watch.answer = { p ->
            if (p.cmdId.toInt() == 8 && p.keyId.toInt() == 3) listOf(packet(8, 4, bytes(0)))
            else if (p.cmdId.toInt() == 8 && p.keyId.toInt() == 5) listOf(packet(8, 7, bytes(0)))
            else watch.defaultAnswer(p)
        }
        val json = """{"title":"Hi","msg":"Lunch","cusQrds":[{"tagUrl":"u","tagTitle":"Menu"}]}"""
        // The result 0 comes from the replies set above: key 3 is answered by key 4 and key 5 by
        // key 7, each carrying a single 0.
        assertEquals(0, manager.specialGgSetUserData(json).blockingGet())
        // The 2 and 5 match the lengths of "Hi" and "Lunch", which follow joined with no
        // separator.
        assertArrayEquals(bytes(2, 5, 1) + "HiLunch".toByteArray(), watch.sent(8, 3).last().keyData)
        // The tag goes out the same way: the 4 and the last 1 match the lengths of "Menu" and "u",
        // joined as "Menuu".
        assertArrayEquals(bytes(4, 0, 1, 1) + "Menuu".toByteArray(), watch.sent(8, 5).last().keyData)
    }

    @Test
    fun hangUpSmsIsSplitFromTheOtherWatchMessages() {
        connect()
        val sms = CopyOnWriteArrayList<String>()
        val messages = CopyOnWriteArrayList<Int>()
        val d1 = manager.observerHangUpSms().subscribe { sms.add(it) }
        val d2 = manager.observerWristbandMessage().subscribe { messages.add(it) }
        // Key 0x95 carries a length byte then the text; it must reach only the hang-up SMS stream,
        // while key 0x3C reaches the message stream as 1.
        watch.send(packet(2, 0x95, bytes(4) + "Busy".toByteArray()))
        watch.send(packet(2, 0x3C))
        watch.await { sms.isNotEmpty() && messages.isNotEmpty() }
        d1.dispose()
        d2.dispose()
        assertEquals(listOf("Busy"), sms)
        assertEquals(listOf(1), messages)
    }

    @Test
    fun newUserInfoReconnectsUnderTheSameIdentity() {
        connect()
        // New user info makes the manager reconnect, so the watch must accept again, and the wait
        // needs a second user-info send plus a restored link.
        manager.setUserInfo(false, 41, 180f, 82f).blockingAwait()
        watch.acceptConnection()
        watch.await(15000) { watch.sent(2, 0x16).size >= 2 && manager.isConnected() }
        assertArrayEquals(bytes(0, 41, 180, 82), watch.sent(2, 0x16).last().keyData)
        val login = watch.sent(3, 3).last().keyData!!
        // Login keyData is a length byte followed by the user id, so the id given at connect is
        // reused after the reconnect.
        assertEquals("user-9", String(login, 1, login[0].toInt()))
    }
}
