/*
 * Routes three unrelated callbacks through one target object: a display refresh-rate listener, a
 * message-channel handler and an adapter item-click listener. Each method casts target to its own
 * expected type, so only the method that matches the constructed target can run.
 */
package com.renlaren.homemodule.home.activity;

import android.util.Log;
import android.view.Display;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import channel.MessageChannel;
import channel.Reply;

import io.flutter.plugins.pathprovider.Messages;

import java.util.ArrayList;

import video.FrameReleaseHelper;

public final class HistoryItemClickHandler
        implements OnItemClickListener,
        FrameReleaseHelper.DisplayHelper.Listener,
        MessageChannel.MessageHandler {
    public final Object target;

    public HistoryItemClickHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void applyRefreshRate(Display display) {
        FrameReleaseHelper helper = (FrameReleaseHelper) this.target;
        if (display != null) {
            // Frame duration in nanoseconds is 1e9 divided by the refresh rate, truncated, and the
            // offset is 80 percent of it. The multiply comes before the divide to keep integer
            // precision. At 60 Hz this gives 16,666,666 and 13,333,332.
            helper.vsyncOffsetNs = (helper.vsyncDurationNs = (long) (1.0E9 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Unset time
            helper.vsyncDurationNs = -9223372036854775807L;
            helper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    @Override
    public final void onMessage(Object message, Reply reply) {
        Messages.a_2 api = (Messages.a_2) this.target;
        ArrayList<Object> list = new ArrayList<>();
        ArrayList args = (ArrayList) message;
        // Entry 0 is an optional ordinal into StorageDirectory, and null is passed on as null. The
        // lookup runs outside the try, so an ordinal out of range throws instead of becoming an
        // error reply.
        Messages.StorageDirectory storageDirectory = args.get(0) == null ? null
                : Messages.StorageDirectory.values()[((Integer) args.get(0)).intValue()];
        try {
            // A successful reply holds the result alone at index 0.
            list.add(0, ((io.flutter.plugins.pathprovider.a_2) api).a(storageDirectory));
        } catch (Throwable throwable) {
            list = Messages.a(throwable);
        }
        reply.reply(list);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HomeHealthDataHistoryActivity.onItemClick((HomeHealthDataHistoryActivity) this.target, adapter, view, position);
    }
}
