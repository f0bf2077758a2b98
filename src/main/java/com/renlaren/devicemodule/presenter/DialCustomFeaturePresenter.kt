/*
 * Turns watch-dial data from the SDK into lists for a custom feature screen and pushes them to the
 * view. Each dial position becomes a DialFeatureTypeBean whose funTypes is a flat row list of
 * feature cards, with LINE rows between cards and a corner style on each card. getDialDetailInfo
 * loads this list. setCurrentFeatures reads the selected rows back out, sends their indexes to the
 * SDK, rebuilds the list from the reply and posts a DialFeatureEvent. getDialScreenInfo reads a
 * stored DeviceInfoBean, the type the detail call takes, and getFeatureType and getFeatures build
 * fixed lists through startAsyncTask.
 */
package com.renlaren.devicemodule.presenter

import event.DialFeatureEvent
import json.JsonUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.DialFeatureBean
import com.renlaren.devicemodule.bean.DialFeatureTypeBean
import com.renlaren.devicemodule.view.DialCustomFeatureView
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.bean.DialFunBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import app.sdk.SdkManager
import com.google.gson.reflect.TypeToken

/**
 * Talks to its view only through baseView, which receives results and also supplies the Context
 * used to resolve strings.
 */
class DialCustomFeaturePresenter(dialCustomFeatureView: DialCustomFeatureView) :
    DeviceBasePresenter<DialCustomFeatureView>(dialCustomFeatureView) {

    /**
     * Asks the SDK for a dial's info, sized by the device's screen width, height, angle and
     * platform, and gives the view one DialFeatureTypeBean per fun position; isCustom and path go
     * to the SDK unchanged.
     */
    fun getDialDetailInfo(isCustom: Boolean, path: String, deviceInfoBean: DeviceInfoBean) {
        SdkManager.getInstance().creekSdk.getDialInfo(isCustom, path,
            deviceInfoBean.screenWidth, deviceInfoBean.screenHeight, deviceInfoBean.screenAngle, deviceInfoBean.platform, object : ResultCallback<DialFileInfoBean?> {
                // A null bean skips the view call entirely, while a bean whose funs is null still
                // sends the view an empty list with nothing selected.
                override fun onSuccess(dialFileInfoBean: DialFileInfoBean?) {
                    dialFileInfoBean?.let { bean ->
                        baseView.onDialFeatureType(ArrayList<DialFeatureTypeBean>().also { dialFeatureTypeBeanArrayList ->
                            bean.funs?.forEachIndexed { index, funBean ->
                                val dialFeatureTypeBean = DialFeatureTypeBean()
                                dialFeatureTypeBean.funPositionImageBase64 = funBean.funPreViewImage

                                // Rows for this position go into a fresh list that becomes
                                // funTypes only in the apply below, after every feature has been
                                // added.
                                ArrayList<DialFeatureBean>().also { dialFeatureBeans ->
                                    funBean.funTypes?.forEachIndexed { featuresIndex, tsFunType ->
                                        val dialFeatureBean = DialFeatureBean()
                                        dialFeatureBean.featureImageUrl = tsFunType.image
                                        // Only the feature whose index equals selectIndex is
                                        // marked: with selectIndex 2 and four features the third
                                        // is selected, and an index outside 0 until size marks
                                        // none.
                                        dialFeatureBean.isSelected = (featuresIndex == funBean.selectIndex)
                                        // The raw type becomes a display label; getFeatureName
                                        // holds the mapping and the fallback for unknown types.
                                        dialFeatureBean.featureName = getFeatureName(tsFunType.type)

                                        // The branch order matters: when picks the first match, so
                                        // a position with a single feature takes the index 0
                                        // branch and gets a top-rounded card, never a bottom one.
                                        // Line items come before every feature except the first.
                                        // For three features the list is F0, LINE, F1, LINE, F2.
                                        when (featuresIndex) {
                                            0 -> {
                                                dialFeatureBean.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                                                dialFeatureBean.itemType = DialFeatureBean.ITEM_TYPE_TOP_ROUND_RECT
                                            }
                                            // Last feature of two or more gets a bottom-rounded
                                            // card, with its separator row added just before it.
                                            funBean.funTypes.size - 1 -> {
                                                dialFeatureBean.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                                                dialFeatureBean.itemType = DialFeatureBean.ITEM_TYPE_BOTTOM_ROUND_RECT
                                                dialFeatureBeans.add(DialFeatureBean().also {
                                                    it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
                                                })
                                            }
                                            else -> {
                                                dialFeatureBean.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                                                // Middle features take ITEM_TYPE_EMPTY, so only the
                                                // first and last cards of a position get a rounded
                                                // corner style.
                                                dialFeatureBean.itemType = DialFeatureBean.ITEM_TYPE_EMPTY
                                                dialFeatureBeans.add(DialFeatureBean().also {
                                                    it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
                                                })
                                            }
                                        }

                                        dialFeatureBeans.add(dialFeatureBean)
                                    }
                                }.apply {
                                    dialFeatureTypeBean.funTypes = this
                                    // Positions keep the SDK's funs order, the same order
                                    // setCurrentFeatures walks when it collects the indexes to
                                    // send.
                                    dialFeatureTypeBeanArrayList.add(dialFeatureTypeBean)
                                }
                            }
                            // The first position starts selected; later changes to isSelected are
                            // what setCurrentFeatures reads back to pick which position to
                            // restore.
                            if (dialFeatureTypeBeanArrayList.isNotEmpty()) {
                                dialFeatureTypeBeanArrayList[0].isSelected = true
                            }
                        })
                    }
                }

                // A failed load sends nothing to the view.
                override fun onFail(code: Int) {
                }

            })
    }

    /**
     * Maps an SDK feature type to a localized label. Matching uses lowercase, so "SpO2" and "spo2"
     * both give str_bo. steplist and stepping share str_step_count. An unknown type is returned as
     * given, so the raw type is shown, and a null type yields null.
     */
    private fun getFeatureName(type: String?) =
        when (type?.lowercase()) {
            "activity" -> baseView.attachContext().getString(R.string.str_activity)
            "breath" -> baseView.attachContext().getString(R.string.str_breathing_exercise)
            "camera" -> baseView.attachContext().getString(R.string.str_camera_control)
            "flashlight" -> baseView.attachContext().getString(R.string.str_flashlight)
            "stress" -> baseView.attachContext().getString(R.string.str_press)
            "spo2" -> baseView.attachContext().getString(R.string.str_bo)
            "step" -> baseView.attachContext().getString(R.string.str_step)
            "alarm" -> baseView.attachContext().getString(R.string.str_alarm)
            "heart" -> baseView.attachContext().getString(R.string.str_hr)
            "music" -> baseView.attachContext().getString(R.string.str_music)
            "sleep" -> baseView.attachContext().getString(R.string.str_sleep)
            "sport" -> baseView.attachContext().getString(R.string.str_sport)
            "timer" -> baseView.attachContext().getString(R.string.str_timer)
            "world" -> baseView.attachContext().getString(R.string.str_world_time)
            "distance" -> baseView.attachContext().getString(R.string.str_sport_target_distance)
            "calling" -> baseView.attachContext().getString(R.string.str_bt_call)
            "calorie" -> baseView.attachContext().getString(R.string.str_cal)
            "weather" -> baseView.attachContext().getString(R.string.str_weather)
            "steplist" -> baseView.attachContext().getString(R.string.str_step_count)
            "stepping" -> baseView.attachContext().getString(R.string.str_step_count)
            "stopwatch" -> baseView.attachContext().getString(R.string.str_stop_watch)
            "menstrualcycle" -> baseView.attachContext().getString(R.string.str_wm_men)
            "exercise" -> baseView.attachContext().getString(R.string.str_workout_duration)
            else -> type
        }

    /**
     * 获取表盘屏幕参数
     */
    fun getDialScreenInfo(mac: String) {
        // The first block is given the mac and returns the parsed bean; the second receives that
        // result and forwards it only when it is non-null.
        startAsyncTask(mac, { macStr ->
            SettingImpl.getSetting(currentUserId, macStr, "device_info")?.value?.let {
                // The setting stored under the current user, this mac and the key device_info
                // holds the bean as JSON; a missing setting or value skips the parse, and the view
                // gets no call.
                return@let JsonUtils.fromJson<DeviceInfoBean>(it, object : TypeToken<DeviceInfoBean>() {}.type)
            }
        }, { deviceInfoBean ->
            deviceInfoBean?.let {
                baseView.onDialScreenInfo(it)
            }
        })
    }

    /**
     * Builds four fixed positions in the order TYPE_LT, TYPE_RT, TYPE_LB, TYPE_RB. All four use
     * the same step icon and no funTypes are set here. The first is selected, and the list goes to
     * the same onDialFeatureType used for SDK data.
     */
    fun getFeatureType() {
        startAsyncTask("", { macStr ->
            val list = ArrayList<DialFeatureTypeBean>()
            val dialFeatureTypeBean1 = DialFeatureTypeBean().also {
                it.type = DialFeatureTypeBean.TYPE_LT
                it.typeRes = R.mipmap.ic_step_feature
                it.isSelected = true
            }
            list.add(dialFeatureTypeBean1)
            val dialFeatureTypeBean2 = DialFeatureTypeBean().also {
                it.type = DialFeatureTypeBean.TYPE_RT
                it.typeRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureTypeBean2)
            val dialFeatureTypeBean3 = DialFeatureTypeBean().also {
                it.type = DialFeatureTypeBean.TYPE_LB
                it.typeRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureTypeBean3)
            val dialFeatureTypeBean4 = DialFeatureTypeBean().also {
                it.type = DialFeatureTypeBean.TYPE_RB
                it.typeRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureTypeBean4)
            list
        }, { dialFeatureTypes ->
            dialFeatureTypes?.let {
                baseView.onDialFeatureType(it)
            }
        })
    }

    /**
     * Builds a fixed 23-row sample list: one ROUND_RECT card alone, a SPACE row, a group of six
     * cards, another SPACE row and a group of five. Inside each group the first card is
     * TOP_ROUND_RECT, the last BOTTOM_ROUND_RECT and the rest EMPTY, with a LINE row between
     * neighbours; only the first card is selected.
     */
    fun getFeatures() {
        startAsyncTask("", { macStr ->
            val list = ArrayList<DialFeatureBean>()
            val dialFeatureBean1 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                // A lone card is ROUND_RECT here, a style the SDK-driven builders never assign,
                // since a single SDK feature takes the index 0 branch and gets TOP_ROUND_RECT.
                it.itemType = DialFeatureBean.ITEM_TYPE_ROUND_RECT
                it.isSelected = true
                it.featureName = baseView.attachContext().getString(R.string.str_activity)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean1)
            val dialFeatureBean2 = DialFeatureBean().also {
                // SPACE rows split the list into separate card groups, while LINE rows separate
                // cards within one group.
                it.itemContent = DialFeatureBean.ITEM_CONTENT_SPACE
            }
            list.add(dialFeatureBean2)
            val dialFeatureBean3 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_TOP_ROUND_RECT
                it.featureName = baseView.attachContext().getString(R.string.str_bo)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean3)
            val dialFeatureBean4 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
            }
            list.add(dialFeatureBean4)
            val dialFeatureBean5 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_EMPTY
                it.featureName = baseView.attachContext().getString(R.string.str_breathing_exercise)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean5)
            val dialFeatureBean6 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
            }
            list.add(dialFeatureBean6)
            val dialFeatureBean7 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_EMPTY
                it.featureName = baseView.attachContext().getString(R.string.str_hr)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean7)
            val dialFeatureBean8 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
            }
            list.add(dialFeatureBean8)
            val dialFeatureBean9 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_EMPTY
                it.featureName = baseView.attachContext().getString(R.string.str_sleep)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean9)
            val dialFeatureBean10 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
            }
            list.add(dialFeatureBean10)
            val dialFeatureBean11 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_EMPTY
                it.featureName = baseView.attachContext().getString(R.string.str_press)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean11)
            val dialFeatureBean12 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
            }
            list.add(dialFeatureBean12)
            val dialFeatureBean13 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_BOTTOM_ROUND_RECT
                it.featureName = baseView.attachContext().getString(R.string.str_wm_men)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean13)
            val dialFeatureBean14 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_SPACE
            }
            list.add(dialFeatureBean14)
            val dialFeatureBean15 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_TOP_ROUND_RECT
                it.featureName = baseView.attachContext().getString(R.string.str_alarm)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean15)
            val dialFeatureBean16 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
            }
            list.add(dialFeatureBean16)
            val dialFeatureBean17 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_EMPTY
                it.featureName = baseView.attachContext().getString(R.string.str_timer)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean17)
            val dialFeatureBean18 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
            }
            list.add(dialFeatureBean18)
            val dialFeatureBean19 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_EMPTY
                it.featureName = baseView.attachContext().getString(R.string.str_stop_watch)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean19)
            val dialFeatureBean20 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
            }
            list.add(dialFeatureBean20)
            val dialFeatureBean21 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_EMPTY
                it.featureName = baseView.attachContext().getString(R.string.str_weather)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean21)
            val dialFeatureBean22 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
            }
            list.add(dialFeatureBean22)
            val dialFeatureBean23 = DialFeatureBean().also {
                it.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                it.itemType = DialFeatureBean.ITEM_TYPE_BOTTOM_ROUND_RECT
                it.featureName = baseView.attachContext().getString(R.string.str_step_count)
                it.featureRes = R.mipmap.ic_step_feature
            }
            list.add(dialFeatureBean23)
            list
        }, { dialFeatures ->
            dialFeatures?.let {
                baseView.onDialFeatures(it)
            }
        })
    }

    /**
     * Collects the selected feature index of every position, in position order, and sends them to
     * the SDK as the new dial features. For rows F0, LINE, F1, LINE, F2 with F2 selected, the
     * LINE-free list is F0, F1, F2, so 2 is sent; two positions selected at indexes 1 and 0 send
     * [1, 0].
     */
    fun setCurrentFeatures(featureTypes: List<DialFeatureTypeBean>) {
        val arrayList = ArrayList<Int>()
        // Remembers the position the user was on so the rebuilt list can reselect it; if several
        // are marked the last one wins, and with none marked it stays 0.
        var selectedPosition = 0
        featureTypes.forEachIndexed { index, dialFeatureTypeBean ->
            dialFeatureTypeBean.funTypes.filter {
                // LINE rows are dropped before indexing, so i counts feature rows only and lines
                // up with the funTypes index that selectIndex was compared against when the list
                // was built.
                it.itemContent != DialFeatureBean.ITEM_CONTENT_LINE
            }.forEachIndexed { i, dialFeatureBean ->
                if (dialFeatureBean.isSelected) {
                    // One entry is added per selected row, so a position with no selected row adds
                    // nothing.
                    arrayList.add(i)
                }
            }

            if (dialFeatureTypeBean.isSelected) {
                selectedPosition = index
            }
        }

        SdkManager.getInstance().creekSdk.setDialFeature(arrayList, object : ResultCallback<List<DialFunBean>> {

            override fun onFail(code: Int) {
              // On failure only a message is shown, and the view's lists are not rebuilt.
              baseView.showMessage(R.string.str_save_fail)
            }

            // Rebuilds the position list from the SDK reply with the same layout rules as
            // getDialDetailInfo, so the view shows the dial as the SDK reports it after the
            // change.
            override fun onSuccess(list: List<DialFunBean>?) {
                val dialFeatureTypeBeanArrayList = ArrayList<DialFeatureTypeBean>()

                list?.forEachIndexed { index, dialFunBean ->
                    val dialFeatureTypeBean = DialFeatureTypeBean()
                    dialFeatureTypeBean.funPositionImageBase64 = dialFunBean.funPreViewImage
                    ArrayList<DialFeatureBean>().also { arrayList ->
                        dialFunBean.funTypes?.forEachIndexed { featureIndex, tsFunType ->
                            val dialFeatureBean = DialFeatureBean()
                            dialFeatureBean.featureImageUrl = tsFunType.image
                            dialFeatureBean.isSelected = (featureIndex == dialFunBean.selectIndex)
                            dialFeatureBean.featureName = getFeatureName(tsFunType.type)

                            // Same order-dependent branches as in getDialDetailInfo: index 0 wins
                            // for a single feature, and a LINE row goes before each later feature.
                            when (featureIndex) {
                                0 -> {
                                    dialFeatureBean.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                                    dialFeatureBean.itemType = DialFeatureBean.ITEM_TYPE_TOP_ROUND_RECT
                                }
                                dialFunBean.funTypes.size - 1 -> {
                                    dialFeatureBean.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                                    dialFeatureBean.itemType = DialFeatureBean.ITEM_TYPE_BOTTOM_ROUND_RECT
                                    arrayList.add(DialFeatureBean().also {
                                        it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
                                    })
                                }
                                else -> {
                                    dialFeatureBean.itemContent = DialFeatureBean.ITEM_CONTENT_FEATURE
                                    dialFeatureBean.itemType = DialFeatureBean.ITEM_TYPE_EMPTY
                                    arrayList.add(DialFeatureBean().also {
                                        it.itemContent = DialFeatureBean.ITEM_CONTENT_LINE
                                    })
                                }
                            }

                            arrayList.add(dialFeatureBean)
                        }
                    }.apply {
                        dialFeatureTypeBean.funTypes = this
                        dialFeatureTypeBeanArrayList.add(dialFeatureTypeBean)
                    }
                }

                // Restores the position that was selected before saving when the reply still has
                // it. For selectedPosition 2 and a reply of two positions, 2 is out of range, so
                // position 0 is selected instead; an empty reply selects nothing.
                if (dialFeatureTypeBeanArrayList.size > selectedPosition) {
                    dialFeatureTypeBeanArrayList[selectedPosition].isSelected = true
                } else if (dialFeatureTypeBeanArrayList.isNotEmpty()) {
                    dialFeatureTypeBeanArrayList[0].isSelected = true
                }

                // The view gets the rebuilt list before the event below is posted.
                baseView.onDialFeatureType(dialFeatureTypeBeanArrayList)

                // 自定义表盘 发通知 编辑 预览图
                var features = intArrayOf()
                // Copies the sent indexes into an IntArray one at a time, so [1, 0, 2] becomes
                // intArrayOf(1, 0, 2) for the event.
                arrayList.forEach {
                    features = features.plus(it)
                }
                // The event carries the first reply entry's previewBase64, or null when the reply
                // is null or empty. It also carries the indexes that were sent, not the
                // selectIndex values from the reply.
                EventBusUtils.postEvent(DialFeatureEvent(list?.firstOrNull()?.previewBase64, features))

            }

        })

    }

    /**
     * This presenter holds no state of its own, so there is nothing to clear.
     */
    override fun release() {

    }
}
