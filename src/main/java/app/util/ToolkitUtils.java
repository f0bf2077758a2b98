/*
 * Static helpers plus two interface implementations: a MediaCodecSelector that passes through to
 * ExoPlayer's MediaCodecUtil lookup, and an RxJava Predicate that rejects BLE disconnect errors.
 * The static methods log and build an OtaException, close a Closeable, build strings and attach a
 * divider decoration to a RecyclerView.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

import com.renlaren.viewlib.view.DividerItemDecoration;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.realsil.sdk.dfu.exception.OtaException;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import io.reactivex.rxjava3.functions.Predicate;
import log.Logger;

public final class ToolkitUtils implements MediaCodecSelector, Predicate {

    /**
     * The formatted text is only logged. The exception carries message and errorCode and is
     * returned, not thrown.
     */
    public static OtaException newOtaException(String format, Object[] formatArgs, String message, int errorCode) {
        Logger.info(String.format(format, formatArgs));
        return new OtaException(message, errorCode);
    }

    /** Closes a stream or file that may be null; a failed close is printed, not thrown. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String concatLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder and returns its whole contents, not just str and c.
     */
    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static void addDecoration(DividerItemDecoration.Builder builder, int value, DividerItemDecoration.Builder builder2, RecyclerView recyclerView) {
        // Only builder gets the size, but the decoration is built from builder2. The size
        // therefore takes effect only when both arguments are the same object.
        builder.setSize(value);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(builder2);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException {
        // Forwards all three flags unchanged, and a failed query propagates as
        // DecoderQueryException.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

    /**
     * Returns true for every other object, null included.
     */
    @Override
    public boolean test(Object it) {
        // A BLE disconnect is not retried, since the link it needs is gone.
        return !(it instanceof BleDisconnectedException);
    }
}
