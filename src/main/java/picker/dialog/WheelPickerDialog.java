/*
 * Builds a picker of up to three linked option wheels on top of PickerDialog. The constructor
 * stores options and calls initView. It then inflates options.layoutRes into the content
 * container, with a default title bar and submit and cancel buttons unless a LayoutCustomizer is
 * given. Next it wraps the optionspicker layout in a WheelColumnGroup and copies the style options
 * onto all three wheels. setData then loads the nested item lists: the second level is indexed by
 * the first, and the third by both. It installs the selection listeners and calls updateSelections
 * to move the wheels to the positions stored in options. options.isLinked picks dialog or embedded
 * mode.
 */
package picker.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renlaren.viewlib.R;
import com.contrarywind.view.WheelView;

import java.util.List;

import app.picker.PickerOptions;
import listener.LayoutCustomizer;
import picker.wheel.ArrayWheelAdapter;

/**
 * View that provides the common three option wheels in a dialog, or embedded mode.
 */
public final class WheelPickerDialog<T> extends PickerDialog implements View.OnClickListener {

    public WheelColumnGroup<T> pickerView;

    public WheelPickerDialog(final PickerOptions options) {
        // The parent constructor only stores the context. options must be assigned before
        // initView, which reads isLinked, isCenterLabel and decorView.
        super(options.context);
        Context context = options.context;
        this.options = options;

        if (null != dialog) {
            dialog.setCancelable(options.isCenterLabel);
        }

        // initView creates contentContainer, which every findViewById call below searches.
        initView();

        AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom);
        AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom);

        LayoutCustomizer dataAdapter = this.options.dataAdapter;
        if (dataAdapter == null) {
            // The default layout must contain tvTitle, rv_topbar, btnSubmit and btnCancel. A
            // missing one makes the calls below throw NullPointerException.
            LayoutInflater.from(context).inflate(this.options.layoutRes, contentContainer);

            final TextView tvTitle = (TextView) this.findViewById(R.id.tvTitle);
            final RelativeLayout rvTopBar = (RelativeLayout) findViewById(R.id.rv_topbar);
            final Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
            final Button btnCancel = (Button) findViewById(R.id.btnCancel);

            // onClick reads these tags to tell the buttons apart.
            btnSubmit.setTag("submit");
            btnCancel.setTag("cancel");

            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);

            {
                tvTitle.setText("");
                btnSubmit.setText(context.getResources().getString(R.string.pickerview_submit));
                btnCancel.setText(context.getResources().getString(R.string.pickerview_cancel));

                // Fixed opaque colors are used. setTextSize with a bare float takes scaled-pixel
                // units.
                btnSubmit.setTextColor(0xFF057DFF);
                btnCancel.setTextColor(0xFF057DFF);
                tvTitle.setTextColor(0xFF000000);
                rvTopBar.setBackgroundColor(0xFFF5F5F5);
                btnSubmit.setTextSize(17);
                btnCancel.setTextSize(17);
                tvTitle.setTextSize(18);
            }
        } else {
            // inflate with a parent returns that parent, so the customizer receives
            // contentContainer with the inflated layout inside it.
            dataAdapter.customLayout(LayoutInflater.from(context).inflate(this.options.layoutRes, contentContainer));
        }

        // Both branches rely on the inflated layout providing an optionspicker LinearLayout. Its
        // background comes from options.defaultSelection.
        LinearLayout llContent = (LinearLayout) this.findViewById(R.id.optionspicker);
        llContent.setBackgroundColor(options.defaultSelection);

        this.pickerView = new WheelColumnGroup<T>(llContent);

        // A change listener is registered only when timeCallback is set. setData later decides
        // from that whether the third wheel gets a listener.
        if (options.timeCallback != null) {
            pickerView.setOptionsSelectChangeListener(options.timeCallback);
        }

        float textSize = options.textSize;
        pickerView.firstWheel.setTextSize(textSize);
        pickerView.secondWheel.setTextSize(textSize);
        pickerView.thirdWheel.setTextSize(textSize);

        int itemsVisible = options.itemsVisibleCount;
        pickerView.firstWheel.setItemsVisibleCount(itemsVisible);
        pickerView.secondWheel.setItemsVisibleCount(itemsVisible);
        pickerView.thirdWheel.setItemsVisibleCount(itemsVisible);

        boolean alphaGradient = options.isTranslucent;
        pickerView.firstWheel.setAlphaGradient(alphaGradient);
        pickerView.secondWheel.setAlphaGradient(alphaGradient);
        pickerView.thirdWheel.setAlphaGradient(alphaGradient);

        String label_year = this.options.yearLabel;
        String label_month = this.options.monthLabel;
        String label_day = this.options.dayLabel;

        // Each label is set only when given, so a null option leaves that wheel's own label
        // unchanged.
        if (label_year != null) {
            pickerView.firstWheel.setLabel(label_year);
        }
        if (label_month != null) {
            pickerView.secondWheel.setLabel(label_month);
        }
        if (label_day != null) {
            pickerView.thirdWheel.setLabel(label_day);
        }

        pickerView.firstWheel.setTextXOffset(0);
        pickerView.secondWheel.setTextXOffset(0);
        pickerView.thirdWheel.setTextXOffset(0);

        // Each wheel's cyclic flag comes from a different option: the first from cancelable, the
        // second from isLunar, the third from isDialog.
        pickerView.firstWheel.setCyclic(options.cancelable);
        pickerView.secondWheel.setCyclic(options.isLunar);
        pickerView.thirdWheel.setCyclic(options.isDialog);

        pickerView.firstWheel.setTypeface(options.typeface);
        pickerView.secondWheel.setTypeface(options.typeface);
        pickerView.thirdWheel.setTypeface(options.typeface);

        // rootView exists only in embedded mode, so in dialog mode no outside-touch listener is
        // installed here.
        if (null != rootView) {
            View outmost_container = rootView.findViewById(R.id.outmost_container);
            // In embedded mode, touching the outer container dismisses the picker only when
            // isCenterLabel is true. Otherwise any earlier listener is removed.
            if (options.isCenterLabel) {
                outmost_container.setOnTouchListener(touchListener);
            } else {
                outmost_container.setOnTouchListener(null);
            }
        }

        pickerView.firstWheel.setDividerColor(this.options.dividerColor);
        pickerView.secondWheel.setDividerColor(this.options.dividerColor);
        pickerView.thirdWheel.setDividerColor(this.options.dividerColor);

        pickerView.firstWheel.setDividerType(this.options.dividerType);
        pickerView.secondWheel.setDividerType(this.options.dividerType);
        pickerView.thirdWheel.setDividerType(this.options.dividerType);

        pickerView.firstWheel.setLineSpacingMultiplier(this.options.lineSpacingMultiplier);
        pickerView.secondWheel.setLineSpacingMultiplier(this.options.lineSpacingMultiplier);
        pickerView.thirdWheel.setLineSpacingMultiplier(this.options.lineSpacingMultiplier);

        pickerView.firstWheel.setTextColorOut(this.options.textColorOut);
        pickerView.secondWheel.setTextColorOut(this.options.textColorOut);
        pickerView.thirdWheel.setTextColorOut(this.options.textColorOut);

        pickerView.firstWheel.setTextColorCenter(this.options.textColorCenter);
        pickerView.secondWheel.setTextColorCenter(this.options.textColorCenter);
        pickerView.thirdWheel.setTextColorCenter(this.options.textColorCenter);

        // This one flag drives the wheels' label centering, the dialog's cancelability and
        // outside-touch dismissal.
        boolean centerLabelOnly = this.options.isCenterLabel;
        pickerView.firstWheel.isCenterLabel(centerLabelOnly);
        pickerView.secondWheel.isCenterLabel(centerLabelOnly);
        pickerView.thirdWheel.isCenterLabel(centerLabelOnly);
    }


    @Override
    public final boolean isDialogMode() {
        // Every mode decision in PickerDialog reads this flag, so it must not change after
        // initView has built one mode's views.
        return options.isLinked;
    }

    public final void updateSelections() {

        if (null != pickerView) {
            // The three option values are used as positions and list indices. startYear picks the
            // first wheel's item and indexes secondItems. endYear picks the second wheel's item
            // and, together with startYear, indexes thirdItems. selectedYear picks the third
            // wheel's item. Example: 1, 2, 0 gives first item 1, the second wheel loaded from
            // secondItems.get(1) at item 2, and the third wheel loaded from
            // thirdItems.get(1).get(2) at item 0. Indices out of range make List.get throw
            // IndexOutOfBoundsException.
            int options1 = this.options.startYear;
            int options2 = this.options.endYear;
            int options3 = this.options.selectedYear;

            if (null != pickerView.firstItems) {
                int firstOption = options1;
                pickerView.firstWheel.setCurrentItem(firstOption);
            }

            if (null != pickerView.secondItems) {
                int firstOption = options1;

                // The second and third adapters set by setData are replaced here to match the
                // chosen first and second positions.
                ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(pickerView.secondItems.get(firstOption));
                int secondOption = options2;
                pickerView.secondWheel.setAdapter(adapter);
                pickerView.secondWheel.setCurrentItem(secondOption);
            }

            if (null != pickerView.thirdItems) {
                ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(pickerView.thirdItems.get(options1).get(options2));
                int thirdOption = options3;
                pickerView.thirdWheel.setAdapter(adapter);
                pickerView.thirdWheel.setCurrentItem(thirdOption);
            }
        }
    }

    public final void setData(final List<T> firstList, final List<List<T>> secondList, final List<List<List<T>>> thirdList) {
        WheelColumnGroup<T> group = this.pickerView;
        // The lists are stored on the group before any adapter is built, so the listeners and
        // updateSelections see the same data.
        group.firstItems = firstList;
        group.secondItems = secondList;
        group.thirdItems = thirdList;

        ArrayWheelAdapter firstAdapter = new ArrayWheelAdapter<>(firstList);
        WheelView firstWheel = group.firstWheel;
        firstWheel.setAdapter(firstAdapter);
        firstWheel.setCurrentItem(0);

        WheelView secondWheel = group.secondWheel;
        if (group.secondItems != null) {
            // The first sublist is shown until updateSelections replaces it. A non-null but empty
            // secondList or thirdList makes get(0) throw IndexOutOfBoundsException.
            secondWheel.setAdapter(new ArrayWheelAdapter<>(group.secondItems.get(0)));
        }
        secondWheel.setCurrentItem(secondWheel.getCurrentItem());

        WheelView thirdWheel = group.thirdWheel;
        if (group.thirdItems != null) {
            thirdWheel.setAdapter(new ArrayWheelAdapter<>(group.thirdItems.get(0).get(0)));
        }
        thirdWheel.setCurrentItem(thirdWheel.getCurrentItem());

        firstWheel.setIsOptions(true);
        secondWheel.setIsOptions(true);
        thirdWheel.setIsOptions(true);

        // A null second or third list hides that wheel entirely instead of leaving it empty.
        if (group.secondItems == null) {
            secondWheel.setVisibility(View.GONE);
        } else {
            secondWheel.setVisibility(View.VISIBLE);
        }
        if (group.thirdItems == null) {
            thirdWheel.setVisibility(View.GONE);
        } else {
            thirdWheel.setVisibility(View.VISIBLE);
        }

        // The second-wheel listener is stored on the group, unlike the other two, so it stays
        // reachable after setData returns.
        FirstWheelListener firstListener = new FirstWheelListener(group);
        group.secondWheelListener = new SecondWheelListener(group);

        if (firstList != null) {
            firstWheel.setOnItemSelectedListener(firstListener);
        }
        if (secondList != null) {
            secondWheel.setOnItemSelectedListener(group.secondWheelListener);
        }
        // The third wheel gets a listener only if the group's optionsSelectChangeListener is
        // already set when setData runs. This depends on the constructor having registered
        // timeCallback.
        if (thirdList != null && group.optionsSelectChangeListener != null) {
            thirdWheel.setOnItemSelectedListener(new ThirdWheelListener(group));
        }

        // Runs last so the positions from options override the zero positions set above.
        updateSelections();
    }


    @Override
    public void onClick(View v) {
        // Both tags fall through to dismiss, so every click that reaches here just closes the
        // picker. A view without a String tag fails on the cast or the equals call.
        String tag = (String) v.getTag();
        if (tag.equals("submit")) {
            // Submit only closes the picker.
        } else if (tag.equals("cancel")) {
            // Cancel only closes the picker.
        }
        dismiss();
    }
}
