/*
 * Implements the remind ability on top of a device connection and a config feature, choosing
 * between two protocols by checking the device's feature flag 536. When the flag is set, reminds
 * are written as binary packets through BasePacketSender, read back through
 * RequestRemindsOperation, and their per-type support is read from bitmasks in the config state
 * cache. Without the flag, only sedentary and drink-water reminds exist: they are built from and
 * saved to the config feature's sedentary and drink-water configs. The companion object maps
 * remind types to the one-byte codes that both the write and delete packets carry.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import bits.BitFlags
import com.pritezo.fitcloud.sdk.apis.ability.base.FcRemindAbility
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.impl.operation.RequestRemindsOperation
import com.pritezo.fitcloud.sdk.model.FcRemind
import com.pritezo.fitcloud.sdk.v2.features.ConfigFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.config.FcDrinkWaterConfig
import com.pritezo.fitcloud.sdk.v2.model.config.FcSedentaryConfig
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.wearkit.base.model.config.TimeRangeConfig
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class RemindAbilityImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: ConfigFeatureImpl
) : FcRemindAbility {

    /**
     * Emits a Completable that completes once every remind's write has completed and fails on the
     * first write error; an empty vararg completes at once. Each remind is handled independently,
     * so writes are not ordered.
     */
    override fun addOrUpdateRemind(vararg reminds: FcRemind): Completable {
        // Read once when this method is called, not on subscription, so a later change to device
        // info does not affect an already returned Completable.
        val isSupport = configFeature.deviceInfo.isSupportFeature(536)
        return io.reactivex.rxjava3.core.Observable.fromIterable(reminds.asIterable())
            .flatMapCompletable({ remind: FcRemind ->
                if (isSupport) {
                    // Serialize the whole remind into one packet: fixed header, times, then name and note
                    val nameBytes = remind.name.toByteArray()
                    // Name and note are cut at the byte level to 30 and 60 bytes so that each
                    // length fits the single length byte written before it.
                    val nameBytesSize = nameBytes.size.coerceAtMost(30)
                    val noteBytes = remind.note.toByteArray()
                    val noteBytesSize = noteBytes.size.coerceAtMost(60)
                    val timesSize = remind.times.size
                    // 18 fixed header bytes, 2 per time, and one length byte each for name and
                    // note give the constant 20. Example: 3 times, a 5-byte name and a 10-byte
                    // note give 20 + 6 + 5 + 10 = 41.
                    val length = 20 + timesSize * 2 + nameBytesSize + noteBytesSize
                    val buffer = ByteArray(length)
                    buffer[0] = toCode(remind.type).toByte()
                    // The length field excludes the type byte and the two length bytes themselves,
                    // so the 41-byte example carries 38, written big-endian as 0x00, 0x26.
                    val packetLength = length - 3
                    buffer[1] = (packetLength shr 8 and 0xFF).toByte()
                    buffer[2] = (packetLength and 0xFF).toByte()
                    buffer[3] = (if (remind.isEnabled) 1 else 0).toByte()
                    buffer[4] = remind.repeat.toByte()
                    buffer[5] = (if (remind.mode == FcRemind.Mode.TIMES) 1 else 0).toByte()
                    // Start, end, interval and the dnd window are each written as two big-endian
                    // bytes, so only their low 16 bits reach the device.
                    buffer[6] = (remind.start shr 8 and 0xFF).toByte()
                    buffer[7] = (remind.start and 0xFF).toByte()
                    buffer[8] = (remind.end shr 8 and 0xFF).toByte()
                    buffer[9] = (remind.end and 0xFF).toByte()
                    buffer[10] = (remind.interval shr 8 and 0xFF).toByte()
                    buffer[11] = (remind.interval and 0xFF).toByte()
                    buffer[12] = (if (remind.dnd.isEnabled) 1 else 0).toByte()
                    buffer[13] = (remind.dnd.start shr 8 and 0xFF).toByte()
                    buffer[14] = (remind.dnd.start and 0xFF).toByte()
                    buffer[15] = (remind.dnd.end shr 8 and 0xFF).toByte()
                    buffer[16] = (remind.dnd.end and 0xFF).toByte()
                    // The count is a single byte, so it must match the number of two-byte entries
                    // that follow for the device to find the name.
                    buffer[17] = timesSize.toByte()
                    var idx = 18
                    for (i in 0 until timesSize) {
                        buffer[idx++] = (remind.times[i].toInt() shr 8 and 0xFF).toByte()
                        buffer[idx++] = (remind.times[i].toInt() and 0xFF).toByte()
                    }
                    // The name length byte is followed by exactly that many name bytes, and then
                    // the note follows in the same length-prefixed form.
                    buffer[idx++] = nameBytesSize.toByte()
                    System.arraycopy(nameBytes, 0, buffer, idx, nameBytesSize)
                    idx += nameBytesSize
                    buffer[idx++] = noteBytesSize.toByte()
                    System.arraycopy(noteBytes, 0, buffer, idx, noteBytesSize)
                    BasePacketSender.send(2.toByte(), (-38).toByte(), buffer, connector)
                } else {
                    // Older devices only support the sedentary and drink water configs
                    when (remind.type) {
                        // Types other than these two complete without sending anything, so on
                        // these devices custom and medicine reminds are silently ignored.
                        FcRemind.Type.Sedentary -> {
                            saveSedentaryRemind(remind)
                        }
                        FcRemind.Type.DrinkWater -> {
                            saveDrinkWaterRemind(remind)
                        }
                        else -> Completable.complete()
                    }
                }
            })
    }

    /**
     * Only custom reminds can be deleted, since the built-in types are not accepted here.
     */
    override fun deleteRemind(vararg types: FcRemind.Type.Custom): Completable {
        // On devices without flag 536 the deletion fails through the unsupported Completable
        // instead of sending a packet.
        return if (configFeature.deviceInfo.isUnSupportFeature(536)) {
            UnsupportedCompletables.unsupportedCompletable("error(FcUnSupportFeatureException())")
        } else {
            // The payload is a 1 marker, a count byte and one code byte per type. Deleting
            // Custom(3) and Custom(7) yields [1, 2, 103, 107]. An empty call yields [1, 0].
            val length = 2 + types.size
            val buffer = ByteArray(length) { 0 }
            buffer[0] = 1
            buffer[1] = types.size.toByte()
            for (i in types.indices) {
                // toCode runs while the packet is built, so an out-of-range custom id throws here
                // before any Completable is returned.
                buffer[2 + i] = toCode(types[i]).toByte()
            }
            BasePacketSender.send(2.toByte(), (-33).toByte(), buffer, connector)
        }
    }

    /**
     * Returns the cached state value directly; no device request is made.
     */
    override fun getCustomRemindMaxNumber(): Int {
        return configFeature.getStateCache().getUnitMode()
    }

    override fun isSupportType(type: Class<out FcRemind.Type>): Boolean {
        // Passing the sealed parent class itself is rejected, because support is only defined per
        // concrete subclass.
        require(type != FcRemind.Type::class.java) { "Must be FcRemind.Type sub class" }
        val isSupport = configFeature.deviceInfo.isSupportFeature(536)
        return if (isSupport) {
            val stateCache = configFeature.getStateCache()
            // Each built-in type counts as supported when its cached bitmask exists. Custom counts
            // as supported when the cached value is positive.
            when {
                type == FcRemind.Type.Sedentary::class.java -> {
                    stateCache.getPageCount() != null
                }
                type == FcRemind.Type.DrinkWater::class.java -> {
                    stateCache.getGoalCount() != null
                }
                type == FcRemind.Type.TakeMedicine::class.java -> {
                    stateCache.getStepGoal() != null
                }
                type == FcRemind.Type.Custom::class.java -> {
                    stateCache.getUnitMode() > 0
                }
                else -> false
            }
        } else {
            // Fallback devices have fixed support: only the two config-backed types.
            when {
                type == FcRemind.Type.Sedentary::class.java -> {
                    true
                }
                type == FcRemind.Type.DrinkWater::class.java -> {
                    true
                }
                else -> false
            }
        }
    }

    override fun isSupportField(type: Class<out FcRemind.Type>, field: Int): Boolean {
        require(type != FcRemind.Type::class.java) { "Must be FcRemind.Type sub class" }
        val isSupport = configFeature.deviceInfo.isSupportFeature(536)
        return if (isSupport) {
            val stateCache = configFeature.getStateCache()
            // Holds a per-type bitmask in which bit n set means field n is supported; null means
            // the type has no mask and no field is supported.
            var supportField: Int? = when {
                type == FcRemind.Type.Sedentary::class.java -> {
                    stateCache.getPageCount()
                }
                type == FcRemind.Type.DrinkWater::class.java -> {
                    stateCache.getGoalCount()
                }
                type == FcRemind.Type.TakeMedicine::class.java -> {
                    stateCache.getStepGoal()
                }
                type == FcRemind.Type.Custom::class.java -> {
                    stateCache.getTimeoutSeconds()
                }
                else -> null
            }
            if (supportField != null) {
                // The field is a bit index, not a mask: field 2 tests 1 shl 2 = 4, so a mask of
                // 0b0110 supports fields 1 and 2 but not 0.
                BitFlags.hasFlag(supportField, 1 shl field)
            } else {
                false
            }
        } else {
            when {
                type == FcRemind.Type.Sedentary::class.java -> {
                    val supportSpo2Measure =
                        configFeature.deviceInfo.isSupportFeature(275)
                    // Sedentary fields 1 and 5 are always supported here, and field 2 is supported
                    // only when device feature 275 is also set.
                    field == 1 || field == 5 || (field == 2 && supportSpo2Measure)
                }
                type == FcRemind.Type.DrinkWater::class.java -> {
                    field == 1 || field == 2
                }
                else -> false
            }
        }
    }

    override fun requestRemind(type: FcRemind.Type): Single<Optional<FcRemind>> {
        val isSupport = configFeature.deviceInfo.isSupportFeature(536)
        return if (isSupport) {
            // Support is checked against the runtime class of the given instance, so every Custom
            // id shares the Custom result.
            if (isSupportType(type::class.java)) {
                // Fetches the whole list from the device and keeps the first entry whose type
                // equals the requested one, or an empty Optional.
                requestReminds().map(TypeMatcher(type))
            } else {
                Single.just(Optional(null))
            }
        } else {
            Single.just(
                when (type) {
                    FcRemind.Type.Sedentary -> {
                        Optional(createSedentaryRemind())
                    }
                    FcRemind.Type.DrinkWater -> {
                        Optional(createDrinkWaterRemind())
                    }
                    else -> {
                        Optional(null)
                    }
                }
            )
        }
    }

    override fun requestReminds(): Single<List<FcRemind>> {
        val isSupport = configFeature.deviceInfo.isSupportFeature(536)
        return if (isSupport) {
            // singleOrError makes the Single fail if the operation emits no list or more than one.
            connector.operation(
                RequestRemindsOperation()
            ).singleOrError()
        } else {
            // Built from the current config values each time, so the list reflects the latest
            // cached configs rather than a device read.
            Single.just(
                listOf(
                    createSedentaryRemind(),
                    createDrinkWaterRemind()
                )
            )
        }
    }

    private fun createSedentaryRemind(): FcRemind {
        val config = configFeature.sedentaryConfig
        return FcRemind(FcRemind.Type.Sedentary).apply {
            isEnabled = config.isEnabled
            // The sedentary config keeps only a DND enabled flag, so the window is always reported
            // as the fixed range 720..840 (12*60..14*60).
            dnd = TimeRangeConfig(config.isDNDEnabled, 12 * 60, 14 * 60)
            start = config.start
            end = config.end
            interval = config.interval
        }
    }

    private fun createDrinkWaterRemind(): FcRemind {
        val config = configFeature.drinkWaterConfig
        return FcRemind(FcRemind.Type.DrinkWater).apply {
            isEnabled = config.isEnabled
            start = config.start
            end = config.end
            interval = config.interval
        }
    }

    /**
     * Only the dnd enabled flag is carried over; the remind's dnd start and end are not saved, and
     * the next read shows the fixed window again.
     */
    private fun saveSedentaryRemind(remind: FcRemind): Completable {
        return FcSedentaryConfig.Builder()
            .setEnabled(remind.isEnabled)
            .setStart(remind.start)
            .setEnd(remind.end)
            .setInterval(remind.interval)
            .setDNDEnabled(remind.dnd.isEnabled)
            .create()
            .let {
                configFeature.sendConfig(39.toByte(), it)
            }
    }

    /**
     * Drink-water configs have no DND, so the remind's dnd settings are dropped when it is saved.
     */
    private fun saveDrinkWaterRemind(remind: FcRemind): Completable {
        return FcDrinkWaterConfig.Builder()
            .setEnabled(remind.isEnabled)
            .setStart(remind.start)
            .setEnd(remind.end)
            .setInterval(remind.interval)
            .create()
            .let {
                configFeature.sendConfig(42.toByte(), it)
            }
    }

    /**
     * Used as the map step in requestRemind; empty and non-matching lists both give an empty
     * Optional.
     */
    private class TypeMatcher(private val type: FcRemind.Type) :
        Function<List<FcRemind>, Optional<FcRemind>> {
        override fun apply(remindList: List<FcRemind>): Optional<FcRemind> {
            return Optional(remindList.firstOrNull { it.type == type })
        }
    }

    companion object {
        const val SEDENTARY_CODE = 0x00
        const val DRINK_WATER_CODE = 0x01
        const val TAKE_MEDICINE_CODE = 0x02
        const val CUSTOM_CODE_BASE = 100

        /**
         * Built-in types get codes 0 to 2, and custom reminds are offset by 100 so that each code
         * fits one unsigned byte.
         */
        fun toCode(type: FcRemind.Type): Int {
            return when (type) {
                FcRemind.Type.Sedentary -> 0x00
                FcRemind.Type.DrinkWater -> 0x01
                FcRemind.Type.TakeMedicine -> 0x02
                is FcRemind.Type.Custom -> {
                    val code = CUSTOM_CODE_BASE + type.id
                    // An id must satisfy 100 + id in [100, 255]. Example: id 5 gives 105, id 156
                    // gives 256 and throws, and a negative id gives a code below 100 and also
                    // throws.
                    if (code > 0xff || code < CUSTOM_CODE_BASE) {
                        throw IllegalArgumentException("FcRemind.Type.Custom id must in [0,155]")
                    }
                    code
                }
            }
        }

        /**
         * Inverse of toCode for codes read back from the device: 105 gives Custom(5). Codes 3 to
         * 99 give null, and codes of 100 or more always map to Custom without an upper bound
         * check.
         */
        fun fromCode(code: Int): FcRemind.Type? {
            return when (code) {
                0x00 -> FcRemind.Type.Sedentary
                0x01 -> FcRemind.Type.DrinkWater
                0x02 -> FcRemind.Type.TakeMedicine
                else -> {
                    if (code >= CUSTOM_CODE_BASE) {
                        FcRemind.Type.Custom(code - CUSTOM_CODE_BASE)
                    } else {
                        null
                    }
                }
            }
        }
    }
}
