/*
 * Shows a three-second countdown before a run, with the sport-type icon and the user's stored
 * target, then opens the running screen. initData reads the sport type from the intent extras and
 * fills the icon and the target text from the setting the presenter loads. initView arms the start
 * button and starts the timer. Either the timer finishing or a tap on the start text calls run(),
 * which cancels the timer, launches SportRunningActivity with the same type and finishes this
 * screen. The timer is also cancelled in onDestroy, so it stops when the screen goes away by
 * another route.
 */
package com.renlaren.homemodule.home.sport.ready

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import bindings.ActivitySportRunReadyBinding

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.sport.SportTypeManager
import com.renlaren.homemodule.home.sport.run.SportRunningActivity
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.view.CirclePercentView

import appcontext.AppContextHolder

import androidx.viewbinding.ViewBindings

/**
 * @function 跑步运动准备Activity
 */
class SportRunReadyActivity : XXBaseActivity<SportRunReadyPresenter, ActivitySportRunReadyBinding>(), SportRunReadyView, View.OnClickListener {

    /**
     * Read once, on first use; it chooses kilometres over miles when a distance target is shown.
     */
    private val isKm: Boolean by lazy { AppContextHolder.getInstance().isMetricUnit }

    /**
     * Stays 0 when the intent carries no sport type extra.
     */
    private var mSportType = 0       //跑步类型

    /**
     * Created lazily, so it is first built when initView starts it. It counts 3000 ms with a tick
     * every 30 ms, about 100 ticks in all.
     */
    private val countDownTimer: CountDownTimer by lazy {
        object : CountDownTimer(3000, 30) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed time divided by 30 gives the progress percentage: with 1500 ms left,
                // (3000 - 1500) / 30 = 50.
                binding.circleProgress.setPercentageNoAnimator(
                    ((3000 - millisUntilFinished) / 30).toInt()
                )
                // The digit changes to 2 once a second has passed and to 1 once two seconds have
                // passed. Before that, the text is left as it was.
                if (millisUntilFinished < 1000) {
                    binding.tvNumber.text = "1"
                } else if (millisUntilFinished < 2000) {
                    binding.tvNumber.text = "2"
                }
            }

            override fun onFinish() {
                // Finishing the countdown starts the run in the same way as tapping start.
                run()
            }
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun isFullScreen(): Boolean = true

    override fun isDarkFont(): Boolean = false

    override fun isNavigationBarDarkIcon(): Boolean = false

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun createPresenter(): SportRunReadyPresenter = SportRunReadyPresenter(this)

    override fun getViewBind(): ActivitySportRunReadyBinding {
        // Inflated without a parent. The root must be a LinearLayout, because it is cast to one
        // below.
        val view = layoutInflater.inflate(R.layout.activity_sport_run_ready, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.circle_progress
        // Each required child is looked up in turn. The first one missing leaves its id in id and
        // falls through to the exception below.
        val circleProgress = ViewBindings.findChildViewById(view, id) as CirclePercentView?
        if (circleProgress != null) {
            id = R.id.iv_sport
            val ivSport = ViewBindings.findChildViewById(view, id) as ImageView?
            if (ivSport != null) {
                id = R.id.tv_number
                val tvNumber = ViewBindings.findChildViewById(view, id) as TextView?
                if (tvNumber != null) {
                    id = R.id.tv_start
                    val tvStart = ViewBindings.findChildViewById(view, id) as TextView?
                    if (tvStart != null) {
                        id = R.id.tv_target
                        val tvTarget = ViewBindings.findChildViewById(view, id) as TextView?
                        if (tvTarget != null) {
                            return ActivitySportRunReadyBinding(
                                view as LinearLayout,
                                circleProgress,
                                ivSport,
                                tvNumber,
                                tvStart,
                                tvTarget
                            )
                        }
                    }
                }
            }
        }
        // For example, if tv_number is missing, id still holds R.id.tv_number, and its resource
        // name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        intent.extras?.apply {
            // Keeps the current value, 0, when the key is absent.
            mSportType = getInt(SPORT_TYPE, mSportType)
        }
        //设置运动类型图标
        binding.ivSport.setImageResource(
            SportTypeManager.instance.getSportDetailIcon(
                mSportType
            )
        )

        // Needs binding ready, since it writes the target text into tvTarget.
        this.initTarget()
    }

    override fun initView() {

        binding.tvStart.setOnClickListener(this)
        countDownTimer.start()

    }

    /**
     * 跑步目标
     */
    private fun initTarget() {

        // A time target takes priority over calories, and calories over distance. Only the first
        // non-zero one is shown.
        val sportTarget = presenter.getSportTarget()
        // Stays empty when no target is enabled or all three values are 0, which blanks the target
        // text.
        var targetStr = ""
        if (sportTarget.isSportTarget) {
            if (sportTarget.time != 0) {
                // Time is split as minutes: 95 gives 1 hour and 35 min. 120 gives only the hour
                // part, because min is 0 and adds an empty string.
                val hour = sportTarget.time / 60
                val min = sportTarget.time % 60
                val builder = if (hour > 0) {
                    StringBuilder().append(hour).append(getString(string.str_hour_unit))
                        .append(
                            if (min > 0) {
                                StringBuilder().append(min).append(getString(string.str_min_unit)).toString()
                            } else {
                                ""
                            }
                        )
                } else {
                    // Under an hour, only minutes are shown, for example 45 plus the minute unit.
                    StringBuilder().append(min).append(getString(string.str_min_unit))
                }
                targetStr = builder.toString()
            } else if (sportTarget.calorie != 0) {
                targetStr =
                    sportTarget.calorie.toString() + getString(string.str_cal_unit)
            } else if (sportTarget.distance != 0) {
                // Distance is divided by 1000 and rounded half-up to two decimals, so 5234 gives
                // 5.23.
                val target = sportTarget.distance / 1000f
                val roundTarget = JsonMessageCodec.roundHalfUp(target, 2)
                if (isKm) {
                    targetStr = roundTarget.toString() + getString(string.str_km_unit)
                } else {
                    // For non-metric units, the already rounded kilometre value is converted to
                    // miles and rounded again to two decimals.
                    val roundTarget2 =
                        JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(roundTarget), 2)
                    targetStr = roundTarget2.toString() + getString(string.str_mile_unit)
                }
            }
        }
        binding.tvTarget.text = targetStr
    }

    /**
     * 开跑
     */
    private fun run() {
        // Cancelled first, so a tap on start while the timer still runs does not lead to run()
        // being called again by onFinish.
        countDownTimer.cancel()
        SportRunningActivity.startActivity(attachContext(), mSportType)
        // Removes the ready screen from the task after the running screen is launched.
        finish()
    }

    override fun onClick(v: View?) {
        // Only tv_start is given this listener, in initView.
        when (v?.id) {
            R.id.tv_start -> {
                run()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks when the screen is destroyed without going through run(), for example on
        // back.
        countDownTimer.cancel()
    }

    companion object {

        private const val SPORT_TYPE = "sport_type"

        //跑步准备页面
        @JvmStatic
        fun startActivity(context: Context, sportType: Int) {
            // The sport type travels in the extras under SPORT_TYPE and is read back in initData.
            val intent = Intent(context, SportRunReadyActivity::class.java).apply {
                putExtras(bundleOf(SPORT_TYPE to sportType))
                // If this screen already exists in the task, the activities above it are cleared
                // instead of stacking a new copy on top.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }

    }
}
