/*
 * Fills six number wheels with the values allowed between the start and end dates, and reads the
 * picked date back from their positions. set gives a wheel a range and records its first value in
 * firstValues. valueOf adds that value to the wheel's position, and getDate builds a Calendar from
 * the six values. Every turn runs onWheelTurned, which reads the date, rebuilds all ranges with
 * show and reads it again, so the month and day ranges follow the chosen year and month.
 */
package picker.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.renlaren.viewlib.R;

import java.util.Calendar;

import app.picker.PickerOptions;

/**
 * Date picker of wheels (year, month, day, hour, minute, second; options.visibleFields says which
 * show) between options.startDate and options.endDate, starting at options.selectedDate. Each turn
 * tells options.layout the picked date. Shown embedded in options.decorView, or as a dialog when
 * options.isLinked.
 */
public final class WheelDatePicker extends PickerDialog {
    /** The six wheels of R.id.timepicker. */
    public static final class DateGroup {
        public final WheelView year;
        public final WheelView month;
        public final WheelView day;
        public final WheelView hour;
        public final WheelView minute;
        public final WheelView second;

        DateGroup(View view) {
            year = view.findViewById(R.id.year);
            month = view.findViewById(R.id.month);
            day = view.findViewById(R.id.day);
            hour = view.findViewById(R.id.hour);
            minute = view.findViewById(R.id.min);
            second = view.findViewById(R.id.second);
        }

        WheelView[] all() {
            return new WheelView[]{year, month, day, hour, minute, second};
        }
    }

    /** The numbers from first to last. */
    private static final class NumberAdapter implements WheelAdapter<String> {
        final int first;
        final int last;

        NumberAdapter(int first, int last) {
            this.first = first;
            // A reversed range still yields one item: first 5 and last 3 give the single item 5.
            this.last = Math.max(first, last);
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public String getItem(int index) {
            return String.valueOf(first + index);
        }
    }

    public final DateGroup dateGroup;
    /** The value of item 0 of each wheel, in DateGroup order. */
    private final int[] firstValues = new int[6];

    public WheelDatePicker(PickerOptions options) {
        super(options.context);
        this.options = options;
        initView();
        View layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
        if (options.dataAdapter != null) {
            options.dataAdapter.customLayout(layout);
        }
        View timePicker = findViewById(R.id.timepicker);
        timePicker.setBackgroundColor(options.defaultSelection);
        dateGroup = new DateGroup(timePicker);
        String[] labels = {options.yearText, options.monthText, options.dayText, options.hourText, options.minuteText, options.secondText};
        WheelView[] wheels = dateGroup.all();
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            wheel.setVisibility(options.visibleFields[i] ? View.VISIBLE : View.GONE);
            wheel.setTextSize(options.textSize);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setAlphaGradient(options.isTranslucent);
            wheel.setCyclic(options.isCyclic);
            wheel.setTypeface(options.typeface);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.isCenterLabel(options.isCenterLabel);
            if (labels[i] != null) {
                wheel.setLabel(labels[i]);
            }
            // All wheels share one handler, which reads every position from the wheels themselves,
            // so the index passed is not used.
            wheel.setOnItemSelectedListener(index -> onWheelTurned());
        }
        refreshDate();
    }

    @Override
    public boolean isDialogMode() {
        return options.isLinked;
    }

    /**
     * With no start date the range begins 100 years before now; each call builds a fresh Calendar.
     */
    private Calendar start() {
        if (options.startDate != null) {
            return options.startDate;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -100);
        return calendar;
    }

    private Calendar end() {
        return options.endDate != null ? options.endDate : Calendar.getInstance();
    }

    /** Fills the wheels for the range and turns them to options.selectedDate (today if none). */
    public void refreshDate() {
        // Cloned so the clamping below leaves options.selectedDate alone; a date outside the range
        // moves to the nearer end.
        Calendar date = options.selectedDate != null ? (Calendar) options.selectedDate.clone() : Calendar.getInstance();
        if (date.before(start())) {
            date = (Calendar) start().clone();
        } else if (date.after(end())) {
            date = (Calendar) end().clone();
        }
        show(date);
    }

    private void show(Calendar date) {
        Calendar start = start();
        Calendar end = end();
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        // Only in the start year do the months begin at the start month, and only in the end year
        // do they stop at the end month; days are cut likewise only in those edge months. With the
        // start on month 3 day 15 and the wheels on month 2 day 20, moving the year wheel to the
        // start year shifts the month to 3 and keeps day 20 within 15 to 31.
        boolean startYear = year == start.get(Calendar.YEAR);
        boolean endYear = year == end.get(Calendar.YEAR);
        int firstMonth = startYear ? start.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = endYear ? end.get(Calendar.MONTH) + 1 : 12;
        month = Math.max(firstMonth, Math.min(lastMonth, month));
        boolean startMonth = startYear && month == firstMonth;
        boolean endMonth = endYear && month == lastMonth;
        Calendar monthStart = Calendar.getInstance();
        // Cleared so only year and month are set, and getActualMaximum gives that month's length,
        // such as 29 for month 2 of a leap year.
        monthStart.clear();
        monthStart.set(year, month - 1, 1);
        int firstDay = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = endMonth ? end.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.max(firstDay, Math.min(lastDay, date.get(Calendar.DAY_OF_MONTH)));
        set(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        set(1, firstMonth, lastMonth, month);
        set(2, firstDay, lastDay, day);
        set(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        set(4, 0, 59, date.get(Calendar.MINUTE));
        set(5, 0, 59, date.get(Calendar.SECOND));
    }

    /**
     * The wheel shows first to last and turns to value minus first, clamped to its items: for days
     * 15 to 31, value 20 selects item 5 and value 40 the last item.
     */
    private void set(int wheelIndex, int first, int last, int value) {
        NumberAdapter adapter = new NumberAdapter(first, last);
        WheelView wheel = dateGroup.all()[wheelIndex];
        firstValues[wheelIndex] = first;
        wheel.setAdapter(adapter);
        wheel.setCurrentItem(Math.max(0, Math.min(adapter.getItemsCount() - 1, value - first)));
    }

    private int valueOf(int wheelIndex) {
        return firstValues[wheelIndex] + dateGroup.all()[wheelIndex].getCurrentItem();
    }

    /** The date the wheels show. */
    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(valueOf(0), valueOf(1) - 1, 1, valueOf(3), valueOf(4), valueOf(5));
        // The day is set after year and month, on day 1, so it can be clamped to the month's
        // length: day 31 in a 30-day month becomes 30 instead of rolling into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(valueOf(2), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    private void onWheelTurned() {
        // Read twice because show may clamp the month or day to the new ranges; the second read is
        // what the wheels display and what gets stored.
        Calendar date = getDate();
        show(date);
        Calendar shown = getDate();
        // Stored so a later refreshDate turns the wheels back to this date.
        options.selectedDate = shown;
        if (options.layout != null) {
            options.layout.onDateSelected(shown.getTime());
        }
    }
}
