/*
 * Turns batches of raw byte packets synced from the wristband into the app's own bean types. Each
 * history parser checks its inputs for null and builds FcSyncData with a fixed type code. It then
 * calls the matching toX() converter and copies every result record, field by field, into a new
 * bean. The measure parsers skip the null checks and take the type code, packets and device config
 * from a SyncDataRaw instead. The object holds no fields, so calls share no state and can come in
 * any order.
 */
package com.garmetor.wristband2.packet

import android.annotation.SuppressLint

import com.garmetor.wristband2.bean.SyncDataRaw
import com.garmetor.wristband2.bean.data.BloodPressureData
import com.garmetor.wristband2.bean.data.BloodPressureMeasureData
import com.garmetor.wristband2.bean.data.EcgData
import com.garmetor.wristband2.bean.data.GameData
import com.garmetor.wristband2.bean.data.HeartRateData
import com.garmetor.wristband2.bean.data.OxygenData
import com.garmetor.wristband2.bean.data.PressureData
import com.garmetor.wristband2.bean.data.RespiratoryRateData
import com.garmetor.wristband2.bean.data.SleepData
import com.garmetor.wristband2.bean.data.SleepItemData
import com.garmetor.wristband2.bean.data.SportData
import com.garmetor.wristband2.bean.data.SportItem
import com.garmetor.wristband2.bean.data.StepData
import com.garmetor.wristband2.bean.data.TemperatureData
import com.garmetor.wristband2.bean.data.TodayTotalData
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData

/**
 * Lint's WrongConstant check is turned off for the whole object, so no such warning is reported
 * for any int passed here, including the literal type codes given to FcSyncData.
 */
@SuppressLint("WrongConstant")
object SyncDataParserInternal {

    /**
     * Returns null when either the packets or the device config is null, and also when toStep()
     * returns null. An empty converter result gives an empty list. Like the sleep and sport
     * parsers, this one needs the caller's config and passes it through unchanged.
     */
    fun parserStepData(dataList: List<ByteArray>?, config: FcDeviceInfo?): List<StepData>? {
        if (dataList == null || config == null) {
            return null
        }
        // A fresh FcSyncData is built on every call, so nothing parsed by one call is visible to
        // the next.
        val data = FcSyncData(1, dataList, config)
        return data.toStep()?.map {
            StepData().apply {
                this.timeStamp = it.timestamp
                this.step = it.step
                this.distance = it.distance
                this.calories = it.calories
            }
        }
    }

    /**
     * Each sleep record becomes one SleepData whose items keep the record's order. For example,
     * two nights with three segments each give two SleepData holding three SleepItemData apiece.
     * Null packets or a null config return null.
     */
    fun parserSleepData(dataList: List<ByteArray>?, config: FcDeviceInfo?): List<SleepData>? {
        if (dataList == null || config == null) {
            return null
        }
        val data = FcSyncData(2, dataList, config)
        return data.toSleep()?.map {
            SleepData().apply {
                this.timeStamp = it.timestamp
                // The inner lambda's it shadows the outer record, so status, startTime and endTime
                // come from each sleep item, not from the sleep record. Unlike the sport parser,
                // this map is called without ?., so items is used as a non-null list.
                this.items = it.items.map {
                    SleepItemData().apply {
                        this.status = it.status
                        this.startTime = it.startTime
                        this.endTime = it.endTime
                    }
                }
            }
        }
    }

    fun parserHeartRateData(dataList: List<ByteArray>?): List<HeartRateData>? {
        if (dataList == null) {
            return null
        }
        // Packets alone are enough for this parser and for the other single-argument history
        // parsers below. Each one builds FcDeviceInfo(null) instead of taking a config from the
        // caller.
        val data = FcSyncData(3, dataList, FcDeviceInfo(null))
        return data.toHeartRate()?.map {
            HeartRateData().apply {
                this.timeStamp = it.timestamp
                this.heartRate = it.heartRate
            }
        }
    }

