/*
 * Opens the body-composition detail screen for one stored measurement, with the BMI string's id as
 * the selected tab. It then searches every WeightDetailFragment in the fragment manager for the
 * page whose value text is "24.4", the BMI that WeightTests.measurement always stores. On that
 * page it checks the level bar: its maximum is 100, its current value is 24.4, and it has one
 * divider for each entry of getBMIProgressBarValues.
 */
package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.renlaren.databaselib.table.WeightData;
import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.helper.WeightHelperKt;
import com.renlaren.homemodule.home.weight.detail.WeightDetailDataActivity;
import com.renlaren.homemodule.home.weight.detail.WeightDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding2.WeightDetailBinding;

/** D5: the body-composition page of a measurement shows the value on the bands of its metric. */
@RunWith(RobolectricTestRunner.class)
public class WeightDetailTest {

    @Test
    public void theBmiPageShowsTheValueOnTheBmiBands() throws Exception {
        HomeTests.signIn("detail");
        WeightData data = WeightTests.measurement("detail", 1700000000L, "70.5");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeightDetailDataActivity.class)
                .putExtra(WeightDetailDataActivity.BEAN, data)
                .putExtra(WeightDetailDataActivity.USER, WeightTests.weightUser("detail", "detail", "Tester"))
                .putExtra(WeightDetailDataActivity.SEL_TAB, com.renlaren.reslib.R.string.str_bmi);
        WeightDetailDataActivity activity = Robolectric.buildActivity(WeightDetailDataActivity.class, intent).setup().get();
        HomeTests.idle();

        WeightDetailBinding bmi = null;
        // Pages are told apart by the value they show, not by their position. A page whose binding
        // is still null is skipped, and if several pages show 24.4 the last one wins.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (!(page instanceof WeightDetailFragment)) continue;
            WeightDetailBinding binding = ((WeightDetailFragment) page).getBinding();
            if (binding != null && "24.4".equals(binding.tvValue.getText().toString())) bmi = binding;
        }
        // If no page shows "24.4", the test fails here, before any level-bar value is read.
        assertNotNull(bmi);
        // A maximum of 100 with a current value of 24.4 means the bar is plotted in BMI units
        // directly, with a tolerance of 0.001 on the value.
        assertEquals(100f, bmi.levelProgress.getMMaxProgress(), 0f);
        assertEquals(24.4f, bmi.levelProgress.getMCurrentProgress(), 0.001f);
        assertEquals(WeightHelperKt.getBMIProgressBarValues().size(), bmi.levelProgress.getMDividerPropertyList().size());
    }
}
