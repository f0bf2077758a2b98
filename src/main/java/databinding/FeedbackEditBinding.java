/*
 * Holds the feedback editing screen under a CoordinatorLayout root: content and email EditTexts, a
 * content-length text, a current-type text, an image RecyclerView, a question area, a check image
 * with its ConstraintLayout area, and a commit button. The constructor only assigns fields;
 * getRoot returns the root as a View.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_feedback_edit.xml: the root and the views the screen uses.
 */
public final class FeedbackEditBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final Button btnFbCommit;
    public final EditText etEmail;
    public final EditText etFbContent;
    public final RecyclerView imgList;
    public final ImageView ivCheck;
    public final ConstraintLayout layoutCheck;
    public final LinearLayout layoutQuest;
    public final TextView tvContentLen;
    public final TextView tvCurrentFbType;

    public FeedbackEditBinding(CoordinatorLayout root, Button btnFbCommit, EditText etEmail, EditText etFbContent, RecyclerView imgList, ImageView ivCheck, ConstraintLayout layoutCheck, LinearLayout layoutQuest, TextView tvContentLen, TextView tvCurrentFbType) {
        this.root = root;
        this.btnFbCommit = btnFbCommit;
        this.etEmail = etEmail;
        this.etFbContent = etFbContent;
        this.imgList = imgList;
        this.ivCheck = ivCheck;
        this.layoutCheck = layoutCheck;
        this.layoutQuest = layoutQuest;
        // tvContentLen is a separate view from etFbContent; any length shown there is written by
        // other code, not tracked here.
        this.tvContentLen = tvContentLen;
        this.tvCurrentFbType = tvCurrentFbType;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
