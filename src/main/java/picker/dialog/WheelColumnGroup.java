package picker.dialog;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.renlaren.viewlib.R;

import java.util.List;

import listener.OnOptionsSelectChangeListener;

/**
 * The three linked option wheels of a WheelPickerDialog: the second level shown follows the first
 * wheel, the third follows the first two.
 */
public final class WheelColumnGroup<T> {
    public final View view;
    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;
    public List<T> firstItems;
    public List<List<T>> secondItems;
    public List<List<List<T>>> thirdItems;
    public SecondWheelListener secondWheelListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    public WheelColumnGroup(View view) {
        this.view = view;
        firstWheel = view.findViewById(R.id.options1);
        secondWheel = view.findViewById(R.id.options2);
        thirdWheel = view.findViewById(R.id.options3);
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.optionsSelectChangeListener = listener;
    }

    /** Tells the listener the three wheels' positions. */
    public void notifySelection() {
        if (optionsSelectChangeListener != null) {
            optionsSelectChangeListener.onOptionsSelectChanged(firstWheel.getCurrentItem(),
                    secondWheel.getCurrentItem(), thirdWheel.getCurrentItem());
        }
    }
}
