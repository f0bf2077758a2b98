/*
 * Adapts a list to a wheel, keeping the list it is given, so later changes to that list show on
 * the wheel.
 */
package picker.wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/** Shows a list's items on a wheel. */
public final class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    public final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // An index outside the list yields null instead of throwing.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
