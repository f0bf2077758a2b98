package com.pritezo.fitcloud.sdk

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import com.pritezo.fitcloud.sdk.internal.connection.FcConnection
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.util.CRCUtils
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Stand-in for a FitCloud watch (model 13F0; the device is not rebuilt), played through
 * Robolectric's Bluetooth shadows under the RxAndroidBle stand-in: it offers the main service
 * (write ff02, notify ff03), rebuilds the phone's frames from the writes, keeps every protocol
 * packet the phone sent in [received] and answers with what [answer] returns (by default what a
 * bound watch answers, from what it holds: its config, battery, records, contacts, alarms and places).
 * [comeInRange] puts it in range of the phone's scans and connections.
 */
class FakeWatch(private val app: Application, val mac: String = "C0:11:22:33:44:55", val name: String = "FW13F0") {

    companion object {
        val SERVICE: UUID = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")
        val WRITE: UUID = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb")
        val NOTIFY: UUID = UUID.fromString("0000ff03-0000-1000-8000-00805f9b34fb")
        val CCCD: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val OTA_SERVICE: UUID = UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212")
        val OTA_WRITE: UUID = UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb")
        val OTA_NOTIFY: UUID = UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")

        /**
         * The dial places (2,0x53): lcd 0, tool 1.0.0, UI 0x100, serial 1, the shown place, then
         * per place [type][bin flag][dial num][bin version][size KB] with no components.
         */
        fun dialPushInfo(position: Int, vararg places: IntArray): ByteArray {
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(0, 1, 0, 0, 0, 0, 1, 0, 0, 1, position.toByte(), places.size.toByte()))
            places.forEach { (type, flag, num) ->
                out.write(byteArrayOf(type.toByte(), flag.toByte(), 0, 0, (num shr 8).toByte(), num.toByte(), 0, 1, 0x01, 0, 0))
            }
            return out.toByteArray()
        }

        /**
         * A device info (TLV item 0x11): project "FW13F0", every notification type, and the given
         * feature bits (all of them when null).
         */
        fun deviceInfo(features: IntArray? = null): ByteArray {
            val bytes = ByteArray(90)
            // Project number 0x0000000013F0: the app reads the model "13F0" from its last digits.
            bytes[4] = 0x13; bytes[5] = 0xF0.toByte()
            for (i in 16 until 20) bytes[i] = 0xFF.toByte()
            if (features == null) {
                for (i in 20 until bytes.size) bytes[i] = 0xFF.toByte()
            } else {
                features.forEach { f -> bytes[20 + f / 8] = (bytes[20 + f / 8].toInt() or (1 shl (f % 8))).toByte() }
            }
            return bytes
        }

        /** The config answer (2,0x21): device info, the notification switches and seven more config items the phone needs. */
        fun configTlv(info: ByteArray = deviceInfo(), notifications: ByteArray = ByteArray(8)): ByteArray {
            val out = ByteArrayOutputStream()
            fun item(type: Int, data: ByteArray) {
                out.write(type); out.write(data.size); out.write(data)
            }
            item(0x11, info)
            item(0x14, notifications)
            for (type in intArrayOf(0x17, 0x1A, 0x24, 0x27, 0x2A, 0x30, 0x2D)) {
                item(type, ByteArray(8))
            }
            return out.toByteArray()
        }

        fun packet(cmd: Int, key: Int, data: ByteArray? = null) = FcProtocolPacket(cmd.toByte(), key.toByte(), data)

