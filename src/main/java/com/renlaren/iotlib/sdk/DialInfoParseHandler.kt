package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.DialFileInfoBean
import com.renlaren.iotlib.bean.DialFunBean
import com.renlaren.iotlib.bean.DialFunTypeBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.model.DialParseModel

/**
 * Flattens a parsed dial model into one DialFileInfoBean, copying each function and every type
 * option nested in it.
 */
internal class DialInfoParseHandler(private val callback: ResultCallback<DialFileInfoBean>?) :
    (DialParseModel) -> Unit {
    override fun invoke(model: DialParseModel) {
        val bean = DialFileInfoBean()
        bean.setAppColors(model.getAppColors())
        bean.setColorSelectIndex(model.getColorSelectIndex() ?: 0)
        bean.setBackgroundPaths(model.getBackgroundImagePaths())
        bean.setBackgroundSelectIndex(model.getBackgroundSelectIndex() ?: 0)
        bean.setPreviewImageBase64(model.getPreviewImageBytes())
        model.getPreviewImageBytes()
        val funs = mutableListOf<DialFunBean>()
        // A null function list yields an empty funs list, never null. The same holds for each
        // function's types.
        model.getFunctions()?.forEach { modelFunction ->
            val funBean = DialFunBean()
            funBean.setSelectIndex(modelFunction.getSelectedIndex() ?: 0)
            funBean.setFunPreViewImage(modelFunction.getPositionImage())
            val types = mutableListOf<DialFunTypeBean>()
            modelFunction.getTypeModels()?.forEach { type ->
                val typeBean = DialFunTypeBean()
                typeBean.setColor(type.getColor())
                typeBean.setType(type.getType())
                typeBean.setImage(type.getImage())
                typeBean.setPicture(type.getPicture())
                // Missing coordinates become -1 so they stay distinguishable from a real position
                // at 0.
                typeBean.setX(type.getX() ?: -1)
                typeBean.setY(type.getY() ?: -1)
                types.add(typeBean)
            }
            funBean.setFunTypes(types)
            funs.add(funBean)
        }
        bean.setFuns(funs)
        callback?.onSuccess(bean)
    }
}
