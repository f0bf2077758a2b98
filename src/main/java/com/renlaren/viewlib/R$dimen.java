/*
 * Holds the int ids of this package's dimension resources: five consecutive pickerview_ values,
 * 2131165925 to 2131165929, copied into each class that reads them.
 */
package com.renlaren.viewlib;

public final class R$dimen {
    public static final int pickerview_textsize = 2131165925;
    public static final int pickerview_topbar_btn_textsize = 2131165926;
    public static final int pickerview_topbar_height = 2131165927;
    public static final int pickerview_topbar_padding = 2131165928;
    public static final int pickerview_topbar_title_textsize = 2131165929;

    private R$dimen() {
    }
}
