/*
 * Sorts body-composition readings (BMI, BMR, fat rate, bone, water, protein and more) into level
 * indices using fixed thresholds. Most metrics use one table when sex == 1 and another for any
 * other value. Each calculate*Level function returns the index together with the string and
 * drawable resource at that position in the matching get*Levels / get*Drawables arrays, so those
 * arrays must cover every index the thresholds can produce. The get*ProgressBarValues functions
 * turn the same thresholds into coloured LevelProgressView segments through
 * createProgressBarValues, so any threshold changed in a calculator must also change in its bar
 * builder. Weight-based bar bounds pass through getValueByUnit, which reads the app-wide metric
 * setting and converts kilograms to pounds when it is off.
 */
package com.renlaren.homemodule.home.helper

import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.reslib.R
import com.renlaren.viewlib.view.LevelProgressView
import appcontext.AppContextHolder

/**
 * Label string resources for the 17 metric rows, in display order; callers that index this list by
 * position depend on the order.
 */
val WEIGHT_ITEM_LABLES = listOf(R.string.str_bmi,
        R.string.str_weight_fatRate,
        R.string.str_weight_muscleRate,
        R.string.str_weight_fatFreeWeight,
        R.string.str_weight_subcutaneousFat,
        R.string.str_weight_visceralFat,
        R.string.str_weight_bodyWater,
        R.string.str_weight_skeletalMuscle,
        R.string.str_weight_muscle,
        R.string.str_weight_bone,
        R.string.str_weight_protein,
        R.string.str_bmr,
        R.string.str_weight_bodyAge,
        R.string.str_weight_fat,
        R.string.str_weight_idealWeight,
        R.string.str_weight_obesityLevel,
        R.string.str_weight_bodyType)

private val TAG = "WeightHelper"
/**
 * Same order as WEIGHT_ITEM_LABLES, with plain weight added in front and the ideal-weight,
 * obesity-level and body-type entries left off, giving 15 entries.
 */
val WEIGHT_FRAGMENT_ITEM_LABLES = listOf(
        R.string.str_weight,
        R.string.str_bmi,
        R.string.str_weight_fatRate,
        R.string.str_weight_muscleRate,
        R.string.str_weight_fatFreeWeight,
        R.string.str_weight_subcutaneousFat,
        R.string.str_weight_visceralFat,
        R.string.str_weight_bodyWater,
        R.string.str_weight_skeletalMuscle,
        R.string.str_weight_muscle,
        R.string.str_weight_bone,
        R.string.str_weight_protein,
        R.string.str_bmr,
        R.string.str_weight_bodyAge,
        R.string.str_weight_fat)


/**
 * 判断是否为宝宝(10岁以下)
 */
fun isBaby(age: Int) = age < 10

///////////////////////////////////////////////////////////////////////////
// 彩色点
///////////////////////////////////////////////////////////////////////////
/**BMI**/
fun calculateBMILevel(bmi: Float): Triple<Int, Int, Int> {
    val bmiLevels = getBMILevels()
    val bmiDrawables = getBMIDrawables()

    // Bands are [<18.5, <25, <30, rest]; for example 24.9 gives 1 (standard label), and exactly 30
    // gives 3. The four-entry level and drawable arrays line up with these indices.
    val index = when {
        bmi < 18.5 -> 0
        bmi < 25 -> 1
        bmi < 30 -> 2
        else -> 3
    }
    return Triple(index, bmiLevels[index], bmiDrawables[index])
}

/**基础代谢(BMR)**/
fun calculateBMRLevel(bmr: Float, weight: Float, age: Int, sex: Int): Triple<Int, Int, Int> {
    val bmrLevels = getBMRLevels()
    val bmrDrawables = getBMRDrawables()

    // Index 0 means the measured BMR meets or exceeds the age-and-weight standard, which maps to
    // the compliant label; 1 means it falls short. Any sex other than 1 uses the girl formulas.
    val index = if (sex == 1) calculateBoyBMRLevel(bmr, weight, age) else calculateGirlBMRLevel(bmr, weight, age)
    return Triple(index, bmrLevels[index], bmrDrawables[index])
}

