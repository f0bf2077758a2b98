/*
 * Summarises a watch dial inquiry reply as a DeviceDialInfoBean and passes it to the optional
 * callback. The bean holds counts, storage sizes, the dial on screen and one DialItem per
 * installed dial. The raw reply is then logged under the SDK's tag.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Watchdial

internal class DeviceDialCallback(
    private val callback: ResultCallback<DeviceDialInfoBean>?,
    private val sdk: CreekSdk
) : (Watchdial.protocol_watch_dial_plate_inquire_reply) -> Unit {
    override fun invoke(it: Watchdial.protocol_watch_dial_plate_inquire_reply) {
        val bean = DeviceDialInfoBean()
        bean.maxDialNum = it.allPlateSupportMax
        // A null dial list counts as zero dials in use.
        bean.useDialNum = it.listItemList?.size ?: 0
        bean.maxDialSize = it.totalSize
        // Used size adds the user photo and user cloud sizes; for example, 120 + 80 gives 200.
        bean.useDialSize = it.userPhotoSize + it.userCloudSize
        bean.platePhotoPicSupportNum = it.platePhotoPicSupportNum
        // Only the text before the first dot is kept, so "sport.bin" becomes "sport"; a name with
        // no dot stays whole.
        val currentDial = it.nowShowPlateName.toStringUtf8().split(".")[0]
        bean.currentDialName = currentDial
        val items = mutableListOf<DeviceDialInfoBean.DialItem>()
        it.listItemList.forEach {
            val item = DeviceDialInfoBean.DialItem()
            val name = it.dialName.toStringUtf8()
            item.dialName = name.split(".")[0]
            item.dialSize = it.dialSize
            items.add(item)
        }
        bean.items = items
        callback?.onSuccess(bean)
        // Logging runs after onSuccess returns, and here "it" is the whole reply again.
        LogUtils.log(
                LogUtils.level,
                sdk.TAG,
                "DIAL INFO $it"
        )
    }
}
