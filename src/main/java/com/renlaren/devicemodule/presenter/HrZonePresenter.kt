/*
 * Builds five heart-rate zones from a maximum heart rate and loads, derives and saves the zone
 * settings. The maximum comes either from the given value or, when culType is 1, from 220 minus
 * the user's age. The age is taken from the birthday, with 25 used if conversion fails. setHrZone
 * sends the zone bounds to the device. Only when the device reports success does it stamp today's
 * heart-rate and sport records with the new limit and save the "hr_zone_info" setting for the
 * current user and MAC.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.bean.HrZoneInfoBean
import com.renlaren.databaselib.impl.HeartRateImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.impl.SportImpl
import com.renlaren.databaselib.impl.UserImpl
import com.renlaren.databaselib.table.User
import com.renlaren.devicemodule.view.HrZoneView
import com.renlaren.iotlib.bean.SportHrZoneBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import appcontext.AppContextHolder
import java.util.Calendar

/**
 * 心率区间
 */
class HrZonePresenter(hrZoneView: HrZoneView) : DeviceBasePresenter<HrZoneView>(hrZoneView) {

    /**
     * 按最大心率计算五个心率区间
     */
    fun getHrZone(maxHr: Int) {
        // Zones run 50–60, 60–70, 70–80, 80–90 and 90–100 percent of maxHr, truncated, and each
        // lower bound is the previous upper bound plus one; for maxHr 200 this gives 100–120,
        // 121–140, 141–160, 161–180, 181–200.
        startAsyncTask(maxHr, {
            val result = ArrayList<IntArray>()
            val floatHr = it.toFloat()
            val firstZone = IntArray(2)
            firstZone[0] = (floatHr * 0.5f).toInt()
            firstZone[1] = (floatHr * 0.6f).toInt()

            result.add(firstZone)
            val secondZone = IntArray(2)
            secondZone[0] = firstZone[1] + 1
            secondZone[1] = (floatHr * 0.7f).toInt()
            result.add(secondZone)
            val thirdZone = IntArray(2)
            thirdZone[0] = secondZone[1] + 1
            thirdZone[1] = (floatHr * 0.8f).toInt()
            result.add(thirdZone)
            val fourZone = IntArray(2)
            fourZone[0] = thirdZone[1] + 1
            fourZone[1] = (floatHr * 0.9f).toInt()
            result.add(fourZone)
            val fiveZone = IntArray(2)
            fiveZone[0] = fourZone[1] + 1
            fiveZone[1] = it
            result.add(fiveZone)

            result
        }) {
            if (it != null) {
                baseView.onHrZone(it)
            }
        }
    }

    /**
     * 获取心率区间设置
     */
    fun getHrZoneInfo(strategyIndex: Int, maxHr: Int, age: Int) {
        val bean = HrZoneInfoBean()
        bean.culType = strategyIndex
        // Strategy 1 is age-based, so age 30 gives maxHr 190; any other strategy keeps the passed
        // maxHr.
        bean.maxHr = if (strategyIndex == 1) (220 - age) else maxHr
        baseView.onHrZoneInfo(bean)
    }

    /**
     * 获取本地心率区间设置
     */
    fun getLocalHrZoneInfo(age: Int) {
        // The empty-string input is unused; the setting is read for the current MAC and user, and
        // a missing or empty value yields a default bean.
        startAsyncTask("", {
            val mac = currentMac
            val userId = currentUserId
            val recordList = SettingImpl.getSetting(userId, mac, "hr_zone_info")
            val type = object : TypeToken<HrZoneInfoBean>() {}.type
            val settings = if (recordList?.value.isNullOrEmpty())
                HrZoneInfoBean()
            else
                JsonUtils.fromJson<HrZoneInfoBean>(recordList?.value, type)
            // Age-based settings recompute maxHr from the current age rather than trusting the
            // stored value.
            if (settings.culType == 1)
                settings.maxHr = 220 - age
            return@startAsyncTask settings
        }) {
            if (it != null) {
                baseView.onHrZoneInfo(it)
            }
        }
    }

