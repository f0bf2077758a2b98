/*
 * Wraps one untyped target object and implements nine callback interfaces: activity results, a
 * path-provider message, a key-event reply, view matching, a drag-handle view command, decoder
 * scoring, player command changes, a consumer and map loading. Each callback method casts target
 * to the type it needs and forwards the event. A target of another type makes that cast throw
 * ClassCastException, so an instance fits only the callbacks its target was built for.
 */
package com.renlaren.baselib.base.preseneter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import bf.Consumer;

import com.renlaren.devicemodule.activity.ContactActivity;
import com.renlaren.devicemodule.activity.ResultAndWeatherHandler;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.a0_2;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.t0_2;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import f0.ViewCommand;

import f7.ItemClickSource;

import io.flutter.plugins.pathprovider.Messages;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import se.KeyEventChannel;

import te.BasicMessageChannel;
import te.MessageReply;

import xe.PathUtils;
import xe.ViewUtils;

public final class PresenterCallback implements Consumer, ActivityResultCallback, BasicMessageChannel.MessageHandler, GoogleMap.OnMapLoadedCallback, ItemClickSource.ItemClickListener, MediaCodecUtil.f_2, ViewCommand, BasicMessageChannel.Reply, ViewUtils.ViewMatcher {
    /**
     * The single object every callback acts on; its required type depends on which interface
     * method is called.
     */
    public final Object target;

    @Override
    public void onActivityResult(Object obj) {
        ContactActivity.handleActivityResult((ContactActivity)this.target, (ActivityResult)obj);
    }

    @Override
    public void accept(Object obj) {
        BasePresenter.deliverNullResult(obj, (Function1)this.target);
    }

    @Override
    public boolean matches(View view) {
        // Here target must be a Class array; the view matches when it is an instance of any listed
        // class, e.g. {TextView.class} matches a Button because Button extends TextView, and an
        // empty array matches nothing.
        Class[] clsArr = (Class[])this.target;
        boolean res = false;
        // The loop stops at the first class that matches, so later entries are not checked.
        for (int i = 0; i < clsArr.length; i++) {
            if (clsArr[i].isInstance(view)) {
                res = true;
                break;
            }
        }
        return res;
    }

    @Override
    public void onMessage(Object obj, MessageReply messageReply) {
        Messages.a_2 pathProviderApi = (Messages.a_2)this.target;
        // The reply is a list: one element holding the files directory path on success, or the
        // list Messages.a builds from the exception on any Throwable.
        ArrayList arrayList = new ArrayList();

        try {
            Context context = ((io.flutter.plugins.pathprovider.a_2)pathProviderApi).b;
            File filesDir = context.getFilesDir();

            // getFilesDir can return null; the path is then rebuilt as a "files" folder under the
            // data directory PathUtils reports.
            if (filesDir == null) {
                filesDir = new File(PathUtils.getDataDirectory(context), "files");
            }

            arrayList.add(0, filesDir.getPath());
        } catch (Throwable exception) {
            arrayList = Messages.a(exception);
        }

        // The reply is sent once, on both the success path and the failure path.
        messageReply.reply(arrayList);
    }

    @Override
    public void reply(Object obj) {
        // handled stays false when the reply is null or its "handled" key cannot be read as a
        // boolean, so the event is then reported as unhandled.
        boolean handled = false;
        KeyEventChannel.EventResponseHandler impl = (KeyEventChannel.EventResponseHandler)this.target;
        if (obj != null) {
            try {
                handled = ((JSONObject)obj).getBoolean("handled");
            } catch (JSONException exception) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + exception);
            }
        }

        // The response handler's own target field gives the object whose a(handled) receives the
        // result.
        ResultAndWeatherHandler resultAndWeatherHandler = (ResultAndWeatherHandler)impl;
        io.flutter.embedding.android.e_2.c_2.a_2 viewBinding = (io.flutter.embedding.android.e_2.c_2.a_2)resultAndWeatherHandler.target;
        ((io.flutter.embedding.android.e_2.b_2.a_2)viewBinding).a(handled);
    }

    @Override
    public boolean perform(View view) {
        BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView)this.target;
        int viewFlag = BottomSheetDragHandleView.k;
        return dragHandleView.c();
    }

    @Override
    public int f(Object obj) {
        Format format =  (Format)this.target;
        com.google.android.exoplayer2.mediacodec.c_2 decoderInfo = (com.google.android.exoplayer2.mediacodec.c_2)obj;
        Pattern pattern = MediaCodecUtil.a_5;
        // The score is 1 when the decoder's c accepts the format and 0 when it does not.
        int score = -1;
        try {
            if (decoderInfo.c(format)) {
                score = 1;
            } else {
                score = 0;
            }
        } catch (MediaCodecUtil.DecoderQueryException e) {
            // The score stays -1 when the decoder query fails.
        }
        return score;
    }

    @Override
    public void invoke(Object obj) {
        // obj is the listener; it receives the player's B field as its changed set of available
        // commands.
        a0_2 exoPlayer = (a0_2) this.target;
        ((t0_2.b_2)obj).onAvailableCommandsChanged(exoPlayer.B);
    }

    @Override
    public void onMapLoaded() {
        com.renlaren.homemodule.home.map.GoogleMap.invokeSetGoogleMapLoaded((com.renlaren.homemodule.home.map.GoogleMap)this.target);
    }

    /**
     * The target is stored without a type check, so a mismatch shows up only when a callback runs.
     */
    public PresenterCallback(Object object) {
        this.target = object;
    }
}
