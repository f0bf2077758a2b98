/*
 * Keeps the views of the about screen in final fields filled once by the constructor, with the
 * CoordinatorLayout as the root that getRoot reports.
 */
package x3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * View binding of activity_about.xml: the root and the views the screen uses.
 */
public final class AboutBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final TextView appVersion;
    public final ActionView avDisAgree;
    public final ActionView avLang;
    public final ActionView avPrivacy;
    public final ActionView avTo1;
    public final ActionView avTo2;
    public final ActionView avUserPro;
    public final ImageView test;

    /**
     * The six ActionView arguments in a row are matched to their fields only by position, so a
     * caller must pass them in the declared order.
     */
    public AboutBinding(CoordinatorLayout root, TextView appVersion, ActionView avDisAgree, ActionView avLang, ActionView avPrivacy, ActionView avTo1, ActionView avTo2, ActionView avUserPro, ImageView test) {
        this.root = root;
        this.appVersion = appVersion;
        this.avDisAgree = avDisAgree;
        this.avLang = avLang;
        this.avPrivacy = avPrivacy;
        this.avTo1 = avTo1;
        this.avTo2 = avTo2;
        this.avUserPro = avUserPro;
        this.test = test;
    }

    /**
     * Hands back the root as a plain View, as the interface declares.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