/**身体年龄**/
fun calculateBodyAgeLevel(age: Int, bodyAge: Int): Triple<Int, Int, Int> {
    val bodyAgeLevels = getBodyAgeLevels()
    val bodyAgeDrawables = getBodyAgeDrawables()

    val level1 = 2 * age / 3
    // Only the sign of bodyAge - age matters: for age 30, a body age of 28 gives 0 (good), 30
    // gives 1 and 31 gives 2.
    val index = when {
        bodyAge < age -> 0
        bodyAge == age -> 1
        else -> 2
    }

    return Triple(index, bodyAgeLevels[index], bodyAgeDrawables[index])
}

/**骨量**/
fun calculateBoneLevel(weight: Float, bone: Float, sex: Int): Triple<Int, Int, Int> {
    val boneLevels = getBoneLevels()
    val boneDrawables = getBoneDrawables()

    val index = if (sex == 1) {
        calculateBoyBoneLevel(weight, bone)
    } else {
        calculateGirlBoneLevel(weight, bone)
    }

    return Triple(index, boneLevels[index], boneDrawables[index])
}

/**
 * Despite the name, this branches on sex: sex 1 uses 55/65 and any other value uses 45/60. For
 * example, 58 with sex 2 gives 1 (standard).
 */
fun calculateBoyWaterLevel(bodyWater: Float, sex: Int): Triple<Int, Int, Int> {
    val bodyWaterLevels = getBodyWaterLevels()
    val bodyWaterDrawables = getBodyWaterDrawables()
    val index = if (sex == 1) {
        when {
            bodyWater < 55 -> 0
            bodyWater < 65 -> 1
            else -> 2
        }
    } else {
        when {
            bodyWater < 45 -> 0
            bodyWater < 60 -> 1
            else -> 2
        }
    }
    return Triple(index, bodyWaterLevels[index], bodyWaterDrawables[index])
}

fun calculateFatFreeWeight(weight: Float, fatRate: Int): Float {
    // The 100f divisor makes the division floating-point; with an integer divisor any fatRate
    // below 100 would become 0. Example: 70 and 20 give 70 - 14 = 56.
    return weight.minus(fatRate / 100f * weight)
}

fun calculateFatRateLevel(isFat: Boolean, fatRate: Float, age: Int, sex: Int): Triple<Int, Int, Int> {
    // isFat picks between two four-entry label sets that differ only in the first label. The
    // drawables are shared, so both sets must keep four entries in the same order.
    val levels = if (isFat) getFatLevels() else getFatRateLevels()
    val fatRateDrawables = getFatRateDrawables()
    val index = if (sex == 1) {
        getBoyFatRateLevel(age, fatRate)
    } else {
        getGirlFatRateLevel(age, fatRate)
    }
    return Triple(index, levels[index], fatRateDrawables[index])
}

private fun calculateGirlBMRLevel(bmr: Float, weight: Float, age: Int): Int {
    // The standard is a rounded linear formula in weight, chosen by age band. Ages outside 1..29
    // (including 0 and negatives) fall to the last band. Example: weight 50 at age 25 gives
    // 50*14.7+496 = 1231.0, so a BMR of 1250 returns 0.
    val level = when (age) {
        in 1..2 -> {
            val standard = roundValue(weight * 61 - 51)
            bmr >= standard
        }
        in 3..9 -> {
            val standard = roundValue(weight * 22.5f + 499)
            bmr >= standard
        }
        in 10..17 -> {
            val standard = roundValue(weight * 12.2f + 746)
            bmr >= standard
        }
        in 18..29 -> {
            val standard = roundValue(weight * 14.7f + 496)
            bmr >= standard
        }
        else -> {
            val standard = roundValue(weight * 8.7f + 820)
            bmr >= standard
        }
    }
    return if (level) 0 else 1
}

private fun calculateBoyBMRLevel(bmr: Float, weight: Float, age: Int): Int {
    // Same structure as the girl table but with different coefficients, which
    // getBMRProgressBarValues repeats. Example: weight 70 at age 40 gives 70*11.6+879 = 1691.0, so
    // a BMR of 1600 returns 1.
    val level = when (age) {
        in 1..2 -> {
            val standard = roundValue(weight * 60.9f - 54)
            bmr >= standard
        }
        in 3..9 -> {
            val standard = roundValue(weight * 22.7f + 495)
            bmr >= standard
        }
        in 10..17 -> {
            val standard = roundValue(weight * 17.5f + 651)
            bmr >= standard
        }
        in 18..29 -> {
            val standard = roundValue(weight * 15.3f + 679)
            bmr >= standard
        }
        else -> {
            val standard = roundValue(weight * 11.6f + 879)
            bmr >= standard
        }
    }
    return if (level) 0 else 1
}

