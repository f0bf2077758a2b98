/*
 * Implements several unrelated callbacks and holds static arithmetic and string helpers, with no
 * shared state. c returns a fresh one-extractor array from createExtractors, e subscribes an
 * emitter via SyncHealthDataUtils.subscribeHr, f scores codecs by name, and b reports whether a
 * view has focus.
 */
package com.renlaren.baseframe.utils;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.KotlinNothingValueException;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;

public final class CodecPolicyHandler implements ye.n_2, p5.l_2, MediaCodecUtil.f_2,
        com.google.android.exoplayer2.g_2, xe.c_2.b_2 {
    public /* synthetic */ CodecPolicyHandler() {
    }

    @Override // p5.l_2
    public p5.h_2[] c(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public void e(ye.m_2 emitter) {
        SyncHealthDataUtils.subscribeHr(emitter);
    }

    @Override // com.google.android.exoplayer2.mediacodec.MediaCodecUtil.f_2
    public int f(Object obj) {
        MediaCodecInfo info = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a_5;
        // Codecs whose name starts with "OMX.google" score 1 and all others 0, e.g.
        // "OMX.google.aac.decoder" gives 1.
        if (info.name.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }

    @Override
    public boolean b(View view) {
        return view.hasFocus();
    }

    /**
     * Multiplies before dividing, with int truncation, e.g. (7, 3, 2, 1) gives 21 / 2 = 10, plus 1
     * = 11. A zero denominator throws ArithmeticException, and a large product can overflow int.
     */
    public static int scaleAndOffset(int x, int numerator, int denominator, int y) {
        return ((x * numerator) / denominator) + y;
    }

    /**
     * The byte at index is boxed as UByte before function1 sees it.
     */
    public static Object applyToUByte(byte[] array, int index, Function1 function1) {
        byte b = UByteArray.get_w2LRezQ(array, index);
        UByte uByte = UByte.box_impl(b);
        return function1.invoke(uByte);
    }

    /**
     * For example, ("w", 3, "h", 4) gives "w3h4".
     */
    public static String joinWithIndices(String string, int x, String string2, int y) {
        return new StringBuilder(string).append(x).append(string2).append(y).toString();
    }

    /**
     * The exception is only built if FlowKt.noImpl() returns normally.
     */
    public static KotlinNothingValueException throwNoImpl() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }

    /**
     * c ignores its uri and map, so every call yields a single-element array holding a new
     * instance.
     */
    public p5.h_2[] createExtractors() {
        p5.h_2[] extractorArray = new p5.h_2[1];
        extractorArray[0] = new w5.e_2();
        return extractorArray;
    }
}
