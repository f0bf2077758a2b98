/*
 * Handles FGS check failures by doing nothing, for callers that need no reply sent.
 */
package app.util;

import app.callback.FgsCallback;

/**
 * FGS 回调实现
 */
public final class NoOpFgsCallback implements FgsCallback {
    @Override
    public void onFgsCheckError(String msg, int code) {
    }
}
