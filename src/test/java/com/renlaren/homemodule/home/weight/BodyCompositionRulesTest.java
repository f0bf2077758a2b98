/*
 * Checks the band boundaries of the top-level functions in WeightHelperKt by calling them with
 * values just below and at a limit and comparing the first element of each returned Pair; the
 * ideal and fat-free weight functions are checked against formulas worked out in the test.
 */
package com.renlaren.homemodule.home.weight;

import static org.junit.Assert.assertEquals;

import com.renlaren.homemodule.home.helper.WeightHelperKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The body-composition bands the weight screens colour and label values with (WeightHelper). */
@RunWith(RobolectricTestRunner.class)
public class BodyCompositionRulesTest {

    @Test
    public void bmiAndObesityBandsChangeAtTheirLimits() {
        // 18.49 and 18.5 sit on either side of one limit, so moving whether that limit is
        // inclusive would push one of them into the other band.
        assertEquals(0, (int) WeightHelperKt.calculateBMILevel(18.49f).getFirst());
        assertEquals(1, (int) WeightHelperKt.calculateBMILevel(18.5f).getFirst());
        assertEquals(2, (int) WeightHelperKt.calculateBMILevel(25f).getFirst());
        assertEquals(3, (int) WeightHelperKt.calculateBMILevel(30f).getFirst());
        assertEquals(2, (int) WeightHelperKt.calculateObesityLevel(26.9f).getFirst());
        assertEquals(3, (int) WeightHelperKt.calculateObesityLevel(27f).getFirst());
        assertEquals(6, (int) WeightHelperKt.calculateObesityLevel(40f).getFirst());
    }

    @Test
    public void fatAndMuscleBandsDependOnSexAndAge() {
        // The same 21% moves from band 2 to band 1 between ages 29 and 30, so the limits shift
        // with age; at 45, 10.9% is in band 0.
        assertEquals(1, (int) WeightHelperKt.calculateFatRateLevel(true, 20.9f, 29, 1).getFirst());
        assertEquals(2, (int) WeightHelperKt.calculateFatRateLevel(true, 21f, 29, 1).getFirst());
        assertEquals(1, (int) WeightHelperKt.calculateFatRateLevel(true, 21f, 30, 1).getFirst());
        assertEquals(0, (int) WeightHelperKt.calculateFatRateLevel(true, 10.9f, 45, 1).getFirst());
        // Sex and rate are the same here, and only the last argument differs, 2 against 1, giving
        // band 1 against band 0.
        assertEquals(1, (int) WeightHelperKt.calculateMuscleRateLevel(true, 58f, 2).getFirst());
        assertEquals(0, (int) WeightHelperKt.calculateMuscleRateLevel(true, 58f, 1).getFirst());
    }

    @Test
    public void idealAndFatFreeWeightFollowHeightSexAndFat() {
        // Ideal weight is the square of height in metres times a factor: 1.7 × 1.7 × 22 = 63.58
        // for sex 1, and 1.7 × 1.7 × 20.6 = 59.534 for sex 2.
        assertEquals(1.7f * 1.7f * 22f, WeightHelperKt.calculateIdealWeight(170f, 1), 0.001f);
        assertEquals(1.7f * 1.7f * 20.6f, WeightHelperKt.calculateIdealWeight(170f, 2), 0.001f);
        // Fat-free weight removes the fat percentage: 60 × (1 − 0.20) = 48.
        assertEquals(48f, WeightHelperKt.calculateFatFreeWeight(60f, 20), 0.001f);
    }
}
