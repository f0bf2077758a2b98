/*
 * Fetches the dials of one category from the server for the connected device's model and hands
 * them to the view. getDialList sends the request only when DeviceObserver has a device. Its
 * HttpObserver dismisses the view's dialog on both outcomes. On success, startAsyncTask runs the
 * first lambda to map the server's DialItemBean entries into this module's DialItemBean, then
 * passes the list to the second lambda, which picks onDialList or onDialEmpty.
 */
package com.renlaren.devicemodule.presenter

import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.DialListView
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.DialItemBean as SDialItemBean
import com.renlaren.net.service.DeviceService
import com.renlaren.net.utils.HttpObserver

/**
 * 功能描述 ：获取表盘列表
 */
class DialListPresenter(dialListView: DialListView) : DeviceBasePresenter<DialListView>(dialListView) {

    fun getDialList(typeId: String) {
        // 通过表盘分类id获取列表详情
        val mDevice = DeviceObserver.getInstance().device
        // With no device there is no request and no view callback at all.
        mDevice?.let {
            // The request carries typeId together with the model of the connected device.
            DeviceService.getDialListByType(typeId, it.deviceModel).subscribe(object : HttpObserver<HttpModel<List<SDialItemBean>>>(baseView.attachContext(), UserResponseHandler.getInstance(), true) {

                // A server error reaches the view through onDialEmpty, the same callback as an
                // empty result.
                override fun onServeError(errorCode: Int, throwable: Throwable?) {
                    baseView.dismissDialog()
                    LogUtils.log(LogUtils.level, "", "请求表盘列表详情出错 ${throwable?.message}")
                    baseView.onDialEmpty()
                }

                override fun onSuccess(result: HttpModel<List<SDialItemBean>>?) {
                    baseView.dismissDialog()
                    // The first lambda returns the mapped list, and that list is the argument of
                    // the second lambda.
                    startAsyncTask(result, { model ->
                        val list: MutableList<DialItemBean>?
                        if (model != null) {
                            list = mutableListOf()
                            // A model that failed or has no results yields an empty non-null list,
                            // while a null model yields null; isNullOrEmpty sends both to
                            // onDialEmpty.
                            if (model.isSuccess && !model.results.isNullOrEmpty()) {
                                model.results?.forEach {
                                    val item = DialItemBean()
                                    // The numeric id becomes a string, and the server's code
                                    // becomes dialIdTag.
                                    item.dialId = it.id.toString()
                                    item.imgPath = it.picUrl
                                    item.binUrl = it.resourceUrl
                                    item.dialName = it.name
                                    item.fileSize = it.fileSize
                                    item.labels = it.labels
                                    item.downloadCount = it.downloadCount
                                    item.dialIdTag = it.code
                                    list.add(item)
                                }
                            }
                        } else {
                            list = null
                        }
                        list
                    }, { list ->
                        if (list.isNullOrEmpty()) {
                            baseView.onDialEmpty()
                        } else {
                            baseView.onDialList(list)
                        }
                    })
                }
            })
        }
    }

    /**
     * This presenter holds nothing that needs releasing.
     */
    override fun release() {
    }

}
