/*
 * Shows one recorded workout: the timestamp and sport type arrive as intent extras, initData sets
 * up the header and a two-column card grid and asks the presenter to load the record, and
 * loadDetail then fills in the goal header, the statistic cards, the GPS map and a heart-rate
 * fragment. Cards are SportDetailItemBean entries appended to mSportCardDatas, the same list the
 * adapter renders, so the call order of the card builders is the on-screen order. The map is
 * created in initMap, fed points in refreshMap, and drawn one second later through the handler.
 * refreshHrCard later patches heart-rate cards in place.
 */
package com.renlaren.homemodule.home.sport.detail

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.ByteConversions
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.bean.LatLngBean
import com.renlaren.baseframe.bean.SportSetting
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.databaselib.bean.SportGpsDataItem
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.R.id
import com.renlaren.homemodule.R.layout
import com.renlaren.homemodule.home.helper.isSwimSport
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.map.BaseMap
import com.renlaren.homemodule.home.map.GoogleMap
import com.renlaren.homemodule.home.map.OnMapLoadedListener
import com.renlaren.homemodule.home.sport.SportTypeManager
import com.renlaren.homemodule.home.sport.hr.RateFragment
import com.renlaren.homemodule.home.sport.newdetail.SportDetailCardAdapter
import com.renlaren.homemodule.home.sport.newdetail.SportDetailItemBean
import com.renlaren.reslib.R
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.view.CirclePercentView
import com.renlaren.viewlib.view.GridSpacingItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback
import json.JsonUtils
import app.bluetooth.SdkHelper
import viewbinding.ActivitySportDetailBinding
import androidx.viewbinding.ViewBindings
import java.util.Calendar
import kotlin.jvm.JvmStatic
import kotlin.math.min

/**
 * Implements SportDetailView for the presenter's callbacks and HandlerCallback for the handler;
 * onMessage ignores every message, so the handler only matters for the runnables posted to it.
 */
