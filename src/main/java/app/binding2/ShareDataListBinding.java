/*
 * Stores a LinearLayout root with two buttons, a label, a title bar, two LinearLayout sections and
 * a RecyclerView. Each is passed to the constructor and exposed as a public final field, and
 * getRoot returns the root.
 */
package app.binding2;

/**
 * View binding of ShareDataListActivity.kt: the root and the views that it looks up.
 */
public final class ShareDataListBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    /**
     * btnKnow and btnSure are both Buttons and sit next to each other in the constructor, so
     * callers must keep their order.
     */
    public final android.widget.Button btnKnow;
    public final android.widget.Button btnSure;
    public final android.widget.TextView labelTv;
    public final com.renlaren.viewlib.layout.TitleBarView layTitle;
    /**
     * layoutSendOk and layoutShare are separate sections. Which one shows is left to the owning
     * code, because the binding holds no state beyond these references.
     */
    public final android.widget.LinearLayout layoutSendOk;
    public final android.widget.LinearLayout layoutShare;
    public final androidx.recyclerview.widget.RecyclerView rvDataType;

    public ShareDataListBinding(android.widget.LinearLayout rootView, android.widget.Button btnKnow, android.widget.Button btnSure, android.widget.TextView labelTv, com.renlaren.viewlib.layout.TitleBarView layTitle, android.widget.LinearLayout layoutSendOk, android.widget.LinearLayout layoutShare, androidx.recyclerview.widget.RecyclerView rvDataType) {
        this.rootView = rootView;
        this.btnKnow = btnKnow;
        this.btnSure = btnSure;
        this.labelTv = labelTv;
        this.layTitle = layTitle;
        this.layoutSendOk = layoutSendOk;
        this.layoutShare = layoutShare;
        this.rvDataType = rvDataType;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