private fun calculateBoyBoneLevel(weight: Float, bone: Float): Int {
    // lower and upper bound of the standard range for this weight
    val range = when {
        // The first branch already catches every weight under 60, so the second branch applies
        // from 60 up to under 75, and 75 or more uses 3.1..3.3.
        weight < 60 -> 2.4 to 2.6
        weight >= 50 && weight < 75.0 -> 2.8 to 3.0
        else -> 3.1 to 3.3
    }
    // Both bounds are inclusive for the standard band. Example: weight 70 with bone 2.9 lies in
    // 2.8..3.0 and gives 1, while 3.05 gives 2.
    return when {
        bone < range.first -> 0
        bone >= range.first && bone <= range.second -> 1
        else -> 2
    }
}

private fun calculateGirlBoneLevel(weight: Float, bone: Float): Int {
    // lower and upper bound of the standard range for this weight
    val range = when {
        // Weight splits at 45 and 60. Example: weight 50 selects 2.1..2.3, so a bone value of 2.2
        // gives 1.
        weight < 45 -> 1.7 to 1.9
        weight >= 45 && weight < 60 -> 2.1 to 2.3
        else -> 2.4 to 2.6
    }
    return when {
        bone < range.first -> 0
        bone >= range.first && bone <= range.second -> 1
        else -> 2
    }
}

fun calculateIdealWeight(height: Float, sex: Int): Float {
    // The converted height is squared and multiplied by a fixed index of 22 for sex 1 and 20.6
    // otherwise. Unlike the other standards, this value is not rounded. Example: a converted
    // height of 1.75 gives 3.0625*22 = 67.375.
    val _height = UnitUtil.cmTom(height)
    val standardIndex = if (sex == 1) 22f else 20.6f
    return _height * _height * standardIndex
}

fun calculateMuscleRateLevel(isMuscle: Boolean, muscleRate: Float, sex: Int): Triple<Int, Int, Int> {
    // isMuscle switches to the low/normal/good label set; otherwise the low/standard/high set is
    // used. Both sets have three entries matching the three drawables.
    val levels = if (isMuscle) getMuscleLevels() else getMuscleRateLevels()
    val muscleRateDrawables = getMuscleRateDrawables()
    val index = if (sex == 1) {
        when {
            muscleRate < 60 -> 0
            muscleRate < 74 -> 1
            else -> 2
        }
    } else {
        when {
            muscleRate < 56 -> 0
            muscleRate < 70 -> 1
            else -> 2
        }
    }
    return Triple(index, levels[index], muscleRateDrawables[index])
}

fun calculateObesityLevel(bmi: Float): Pair<Int, Int> {
    val obesityLevels = getObesityLevels()
    // Seven bands with no drawable, so this returns a Pair. Example: a BMI of 28 passes <25 and
    // <27, then matches <30 and gives 3 with the fourth obesity label.
    return when {
        bmi < 18.5 -> 0 to obesityLevels[0]
        bmi < 25 -> 1 to obesityLevels[1]
        bmi < 27 -> 2 to obesityLevels[2]
        bmi < 30 -> 3 to obesityLevels[3]
        bmi < 35 -> 4 to obesityLevels[4]
        bmi < 40 -> 5 to obesityLevels[5]
        else -> 6 to obesityLevels[6]
    }
}

fun calculateProteinLevel(protein: Float, sex: Int): Triple<Int, Int, Int> {
    val proteinLevels = getProteinLevels()
    val proteinDrawables = getProteinDrawables()

    // sex 1 uses 16/18 and anything else uses 14/16. Example: 15 gives 0 for sex 1 and 1
    // otherwise.
    val index = if (sex == 1) {
        when {
            protein < 16 -> 0
            protein < 18 -> 1
            else -> 2
        }
    } else {
        when {
            protein < 14 -> 0
            protein < 16 -> 1
            else -> 2
        }
    }

    return Triple(index, proteinLevels[index], proteinDrawables[index])
}

