/*
 * Keeps the web content screen's root, error layout, progress bar, toolbar and web decor layout as
 * final fields set once by the constructor.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * WebContentActivity's views (layout activity_web_content).
 */
public final class WebContentBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final LinearLayout layoutError;
    public final ProgressBar progress;
    public final Toolbar toolbar;
    public final LinearLayout webDecor;

    /**
     * layoutError and webDecor are both LinearLayouts, placed second and last, so swapping them
     * compiles without error.
     */
    public WebContentBinding(CoordinatorLayout root, LinearLayout layoutError, ProgressBar progress, Toolbar toolbar,
                             LinearLayout webDecor) {
        this.root = root;
        this.layoutError = layoutError;
        this.progress = progress;
        this.toolbar = toolbar;
        this.webDecor = webDecor;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
