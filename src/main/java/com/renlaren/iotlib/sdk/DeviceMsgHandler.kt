/*
 * Routes device notices by event id and then by key to phone-side actions: music keys and volume,
 * weather sync, alarm changes, pairing and find-phone vibration. Every branch that uses the
 * callback casts it to DeviceEventCallback, so a callback of another type makes those branches
 * throw. Many keys, and every event id not listed, fall into empty branches and do nothing.
 */
package com.renlaren.iotlib.sdk

import android.media.AudioManager
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.devicemodule.service.DeviceObserver.DeviceEventCallback
import com.renlaren.devicemodule.utils.WeatherSyncManager
import com.renlaren.iotlib.callback.EventCallback
import com.renlaren.iotlib.utils.MusicControl
import com.example.model.NoticeUpdateModel
import com.example.mylibrary.eventIdType
import event.MusicVolumeEvent

class DeviceMsgHandler(private val callback: EventCallback, private val sdk: CreekSdk) :
    (NoticeUpdateModel) -> Unit {
    override fun invoke(notice: NoticeUpdateModel) {
        when (notice.eventId) {
            eventIdType.EVENT_ID_MUSIC_CONTROL -> {
                when (notice.eventKey) {
                    // Keys 0 and 1 pass through unchanged, while keys 2 to 5 become 13, 12, 14 and
                    // 15. Keys 2 and 3 map to values in reverse order.
                    0 -> (callback as DeviceEventCallback).onDeviceKeyEvent(0)
                    1 -> (callback as DeviceEventCallback).onDeviceKeyEvent(1)
                    2 -> (callback as DeviceEventCallback).onDeviceKeyEvent(13)
                    3 -> (callback as DeviceEventCallback).onDeviceKeyEvent(12)
                    4 -> (callback as DeviceEventCallback).onDeviceKeyEvent(14)
                    5 -> (callback as DeviceEventCallback).onDeviceKeyEvent(15)
                    //音量值(0-100)
                    6 -> {
                        // A null value counts as 0. The percentage is scaled to the stream's
                        // maximum and truncated, so 50 with a maximum of 15 gives 7.5, which
                        // becomes 7.
                        var vol: Int = notice.eventValue ?: 0
                        val mAudioManager =
                            MusicControl.getInstance().audioManager
                        vol = (vol / 100.0f * mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toInt()
                        mAudioManager.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            vol,
                            AudioManager.FLAG_PLAY_SOUND
                        )
                        // The event is posted after the stream volume has changed, so listeners
                        // read the new level.
                        EventBusUtils.postEvent(MusicVolumeEvent())
                    }
                }
            }
            eventIdType.EVENT_ID_SYNC_DATA -> {
                when (notice.eventKey) {
                    0 -> {
                        //收到设备请求天气信息
                        LogUtils.log(LogUtils.level, sdk.TAG, "收到设备请求天气信息")
                        // The watch asks for weather data, and this starts a weather sync with the
                        // flag set to true.
                        WeatherSyncManager.getInstance().startSync(true)
                    }

                    1 -> {
                        //闹钟发生改变
                        LogUtils.log(LogUtils.level, sdk.TAG, "闹钟发生改变")
                        (callback as DeviceEventCallback).onAlarmSettingChanged()
                    }

                    2 -> {
                    }

                    3 -> {
                    }

                    4 -> {
                    }

                    5 -> {
                    }

                    6 -> {
                    }

                    7 -> {
                    }

                    8 -> {
                    }

                    9 -> {
                        // Key 9 of the sync event starts pairing through the SDK.
                        sdk.pair()
                    }

                    10 -> {
                    }
                }
            }
            eventIdType.EVENT_ID_FINE_PHONE -> {
                // Keys 0 and 1 go to onVibrate unchanged. Any other key is also passed on, and a
                // null key becomes 5.
                when (notice.eventKey) {
                    0 -> {
                        (callback as DeviceEventCallback).onVibrate(0)
                    }

                    1 -> {
                        (callback as DeviceEventCallback).onVibrate(1)
                    }

                    else -> {
                        (callback as DeviceEventCallback).onVibrate(notice.eventKey ?: 5)
                    }
                }
            }
            eventIdType.EVENT_ID_FINE_WATCH -> {
                when (notice.eventKey) {
                    0 -> {
                    }

                    1 -> {
                    }
                }
            }
            // Other events (and none) are not for this handler.
            else -> {
            }
        }
    }
}
