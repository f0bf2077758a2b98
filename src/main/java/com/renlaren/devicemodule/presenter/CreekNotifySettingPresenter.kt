/*
 * Reads and writes per-device notification settings for the current user and device MAC, and
 * pushes the phone-side app switches to the watch. Each public method hands a worker lambda and a
 * result lambda to startAsyncTask with currentMac. The worker reads or writes SettingImpl records
 * keyed by fixed strings, and the result lambda reports to the view. saveNoticeStatus is the only
 * writer: it stores the master and detail flags, calls the SDK, and stores the per-app list under
 * "setting_message" only after the SDK confirms. getAppNotice reads that list back into a
 * NotificationSwitchBean, so both methods must keep the same appId-to-flag pairs.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.bean.MsgDataModel
import com.renlaren.devicemodule.view.CreekNotifySettingView
import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import appcontext.AppContextHolder

/**
 *    desc   : 推送设置
 */
class CreekNotifySettingPresenter(notifySettingView: CreekNotifySettingView) :
    DeviceBasePresenter<CreekNotifySettingView>(notifySettingView) {

    /**
     * Reports the master switch as on only when the stored flag is true and the notification
     * listener permission is enabled, so with the permission revoked the switch shows off even
     * with true saved.
     */
    fun notificationStatus(){
        startAsyncTask(currentMac, {macAddress->
            val record =
                SettingImpl.getSetting(
                    currentUserId,
                    macAddress,
                    "setting_notification"
                )
            var isOpen = false
            // A missing record, a null value or an empty string skips parsing and leaves isOpen
            // false; the run branch only sets the same value again.
            record?.value?.takeIf { it.isNotEmpty() }?.apply {
                isOpen =
                    JsonUtils.fromJson(
                        this,
                        object : TypeToken<Boolean>() {}.type
                    )
            } ?: run {
                isOpen = false
            }
            if(isOpen){
                // Only reported as enabled when the notification listener permission is granted too
                return@startAsyncTask PermissionUtils.notificationListenerEnable(AppContextHolder.getInstance().application)
            }else{
                return@startAsyncTask false
            }
        }, {
            // A null worker result is shown as disabled.
            baseView.onEnable(it==true)
        })
    }

    /**
     * Unlike notificationStatus, the detail flag is returned exactly as stored, with no permission
     * check.
     */
    fun notificationDetailStatus(){
        startAsyncTask(currentMac, {macAddress->
            val record =
                SettingImpl.getSetting(
                    currentUserId,
                    macAddress,
                    "setting_notification_detail"
                )
            var isOpen = false
            record?.value?.takeIf { it.isNotEmpty() }?.apply {
                isOpen =
                    JsonUtils.fromJson(
                        this,
                        object : TypeToken<Boolean>() {}.type
                    )
            } ?: run {
                isOpen = false
            }
            return@startAsyncTask isOpen
        }, {
            baseView.onDetailEnable(it==true)
        })
    }

    /**
     * The master and detail flags are persisted locally first. The watch is updated only when
     * notificationSwitchBean is non-null and the device row exists, and the per-app list is saved
     * only after the watch accepts the request.
     */
    fun saveNoticeStatus(
        enable: Boolean,
        notificationSwitchBean: NotificationSwitchBean?
    ) {
        // Captured on the calling thread so the later SDK callback saves the message list against
        // the device that was current when the save started, even if currentMac changes meanwhile.
        val requestMac = currentMac
        startAsyncTask(currentMac, {macAddress->
            val userId = currentUserId
            val deviceInfo = DeviceImpl.getDeviceByMac(userId, macAddress)
            // When no device matches this user and MAC, the worker returns null and the result
            // lambda skips the SDK call, so nothing is written at all.
            if (deviceInfo != null) {
                val record = SettingRecord()
                record.userId = userId
                record.mac = deviceInfo.macAddress
                record.key = "setting_notification"
                record.value = JsonUtils.toJson(enable)
                SettingImpl.saveSetting(record)

                val detailRecord = SettingRecord()
                detailRecord.userId = userId
                detailRecord.mac = deviceInfo.macAddress
                detailRecord.key = "setting_notification_detail"
                // Elvis binds tighter than ==, so a null bean or a null detail flag stores false.
                detailRecord.value = JsonUtils.toJson(notificationSwitchBean?.isNoticeDetail?:false == true)
                SettingImpl.saveSetting(detailRecord)
                // The stored phone contact flag is copied into the bean so the request sent to the
                // watch keeps that switch as last saved; a missing or empty value reads as false.
                val phoneRecord =
                    SettingImpl.getSetting(
                        userId,
                        deviceInfo.macAddress,
                        "setting_phone_contact"
                    )
                var isOpen = false
                phoneRecord?.value?.takeIf { it.isNotEmpty() }?.apply {
                    isOpen =
                        JsonUtils.fromJson(
                            this,
                            object : TypeToken<Boolean>() {}.type
                        )
                } ?: run {
                    isOpen = false
                }

                // These writes change the caller's own bean, which is the same object sent to the
                // SDK below.
                notificationSwitchBean?.isNotice = enable
                notificationSwitchBean?.isPhone = isOpen
                // A non-null Unit tells the result lambda that the device was found and the SDK
                // call may go ahead.
                Unit
            } else null
        }, {
            val switchBean = notificationSwitchBean
            if (switchBean!=null && it != null) {
                var requestTask = 0L
                // The returned request id goes into a local var that both callbacks read when they
                // release the request.
                requestTask =
                    SdkManager.getInstance().creekSdk.setNotification(switchBean, object :
                        ResultCallback<Boolean?> {
                        override fun onSuccess(t: Boolean?) {
                            // On a false reply the list isn't saved and no message is shown, but
                            // the request is still released below.
                            if (t == true) {

                                // Each entry pairs an appId with one switch of the bean, and -1
                                // carries isOthers. getAppNotice maps these ids back to the same
                                // fields, so adding an app needs an entry here and a matching
                                // branch there.
                                val list=ArrayList<MsgDataModel>(1)

                                list.add(MsgDataModel(4,switchBean?.isSms==true))
                                list.add(MsgDataModel(17,switchBean?.isEmail==true))
                                list.add(MsgDataModel(20,switchBean?.isCalender==true))
                                list.add(MsgDataModel(7,switchBean?.isFacebook==true))
                                list.add(MsgDataModel(8,switchBean?.isTwitter==true))
                                list.add(MsgDataModel(10,switchBean?.isInstageam==true))
                                list.add(MsgDataModel(21,switchBean?.isSnapChat==true))
                                list.add(MsgDataModel(12,switchBean?.isWhatsapp==true))
                                list.add(MsgDataModel(13,switchBean?.isLine==true))
                                list.add(MsgDataModel(37,switchBean?.isTikTok==true))
                                list.add(MsgDataModel(16,switchBean?.isSkype==true))
                                list.add(MsgDataModel(6,switchBean?.isWechat==true))
                                list.add(MsgDataModel(38,switchBean?.isMicrosoft==true))
                                list.add(MsgDataModel(18,switchBean?.isTele==true))
                                list.add(MsgDataModel(14,switchBean?.isFacebookMessenger==true))
                                list.add(MsgDataModel(9,switchBean?.isLinkedin==true))
                                list.add(MsgDataModel(39,switchBean?.isGmail==true))
                                list.add(MsgDataModel(40,switchBean?.isOutlook==true))
                                list.add(MsgDataModel(41,switchBean?.isGoogleChat==true))
                                list.add(MsgDataModel(5,switchBean?.isQq==true))
                                list.add(MsgDataModel(51,switchBean?.isWhatsAppBusiness==true))
                                list.add(MsgDataModel(34,switchBean?.isYoutube==true))
                                list.add(MsgDataModel(42,switchBean?.isUber==true))
                                list.add(MsgDataModel(43,switchBean?.isUberEats==true))
                                list.add(MsgDataModel(44,switchBean?.isDoorDash==true))
                                list.add(MsgDataModel(45,switchBean?.isBancoGeneral==true))
                                list.add(MsgDataModel(46,switchBean?.isBACBank==true))
                                list.add(MsgDataModel(47,switchBean?.isGoogleMaps==true))
                                list.add(MsgDataModel(48,switchBean?.isAmazon==true))
                                list.add(MsgDataModel(49,switchBean?.isSpotify==true))
                                list.add(MsgDataModel(50,switchBean?.isDiscord==true))
                                list.add(MsgDataModel(-1,switchBean?.isOthers==true))

                                val record = SettingRecord()
                                record.key = "setting_message"
                                record.value= JsonUtils.toJson(list)
                                // Uses the MAC captured when the save was requested.
                                record.mac = requestMac
                                record.userId = currentUserId
                                SettingImpl.saveSetting(record)
                            }
                            // Released for both true and false replies, through fitCloudSdk.
                            SdkManager.getInstance().fitCloudSdk.releaseRequest(requestTask)
                        }

                        // On failure the master and detail flags written by the worker stay saved,
                        // and only the per-app list keeps its previous value.
                        override fun onFail(errorCode: Int) {
                            baseView.showMessage(R.string.str_save_fail)
                            SdkManager.getInstance().fitCloudSdk.releaseRequest(requestTask)
                        }
                    })
                noticeTask = requestTask
            }
        })
    }

    /**
     * Rebuilds a NotificationSwitchBean from the list saved after the last successful watch
     * update. With no record, every flag stays at the bean's defaults.
     */
    fun getAppNotice(){
        startAsyncTask(currentMac, {macAddress->
            val record =
                SettingImpl.getSetting(
                    currentUserId,
                    macAddress,
                    "setting_message"
                )
            var list = emptyList<MsgDataModel>()
            record?.value?.takeIf { it.isNotEmpty() }?.apply {
                list =
                    JsonUtils.fromJson(
                        this,
                        object : TypeToken<List<MsgDataModel>>() {}.type
                    )
            }
            var bean=NotificationSwitchBean()
            list?.apply {
                forEach{item->
                    when(item.appId){
                        4->bean.isSms=item.isOpen==true
                        17->bean.isEmail=item.isOpen==true
                        20->bean.isCalender=item.isOpen==true
                        7->bean.isFacebook=item.isOpen==true
                        8->bean.isTwitter=item.isOpen==true
                        10->bean.isInstageam=item.isOpen==true
                        21->bean.isSnapChat=item.isOpen==true
                        12->bean.isWhatsapp=item.isOpen==true
                        13->bean.isLine=item.isOpen==true
                        37->bean.isTikTok=item.isOpen==true
                        16->bean.isSkype=item.isOpen==true
                        6->bean.isWechat=item.isOpen==true
                        38->bean.isMicrosoft=item.isOpen==true
                        18->bean.isTele=item.isOpen==true
                        14->bean.isFacebookMessenger=item.isOpen==true
                        9->bean.isLinkedin=item.isOpen==true
                        39->bean.isGmail=item.isOpen==true
                        40->bean.isOutlook=item.isOpen==true
                        41->bean.isGoogleChat=item.isOpen==true
                        5->bean.isQq=item.isOpen==true
                        51->bean.isWhatsAppBusiness=item.isOpen==true
                        34->bean.isYoutube=item.isOpen==true
                        42->bean.isUber=item.isOpen==true
                        43->bean.isUberEats=item.isOpen==true
                        44->bean.isDoorDash=item.isOpen==true
                        45->bean.isBancoGeneral=item.isOpen==true
                        46->bean.isBACBank=item.isOpen==true
                        47->bean.isGoogleMaps=item.isOpen==true
                        48->bean.isAmazon=item.isOpen==true
                        49->bean.isSpotify=item.isOpen==true
                        50->bean.isDiscord=item.isOpen==true
                        -1->bean.isOthers=item.isOpen==true
                        else->{

                        }
                    }
                }
            }
            return@startAsyncTask bean
        }, {
            // A null result is dropped without updating the view.
            it?.let { bean -> baseView.onAppStatus(bean) }
        })
    }

    override fun release() {
    }

    /**
     * Holds the id of the most recent setNotification request.
     */
    private var noticeTask=0L
}