    fun parserOxygenData(dataList: List<ByteArray>?): List<OxygenData>? {
        if (dataList == null) {
            return null
        }
        val data = FcSyncData(4, dataList, FcDeviceInfo(null))
        return data.toOxygen()?.map {
            OxygenData().apply {
                this.timeStamp = it.timestamp
                this.oxygen = it.oxygen
            }
        }
    }

    fun parserBloodPressureData(dataList: List<ByteArray>?): List<BloodPressureData>? {
        if (dataList == null) {
            return null
        }
        val data = FcSyncData(5, dataList, FcDeviceInfo(null))
        return data.toBloodPressure()?.map {
            BloodPressureData().apply {
                this.timeStamp = it.timestamp
                this.sbp = it.sbp
                this.dbp = it.dbp
            }
        }
    }

    fun parserRespiratoryRateData(dataList: List<ByteArray>?): List<RespiratoryRateData>? {
        if (dataList == null) {
            return null
        }
        val data = FcSyncData(6, dataList, FcDeviceInfo(null))
        return data.toRespiratoryRate()?.map {
            RespiratoryRateData().apply {
                this.timeStamp = it.timestamp
                this.rate = it.rate
            }
        }
    }

    /**
     * Returns at most one EcgData, even when the packets hold several records. The converter's
     * samplingRate is stored in the bean's sample field, and the record's items reference is
     * assigned directly.
     */
    fun parserEcgData(dataList: List<ByteArray>?): EcgData? {
        if (dataList == null) {
            return null
        }
        val data = FcSyncData(7, dataList, FcDeviceInfo(null))
        // Only the first record from toEcg() is returned and any later ones are dropped. An empty
        // list returns null.
        return data.toEcg()?.map {
            EcgData().apply {
                this.timeStamp = it.timestamp
                this.sample = it.samplingRate
                this.items = it.items
            }
        }?.firstOrNull()
    }

    /**
     * Uses let rather than map because toTodayTotal() yields a single summary, so the result is
     * one TodayTotalData or null. The running totals and their delta counterparts are copied
     * unchanged.
     */
    fun parserTotalData(dataList: List<ByteArray>?): TodayTotalData? {
        if (dataList == null) {
            return null
        }
        val data = FcSyncData(255, dataList, FcDeviceInfo(null))
        return data.toTodayTotal()?.let {
            TodayTotalData().apply {
                this.timeStamp = it.timestamp
                this.step = it.step
                this.distance = it.distance
                this.calorie = it.calorie
                this.deepSleep = it.deepSleep
                this.lightSleep = it.lightSleep
                this.heartRate = it.heartRate
                this.deltaStep = it.deltaStep
                this.deltaDistance = it.deltaDistance
                this.deltaCalorie = it.deltaCalorie
            }
        }
    }

    /**
     * Like the step and sleep parsers, this one returns null unless both the packets and the
     * config are present.
     */
    fun parserSportData(dataList: List<ByteArray>?, config: FcDeviceInfo?): List<SportData>? {
        if (dataList == null || config == null) {
            return null
        }
        val data = FcSyncData(16, dataList, config)
        return data.toSport()?.map {
            SportData().apply {
                this.timeStamp = it.timestamp
                this.sportType = it.type
                this.duration = it.duration
                this.distance = it.distance
                this.calories = it.calories
                this.steps = it.steps
                // items?.map keeps a null item list as null rather than turning it into an empty
                // list, so readers of SportData.items must allow null. An empty list stays empty.
                this.items = it.items?.map { item ->
                    SportItem().apply {
                        this.duration = item.duration
                        this.distance = item.distance
                        this.calories = item.calories
                        this.steps = item.steps
                        this.heartRate = item.heartRate
                    }
                }
            }
        }
    }

    fun parserPressureData(dataList: List<ByteArray>?): List<PressureData>? {
        if (dataList == null) {
            return null
        }
        val data = FcSyncData(18, dataList, FcDeviceInfo(null))
        return data.toPressure()?.map {
            PressureData().apply {
                this.timeStamp = it.timestamp
                this.pressure = it.pressure
            }
        }
    }

