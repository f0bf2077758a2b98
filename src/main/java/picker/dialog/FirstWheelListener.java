package picker.dialog;

import com.contrarywind.listener.OnItemSelectedListener;

import picker.wheel.ArrayWheelAdapter;

// First wheel moved: the second wheel shows the chosen entry's items, at the same position when
// that still exists, and the third wheel follows.
public final class FirstWheelListener implements OnItemSelectedListener {
    public final WheelColumnGroup<?> group;

    public FirstWheelListener(WheelColumnGroup<?> group) {
        this.group = group;
    }

    @Override
    public void onItemSelected(int index) {
        if (group.secondItems == null) {
            group.notifySelection();
            return;
        }
        java.util.List<?> items = group.secondItems.get(index);
        int second = Math.min(group.secondWheel.getCurrentItem(), Math.max(items.size() - 1, 0));
        group.secondWheel.setAdapter(new ArrayWheelAdapter<>(items));
        group.secondWheel.setCurrentItem(second);
        if (group.secondWheelListener != null) group.secondWheelListener.onItemSelected(second);
        else group.notifySelection();
    }
}
