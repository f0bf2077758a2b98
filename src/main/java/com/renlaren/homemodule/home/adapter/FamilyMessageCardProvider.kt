/*
 * Draws family message cards for the message center as view type 1 of a multi-type adapter. Each
 * MessageData gets an avatar, content text from getFamilyMessageContent, a title chosen by message
 * type, and a date from createTime. Action buttons and a result label are shown only for
 * TYPE_INVITED messages. A pending one shows the action layout; a handled one shows a coloured
 * result text instead. Every other type hides both views.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.baselib.base.utils.GlideUtils

import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.constants.MessageType
import com.renlaren.homemodule.home.helper.getFamilyMessageContent
import com.renlaren.homemodule.home.helper.getDateShowByTimeStamp
import com.renlaren.homemodule.home.helper.getString
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import entity.MessageData

/**
 * 功能：消息中心消息卡片item provider
 */
class FamilyMessageCardProvider : BaseItemProvider<MessageData>() {
    /**
     * The owning multi-type adapter routes items of type 1 to this provider.
     */
    override val itemViewType: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.item_family_invite_message_layout
    }

    /**
     * Null avatar and content are passed as empty strings, so binding never hands null to the
     * helpers.
     */
    override fun convert(baseViewHolder: BaseViewHolder, bean: MessageData) {
        //设置头像
        GlideUtils.load(
            context,
            baseViewHolder.getView(R.id.iv_icon),
            mipmap.ic_avatar_normal,
            bean.avatar ?: ""
        )

        //设置消息内容显示
        getFamilyMessageContent(bean.messageType, bean.handleStatus, bean.content ?: "").let {
            baseViewHolder.setText(R.id.tv_content, it)
        }

        var familyInviteTitleStr = getString(string.str_family_invite_apply)
        var changePermissionStr = getString(string.str_family_permission_change)

        // Only TYPE_PERMISSION_CHANGE gets the permission-change title. Every other type,
        // including unknown ones, gets the invite-apply title.
        baseViewHolder.setText(
            R.id.tv_title,
            if (bean.messageType == MessageType.TYPE_PERMISSION_CHANGE) changePermissionStr else familyInviteTitleStr
        )
        // Each branch sets both action_layout and tv_action_result, because a recycled holder
        // keeps the visibility of whatever message it last showed.
        when (bean.messageType) {
            MessageType.TYPE_INVITE -> {
                baseViewHolder.setGone(R.id.action_layout, true)
                baseViewHolder.setGone(R.id.tv_action_result, true)
            }
            MessageType.TYPE_INVITED -> {
                if (bean.handleStatus == MessageType.STATUS_TODO) {
                    //未处理
                    baseViewHolder.setGone(R.id.action_layout, false)
                    baseViewHolder.setGone(R.id.tv_action_result, true)
                } else {
                    baseViewHolder.setGone(R.id.action_layout, true)
                    baseViewHolder.setGone(R.id.tv_action_result, false)
                    // STATUS_TODO is already handled above. Agree is grey and reject is red, and
                    // any other status is shown as timed out in grey.
                    when (bean.handleStatus) {
                        MessageType.STATUS_AGREE -> {
                            baseViewHolder.setText(R.id.tv_action_result,getString(string.str_agreeed))
                            baseViewHolder.setTextColor(R.id.tv_action_result,context.resources.getColor(color.color_787878))
                        }
                        MessageType.STATUS_REJECT -> {
                            baseViewHolder.setText(R.id.tv_action_result,getString(string.str_rejected))
                            baseViewHolder.setTextColor(R.id.tv_action_result,context.resources.getColor(color.color_ff3B30))
                        }
                        else -> {
                            //已超时
                            baseViewHolder.setText(R.id.tv_action_result,getString(string.str_timeout))
                            baseViewHolder.setTextColor(R.id.tv_action_result,context.resources.getColor(color.color_787878))
                        }
                    }
                }
            }
            else -> {
                baseViewHolder.setGone(R.id.action_layout, true)
                baseViewHolder.setGone(R.id.tv_action_result, true)
            }
        }
        baseViewHolder.setText(R.id.tv_date,
            getDateShowByTimeStamp(bean.createTime))
    }

}
