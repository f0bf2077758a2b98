/*
 * Builds and holds the views of activity_add_member_for_account: a title bar, a labelled input
 * with limit and tips text, a detail block with avatar, name and email, invite and receive blocks
 * each with an EditText, and two action texts. inflate only inflates the layout and passes the
 * tree to bind. bind looks up sixteen required children in a fixed order and either returns a
 * complete binding or throws, naming the first absent id. Because bind accepts any view, it can
 * also bind a tree inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout activity_add_member_for_account.
 */
public final class AddMemberForAccountBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The tree passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final android.widget.LinearLayout rootView;
    public final com.renlaren.viewlib.layout.TitleBarView title;
    public final android.widget.TextView tvLabel;
    public final android.widget.EditText etValue;
    public final android.widget.TextView tvLimit;
    public final android.widget.TextView tvTips;
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvEmail;
    public final android.widget.LinearLayout inviteLayout;
    public final android.widget.EditText etValueInvite;
    public final android.widget.TextView tvLimit2;
    public final android.widget.LinearLayout receiveLayout;
    public final android.widget.EditText etValueReceive;
    /**
     * btnCreate and btnNext are typed as TextView, so a Button in the XML still passes the cast,
     * since Button extends TextView.
     */
    public final android.widget.TextView btnCreate;
    public final android.widget.TextView btnNext;

    /**
     * Seventeen positional arguments with shared types (TextView, EditText, LinearLayout), so a
     * swap compiles unnoticed; bind passes them in field order. No argument is checked, so only
     * bind guarantees non-null views.
     */
    public AddMemberForAccountBinding(android.widget.LinearLayout rootView, com.renlaren.viewlib.layout.TitleBarView title, android.widget.TextView tvLabel, android.widget.EditText etValue, android.widget.TextView tvLimit, android.widget.TextView tvTips, android.widget.LinearLayout detailLayout, android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvEmail, android.widget.LinearLayout inviteLayout, android.widget.EditText etValueInvite, android.widget.TextView tvLimit2, android.widget.LinearLayout receiveLayout, android.widget.EditText etValueReceive, android.widget.TextView btnCreate, android.widget.TextView btnNext) {
        this.rootView = rootView;
        this.title = title;
        this.tvLabel = tvLabel;
        this.etValue = etValue;
        this.tvLimit = tvLimit;
        this.tvTips = tvTips;
        this.detailLayout = detailLayout;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvEmail = tvEmail;
        this.inviteLayout = inviteLayout;
        this.etValueInvite = etValueInvite;
        this.tvLimit2 = tvLimit2;
        this.receiveLayout = receiveLayout;
        this.etValueReceive = etValueReceive;
        this.btnCreate = btnCreate;
        this.btnNext = btnNext;
    }

    /**
     * The covariant LinearLayout return spares callers a cast.
     */
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static AddMemberForAccountBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the tree detached, and the caller attaches
        // getRoot, for example with setContentView.
        return bind(inflater.inflate(com.renlaren.homemodule.R.layout.activity_add_member_for_account, null, false));
    }

    public static AddMemberForAccountBinding bind(View root) {
        // The initial 0 is never reported, because id is set before the first lookup and before
        // every break.
        int id = 0;
        // Each step records its id and then breaks here if that view is absent; falling through
        // all sixteen steps reaches the return. For example, if everything up to tv_email exists
        // but inviteLayout does not, id holds inviteLayout's id, the message names it, and later
        // views are never searched.
        missing:
        {
            id = com.renlaren.homemodule.R.id.title;
            com.renlaren.viewlib.layout.TitleBarView title = (com.renlaren.viewlib.layout.TitleBarView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_label;
            android.widget.TextView tvLabel = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvLabel == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.et_value;
            android.widget.EditText etValue = (android.widget.EditText) ViewBindings.findChildViewById(root, id);
            if (etValue == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_limit;
            android.widget.TextView tvLimit = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvLimit == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_tips;
            android.widget.TextView tvTips = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvTips == null) {
                break missing;
            }
            // detailLayout, inviteLayout and receiveLayout are referenced by camel-case resource
            // ids, unlike the snake-case ids around them, so the R constants must be written
            // exactly as they appear here.
            id = com.renlaren.homemodule.R.id.detailLayout;
            android.widget.LinearLayout detailLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (detailLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.iv_avatar;
            android.widget.ImageView ivAvatar = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
            if (ivAvatar == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_name;
            android.widget.TextView tvName = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_email;
            android.widget.TextView tvEmail = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvEmail == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.inviteLayout;
            android.widget.LinearLayout inviteLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (inviteLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.et_value_invite;
            android.widget.EditText etValueInvite = (android.widget.EditText) ViewBindings.findChildViewById(root, id);
            if (etValueInvite == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.tv_limit2;
            android.widget.TextView tvLimit2 = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (tvLimit2 == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.receiveLayout;
            android.widget.LinearLayout receiveLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (receiveLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.et_value_receive;
            android.widget.EditText etValueReceive = (android.widget.EditText) ViewBindings.findChildViewById(root, id);
            if (etValueReceive == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.btn_create;
            android.widget.TextView btnCreate = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (btnCreate == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.btn_next;
            android.widget.TextView btnNext = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (btnNext == null) {
                break missing;
            }
            // The root cast comes last, so a tree whose top element is not a LinearLayout fails
            // with ClassCastException only after all sixteen children were found.
            return new AddMemberForAccountBinding((android.widget.LinearLayout) root, title, tvLabel, etValue, tvLimit, tvTips, detailLayout, ivAvatar, tvName, tvEmail, inviteLayout, etValueInvite, tvLimit2, receiveLayout, etValueReceive, btnCreate, btnNext);
        }
        // Reached only through a break, so id is the first missing view's id; getResourceName
        // turns it into a readable package:type/name string for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
