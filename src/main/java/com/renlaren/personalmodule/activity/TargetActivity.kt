/*
 * Lets the user view and edit activity and body goals (steps, calories, distance, weight, exercise
 * time, stand time) and save them for their own account or a family member. initData asks
 * TargetPresenter for the stored goals, and the presenter answers through the TargetView callback
 * onTarget, which copies them into the shared userTarget bean, keeps a JSON snapshot and pushes
 * the values into the seek bars and rulers. While the screen is open, each control writes its
 * mapped value back into userTarget and refreshes its label. onFinish serialises the bean and
 * passes it to the presenter's save method with a flag saying whether it differs from the
 * snapshot.
 */
package com.renlaren.personalmodule.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appcontext.AppContextHolder
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.bean.UserTargetBean
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.table.User
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.TargetPresenter
import com.renlaren.personalmodule.view.TargetView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.view.NumTextView
import com.renlaren.viewlib.view.RulerWheel
import databinding.ActivityTargetBinding
import event.UserTargetChangeEvent
import json.JsonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBindings

class TargetActivity : XXBaseActivity<TargetPresenter, ActivityTargetBinding>(), TargetView {

    /**
     * JSON of the target exactly as the presenter delivered it, with weight still in kilograms;
     * onFinish compares against it to tell the presenter whether anything changed, and it stays
     * empty until onTarget first runs.
     */
    private var userTargetTag: String = ""

    /**
     * The one bean every control writes into and onFinish saves; while the screen is open its
     * weight is held in the displayed unit, so pounds on imperial accounts, and only onFinish
     * converts it back to kilograms.
     */
    private val userTarget by lazy { UserTargetBean() }

    // Ruler entries are tenths of a kilogram: 10.0 to 250.0
    private val weightMetricsValues by lazy {
        // Built on first access: 2401 entries, "100" to "2500".
        val values = ArrayList<String>()
        for (value in 100 until 2501) {
            values.add(value.toString())
        }
        values
    }

    // Ruler entries are tenths of a pound: 22.0 to 551.0
    private val weightImpValues by lazy {
        // 5291 entries, "220" to "5510", so the ruler's value 0 corresponds to 22.0 lb.
        val values = ArrayList<String>()
        for (value in 220 until 5511) {
            values.add(value.toString())
        }
        values
    }

    /**
     * Entries "5" to "300" are a tenth of the calorie goal each, so the ruler spans 50 to 3000;
     * onRefreshData selects calTarget / 10, e.g. 500 selects "50".
     */
    private val calRulerValues by lazy {
        val values = ArrayList<String>()
        for (value in 5 until 301) {
            values.add(value.toString())
        }
        values
    }

    // Ruler entries are tenths of a kilometre: 1.0 to 50.0
    private val distanceRulerValues by lazy {
        val values = ArrayList<String>()
        for (value in 10 until 501) {
            values.add(value.toString())
        }
        values
    }

    /**
     * Ruler entries are tenths of a mile, "5" to "310", i.e. 0.5 to 31.0 miles.
     */
    private val distanceImpRulerValues by lazy {
        val values = ArrayList<String>()
        for (value in 5 until 311) {
            values.add(value.toString())
        }
        values
    }

    private val exerciseRulerValues by lazy { ArrayList<String>() }

    private val standRulerValues by lazy { ArrayList<String>() }

