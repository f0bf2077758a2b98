/*
 * Inflates activity_container and binds its LinearLayout root to a ViewPager and a HomeMenuView.
 * inflate looks up both children in turn and returns a binding only when both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.renlaren.trade.R;
import com.renlaren.viewlib.layout.HomeMenuView;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of activity_container.xml: the root and the views the screen uses.
 */
public final class ActivityContainerBinding implements ViewBinding {

    public final LinearLayout root;
    public final ViewPager viewPager;
    public final HomeMenuView homeMenu;

    public ActivityContainerBinding(LinearLayout root, ViewPager viewPager, HomeMenuView homeMenu) {
        this.root = root;
        this.viewPager = viewPager;
        this.homeMenu = homeMenu;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_container, null, false);
        // id holds the id of the lookup in progress, so the throw after the block names the first
        // view that was missing.
        int id;
        // Each failed lookup breaks out of this block to the throw, and reaching the return means
        // both views were found. For example, with view_pager present and home_menu absent, the
        // message names home_menu.
        missingId: {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.home_menu;
            HomeMenuView homeMenu = (HomeMenuView) ViewBindings.findChildViewById(view, id);
            if (homeMenu == null) {
                break missingId;
            }
            // The root cast assumes the layout's top element is a LinearLayout; otherwise it
            // throws ClassCastException.
            return new ActivityContainerBinding((LinearLayout) view, viewPager, homeMenu);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