    /**
     * 获取用户年龄
     */
    fun getUserAge() {
        startAsyncTask("", {
            val userId = currentUserId
            var user: User? = UserImpl.getUser(userId)
            try {
                val calendar = Calendar.getInstance()
                // A missing user or birthday, or a birthday that cannot be converted to a long,
                // throws here; the catch logs it and the task falls through to the default age of
                // 25.
                calendar.timeInMillis = user!!.birthday!!.toLong()
                return@startAsyncTask DateUtils.caleYear(calendar.time)
            } catch (e: Throwable) {
                LogUtils.log(LogUtils.level, "HrZonePresenter", "年龄转换失败")
            }
            return@startAsyncTask 25
        }) {
            if (it != null) {
                baseView.onUserAge(it)
            }
        }
    }

    /**
     * 设置心率区间
     */
    fun setHrZone(hrZoneInfoBean: HrZoneInfoBean, hrZone: List<IntArray>) {
        val bean = SportHrZoneBean()
        // Six bounds go to the device: the first zone's lower and upper bound, then the upper
        // bound of each later zone, e.g. 100, 120, 140, 160, 180, 200 for maxHr 200. hrZone must
        // hold five two-element arrays, as getHrZone builds, or indexing throws.
        bean.zone1 = hrZone[0][0]
        bean.zone2 = hrZone[0][1]
        bean.zone3 = hrZone[1][1]
        bean.zone4 = hrZone[2][1]
        bean.zone5 = hrZone[3][1]
        bean.zone6 = hrZone[4][1]
        SdkManager.getInstance().creekSdk.setSportHrZone(bean, object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                val mac = currentMac
                val userId = currentUserId
                val recordList = SettingRecord()
                recordList.userId = userId
                recordList.mac = mac
                recordList.key = "hr_zone_info"
                recordList.value = JsonUtils.toJson(hrZoneInfoBean)

                // 保存
                val today = DateUtils.format(Calendar.getInstance().timeInMillis, "yyyyMMdd")
                // The user comes from the app context rather than currentUserId; without one, only
                // the zone setting is saved.
                val user: User? = AppContextHolder.getInstance().user
                if (user != null) {
                    var age: Int
                    try {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = user.birthday!!.toLong()
                        age = DateUtils.caleYear(calendar.time)
                    } catch (e: Throwable) {
                        LogUtils.log(LogUtils.level, "HrZonePresenter", "年龄转换失败")
                        age = 25
                    }

                    // 心率
                    val heartRateData = HeartRateImpl.getDayHeartRateByDate(user.userId.orEmpty(), today, mac)
                    if (heartRateData != null) {
                        // The isUpdate flag is cleared before the record is saved again.
                        heartRateData.isUpdate = false

                        // A custom maxHr is applied only when culType is not 1 and maxHr is
                        // non-zero; otherwise the limit is 220 minus age, e.g. 195 for the
                        // fallback age 25.
                        val isZero = hrZoneInfoBean.culType != 1 && hrZoneInfoBean.maxHr != 0
                        if (isZero) {
                            heartRateData.maxLimitHr = hrZoneInfoBean.maxHr
                        } else {
                            heartRateData.maxLimitHr = (220 - age)
                        }
                        HeartRateImpl.saveHeartRate(heartRateData)
                    }

                    // 运动
                    val sportData = SportImpl.getDateByDate(user.userId.orEmpty(), today, mac)
                    if (sportData != null) {
                        // Each of today's sport records gets the same limit rule and its own flag
                        // cleared and save.
                        for (data in sportData) {
                            data.is_update = false
                            if (hrZoneInfoBean.culType != 1 && hrZoneInfoBean.maxHr != 0) {
                                data.maxLimitHr = hrZoneInfoBean.maxHr
                            } else {
                                data.maxLimitHr = (220 - age)
                            }
                            SportImpl.saveSportData(data)
                        }
                    }
                }

                // The zone setting is written only after the device accepted the zones, so local
                // storage follows the device.
                SettingImpl.saveSetting(recordList)
            }

            // On device failure no record or setting changes and the save-failure message is
            // shown.
            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
            }
        })
    }

    override fun release() {

    }
}
