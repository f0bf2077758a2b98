/*
 * Gives the feedback screen typed access to its coordinator root, the feedback image, the error
 * layout, the progress bar and the web container row. Each field is final and set once from the
 * constructor argument of the same name.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_feedback_qa.xml: the root and the views the screen uses.
 */
public final class FeedbackQABinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ImageView ivFeedback;
    public final LinearLayout layoutError;
    public final ProgressBar progress;
    public final LinearLayout webDecor;

    public FeedbackQABinding(CoordinatorLayout root, ImageView ivFeedback, LinearLayout layoutError, ProgressBar progress, LinearLayout webDecor) {
        this.root = root;
        this.ivFeedback = ivFeedback;
        this.layoutError = layoutError;
        this.progress = progress;
        this.webDecor = webDecor;
    }

    /**
     * Returns the coordinator root typed as View, the type the ViewBinding contract declares.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
