/*
 * Turns a message notification switch inquiry reply into a NotificationSwitchBean for the optional
 * callback. Every per-app switch starts on, the global notice and detail switches are copied, and
 * then each reply item overrides the one switch its remindType selects. Items whose remindType has
 * no case of its own all land on the shared others switch, so the last such item decides it. Apps
 * the reply never mentions stay on.
 */
package com.renlaren.iotlib.sdk

import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.callback.ResultCallback
import com.example.proto.Message

internal class NotificationSwitchHandler(private val callback: ResultCallback<NotificationSwitchBean>?) :
    (Message.protocol_message_notify_switch_inquire_reply) -> Unit {
    override fun invoke(it: Message.protocol_message_notify_switch_inquire_reply) {
        val bean = NotificationSwitchBean()
        // These defaults must be set before the item loop, which only overwrites the switches it
        // meets.
        bean.setSms(true)
        bean.setEmail(true)
        bean.setCalender(true)
        bean.setFacebook(true)
        bean.setTwitter(true)
        bean.setInstageam(true)
        bean.setSnapChat(true)
        bean.setWhatsapp(true)
        bean.setLine(true)
        bean.setTikTok(true)
        bean.setSkype(true)
        bean.setWechat(true)
        bean.setOutlook(true)
        bean.setMicrosoft(true)
        bean.setTele(true)
        bean.setFacebookMessenger(true)
        bean.setLinkedin(true)
        bean.setGmail(true)
        bean.setGoogleChat(true)
        bean.setQq(true)
        bean.setWhatsAppBusiness(true)
        bean.setYoutube(true)
        bean.setUber(true)
        bean.setUberEats(true)
        bean.setDoorDash(true)
        bean.setBancoGeneral(true)
        bean.setBACBank(true)
        bean.setGoogleMaps(true)
        bean.setAmazon(true)
        bean.setSpotify(true)
        bean.setDiscord(true)
        bean.setOthers(true)
        // The global notice and detail switches come straight from the reply and the item loop
        // never touches them.
        bean.setNotice(it.getNotifySwitch())
        bean.setNoticeDetail(it.getAccessDetailsDirectSwitch())

        // Items are applied in list order, so a remindType that appears twice takes the later
        // item's value. A switch is off only when notifyFlag_ equals 2; any other value, e.g. 0 or
        // 1, turns it on.
        it.items_.forEach { item ->
            when (item.remindType_) {
                1 -> {
                    bean.setSms(item.notifyFlag_ != 2)
                }

                2 -> {
                    bean.setEmail(item.notifyFlag_ != 2)
                }

                3 -> {
                    bean.setCalender(item.notifyFlag_ != 2)
                }

                // No case exists for 4 or 14, so those codes fall to the else branch and set
                // others.
                5 -> {
                    bean.setFacebook(item.notifyFlag_ != 2)
                }

                6 -> {
                    bean.setTwitter(item.notifyFlag_ != 2)
                }

                7 -> {
                    bean.setInstageam(item.notifyFlag_ != 2)
                }

                8 -> {
                    bean.setSnapChat(item.notifyFlag_ != 2)
                }

                9 -> {
                    bean.setWhatsapp(item.notifyFlag_ != 2)
                }

                10 -> {
                    bean.setLine(item.notifyFlag_ != 2)
                }

                11 -> {
                    bean.setTikTok(item.notifyFlag_ != 2)
                }

                12 -> {
                    bean.setSkype(item.notifyFlag_ != 2)
                }

                13 -> {
                    bean.setWechat(item.notifyFlag_ != 2)
                }

                15 -> {
                    bean.setMicrosoft(item.notifyFlag_ != 2)
                }

                16 -> {
                    bean.setTele(item.notifyFlag_ != 2)
                }

                17 -> {
                    bean.setFacebookMessenger(item.notifyFlag_ != 2)
                }

                18 -> {
                    bean.setLinkedin(item.notifyFlag_ != 2)
                }

                19 -> {
                    bean.setGmail(item.notifyFlag_ != 2)
                }

                20 -> {
                    bean.setOutlook(item.notifyFlag_ != 2)
                }

                21 -> {
                    bean.setGoogleChat(item.notifyFlag_ != 2)
                }

                22 -> {
                    bean.setQq(item.notifyFlag_ != 2)
                }

                23 -> {
                    bean.setWhatsAppBusiness(item.notifyFlag_ != 2)
                }

                24 -> {
                    bean.setYoutube(item.notifyFlag_ != 2)
                }

                25 -> {
                    bean.setUber(item.notifyFlag_ != 2)
                }

                26 -> {
                    bean.setUberEats(item.notifyFlag_ != 2)
                }

                27 -> {
                    bean.setDoorDash(item.notifyFlag_ != 2)
                }

                28 -> {
                    bean.setBancoGeneral(item.notifyFlag_ != 2)
                }

                29 -> {
                    bean.setBACBank(item.notifyFlag_ != 2)
                }

                30 -> {
                    bean.setGoogleMaps(item.notifyFlag_ != 2)
                }

                31 -> {
                    bean.setAmazon(item.notifyFlag_ != 2)
                }

                32 -> {
                    bean.setSpotify(item.notifyFlag_ != 2)
                }

                33 -> {
                    bean.setDiscord(item.notifyFlag_ != 2)
                }

                else -> {
                    // Also reached by 0, negative codes and any code above 33; several such items
                    // overwrite one another here.
                    bean.setOthers(item.notifyFlag_ != 2)
                }
            }
        }
        // The callback runs once, after all items have been applied.
        callback?.onSuccess(bean)
    }
}
