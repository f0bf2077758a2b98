package com.renlaren.baselib.base.utils;

import app.buffer.ByteArrayResource;
import drawable.FrameDrawable;
import options.LoadOptions;
import plugins.IdGenerator;
import rx.Observer;
import app.transcode.ResourceTranscoder;
import transport.BleTransport;
import util.ByteBufferUtil;

import io.reactivex.internal.util.AtomicThrowable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils2 implements ResourceTranscoder {
    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public static boolean isBlank(String str) {
        return (str == null || "".equals(str.trim()));
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Accepts 8 to 16 characters of any kind except an all-digit string: "abc12345" passes,
     * "12345678" fails, "abc" fails. A null pwd throws.
     */
    public static boolean isValidPassword(String pwd) {
        String regex = "^(?!^\\d+$).{8,16}$"; //8~16位，并且不是纯数字
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(pwd);
        return matcher.find();
    }

    /**
     * Only the caller that moves wip from 0 sends the terminal event, so it never overlaps an
     * onNext in progress.
     */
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
     * IdGenerator.onError instead of the emitter.
     */
    public static void emitError(Observer emitter, Throwable err, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(err)) {
            if (wip.getAndIncrement() == 0) {
                emitter.onError(errors.terminate());
            }
        } else {
            IdGenerator.onError(err);
        }
    }

    /**
     * The item is dropped, not queued, when another emission holds wip. If a terminal call arrived
     * during onNext, wip is still nonzero after the decrement, and the terminal event is sent from
     * here.
     */
    public static void emitNext(Observer emitter, Object t, AtomicInteger wip, AtomicThrowable errors) {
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

    @Override
    public BleTransport transcode(BleTransport toTranscode, LoadOptions options) {
        final ByteBuffer byteBuffer = ((FrameDrawable) toTranscode.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.bufferRef;
        final ByteBufferUtil.ArraySlice optional;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            optional = new ByteBufferUtil.ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            optional = null;
        }
        final byte[] data;
        // The array is used directly only when the slice starts at 0 and spans the whole array;
        // otherwise it would carry bytes outside the buffer.
        if (optional != null && optional.offset == 0 && optional.limit == optional.data.length) {
            // 直接重用byte[]来避免复制
            data = byteBuffer.array();
        } else {
            // 总是从0至limit为byteBuffer收集数据
            final ByteBuffer b = byteBuffer.asReadOnlyBuffer();
            data = new byte[b.limit()];
            ((Buffer) b).position(0);
            b.get(data);
        }
        return new ByteArrayResource(data);
    }
}