fun calculateSkeletalMuscleLevel(skeletalMuscle: Float, sex: Int): Triple<Int, Int, Int> {
    val skeletalMuscleLevels = getSkeletalMuscleLevels()
    val skeletalMuscleDrawables = getSkeletalMuscleDrawables()

    // sex 1 uses 40/60 and anything else uses 30/50. The same bounds appear in
    // getSkeletalMuscleProgressBarValues.
    val index = if (sex == 1) {
        when {
            skeletalMuscle < 40 -> 0
            skeletalMuscle < 60 -> 1
            else -> 2
        }
    } else {
        when {
            skeletalMuscle < 30 -> 0
            skeletalMuscle < 50 -> 1
            else -> 2
        }
    }
    return Triple(index, skeletalMuscleLevels[index], skeletalMuscleDrawables[index])
}

fun calculateSubcutaneousFatLevel(subcutaneousFat: Float, sex: Int): Triple<Int, Int, Int> {
    val subcutaneousFatLevels = getSubcutaneousFatLevels()
    val subcutaneousFatDrawables = getSubcutaneousFatDrawables()
    // sex 1 uses 7/15 and anything else uses 11/17. Example: 12 gives 1 for sex 1 and 1 otherwise,
    // while 16 gives 2 for sex 1 and 1 otherwise.
    val index = if (sex == 1) {
        when {
            subcutaneousFat < 7 -> 0
            subcutaneousFat < 15 -> 1
            else -> 2
        }
    } else {
        when {
            subcutaneousFat < 11 -> 0
            subcutaneousFat < 17 -> 1
            else -> 2
        }
    }
    return Triple(index, subcutaneousFatLevels[index], subcutaneousFatDrawables[index])
}

fun calculateVisceralFatLevel(visceralFat: Float): Triple<Int, Int, Int> {
    val visceralFatLevels = getVisceralFatLevels()
    val visceralFatDrawables = getVisceralFatDrawables()
    // There is no sex split. Values under 9 are normal, 9 up to under 14 are high, and 14 or more
    // is the highest level.
    val index = when {
        visceralFat < 9 -> 0
        visceralFat < 14 -> 1
        else -> 2
    }
    return Triple(index, visceralFatLevels[index], visceralFatDrawables[index])
}

fun calculateWeightLevel(weight: Float, height: Float): Triple<Int, Int, Int> {
    val _height = UnitUtil.cmTom(height)
    // The standards are the rounded weights at BMI 18.5, 24 and 28 for this height. Example: a
    // converted height of 1.70 gives about 53.5, 69.4 and 80.9, so a weight of 72 returns 2. The
    // weight is compared without unit conversion.
    val standards = arrayListOf(roundValue(_height * _height * 18.5f),
            roundValue(_height * _height * 24f),
            roundValue(_height * _height * 28f))

    val weightLevels = getWeightLevels()
    val weightDrawables = getWeightDrawables()

    val index = when {
        weight < standards[0] -> 0
        weight < standards[1] -> 1
        weight < standards[2] -> 2
        else -> 3
    }

    return Triple(index, weightLevels[index], weightDrawables[index])
}

/**
 * Builds one segment per bound: segment i uses colors[i], starts at the previous bound (0 for the
 * first), ends at values[i], and gets an equal share of 1/size. colors must be at least as long as
 * values. An empty array yields an empty list because the loop never runs.
 */
private fun createProgressBarValues(colors: IntArray, values: FloatArray): List<LevelProgressView.DividerProperty> {
    val progressBarList = ArrayList<LevelProgressView.DividerProperty>()
    val weight = 1f / values.size
    for (index in values.indices) {
        // 1f.toInt() is 1, so this reads the previous bound. Example: [18.5, 25, 30, 100] gives
        // 0..18.5, 18.5..25, 25..30 and 30..100, each with weight 0.25.
        val last = if (index > 0) values[index - 1f.toInt()] else 0f
        progressBarList.add(LevelProgressView.DividerProperty(colors[index], last, values[index], weight))
    }
    return progressBarList
}

