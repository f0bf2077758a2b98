/*
 * Builds the list of sport types that can be pushed to the connected band by filtering the server
 * configuration against what the band reports. getSupportSportPushInfo fills currentSupportSport
 * and getCurrentPushInfo fills currentSport. Both must finish before getSportPushData, whose
 * filter reads those fields and then appends the surviving groups to allSportType. getSportData
 * later reads allSportType to build display items, for one group or for all groups in order. Each
 * SDK call stores its returned request id in a field so that the callback can release that same
 * request.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.devicemodule.bean.SportPushItemBean
import com.renlaren.devicemodule.view.SportPushView
import com.renlaren.iotlib.bean.SportPushBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.SportPushListBean
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.reslib.R
import appcontext.AppContextHolder

class SportPushPresenter(sportPushView: SportPushView) : DfuBasePresenter<SportPushView>(sportPushView) {

    /**
     * Type values the band reports as pushable. While it is still the empty start value, the
     * filter in getSportPushData drops every server type.
     */
    private var currentSupportSport: IntArray = intArrayOf()
    private var sportPushRequest: Long = 0
    private var sportSupportPushRequest: Long = 0
    /**
     * Entries from the band whose isPushable is false. A server type whose value equals one of
     * their sportUiType values is dropped from the push lists.
     */
    private val currentSport: MutableList<SportPushBean> = ArrayList()
    /**
     * Server groups that survive filtering, appended in sportGroupOrderNum order; getSportData
     * sorts this list in place and reads it.
     */
    private val allSportType: MutableList<SportPushListBean> = ArrayList()

    override fun initDfu(): Int = 1

    /**
     * 获取手环已推荐的信息
     */
    fun getCurrentPushInfo() {
        sportPushRequest = SdkManager.getInstance().fitCloudSdk.getCurrentSportPushInfo(object : ResultCallback<List<SportPushBean>> {
            override fun onSuccess(data: List<SportPushBean>?) {
                data?.let {
                    currentSport.clear()
                    // Only entries with isPushable false are kept here, while the view still
                    // receives the full, unfiltered list.
                    currentSport.addAll(data.filter {
                        return@filter !it.isPushable
                    })
                    baseView.onPushInfo(data)
                }
                SdkManager.getInstance().fitCloudSdk.releaseRequest(sportPushRequest)
            }

            override fun onFail(code: Int) {
                SdkManager.getInstance().fitCloudSdk.releaseRequest(sportPushRequest)
                baseView.onCmdFail()
            }
        })
    }

    /**
     * 获取运动数据
     */
    fun getSportData(sportType: String) {
            // The first lambda builds and returns the item list; the second passes a non-null
            // result to the view.
            startAsyncTask(sportType, { type ->
                val list = ArrayList<SportPushItemBean>()

                val listData = ArrayList<com.renlaren.net.bean.SportPushBean>()
                // An empty type or the localized all-sports label selects every group. Any other
                // text must equal a group name exactly, and no match yields an empty list.
                if (type.isNotEmpty() && type != baseView.attachContext().getString(R.string.str_all_sport)) {
                    val listByType = allSportType.firstOrNull { it.sportGroupName == type }
                    listByType?.let {
                        if (it.sportTypeList.size > 1) {
                            it.sportTypeList.sortBy { bean -> bean.orderNum }
                        }
                        listData.addAll(it.sportTypeList)
                    }
                } else {
                    // Groups are sorted by sportGroupOrderNum and each group's types by orderNum,
                    // so with groups ordered A then B the result lists A's types followed by B's.
                    if (allSportType.size > 1) {
                        allSportType.sortBy { bean -> bean.sportGroupOrderNum }
                    }
                    allSportType.forEach { bean ->
                        if (bean.sportTypeList.size > 1) {
                            bean.sportTypeList.sortBy { it.orderNum }
                        }
                        listData.addAll(bean.sportTypeList)
                    }
                }

                listData.forEach { item ->
                    val itemBean = SportPushItemBean().apply {
                        uiType = item.value
                        resourceUrl = item.fileUrl
                        picUrl = item.iconUrl
                        name = item.name
                    }
                    list.add(itemBean)
                }
                return@startAsyncTask list
            }, { result -> result?.let { baseView.onData(it) } })
    }

    fun getSportPushData() {
        // The MAC comes from the stored device record and falls back to an empty string when no
        // record exists.
        val deviceRecord = DeviceImpl.getDeviceByMac(currentUserId, currentMac)
        val mac = deviceRecord?.macAddress ?: ""
        val observable = DeviceService.getSportTypeConfig(mac)
        observable.subscribe(object : HttpObserver<HttpModel<List<SportPushListBean>>>(AppContextHolder.getInstance().application, UserResponseHandler.getInstance(), false) {
            override fun onSuccess(t: HttpModel<List<SportPushListBean>>?) {
                val list = arrayListOf<String>()
                t?.let {
                    // Groups are visited in sportGroupOrderNum order, so the names sent to
                    // onSportTypeList follow that order.
                    it.results?.let { results ->
                        results.sortedBy { bean -> bean.sportGroupOrderNum }.forEach { item ->
                            list.add(item.sportGroupName)
                            // Removals are collected first and applied after the loop, so the list
                            // is not changed while it is being iterated. Example: with support [1,
                            // 2] and a current entry whose sportUiType is 2, server values 1, 2, 3
                            // leave only 1.
                            val listRemove = arrayListOf<com.renlaren.net.bean.SportPushBean>()
                            item.sportTypeList?.forEach { sportItem ->
                                // drop types the band does not support and types already pushed
                                if (currentSupportSport.firstOrNull { sportItem.value == it } == null) {
                                    listRemove.add(sportItem)
                                }
                                currentSport.firstOrNull { sportItem.value == it.sportUiType }?.let { listRemove.add(sportItem) }
                            }
                            listRemove.forEach { sprtBean ->
                                item.sportTypeList.remove(sprtBean)
                            }
                            allSportType.add(item)
                        }

                        // Once every group is stored, the view gets the group names and then the
                        // item list for all groups, through getSportData with an empty type.
                        baseView.dismissDialog()
                        baseView.onSportTypeList(list)
                        getSportData("")
                    }
                }
            }

            override fun onServeError(errorCode: Int, e: Throwable?) {
                baseView.dismissDialog()
                baseView.onDataError()
            }
        })
    }

    /**
     * 获取手环支持的类型
     */
    fun getSupportSportPushInfo() {
        baseView.showLoading()
        sportSupportPushRequest = SdkManager.getInstance().fitCloudSdk.getSupportSportPush(object : ResultCallback<IntArray> {
            override fun onSuccess(data: IntArray?) {
                data?.let {
                    // A null array keeps the previous value, but onSupportInfo is still called.
                    currentSupportSport = it
                }
                baseView.onSupportInfo()
                SdkManager.getInstance().fitCloudSdk.releaseRequest(sportSupportPushRequest)
            }

            override fun onFail(code: Int) {
                baseView.onCmdFail()
                SdkManager.getInstance().fitCloudSdk.releaseRequest(sportSupportPushRequest)
            }
        })
    }

    override fun release() {
        releaseFileSdk()
    }
}
