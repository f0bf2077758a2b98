/*
 * Provides the divider row type for a multi-type DialFeatureBean list. It maps ITEM_CONTENT_LINE
 * to the item_line layout.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.DialFeatureBean
import com.renlaren.devicemodule.listener.OnItemActionClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分割线
 */
class LineProvider : BaseItemProvider<DialFeatureBean>() {

    /**
     * Binding does nothing, because the row takes no data from its item and shows only its layout.
     */
    override fun convert(helper: BaseViewHolder, item: DialFeatureBean) {}
    private var onItemActionClickListener: OnItemActionClickListener? = null
    override val itemViewType: Int get() {
        return DialFeatureBean.ITEM_CONTENT_LINE
    }

    override val layoutId: Int get() {
        return R.layout.item_line
    }

    fun setOnItemActionClickListener(onItemActionClickListener: OnItemActionClickListener?) {
        this.onItemActionClickListener = onItemActionClickListener
    }

}
