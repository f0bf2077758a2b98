/*
 * Holds generated Android layout ids. MapView inflates activity_map_view from this class.
 */
package com.alibaba.aliagentsdk;

public final class R$layout {
    public static final int activity_dail_view = 2131558444;
    public static final int activity_map_view;

    private R$layout() {
    }

    static {
        activity_map_view = 2131558498;
    }
}
