package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renlaren.homemodule.home.HomeTests;
import com.renlaren.homemodule.home.helper.WeightHelperKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding2.WeightHomeBinding;

/** D4: the weight dashboard of a measurement: the weight and one row per body-composition value. */
@RunWith(RobolectricTestRunner.class)
public class WeightHomeTest {

    @Test
    public void theMeasurementOfTheDayShowsItsWeightAndItsComposition() throws Exception {
        HomeTests.signIn("w1");
        WeightTests.self("w1");
        WeightTests.measurement("w1", 1700000000L, "70.5");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeightHomeActivity.class)
                .putExtra(WeightHomeActivity.TIME, "1700000000").putExtra(WeightHomeActivity.IS_FAMILY_ACCOUNT, false);
        WeightHomeActivity activity = Robolectric.buildActivity(WeightHomeActivity.class, intent).setup().get();
        HomeTests.idle();
        WeightHomeBinding binding = (WeightHomeBinding) activity.getBinding();
        HomeTests.until(() -> binding.layoutDetail.getChildCount() > 0);

        assertEquals(WeightHelperKt.getValueByUnit("70.5"), binding.tvWeight.getText().toString());
        assertTrue(binding.layoutDetail.getChildCount() > 0);
    }
}
