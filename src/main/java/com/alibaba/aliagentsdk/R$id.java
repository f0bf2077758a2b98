/*
 * Holds generated Android view ids. MapView uses them to look up its buttons, title, seek bar and
 * web view.
 */
package com.alibaba.aliagentsdk;

public final class R$id {
    /**
     * These ids are assigned in the static block below, so they are not compile-time constants and
     * are read when the class loads.
     */
    public static final int btn_back;
    public static final int btn_exit;

    public static final int dail_webview = 2131362183;
    public static final int mapProgressSeek;
    public static final int map_title;
    public static final int map_webview;

    private R$id() {
    }

    static {
        btn_back = 2131362085;
        btn_exit = 2131362095;
        mapProgressSeek = 2131362715;
        map_title = 2131362716;
        map_webview = 2131362717;
    }
}
