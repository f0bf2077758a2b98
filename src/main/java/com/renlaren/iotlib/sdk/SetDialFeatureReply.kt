/*
 * Converts a parsed dial's function list into DialFunBean entries, one per function, each carrying
 * its selected index, position image and type models, then hands the list to the callback.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DialFunBean
import com.example.model.DialTypeModel
import com.renlaren.iotlib.callback.ResultCallback
import com.example.model.DialParseModel

internal class SetDialFeatureReply(
    private val callback: ResultCallback<List<DialFunBean>>?,
) : (DialParseModel) -> Unit {

    override fun invoke(result: DialParseModel) {
        val dialFuns = ArrayList<DialFunBean>()
        result.functions?.forEach {
            val dialFunBean = DialFunBean()
            // A missing selected index defaults to 0.
            dialFunBean.selectIndex = it.selectedIndex ?: 0
            dialFunBean.funPreViewImage = it.positionImage
            val funTypes = ArrayList<DialTypeModel>()
            it.typeModels?.forEach {
                // Missing coordinates become -1; the type, pictures and colour are copied as they
                // are.
                val dialTypeBean = DialTypeModel(it.type, it.picture, it.image, it.x ?: -1, it.y ?: -1, it.color)
                funTypes.add(dialTypeBean)
            }
            dialFunBean.funTypes = funTypes
            dialFuns.add(dialFunBean)
        }
        // Only the first entry gets the dial preview; with null or no functions, the callback gets
        // an empty list.
        if (dialFuns.isNotEmpty()) {
            dialFuns[0].setPreviewBase64(result.previewImageBytes)
        }
        callback?.onSuccess(dialFuns)
    }
}
