/*
 * Looks up the system clipboard service and stores it in a static field shared by all instances;
 * each construction overwrites it.
 */
package com.renlaren.baselib.base.utils;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper {

    public static ClipboardHelper instance;
    public static ClipboardManager clipboardManager;

    public ClipboardHelper(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager = cm;
    }
}
