package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlaren.homemodule.R;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.activity.ActiveDetailActivity;
import com.renlaren.viewlib.view.HomeActiveItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activity detail's goal rows (and, from WeightHomeTest, the weight dashboard's target row) show their value before its unit, not on it. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsLayoutTest {

    @Test
    public void theActivityDetailsGoalRowShowsItsValueBeforeItsGoal() throws Exception {
        HomeTests.signInOnBackend("rows@mail.example");
        ActiveDetailActivity activity = Robolectric.buildActivity(ActiveDetailActivity.class).setup().get();
        HomeTests.until(() -> goalRow(activity.getWindow().getDecorView()) != null);
        View row = goalRow(activity.getWindow().getDecorView());

        assertBefore(activity.getWindow().getDecorView(), row.findViewById(R.id.tv_value), row.findViewById(R.id.tv_unit));
    }

    /** The first of the detail's value rows that shows its goal. */
    private static View goalRow(View view) {
        if (view instanceof HomeActiveItemView && ((TextView) view.findViewById(R.id.tv_unit)).length() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = goalRow(((ViewGroup) view).getChildAt(i));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    /** Lays the screen out as a phone would and checks that value ends where unit begins or left of it. */
    static void assertBefore(View screen, View value, View unit) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        int[] valueAt = new int[2];
        int[] unitAt = new int[2];
        value.getLocationInWindow(valueAt);
        unit.getLocationInWindow(unitAt);
        assertTrue(value.getWidth() > 0 && valueAt[0] + value.getWidth() <= unitAt[0]);
    }
}
