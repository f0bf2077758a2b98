/*
 * Int identifiers of views in the module's layouts, passed to findViewById to reach buttons, title
 * and tips text, images and error messages; the private constructor blocks instances from outside.
 */
package com.renlaren.iotlib;

public final class R$id {
    public static final int btn_ok = 2131362101;
    public static final int btn_rebind = 2131362102;
    public static final int dialog_bar = 2131362262;
    public static final int dialog_title_tv = 2131362264;
    public static final int tips2_tv = 2131363197;
    public static final int tips_img_iv = 2131363203;
    public static final int tips_img_iv_2 = 2131363204;
    public static final int tv_connect_error = 2131363276;
    public static final int tv_error_bind_tips = 2131363317;

    private R$id() {
    }
}
