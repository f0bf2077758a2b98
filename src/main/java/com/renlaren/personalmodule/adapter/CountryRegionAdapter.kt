/*
 * Lists country or region entries in the shared option row layout. Each row shows the Chinese or
 * English name, chosen by the app's region check, and a check mark that follows the bean's isCheck
 * flag.
 */
package com.renlaren.personalmodule.adapter

import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.bean.CountryRegionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CountryRegionAdapter(data: MutableList<CountryRegionBean>) :
    BaseQuickAdapter<CountryRegionBean, BaseViewHolder>(R.layout.item_option, data) {
    override fun convert(holder: BaseViewHolder, item: CountryRegionBean) {
        if (AppInfoUtils.isChinaRegion()) {
            holder.setText(R.id.lang_type, item.nameCn)
        } else {
            holder.setText(R.id.lang_type, item.nameEn)
        }
        // Visibility is set on every bind, so changing a selection means updating isCheck on the
        // beans and refreshing the rows.
        holder.setVisible(R.id.iv_check, item.isCheck)
    }
}
