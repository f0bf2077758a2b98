/*
 * Holds the keep-alive screen's coordinator root and seven ActionView rows, one per field. The
 * views arrive already built, and the constructor stores each in the field of the same name;
 * because all seven rows share one type, swapping two arguments still compiles and binds the wrong
 * row.
 */
package bindings;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * View binding of activity_keep_live.xml: the root and the views the screen uses.
 */
public final class KeepLiveBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avGoogle;
    public final ActionView avOnePlus;
    public final ActionView avOppo;
    public final ActionView avRealMe;
    public final ActionView avSamsung;
    public final ActionView avVivo;
    public final ActionView avXiaomi;

    public KeepLiveBinding(CoordinatorLayout root, ActionView avGoogle, ActionView avOnePlus, ActionView avOppo, ActionView avRealMe, ActionView avSamsung, ActionView avVivo, ActionView avXiaomi) {
        this.root = root;
        this.avGoogle = avGoogle;
        this.avOnePlus = avOnePlus;
        this.avOppo = avOppo;
        this.avRealMe = avRealMe;
        this.avSamsung = avSamsung;
        this.avVivo = avVivo;
        this.avXiaomi = avXiaomi;
    }

    /**
     * getRoot returns the root typed as View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
