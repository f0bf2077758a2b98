/*
 * Refills the third wheel of a WheelColumnGroup when the second wheel stops, then reports all
 * three positions.
 */
package picker.dialog;

import com.contrarywind.listener.OnItemSelectedListener;

import picker.wheel.ArrayWheelAdapter;

// Second wheel moved: the third wheel shows the items under the first two positions.
public final class SecondWheelListener implements OnItemSelectedListener {
    public final WheelColumnGroup<?> group;

    public SecondWheelListener(WheelColumnGroup<?> group) {
        this.group = group;
    }

    @Override
    public void onItemSelected(int index) {
        if (group.thirdItems != null) {
            int first = group.firstWheel.getCurrentItem();
            java.util.List<?> items = group.thirdItems.get(first).get(index);
            // Keeps the third wheel's position, clamped to the new list: position 4 over 3 items
            // becomes 2, and an empty list gives 0.
            int third = Math.min(group.thirdWheel.getCurrentItem(), Math.max(items.size() - 1, 0));
            group.thirdWheel.setAdapter(new ArrayWheelAdapter<>(items));
            group.thirdWheel.setCurrentItem(third);
        }
        group.notifySelection();
    }
}
