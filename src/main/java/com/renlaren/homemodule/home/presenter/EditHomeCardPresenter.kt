/*
 * Builds the list of home-screen cards a user can toggle and saves the user's choice both locally
 * and to the server. getData reads the stored "home_cards" setting, or a default list, into
 * mShowCardList. It then returns a fixed card order where each card's show flag follows that list,
 * and it adds the HRV and stress cards only when the current device supports them. Unsupported
 * cards that were shown before are kept in deviceHideCard. saveCardStatus relies on that state: it
 * puts those cards back, stores the shown ids, tells the view whether anything changed and sends
 * every card's flag to the server.
 */
package com.renlaren.homemodule.home.presenter

import com.google.gson.reflect.TypeToken
import json.JsonUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.homemodule.home.helper.getDefaultHomeShowCardValueList
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.homemodule.home.view.EditHomeCardView
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.CardConfigBean
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import entity.DeviceInfo
import entity.SettingRecord
import cardbean.EditableCardBean
import appcontext.AppContextHolder

class EditHomeCardPresenter(editHomeCardView: EditHomeCardView) : BasePresenter<EditHomeCardView>(editHomeCardView) {
    private val TAG = "EditHomeCardPresenter"
    /**
     * Card ids that were shown when getData last ran. saveCardStatus compares against this list to
     * work out isChange, so the list stays empty if getData was not called first.
     */
    private var mShowCardList: List<Int> = ArrayList()
    /**
     * Cards left out of the editable list because the device lacks support for them, but which
     * must stay shown after saving. getData fills this list and saveCardStatus reads it.
     */
    private val deviceHideCard: MutableList<EditableCardBean> = mutableListOf()

    override fun release() {

    }



    private fun addItem(cardId: Int, desId: Int): EditableCardBean {
        // The show flag is true only when the id appears in mShowCardList, so getData must set
        // that list before the first call.
        return EditableCardBean(getString(desId), cardId, mShowCardList.contains(cardId))
    }

    fun getData(): List<EditableCardBean> {
        val userId = AppContextHolder.getInstance().user.userId
        val setting: SettingRecord? = SettingImpl.getSetting(userId, "", "home_cards")
        // No stored setting means the user has never saved. The default list is used, and both
        // hidden-card checks below treat every unsupported card as shown.
        if (setting == null) {
            mShowCardList = getDefaultHomeShowCardValueList()
            LogUtils.e(TAG, "默认首页卡片：$mShowCardList")
        } else {
            // A stored value that is null or empty gives no shown cards at all, not the defaults.
            mShowCardList = if (!setting.value.isNullOrEmpty()) {
                JsonUtils.fromJson(setting.value, object : TypeToken<List<Int>?>() {}.type) as List<Int>
            } else {
                ArrayList()
            }
            LogUtils.e(TAG, "获取首页卡片：$mShowCardList")
        }

        val cardList = arrayListOf<EditableCardBean>()
        cardList.add(addItem(110, R.string.str_activity))
        cardList.add(addItem(100, R.string.str_step))
        cardList.add(addItem(101, R.string.str_cal))
        cardList.add(addItem(102, R.string.str_hr))
        // Support is checked only for the current device. With no MAC or no stored device record,
        // both flags stay false and the HRV and stress cards are left out.
        val curMac = AppContextHolder.getInstance().macAddress
        var isSupportHrv = false
        var isSupportPress = false
        if (curMac.isNullOrEmpty().not()) {
            val user = UserService.getInstance().user
            val userId = user?.userId ?: ""
            val iDevice: DeviceInfo? = DeviceImpl.getDeviceByMac(userId, curMac)
            if (iDevice != null) {
                isSupportHrv = DeviceSupportUtils.isSupportHrv(iDevice.macAddress, iDevice.deviceModel ?: "")
                isSupportPress = DeviceSupportUtils.isSupportPress(iDevice.deviceModel ?: "")
            }
        }
        if (isSupportHrv) {
            cardList.add(addItem(111, R.string.str_hr_variation))
        }
        // The device lacks HRV support: keep a hidden card so a previously shown HRV card is not lost on save
        if (cardList.last().cardId != 111) {
            val findCard = mShowCardList.find {
                it == 111
            }
            // Example: there is no stored setting and the device lacks HRV support. Because
            // setting is null, card 111 is kept hidden with show set to true, so it stays shown
            // once saved.
            if (findCard != null || setting == null) {
                deviceHideCard.add(addItem(111, R.string.str_hr_variation).apply { show = true })
            }
        }
        cardList.add(addItem(103, R.string.str_bo))
        if (isSupportPress) {
            cardList.add(addItem(104, R.string.str_press))
        }
        // The stress card 104 follows the same rule. When the device does not support it, the card
        // is kept hidden but shown if the stored list contained 104 or nothing was stored.
        if (cardList.last().cardId != 104) {
            val findCard = mShowCardList.find {
                it == 104
            }
            if (findCard != null || setting == null) {
                deviceHideCard.add(addItem(104, R.string.str_press).apply { show = true })
            }
        }
        cardList.add(addItem(4, R.string.str_sleep))
        cardList.add(addItem(105, R.string.str_weight))
        cardList.add(addItem(106, R.string.str_weight_fatRate))
        cardList.add(addItem(107, R.string.str_weight_protein))
        cardList.add(addItem(108, R.string.str_weight_bodyWater))
        return cardList
    }

