package app.util;

import com.realsil.sdk.dfu.DfuException;
import com.pritezo.fitcloud.sdk.v2.features.g_2;

import java.util.List;

import errors.ErrorText;
import io.reactivex.rxjava3.functions.Predicate;
import ota.OtaLogger;

public final class DfuUtils implements Predicate {

    public static int logDfuError(int errCode, StringBuilder errorMsg, String operation, DfuException e) {
        errorMsg.append(ErrorText.describe(errCode));
        errorMsg.append(operation);
        errorMsg.append(e.toString());
        OtaLogger.log(errorMsg.toString());
        return e.getErrCode();
    }

    public static Object itemFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    @Override
    public boolean test(Object it) {
        return g_2.a((Throwable) it);
    }
}
