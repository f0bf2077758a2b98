/*
 * Inflates or wraps the weight user-info layout and resolves its eleven child views into a binding
 * object. inflate builds the view tree with no parent and passes it to bind. bind looks up each
 * required id below the root in a fixed order, and only when all are found does it cast the root
 * to LinearLayout and call the constructor. The shared local id always records the last id tried,
 * so when a lookup fails the thrown exception names exactly that view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout activity_weight_user_info.
 */
public final class ActivityWeightUserInfoBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.layout.ActionView avAge;
    public final com.renlaren.viewlib.layout.ActionView avHeight;
    public final com.renlaren.viewlib.layout.ActionView avWeight;
    public final android.widget.TextView btnDel;
    public final android.widget.TextView btnSave;
    public final android.widget.EditText etNickName;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.ImageView ivFemale;
    public final android.widget.ImageView ivMale;
    public final com.renlaren.viewlib.layout.TitleBarView titleLayout;
    public final android.widget.TextView tvWeightType;

    public ActivityWeightUserInfoBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.layout.ActionView avAge, com.renlaren.viewlib.layout.ActionView avHeight, com.renlaren.viewlib.layout.ActionView avWeight, android.widget.TextView btnDel, android.widget.TextView btnSave, android.widget.EditText etNickName, android.widget.ImageView ivAvatar, android.widget.ImageView ivFemale, android.widget.ImageView ivMale, com.renlaren.viewlib.layout.TitleBarView titleLayout, android.widget.TextView tvWeightType) {
        this.rootView = rootView;
        this.avAge = avAge;
        this.avHeight = avHeight;
        this.avWeight = avWeight;
        this.btnDel = btnDel;
        this.btnSave = btnSave;
        this.etNickName = etNickName;
        this.ivAvatar = ivAvatar;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.titleLayout = titleLayout;
        this.tvWeightType = tvWeightType;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so layout params declared on the root
     * element are not applied and the root comes back detached; the caller must add getRoot to a
     * parent or window itself.
     */
    public static ActivityWeightUserInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.renlaren.homemodule.R.layout.activity_weight_user_info, null, false));
    }

    public static ActivityWeightUserInfoBinding bind(View root) {
        // Starts at 0 but is overwritten before every lookup, so when the exception path below
        // runs it holds the id whose lookup returned null.
        int id = 0;
        // Labeled block used as a single exit: any failed lookup breaks out past the return and
        // into the exception path, without nesting eleven ifs.
        missing:
        {
            // Lookups run in field order and stop at the first miss. For example, if btn_del and
            // iv_male are both absent, only btn_del is reported, because the iv_male lookup never
            // runs.
            id = com.renlaren.homemodule.R.id.av_age;
            com.renlaren.viewlib.layout.ActionView avAge = (com.renlaren.viewlib.layout.ActionView) ViewBindings.findChildViewById(root, id);
            if (avAge == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.av_height;
            com.renlaren.viewlib.layout.ActionView avHeight = (com.renlaren.viewlib.layout.ActionView) ViewBindings.findChildViewById(root, id);
            if (avHeight == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.av_weight;
            com.renlaren.viewlib.layout.ActionView avWeight = (com.renlaren.viewlib.layout.ActionView) ViewBindings.findChildViewById(root, id);
            if (avWeight == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.btn_del;
            android.widget.TextView btnDel = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (btnDel == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.btn_save;
            android.widget.TextView btnSave = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (btnSave == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.et_nick_name;
            android.widget.EditText etNickName = (android.widget.EditText) ViewBindings.findChildViewById(root, id);
            if (etNickName == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.iv_avatar;
            android.widget.ImageView ivAvatar = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
            if (ivAvatar == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.iv_female;
            android.widget.ImageView ivFemale = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
            if (ivFemale == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.iv_male;
            android.widget.ImageView ivMale = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
            if (ivMale == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.titleLayout;
            com.renlaren.viewlib.layout.TitleBarView titleLayout = (com.renlaren.viewlib.layout.TitleBarView) ViewBindings.findChildViewById(root, id);
            if (titleLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_weight_type;
            android.widget.TextView tvWeightType = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvWeightType == null) {
                break missing;
            }
            // Reached only after all eleven lookups succeed. The root cast happens last, so a root
            // of another type throws ClassCastException only when every child is present.
            return new ActivityWeightUserInfoBinding((android.widget.LinearLayout) root, avAge, avHeight, avWeight, btnDel, btnSave, etNickName, ivAvatar, ivFemale, ivMale, titleLayout, tvWeightType);
        }
        // Turns the numeric id into its resource name for the message. Throwing here, rather than
        // returning null, means callers never receive a partly filled binding.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
