/*
 * Hands the dial parse result's previewImageBytes value, unchanged, to the optional String
 * callback and ignores the rest of the model.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.callback.ResultCallback
import com.example.model.DialParseModel

internal class SetDialColorReply(
    private val callback: ResultCallback<String>?,
) : (DialParseModel) -> Unit {

    override fun invoke(result: DialParseModel) {
        callback?.onSuccess(result.previewImageBytes)
    }
}