fun getBMIColors() = intArrayOf(R.color.color_7189ff,
        R.color.color_20a500,
        R.color.color_f63a6d,
        R.color.color_ff0000)

/**
 * Indexed by calculateBMILevel's result, so it must keep four entries in the same order as
 * getBMILevels.
 */
fun getBMIDrawables() = intArrayOf(R.drawable.shape_dot_weight_7189ff,
        R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_f63a6d,
        R.drawable.shape_dot_weight_ff0000)

fun getBMILevels() = intArrayOf(R.string.str_weight_level_low,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high,
        R.string.str_weight_level_highest)

fun getBMIProgressBarValues(): List<LevelProgressView.DividerProperty> {
    return createProgressBarValues(
            getBMIColors(),
            floatArrayOf(
                    18.5f,
                    25f,
                    30f,
                    100f
            )
    )
}

fun getBMRColors() = intArrayOf(R.color.color_20a500,
        R.color.color_ff0000)

fun getBMRDrawables() = intArrayOf(R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_ff0000)

fun getBMRLevels() = intArrayOf(R.string.str_weight_level_compliant,
        R.string.str_weight_level_non_compliant)

fun getBMRProgressBarValues(sex: Int, age: Int, weight: Float): List<LevelProgressView.DividerProperty> {
    // The first segment (below the standard) takes the colour paired with non-compliant and the
    // second takes the compliant colour, the reverse of the order in getBMRColors.
    val colors = intArrayOf(R.color.color_ff0000,
            R.color.color_20a500)
    // Repeats the calculateBoyBMRLevel and calculateGirlBMRLevel formulas, so edit both places
    // together.
    val value = if (sex == 1) {
        when (age) {
            in 1..2 -> roundValue(weight * 60.9f - 54)
            in 3..9 -> roundValue(weight * 22.7f + 495)
            in 10..17 -> roundValue(weight * 17.5f + 651)
            in 18..29 -> roundValue(weight * 15.3f + 679)
            else -> roundValue(weight * 11.6f + 879)
        }
    } else {
        when (age) {
            in 1..2 -> roundValue(weight * 61 - 51)
            in 3..9 -> roundValue(weight * 22.5f + 499)
            in 10..17 -> roundValue(weight * 12.2f + 746)
            in 18..29 -> roundValue(weight * 14.7f + 496)
            else -> roundValue(weight * 8.7f + 820)
        }
    }
    // Two segments: 0 to the standard, then the standard to twice the standard. Example: a man
    // aged 40 weighing 70 gets 0..1691 and 1691..3382.
    return createProgressBarValues(colors, floatArrayOf(value, value * 2))
}

fun getBodyAgeColors() = intArrayOf(R.color.color_20a500,
        R.color.color_001ca5,
        R.color.color_ff0000)

fun getBodyAgeDrawables() = intArrayOf(R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_001ca5,
        R.drawable.shape_dot_weight_ff0000)

fun getBodyAgeLevels() = intArrayOf(R.string.str_weight_level_goode,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high)

fun getBodyAgeProgressBarValues(age: Int): List<LevelProgressView.DividerProperty> {
    return createProgressBarValues(getBodyAgeColors(),
            floatArrayOf(age - 1f, age + 1f, Float.MAX_VALUE))
}

fun getBodyWaterColors() = intArrayOf(R.color.color_001ca5,
        R.color.color_20a500,
        R.color.color_f63a6d)

fun getBodyWaterDrawables() = intArrayOf(R.drawable.shape_dot_weight_001ca5,
        R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_f63a6d)

fun getBodyWaterLevels() = intArrayOf(
        R.string.str_weight_level_low,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high_good)

/**
 * Same 55/65 and 45/60 splits as calculateBoyWaterLevel, with the bar capped at 100.
 */
fun getBodyWaterProgressBarValues(sex: Int) = if (sex == 1) {
    createProgressBarValues(
            getBodyWaterColors(),
            floatArrayOf(55f, 65f, 100f)
    )
} else {
    createProgressBarValues(
            getBodyWaterColors(),
            floatArrayOf(45f, 60f, 100f)
    )
}

fun getBoneColors() = intArrayOf(R.color.color_7189ff,
        R.color.color_20a500,
        R.color.color_ff0000)

