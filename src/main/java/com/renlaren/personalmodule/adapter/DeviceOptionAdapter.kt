/*
 * Lists device options in the shared option row layout, setting each row's text from optionRes and
 * showing the check mark only when isCheck is true.
 */
package com.renlaren.personalmodule.adapter

import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.bean.OptionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DeviceOptionAdapter(data: MutableList<OptionBean>) :
    BaseQuickAdapter<OptionBean, BaseViewHolder>(R.layout.item_option, data) {

    override fun convert(holder: BaseViewHolder, item: OptionBean) {
        holder.setText(R.id.lang_type, item.optionRes)
        holder.setVisible(R.id.iv_check, item.isCheck)
    }

}
