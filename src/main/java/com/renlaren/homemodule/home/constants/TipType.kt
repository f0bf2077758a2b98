/*
 * Holds hex codes for tip kinds from 0x0110 to 0x0120. The values do not follow declaration order:
 * DEVICE_EXPLAIN is 0x0114 and APP_PERMISSION is 0x0115. UNBIND_WATCH and UNBIND_FAT drop the
 * leading zero but still equal 0x0118 and 0x0119. No code here is assigned 0x011A to 0x011F.
 */
package com.renlaren.homemodule.home.constants

interface TipType {

    companion object {
        /**
         * 未知
         */
        const val UNKNOW = 0x0110

        /**
         * 低电量提示
         */
        const val LOW_BATTERY = 0x0111

        /**
         * 游客服务器连接不上
         */
        const val SERVER_TIP = 0x0112

        /**
         * 手环未绑定
         */
        const val UNBIND_DEVICE = 0x0113

        /**
         * 没有应用权限
         */
        const val APP_PERMISSION = 0x0115

        /**
         * 引导设备
         */
        const val DEVICE_EXPLAIN = 0x0114

        /**
         * 未登录
         */
        const val UNLOGIN = 0x0117

        /**
         * 用户未完善信息
         */
        const val USER_INFO = 0x0116


        /**
         * 手表未绑定
         */
        const val UNBIND_WATCH = 0x118

        /**
         * 体脂秤未绑定
         */
        const val UNBIND_FAT = 0x119

        /**
         * 手机未同步
         */
        const val DEVICE_SYNC = 0x0120
    }
}
