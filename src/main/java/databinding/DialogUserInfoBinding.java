/*
 * Holds a user profile form: an EditText for the nickname, two images named female and male, a
 * next image and four ActionView rows for age, height, unit and weight. Every reference comes in
 * through the constructor, and getRoot returns the LinearLayout root as a View.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;

/**
 * View binding of dialog_user_info.xml: the root and the views the screen uses.
 */
public final class DialogUserInfoBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionView avAge;
    public final ActionView avHeight;
    public final ActionView avUnit;
    public final ActionView avWeight;
    public final ImageView btnNext;
    public final EditText etNickName;
    /**
     * ivFemale and ivMale are separate ImageViews; any selected state between them lives in the
     * code that uses this binding, since the binding holds none.
     */
    public final ImageView ivFemale;
    public final ImageView ivMale;

    public DialogUserInfoBinding(LinearLayout root, ActionView avAge, ActionView avHeight, ActionView avUnit, ActionView avWeight, ImageView btnNext, EditText etNickName, ImageView ivFemale, ImageView ivMale) {
        this.root = root;
        this.avAge = avAge;
        this.avHeight = avHeight;
        this.avUnit = avUnit;
        this.avWeight = avWeight;
        this.btnNext = btnNext;
        this.etNickName = etNickName;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
