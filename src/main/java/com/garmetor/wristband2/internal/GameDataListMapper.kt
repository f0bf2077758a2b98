/*
 * Converts a list of game records from the device SDK into the app's GameData beans. Each record
 * maps to one bean in input order, with timestamp, type, duration, score and level copied across.
 */
package com.garmetor.wristband2.internal

import com.garmetor.wristband2.bean.data.GameData
import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import io.reactivex.rxjava3.functions.Function

internal object GameDataListMapper : Function<List<FcGameData>, List<GameData>> {

    override fun apply(records: List<FcGameData>): List<GameData> {
        // An empty input gives an empty mutable list.
        return records.map {
            GameData().apply {
                timeStamp = it.timestamp
                type = it.type
                duration = it.duration
                score = it.score
                level = it.level
            }
        }.toMutableList()
    }
}
