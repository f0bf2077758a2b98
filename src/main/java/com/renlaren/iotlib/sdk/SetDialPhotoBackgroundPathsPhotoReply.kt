/*
 * Hands the photo-dial parse result's previewImageBytes value, unchanged, to the optional String
 * callback and ignores everything else in the parsed model.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import com.example.model.DialPhotoParseModel

internal class SetDialPhotoBackgroundPathsPhotoReply(
    private val callback: ResultCallback<String>?,
) : (DialPhotoParseModel) -> Unit {

    override fun invoke(result: DialPhotoParseModel) {
        callback?.onSuccess(result.previewImageBytes)
    }
}
