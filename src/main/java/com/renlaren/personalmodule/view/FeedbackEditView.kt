/*
 * Contract for a BaseView that receives feedback items, an image zip path, a log path and
 * submission success.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.net.bean.FeedbackItemBean

interface FeedbackEditView :BaseView{
    fun onFeedbackList(items: List<FeedbackItemBean>)

    fun onImgPath(zipPath: String)

    fun onLogPath(logPath: String)
    fun onFeedbackSuccess()
}
