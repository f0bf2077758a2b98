/*
 * Typed references to a weight-detail screen's root LinearLayout, its tab RadioGroup, a ViewPager
 * and the horizontal scroller around the tabs.
 */
package app.binding2;

/**
 * View binding of WeightDetailDataActivity.kt: the root and the views that it looks up.
 */
public final class WeightDataDetailBinding implements androidx.viewbinding.ViewBinding {

    public final android.widget.LinearLayout rootView;
    public final android.widget.RadioGroup detailRgTab;
    public final androidx.viewpager.widget.ViewPager detailViewPager;
    public final android.widget.HorizontalScrollView hsvItem;

    /**
     * Stores the four views unchecked; the caller looks them up and passes them in this order.
     */
    public WeightDataDetailBinding(android.widget.LinearLayout rootView, android.widget.RadioGroup detailRgTab, androidx.viewpager.widget.ViewPager detailViewPager, android.widget.HorizontalScrollView hsvItem) {
        this.rootView = rootView;
        this.detailRgTab = detailRgTab;
        this.detailViewPager = detailViewPager;
        this.hsvItem = hsvItem;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
