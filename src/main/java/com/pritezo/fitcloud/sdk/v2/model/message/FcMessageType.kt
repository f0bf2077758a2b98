/*
 * Integer codes for message kinds, in the groups the Chinese comments mark: phone finding, camera,
 * media, configuration, telephony, chat, sport and event notices. They are constants on a
 * parameterless annotation with binary retention, read as FcMessageType.SOS and so on. No two
 * codes are equal, but the spacing is uneven. Most codes fit in one byte, while the 0x2711 to
 * 0x2717 block runs from 10001 to 10007.
 */
package com.pritezo.fitcloud.sdk.v2.model.message

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
annotation class FcMessageType {

    companion object {
        // 找手机
        const val FIND_PHONE = 0x01
        // 停止找手机
        const val STOP_FIND_PHONE = 0x02
        // 停止找设备
        const val STOP_FIND_DEVICE = 0x03

        //转发相机闪关
        const val CAMERA_TAKE_PHOTO = 0x15
        //唤醒APP 相机
        const val CAMERA_WAKE_UP = 0x16
        //退出相机
        const val CAMERA_EXIT = 0x17

        //音频传输设备地址
        const val AUDIO_DEVICE_ADDRESS = 0x2711

        //音乐
        const val MEDIA_PLAY_PAUSE = 0x1f
        /**
         * The media codes run one after another, from 0x1F up to 0x24, which is 31 to 36.
         */
        const val MEDIA_NEXT = 0x20
        const val MEDIA_PREVIOUS = 0x21
        const val MEDIA_VOLUME_UP = 0x22
        const val MEDIA_VOLUME_DOWN = 0x23
        const val MEDIA_SILENT_MODE = 0x24

        //配置
        const val CONFIG_CHANGED = 0x29
        //闹钟
        const val ALARM_CHANGED = 0x2A

        // 外设上报数据
        const val PERIPHERAL_REQUEST = 0x2712

        //音乐  手表过来的命令
        const val MUSIC_STATE = 0x33
        /**
         * The telephony codes below are written in decimal, so 11 to 13 equal 0x0B to 0x0D.
         */
        const val MUSIC_INFO = 0x34
        // 拨打电话 挂断
        const val TELEPHONY_HANG_UP = 11
        //拒接后短信提示
        const val TELEPHONY_HANG_UP_SMS = 12
        //发送短信
        const val TELEPHONY_SEND_SMS = 13
        //紧急求助（SOS）
        const val SOS = 0x3D
        //光伏电站  智能调度
        const val REQUEST_PHOTOVOLTAIC_STATION = 0x51
        //查询体育比赛
        const val REQUEST_CRICKET_MATCH = 0x52
        //日程更改
        const val SCHEDULE_CHANGED = 0x2B
        //唤醒语音助手
        const val ALI_AGENT_WAKE_UP = 0x47
        //聊天记录
        const val CHAT_RECORD_START = 0x65
        /**
         * Each stop code is one more than its start code: record is 0x65 and 0x66, transfer is
         * 0x67 and 0x68.
         */
        const val CHAT_RECORD_STOP = 0x66
        //聊天传输
        const val CHAT_TRANSFER_START = 0x67
        const val CHAT_TRANSFER_STOP = 0x68
        //情侣发送消息
        const val LOVERS_SEND_MESSAGE = 0x6F
        //运动实时状态
        const val SPORT_REAL_TIME_STATUS = 0x2713
        //运动数据
        const val SPORT_REAL_TIME_DATA = 0x2714
        //请求GPS定位信息
        const val REQUEST_GPS_LOCATION_INFO = 0x2715
        //退出导航
        const val EXIT_NAVI = 0x2716
        //运动状态改变，开始、结束、暂停、恢复暂停
        const val SPORT_STATE_CHANGED = 0x2717
        //一些事件通知
        const val EVENT_BATTERY = 0x5B
        /**
         * The event codes run one after another, from 0x5B up to 0x5E, which is 91 to 94.
         */
        const val EVENT_SPORT_FINISH = 0x5C
        const val EVENT_DIAL_SWITCH = 0x5D
        const val EVENT_HEART_RATE_MEASURE = 0x5E
    }
}
