/*
 * Reads and writes the device's contact list and its emergency contacts through the connector,
 * returning RxJava types. The contact-list calls and the emergency read first check device feature
 * flags and fail with FcUnSupportFeatureException when the device lacks them. Emergency contacts
 * use one layout both ways: an enable byte, a count byte, then for each contact a name length,
 * name bytes, a number length and number bytes. The two contact-list writes share busyUntil: a
 * write that completes sets it to now plus 20 ms per contact, and the next write waits out what
 * remains, capped at 2000 ms, before sending.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.pritezo.fitcloud.sdk.apis.ability.base.FcContactsAbility
import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.adapter.FcGroupNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendAndReceive
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContactsEmergency
import com.pritezo.fitcloud.sdk.v2.model.settings.FcIndexProgress
import com.pritezo.fitcloud.sdk.v2.operation.ContactsOperation
import com.pritezo.fitcloud.sdk.v2.operation.PacketBatchOperation
import com.pritezo.fitcloud.sdk.v2.protocol.AssistInfoParser
import com.pritezo.fitcloud.sdk.v2.protocol.group.ContactsEncoder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

internal class ContactsAbilityImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: ConfigFeatureImpl
) : FcContactsAbility {

    /**
     * Parses the emergency-contacts response; any length that runs past the end of keyData throws
     * FcFormatException, and bytes after the last contact are ignored.
     */
    object EmergencyDecoder {
        fun decodeEmergency(it: FcProtocolPacket): FcContactsEmergency {
            // At least the enable and count bytes must be present. For example, 01 01 02 'A' 'B'
            // 01 '5' decodes to enabled with one contact named "AB" and number "5".
            return if (it.keyData != null && it.keyData!!.size >= 2) {
                val enable = it.keyData!![0] == 0x01.toByte()
                var index = 1
                // The count is read unsigned (0–255); a count of 0 leaves the list null rather
                // than empty.
                val count = it.keyData!![index++].toInt() and 0xFF
                var list: MutableList<FcContacts>? = null
                if (count > 0) {
                    list = mutableListOf()
                    val dataSize = it.keyData!!.size
                    while (list.size < count) {
                        if (index >= dataSize) throw FcFormatException(it)
                        val nameLength = it.keyData!![index++].toInt() and 0xFF
                        // A length is checked against the bytes that remain before the string is
                        // built from it.
                        if (nameLength > dataSize - index) throw FcFormatException(it)
                        val name = String(it.keyData!!, index, nameLength)
                        index += nameLength
                        if (index >= dataSize) throw FcFormatException(it)
                        val phoneLength = it.keyData!![index++].toInt() and 0xFF
                        if (phoneLength > dataSize - index) throw FcFormatException(it)
                        val phone = String(it.keyData!!, index, phoneLength)
                        index += phoneLength
                        list.add(FcContacts(name, phone))
                    }
                }
                FcContactsEmergency(enable, list)
            } else {
                throw FcFormatException(it)
            }
        }
    }

    override fun getContactsMaxNumber(): Int {
        return configFeature.getStateCache().getLimitFor(configFeature.deviceInfo)
    }

    /**
     * singleOrError fails if the operation emits no item or more than one.
     */
    override fun requestContacts(): Single<List<FcContacts>> {
        return if (configFeature.deviceInfo.isUnSupportFeature(271)) {
            Single.error(FcUnSupportFeatureException())
        } else {
            connector.operation(ContactsOperation())
                .singleOrError()
        }
    }

    override fun requestContactsEmergency(): Single<FcContactsEmergency> {
        return if (configFeature.deviceInfo.isUnSupportFeature(538)) {
            Single.error(FcUnSupportFeatureException())
        } else {
            // Sends the request packet and maps the reply through EmergencyDecoder, so a format
            // error reaches the subscriber as the Single's error.
            connector.sendAndReceive(
                FcProtocolPacket(2.toByte(), (-40).toByte()),
                FcProtocolPacket(2.toByte(), (-39).toByte())
            ).map(EmergencyDecoder::decodeEmergency)
        }
    }

    override fun setContacts(contacts: List<FcContacts>?): Completable {
        if (configFeature.deviceInfo.isUnSupportFeature(271)) {
            return Completable.error(FcUnSupportFeatureException())
        }
        val group = AssistInfoParser.setContacts(contacts)
        // ignoreElements keeps only completion or error from the group operation.
        val completable = connector.operation(FcGroupNoResponseOperation(group)).ignoreElements()

        // The wait is computed when this method is called, not at subscription. Example: a
        // 150-contact write finished at t sets busyUntil to t+3000; a call at t+500 gives 2500,
        // capped to 2000. A busyUntil still at 0 gives a negative value and no timer.
        val delay = (busyUntil - System.currentTimeMillis()).coerceAtMost(2000)
        Timber.i("setContacts delay:$delay")
        val completable1 = if (delay > 0) {
            Completable.timer(delay, TimeUnit.MILLISECONDS)
                .andThen(completable)
        } else {
            completable
        }
        // busyUntil moves only after a successful write.
        return completable1.doOnComplete { updateWriteTime(contacts) }
    }

    override fun setContactsEmergency(emergency: FcContactsEmergency): Completable {
        // Each contact is encoded with its name cut to 32 bytes and its number to 20 bytes.
        val buffers = emergency.list.orEmpty().map { encodeContact(it) }
        // The first 2 bytes are the enable flag and the count. Example: one contact "Al", "12"
        // encodes to 6 bytes, giving 8 bytes in total.
        var totalSize = 2
        buffers.forEach { totalSize += it.size }
        val data = ByteArray(totalSize)
        data[0] = if (emergency.isEnabled) 0x01.toByte() else 0x00.toByte()
        // The count takes one byte, which the decoder reads back unsigned.
        data[1] = buffers.size.toByte()

        var index = 2
        buffers.forEach { buffer ->
            System.arraycopy(buffer, 0, data, index, buffer.size)
            index += buffer.size
        }

        return BasePacketSender.send(
            2.toByte(),
            (-41).toByte(),
            data,
            connector
        )
    }

    /**
     * Time in epoch milliseconds until which a new contact-list write is held back; 0 means no
     * wait.
     */
    private var busyUntil: Long = 0

    private fun updateWriteTime(list: List<FcContacts?>?) {
        // 20 ms per contact; a null list sets busyUntil to the current time.
        busyUntil = System.currentTimeMillis() + ((list?.size ?: 0) * 20)
    }

    override fun setContactsProgress(contacts: List<FcContacts>?): Observable<FcIndexProgress> {
        if (configFeature.deviceInfo.isUnSupportFeature(271)) {
            return Observable.error(FcUnSupportFeatureException())
        }
        // Feature 525 decides the flag passed to ContactsEncoder along with the contacts.
        val sendEnable = configFeature.deviceInfo.isSupportFeature(525)

        val packets = ContactsEncoder(contacts, sendEnable).encode()
        // The batch operation's emissions are the FcIndexProgress items returned to the caller.
        val operation = connector.operation(PacketBatchOperation(packets))

        val delay = (busyUntil - System.currentTimeMillis()).coerceAtMost(2000)
        Timber.i("setContacts delay:$delay")

        val obs = if (delay > 0) {
            Completable.timer(delay, TimeUnit.MILLISECONDS)
                .andThen(operation)
        } else {
            operation
        }

        // busyUntil is updated only once every packet has been sent and the stream completes.
        return obs.doOnComplete { recordWriteTime(contacts) }
    }

    private fun recordWriteTime(list: List<FcContacts?>?) {
        busyUntil = System.currentTimeMillis() + ((list?.size ?: 0) * 20)
    }

    /**
     * Example: name "Bob" and number "123" become 3,'B','o','b',3,'1','2','3'.
     */
    private fun encodeContact(contacts: FcContacts): ByteArray {
        var nameBytes = contacts.name.toByteArray(Charsets.UTF_8)
        nameBytes = nameBytes.copyOf(nameBytes.size.coerceAtMost(32))

        var numberBytes = contacts.number.toByteArray(Charsets.UTF_8)
        numberBytes = numberBytes.copyOf(numberBytes.size.coerceAtMost(20))

        val buffer = ByteArray(1 + nameBytes.size + 1 + numberBytes.size)
        buffer[0] = nameBytes.size.toByte()
        // buffer[0] reads back the name length, which fits in a byte because it is at most 32.
        System.arraycopy(nameBytes, 0, buffer, 1, buffer[0].toInt())
        buffer[1 + nameBytes.size] = numberBytes.size.toByte()
        System.arraycopy(numberBytes, 0, buffer, 1 + nameBytes.size + 1, buffer[1 + nameBytes.size].toInt())
        return buffer
    }
}
