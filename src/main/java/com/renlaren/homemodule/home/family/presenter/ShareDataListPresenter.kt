/*
 * Converts family sharing settings between the server's list of named data types and a fixed list
 * of UI cards, and sends a member's changed settings to the server. getShareDataList fills the
 * shared showCardList with the card codes the server marked as shown, then builds eight cards
 * whose isShow comes from that list. saveShareData maps the user's edited cards back to server
 * names. updateFamilyShareData posts the new range and, on success, writes it into the matching
 * local FamilyUser before telling the view.
 */
package com.renlaren.homemodule.home.family.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.home.bean.FamilyShareDataBean
import com.renlaren.homemodule.home.family.view.ShareDataListView
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FamilyShareDataServerBean
import com.renlaren.net.bean.UpdateFamilyShareData
import com.renlaren.net.service.UserInfoService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import json.JsonUtils

class ShareDataListPresenter(shareDataListView: ShareDataListView) :
    BasePresenter<ShareDataListView>(shareDataListView) {

    private val TAG = ShareDataListPresenter::class.simpleName

    /**
     * Card type codes that the server marked as shown. getShareDataList rebuilds it on every call
     * and addItem reads it, so it must be filled before any card is built.
     */
    var showCardList = mutableListOf<Int>()

    /**
     * 服务器返回的共享数据开启状态集合 -> 本地UI展示数据集合
     */
    fun getShareDataList(beans: List<FamilyShareDataServerBean>): List<FamilyShareDataBean> {
        // Cleared first so a repeated call does not keep codes from an earlier response. A name
        // repeated in one response just adds the same code twice, and contains still gives the
        // same answer.
        showCardList.clear()
        beans.forEach {
            // Entries with isShow false, and names that match no branch, add nothing, so their
            // cards end up hidden.
            if (it.isShow) {
                when (it.name) {
                    FamilyShareDataServerBean.STEP -> showCardList.add(100)
                    FamilyShareDataServerBean.CALORIE -> showCardList.add(101)
                    FamilyShareDataServerBean.HEART_RATE -> showCardList.add(102)
                    FamilyShareDataServerBean.BLOOD_OXYGEN -> showCardList.add(103)
                    FamilyShareDataServerBean.STRESS -> showCardList.add(104)
                    FamilyShareDataServerBean.SLEEP -> showCardList.add(4)
                    FamilyShareDataServerBean.WEIGHT -> showCardList.add(105)
                    FamilyShareDataServerBean.SPORT -> showCardList.add(8)
                }
            }
        }
        // The output always holds these eight cards in this fixed order, whatever the order or
        // size of the input. For example, STEP shown and SLEEP not shown gives showCardList [100],
        // so only the card with type 100 has isShow true. An empty input gives all eight cards
        // hidden.
        val tempList = mutableListOf<FamilyShareDataBean>()
        tempList.add(addItem(100, R.string.str_step))
        tempList.add(addItem(101, R.string.str_cal))
        tempList.add(addItem(102, R.string.str_hr))
        tempList.add(addItem(4, R.string.str_sleep))
        tempList.add(addItem(103, R.string.str_bo))
        tempList.add(FamilyShareDataBean(104, getString(R.string.str_press), showCardList.contains(104)))
        tempList.add(addItem(105, R.string.str_weight))
        tempList.add(addItem(8, R.string.str_sport_record))
        return tempList
    }

    /**
     * Builds one card with its localized label. isShow is true only when getShareDataList has
     * collected this code into showCardList.
     */
    private fun addItem(cardType: Int, desId: Int):FamilyShareDataBean{
        return  FamilyShareDataBean(
            cardType,
            getString(desId),
            showCardList.contains(cardType)
        )
    }

    /**
     * 用户操作后的共享状态集合 -> 保存服务器数据
     */
    fun saveShareData(allList: List<FamilyShareDataBean>): List<FamilyShareDataServerBean> {
        val changeDatas: MutableList<FamilyShareDataServerBean> = ArrayList()
        // Cards with type 0 are dropped before mapping.
        var validDatas = allList.filter {
            it.cardType != 0
        }
        // Each known card code becomes one server entry that carries the user's isShow value. The
        // result keeps the input order, and codes with no branch are left out.
        validDatas.forEach {
            when (it.cardType) {
                100 -> changeDatas.add(FamilyShareDataServerBean(FamilyShareDataServerBean.STEP, it.isShow))
                101 -> changeDatas.add(
                    FamilyShareDataServerBean(
                        FamilyShareDataServerBean.CALORIE,
                        it.isShow
                    )
                )
                102 -> changeDatas.add(
                    FamilyShareDataServerBean(
                        FamilyShareDataServerBean.HEART_RATE,
                        it.isShow
                    )
                )
                4 -> changeDatas.add(
                    FamilyShareDataServerBean(
                        FamilyShareDataServerBean.SLEEP,
                        it.isShow
                    )
                )
                103 -> changeDatas.add(
                    FamilyShareDataServerBean(
                        FamilyShareDataServerBean.BLOOD_OXYGEN,
                        it.isShow
                    )
                )
                104 -> changeDatas.add(
                    FamilyShareDataServerBean(
                        FamilyShareDataServerBean.STRESS,
                        it.isShow
                    )
                )
                105 -> changeDatas.add(
                    FamilyShareDataServerBean(
                        FamilyShareDataServerBean.WEIGHT,
                        it.isShow
                    )
                )
                8 -> changeDatas.add(
                    FamilyShareDataServerBean(
                        FamilyShareDataServerBean.SPORT,
                        it.isShow
                    )
                )
                110 -> changeDatas.add(
                    FamilyShareDataServerBean(
                        FamilyShareDataServerBean.ACTIVITY,
                        it.isShow
                    )
                )
                111 -> changeDatas.add(
                    FamilyShareDataServerBean(
                        FamilyShareDataServerBean.HEART_RATE_VARIATION,
                        it.isShow
                    )
                )
            }
        }
        LogUtils.log(LogUtils.level, TAG, "共享数据范围:${JsonUtils.toJson(changeDatas)}")
        return changeDatas
    }

    override fun release() {
    }

    /**
     * updateFamilyShareData  修改家庭成员共享数据范围
     */
    fun updateFamilyShareData(updateFamilyShareData: UpdateFamilyShareData) {
        // Sends the new sharing range. The observer is given the view's context and the shared
        // response handler.
        UserInfoService
            .updateFamilyShareData(updateFamilyShareData)
            .subscribe(object : HttpObserver<HttpModel<String>>(
                baseView.attachContext(),
                UserResponseHandler.getInstance(),
                true
            ) {
                override fun onSuccess(t: HttpModel<String>?) {
                    LogUtils.log(LogUtils.level, 
                        TAG,
                        "changeBindUser success--${t?.results}"
                    )
                    // Runs with the member id from the request. The first block loads that
                    // member's local record, stores the sent shareData as JSON in toChildShareData
                    // and saves it. The second block hands the record to the view, which receives
                    // null when no local record exists.
                    TaskUtils.startAsyncTask(updateFamilyShareData.friendUserId,
                        {
                            //获取本地用户修改共享数据范围
                            var user:FamilyUser? = FamilyUserImpl.getUser(it)
                            user?.apply {
                                toChildShareData = JsonUtils.toJson(updateFamilyShareData.shareData)
                                FamilyUserImpl.saveUser(user)
                            }
                            user
                        },{
                            baseView.changeSuccess(it)
                        })
                }

                override fun onServeError(errorCode: Int, e: Throwable?) {
                    LogUtils.log(LogUtils.level, 
                        TAG,
                        "changeBindUser failed--" + errorCode + "," + e?.message
                    )
                    // Shows the error's message, or the generic retry string when the error or its
                    // message is null.
                    baseView.showMessage(
                        e?.message ?: baseView.attachContext()
                            .getString(R.string.str_net_work_retry)
                    )
                }
            })
    }
}
