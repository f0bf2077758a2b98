/*
 * Acts both as an item-click listener, where type chooses which activity handles the click, and as
 * the owner that takes output buffers back into a QueuedDecoder's free pool. Returning a buffer
 * and checking whether to wake the decoder happen together under decoder.lock.
 */
package com.renlaren.homemodule.home.activity;

import android.view.View;

import com.renlaren.homemodule.home.sport.record.SportRecordActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.google.android.exoplayer2.decoder.OutputBuffer;
import media.PressureDayData;

import codec.QueuedDecoder;
import codec.QueuedOutputBuffer;

public final class PoolReleaseClickHandler
        implements OnItemClickListener,
        OutputBuffer.Owner {
    public final int type;
    public final Object target;

    public PoolReleaseClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void releaseOutputBuffer(OutputBuffer buffer) {
        QueuedDecoder decoder = (QueuedDecoder) this.target;
        QueuedOutputBuffer outputBuffer = (QueuedOutputBuffer) buffer;
        // All pool state changes under the decoder's lock, which is also the monitor that notify
        // needs to hold.
        synchronized (decoder.lock) {
            // Clears the flags and drops the data reference before the buffer can be handed out
            // again.
            outputBuffer.flags = 0;
            outputBuffer.data = null;
            // Pushes onto a stack at the old count; for example, a count of 2 stores at index 2
            // and then becomes 3.
            int index = decoder.availableOutputBufferCount++;
            decoder.availableOutputBuffers[index] = outputBuffer;
            // Wake the decoding thread when there is input waiting and a free output buffer
            if (!decoder.queuedInputBuffers.isEmpty() && decoder.availableOutputBufferCount > 0) {
                decoder.lock.notify();
            }
            return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = this.type;
        Object target = this.target;
        // Type 0 goes to the weight history handler, and any other value goes to the sport record
        // handler.
        if (type != 0) {
            SportRecordActivity.onSportItemClick((SportRecordActivity) target, adapter, view, position);
        } else {
            HomeWeightDataHistoryActivity.onItemClick((HomeWeightDataHistoryActivity) target, adapter, view, position);
        }
    }
}
