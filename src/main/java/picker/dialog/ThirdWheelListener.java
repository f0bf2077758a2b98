package picker.dialog;

import com.contrarywind.listener.OnItemSelectedListener;

// Third wheel moved: only the listener hears of it.
public final class ThirdWheelListener implements OnItemSelectedListener {
    public final WheelColumnGroup<?> group;

    public ThirdWheelListener(WheelColumnGroup<?> group) {
        this.group = group;
    }

    @Override
    public void onItemSelected(int index) {
        group.notifySelection();
    }
}