fun getBoneDrawables() = intArrayOf(R.drawable.shape_dot_weight_7189ff,
        R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_ff0000)

fun getBoneLevels() = intArrayOf(R.string.str_weight_level_low,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high)

/**
 * Branch order and weight splits match calculateBoyBoneLevel and calculateGirlBoneLevel. Each
 * bound goes through getValueByUnit, so the bar is shown in the user's unit. The third value in
 * each array is the bar's upper end rather than a level threshold.
 */
fun getBoneProgressBarValues(sex: Int, weight: Float): List<LevelProgressView.DividerProperty> {
    val colors = getBoneColors()
    return if (sex == 1) {
        when {
            weight < 60 -> createProgressBarValues(
                    colors,
                    floatArrayOf(getValueByUnit("2.4").toFloat(), getValueByUnit("2.6").toFloat(),
                            getValueByUnit("3").toFloat())
            )
            weight >= 50 && weight < 75.0 -> createProgressBarValues(
                    colors,
                    floatArrayOf(getValueByUnit("2.8").toFloat(), getValueByUnit("3.0").toFloat(),
                            getValueByUnit("3.5").toFloat())
            )
            else -> createProgressBarValues(
                    colors,
                    floatArrayOf(getValueByUnit("3.1").toFloat(), getValueByUnit("3.3").toFloat(),
                            getValueByUnit("3.8").toFloat())
            )
        }
    } else {
        when {
            weight < 45 -> createProgressBarValues(
                    colors,
                    floatArrayOf(getValueByUnit("1.7").toFloat(), getValueByUnit("1.9").toFloat(),
                            getValueByUnit("3").toFloat())
            )
            weight >= 45 && weight < 60 -> createProgressBarValues(
                    colors,
                    floatArrayOf(getValueByUnit("2.1").toFloat(), getValueByUnit("2.3").toFloat(),
                            getValueByUnit("3").toFloat())
            )
            else -> createProgressBarValues(
                    colors,
                    floatArrayOf(getValueByUnit("2.4").toFloat(), getValueByUnit("2.6").toFloat(),
                            getValueByUnit("3").toFloat())
            )
        }
    }
}

private fun getBoyFatRateLevel(age: Int, fatRate: Float): Int {
    // Ages 0..29 use 10/21/26. For any other age the middle test returns 0 when age is below 30
    // (only negative ages reach it) or fatRate is under 11; otherwise 22/27 decide between 1, 2
    // and 3. Example: age 40 with 24 gives 2.
    return if (age in 0..29) {
        when {
            fatRate < 10 -> 0
            fatRate < 21 -> 1
            fatRate < 26 -> 2
            else -> 3
        }
    } else if (age < 30 || fatRate < 11) {
        0
    } else {
        when {
            fatRate < 22 -> 1
            fatRate < 27 -> 2
            else -> 3
        }
    }
}

fun getFatLevels() = intArrayOf(R.string.str_weight_level_low,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high,
        R.string.str_weight_level_highest)

fun getFatRateColors() = intArrayOf(R.color.color_001ca5,
        R.color.color_20a500,
        R.color.color_f63a6d,
        R.color.color_ff0000)

fun getFatRateDrawables() = intArrayOf(R.drawable.shape_dot_weight_001ca5,
        R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_f63a6d,
        R.drawable.shape_dot_weight_ff0000)

fun getFatRateLevels() = intArrayOf(R.string.str_weight_level_low_good,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high,
        R.string.str_weight_level_highest)

fun getFatRateProgressBarValues(sex: Int, age: Int): List<LevelProgressView.DividerProperty> {
    val colors = getFatRateColors()
    // The open top band is capped at 100, parsed from this string.
    val value: String = "100"
    return if (sex == 1) {
        // Uses age < 30, while getBoyFatRateLevel uses age in 0..29; the bounds match its two
        // tables.
        if (age < 30) {
            createProgressBarValues(
                    colors,
                    floatArrayOf(10f, 21f,
                            26f, value.toFloat())
            )
        } else {
            createProgressBarValues(
                    colors,
                    floatArrayOf(11f, 22f,
                            27f, value.toFloat())
            )
        }
    } else {
        if (age < 30) {
            createProgressBarValues(
                    colors,
                    floatArrayOf(16f, 24f,
                            30f, value.toFloat())
            )
        } else {
            createProgressBarValues(
                    colors,
                    floatArrayOf(19f, 27f,
                            30f, value.toFloat())
            )
        }
    }
}

