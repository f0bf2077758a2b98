/*
 * Keeps the home menu's root and four TabViews as final fields, set only by the constructor.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.TabView;

/** View binding of layout/view_home_menu.xml. */
public final class HomeMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabView tabDevice;
    public final TabView tabHome;
    public final TabView tabMine;
    public final TabView tabOverview;

    /**
     * The four TabViews bind by position in the order tabDevice, tabHome, tabMine, tabOverview;
     * they share a type, so a swap compiles without error.
     */
    public HomeMenuBinding(LinearLayout root, TabView tabDevice, TabView tabHome, TabView tabMine, TabView tabOverview) {
        this.root = root;
        this.tabDevice = tabDevice;
        this.tabHome = tabHome;
        this.tabMine = tabMine;
        this.tabOverview = tabOverview;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
