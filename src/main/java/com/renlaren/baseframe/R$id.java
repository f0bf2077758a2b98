/*
 * View ids used by the base framework's layouts.
 */
package com.renlaren.baseframe;

public final class R$id {

    public static final int app_bar;
    public static final int iv_empty;
    public static final int layout_error;
    public static final int loadingTv;
    public static final int progress;
    public static final int toolbar;
    public static final int web_decor;

    static {
        // Set in a static block, so these are not compile-time constants: each read fetches the
        // field at run time after this class initializes.
        app_bar = 2131361938;
        iv_empty = 2131362534;
        layout_error = 2131362648;
        loadingTv = 2131362703;
        progress = 2131362872;
        toolbar = 2131363216;
        web_decor = 2131363567;
    }

    private R$id() {}
}
