/*
 * Holds the views of a chart detail screen under a FrameLayout root: a title bar and title text,
 * two images, content and footer layouts, a chart pager and a week selector. Callers reach each
 * view through a public final field, and getRoot returns the frame layout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlaren.viewlib.layout.TitleBarView;
import com.renlaren.viewlib.layout.WeekSelectView;
import com.renlaren.viewlib.view.CustomChartDetailViewPager;

import androidx.viewbinding.ViewBinding;

public final class ChartDetailBinding implements ViewBinding {
    public final CustomChartDetailViewPager chartPager;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ImageView firstImage;
    public final FrameLayout root;
    public final ImageView secondImage;
    public final TitleBarView titleBar;
    public final TextView titleText;
    public final WeekSelectView weekSelector;

    /**
     * The arguments come in a different order from the field declarations: root, the two images,
     * the content and footer layouts, title bar, title text, pager, week selector. Passing two
     * views of the same type in the wrong order still compiles, so check the order against the
     * call site.
     */
    public ChartDetailBinding(FrameLayout root, ImageView firstImage, ImageView secondImage, LinearLayout contentLayout, LinearLayout footerLayout, TitleBarView titleBar, TextView titleText, CustomChartDetailViewPager chartPager, WeekSelectView weekSelector) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.chartPager = chartPager;
        this.weekSelector = weekSelector;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
