/*
 * Keeps the views of the person info screen in final public fields, set once by the constructor,
 * so screen code reaches each view directly instead of looking it up. getRoot hands the
 * CoordinatorLayout that holds them to whatever attaches the tree.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.ActionView;
import com.renlaren.viewlib.view.CircleImage;

/**
 * View binding of activity_person_info.xml: the root and the views the screen uses.
 */
public final class PersonInfoBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final ActionView avAge;
    public final ActionView avHeight;
    public final ActionView avSex;
    public final ActionView avUnit;
    public final ActionView avWeight;
    public final CircleImage ivAvatar;
    public final TextView tvNickName;
    public final TextView tvSave;

    /**
     * Stores each view exactly as passed, with no lookup or null check. Five arguments share the
     * ActionView type, so swapping two of them still compiles but binds the wrong row.
     */
    public PersonInfoBinding(CoordinatorLayout root, ActionView avAge, ActionView avHeight, ActionView avSex, ActionView avUnit, ActionView avWeight, CircleImage ivAvatar, TextView tvNickName, TextView tvSave) {
        this.root = root;
        this.avAge = avAge;
        this.avHeight = avHeight;
        this.avSex = avSex;
        this.avUnit = avUnit;
        this.avWeight = avWeight;
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.tvSave = tvSave;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
