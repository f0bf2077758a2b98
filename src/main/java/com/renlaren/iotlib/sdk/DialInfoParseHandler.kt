/*
 * Builds a DialFileInfoBean from a DialParseModel by copying color, background and preview data,
 * then rebuilding each dial function as a DialFunBean with its own list of DialTypeModel entries.
 * The finished bean goes to the optional callback in a single call at the end.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.bean.DialFunBean
import com.example.model.DialTypeModel
import com.renlaren.iotlib.callback.ResultCallback
import com.example.model.DialParseModel

internal class DialInfoParseHandler(private val callback: ResultCallback<DialFileInfoBean>?) :
    (DialParseModel) -> Unit {
    override fun invoke(model: DialParseModel) {
        val bean = DialFileInfoBean()
        bean.setAppColors(model.appColors)
        bean.setColorSelectIndex(model.colorSelectIndex ?: 0)
        // The one color index is stored both as a value and as a one-element list, e.g. index 3
        // gives 3 and [3], and null gives 0 and [0].
        bean.setColorSelectedIndex(listOf(model.colorSelectIndex ?: 0))
        bean.setBackgroundPaths(model.backgroundImagePaths)
        bean.setBackgroundSelectIndex(model.backgroundSelectIndex ?: 0)
        bean.setPreviewImageBase64(model.previewImageBytes)
        model.previewImageBytes
        val funs = mutableListOf<DialFunBean>()
        // A null function list leaves funs empty, so the bean gets an empty list rather than null.
        model.functions?.forEach { modelFunction ->
            val funBean = DialFunBean()
            funBean.setSelectIndex(modelFunction.selectedIndex ?: 0)
            funBean.setFunPreViewImage(modelFunction.positionImage)
            val types = mutableListOf<DialTypeModel>()
            modelFunction.typeModels?.forEach { type ->
                val typeBean = DialTypeModel(type.type, type.picture, type.image, type.x ?: -1, type.y ?: -1, type.color)
                types.add(typeBean)
            }
            funBean.setFunTypes(types)
            funs.add(funBean)
        }
        bean.setFuns(funs)
        callback?.onSuccess(bean)
    }
}
