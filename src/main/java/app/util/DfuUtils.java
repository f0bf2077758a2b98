/*
 * Small helpers that log a DFU error, index a list from its end and join two strings.
 */
package app.util;

import com.realsil.sdk.dfu.DfuException;

import java.util.List;

import log.Logger;

public final class DfuUtils {

    public static int logDfuError(int errCode, StringBuilder errorMsg, String operation, DfuException e) {
        errorMsg.append(errCode);
        errorMsg.append(operation);
        errorMsg.append(e.toString());
        Logger.info(errorMsg.toString());
        return e.getErrCode();
    }

    public static Object itemFromEnd(List list, int offset) {
        // An offset of 1 gives the last item. An offset of 0, or one larger than the size, throws.
        return list.get(list.size() - offset);
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }
}
