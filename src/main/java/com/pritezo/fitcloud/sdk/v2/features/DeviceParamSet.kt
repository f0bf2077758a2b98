/*
 * Caches device parameters decoded from a flat byte array of 3-byte records and exposes them
 * through getters, most of which fall back to fixed defaults. Assigning data is the only way in: a
 * changed array clears every cached field, then parseTlv refills those whose type byte appears. A
 * parameter that is absent reads as null or as its getter's default, and getLimitFor also checks
 * the device's feature support.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm

/**
 * 设备参数数据的便利类
 */
internal class DeviceParamSet {

    /**
     * 每三个 Byte 为一组：第一个 Byte 为参数类型，后两个 Byte 为参数值。
     */
    var data: ByteArray? = null
        set(value) {
            // contentEquals compares bytes, so assigning an equal array (or null over null) keeps
            // the parsed values and skips parsing.
            if (!field.contentEquals(value)) {
                field = value

                // Clearing first means a parameter missing from the new data reverts to null or
                // its default instead of keeping the old value.
                ringCount = null
                vibrationLevel = null
                maxCount = null
                brightness = null
                pageCount = null
                goalCount = null
                stepGoal = null
                timeoutSeconds = null
                unitMode = null
                items = null

                if (value != null) {
                    parseTlv(value)
                }
            }
        }


    /**
     * 单次响铃时间
     */
    private var ringCount: Int? = null

    /**
     * 当前震动强度
     */
    private var vibrationLevel: Int? = null
    /**
     * Falls back to 10 when no type-0x03 record was parsed.
     */
    val vibrationIntensity: Int
        get() {
            return vibrationLevel ?: 10
        }

    /**
     * 防丢时配对设备的最大个数
     * 可用 {@link #getLimitFor(FcDeviceInfo)} 辅助
     */
    private var maxCount: Int? = null

    /**
     * 当前屏幕亮度
     */
    private var brightness: Int? = null

    /**
     * 分页数
     */
    private var pageCount: Int? = null

    /**
     * 运动目标选择
     */
    private var goalCount: Int? = null

    fun getGoalCount(): Int? {
        return goalCount
    }

    private var stepGoal: Int? = null

    fun getStepGoal(): Int? {
        return stepGoal
    }


    /**
     * 锁屏时间
     */
    private var timeoutSeconds: Int? = null

    fun getTimeoutSeconds(): Int? {
        return timeoutSeconds
    }

    /**
     * 运动单位模式
     */
    private var unitMode: Int? = null

    fun getUnitMode(): Int {
        return unitMode ?: 0x00
    }

    private var items: MutableList<Byte>? = null

    fun getItems(): List<Byte>? {
        return items
    }

    fun getRingCount(): Int {
        return ringCount ?: 5
    }

    fun getBrightness(): Int {
        return brightness ?: 13
    }

    fun getPageCount(): Int? {
        return pageCount
    }

    /**
     * Returns 0 unless feature 271 is supported; otherwise the parsed value, else 100 or 10
     * depending on feature 525.
     */
    fun getLimitFor(deviceInfo: FcDeviceInfo) : Int {
        if (!deviceInfo.isSupportFeature(271)) return 0
        return maxCount ?: if (deviceInfo.isSupportFeature(525)) 100 else 10
    }

    /** Alarms the device keeps. */
    fun getAlarmMaxSize(): Int = FcAlarm.MAX_ID + 1

    /** Schedules the device keeps. */
    fun getScheduleMaxSize(): Int = 10

    /** The highest weather code the device shows; a higher one is sent as 0 (unknown). */
    fun getMaxWeatherCode(): Int = 0xFF

    /**
     * Type,Value
     */
    private fun parseTlv(data: ByteArray) {
        val tag = 0x02 // 自定义数据类型固定value
        var index = 0
        // Bytes left over after the last full record are ignored: 10 bytes give 3 records and the
        // last byte is dropped.
        val count = data.size / 3
        for (i in 0 until count) {
            val type = data[index].toInt() and 0xff
            val value = ByteUtils.bytesToInt(data, index + 1, 2, true)
            // Types 0x02 to 0x0A each map to one field, e.g. [0x05, b1, b2] sets brightness from
            // b1 and b2; a repeated type overwrites the earlier value, and unknown types are
            // skipped.
            when (type) {
                tag -> {
                    ringCount = value
                }
                tag + 1 -> {
                    vibrationLevel = value
                }
                tag + 2 -> {
                    maxCount = value
                }
                tag + 3 -> {
                    brightness = value
                }
                tag + 4 -> {
                    goalCount = value
                }
                tag + 5 -> {
                    pageCount = value
                }
                tag + 6 -> {
                    stepGoal = value
                }
                tag + 7 -> {
                    timeoutSeconds = value
                }
                tag + 8 -> {
                    unitMode = value
                }
                in (tag + 9) until 27 -> {
                    // 第一个条目开始新的列表，其后的条目只追加到已有列表
                    val item = if (type == tag + 9) mutableListOf<Byte>().also { items = it } else items
                    // The two raw value bytes are stored, not the decoded Int. A list type that
                    // arrives before any 0x0B record finds items null and is dropped, and a later
                    // 0x0B record starts a fresh list.
                    item?.add(data[index + 1])
                    item?.add(data[index + 2])
                }
            }
            // Advances by a whole record even for unknown types, so later records stay aligned.
            index += 3
        }
    }
}