class SportDetailActivity : XXBaseActivity<SportDetailPresenter, ActivitySportDetailBinding>(), SportDetailView,
    HandlerCallback {

    /**
     * Both launchers build the same intent; with FLAG_ACTIVITY_CLEAR_TOP, if this screen is
     * already in the task, the activities above that instance are closed instead of another copy
     * being stacked on top.
     */
    companion object {
        @JvmStatic
        fun startActivity(context: Context, sportTimestamp: String, sportType: Int) {
            val intent = Intent(context, SportDetailActivity::class.java).apply {
                putExtras(
                    bundleOf(SPORT_TIMESTAMP to sportTimestamp, SPORT_TYPE to sportType)
                )
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, sportTimestamp: String, sportType: Int, userId: String) {
            val intent = Intent(context, SportDetailActivity::class.java).apply {
                putExtras(
                    bundleOf(SPORT_TIMESTAMP to sportTimestamp, SPORT_TYPE to sportType, USER_ID to userId)
                )
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }

        /**
         * Extra keys shared by the launchers and initData; both sides must use the same strings.
         */
        private const val SPORT_TIMESTAMP = "sport_timestamp"
        private const val USER_ID = "user_id"
        private const val SPORT_TYPE = "sport_type"

        const val TAG = "SportDetailActivity"
    }

    /**
     * Created in initData; refreshHrCard calls notifyDataSetChanged on it, so that method must not
     * run before initData.
     */
    private lateinit var mAdapter: SportDetailCardAdapter

    /**
     * Sport type from the intent; it picks the header icon, the title and the swim check, while
     * card selection inside refreshDetailCard switches on the record's own sport_type.
     */
    var mSportType = 0
    /**
     * Kept as a String because it is passed to the presenter unchanged; "0" is used when the extra
     * is absent.
     */
    private var mSportTimestamp = "0"
    var mapModel: BaseMap<*, *>? = null
    /**
     * Reused buffer of map points; refreshMap clears and refills it before assigning it to
     * mapModel.
     */
    private val mLatLngBeanList = mutableListOf<LatLngBean>()

    /**
     * 当前用户选择里程单位是否为KM
     */
    private val isKm: Boolean by lazy {
        // Read once on first use, so a unit change made while the screen is open only shows after
        // the activity is recreated.
        AppContextHolder.getInstance().isMetricUnit
    }

    private val weakHandler: MessageHandler<SportDetailActivity> by lazy {
        // Used only to post mapDrawableRunnable with a delay, since onMessage does nothing with
        // messages.
        MessageHandler(this)
    }

    /**
     * Holds the record's goals in minutes, kilocalories and metres, going by how initTarget uses
     * them; initTarget must fill it before refreshDetailCard, because refreshHasTargetCard
     * branches on its calorie and distance fields.
     */
    private val mSportSetting = SportSetting()
    /**
     * Backing list of the card grid, shared with mAdapter; nothing in this class clears it, so
     * each loadDetail call appends another set of cards.
     */
    private val mSportCardDatas = mutableListOf<SportDetailItemBean>()
    /**
     * Built once so that removeCallbacks in refreshMap cancels the same instance before it is
     * posted again.
     */
    private val mapDrawableRunnable = Runnable { runMapDrawable(this) }

    override fun getStatusBarColorColor(): Int = ResourceUtil.getColor(
        resources, R.color.color_ffffff, null
    )

    /**
     * Appends one card; its grid position follows the order of these calls, and des is the label
     * string resource that refreshHrCard later matches on.
     */
    private fun createSportItemBean(title: String, icon: Int, des: Int, unit: Int) {
        mSportCardDatas.add(SportDetailItemBean(title, icon, des, unit))
    }

    override fun initData() {
        // A missing extras bundle leaves the field defaults; getString and getInt with defaults
        // also cover a missing key.
        intent.extras?.run {
            mSportTimestamp = getString(SPORT_TIMESTAMP, "0")
            mSportType = getInt(SPORT_TYPE, 0)
            // The user id is set before loadSportData below, so the presenter has it when it loads
            // the record.
            getString(USER_ID, "")?.let { presenter.setCurrentUserId(it) }
        }
        binding.ivSport.setImageResource(SportTypeManager.instance.getSportDetailIcon(mSportType))
        binding.titleLayout.setTitle(SportTypeManager.instance.getSportName(mSportType))

        // The adapter wraps the card list while it is still empty; cards appear once loadDetail
        // appends to it.
        mAdapter = SportDetailCardAdapter(mSportCardDatas)
        binding.recyclerView.run {
            // Two columns: cards are laid out in pairs, left to right, in append order.
            layoutManager = GridLayoutManager(attachContext(), 2)
            addItemDecoration(
                GridSpacingItemDecoration(
                    SdkHelper.dpToPx(attachContext(), 14f)
                ).apply {
                    verticalSpacing = 0
                }
            )
            adapter = mAdapter
        }

        // Runs last, after the adapter exists, because the loaded record is rendered into the card
        // list through loadDetail.
        presenter.loadSportData(mSportTimestamp)
    }

    override fun initView() {
        // refreshMap dereferences mapModel with !!, so the map must be created before a record
        // with GPS points arrives.
        initMap()
    }

    override fun loadDetail(sportData: SportData) {
        // Order matters: initTarget fills mSportSetting, which refreshDetailCard reads to choose
        // the card layout for manual records.
        initTarget(sportData)
        refreshDetailCard(sportData)
        refreshMap(sportData)

        // 心率折线图
        val fragment = RateFragment.newInstance(sportData)
        // The heart-rate chart goes into fl_rate; refreshDetailCard, called just before, hides
        // that container for swim sports. Each call adds a new fragment instance.
        supportFragmentManager.beginTransaction().add(id.fl_rate, fragment).commit()
    }

    override fun attachContext(): Context = this
    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun onMessage(message: Message) = Unit

    private fun initMap() {
        // The container view returned by ByteConversions.newMapContainer is passed to
        // GoogleMap.initMapView together with the nested scroll view the map sits in.
        val mapView = ByteConversions.newMapContainer(this)
        mapModel = GoogleMap().also { it.initMapView(mapView, this, binding.nestedScrollView) }

        // Assigning layoutParams back, not only mutating them, makes the view request a new layout
        // with the qb_px_230 height.
        binding.mapLayout.layoutParams = binding.mapLayout.layoutParams.also {
            it.height = resources.getDimensionPixelOffset(R.dimen.qb_px_230)
        }
    }

    /**
     * Chooses one goal in priority order time, calorie, distance, and shows either a progress ring
     * with the achieved value or, when no goal is set, the total duration.
     */
    private fun initTarget(mSportData: SportData) {
        mSportSetting.apply {
            // A null target falls back to 0, which means no goal; each value is turned into an Int
            // through its string form.
            time = (mSportData.durationTarget ?: 0).toString().toInt()
            calorie = (mSportData.calTarget ?: 0).toString().toInt()
            distance = (mSportData.distanceTarget ?: 0).toString().toInt()
        }

        val targetValue: Float
        val modeTargetVal: String
        var targetUnitDes: String
        when {
            mSportSetting.time != 0 -> {
                // Goal time is in minutes: 90 gives hour 1 and min 30, so the label is 1 plus the
                // hour unit followed by 30 plus the minute unit; a whole-hour goal such as 120
                // drops the minute part.
                val hour = mSportSetting.time / 60
                val min = mSportSetting.time % 60
                targetUnitDes = when {
                    hour > 0 -> {
                        val first = StringBuilder().append(hour).append(getString(R.string.str_hour_unit))
                        val second = if (min > 0) StringBuilder().append(min)
                            .append(getString(R.string.str_min_unit)).toString() else ""

                        first.append(second).toString()
                    }
                    else -> {
                        StringBuilder().append(min).append(getString(R.string.str_min_unit)).toString()
                    }
                }

                modeTargetVal = DateUtils.computeTimeHMS(mSportData.total_duration)
                // total_duration is in seconds, so the goal is scaled by 60: 2700 s against a
                // 90-minute goal is 100 × 2700 / 5400 = 50 percent.
                targetValue = 100f * mSportData.total_duration / (mSportSetting.time * 60)
            }

            mSportSetting.calorie != 0 -> {
                // 千卡。
                modeTargetVal = mSportData.totalCaloriesKcal.toString()
                // Both sides are kilocalories: 150 burned against a 300 goal gives 50 percent.
                targetValue = 100f * mSportData.totalCaloriesKcal / mSportSetting.calorie
                targetUnitDes = (mSportSetting.calorie.toString() + getString(R.string.str_cal_unit))
            }

            else -> {
                // total_distance is in metres; 5230 becomes 5.23 km after rounding half up to two
                // places.
                val distance = JsonMessageCodec.roundHalfUp(mSportData.total_distance / 1000f, 2)

                targetValue = if (mSportSetting.distance != 0) {
                    // A 10000 m goal is 10 km, so 5.23 km gives 52.3, shown as 52 percent after
                    // toInt below.
                    100f * distance / (mSportSetting.distance / 1000f)
                } else 0f
                // An empty label marks the no-goal case checked below; with a goal, imperial users
                // see it converted to miles and rounded down to two places.
                targetUnitDes = if (mSportSetting.distance != 0) {
                    val modeTarget = JsonMessageCodec.roundHalfUp(mSportSetting.distance / 1000f, 2)

                    (if (isKm) "$modeTarget${getString(R.string.str_km_unit)}" else "${
                        JsonMessageCodec.roundDown(
                            UnitUtil.km2mile(modeTarget), 2
                        )
                    }${getString(R.string.str_mile_unit)}")
                } else ""
                // The achieved distance is rounded half up in km, then rounded down again after
                // conversion to miles.
                modeTargetVal = if (isKm) (distance.toString()) else (JsonMessageCodec.roundDown(
                    UnitUtil.km2mile(distance), 2
                )).toString()
            }
        }

        // Only the distance branch can leave the label empty, so a record with no goal of any kind
        // shows its total duration without a ring; the label set here replaces the km unit text
        // that refreshNoTargetView writes.
        if (targetUnitDes.isEmpty()) {
            targetUnitDes = getString(R.string.str_sport_target_time)
            refreshNoTargetView(DateUtils.computeTimeHMS(mSportData.total_duration))
        } else {
            // The percent is capped at 100, so beating the goal (6000 s against 5400 s gives 111)
            // still shows a full ring while the value text keeps the real figure.
            refreshTargetView(modeTargetVal, min(100, targetValue.toInt()))
        }
        binding.tvTarget.text = targetUnitDes
    }

    /**
     * Runs one second after refreshMap; gestures are enabled whatever the load result, but the
     * route is drawn only when checkMapLoaded reports success.
     */
    private fun runMapDrawable(activity: SportDetailActivity) {
        val mapoLoadedListener = object : OnMapLoadedListener {
            override fun onMapLoad(isLoad: Boolean) {
                printAndSave(TAG, "地图加载结果：$isLoad")
                activity.mapModel?.setGesturesEnabled(true)
                if (isLoad) {
                    activity.mapModel?.drawAll(1, activity.mSportType, null)
                }
            }
        }
        // With no map model this simply returns.
        activity.mapModel?.checkMapLoaded(mapoLoadedListener) ?: return
    }

    /**
     * @param mSportData SportData
     */
    private fun refreshDetailCard(mSportData: SportData) {
        // The record timestamp is in seconds and is converted to milliseconds; the end is the
        // start plus the duration, e.g. a 2700 s workout ends 2 700 000 ms later.
        val startTimeMills = (mSportData.timestamp ?: 0).toString().toLong().run { this * 1000 }
        val endTimeMills = startTimeMills + mSportData.total_duration * 1000
        val startCalendar = Calendar.getInstance().apply {
            timeInMillis = startTimeMills
        }

        // Each end is formatted as month/day plus hour and minute through getCurrentTimeFormat,
        // and the two ends are joined with a hyphen below.
        val firstTimeDate = DateUtils.run {
            format(startTimeMills, "MM/dd ") + getCurrentTimeFormat(
                attachContext(), startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE)
            )
        }

        val endCalendar = Calendar.getInstance().apply {
            timeInMillis = endTimeMills
        }

        val secondTimeDate = DateUtils.run {
            format(endTimeMills, "MM/dd ") + getCurrentTimeFormat(
                attachContext(), endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE)
            )
        }

        binding.tvTime.text = "$firstTimeDate-$secondTimeDate"

        val mCal = mSportData.totalCaloriesKcal.toString()
        // Records not from a device take the goal-driven layout in refreshHasTargetCard; device
        // records get a calorie card followed by sport-specific cards.
        val isManual = !mSportData.is_from_device
        val mDuration: String = DateUtils.computeTimeHMS(mSportData.total_duration)
        // Distance is rounded down to two places in km, or converted to miles first for imperial
        // users.
        val mDistance = if (isKm) {
            // km
            JsonMessageCodec.roundDown(
                mSportData.total_distance / 1000f, 2
            )
        } else {
            // mile
            JsonMessageCodec.roundDown(
                UnitUtil.km2mile(mSportData.total_distance / 1000f), 2
            )
        }
        val mDistanceUnit = if (isKm) R.string.str_km_unit else R.string.str_mile_unit
        // Pace text from avg_pace comes from paceTimeMS for metric users and pace2mile for
        // imperial ones.
        val mSpeed = if (isKm) {
            UnitUtil.paceTimeMS(mSportData.avg_pace)
        } else {
            UnitUtil.pace2mile(mSportData.avg_pace)
        }

        if (isManual) {
            refreshHasTargetCard(
                true,
                mSportData.total_steps,
                mSportData.total_duration,
                mDistance.toString(),
                mDistanceUnit,
                mCal,
                mDuration,
                mSpeed
            )
        } else {
            createSportItemBean(
                mCal, R.mipmap.ic_sport_detail_cal, R.string.str_cal, R.string.str_cal_unit
            )

            when {
                // The swim check uses mSportType from the intent, while the branch below switches
                // on the record's sport_type.
                isSwimSport(mSportType) -> {
                    binding.flRate.visibility = View.GONE
                    swimTypeCard(mDistance.toString(), mDistanceUnit, mSpeed, mSportData)
                }
                else -> {
                    binding.flRate.visibility = View.VISIBLE
                    when (mSportData.sport_type) {
                        2, 3, 4, 22 -> {
                            // Cadence is steps per minute and needs at least one whole minute:
                            // 3000 steps over 1200 s is 3000 / 20 = 150; under 60 s it is "0",
                            // which makes specialTypeCard leave out the cadence card.
                            val mStepAvg: String =
                                if ((mSportData.total_duration / 60) > 0) JsonMessageCodec.roundDownToInt(
                                    mSportData.total_steps / (mSportData.total_duration / 60f)
                                ).toString() else "0"
                            specialTypeCard(
                                mDistance.toString(),
                                mDistanceUnit,
                                mSpeed,
                                mSportData.total_steps.toString(),
                                mStepAvg,
                                mSportData
                            )
                        }
                        5 -> {
                            // Type 5 passes its distance and pace, but specialTypeCard shows "--"
                            // for both in that case; cadence is passed as "--", so its card still
                            // appears with a placeholder.
                            specialTypeCard(
                                mDistance.toString(),
                                mDistanceUnit,
                                mSpeed,
                                mSportData.total_steps.toString(),
                                "--",
                                mSportData
                            )
                        }
                        else -> {
                            // Other types get placeholders for distance, pace, steps and cadence;
                            // specialTypeCard still adds the heart-rate cards from the record.
                            specialTypeCard("--", mDistanceUnit, "--", "--", "--", mSportData)
                        }
                    }
                }
            }
        }
    }

    /**
     * @param isApp whether the data was recorded by the app rather than a device
     */
    private fun refreshHasTargetCard(
        isApp: Boolean, step: Long, totalDuration: Long,
        distance: String, distanceUnit: Int, cal: String, duration: String, speed: String
    ) {
        // Picks the card set by goal, calorie before distance: a calorie goal shows time, distance
        // and pace, a distance goal shows time, calories and pace, and otherwise calories,
        // distance and average pace with the distance unit appear; each set ends with two
        // placeholder heart-rate cards.
        when {
            mSportSetting.calorie != 0 -> {
                createSportItemBean(
                    duration,
                    R.mipmap.ic_sport_detail_duration,
                    R.string.str_sport_target_time,
                    0
                )
                createSportItemBean(
                    distance,
                    R.mipmap.ic_sport_detail_distance,
                    R.string.str_sport_target_distance,
                    distanceUnit
                )
                createSportItemBean(
                    speed, R.mipmap.ic_sport_detail_speed, R.string.str_pace, 0
                )
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_heartrate, R.string.str_avg_hr, R.string.str_hr_unit
                )
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_heartrate, R.string.str_highest_hr, R.string.str_hr_unit
                )
            }
            mSportSetting.distance != 0 -> {
                createSportItemBean(
                    duration,
                    R.mipmap.ic_sport_detail_duration,
                    R.string.str_sport_target_time,
                    0
                )
                createSportItemBean(
                    cal,
                    R.mipmap.ic_sport_detail_cal,
                    R.string.str_cal,
                    R.string.str_cal_unit
                )
                createSportItemBean(
                    speed, R.mipmap.ic_sport_detail_speed, R.string.str_pace, 0
                )
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_heartrate, R.string.str_avg_hr, R.string.str_hr_unit
                )
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_heartrate, R.string.str_highest_hr, R.string.str_hr_unit
                )
            }
            else -> {
                createSportItemBean(
                    cal,
                    R.mipmap.ic_sport_detail_cal,
                    R.string.str_cal,
                    R.string.str_cal_unit
                )
                createSportItemBean(
                    distance,
                    R.mipmap.ic_sport_detail_distance,
                    R.string.str_sport_target_distance,
                    distanceUnit
                )
                createSportItemBean(
                    speed, R.mipmap.ic_sport_detail_speed, R.string.str_pace_avg, distanceUnit
                )
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_heartrate, R.string.str_avg_hr, R.string.str_hr_unit
                )
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_heartrate, R.string.str_highest_hr, R.string.str_hr_unit
                )
            }
        }

        // Step and cadence cards are added only when isApp is false; cadence follows the same
        // steps-per-minute rule and one-minute guard as refreshDetailCard, with "--" when steps
        // are zero or the duration is under a minute.
        if (!isApp) {
            if (step != 0L && (totalDuration / 60) > 0) {
                createSportItemBean(
                    step.toString(), R.mipmap.ic_sport_detail_steps, R.string.str_step, R.string.str_step_unit
                )
                createSportItemBean(
                    JsonMessageCodec.roundDownToInt(step / (totalDuration / 60f)).toString(),
                    R.mipmap.ic_sport_detail_step_frequency,
                    R.string.str_step_frequency_avg,
                    R.string.str_avg_step_frequency_unit
                )
            } else {
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_steps, R.string.str_step, R.string.str_step_unit
                )
                createSportItemBean(
                    "--",
                    R.mipmap.ic_sport_detail_step_frequency,
                    R.string.str_step_frequency_avg,
                    R.string.str_avg_step_frequency_unit
                )
            }
        }
    }

    /**
     * @param mSportData SportData
     */
    private fun refreshMap(mSportData: SportData) {
        // A record without GPS, or with no stored points, hides the map and skips drawing
        // entirely.
        if (mSportData.is_gps.not() || mSportData.gps_items.isNullOrEmpty()) {
            binding.mapLayout.visibility = View.GONE
            return
        }

        binding.mapLayout.visibility = View.VISIBLE
        mLatLngBeanList.clear()
        // gps_items holds a JSON array of SportGpsDataItem that is parsed in one step.
        val listGlobalLocationModel =
            JsonUtils.fromJson(Array<SportGpsDataItem>::class.java, mSportData.gps_items)

        listGlobalLocationModel.forEach {
            val latLngBean = LatLngBean().apply {
                latitude = it.latitude.toDouble()
                longitude = it.longitude.toDouble()
                // The point index is treated as seconds: index 30 becomes 30000 ms.
                currentTimeMillis = it.index * 1000L
            }
            mLatLngBeanList.add(latLngBean)
        }

        // mapModel must already have been created by initMap; the finished flag is reset and the
        // points assigned before the view is centred.
        mapModel!!.mIsFinish = false
        mapModel!!.latLngBeanList = mLatLngBeanList
        mapModel!!.ajustMapViewCenter()
        // Removing first keeps at most one pending draw if this runs again within the second.
        weakHandler.removeCallbacks(mapDrawableRunnable)
        weakHandler.postDelayed(mapDrawableRunnable, 1000)
    }

    /**
     * No-goal look: ring hidden, bg_001ca5 background on noTargetLayout, and icon and text tinted
     * color_ffffff.
     */
    private fun refreshNoTargetView(value: String) {
        binding.circlePercent.visibility = View.GONE
        val backgroundRes =
            ResourceUtil.getDrawable(attachContext(), R.drawable.bg_001ca5)
        binding.noTargetLayout.background = backgroundRes

        val drawable = ResourceUtil.getDrawable(
            attachContext(), SportTypeManager.instance.getSportDetailIcon(mSportType)
        )
        val tintDrawable: Drawable = ResourceUtil.getTintDrawable(
            drawable, ResourceUtil.getColor(resources, R.color.color_ffffff, null)
        )
        binding.ivSport.setImageDrawable(tintDrawable)

        val textColor = ResourceUtil.getColor(resources, R.color.color_ffffff, null)
        binding.tvNumber.run {
            setTextColor(textColor)
        }
        binding.tvTarget.setTextColor(textColor)

        // initTarget overwrites this label right after this method returns.
        binding.tvTarget.text = getString(R.string.str_km_unit)
        binding.tvNumber.text = value
    }

    /**
     * Goal look, with the colours swapped from refreshNoTargetView: ring visible, background
     * cleared, and icon and text tinted color_001ca5.
     */
    private fun refreshTargetView(value: String, percent: Int) {
        binding.circlePercent.visibility = View.VISIBLE

        binding.noTargetLayout.background = null

        val drawable = ResourceUtil.getDrawable(
            attachContext(), SportTypeManager.instance.getSportDetailIcon(mSportType)
        )
        val tintDrawable: Drawable = ResourceUtil.getTintDrawable(
            drawable, ResourceUtil.getColor(resources, R.color.color_001ca5, null)
        )
        binding.ivSport.setImageDrawable(tintDrawable)

        binding.ivSport.setImageDrawable(tintDrawable)

        val textColor = ResourceUtil.getColor(resources, R.color.color_001ca5, null)
        binding.tvNumber.run {
            setTextColor(textColor)
        }
        binding.tvTarget.setTextColor(textColor)

        binding.tvNumber.text = value
        // Sets the ring to the already capped percent without animation.
        binding.circlePercent.setPercentageNoAnimator(percent)
    }

    private fun specialTypeCard(
        distance: String, distanceUnit: Int, speed: String,
        steps: String, stepFrequency: String, sportData: SportData
    ) {
        // Distance, pace and steps cards by sport type: 2, 3, 4 and 22 show the values passed in,
        // 5 shows placeholders for distance and pace but real steps, and other types show
        // placeholders for all three.
        when (sportData.sport_type) {
            2, 3, 4 -> {
                createSportItemBean(
                    distance,
                    R.mipmap.ic_sport_detail_distance,
                    R.string.str_sport_target_distance,
                    distanceUnit
                )

                createSportItemBean(
                    speed, R.mipmap.ic_sport_detail_speed, R.string.str_pace_avg, 0
                )

                createSportItemBean(
                    steps, R.mipmap.ic_sport_detail_steps, R.string.str_step, R.string.str_step_unit
                )
            }
            22 -> {
                createSportItemBean(
                    distance,
                    R.mipmap.ic_sport_detail_distance,
                    R.string.str_sport_target_distance,
                    distanceUnit
                )

                createSportItemBean(
                    speed, R.mipmap.ic_sport_detail_speed, R.string.str_pace_avg, 0
                )

                createSportItemBean(
                    steps, R.mipmap.ic_sport_detail_steps, R.string.str_step, R.string.str_step_unit
                )
            }
            5 -> {
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_distance, R.string.str_sport_target_distance, distanceUnit
                )
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_speed, R.string.str_pace_avg, 0
                )

                createSportItemBean(
                    steps, R.mipmap.ic_sport_detail_steps, R.string.str_step, R.string.str_step_unit
                )
            }
            else -> {
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_distance, R.string.str_sport_target_distance, distanceUnit
                )
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_speed, R.string.str_pace_avg, 0
                )
                createSportItemBean(
                    "--", R.mipmap.ic_sport_detail_steps, R.string.str_step, R.string.str_step_unit
                )
            }
        }
        // A cadence of "0" (duration under a minute) drops the card, so the grid holds one card
        // fewer.
        if (stepFrequency != "0") {
            createSportItemBean(
                stepFrequency, R.mipmap.ic_sport_detail_step_frequency, R.string.str_step_frequency_avg,
                R.string.str_avg_step_frequency_unit
            )
        }

        // These heart-rate cards use the str_avg_hr and str_max_hr labels that refreshHrCard
        // matches, so their record values can be replaced later.
        createSportItemBean(
            sportData.avg_hr.toString(),
            R.mipmap.ic_detail_hr_avg,
            R.string.str_avg_hr,
            R.string.str_hr_unit
        )
        createSportItemBean(
            sportData.max_hr.toString(),
            R.mipmap.ic_detail_hr_high,
            R.string.str_max_hr,
            R.string.str_hr_unit
        )
    }

    /**
     * swim card
     *
     * @param distance distance
     * @param speed    speed
     */
    private fun swimTypeCard(distance: String, distanceUnit: Int, speed: String, sportData: SportData) {
        // trips
        createSportItemBean(
            if (sportData.trips == 0) "--" else sportData.trips.toString(),
            R.mipmap.ic_sport_detail_trips, R.string.str_swim_trips, 0
        )

        // distance
        createSportItemBean(
            distance, R.mipmap.ic_sport_detail_distance, R.string.str_sport_target_distance, distanceUnit
        )

        // strokes
        createSportItemBean(
            if (sportData.strokes == 0) "--" else sportData.strokes.toString(),
            R.mipmap.ic_sport_detail_swim, R.string.str_swim_strokes, 0
        )

        // stroke rate
        createSportItemBean(
            if (sportData.strokeRate == 0) "--" else sportData.strokeRate.toString(),
            R.mipmap.ic_sport_detail_swim, R.string.str_swim_stroke_rate, 0
        )

        // efficiency
        createSportItemBean(
            if (sportData.efficiency == 0) "--" else sportData.efficiency.toString(),
            R.mipmap.ic_sport_detail_swim_power, R.string.str_swim_efficiency, 0
        )
    }

    override fun createPresenter(): SportDetailPresenter = SportDetailPresenter(this)
    override fun getLayoutView(): View = binding.root

    override fun getViewBind(): ActivitySportDetailBinding {
        // The binding is built by hand: the layout is inflated without a parent, then each
        // required child is looked up in turn.
        val view = layoutInflater.inflate(layout.activity_sport_detail, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = id.circle_progress
        // Each failed lookup leaves run early with missingId still naming that view, so the
        // exception below reports the first missing id; when all are found, the function returns
        // from inside run.
        run {
            val circlePercent = ViewBindings.findChildViewById(view, missingId) as CirclePercentView? ?: return@run
            missingId = id.fl_rate
            val flRate = ViewBindings.findChildViewById(view, missingId) as FrameLayout? ?: return@run
            missingId = id.iv_sport
            val ivSport = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = id.mapLayout
            val mapLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = id.nestedScrollView
            val nestedScrollView = ViewBindings.findChildViewById(view, missingId) as NestedScrollView? ?: return@run
            missingId = id.noTargetLayout
            val noTargetLayout = ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@run
            missingId = id.recycler_view
            val recyclerView = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            missingId = id.titleLayout
            val titleLayout = ViewBindings.findChildViewById(view, missingId) as TitleBarView? ?: return@run
            missingId = id.tv_number
            val tvNumber = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.tv_target
            val tvTarget = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.tvTime
            val tvTime = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            // The root is cast to LinearLayout, so the layout's top element must be one.
            return ActivitySportDetailBinding(
                view as LinearLayout, circlePercent, flRate, ivSport, mapLayout, nestedScrollView,
                noTargetLayout, recyclerView, titleLayout, tvNumber, tvTarget, tvTime
            )
        }
        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun toBack() {
        finish()
    }

    /**
     * Updates heart-rate cards in place by resolving each card's label resource and comparing the
     * text with the average and maximum labels; values of zero or below become "--", then the
     * whole grid is redrawn.
     */
    fun refreshHrCard(avgHr: Int, maxHr: Int) {
        mSportCardDatas.forEach {
            when (getString(it.des)) {
                getString(R.string.str_avg_hr) -> {
                    it.title = if (avgHr <= 0) "--" else avgHr.toString()
                }
                getString(R.string.str_max_hr) -> {
                    it.title = if (maxHr <= 0) "--" else maxHr.toString()
                }
                else -> {}
            }
        }
        mAdapter.notifyDataSetChanged()
    }

}
