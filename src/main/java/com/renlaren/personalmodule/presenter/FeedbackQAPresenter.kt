/*
 * Builds a comma-separated list of the device models stored for the current user on a background
 * task and hands it to the view.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.personalmodule.view.FeedbackQAView
import entity.DeviceInfo

class FeedbackQAPresenter(feedbackQAView: FeedbackQAView) : BasePresenter<FeedbackQAView>(feedbackQAView) {

    override fun release() {
    }

    fun getAllDeviceModel() {
        // For stored models A and B the result is "A,B"; with no logged-in user or no devices it
        // is an empty string.
        startAsyncTask("", {
            var content = ""
            val user = UserService.getInstance().user
            user?.let {
                val beanList = DeviceImpl.getDevices(user.userId)
                for (i: DeviceInfo in beanList) {
                    // The comma goes in only once content already holds a model, so the list has
                    // no leading separator.
                    if (content.isNotEmpty()) {
                        content += ","
                    }
                    content = StringBuilder(content).append(i.deviceModel).toString()
                }
            }
            content
        }, {
            baseView.onDeviceModels(it.orEmpty())
        })
    }

}
