/*
 * Builds a binding for the family data home layout. Either inflate overload produces the view tree
 * and hands it to bind, which resolves eighteen required child views by id and constructs the
 * object only when all are found. The lookups share one id local that is rewritten before each
 * search, so a failure reports the first missing view in field order through a
 * NullPointerException. The result exposes a refresh layout and its header, a scrolling content
 * view, seven FamilyDataHomeItem views, and a sport section made of a LinearLayout, an icon and
 * five text views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout fragment_family_data_home.
 */
public final class FragmentFamilyDataHomeBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Looked up by its own id rather than read from refreshLayout, so that id must exist somewhere
     * below the root or bind fails.
     */
    public final com.renlaren.homemodule.home.view.CommRefreshHeader refreshHeader;
    public final androidx.core.widget.NestedScrollView contentView;
    public final android.widget.LinearLayout hasDataGroup;
    public final com.renlaren.viewlib.view.FamilyDataHomeItem stepLayout;
    public final com.renlaren.viewlib.view.FamilyDataHomeItem calLayout;
    public final com.renlaren.viewlib.view.FamilyDataHomeItem hrLayout;
    public final com.renlaren.viewlib.view.FamilyDataHomeItem sleepLayout;
    public final com.renlaren.viewlib.view.FamilyDataHomeItem bloodoxyLayout;
    public final com.renlaren.viewlib.view.FamilyDataHomeItem pressLayout;
    public final com.renlaren.viewlib.view.FamilyDataHomeItem weightLayout;
    public final android.widget.LinearLayout sportLayout;
    public final android.widget.ImageView sportIconView;
    public final android.widget.TextView sportNodataView;
    public final android.widget.TextView sportTimeView;
    public final android.widget.TextView sportValue1View;
    public final android.widget.TextView sportValue2View;
    public final android.widget.TextView sportValue3View;

    public FragmentFamilyDataHomeBinding(android.widget.LinearLayout rootView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.renlaren.homemodule.home.view.CommRefreshHeader refreshHeader, androidx.core.widget.NestedScrollView contentView, android.widget.LinearLayout hasDataGroup, com.renlaren.viewlib.view.FamilyDataHomeItem stepLayout, com.renlaren.viewlib.view.FamilyDataHomeItem calLayout, com.renlaren.viewlib.view.FamilyDataHomeItem hrLayout, com.renlaren.viewlib.view.FamilyDataHomeItem sleepLayout, com.renlaren.viewlib.view.FamilyDataHomeItem bloodoxyLayout, com.renlaren.viewlib.view.FamilyDataHomeItem pressLayout, com.renlaren.viewlib.view.FamilyDataHomeItem weightLayout, android.widget.LinearLayout sportLayout, android.widget.ImageView sportIconView, android.widget.TextView sportNodataView, android.widget.TextView sportTimeView, android.widget.TextView sportValue1View, android.widget.TextView sportValue2View, android.widget.TextView sportValue3View) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.refreshHeader = refreshHeader;
        this.contentView = contentView;
        this.hasDataGroup = hasDataGroup;
        this.stepLayout = stepLayout;
        this.calLayout = calLayout;
        this.hrLayout = hrLayout;
        this.sleepLayout = sleepLayout;
        this.bloodoxyLayout = bloodoxyLayout;
        this.pressLayout = pressLayout;
        this.weightLayout = weightLayout;
        this.sportLayout = sportLayout;
        this.sportIconView = sportIconView;
        this.sportNodataView = sportNodataView;
        this.sportTimeView = sportTimeView;
        this.sportValue1View = sportValue1View;
        this.sportValue2View = sportValue2View;
        this.sportValue3View = sportValue3View;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent so the root receives layout params generated by that parent, but
     * always with attachToRoot false. Attaching is then done by hand through addView when
     * attachToParent is true, which requires a non-null parent in that case.
     */
    public static FragmentFamilyDataHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.renlaren.homemodule.R.layout.fragment_family_data_home, parent, false);
        // The view is added before bind runs, so if a required child is missing, the exception is
        // thrown while the root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Variant with no parent: layout params declared on the root element are not applied, and the
     * returned root is attached to nothing.
     */
    public static FragmentFamilyDataHomeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.renlaren.homemodule.R.layout.fragment_family_data_home, null, false));
    }

    /**
     * Accepts any view tree, not only one produced by inflate. root must be a LinearLayout and
     * contain every id looked up below, or an exception is thrown.
     */
    public static FragmentFamilyDataHomeBinding bind(View root) {
        // Holds the id currently being searched; the exception path reads it to name the missing
        // view.
        int id = 0;
        missing:
        {
            // The lookup order matches the constructor. For example, with both sleepLayout and
            // sport_time_tv absent, the message names sleepLayout, because the search stops at the
            // first null and later ids are never tried.
            id = com.renlaren.homemodule.R.id.refreshLayout;
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
            if (refreshLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.refreshHeader;
            com.renlaren.homemodule.home.view.CommRefreshHeader refreshHeader = (com.renlaren.homemodule.home.view.CommRefreshHeader) ViewBindings.findChildViewById(root, id);
            if (refreshHeader == null) {
                break missing;
            }
            // The field contentView comes from the id content_view, and the sport text views
            // likewise map ids such as sport_nodata_tv to camelCase fields, so searching for a
            // field name will not find its id.
            id = com.renlaren.homemodule.R.id.content_view;
            androidx.core.widget.NestedScrollView contentView = (androidx.core.widget.NestedScrollView) ViewBindings.findChildViewById(root, id);
            if (contentView == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.hasDataGroup;
            android.widget.LinearLayout hasDataGroup = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (hasDataGroup == null) {
                break missing;
            }
            // The seven FamilyDataHomeItem lookups from stepLayout to weightLayout all have the
            // same shape. Adding an item means adding the field, the constructor parameter, the
            // lookup and the return argument, each in the same position.
            id = com.renlaren.homemodule.R.id.stepLayout;
            com.renlaren.viewlib.view.FamilyDataHomeItem stepLayout = (com.renlaren.viewlib.view.FamilyDataHomeItem) ViewBindings.findChildViewById(root, id);
            if (stepLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.calLayout;
            com.renlaren.viewlib.view.FamilyDataHomeItem calLayout = (com.renlaren.viewlib.view.FamilyDataHomeItem) ViewBindings.findChildViewById(root, id);
            if (calLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.hrLayout;
            com.renlaren.viewlib.view.FamilyDataHomeItem hrLayout = (com.renlaren.viewlib.view.FamilyDataHomeItem) ViewBindings.findChildViewById(root, id);
            if (hrLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.sleepLayout;
            com.renlaren.viewlib.view.FamilyDataHomeItem sleepLayout = (com.renlaren.viewlib.view.FamilyDataHomeItem) ViewBindings.findChildViewById(root, id);
            if (sleepLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.bloodoxyLayout;
            com.renlaren.viewlib.view.FamilyDataHomeItem bloodoxyLayout = (com.renlaren.viewlib.view.FamilyDataHomeItem) ViewBindings.findChildViewById(root, id);
            if (bloodoxyLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.pressLayout;
            com.renlaren.viewlib.view.FamilyDataHomeItem pressLayout = (com.renlaren.viewlib.view.FamilyDataHomeItem) ViewBindings.findChildViewById(root, id);
            if (pressLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.weightLayout;
            com.renlaren.viewlib.view.FamilyDataHomeItem weightLayout = (com.renlaren.viewlib.view.FamilyDataHomeItem) ViewBindings.findChildViewById(root, id);
            if (weightLayout == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.sportLayout;
            android.widget.LinearLayout sportLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sportLayout == null) {
                break missing;
            }
            // The sport icon and the five text views are searched from root, not from sportLayout,
            // so each id only has to be somewhere below the root.
            id = com.renlaren.homemodule.R.id.sport_icon_iv;
            android.widget.ImageView sportIconView = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
            if (sportIconView == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.sport_nodata_tv;
            android.widget.TextView sportNodataView = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (sportNodataView == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.sport_time_tv;
            android.widget.TextView sportTimeView = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (sportTimeView == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.sport_value1_tv;
            android.widget.TextView sportValue1View = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (sportValue1View == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.sport_value2_tv;
            android.widget.TextView sportValue2View = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (sportValue2View == null) {
                break missing;
            }
            id = com.renlaren.homemodule.R.id.sport_value3_tv;
            android.widget.TextView sportValue3View = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
            if (sportValue3View == null) {
                break missing;
            }
            // Every lookup above succeeded. The root is cast to LinearLayout here, so binding a
            // tree with another root type fails with ClassCastException only at this point.
            return new FragmentFamilyDataHomeBinding((android.widget.LinearLayout) root, refreshLayout, refreshHeader, contentView, hasDataGroup, stepLayout, calLayout, hrLayout, sleepLayout, bloodoxyLayout, pressLayout, weightLayout, sportLayout, sportIconView, sportNodataView, sportTimeView, sportValue1View, sportValue2View, sportValue3View);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into a name
        // of the form package:id/entry, for example ending in id/refreshLayout, for the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
