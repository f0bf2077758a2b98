/*
 * Holds one captured object and lets a single class serve as an activity result callback, an Rx
 * consumer, a message channel handler and a dispatcher event. Each method casts the target to the
 * type its own role needs. An instance therefore works only through the method that matches what
 * was passed to the constructor, and any other call throws ClassCastException.
 */
package com.renlaren.homemodule.home.sport;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.t0_2;
import com.ralnorel.preview.viewer.MyImageLoader;

import playerutil.ListenerDispatcher;

import io.flutter.plugins.pathprovider.Messages;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import messaging.BasicMessageChannel;
import channel.Reply;

import paths.PathHelper;

/**
 * Shared callback object; the interface method that gets called decides how the captured target is used.
 */
public final class SportCallbackAdapter implements ActivityResultCallback, ListenerDispatcher.Event, Consumer, BasicMessageChannel.MessageHandler {
    public final Object target;

    public SportCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The activity is passed first and the result second to its static handler.
        StartSportActivity.onStartActivityResult((StartSportActivity) this.target, (ActivityResult) obj);
    }

    @Override
    public final void accept(Object obj) {
        MyImageLoader.deliverResult(obj, (Function1) this.target);
    }

    @Override
    public final void onMessage(Object obj, Reply reply) {
        Messages.a_2 api = (Messages.a_2) this.target;
        ArrayList arrayList = new ArrayList();
        try {
            // The Context is read from the target. getDir with mode 0 creates the directory if it
            // does not exist, and a null result falls back to an app_flutter folder under
            // PathHelper's data directory.
            Context context = ((io.flutter.plugins.pathprovider.a_2) api).b;
            File dir = context.getDir("flutter", 0);
            arrayList.add(0, (dir == null ? new File(PathHelper.getDataDirectory(context), "app_flutter") : dir).getPath());
        } catch (Throwable error) {
            // On any Throwable the path list is replaced by what Messages.a builds from the error,
            // so reply runs once on both outcomes.
            arrayList = Messages.a(error);
        }
        reply.reply(arrayList);
    }

    @Override
    public final void invoke(Object obj) {
        ((t0_2.b_2) obj).onPlaybackSuppressionReasonChanged(((r0_2) this.target).m);
    }
}
