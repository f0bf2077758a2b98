package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.model.DialPhotoParseModel

/**
 * Copies a parsed dial photo model into a DialFileInfoBean for the optional callback.
 */
internal class DialInfoFileHandler(private val callback: ResultCallback<DialFileInfoBean>?) :
    (DialPhotoParseModel) -> Unit {
    override fun invoke(model: DialPhotoParseModel) {
        val bean = DialFileInfoBean()
        bean.setAppColors(model.getAppColors())
        bean.setBackgroundPaths(model.getPhotoImagePaths())
        // A missing background selection falls back to index 0.
        bean.setBackgroundSelectIndex(model.getPhotoSelectIndex() ?: 0)
        bean.setColorSelectedIndex(model.getColorSelectIndexList())
        bean.setClockPositionSelectedIndex(model.getClockPositionSelectIndexList())
        bean.setPreviewImageBase64(model.getPreviewImageBytes())
        bean.setClockImagePaths(model.getClockPositionImagePaths())
        callback?.onSuccess(bean)
    }
}
