/*
 * Implements three callback interfaces: accept releases the resource of a
 * DecoderResources.ReleasableHolder, f scores a decoder entry by its name, and onFailure passes
 * the exception to SyncHealthDataUtils.onUploadError.
 */
package com.renlaren.baseframe.utils

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.c_2
import com.google.android.gms.tasks.OnFailureListener
import decoder.DecoderResources
import util.AndroidUtil
import util.Consumer

class CodecReleaseHandler : OnFailureListener, MediaCodecUtil.f_2, Consumer {
    override fun accept(holder: Any?) {
        (holder as DecoderResources.ReleasableHolder).resource.release()
    }

    // 软件解码器优先，Android 8.0 以下的 MTK RAW 音频解码器排在最后
    override fun f(decoderInfoObject: Any?): Int {
        val decoderInfo = decoderInfoObject as c_2
        val codecName = decoderInfo.a_5
        // Example: on SDK 25 the MTK raw name scores -1, while on SDK 26 or later it scores 0.
        return if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
            1
        } else if (AndroidUtil.SDK_INT < 26 && codecName == "OMX.MTK.AUDIO.DECODER.RAW") -1 else 0
    }

    override fun onFailure(msg: Exception) {
        SyncHealthDataUtils.onUploadError(msg)
    }
}