        private fun int16(v: Int) = byteArrayOf((v shr 8).toByte(), v.toByte())
        private fun int32(v: Int) = int16(v shr 16) + int16(v)
    }

    val adapter: BluetoothAdapter = app.getSystemService(BluetoothManager::class.java).adapter
    val device: BluetoothDevice = adapter.getRemoteDevice(mac)
    val received = CopyOnWriteArrayList<FcProtocolPacket>()

    /** What the watch says about itself in its config answer. */
    var deviceInfoBytes: ByteArray = deviceInfo()

    /** Its notification switches (config item 0x14); calls are bit 0 of byte 3. */
    var notificationBytes: ByteArray = ByteArray(8)

    /** Its dial places: the shown place 0 holds built-in dial 1, place 1 (bin flag 0x22) takes a pushed dial. */
    var dialPushInfoBytes: ByteArray = dialPushInfo(0, intArrayOf(0, 0x11, 1), intArrayOf(1, 0x22, 0))

    /** Its battery level in percent (2,27). */
    var battery = 80

    /** The day its records are of: yesterday. */
    var recordsDay: Calendar = GregorianCalendar().apply { add(Calendar.DAY_OF_MONTH, -1) }

    /** Its steps in each hour from 9:00 of that day. */
    var steps = intArrayOf(600, 1200, 300, 900)

    /** Its sleep, the status of each half hour from 0:00 of that day (1 deep, 2 light, 3 awake). */
    var sleep = intArrayOf(2, 1, 1, 2, 2, 1, 1, 2, 2, 1, 2, 2, 3)

    /** Its heart rate every 5 minutes from 8:00 of that day, and its resting heart rate at 6:00. */
    var heartRates = intArrayOf(66, 72, 75, 90, 84, 70)
    var restingHeartRate = 58

    /** Today's totals so far: steps, calories (cal) and distance (m). */
    var today = intArrayOf(2000, 80000, 1400)

    /** Its alarms as the phone last wrote them (2,2), 8 bytes each (2,4). */
    var alarms = ByteArray(0)

    /** Its frequent contacts, name and number (2,0x55). */
    val contacts = mutableListOf<Pair<String, String>>()

    /** The sport types its push places take (2,0x80), and its places, 13 bytes each (2,0x82): one holds sport 7. */
    var sportTypes = byteArrayOf(5, 7)
    var sportPlaces = byteArrayOf(0x31, 1, 0, 0, 7, 0, 0, 0, 0, 0, 0, 0, 0)

    /** The file the phone sent by OTA (header frame, then data frames at their offsets); complete once [otaEnded]. */
    val otaFile = ByteArrayOutputStream()
    @Volatile
    var otaEnded = false

    /** The watch's answers to one phone packet (none by default for unknown requests). */
    var answer: (FcProtocolPacket) -> List<FcProtocolPacket> = ::defaultAnswer

    private val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val writeCh = BluetoothGattCharacteristic(
        WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
        BluetoothGattCharacteristic.PERMISSION_WRITE
    )
    private val notifyCh = BluetoothGattCharacteristic(
        NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ
    )
    private val otaService = BluetoothGattService(OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val otaWriteCh = BluetoothGattCharacteristic(
        OTA_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE
    )
    private val otaNotifyCh = BluetoothGattCharacteristic(
        OTA_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ
    )
    private val otaFrame = ByteArrayOutputStream()
    private val sender = Executors.newSingleThreadExecutor()
    private val frame = ByteArrayOutputStream()
    private var frameLength = -1
    private var sequence = 0
    @Volatile
    var gatt: BluetoothGatt? = null
        private set
    @Volatile
    private var inRange = false

    init {
        notifyCh.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE or BluetoothGattDescriptor.PERMISSION_READ))
        service.addCharacteristic(writeCh)
        service.addCharacteristic(notifyCh)
        otaService.addCharacteristic(otaWriteCh)
        otaService.addCharacteristic(otaNotifyCh)
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(adapter).setEnabled(true)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { g ->
            gatt = g
            shadowOf(g).addDiscoverableService(service)
            shadowOf(g).allowCharacteristicNotification(notifyCh)
            shadowOf(g).addDiscoverableService(otaService)
            shadowOf(g).allowCharacteristicNotification(otaNotifyCh)
            val phone = shadowOf(g).gattCallback
            shadowOf(g).setGattCallback(Recorder(phone))
            if (inRange) Handler(Looper.getMainLooper()).post { shadowOf(g).gattCallback.onConnectionStateChange(g, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED) }
        }
    }

    /**
     * Puts the watch in range for the rest of the run: it advertises (its name and a FitCloud
     * company id) every half second on the main looper, and takes every connection the phone opens.
     */
    fun comeInRange() {
        inRange = true
        val record = byteArrayOf(2, 1, 6, 5, 0xFF.toByte(), 0x48, 0x54, 0, 0) + byteArrayOf((name.length + 1).toByte(), 9) + name.toByteArray()
        val scanRecord = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, record))
        val result = ScanResult(device, scanRecord, -50, 0L)
        val main = Handler(Looper.getMainLooper())
        main.post(object : Runnable {
            override fun run() {
                shadowOf(adapter.bluetoothLeScanner).scanCallbacks.toList().forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
                main.postDelayed(this, 500)
            }
        })
    }

    /** Lets the link come up once the phone has asked for it. */
    fun acceptConnection(timeoutMs: Long = 5000) {
        await(timeoutMs) { shadowOf(device).bluetoothGatts.isNotEmpty() }
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
    }

    fun disconnect() {
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
    }

    /** Sends [packets] to the phone in one frame (they must share one command). */
    fun send(vararg packets: FcProtocolPacket) {
        val frame = frameOf(*packets)
        sender.submit { notify(frame) }.get(5, TimeUnit.SECONDS)
    }

    private fun frameOf(vararg packets: FcProtocolPacket): ByteArray {
        val payload = ByteArrayOutputStream()
        packets.forEachIndexed { index, p ->
            val bytes = p.toBytes()
            // One command header, then each key.
            if (index == 0) payload.write(bytes) else payload.write(bytes, FcProtocolPacket.PAYLOAD_HEADER_LENGTH, bytes.size - FcProtocolPacket.PAYLOAD_HEADER_LENGTH)
        }
        return FcConnection.frame(0, sequence++, payload.toByteArray())
    }

    /** Hands one frame to the phone, its header and its payload in two notifications; runs on the watch's own thread. */
    private fun notify(frame: ByteArray) {
        val g = gatt ?: return
        listOf(frame.copyOf(FcConnection.HEADER_LENGTH), frame.copyOfRange(FcConnection.HEADER_LENGTH, frame.size)).filter { it.isNotEmpty() }.forEach {
            notifyCh.value = it
            shadowOf(g).gattCallback.onCharacteristicChanged(g, notifyCh, it)
        }
    }

    /** The packets the phone sent with this command and key. */
    fun sent(cmd: Int, key: Int) = received.filter { it.cmdId == cmd.toByte() && it.keyId == key.toByte() }

    fun await(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; the phone sent $received")
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    fun defaultAnswer(p: FcProtocolPacket): List<FcProtocolPacket> {
        val cmd = p.cmdId.toInt()
        val key = p.keyId.toInt() and 0xFF
        return when {
            cmd == 3 && (key == 1 || key == 3) -> listOf(packet(3, key + 1, byteArrayOf(0)))
            cmd == 3 && key == 21 -> listOf(packet(3, 22, byteArrayOf(0)))  // unbound
            cmd == 2 && key == 0x20 -> listOf(packet(2, 0x21, configTlv(deviceInfoBytes, notificationBytes)))
            cmd == 2 && key == 2 -> emptyList<FcProtocolPacket>().also { alarms = p.keyData ?: ByteArray(0) }
            cmd == 2 && key == 3 -> listOf(packet(2, 4, alarms))
            cmd == 2 && key == 0x52 -> listOf(packet(2, 0x53, dialPushInfoBytes))
            cmd == 1 && key == 1 -> listOf(packet(1, 2, byteArrayOf(0)))  // ready for an update
            cmd == 2 && key == 27 -> listOf(packet(2, 28, byteArrayOf(0, battery.toByte(), 0)))  // not charging
            cmd == 2 && key == 55 -> listOf(packet(2, 56, int32(0)))  // heart-rate records ready
            cmd == 2 && key == 0xE1 -> listOf(packet(2, 0xE2, at(6, 0) + restingHeartRate.toByte()))
            cmd == 2 && key == 0x55 -> listOf(packet(2, 0x56, contactsBytes()))
            cmd == 2 && key == 0x80 -> listOf(packet(2, 0x81, sportTypes))
            cmd == 2 && key == 0x82 -> listOf(packet(2, 0x83, sportPlaces))
            cmd == 5 && key == 5 -> listOf(packet(5, 6, int32((1..146).sumOf { records(it).size })))
            cmd == 5 && key == 33 -> listOf(packet(5, 34, today.fold(ByteArray(0)) { b, v -> b + int32(v) } + ByteArray(20)))
            // A record transfer: start, the records, the end with their length (raw data, type 7, has the same start and end).
            cmd == 5 && key == 1 -> records((p.keyData!![0].toInt() and 0xFF).also { transfer = it }).let { data ->
                listOfNotNull(packet(5, 7, int32(data.size)), if (data.isEmpty()) null else packet(5, 0x30, data), packet(5, 8, int32(data.size)))
            }
            // The phone confirms the transfer (0): those records are handed over, gone from the watch.
            cmd == 5 && key == 32 -> emptyList<FcProtocolPacket>().also { if (p.keyData?.firstOrNull() == 0.toByte()) handOver(transfer) }
            else -> emptyList()
        }
    }

    /** The record type of the transfer under way. */
    private var transfer = 0

    private fun handOver(type: Int) {
        when (type) {
            1 -> steps = IntArray(0)
            2 -> sleep = IntArray(0)
            3 -> heartRates = IntArray(0)
        }
    }

    /** The 4-byte time of [hour]:[minute] on the day of its records. */
    private fun at(hour: Int, minute: Int) = AssistInfoParser.encodeTime(
        recordsDay.get(Calendar.YEAR), recordsDay.get(Calendar.MONTH), recordsDay.get(Calendar.DAY_OF_MONTH), hour, minute, 0)

    /**
     * Its records of sync [type] as it sends them, in the form its features give them: one block of
     * [time 4][item count 2][interval minutes][extra length] and the items (none for other types).
     */
    fun records(type: Int): ByteArray {
        val info = FcDeviceInfo(deviceInfoBytes)
        fun block(hour: Int, interval: Int, values: IntArray, item: (Int) -> ByteArray) =
            if (values.isEmpty()) ByteArray(0)
            else values.fold(at(hour, 0) + int16(values.size) + byteArrayOf(interval.toByte(), 0)) { b, v -> b + item(v) }
        return when (type) {
            // [steps 2], [distance m 2][calories cal 2] with feature 259, [seconds 2] with feature 539
            1 -> block(9, 60, steps) { v ->
                int16(v) + (if (info.isSupportFeature(259)) int16(v * 7 / 10) + int16(v * 40) else ByteArray(0)) +
                    (if (info.isSupportFeature(539)) int16(v / 2) else ByteArray(0))
            }
            2 -> block(0, 30, sleep) { v -> if (info.isSupportFeature(522)) byteArrayOf(v.toByte(), 0) else byteArrayOf(v.toByte()) }
            3 -> if (info.isSupportFeature(0)) block(8, 5, heartRates) { v -> byteArrayOf(v.toByte()) } else ByteArray(0)
            else -> ByteArray(0)
        }
    }

    /** Its contacts as it lists them: [count], then per contact [id][name length][name][number length][number]. */
    private fun contactsBytes(): ByteArray = contacts.foldIndexed(byteArrayOf(contacts.size.toByte())) { i, b, (name, number) ->
        b + byteArrayOf(i.toByte(), name.toByteArray().size.toByte()) + name.toByteArray() + number.toByteArray().size.toByte() + number.toByteArray()
    }

    private fun onWrite(bytes: ByteArray) {
        var data = bytes
        while (data.isNotEmpty()) {
            if (frameLength < 0) {
                if (data.size < FcConnection.HEADER_LENGTH || data[0] != FcConnection.MAGIC) return
                frameLength = FcConnection.HEADER_LENGTH + (((data[2].toInt() and 0xFF) shl 8) or (data[3].toInt() and 0xFF))
                frame.reset()
            }
            val take = minOf(data.size, frameLength - frame.size())
            frame.write(data, 0, take)
            data = data.copyOfRange(take, data.size)
            if (frame.size() >= frameLength) {
                val f = frame.toByteArray()
                frameLength = -1
                frame.reset()
                onFrame(f)
            }
        }
    }

    /**
     * OTA frames [command][offset 4][crc 2][length 2][bytes], which may come in several writes.
     * The watch asks for the header first (start ack: no earlier transfer, frames of 244 bytes,
     * chunks of 128), takes each frame with status OK and ends on the end frame.
     */
    private fun onOtaWrite(bytes: ByteArray) {
        otaFrame.write(bytes)
        while (otaFrame.size() >= 9) {
            val f = otaFrame.toByteArray()
            val length = ((f[7].toInt() and 0xFF) shl 8) or (f[8].toInt() and 0xFF)
            if (f.size < 9 + length) return
            otaFrame.reset()
            otaFrame.write(f, 9 + length, f.size - 9 - length)
            val ack = ByteArray(19)
            ack[0] = (f[0].toInt() or 0x80).toByte()
            when (f[0].toInt()) {
                1 -> { ack[13] = 0; ack[14] = 244.toByte(); ack[17] = 0; ack[18] = 128.toByte() }
                2, 3 -> otaFile.write(f, 9, length)
                4 -> otaEnded = true
            }
            sender.submit {
                val g = gatt ?: return@submit
                otaNotifyCh.value = ack
                shadowOf(g).gattCallback.onCharacteristicChanged(g, otaNotifyCh, ack)
            }
        }
    }

    private fun onFrame(f: ByteArray) {
        if (f[1].toInt() and FcConnection.FLAG_ACK != 0) return
        val payload = f.copyOfRange(FcConnection.HEADER_LENGTH, f.size)
        val crc = ((f[4].toInt() and 0xFF) shl 8) or (f[5].toInt() and 0xFF)
        check(crc == CRCUtils.bdCrc16(payload, payload.size)) { "bad CRC from the phone" }
        val packets = FcProtocolPacket.parse(payload) ?: return
        received.addAll(packets)
        packets.forEach { p ->
            val answers = answer(p)
            if (answers.isNotEmpty()) {
                val frames = answers.map { frameOf(it) }
                // A watch answers after a connection interval or so, not before the write has returned.
                sender.submit { Thread.sleep(30); frames.forEach { notify(it) } }
            }
        }
    }

    private inner class Recorder(private val phone: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = phone.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) = phone.onCharacteristicRead(gatt, characteristic, status)
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (characteristic.uuid == WRITE) characteristic.value?.let { onWrite(it.copyOf()) }
            if (characteristic.uuid == OTA_WRITE) characteristic.value?.let { onOtaWrite(it.copyOf()) }
            phone.onCharacteristicWrite(gatt, characteristic, status)
        }
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) = phone.onCharacteristicChanged(gatt, characteristic)
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) = phone.onCharacteristicChanged(gatt, characteristic, value)
        override fun onDescriptorRead(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = phone.onDescriptorRead(gatt, descriptor, status)
        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = phone.onDescriptorWrite(gatt, descriptor, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = phone.onMtuChanged(gatt, mtu, status)
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = phone.onReadRemoteRssi(gatt, rssi, status)
        override fun onReliableWriteCompleted(gatt: BluetoothGatt, status: Int) = phone.onReliableWriteCompleted(gatt, status)
    }
}
