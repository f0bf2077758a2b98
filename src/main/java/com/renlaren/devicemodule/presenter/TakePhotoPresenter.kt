/*
 * Asks the band, through the SDK, to turn camera mode on or off. On success it only releases the
 * stored request; on failure it shows the save-failed message and then releases the request.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import contract.TakePhotoView

class TakePhotoPresenter(takePhotoView: TakePhotoView) : BasePresenter<TakePhotoView>(takePhotoView) {

    private var takePhotoTask: Long = 0

    /**
     * 打开或者关闭拍照功能
     */
    fun controlCamera(isOpen: Boolean) {
        // The request id is kept in a field so that either callback can release it. release() has
        // nothing else to clean up.
        takePhotoTask = SdkManager.getInstance().fitCloudSdk.takePhoto(isOpen, object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean?) {
                SdkManager.getInstance().fitCloudSdk.releaseRequest(takePhotoTask)
            }

            override fun onFail(code: Int) {
                baseView.showMessage(R.string.str_save_fail)
                SdkManager.getInstance().fitCloudSdk.releaseRequest(takePhotoTask)
            }

        })
    }

    override fun release() {
    }
}
