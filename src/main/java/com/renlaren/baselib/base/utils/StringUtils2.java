/*
 * Groups string checks, three helpers that serialize onNext against terminal events on an RxJava
 * Observer, and a Glide transcoder from GIF to bytes. The emit helpers share a wip counter and an
 * AtomicThrowable for each stream: a nonzero wip means a value is being delivered or the stream
 * has ended.
 */
package com.renlaren.baselib.base.utils;

import app.buffer.ByteArrayResource;
import app.transcode.ResourceTranscoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import io.reactivex.Observer;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils2 implements ResourceTranscoder<GifDrawable, byte[]> {
    public static boolean isBlank(String str) {
        // Whitespace-only strings count as blank; for example, "  " trims to empty.
        return (str == null || "".equals(str.trim()));
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static boolean isValidPassword(String pwd) {
        // With both anchors, find must match the whole input: "12345678" fails the lookahead,
        // "abc12345" passes, and a newline anywhere fails because . does not match it.
        String regex = "^(?!^\\d+$).{8,16}$"; //8~16位，并且不是纯数字
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(pwd);
        return matcher.find();
    }

    public static void emitComplete(Observer emitter, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex == null) {
                emitter.onComplete();
            } else {
                emitter.onError(ex);
            }
        }
    }

    /**
     * addThrowable returns false once errors has been terminated; such a late error goes to
     * RxJavaPlugins.onError instead of the emitter.
     */
    public static void emitError(Observer emitter, Throwable err, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(err)) {
            if (wip.getAndIncrement() == 0) {
                emitter.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(err);
        }
    }

    public static void emitNext(Observer emitter, Object t, AtomicInteger wip, AtomicThrowable errors) {
        // Example: this call moves wip from 0 to 1; a concurrent emitComplete bumps it to 2 and
        // returns; decrementAndGet then gives 1, so this thread delivers the terminal event. Once
        // terminated, wip stays nonzero and later values are dropped.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            emitter.onNext(t);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex == null) {
                    emitter.onComplete();
                } else {
                    emitter.onError(ex);
                }
            }
        }
    }

    /**
     * A GIF's bytes as they were decoded from; the backing array is reused when the buffer spans
     * all of it.
     */
    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> toTranscode, Options options) {
        final ByteBuffer byteBuffer = toTranscode.get().getBuffer();
        return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
