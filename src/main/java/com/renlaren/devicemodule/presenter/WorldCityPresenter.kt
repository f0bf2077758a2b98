/*
 * Filters a city list by a search word and passes the matches to the view's onSearchCity; the list
 * is read from the app asset timeZone_mini.json. searchCity does the lazy load and the filtering
 * inside startAsyncTask. initCityJson fills the shared cities list that later searches reuse.
 */
package com.renlaren.devicemodule.presenter

import json.JsonUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.devicemodule.bean.WorldCityBean
import com.renlaren.devicemodule.view.WorldCityView
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

class WorldCityPresenter(worldCityView: WorldCityView) :
    DeviceBasePresenter<WorldCityView>(worldCityView) {
    /**
     * Filled only by initCityJson and empty until a load succeeds, so each search retries the load
     * while it stays empty.
     */
    private val cities: MutableList<WorldCityBean>

    init {
        cities = ArrayList()
    }

    fun searchCity(word: String) {
        startAsyncTask(word, {
            // The city list is loaded lazily on the first search
            if (cities.isEmpty()) {
                initCityJson()
            }
            val list: MutableList<WorldCityBean> = ArrayList()
            // Case-insensitive substring match on either the co or the ci field; an empty word
            // matches every city because contains("") is true.
            cities.forEach { bean ->
                if (bean.co.lowercase(Locale.ROOT)
                        .contains(word.lowercase(Locale.ROOT)) ||
                    bean.ci.lowercase(Locale.ROOT)
                        .contains(word.lowercase(Locale.ROOT))
                ) {
                    list.add(bean)
                }
            }
            return@startAsyncTask list
        }, { baseView.onSearchCity(it) })
    }

    override fun release() {}

    private fun initCityJson() {
        try {
            val stringBuffer = StringBuffer()
            val inputStreamReader: InputStreamReader =
                InputStreamReader(baseView.attachContext().getAssets().open("timeZone_mini.json"))
            val bufferedReader: BufferedReader = BufferedReader(inputStreamReader)
            var temp_json: String?
            bufferedReader.use { reader ->
                while ((reader.readLine().also { temp_json = it }) != null) {
                    stringBuffer.append(temp_json)
                }
            }
            // Cleared before adding so a reload cannot leave duplicate entries.
            cities.clear()
            val typeToken = object : TypeToken<List<WorldCityBean>>() {}.type
            val worldCityList: List<WorldCityBean> =
                JsonUtils.fromJson(stringBuffer.toString(), typeToken)
            if (worldCityList.isNotEmpty()) {
                cities.addAll(worldCityList)
            }
        } catch (e: Throwable) {
            LogUtils.log(
                LogUtils.level,
                "WorldCityPresenter",
                "city json init error " + e.message + " " + e.cause
            )
        }
    }
}
