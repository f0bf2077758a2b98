/*
 * View contract receiving music playback state as a MusicControlBean.
 */
package com.renlaren.devicemodule.view

import com.renlaren.baselib.base.view.BaseView
import com.renlaren.iotlib.bean.MusicControlBean

interface MusicControlView : BaseView{
    fun onMusicStatus(musicBean: MusicControlBean)
}
