/*
 * Holds the language screen's views: the coordinator root, eight ActionView rows and the tvLang
 * text. The constructor copies its ten arguments into the final fields in order; since the eight
 * rows share a type, the compiler can't catch an argument passed in the wrong position.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * View binding of activity_lang.xml: the root and the views the screen uses.
 */
public final class LangBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avAr;
    public final ActionView avCn;
    public final ActionView avDe;
    public final ActionView avEn;
    public final ActionView avEs;
    public final ActionView avFr;
    public final ActionView avIt;
    public final ActionView avPt;
    public final TextView tvLang;

    public LangBinding(CoordinatorLayout root, ActionView avAr, ActionView avCn, ActionView avDe, ActionView avEn, ActionView avEs, ActionView avFr, ActionView avIt, ActionView avPt, TextView tvLang) {
        this.root = root;
        this.avAr = avAr;
        this.avCn = avCn;
        this.avDe = avDe;
        this.avEn = avEn;
        this.avEs = avEs;
        this.avFr = avFr;
        this.avIt = avIt;
        this.avPt = avPt;
        this.tvLang = tvLang;
    }

    /**
     * Returns the same coordinator root, widened to View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