    /**
     * Body and wrist readings are copied side by side from each record into one TemperatureData.
     */
    fun parserTemperatureData(dataList: List<ByteArray>?): List<TemperatureData>? {
        if (dataList == null) {
            return null
        }
        val data = FcSyncData(17, dataList, FcDeviceInfo(null))
        return data.toTemperature()?.map {
            TemperatureData().apply {
                this.timeStamp = it.timestamp
                this.body = it.body
                this.wrist = it.wrist
            }
        }
    }

    fun parserGameData(dataList: List<ByteArray>?): List<GameData>? {
        if (dataList == null) {
            return null
        }
        val data = FcSyncData(19, dataList, FcDeviceInfo(null))
        return data.toGame()?.map {
            GameData().apply {
                this.timeStamp = it.timestamp
                this.type = it.type
                this.duration = it.duration
                this.score = it.score
                this.level = it.level
            }
        }
    }

    /**
     * Unlike the history parsers, this does no null check of its own and uses raw.dataType instead
     * of a fixed code. The type code, packets and config therefore all come from the SyncDataRaw
     * the caller built. The result is null whenever toHeartRateMeasure() returns null. It uses the
     * same HeartRateData bean as parserHeartRateData.
     */
    fun parserHeartRateMeasure(raw: SyncDataRaw): List<HeartRateData>? {

        return FcSyncData(
            raw.dataType,
            raw.datas,
            raw.config
        ).toHeartRateMeasure()?.map {
            HeartRateData().apply {
                this.timeStamp = it.timestamp
                this.heartRate = it.heartRate
            }
        }

    }

    /**
     * Each measure record also carries a heart rate next to sbp and dbp. It therefore maps to
     * BloodPressureMeasureData rather than the BloodPressureData used by parserBloodPressureData.
     */
    fun parserBloodPressureMeasure(raw: SyncDataRaw): List<BloodPressureMeasureData>? {

        return FcSyncData(
            raw.dataType,
            raw.datas,
            raw.config
        ).toBloodPressureMeasure()?.map {
            BloodPressureMeasureData().apply {
                this.timeStamp = it.timestamp
                this.sbp = it.sbp
                this.dbp = it.dbp
                this.heartRate = it.heartRate
            }
        }

    }

    /**
     * This follows the same pattern as parserHeartRateMeasure and reuses OxygenData. Callers
     * cannot tell measure results from history results by bean type alone.
     */
    fun parserOxygenMeasure(raw: SyncDataRaw): List<OxygenData>? {

        return FcSyncData(
            raw.dataType,
            raw.datas,
            raw.config
        ).toOxygenMeasure()?.map {
            OxygenData().apply {
                this.timeStamp = it.timestamp
                this.oxygen = it.oxygen
            }
        }
    }

    /**
     * This follows the same SyncDataRaw-driven path, copying body and wrist readings exactly as
     * parserTemperatureData does.
     */
    fun parserTemperatureMeasure(raw: SyncDataRaw): List<TemperatureData>? {
        return FcSyncData(
            raw.dataType,
            raw.datas,
            raw.config
        ).toTemperatureMeasure()?.map {
            TemperatureData().apply {
                this.timeStamp = it.timestamp
                this.body = it.body
                this.wrist = it.wrist
            }
        }
    }

    /**
     * This follows the same pattern, with one pressure value per record copied into PressureData.
     */
    fun parserPressureMeasure(raw: SyncDataRaw): List<PressureData>? {
        return FcSyncData(
            raw.dataType,
            raw.datas,
            raw.config
        ).toPressureMeasure()?.map {
            PressureData().apply {
                this.timeStamp = it.timestamp
                this.pressure = it.pressure
            }
        }
    }

    /**
     * This follows the same pattern and reuses RespiratoryRateData. A null from
     * toRespiratoryRateMeasure() comes back as null, and an empty result comes back as an empty
     * list.
     */
    fun parserRespiratoryRateMeasure(raw: SyncDataRaw): List<RespiratoryRateData>? {
        return FcSyncData(
            raw.dataType,
            raw.datas,
            raw.config
        ).toRespiratoryRateMeasure()?.map {
            RespiratoryRateData().apply {
                this.timeStamp = it.timestamp
                this.rate = it.rate
            }
        }
    }
}
