/*
 * Prepares what one body-composition page shows and keeps a tab bar and a pager in step.
 * loadFragemntData picks the metric by the tab's string resource id and reads its value from the
 * WeightData record. Where the metric has bands, it adds colours, level labels and divider values
 * computed from the user's sex, age, height or weight. Everything goes to the view as one
 * WeightFragmentBean.
 */
package com.renlaren.homemodule.home.weight.detail

import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import appcontext.AppContextHolder
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.home.bean.WeightFragmentBean
import com.renlaren.homemodule.home.helper.*
import com.renlaren.reslib.R
import java.util.Calendar

/**
 * Body-composition detail: one page per metric of a measurement, with its value, unit, the level
 * bands of the tree's algorithm (WeightHelper) and their colours and labels.
 */
class WeightDetailDataPresenter(view: WeightDetailDataView) : BasePresenter<WeightDetailDataView>(view) {

    override fun release() {
    }

    /** Checking a tab shows its page, and turning a page checks its tab. */
    fun setUpWithRadioGroupAndViewPager(radioGroup: RadioGroup, viewPager: ViewPager) {
        // The index of the checked button among the group's children is -1 when nothing is
        // checked, for example after clearCheck, and the guard then skips it. The currentItem
        // check stops a loop: turning the page clicks the button, which calls this listener again
        // with that page already current.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val index = group.indexOfChild(group.findViewById(checkedId))
            if (index >= 0 && viewPager.currentItem != index) viewPager.currentItem = index
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // performClick checks the matching button, which runs the listener above.
                // getChildAt gives null for a position beyond the buttons, and nothing happens
                // then.
                radioGroup.getChildAt(position)?.performClick()
            }
        })
    }

    fun loadFragemntData(tab: Int, user: WeightUser, data: WeightData) {
        val age = try {
            // The age in whole years is computed from the birthday in milliseconds. A birthday
            // that fails to parse, such as a non-numeric one, gives 21.
            DateUtils.caleYear(Calendar.getInstance().apply { timeInMillis = user.birthday.toLong() }.time)
        } catch (e: Throwable) {
            21
        }
        val sex = user.sex
        // A missing or unparsable weight counts as 0 for the bone and BMR bands.
        val weight = data.weight?.toFloatOrNull() ?: 0f
        val height = user.height.toFloat()
        // The unit label follows the app's metric setting and is shared by every mass metric
        // below.
        val weightUnit = getString(if (AppContextHolder.getInstance().isMetricUnit) R.string.str_weight_unit else R.string.str_weight_unit_lb)
        val bean = WeightFragmentBean()
        // tab is a string resource id, not a page index. Any id not listed, including the fat-mass
        // one, falls to the else branch.
        when (tab) {
            R.string.str_weight -> bean.set(getValueByUnit(data.weight), weightUnit, getWeightColors(), getWeightLevels(), getWeightProgressBarValues(height))
            R.string.str_bmi -> bean.set(data.bmi ?: "0", "", getBMIColors(), getBMILevels(), getBMIProgressBarValues())
            R.string.str_weight_fatRate -> bean.set(data.fatRate, "%", getFatRateColors(), getFatRateLevels(), getFatRateProgressBarValues(sex, age))
            R.string.str_weight_muscleRate -> bean.set(data.muscleRate, "%", getMuscleRateColors(), getMuscleRateLevels(), getMuscleRateProgressBarValues(sex))
            R.string.str_weight_subcutaneousFat -> bean.set(data.massSubcutaneousFat, "%", getSubcutaneousFatColors(), getSubcutaneousFatLevels(), getSubcutaneousFatProgressBarValues(sex))
            R.string.str_weight_visceralFat -> bean.set(data.massVisceralFat, "", getVisceralFatColors(), getVisceralFatLevels(), getVisceralFatProgressBarValues())
            R.string.str_weight_bodyWater -> bean.set(data.massWater, "%", getBodyWaterColors(), getBodyWaterLevels(), getBodyWaterProgressBarValues(sex))
            R.string.str_weight_skeletalMuscle -> bean.set(data.skeletalMuscle, "%", getSkeletalMuscleColors(), getSkeletalMuscleLevels(), getSkeletalMuscleProgressBarValues(sex))
            R.string.str_weight_bone -> bean.set(getValueByUnit(data.massBone), weightUnit, getBoneColors(), getBoneLevels(), getBoneProgressBarValues(sex, weight))
            R.string.str_weight_protein -> bean.set(data.massProtein, "%", getProteinColors(), getProteinLevels(), getProteinProgressBarValues(sex))
            R.string.str_bmr -> bean.set(data.bmr, "kcal", getBMRColors(), getBMRLevels(), getBMRProgressBarValues(sex, age, weight))
            R.string.str_weight_bodyAge -> bean.set(data.bodyAge, "", getBodyAgeColors(), getBodyAgeLevels(), getBodyAgeProgressBarValues(age))
            // Fat-free weight, muscle mass and fat mass have no bands: their colours, labels and
            // bars are null.
            R.string.str_weight_fatFreeWeight -> bean.set(getValueByUnit(data.fatFreeWeight), weightUnit, null, null, null)
            R.string.str_weight_muscle -> bean.set(getValueByUnit(data.massMuscle), weightUnit, null, null, null)
            else -> bean.set(getValueByUnit(data.massFat), weightUnit, null, null, null)
        }
        baseView.loadFragmentData(bean)
    }

    private fun WeightFragmentBean.set(
        value: String?, unit: String, colors: IntArray?, labels: IntArray?,
        bars: List<com.renlaren.viewlib.view.LevelProgressView.DividerProperty>?
    ) {
        // A null or empty value shows as "0".
        this.value = if (value.isNullOrEmpty()) "0" else value
        this.unit = unit
        indicateColors = colors
        indicateLables = labels
        progressBarValues = bars
    }
}
