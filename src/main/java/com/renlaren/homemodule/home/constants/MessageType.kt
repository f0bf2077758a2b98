/*
 * Holds integer codes for message status, 0 to 5 with -1 set apart, and for message type, 0 to 2.
 * The two sets share values, so a code such as 1 can only be read once it is known which set it
 * belongs to.
 */
package com.renlaren.homemodule.home.constants

interface MessageType {

    companion object {
        /**
         * 未处理
         */
        const val STATUS_TODO = 0

        /**
         * 同意
         */
        const val STATUS_AGREE = 1

        /**
         * 拒绝
         */
        const val STATUS_REJECT = 2

        /**
         * 移除成员成功
         */
        const val STATUS_REMOVE = 3

        /**
         * 成员有变化，刷新列表获取最新成员
         */
        const val STATUS_MEMBER_CHANGE = 4

        /**
         * 消息已失效
         */
        const val STATUS_EXPIRED = 5

        const val STATUS_NO=-1

        /**
         * 用户邀请
         */

        const val TYPE_INVITE = 0

        /**
         * 被人邀请
         */

        const val TYPE_INVITED = 1

        /**
         * 权限变更
         */

        const val TYPE_PERMISSION_CHANGE = 2


    }
}
