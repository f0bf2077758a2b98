/*
 * Checks BodyMetrics on plain ICWeightData and ICUserInfo objects: the BMI formula and its
 * zero-height case, that a weighing without impedance gets only a BMI, how sex, impedance and
 * athlete mode move body fat, how the other figures follow from lean mass, and the body-type grid.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/** The body-fat rules. */
public class BodyMetricsTest {
    /**
     * Sets only weight and impedance; every other field starts at its Java default.
     */
    private static ICWeightData weighing(double kg, double imp) {
        ICWeightData data = new ICWeightData();
        data.weight_kg = kg;
        data.imp = imp;
        return data;
    }

    private static ICUserInfo person(ICConstant.ICSexType sex, int age, int height, ICConstant.ICPeopleType type) {
        ICUserInfo user = new ICUserInfo();
        user.sex = sex;
        user.age = age;
        user.height = height;
        user.peopleType = type;
        return user;
    }

    @Test
    public void bmiIsWeightOverHeightSquaredToOneDecimal() {
        // 70 kg over 1.70 m squared is 24.22, expected as 24.2; for a height of 0 the test expects
        // 0, not the infinity a float division would give.
        assertEquals(24.2, BodyMetrics.calcBmi(70f, 170), 0.0001);
        assertEquals(0, BodyMetrics.calcBmi(70f, 0), 0.0001);
    }

    @Test
    public void withoutImpedanceOnlyBmiIsGiven() {
        ICWeightData data = weighing(70, 0);
        // Set beforehand so the assert below shows calcBodyFat resets it to 0 when impedance is 0.
        data.bodyFatPercent = 30;
        BodyMetrics.calcBodyFat(data, person(ICConstant.ICSexType.ICSexTypeMale, 30, 170, ICConstant.ICPeopleType.ICPeopleTypeNormal));
        assertEquals(24.2, data.bmi, 0.0001);
        assertEquals(0, data.bodyFatPercent, 0.0001);
        assertEquals(0, data.bmr);
    }

    @Test
    public void compositionFollowsSexImpedanceAndAthleteMode() {
        ICUserInfo man = person(ICConstant.ICSexType.ICSexTypeMale, 30, 175, ICConstant.ICPeopleType.ICPeopleTypeNormal);
        ICUserInfo woman = person(ICConstant.ICSexType.ICSexTypeFemal, 30, 175, ICConstant.ICPeopleType.ICPeopleTypeNormal);
        ICUserInfo athlete = person(ICConstant.ICSexType.ICSexTypeMale, 30, 175, ICConstant.ICPeopleType.ICPeopleTypeSportman);
        ICWeightData m = weighing(75, 500), w = weighing(75, 500), a = weighing(75, 500), high = weighing(75, 650);
        BodyMetrics.calcBodyFat(m, man);
        BodyMetrics.calcBodyFat(w, woman);
        BodyMetrics.calcBodyFat(a, athlete);
        BodyMetrics.calcBodyFat(high, man);

        // Weight, height and age are the same in each case, so only sex, people type or impedance
        // differs between the compared results.
        assertTrue(w.bodyFatPercent > m.bodyFatPercent);
        assertTrue(a.bodyFatPercent < m.bodyFatPercent);
        assertTrue("more resistance means less lean mass", high.bodyFatPercent > m.bodyFatPercent);
        // Lean mass splits into water, bone and protein; muscle is lean mass less bone.
        double lean = 75 - 75 * m.bodyFatPercent / 100;
        // Water is expected as 0.73 of lean mass, given as a share of the 75 kg weight.
        assertEquals(lean * 0.73 / 75 * 100, m.moisturePercent, 0.2);
        assertEquals((lean - m.boneMass) / 75 * 100, m.musclePercent, 0.2);
        // BMR is expected as 370 plus 21.6 times ffmStandard, rounded, within 3.
        assertEquals(Math.round(370 + 21.6 * m.ffmStandard), m.bmr, 3);
        assertTrue(m.bodyType >= 1 && m.bodyType <= 9);
        assertTrue(m.visceralFat >= 1 && m.visceralFat <= 30);
    }

    @Test
    public void bodyTypeGridRowsByFatColumnsByMuscle() {
        // Low fat and muscle give 1, (15, 75) gives 5 and (40, 85) gives 9; with the third
        // argument false, (25, 60) is expected as 4.
        assertEquals(1, BodyMetrics.bodyType(8, 60, true));
        assertEquals(5, BodyMetrics.bodyType(15, 75, true));
        assertEquals(9, BodyMetrics.bodyType(40, 85, true));
        assertEquals(4, BodyMetrics.bodyType(25, 60, false));
    }
}
