/*
 * Reads and writes the watch's music control setting for the signed-in user. geMusicStatus loads
 * the JSON stored under "setting_music" for the pending device tag and passes the decoded bean to
 * the view. save sends the bean through the SDK first and stores the same JSON locally only after
 * the SDK reports true, then asks DeviceObserver to reload it. Each SDK request handle is kept in
 * musicTask and released in whichever callback fires.
 */
package com.renlaren.devicemodule.presenter

import app.sdk.SdkManager
import json.JsonUtils
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.MusicControlView
import com.renlaren.iotlib.bean.MusicControlBean
import com.renlaren.iotlib.callback.ResultCallback
import com.renlaren.reslib.R
import com.google.gson.reflect.TypeToken
import entity.SettingRecord
import appcontext.AppContextHolder

class MusicControlPresenter(musicControlView: MusicControlView) : DeviceBasePresenter<MusicControlView>(musicControlView) {
    /**
     * Handle of the latest SDK request, released by both callbacks in save; a second save
     * overwrites it.
     */
    private var musicTask: Long = 0L

    fun geMusicStatus() {
        startAsyncTask(DeviceObserver.getInstance().pendingTag, {
            // Stays null when the tag or the user is null, in which case the view is not called.
            var musicControlBean: MusicControlBean? = null
            it?.let {
                AppContextHolder.getInstance().user?.let { user ->
                    val setting = SettingImpl.getSetting(user.userId, it, "setting_music")
                    // An empty or missing value yields a blank bean flagged isNull = true, while a
                    // stored value is decoded and flagged isNull = false.
                    musicControlBean = if (setting?.value.isNullOrEmpty()) {
                        MusicControlBean().apply {
                            isNull = true
                        }
                    } else {
                        JsonUtils.fromJson<MusicControlBean>(setting?.value, object : TypeToken<MusicControlBean>() {}.type).also {
                            it.isNull = false
                        }
                    }
                }
            }
            musicControlBean
        }, { musicControlBean ->
            musicControlBean?.let { baseView.onMusicStatus(it) }
        })
    }

    override fun release() {

    }

    fun save(musicControlBean: MusicControlBean?) {
        musicControlBean?.let { bean ->
            musicTask = SdkManager.getInstance().fitCloudSdk.setMusicControlSetting(bean, object : ResultCallback<Boolean> {
                // A null or false result skips the local save, but the request is still released
                // below.
                override fun onSuccess(data: Boolean?) {
                    data?.let {
                        if (it) {
                            startAsyncTask(DeviceObserver.getInstance().pendingTag, { mac ->
                                AppContextHolder.getInstance().user?.let { user ->
                                    SettingImpl.saveSetting(SettingRecord().apply {
                                        userId = user.userId
                                        this.mac = mac
                                        key = "setting_music"
                                        value = JsonUtils.toJson(bean)
                                    })
                                    DeviceObserver.getInstance().loadMusicSetting()
                                }
                            }, {})
                        }
                    }
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(musicTask)
                }

                override fun onFail(code: Int) {
                    // On failure nothing is stored locally and the view shows the save-failed
                    // string.
                    baseView.showMessage(R.string.str_save_fail)
                    SdkManager.getInstance().fitCloudSdk.releaseRequest(musicTask)
                }
            })
        }
    }
}