    /**
     * The caller's list is changed here: hidden device cards may be appended to it before the
     * shown ids are collected.
     */
    fun saveCardStatus(allList: MutableList<EditableCardBean>) {
        val showCardList = ArrayList<Int>()
        val serverCardList = ArrayList<CardConfigBean>()
        // The server payload is built from the caller's cards alone, before hidden cards are
        // appended, so those cards never reach the server. Ids not matched below are dropped.
        allList.filter { it.cardId != 0 }.forEach {
            when (it.cardId) {
                110 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.ACTIVITY, it.show))
                }
                100 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.STEP, it.show))
                }
                101 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.CALORIE, it.show))
                }
                102 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.HEART_RATE, it.show))
                }
                111 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.HEART_RATE_VARIATION, it.show))
                }
                103 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.BLOOD_OXYGEN, it.show))
                }
                104 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.STRESS, it.show))
                }
                4 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.SLEEP, it.show))
                }
                105 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.WEIGHT, it.show))
                }
                106 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.FAT_RATE, it.show))
                }
                107 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.MASS_PROTEIN, it.show))
                }
                108 -> {
                    serverCardList.add(CardConfigBean(CardConfigBean.MASS_WATER, it.show))
                }
                else -> {
                }
            }
        }
        LogUtils.e(TAG, "保存首页卡片serverMaps:" + JsonUtils.toJson(serverCardList))
        // Each shown hidden card is appended unless the caller's list already has its id. This
        // keeps an HRV or stress card the device cannot display in the saved local setting without
        // adding it twice.
        if (deviceHideCard.isNotEmpty()) {
            deviceHideCard.forEach {
                if (it.show.not()) return@forEach
                val findCard = allList.find { card ->
                    card.cardId == it.cardId
                }
                if (findCard == null) {
                    allList.add(it)
                }
            }
        }
        // The local setting keeps the shown ids in list order, so a change of order alone changes
        // the stored JSON.
        allList.filter { it.show }
                .forEach {
                    showCardList.add(it.cardId)
                }

        val setting = SettingRecord()
        setting.key = "home_cards"
        setting.value = JsonUtils.toJson(showCardList)
        setting.mac = ""
        setting.userId = AppContextHolder.getInstance().user.userId
        SettingImpl.saveSetting(setting)
        // The comparison is on JSON text, so order counts. For example, a loaded list [110,100]
        // and a saved list [100,110] give isChange true.
        val isChange = JsonUtils.toJson(mShowCardList) != setting.value
        LogUtils.e(TAG, "保存首页卡片:" + setting.value + ",userId=" + setting.userId + ",isChange=" + isChange)
        // The view is told the result before the server request is sent, so this call never
        // depends on the network.
        baseView.saveData(isChange)
        val result = JsonUtils.toJson(serverCardList)
        // The local setting is already saved at this point. A server failure is only logged, and
        // nothing is rolled back or retried.
        UserInfoService.updateCardConfig(result).subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
            override fun onSuccess(t: HttpModel<String>?) {
                LogUtils.e(TAG, "更新服务器首页卡片 success--" + t?.msg)
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                LogUtils.e(TAG, "更新服务器首页卡片 failed--" + errorCode + ',' + e?.message)
            }
        })
    }
}