    override fun createPresenter(): TargetPresenter {
        return TargetPresenter(this)
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    /**
     * Inflates the layout without a parent and binds it by hand. Every listed child, including
     * ones not kept in a local such as the toolbar and the start, end and unit labels, must exist;
     * otherwise the run block is left early and an exception names the missing view.
     */
    override fun getViewBind(): ActivityTargetBinding {
        val view = layoutInflater.inflate(R.layout.activity_target, null, false)
        // Each required child view is looked up in turn; id holds the current one,
        // so a missing view can be reported by its resource name
        var id = R.id.cal_ruler_view
        run {
            // return@run leaves only the run lambda, so execution falls through to the error below
            // with id still holding the view that was not found.
            val calRulerView = ViewBindings.findChildViewById(view, id) as RulerWheel? ?: return@run
            id = R.id.distance_ruler_view
            val distanceRulerView = ViewBindings.findChildViewById(view, id) as RulerWheel? ?: return@run
            id = R.id.exercise_seekbar
            val exerciseSeekbar = ViewBindings.findChildViewById(view, id) as AppCompatSeekBar? ?: return@run
            id = R.id.stand_seekbar
            val standSeekbar = ViewBindings.findChildViewById(view, id) as AppCompatSeekBar? ?: return@run
            id = R.id.step_seekbar
            val stepSeekbar = ViewBindings.findChildViewById(view, id) as AppCompatSeekBar? ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById(view, id) as Toolbar? ?: return@run
            id = ResR.id.toolbar_back_ev
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.tv_cal_target
            val tvCalTarget = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_distance_target
            val tvDistanceTarget = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_distance_target_end
            val tvDistanceTargetEnd = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_distance_target_start
            val tvDistanceTargetStart = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_distance_unit
            val tvDistanceUnit = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_exercise_end
            ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_exercise_start
            ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_exercise_target
            val tvExerciseTarget = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_exercise_unit
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_stand_end
            ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_stand_start
            ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_stand_target
            val tvStandTarget = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_stand_unit
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_step_target
            val tvStepTarget = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_weight_end
            val tvWeightEnd = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_weight_start
            val tvWeightStart = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_weight_target
            val tvWeightTarget = ViewBindings.findChildViewById(view, id) as NumTextView? ?: return@run
            id = R.id.tv_weight_unit
            val tvWeightUnit = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.weight_ruler_view
            val weightRulerView = ViewBindings.findChildViewById(view, id) as RulerWheel? ?: return@run
            // The root is cast to CoordinatorLayout, so the layout's top-level element must be
            // one.
            return ActivityTargetBinding(
                view as CoordinatorLayout,
                calRulerView, distanceRulerView, exerciseSeekbar, standSeekbar, stepSeekbar,
                tvCalTarget, tvDistanceTarget, tvDistanceTargetEnd, tvDistanceTargetStart,
                tvDistanceUnit, tvExerciseTarget, tvStandTarget, tvStepTarget, tvWeightEnd,
                tvWeightStart, tvWeightTarget, tvWeightUnit, weightRulerView
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * Any extras at all mark the screen as editing a family member, whose User comes from the
     * "USER_BEAN" parcelable; without extras the signed-in user from UserService is used.
     * Registration with the event bus happens here and is undone in onDestroy.
     */
    override fun initView() {
        if (intent.extras != null) {
            presenter.isFamilyAccount = true
            presenter.mUser = intent.extras?.getParcelable<User>("USER_BEAN")
        } else {
            presenter.isFamilyAccount = false
            presenter.mUser = UserService.getInstance().user
        }
        EventBusUtils.register(this)
        // These only install data and listeners; real values arrive later through onTarget once
        // initData has asked the presenter.
        initStepRuler()
        initCalRuler()
        initDistanceRuler()
        initWeightRuler()
        initExerciseRuler()
        initStandRuler()
    }

    override fun initData() {
        presenter.getUserTarget()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    private fun initStepRuler() {
        binding.stepSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Each seek bar step is 1000 steps, starting at 1000: progress 0 gives 1000 and
                // progress 9 gives 10000.
                userTarget.setStepTarget((progress * 1000) + 1000)
                setStepTarget()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun initCalRuler() {
        binding.calRulerView.setData(calRulerValues)
        binding.calRulerView.setSelectedValue("25")
        binding.calRulerView.setScrollingListener(object : RulerWheel.ScrollingListener<Any> {
            override fun onScrollingStarted(wheel: RulerWheel?) {}

            override fun onChanged(wheel: RulerWheel?, oldValue: Any?, newValue: Any?) {

            }

            override fun onScrollingFinished(wheel: RulerWheel?) {
                wheel?.value?.let {
                    // The formula maps value 0 to 50 and adds 10 per step, e.g. value 20 gives
                    // 250, which matches the entry list starting at "5" tens.
                    userTarget.setCalTarget((it * 10) + 50)
                    setCalTarget()
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initDistanceRuler() {
        // Unit choice is read from UserService every time, here, in the listener and in the label
        // setters, so all of them follow the same setting at each call.
        if (UserService.getInstance().isMetricUnit()) {
            binding.tvDistanceTargetStart.text = "1.0"
            binding.tvDistanceTargetEnd.text = "50.0"
            binding.distanceRulerView.setData(distanceRulerValues)
            binding.distanceRulerView.setSelectedValue("50")
        } else {
            binding.tvDistanceTargetStart.text = "0.5"
            binding.tvDistanceTargetEnd.text = "31.1"
            binding.distanceRulerView.setData(distanceImpRulerValues)
            binding.distanceRulerView.setSelectedValue("30")
        }
        binding.distanceRulerView.setScrollingListener(object : RulerWheel.ScrollingListener<Any> {
            override fun onScrollingStarted(wheel: RulerWheel?) {}

            override fun onChanged(wheel: RulerWheel?, oldValue: Any?, newValue: Any?) {

            }

            override fun onScrollingFinished(wheel: RulerWheel?) {
                wheel?.value?.let {
                    if (UserService.getInstance().isMetricUnit()) {
                        // Metric: value 0 gives 1.0 km and value 490 gives 50.0 km.
                        userTarget.setDistanceTarget(it.plus(10) / 10f)
                    } else {
                        // Imperial: the wheel is in tenths of a mile from 0.5, e.g. value 95 gives
                        // 10.0 miles, converted to kilometres so the bean always stores
                        // kilometres.
                        userTarget.setDistanceTarget(UnitUtil.mile2km(it.plus(5) / 10f))
                    }
                    setDistanceTarget()
                }
            }
        })
    }

    private fun initWeightRuler() {
        if (UserService.getInstance().isMetricUnit()) {
            binding.weightRulerView.setData(weightMetricsValues)
            binding.tvWeightUnit.text = getString(ResR.string.str_weight_unit)
            binding.tvWeightStart.text = "10"
            binding.tvWeightEnd.text = "250"
        } else {
            binding.weightRulerView.setData(weightImpValues)
            binding.tvWeightUnit.text = getString(ResR.string.str_weight_unit_lb)
            binding.tvWeightStart.text = "22"
            binding.tvWeightEnd.text = "551"
        }
        // Selects the entry "501", which is 50.1 kg on the metric list or 50.1 lb on the imperial
        // one, until onRefreshData replaces it with the loaded goal.
        binding.weightRulerView.setSelectedValue("501")
        binding.weightRulerView.setScrollingListener(object : RulerWheel.ScrollingListener<Any> {
            override fun onScrollingStarted(wheel: RulerWheel?) {}

            override fun onChanged(wheel: RulerWheel?, oldValue: Any?, newValue: Any?) {

            }

            override fun onScrollingFinished(wheel: RulerWheel?) {
                wheel?.value?.let {
                    // The offset is the first entry of the active list, so value 0 gives 10.0 kg
                    // or 22.0 lb; value 400 gives 50.0 kg on the metric ruler.
                    val cur = if (UserService.getInstance().isMetricUnit()) 100 else 220
                    userTarget.setWeightTarget((it + cur) / 10f)
                    setWeightTarget()
                }
            }
        })
    }

    private fun initExerciseRuler() {
        binding.exerciseSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Five per step starting at 30: progress 0 gives 30 and progress 6 gives 60.
                userTarget.setExerciseTimeTarget((progress * 5) + 30)
                setExerciseTarget()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun initStandRuler() {
        binding.standSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0 maps to 1, so the stand goal is at least 1 when set from the bar.
                userTarget.setStandTimeTarget(progress + 1)
                setStandTarget()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * Pushes the bean back into the controls, each followed by its label setter. Setting a seek
     * bar's progress fires onProgressChanged when the value changes, which writes the bar's mapped
     * value back into userTarget.
     */
    private fun onRefreshData() {
        // Integer division inverts the step mapping: 8000 gives progress 7, and 7500 also gives 7,
        // which maps back to 8000.
        binding.stepSeekbar.progress = (userTarget.getStepTarget() - 1000) / 1000
        setStepTarget()
        // The bean holds weight in the displayed unit, so ×10 gives the ruler entry directly: 65.5
        // selects "655".
        binding.weightRulerView.setSelectedValue((userTarget.getWeightTarget() * 10).toInt().toString())
        setWeightTarget()
        binding.calRulerView.setSelectedValue((userTarget.getCalTarget() / 10).toString())
        setCalTarget()
        val distance = if (UserService.getInstance().isMetricUnit()) {
            userTarget.getDistanceTarget()
        } else {
            // Kilometres are shown in miles rounded half up to one decimal so ×10 lands on a whole
            // ruler entry, e.g. 10.0 km ≈ 6.2 miles selects "62".
            JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(userTarget.getDistanceTarget()), 1)
        }
        binding.distanceRulerView.setSelectedValue((distance * 10).toInt().toString())
        setDistanceTarget()
        binding.exerciseSeekbar.progress = (userTarget.getExerciseTimeTarget() - 30) / 5
        setExerciseTarget()
        binding.standSeekbar.progress = userTarget.getStandTimeTarget() - 1
        setStandTarget()
    }

    private fun setStepTarget() {
        // Goes through the string formatter rather than a plain toString; the calorie label does
        // the same.
        binding.tvStepTarget.text = JsonMessageCodec.formatNumber(userTarget.getStepTarget().toString())
    }

    private fun setCalTarget() {
        binding.tvCalTarget.text = JsonMessageCodec.formatNumber(userTarget.getCalTarget().toString())
    }

    private fun setWeightTarget() {
        binding.tvWeightTarget.text = userTarget.getWeightTarget().toString()
    }

    private fun setDistanceTarget() {
        if (UserService.getInstance().isMetricUnit()) {
            binding.tvDistanceTarget.text = userTarget.getDistanceTarget().toString()
            binding.tvDistanceUnit.setText(ResR.string.str_km_unit)
        } else {
            // The label rounds the mile value down to two decimals, whereas onRefreshData rounds
            // it half up to one decimal for the ruler, so label and ruler position can differ
            // slightly.
            binding.tvDistanceTarget.text =
                JsonMessageCodec.roundDown(UnitUtil.km2mile(userTarget.getDistanceTarget()), 2).toString()
            binding.tvDistanceUnit.setText(ResR.string.str_mile_unit)
        }
    }

    private fun setExerciseTarget() {
        binding.tvExerciseTarget.text = userTarget.getExerciseTimeTarget().toString()
    }

    private fun setStandTarget() {
        binding.tvStandTarget.text = userTarget.getStandTimeTarget().toString()
    }

    /**
     * Runs before super.onFinish so the save request is issued while the presenter is still
     * attached.
     */
    override fun onFinish() {
        // Pounds go back to kilograms rounded to two decimals, so the saved weight and the
        // snapshot are both in kilograms before they are compared.
        val mWeightTarget = if (UserService.getInstance().isMetricUnit()) {
            userTarget.getWeightTarget()
        } else {
            JsonMessageCodec.roundHalfUp(UnitUtil.getPound2Kg(userTarget.getWeightTarget()), 2)
        }
        userTarget.setWeightTarget(mWeightTarget)
        // The changed flag is a plain string comparison of this JSON with userTargetTag, so any
        // field difference, including from unit rounding, counts as a change.
        val temp = JsonUtils.toJson(userTarget)
        LogUtils.log(LogUtils.level, "TargetPresenter", "target:onFinish$temp")
        // Which save path is used follows the account type fixed in initView.
        if (presenter.isFamilyAccount) {
            presenter.saveFamilyUserTarget(userTarget, userTargetTag != temp)
        } else {
            presenter.saveUserTarget(userTarget, userTargetTag != temp)
        }
        super.onFinish()
    }

    /**
     * Copies field by field into the existing bean instead of replacing it, because the listeners
     * installed in initView hold on to userTarget. The snapshot is taken from the incoming bean,
     * so it keeps the weight in kilograms, while the bean gets pounds rounded to one decimal on
     * imperial accounts.
     */
    override fun onTarget(targetBean: UserTargetBean) {
        userTarget.setStepTarget(targetBean.getStepTarget())
        userTarget.setCalTarget(targetBean.getCalTarget())
        userTarget.setDistanceTarget(targetBean.getDistanceTarget())
        userTarget.setExerciseTimeTarget(targetBean.getExerciseTimeTarget())
        userTarget.setStandTimeTarget(targetBean.getStandTimeTarget())
        userTarget.setRemind(targetBean.isRemind())
        val weightTarget = if (UserService.getInstance().isMetricUnit()) {
            targetBean.getWeightTarget()
        } else {
            JsonMessageCodec.roundHalfUp(UnitUtil.getKg2Pound(targetBean.getWeightTarget()), 1)
        }
        userTarget.setWeightTarget(weightTarget)
        userTargetTag = JsonUtils.toJson(targetBean)
        onRefreshData()
    }

    /**
     * Runs on the main thread and reloads from the presenter; the answer comes back through
     * onTarget and overwrites any unsaved edits held in userTarget.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserTargetChange(userTargetChange: UserTargetChangeEvent) {
        presenter.getUserTarget()
    }
}
