/*
 * Converts a parsed dial photo model into a DialFileInfoBean and gives it to the optional
 * callback, copying colors, background and clock-position image paths, selection indices and
 * preview bytes without changing them.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.model.DialPhotoParseModel

internal class DialInfoFileHandler(private val callback: ResultCallback<DialFileInfoBean>?) :
    (DialPhotoParseModel) -> Unit {
    override fun invoke(model: DialPhotoParseModel) {
        val bean = DialFileInfoBean()
        bean.setAppColors(model.appColors)
        bean.setBackgroundPaths(model.photoImagePaths)
        // A missing photo selection falls back to index 0; the other fields are passed on as
        // given.
        bean.setBackgroundSelectIndex(model.photoSelectIndex ?: 0)
        bean.setColorSelectedIndex(model.colorSelectIndexList)
        bean.setClockPositionSelectedIndex(model.clockPositionSelectIndexList)
        bean.setPreviewImageBase64(model.previewImageBytes)
        bean.setClockImagePaths(model.clockPositionImagePaths)
        callback?.onSuccess(bean)
    }
}
