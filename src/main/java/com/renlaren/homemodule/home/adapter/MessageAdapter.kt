/*
 * Binds each message group row in the message centre: title, content, creation time text and an
 * unread badge.
 */
package com.renlaren.homemodule.home.adapter

import android.view.View
import android.widget.TextView
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.bean.MessageGroupInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 消息中心的 adapter
 * */
class MessageAdapter(data: MutableList<MessageGroupInfo>) :
    BaseQuickAdapter<MessageGroupInfo, BaseViewHolder>(R.layout.item_message_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MessageGroupInfo) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_date, item.createTimeStamp)
        // The badge is hidden when hasUnRead is 0 and otherwise shows that count as text, so 3
        // unread displays as 3.
        holder.getView<TextView>(R.id.tv_un_read).visibility =
            if (0 == item.hasUnRead) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_un_read, item.hasUnRead.toString())
    }
}
