/*
 * Declares device operations for production testing and setup. Each one returns an Rx Completable,
 * Single or Observable marked @CheckResult, so lint flags a discarded result. The nested
 * annotation classes group the integer codes that these methods take or return. SuccessPage and
 * SuccessAction set what the device shows and does after a change, SetNameMode picks how a name is
 * written, AudioBtSuffix sets how audio names and addresses get suffixes, and
 * SetSubProjectNumResult reads the Int from setSubProjectNum.
 */
package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import androidx.annotation.IntDef
import com.pritezo.fitcloud.sdk.v2.model.production.FcAssistInfo
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * 产测功能
 * 通常用于设备生产测试等特殊用途，完成对设备状态的设置
 */
interface FcProductionFeature {

    /**
     * Codes for the Int that setSubProjectNum emits; only SUCCESS means the number was accepted.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class SetSubProjectNumResult {
        companion object {
            const val SUCCESS = 0        // 成功
            const val FAILED = 1         // 失败
            const val UN_SUPPORT = 3     // 简易产测/不支持接收子项目号
            const val NOT_ALLOWED = 5    // 不允许设置
            const val DENIED = 7         // 权限不足/拒绝推送
        }
    }

    /**
     * Values for setNameMode in setDeviceName and setAudioDeviceName.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class SetNameMode {
        companion object {
            const val CLEAR = 0
            const val NORMAL = 90
        }
    }

    /**
     * Values for successAction, taken by setSuccessPage, setDeviceAddress, setDeviceName and
     * setAudioDeviceName.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class SuccessAction {
        companion object {
            const val NONE = 0
            const val REBOOT = 1
            const val SHUTDOWN = 2
            const val RESET_AND_REBOOT = 3
            const val RESET_AND_SHUTDOWN = 4
        }
    }

    /**
     * Values for successPage in setSuccessPage.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class SuccessPage {
        companion object {
            const val UPGRADE_FIRMWARE = 1
            const val UPGRADE_UI = 3
            const val MODIFY_NAME = 5
            const val MODIFY_ADDRESS = 7
        }
    }

    /**
     * 进入工程模式
     */
    @CheckResult
    fun setEngineeringMode(): Completable

    /**
     * 设置子项目号
     *
     * @param subProjectNum 子项目号
     */
    @CheckResult
    fun setSubProjectNum(subProjectNum: String): Single<Int>

    /**
     * 设置成功页&操作
     *
     * @param successPage 设备端UI的完成页
     * @param durationSeconds 完成页持续时间秒数
     * @param successAction 完成操作
     */
    @CheckResult
    fun setSuccessPage(@SuccessPage successPage: Int, durationSeconds: Int, @SuccessAction successAction: Int): Completable

    /**
     * 修改BT地址
     *
     * @param address 新的地址
     * @param successAction 完成操作
     */
    @CheckResult
    fun setDeviceAddress(address: Long, @SuccessAction successAction: Int): Single<Boolean>

    /**
     * 修改设备名
     *
     * @param broadcastAddSuffix 广播的是否补偿地址后缀
     * @param uiAddSuffix ui显示的是否补偿地址后缀
     */
    @CheckResult
    fun setDeviceName(
        @SetNameMode setNameMode: Int,
        @SuccessAction successAction: Int,
        broadcastAddSuffix: Boolean,
        uiAddSuffix: Boolean,
        spacer: Byte,
        content: String?
    ): Single<Boolean>

    /**
     * 音频设备蓝牙名
     */
    @IntDef(AudioBtSuffix.NONE, AudioBtSuffix.MASTER, AudioBtSuffix.AUDIO)
    @Retention(AnnotationRetention.BINARY)
    annotation class AudioBtSuffix {
        // Values for audioBtSuffix in setAudioDeviceName; the @IntDef lets lint check arguments
        // against these three.
        companion object {
            const val NONE = 0           // 主从不带后缀  MAC只保留一个地址
            const val MASTER = 1         // 主带后缀"_0" 从保持不变  MAC有两个地址（MAC和MAC+1(加到小端序的第一个字节上)）
            const val AUDIO = 2          // 主从都带后缀 主"_0" 从"_1"  MAC有两个地址（MAC和MAC+1(加到小端序的第一个字节上)）
        }
    }

    /**
     * 修改音频设备名称
     * 不影响连接状态
     *
     * 主从都带后缀 主"_0" 从"_1"  MAC有两个地址（MAC和MAC+1(加到小端序的第一个字节上)）
     */
    @CheckResult
    fun setAudioDeviceName(
        @SetNameMode setNameMode: Int,
        @SuccessAction successAction: Int,
        @AudioBtSuffix audioBtSuffix: Int,
        spacer: Byte,
        content: String?
    ): Single<Boolean>

    /**
     * 请求Test-Raw数据(睡眠数据)
     * 注意：
     * 1、使用请先确保自己了解Test-Raw
     * 2、若自己的应用无需产测用途，慎用
     */
    @CheckResult
    fun requestSleepRaw(): Single<List<FcSleepRawItem>>

    /**
     * 打开原始Gsensor数据监听。
     */
    @CheckResult
    fun openGSensorRealTimeData(): Observable<ByteArray>

    /**
     * 获取辅助信息，用于辅助App应用生成一些Test-Raw和日志等文件
     */
    @CheckResult
    fun requestAssistInfo(): Single<FcAssistInfo>
}
