/*
 * Holds a week picker: a HorizontalScrollView root and seven WeekDayChoseView items, weekDay1 to
 * weekDay7. The constructor stores them in parameter order, so the Nth argument becomes weekDayN;
 * mixing up two arguments still compiles because they share a type.
 */
package bindings;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.viewbinding.ViewBinding;
import com.renlaren.viewlib.layout.WeekDayChoseView;

/** View binding of layout/view_week_chose.xml. */
public final class WeekChoseBinding implements ViewBinding {
    public final HorizontalScrollView root;
    public final WeekDayChoseView weekDay1;
    public final WeekDayChoseView weekDay2;
    public final WeekDayChoseView weekDay3;
    public final WeekDayChoseView weekDay4;
    public final WeekDayChoseView weekDay5;
    public final WeekDayChoseView weekDay6;
    public final WeekDayChoseView weekDay7;

    public WeekChoseBinding(HorizontalScrollView root, WeekDayChoseView weekDay1, WeekDayChoseView weekDay2, WeekDayChoseView weekDay3, WeekDayChoseView weekDay4, WeekDayChoseView weekDay5, WeekDayChoseView weekDay6, WeekDayChoseView weekDay7) {
        this.root = root;
        this.weekDay1 = weekDay1;
        this.weekDay2 = weekDay2;
        this.weekDay3 = weekDay3;
        this.weekDay4 = weekDay4;
        this.weekDay5 = weekDay5;
        this.weekDay6 = weekDay6;
        this.weekDay7 = weekDay7;
    }

    /**
     * getRoot returns the scroll view itself, the outermost view of this binding.
     */
    @Override
    public HorizontalScrollView getRoot() {
        return root;
    }
}