private fun getGirlFatRateLevel(age: Int, fatRate: Float): Int {
    // Same shape as getBoyFatRateLevel, with 16/24/30 for ages 0..29 and 19/27/30 otherwise.
    // Example: age 35 with 28 gives 2.
    return if (age in 0..29) {
        when {
            fatRate < 16 -> 0
            fatRate < 24 -> 1
            fatRate < 30 -> 2
            else -> 3
        }
    } else if (age < 30 || fatRate < 19) {
        0
    } else {
        when {
            fatRate < 27 -> 1
            fatRate < 30 -> 2
            else -> 3
        }
    }
}

/**
 * Used only when calculateMuscleRateLevel gets isMuscle = true; its three entries line up with
 * getMuscleRateDrawables.
 */
fun getMuscleLevels() = intArrayOf(R.string.str_weight_level_low,
        R.string.str_weight_level_normal,
        R.string.str_weight_level_goode)

fun getMuscleRateColors() = intArrayOf(R.color.color_7189ff,
        R.color.color_20a500,
        R.color.color_ff0000)

fun getMuscleRateDrawables() = intArrayOf(R.drawable.shape_dot_weight_7189ff,
        R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_ff0000)

fun getMuscleRateLevels() = intArrayOf(R.string.str_weight_level_low,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high)

fun getMuscleRateProgressBarValues(sex: Int): List<LevelProgressView.DividerProperty> {
    val colors = getMuscleRateColors()
    return if (sex == 1) {
        createProgressBarValues(
                colors,
                floatArrayOf(60f, 74f,
                        100f)
        )
    } else {
        createProgressBarValues(
                colors,
                floatArrayOf(56f, 70f,
                        100f)
        )
    }
}

/**
 * Seven colours, one for each band of calculateObesityLevel and each bound in
 * getObesityProgressBarValues.
 */
fun getObesityColors() = intArrayOf(R.color.color_7189ff,
        R.color.color_001ca5,
        R.color.color_20a500,
        R.color.color_f63a6d,
        R.color.color_f79f1b,
        R.color.color_ff6e00,
        R.color.color_ff0000)

fun getObesityLevels() = intArrayOf(R.string.str_weight_level_thin,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_overweight,
        R.string.str_weight_level_fat,
        R.string.str_weight_level_fat_1,
        R.string.str_weight_level_fat_2,
        R.string.str_weight_level_fat_3)

fun getObesityProgressBarValues(): List<LevelProgressView.DividerProperty> {
    return createProgressBarValues(
            getObesityColors(),
            floatArrayOf(
                    18.5f,
                    25f,
                    27f,
                    30f,
                    35f,
                    40f,
                    Float.MAX_VALUE
            )
    )
}

fun getProteinColors() = intArrayOf(R.color.color_7189ff,
        R.color.color_20a500,
        R.color.color_ff0000)

fun getProteinDrawables() = intArrayOf(R.drawable.shape_dot_weight_7189ff,
        R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_ff0000)

fun getProteinLevels() = intArrayOf(R.string.str_weight_level_low,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high)

fun getProteinProgressBarValues(sex: Int): List<LevelProgressView.DividerProperty> {
    val colors = getProteinColors()
    return if (sex == 1) {
        createProgressBarValues(
                colors,
                floatArrayOf(16f, 18f, 30f)
        )
    } else {
        createProgressBarValues(
                colors,
                floatArrayOf(14f, 16f, 30f)
        )
    }
}

fun getSkeletalMuscleColors() = intArrayOf(R.color.color_7189ff,
        R.color.color_20a500,
        R.color.color_ff0000)

fun getSkeletalMuscleDrawables() = intArrayOf(R.drawable.shape_dot_weight_7189ff,
        R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_ff0000)

fun getSkeletalMuscleLevels() = intArrayOf(R.string.str_weight_level_low,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high)

