/*
 * Pairs a ViewPager with a TitleSelectView under a LinearLayout root; the binding only stores the
 * three references and does not connect the pager and the title view to each other.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.renlaren.viewlib.layout.TitleSelectView;

import androidx.viewbinding.ViewBinding;

public final class TitleViewPagerBinding implements ViewBinding {

    public final LinearLayout root;
    public final ViewPager pager;
    public final TitleSelectView titleSelect;

    public TitleViewPagerBinding(
            LinearLayout root,
            ViewPager pager,
            TitleSelectView titleSelect
    ) {
        this.root = root;
        this.pager = pager;
        this.titleSelect = titleSelect;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
