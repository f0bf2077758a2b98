/*
 * Lists selectable options as text with a check icon shown on the rows marked isCheck.
 */
package com.renlaren.devicemodule.adapter

import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.OptionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceOptionAdapter(data: MutableList<OptionBean>) : BaseQuickAdapter<OptionBean, BaseViewHolder>(R.layout.item_option, data) {
    override fun convert(holder: BaseViewHolder, item: OptionBean) {
        holder.setText(R.id.lang_type, item.optionRes)
        // With BaseViewHolder.setVisible, an unchecked row keeps the icon's space as INVISIBLE, so
        // row text does not shift when the check moves.
        holder.setVisible(R.id.iv_check, item.isCheck)
    }
}
