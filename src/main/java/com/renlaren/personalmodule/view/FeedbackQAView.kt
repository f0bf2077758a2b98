/*
 * Contract for a BaseView that receives device models as a single string.
 */
package com.renlaren.personalmodule.view

import com.renlaren.baselib.base.view.BaseView

interface FeedbackQAView :BaseView{
    fun onDeviceModels(models: String)
}
