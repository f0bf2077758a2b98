/*
 * Holds a LinearLayout as the root of a view binding, and getRoot returns that very layout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityDetailSleepAboutBinding implements ViewBinding {
    public final LinearLayout root;

    public ActivityDetailSleepAboutBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
