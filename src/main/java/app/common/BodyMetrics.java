package app.common;

import cn.galvilio.icdevicemanager.model.data.ICWeightData;
import cn.galvilio.icdevicemanager.model.device.ICUserInfo;
import cn.galvilio.icdevicemanager.model.other.ICConstant;

/**
 * The body-fat rules: body composition from weight, height, age, sex and the impedance a scale
 * measured (bioelectrical impedance analysis).
 *
 * Fat-free mass comes from the height²/impedance index (Sun et al. 2003 equations), skeletal
 * muscle from Janssen et al. 2000, basal metabolism from Katch-McArdle. Athletes keep a larger
 * fat-free mass for the same index. Without impedance only BMI is computed.
 */
public final class BodyMetrics {
    private BodyMetrics() {
    }

    /** Body-mass index rounded to 0.1; 0 without a height. */
    public static double calcBmi(double weightKg, int heightCm) {
        if (heightCm <= 0) return 0;
        double m = heightCm / 100.0;
        return round(weightKg / (m * m), 1);
    }

    /** Fills the body composition of data for the person; data.imp is the impedance in ohm. */
    public static void calcBodyFat(ICWeightData data, ICUserInfo user) {
        int height = user.height != null ? user.height : 0;
        data.bmi = calcBmi(data.weight_kg, height);
        double w = data.weight_kg;
        double r = data.imp;
        if (w <= 0 || height <= 0 || r <= 0) {
            clear(data);
            return;
        }
        boolean male = user.sex != ICConstant.ICSexType.ICSexTypeFemal;
        boolean athlete = user.peopleType == ICConstant.ICPeopleType.ICPeopleTypeSportman;
        int age = user.age != null ? user.age : 30;
        double index = height * (double) height / r;

        double ffm = male ? -10.68 + 0.65 * index + 0.26 * w + 0.02 * r
                          : -9.53 + 0.69 * index + 0.17 * w + 0.02 * r;
        if (athlete) ffm *= 1.04;
        ffm = clamp(ffm, w * 0.25, w * 0.95);
        double fat = w - ffm;
        double water = 0.73 * ffm;
        double bone = ffm * (male ? 0.055 : 0.05);
        double protein = ffm - water - bone;
        double muscle = ffm - bone;
        double skeletal = clamp(0.401 * index + (male ? 3.825 : 0) - 0.071 * age + 5.102, 0, muscle);
        double fatPercent = fat / w * 100;

        data.bodyFatPercent = round(fatPercent, 1);
        data.subcutaneousFatPercent = round(fatPercent * (male ? 0.82 : 0.88), 1);
        data.visceralFat = round(clamp((fatPercent - (male ? 10 : 18)) * 0.6 + age * 0.08 + (data.bmi - 22) * 0.5, 1, 30), 0);
        data.musclePercent = round(muscle / w * 100, 1);
        data.smPercent = round(skeletal / w * 100, 1);
        data.moisturePercent = round(water / w * 100, 1);
        data.boneMass = round(bone, 1);
        data.proteinPercent = round(protein / w * 100, 1);
        data.bmr = (int) Math.round(370 + 21.6 * ffm);
        double standardFat = male ? 18 : 26;
        data.physicalAge = round(clamp(age + (fatPercent - standardFat) * 0.5, 18, 80), 0);
        data.ffmStandard = round(ffm, 1);
        data.bfmStandard = round(fat, 1);
        data.bodyType = bodyType(fatPercent, data.musclePercent, male);
        data.bodyScore = round(clamp(100 - Math.abs(fatPercent - standardFat) * 1.5 - Math.abs(data.bmi - 22) * 1.5, 50, 100), 1);
    }

    /**
     * 1..9 on a 3x3 grid: rows low/standard/high body fat, columns low/standard/high muscle share.
     */
    public static int bodyType(double fatPercent, double musclePercent, boolean male) {
        double fatLow = male ? 11 : 21, fatHigh = male ? 21 : 31;
        double muscleLow = male ? 70 : 62, muscleHigh = male ? 80 : 72;
        int row = fatPercent < fatLow ? 0 : fatPercent <= fatHigh ? 1 : 2;
        int col = musclePercent < muscleLow ? 0 : musclePercent <= muscleHigh ? 1 : 2;
        return row * 3 + col + 1;
    }

    private static void clear(ICWeightData data) {
        data.bodyFatPercent = 0;
        data.subcutaneousFatPercent = 0;
        data.visceralFat = 0;
        data.musclePercent = 0;
        data.smPercent = 0;
        data.moisturePercent = 0;
        data.boneMass = 0;
        data.proteinPercent = 0;
        data.bmr = 0;
        data.physicalAge = 0;
        data.ffmStandard = 0;
        data.bfmStandard = 0;
        data.bodyType = 0;
        data.bodyScore = 0;
    }

    private static double clamp(double v, double min, double max) {
        return Math.max(min, Math.min(max, v));
    }

    private static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }
}
