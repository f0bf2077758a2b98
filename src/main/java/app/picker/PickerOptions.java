/*
 * Mutable settings for a wheel-based picker. It holds display defaults (text size, colors, line
 * spacing, visible item count), behavior flags, field labels, the date range and selection, and
 * the listener and layout hooks. Callers set the public fields directly. The only logic here is
 * the constructor, which uses its type argument to choose between an options layout and a time
 * layout.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import listener.LayoutCustomizer;
import listener.OnOptionsSelectChangeListener;

import com.renlaren.viewlib.R;
import com.renlaren.viewlib.layout.WheelDateSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public final class PickerOptions {
    public int endYear;
    public int itemsVisible;
    public int offsetY;
    public int defaultSelection = -1;
    public int textSize = 18;
    public int textColorOut = -5723992;
    public int textColorCenter = -14013910;
    public int dividerColor = -2763307;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = true;
    public int offsetX;
    public boolean isDialog = false;
    public boolean isLunar = false;
    public boolean isLinked = false;
    public boolean isCyclic = false;
    public boolean isTranslucent = false;
    public boolean cancelable = false;
    public String yearLabel;
    public String monthLabel;
    public String dayLabel;
    /**
     * The six flags are indexed by position, and by default only the first three are on.
     */
    public boolean[] visibleFields = {true, true, true, false, false, false};
    public String dayText;
    public String monthText;
    public String yearText;
    public String hourText;
    public String minuteText;
    public String secondText;
    public OnOptionsSelectChangeListener timeCallback;
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public Typeface typeface = Typeface.MONOSPACE;
    public ViewGroup decorView;
    public LayoutCustomizer dataAdapter;
    public int selectedItem;
    public int selectedYear;
    /**
     * dividerType is final, so every instance uses FILL.
     */
    public final WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public WheelDateSelectListener layout;
    public int startItem;
    public int itemsVisibleCount = 9;
    public int layoutRes;
    public Context context;
    public int maxItem;

    /**
     * Any type other than 1, including 0 and negative values, selects the time layout.
     */
    public PickerOptions(int type) {
        if (type == 1) {
            this.layoutRes = R.layout.pickerview_options;
        } else {
            this.layoutRes = R.layout.pickerview_time;
        }
    }
}