fun getSkeletalMuscleProgressBarValues(sex: Int): List<LevelProgressView.DividerProperty> {
    val colors = getSkeletalMuscleColors()
    return if (sex == 1) {
        createProgressBarValues(
                colors,
                floatArrayOf(40f, 60f, 100f)
        )
    } else {
        createProgressBarValues(
                colors,
                floatArrayOf(30f, 50f, 100f)
        )
    }
}

fun getSubcutaneousFatColors() = intArrayOf(R.color.color_7189ff,
        R.color.color_20a500,
        R.color.color_ff0000)

fun getSubcutaneousFatDrawables() = intArrayOf(R.drawable.shape_dot_weight_7189ff,
        R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_ff0000)

fun getSubcutaneousFatLevels() = intArrayOf(R.string.str_weight_level_low,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_high)

fun getSubcutaneousFatProgressBarValues(sex: Int): List<LevelProgressView.DividerProperty> {
    val colors = getSubcutaneousFatColors()
    return if (sex == 1) {
        createProgressBarValues(
                colors,
                floatArrayOf(7f, 15f, 22f)
        )
    } else {
        createProgressBarValues(
                colors,
                floatArrayOf(11f, 17f, 22f)
        )
    }
}

fun getValueByUnit(value: String?): String {
    // Null or empty input gives "--". Otherwise the text is parsed as kilograms and rounded, after
    // conversion to pounds when AppContextHolder reports non-metric units. Non-numeric text makes
    // toFloat throw NumberFormatException.
    return when {
        value.isNullOrEmpty() -> "--"
        AppContextHolder.getInstance().isMetricUnit -> roundValue(value!!.toFloat()).toString()
        else -> roundValue(UnitUtil.getKg2Pound(value!!.toFloat())).toString()
    }
}

fun getVisceralFatColors() = intArrayOf(R.color.color_20a500,
        R.color.color_f63a6d,
        R.color.color_ff0000)

fun getVisceralFatDrawables() = intArrayOf(R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_f63a6d,
        R.drawable.shape_dot_weight_ff0000)

fun getVisceralFatLevels() = intArrayOf(R.string.str_weight_level_normal,
        R.string.str_weight_level_high,
        R.string.str_weight_level_highest)

fun getVisceralFatProgressBarValues(): List<LevelProgressView.DividerProperty> {
    return createProgressBarValues(
            getVisceralFatColors(),
            floatArrayOf(9f, 14f, 19f)
    )
}

fun getWeightColors() = intArrayOf(R.color.color_7189ff,
        R.color.color_20a500,
        R.color.color_f63a6d,
        R.color.color_ff0000)

/**
 * Indexed by calculateWeightLevel's four bands, so it must keep the same length and order as
 * getWeightLevels.
 */
fun getWeightDrawables() = intArrayOf(R.drawable.shape_dot_weight_7189ff,
        R.drawable.shape_dot_weight_20a500,
        R.drawable.shape_dot_weight_f63a6d,
        R.drawable.shape_dot_weight_ff0000)

fun getWeightLevels() = intArrayOf(R.string.str_weight_level_thin,
        R.string.str_weight_level_standard,
        R.string.str_weight_level_overfat,
        R.string.str_weight_level_obesity)

fun getWeightProgressBarValues(height: Float): List<LevelProgressView.DividerProperty> {
    val _height = UnitUtil.cmTom(height)
    // The bounds are BMI 18.5, 24 and 28 times the squared height, the same as
    // calculateWeightLevel, but here they go through getValueByUnit so the bar is shown in pounds
    // when metric units are off. The string template is parsed back by getValueByUnit.
    return createProgressBarValues(
            getWeightColors(),
            floatArrayOf(
                    getValueByUnit("${18.5f * (_height * _height)}").toFloat(),
                    getValueByUnit("${24f * (_height * _height)}").toFloat(),
                    getValueByUnit("${_height * _height * 28f}").toFloat(),
                    Float.MAX_VALUE
            )
    )
}

private fun roundValue(value: Float): Float {
    // Every standard and displayed bound passes through this helper, so threshold comparisons and
    // bar bounds share one rounding rule, taken from JsonMessageCodec.roundHalfUp with scale 1.
    return JsonMessageCodec.roundHalfUp(value, 1)
}
