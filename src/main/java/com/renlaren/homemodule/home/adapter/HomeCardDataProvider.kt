/*
 * Binds one editable home card row: its title and an eye icon that toggles whether the card is
 * shown. A tap flips item.show and calls notifyDataSetChanged so every row redraws its icon.
 * Hiding is refused with a toast when this is the only card still shown.
 */
package com.renlaren.homemodule.home.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.renlaren.baselib.base.utils.ToastUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cardbean.EditableCardBean

class HomeCardDataProvider : BaseItemProvider<EditableCardBean>() {

    override val itemViewType: Int = 1008

    override val layoutId: Int = R.layout.item_home_card_data

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: EditableCardBean) {
        holder.getViewOrNull<TextView>(R.id.tv_title)?.run {
            text = item.title
        }

        holder.getViewOrNull<ImageView>(R.id.iv_show)?.run {
            setImageResource(if (item.show) mipmap.ic_show_on else mipmap.ic_show_off)

            setOnClickListener({
                getAdapter()?.run {
                    // At least one card must stay visible
                    if (!item.show || data.filter { it.show }.size > 1) {
                        item.show = !item.show
                        notifyDataSetChanged()
                    } else {
                        ToastUtils.showToast(context.getString(string.str_home_card_edit_only_one_tips))
                    }
                }
            })
        }
    }
}
