/*
 * Inflates the dial market fragment layout and binds its five child views and its LinearLayout
 * root into public final fields. inflate does the whole path: inflate, optionally attach, find
 * each id, fail on the first one that is absent, then cast and construct. Calling the constructor
 * directly with views found elsewhere skips every check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.devicemodule.R;
import com.renlaren.viewlib.view.DialItemView;
import com.renlaren.viewlib.view.RoundRectImageView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of fragment_dial_market.xml.
 */
public final class FragmentDialMarketBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView dialBor;
    public final DialItemView dialPreview;
    public final RoundRectImageView dialPreviewCreek;
    public final ImageView dialPreviewCreekCicle;
    public final RecyclerView dialTypeList;

    public FragmentDialMarketBinding(LinearLayout root, ImageView dialBor, DialItemView dialPreview, RoundRectImageView dialPreviewCreek, ImageView dialPreviewCreekCicle, RecyclerView dialTypeList) {
        this.root = root;
        this.dialBor = dialBor;
        this.dialPreview = dialPreview;
        this.dialPreviewCreek = dialPreviewCreek;
        this.dialPreviewCreekCicle = dialPreviewCreekCicle;
        this.dialTypeList = dialTypeList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; with
     * false it may be null. Inflating with attachToRoot false and adding afterwards makes the
     * returned view the layout's own root rather than parent, which the LinearLayout cast below
     * depends on.
     */
    public static FragmentDialMarketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_dial_market, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The index order of ids must match the casts in the return below, from views[0] as the
        // dial_bor ImageView to views[4] as the RecyclerView. For example, if dial_preview is
        // absent the loop stops at i = 1 and the exception names that resource; later ids are not
        // looked up.
        int[] ids = {R.id.dial_bor, R.id.dial_preview, R.id.dial_preview_creek, R.id.dial_preview_creek_cicle, R.id.dial_type_list};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // A view of the wrong class under one of these ids fails here with ClassCastException
        // rather than with the NullPointerException above.
        return new FragmentDialMarketBinding((LinearLayout) view, (ImageView) views[0], (DialItemView) views[1], (RoundRectImageView) views[2], (ImageView) views[3], (RecyclerView) views[4]);
    }
}
