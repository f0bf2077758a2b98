/*
 * Binds a section header row in the card-editing list, writing the EditableCardBean title into
 * tv_title under view type 1007, apart from the editable card rows (1008).
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.homemodule.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cardbean.EditableCardBean

class HomeCardTitleProvider : BaseItemProvider<EditableCardBean>() {

    override val itemViewType: Int = 1007

    override val layoutId: Int = R.layout.item_home_card_type

    override fun convert(holder: BaseViewHolder, item: EditableCardBean) {
        holder.setText(R.id.tv_title, item.title)
    }
}
