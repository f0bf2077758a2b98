/*
 * Shows the detail screen for one recorded workout: a header with target progress or plain
 * duration, a two-column grid of metric cards, a GPS track map, a per-unit pace chart and
 * heart-rate and elevation charts hosted in fragments. initData reads the workout key from the
 * intent extras, sets up the header and grid, and asks the presenter to load the record by
 * timestamp. loadDetail then fills the header, cards, map and chart fragments in that order;
 * refreshPace and refreshHrCard fill the pace chart and the two heart-rate cards afterwards. Every
 * card list change goes through mSportCardDatas, the list the grid adapter also holds, followed by
 * notifyDataSetChanged.
 */
package com.renlaren.homemodule.home.sport.newdetail

import android.app.Application
import android.content.Context
import android.content.Intent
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
import binding.PaceLayoutBinding
import binding.SportDetailBinding
import app.bluetooth.SdkHelper
import json.JsonUtils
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
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.isSpeedSport
import com.renlaren.homemodule.home.helper.isStepSport
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.map.BaseMap
import com.renlaren.homemodule.home.map.GoogleMap
import com.renlaren.homemodule.home.map.OnMapLoadedListener
import com.renlaren.homemodule.home.sport.SportTypeManager
import com.renlaren.homemodule.home.sport.elevation.ElevationFragment
import com.renlaren.homemodule.home.sport.hr.RateFragment
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.bean.KmProgress
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.view.CirclePercentView
import com.renlaren.viewlib.view.GridSpacingItemDecoration
import com.renlaren.viewlib.view.SportKmSpace
import com.example.baselibrary.callbacks.HandlerCallback
import androidx.viewbinding.ViewBindings
import java.math.BigDecimal
import java.util.Calendar
import appcontext.AppContextHolder

/**
 * Activity that acts as the view for SportNewDetailPresenter and as the callback for the message
 * handler used to delay map drawing.
 */
class SportNewDetailActivity : XXBaseActivity<SportNewDetailPresenter, SportDetailBinding>(),
    SportNewDetailView, HandlerCallback {

    /**
     * Workout key read from the intent and passed to the presenter; kept as a string and defaults
     * to "0" when the extra is missing.
     */
    private var mSportTimestamp = "0"

    /**
     * Sport type id from the intent; picks the header icon and title and decides which cards show
     * real distance values.
     */
    var mSportType = 0 //运动类型

    /**
     * Map wrapper created in initMap; refreshMap and the delayed draw runnable depend on it.
     */
    var mapModel: BaseMap<*, *>? = null

    /**
     * Track points for the map; cleared and refilled on each refreshMap, and the same list
     * instance is handed to mapModel.
     */
    private val mLatLngBeanList: ArrayList<LatLngBean> = ArrayList()

    /**
     * Unit system read once, on first use, from the shared app context; true selects metric labels
     * and conversions everywhere below.
     */
    private val isKm by lazy { AppContextHolder.getInstance().isMetricUnit }

    /**
     * Created lazily so the handler exists only once a map draw is posted; it is used here only
     * for posting and cancelling mapDrawableRunnable.
     */
    private val weakHandler by lazy {
        MessageHandler(this)
    }

    /**
     * Holds the workout's time, calorie and distance targets, copied in by initTarget and read
     * again by refreshHasTargetCard.
     */
    private val mSportSetting = SportSetting()

    /**
     * Backing list of the card grid; mAdapter wraps this same instance, so cards are added to it
     * directly and the adapter is then told to refresh.
     */
    private val mSportCardDatas = ArrayList<SportDetailItemBean>()
    private lateinit var mAdapter: SportDetailCardAdapter

    /**
     * Supplies the base activity with the application from the shared app context holder.
     */
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    /**
     * The activity itself serves as the context for resources and layout managers.
     */
    override fun attachContext(): Context {
        return this
    }

    /**
     * The presenter is bound to this activity as its view.
     */
    override fun createPresenter(): SportNewDetailPresenter {
        return SportNewDetailPresenter(this)
    }

    /**
     * Inflates the layout and binds its views by hand. Each lookup stores its id in id (or paceId)
     * before calling findChildViewById, so a missing view breaks out of the labelled
     * do-while(false) block and the throw below can name the missing resource. Some views, such as
     * fl_elevation, fl_rate and tv_pace, are only checked to exist and are not kept in the
     * binding. The do-while(false) loops never repeat; they exist only as break targets.
     */
    override fun getViewBind(): SportDetailBinding {
        val view = layoutInflater.inflate(R.layout.activity_sport_detail_new, null, false)
        var id = R.id.circle_progress
        bind@ do {
            val circleProgress =
                ViewBindings.findChildViewById(view, id) as CirclePercentView? ?: break@bind
            id = R.id.fl_elevation
            ViewBindings.findChildViewById(view, id) as FrameLayout? ?: break@bind
            id = R.id.fl_rate
            ViewBindings.findChildViewById(view, id) as FrameLayout? ?: break@bind
            id = R.id.iv_sport
            val ivSport = ViewBindings.findChildViewById(view, id) as ImageView? ?: break@bind
            id = R.id.mapLayout
            val mapLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: break@bind
            id = R.id.nestedScrollView
            val nestedScrollView =
                ViewBindings.findChildViewById(view, id) as NestedScrollView? ?: break@bind
            id = R.id.noTargetLayout
            val noTargetLayout =
                ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: break@bind
            id = R.id.paceLayout
            val paceView = ViewBindings.findChildViewById(view, id) as View? ?: break@bind
            // The pace block's root is also its own layout field in PaceLayoutBinding, so it is
            // passed twice.
            val paceRoot = paceView as LinearLayout

            //pace layout children
            var paceId = R.id.sport_km_pace
            // The inner block binds the pace section's children, searching only under paceView; a
            // miss here is reported with paceId.
            pace@ do {
                val sportKmPace =
                    ViewBindings.findChildViewById(paceView, paceId) as SportKmSpace? ?: break@pace
                paceId = R.id.tvAvgPace
                val tvAvgPace = ViewBindings.findChildViewById(paceView, paceId) as TextView? ?: break@pace
                paceId = R.id.tvFastPace
                val tvFastPace = ViewBindings.findChildViewById(paceView, paceId) as TextView? ?: break@pace
                paceId = R.id.tv_pace
                ViewBindings.findChildViewById(paceView, paceId) as TextView? ?: break@pace
                paceId = R.id.tv_pace_tip
                val tvPaceTip = ViewBindings.findChildViewById(paceView, paceId) as TextView? ?: break@pace
                paceId = R.id.tv_pace_unit
                val tvPaceUnit = ViewBindings.findChildViewById(paceView, paceId) as TextView? ?: break@pace
                val paceLayout = PaceLayoutBinding(
                    paceRoot,
                    paceRoot,
                    sportKmPace,
                    tvAvgPace,
                    tvFastPace,
                    tvPaceTip,
                    tvPaceUnit
                )

                // These lookups still search the main view and break the outer block, so their
                // misses are reported with id, not paceId.
                id = R.id.recycler_view
                val recyclerView =
                    ViewBindings.findChildViewById(view, id) as RecyclerView? ?: break@bind
                id = R.id.titleLayout
                val titleLayout = ViewBindings.findChildViewById(view, id) as TitleBarView? ?: break@bind
                id = R.id.tv_number
                val tvNumber = ViewBindings.findChildViewById(view, id) as TextView? ?: break@bind
                id = R.id.tv_target
                val tvTarget = ViewBindings.findChildViewById(view, id) as TextView? ?: break@bind
                id = R.id.tvTime
                val tvTime = ViewBindings.findChildViewById(view, id) as TextView? ?: break@bind
                // Reached only when every required view was found; the root view is cast to
                // LinearLayout.
                return SportDetailBinding(
                    view as LinearLayout,
                    circleProgress,
                    ivSport,
                    mapLayout,
                    nestedScrollView,
                    noTargetLayout,
                    paceLayout,
                    recyclerView,
                    titleLayout,
                    tvNumber,
                    tvTarget,
                    tvTime
                )
            } while (false)
            // Reached only through break@pace.
            throw NullPointerException(
                "Missing required view with ID: " + paceView.resources.getResourceName(paceId)
            )
        } while (false)
        // Reached only through break@bind.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    /**
     * The root of the hand-built binding serves as the activity's content view.
     */
    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * The status bar uses the same white as the page background.
     */
    override fun getStatusBarColorColor(): Int {
        return ResourceUtil.getColor(resources, color.color_ffffff, null)
    }

    /**
     * Reads the workout key, sport type and optional user id from the extras; with no extras, the
     * defaults "0" and type 0 are used. The user id goes to the presenter only when non-null,
     * before any data is requested.
     */
    override fun initData() {
        if (intent.extras != null) {
            intent.extras!!.apply {
                mSportTimestamp = getString(SPORT_TIMESTAMP, "0")
                mSportType = getInt(SPORT_TYPE, 0)

                val userId = getString(USER_ID, "")
                if (userId != null) {
                    presenter.setCurrentUserId(userId)
                }
            }
        }

        //init head
        binding.ivSport.setImageResource(SportTypeManager.instance.getSportDetailIcon(mSportType))
        // The header icon and title come from the sport type, so they show before the record has
        // loaded.
        binding.titleLayout.setTitle(SportTypeManager.instance.getSportName(mSportType))

        //init recyclerView
        mAdapter = SportDetailCardAdapter(mSportCardDatas)
        // Two-column grid; the decoration adds a 14 dp gap and its vertical spacing is set to
        // zero.
        binding.recyclerView.layoutManager = GridLayoutManager(attachContext(), 2)
        val decoration =
            GridSpacingItemDecoration(SdkHelper.dpToPx(attachContext(), 14F))
        decoration.verticalSpacing = 0
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = mAdapter

        // Requested last so that the adapter and header already exist when results come back.
        presenter.loadSportData(mSportTimestamp)
    }

    /**
     * Map setup is the only view work done here; the rest happens in initData.
     */
    override fun initView() {
        //init map
        initMap()
    }

    /**
     * Builds a map container, lets GoogleMap attach its map view to it (with the nested scroll
     * view passed along), then fixes the map area's height to the qb_px_230 dimension.
     */
    private fun initMap() {
        val layout = ByteConversions.newMapContainer(this)

        mapModel = GoogleMap().also { it.initMapView(layout, this, binding.nestedScrollView) }

        val params = binding.mapLayout.layoutParams
        params.height = resources.getDimensionPixelOffset(dimen.qb_px_230)
        binding.mapLayout.layoutParams = params
    }

    /**
     * Fills the header from the first non-zero target, checked in the order time, calorie,
     * distance. It sets label (the target text), value (what was reached) and progress (0 to 100).
     * When no target is set, label stays empty and the header switches to the no-target style
     * showing the total duration.
     */
    private fun initTarget(mSportData: SportData) {
        //sport target
        mSportSetting.time = (mSportData.durationTarget ?: 0).toString().toInt()
        mSportSetting.calorie = (mSportData.calTarget ?: 0).toString().toInt()
        mSportSetting.distance = (mSportData.distanceTarget ?: 0).toString().toInt()

        var value = ""
        var progress = 0
        //目标值
        var label = ""
        // Time target example: time = 30 gives minute = 0 and second = 30, so the label is 30 plus
        // the minute unit. With total_duration = 900, progress = 900 * 100 / (30 * 60) = 50.
        if (mSportSetting.time != 0) {
            val minute = mSportSetting.time / 60
            val second = mSportSetting.time % 60
            if (minute > 0) {
                val hourStr =
                    StringBuilder().append(minute).append(getString(string.str_hour_unit))
                var minuteStr = ""
                if (second > 0) {
                    minuteStr =
                        StringBuilder().append(second).append(getString(string.str_min_unit))
                            .toString()
                }
                label = hourStr.append(minuteStr).toString()
            } else {
                label =
                    StringBuilder().append(second).append(getString(string.str_min_unit)).toString()
            }

            //当前值
            value = DateUtils.computeTimeHMS(mSportData.total_duration)
            //进度
            progress = minOf(
                (mSportData.total_duration * 100.0f / (mSportSetting.time * 60)).toInt(),
                100
            )
        } else if (mSportSetting.calorie != 0) {
            // Calorie target example: target 200 and 150 kcal burned give progress 150 * 100 / 200
            // = 75; minOf caps anything above target at 100.
            label = mSportSetting.calorie.toString() + getString(string.str_cal_unit)

            value = mSportData.totalCaloriesKcal.toString()

            //进度
            progress = minOf(
                (mSportData.totalCaloriesKcal * 100.0f / mSportSetting.calorie).toInt(),
                100
            )

        } else if (mSportSetting.distance != 0) {

            // Sport type 7 keeps total_distance as stored. Other types are converted from metres
            // to kilometres and rounded half up to two places, so 2500 becomes 2.5.
            val distance = if (mSportData.sport_type == 7) {
                mSportData.total_distance.toFloat()
            } else {
                JsonMessageCodec.roundHalfUp(mSportData.total_distance / 1000.0f, 2)
            }
            val targetDistance = JsonMessageCodec.roundHalfUp(mSportSetting.distance / 1000.0f, 2)
            // Type 7 labels show the stored target with the str_mi_unit label when metric, or the
            // target converted to whole yards when not. Other types show kilometres, or miles
            // rounded to two places.
            label = if (mSportData.sport_type == 7) {
                if (isKm) {
                    mSportSetting.distance.toString() + getString(string.str_mi_unit)
                } else {
                    val distanceYd = UnitUtil.mToYd(mSportSetting.distance)
                    BigDecimal(distanceYd.toString()).setScale(
                        0,
                        BigDecimal.ROUND_HALF_UP
                    ).toInt().toString() + getString(string.str_yd_unit)
                }
            } else {
                if (isKm) {
                    targetDistance.toString() + getString(string.str_km_unit)
                } else {
                    JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(targetDistance), 2)
                        .toString() + getString(string.str_mile_unit)
                }
            }

            // A distance of zero or less shows "--". The imperial value for type 7 is converted
            // from the raw total_distance and rounded down to whole yards.
            value = if (distance > 0) {
                if (isKm) {
                    distance.toString()
                } else if (mSportData.sport_type == 7) {
                    JsonMessageCodec.roundDownToInt(UnitUtil.mToYd(mSportData.total_distance))
                        .toString()
                } else {
                    JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(distance), 2).toString()
                }
            } else {
                "--"
            }

            // Type 7 compares raw values; other types compare kilometres. Example: 2.5 km reached
            // against a 5000 target gives 2.5 * 100 / 5.0 = 50.
            progress = if (mSportData.sport_type == 7) {
                minOf((distance * 100 / mSportSetting.distance).toInt(), 100)
            } else {
                minOf((distance * 100 / (mSportSetting.distance / 1000f)).toInt(), 100)
            }
        }

        // An empty label means none of the three targets was set.
        if (label.isEmpty()) {
            label = getString(string.str_sport_target_time)
            refreshNoTargetView(DateUtils.computeTimeHMS(mSportData.total_duration))
        } else {

            refreshTargetView(value, progress)
        }

        // Written last, so this label replaces any target text set by the view refresh above.
        binding.tvTarget.text = label
    }

    /**
     * Rebuilds the card list for records that carry targets. The first two cards depend on which
     * target is set: a calorie target shows duration and distance, a distance target shows
     * duration and calories, and otherwise calories and distance are shown. The common cards from
     * zipCommDatas follow in each case.
     */
    private fun refreshHasTargetCard(
        distance: String,
        distanceUnit: Int,
        cal: String,
        duration: String,
        speed: String,
        mSportData: SportData
    ) {
        // Cleared first so that repeated loads do not stack cards.
        mSportCardDatas.clear()

        if (mSportSetting.calorie != 0) {
            createSportItemBean(
                duration,
                mipmap.ic_sport_detail_duration,
                string.str_sport_target_time,
                0
            )
            // Distance shows a real value only for speed sports and type 7; any other sport shows
            // "--".
            if (isSpeedSport(mSportType) || mSportType == 7) {
                createSportItemBean(
                    distance,
                    mipmap.ic_sport_detail_distance,
                    string.str_sport_target_distance,
                    distanceUnit,
                )
            } else {
                createSportItemBean(
                    "--",
                    mipmap.ic_sport_detail_distance,
                    string.str_sport_target_distance,
                    distanceUnit,
                )
            }
            zipCommDatas(distanceUnit, speed, mSportData)
        } else if (mSportSetting.distance != 0) {
            createSportItemBean(
                duration,
                mipmap.ic_sport_detail_duration,
                string.str_sport_target_time,
                0,
            )
            createSportItemBean(
                cal,
                mipmap.ic_sport_detail_cal,
                string.str_cal,
                string.str_cal_unit,
            )
            zipCommDatas(distanceUnit, speed, mSportData)
        } else {
            createSportItemBean(
                cal,
                mipmap.ic_sport_detail_cal,
                string.str_cal,
                string.str_cal_unit,
            )
            if (isSpeedSport(mSportType) || mSportType == 7) {
                createSportItemBean(
                    distance,
                    mipmap.ic_sport_detail_distance,
                    string.str_sport_target_distance,
                    distanceUnit,
                )
            } else {
                createSportItemBean(
                    "--",
                    mipmap.ic_sport_detail_distance,
                    string.str_sport_target_distance,
                    distanceUnit,
                )
            }
            zipCommDatas(distanceUnit, speed, mSportData)
        }

        // One refresh after the whole list is rebuilt.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the time-range line and the values shared by the cards, then picks a card layout.
     * Records not from a device take the target layout in refreshHasTargetCard. Device records
     * append their cards here directly.
     */
    private fun refreshDetailCard(mSportData: SportData) {
        // The stored timestamp is in seconds. Example: timestamp 100 and duration 60 give start
        // 100000 ms and end 160000 ms.
        val startTime = (mSportData.timestamp ?: 0).toString().toLong() * 1000
        val endTime = startTime + mSportData.total_duration * 1000

        val startTimeCal = Calendar.getInstance()
        startTimeCal.setTimeInMillis(startTime)

        val startText =
            (DateUtils.format(startTime, "MM/dd ") + DateUtils.getCurrentTimeFormat(
                attachContext(), startTimeCal.get(Calendar.HOUR_OF_DAY),
                startTimeCal[Calendar.MINUTE]
            ))
        val endTimeCal = Calendar.getInstance()
        endTimeCal.setTimeInMillis(endTime)

        // The line is start and end, each written as "MM/dd " plus a clock time, joined by "-".
        binding.tvTime.text = startText + "-" + (DateUtils.format(
            endTime,
            "MM/dd "
        ) + DateUtils.getCurrentTimeFormat(
            attachContext(), endTimeCal.get(Calendar.HOUR_OF_DAY),
            endTimeCal[Calendar.MINUTE]
        ))

        // The city name, when present, is appended after a space.
        if (!mSportData.cityName.isNullOrEmpty()) {
            binding.tvTime.text =
                binding.tvTime.text.toString() + " " + mSportData.cityName
        }

        val calories = if (mSportData.totalCaloriesKcal > 0) {
            mSportData.totalCaloriesKcal.toString()
        } else {
            "--"
        }

        val isHasTarget = !mSportData.is_from_device

        val duration = DateUtils.computeTimeHMS(mSportData.total_duration)
        // distance ends up as a number or "--". Metric shows the stored value for type 7 and
        // kilometres rounded half up otherwise. Imperial shows whole yards (rounded down) for type
        // 7 and miles rounded down to two places otherwise.
        val distance = if (mSportData.total_distance > 0) {
            if (isKm) {
                if (mSportData.sport_type == 7) mSportData.total_distance
                else JsonMessageCodec.roundHalfUp(mSportData.total_distance / 1000.0f, 2)
            } else {
                if (mSportData.sport_type == 7) JsonMessageCodec.roundDownToInt(
                    UnitUtil.mToYd(
                        mSportData.total_distance
                    )
                )
                else JsonMessageCodec.roundDown(
                    UnitUtil.km2mile(mSportData.total_distance / 1000.0f), 2
                )
            }
        } else {
            "--"
        }
        // The unit resource follows the same split by sport type and unit system as the value.
        val distanceUnit = if (mSportData.sport_type == 7) {
            if (isKm) {
                string.str_mi_unit
            } else {
                string.str_yd_unit
            }
        } else {
            if (isKm) {
                string.str_km_unit
            } else {
                string.str_mile_unit
            }
        }
        // Average pace is formatted per kilometre or per mile; zero or less shows "--".
        val speed = if (mSportData.avg_pace > 0) {
            if (isKm) UnitUtil.paceTimeMS(mSportData.avg_pace)
            else UnitUtil.pace2mile(mSportData.avg_pace)
        } else {
            "--"
        }
        if (isHasTarget) {

            // The distance value is passed as its text unless it equals the integer 0, in which
            // case "--" is shown.
            refreshHasTargetCard(
                if (distance != 0) distance.toString() else "--",
                distanceUnit,
                calories,
                duration,
                speed,
                mSportData
            )
        } else {
            // Device records append their cards without first clearing the list or notifying the
            // adapter here.
            createSportItemBean(
                calories,
                mipmap.ic_sport_detail_cal,
                string.str_cal,
                string.str_cal_unit,
            )
            if (isSpeedSport(mSportType) || mSportType == 7) {
                createSportItemBean(
                    distance.toString(),
                    mipmap.ic_sport_detail_distance,
                    string.str_sport_target_distance,
                    distanceUnit,
                )
            } else {
                createSportItemBean(
                    "--",
                    mipmap.ic_sport_detail_distance,
                    string.str_sport_target_distance,
                    distanceUnit,
                )
            }
            zipCommDatas(distanceUnit, speed, mSportData)
        }
    }

    /**
     * 生成公用项
     */
    private fun zipCommDatas(
        distanceUnit: Int,
        speed: String,
        mSportData: SportData
    ) {
        // Pace and speed carry values only for speed sports.
        if (isSpeedSport(mSportData.sport_type)) {
            createSportItemBean(
                speed,
                mipmap.ic_sport_detail_speed,
                string.str_pace_avg,
                if (isKm) string.str_km_unit else string.str_mile_unit,
            )
            // avgSpeed is divided by 1000 and rounded down to two places, then converted to miles
            // when not metric; for example 12345 becomes 12.34.
            createSportItemBean(
                if (mSportData.avgSpeed > 0) {
                    if (isKm) {
                        JsonMessageCodec.roundDown(mSportData.avgSpeed / 1000.0f, 2).toString()
                    } else {
                        JsonMessageCodec.roundDown(
                            UnitUtil.km2mile(mSportData.avgSpeed / 1000.0f), 2
                        ).toString()
                    }
                } else {
                    "--"
                },
                mipmap.ic_sport_detail_speed,
                string.str_avg_speed,
                if (isKm) string.str_km_speed_unit else string.str_mi_speed_unit,
            )
        } else {
            //配速
            createSportItemBean(
                "--",
                mipmap.ic_sport_detail_speed,
                string.str_pace_avg,
                if (isKm) string.str_km_unit else string.str_mile_unit,
            )
            //平均速度
            createSportItemBean(
                "--",
                mipmap.ic_sport_detail_speed,
                string.str_avg_speed,
                if (isKm) string.str_km_speed_unit else string.str_mi_speed_unit,
            )
        }

        // Steps, stride and step frequency carry values only for step sports.
        if (isStepSport(mSportData.sport_type)) {
            //步数
            createSportItemBean(
                if (mSportData.total_steps > 0) mSportData.total_steps.toString() else "--",
                mipmap.ic_sport_detail_steps,
                string.str_step,
                string.str_step_unit,
            )
        } else {
            createSportItemBean(
                "--",
                mipmap.ic_sport_detail_steps,
                string.str_step,
                string.str_step_unit,
            )
        }

        //步幅
        if (isStepSport(mSportData.sport_type)) {
            // Stride stays in centimetres when metric and goes through cm2inch2 otherwise; the
            // imperial card gets 0 as its unit resource.
            createSportItemBean(
                if (mSportData.avgStepStride > 0) {
                    if (isKm) {
                        mSportData.avgStepStride.toString()
                    } else {
                        UnitUtil.cm2inch2(mSportData.avgStepStride)
                    }
                } else {
                    "--"
                },
                mipmap.ic_sport_detail_step_stride,
                string.str_step_stride_avg,
                if (isKm) string.str_cm_unit else 0,
            )
            //步频
            createSportItemBean(
                if (mSportData.avgStepFrequency > 0) mSportData.avgStepFrequency.toString() else "--",
                mipmap.ic_sport_detail_step_frequency,
                string.str_step_frequency_avg,
                string.str_avg_step_frequency_unit,
            )
        } else {
            createSportItemBean(
                "--",
                mipmap.ic_sport_detail_step_stride,
                string.str_step_stride_avg,
                if (isKm) string.str_cm_unit else 0,
            )
            createSportItemBean(
                "--",
                mipmap.ic_sport_detail_step_frequency,
                string.str_step_frequency_avg,
                string.str_avg_step_frequency_unit,
            )
        }

        // Power is shown when positive.
        createSportItemBean(
            if (mSportData.avgPower > 0) mSportData.avgPower.toString() else "--",
            mipmap.ic_sport_detail_cal,
            string.str_power_avg,
            string.str_avg_power_unit,
        )

        //平均心率
        createSportItemBean(
            "--",
            mipmap.ic_sport_detail_heartrate,
            string.str_avg_hr,
            string.str_hr_unit,
        )


        //最高心率
        createSportItemBean(
            "--",
            mipmap.ic_sport_detail_heartrate,
            string.str_highest_hr,
            string.str_hr_unit,
        )

        //平均代谢
        createSportItemBean(
            if (mSportData.met > 0) mSportData.met.toString() else "--",
            mipmap.ic_sport_detail_cal,
            string.str_met_avg,
            string.str_avg_met_unit,
        )

        //最高海拔
        if (isKm) {
            // Metric elevation values are shown as stored, labelled with str_mi_unit.
            createSportItemBean(
                if (mSportData.maxElevation > 0) mSportData.maxElevation.toString() else "--",
                mipmap.ic_sport_detail_max_elevation,
                string.str_highest_altitude,
                string.str_mi_unit,
            )

            //爬升海拔
            createSportItemBean(
                if (mSportData.climbHeight > 0) mSportData.climbHeight.toString() else "--",
                mipmap.ic_sport_detail_climb_height,
                string.str_climbing_altitude,
                string.str_mi_unit,
            )
        } else {
            //最高海拔，英制
            val maxElevationInch = UnitUtil.cm2inch(mSportData.maxElevation * 100)
            // Imperial cards are built with the two-part overload: element 0 of cm2inch is shown
            // with the feet unit and element 1 with the inch unit. "--" appears when both are
            // zero. The input is the stored value times 100.
            createSportItemBean(
                if (maxElevationInch[0] == 0 && maxElevationInch[1] == 0) "--"
                else maxElevationInch[0].toString(),
                mipmap.ic_sport_detail_max_elevation,
                string.str_highest_altitude,
                string.str_height_unit_ft,
                if (maxElevationInch[0] == 0 && maxElevationInch[1] == 0) "--"
                else maxElevationInch[1].toString(),
                string.str_height_unit_in
            )

            //爬升海拔，英制
            val climbHeightInch = UnitUtil.cm2inch(mSportData.climbHeight * 100)
            createSportItemBean(
                if (climbHeightInch[0] == 0 && climbHeightInch[1] == 0) "--"
                else climbHeightInch[0].toString(),
                mipmap.ic_sport_detail_climb_height,
                string.str_climbing_altitude,
                string.str_height_unit_ft,
                if (climbHeightInch[1] == 0 && climbHeightInch[0] == 0) "--"
                else climbHeightInch[1].toString(),
                string.str_height_unit_in
            )
        }
    }

    /**
     * Shows the track only when the record is a GPS record, its gps_items text is non-empty and it
     * parses to at least one point; otherwise the map area is hidden.
     */
    private fun refreshMap(mSportData: SportData) {
        if (mSportData.is_gps) {
            if (mSportData.gps_items.isNullOrEmpty()) {
                binding.mapLayout.visibility = View.GONE
                return
            }
        } else {
            binding.mapLayout.visibility = View.GONE
            return
        }

        binding.mapLayout.visibility = View.VISIBLE
        mLatLngBeanList.clear()
        val latLngs = JsonUtils.fromJson(
            Array<SportGpsDataItem>::class.java,
            mSportData.gps_items
        )
        // Parsing can still yield zero points even when the text is non-empty.
        if (latLngs.isEmpty()) {
            binding.mapLayout.visibility = View.GONE
            return
        }

        for (item in latLngs) {
            val latLngBean = LatLngBean()
            latLngBean.latitude = item.latitude.toDouble()
            latLngBean.longitude = item.longitude.toDouble()
            // Each point's time is its index in seconds converted to milliseconds, so index 12
            // gives 12000.
            latLngBean.currentTimeMillis = item.index * 1000L

            mLatLngBeanList.add(latLngBean)
        }
        // The map is marked unfinished and given the new points before it is centred on them.
        mapModel!!.mIsFinish = false
        mapModel!!.latLngBeanList = mLatLngBeanList
        mapModel!!.ajustMapViewCenter()

        // Cancelling first leaves at most one pending draw, so repeated refreshes within a second
        // still draw only once, one second after the last call.
        weakHandler.apply {
            removeCallbacks(mapDrawableRunnable)
            postDelayed(mapDrawableRunnable, 1000L)
        }
    }

    /**
     * 画地图
     */
    private val mapDrawableRunnable = Runnable { runMapDrawable(this) }

    /**
     * Returns without drawing when no map exists. Otherwise it waits for the map load result;
     * gestures are enabled either way, but the track is drawn only when the map loaded.
     */
    private fun runMapDrawable(activity: SportNewDetailActivity) {
        if (mapModel == null) {
            return
        }
        mapModel?.checkMapLoaded(object : OnMapLoadedListener {
            override fun onMapLoad(isLoad: Boolean) {
                printAndSave(TAG, "地图加载结果：$isLoad")
                mapModel?.setGesturesEnabled(true)
                if (isLoad) {
                    mapModel?.drawAll(1, activity.mSportType, null)
                }
            }
        })
    }

    /**
     * Fills the page from one loaded record: header, then cards, then map, then chart fragments.
     * The fragments are added, not replaced, so each call puts a new fragment in fl_rate and
     * fl_elevation.
     */
    override fun loadDetail(sportData: SportData) {
        //初始化顶部进度信息
        initTarget(sportData)

        refreshDetailCard(sportData)

        //地图轨迹绘制
        refreshMap(sportData)

        //心率曲线
        val rateFragment = RateFragment.newInstance(sportData)
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_rate, rateFragment)
            .commit()

        //海拔曲线
        val elevationFragment = ElevationFragment.newInstance(sportData)
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_elevation, elevationFragment)
            .commit()
    }

    /**
     * Closing the screen just finishes the activity.
     */
    override fun toBack() {
        finish()
    }

    /**
     * Shows the pace section only for speed sports, then passes the per-unit progress list to the
     * chart. The tip, unit and both pace texts follow the unit system, for example "5'30''/km".
     */
    override fun refreshPace(kmProgress: List<KmProgress>, avgPace: String, fastestPace: String) {
        showPace(isSpeedSport(mSportType))
        //显示配速
        binding.paceLayout.sportKmPace.setSportData(kmProgress.toMutableList())
        if (isKm) {
            binding.paceLayout.tvPaceTip.text = getString(string.str_km_pace_tip)
            binding.paceLayout.tvPaceUnit.text = getString(string.str_km_unit)
            binding.paceLayout.tvAvgPace.text = "$avgPace/${getString(string.str_km_unit)}"
            binding.paceLayout.tvFastPace.text =
                "$fastestPace/${getString(string.str_km_unit)}"
        } else {
            binding.paceLayout.tvPaceTip.text = getString(string.str_mile_pace_tip)
            binding.paceLayout.tvPaceUnit.text = getString(string.str_mile_unit)
            binding.paceLayout.tvAvgPace.text =
                "$avgPace/${getString(string.str_mile_unit)}"
            binding.paceLayout.tvFastPace.text =
                "$fastestPace/${getString(string.str_mile_unit)}"
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden pace section takes no space.
     */
    override fun showPace(isShow: Boolean) {
        if (isShow) {
            binding.paceLayout.paceLayout.visibility = View.VISIBLE
        } else {
            binding.paceLayout.paceLayout.visibility = View.GONE
        }
    }

    /**
     * Appends a single-value card; unit is a string resource id.
     */
    private fun createSportItemBean(title: String, icon: Int, des: Int, unit: Int) {
        mSportCardDatas.add(SportDetailItemBean(title, icon, des, unit))
    }

    /**
     * Appends a two-part card; a null second value is stored as an empty string.
     */
    private fun createSportItemBean(
        title: String,
        icon: Int,
        des: Int,
        unit: Int,
        title2: String?,
        unit2: Int
    ) {
        mSportCardDatas.add(
            SportDetailItemBean(
                title,
                icon,
                des,
                unit,
                title2 ?: "",
                unit2
            )
        )
    }

    /**
     * Matches cards by resolved description text rather than by position, so the two heart-rate
     * cards can sit anywhere in the list. A value of zero or less shows "--". Every card is
     * scanned and the grid refreshed once.
     */
    fun refreshHrCard(avgHr: Int, maxHr: Int) {
        for (item in mSportCardDatas) {
            if (getString(item.des) == getString(string.str_avg_hr)) {
                item.title = if (avgHr > 0) avgHr.toString() else "--"
            } else if (getString(item.des) == getString(string.str_highest_hr)) {
                item.title = if (maxHr > 0) maxHr.toString() else "--"
            }
        }

        mAdapter.notifyDataSetChanged()
    }

    /**
     * No-target header style: hides the progress ring, sets a filled background and turns the icon
     * and texts white. The value shown is the total duration.
     */
    private fun refreshNoTargetView(value: String) {
        binding.circleProgress.visibility = View.GONE
        binding.noTargetLayout.background =
            ResourceUtil.getDrawable(
                attachContext(),
                com.renlaren.reslib.R.drawable.bg_001ca5
            )

        val drawable =
            ResourceUtil.getDrawable(
                attachContext(),
                SportTypeManager.instance.getSportDetailIcon(mSportType)
            )
        val tintDrawable = ResourceUtil.getTintDrawable(
            drawable,
            ResourceUtil.getColor(resources, color.color_ffffff, null)
        )
        binding.ivSport.setImageDrawable(tintDrawable)
        val textColor = ResourceUtil.getColor(resources, color.color_ffffff, null)
        binding.tvNumber.setTextColor(textColor)
        binding.tvTarget.setTextColor(textColor)

        // This unit text is replaced by the label that initTarget writes after this method
        // returns.
        binding.tvTarget.text = getString(string.str_km_unit)
        binding.tvNumber.text = value
    }

    /**
     * Target header style: shows the progress ring, clears the background and tints the icon and
     * texts with color_001ca5; the progress is set without animation.
     */
    private fun refreshTargetView(value: String, progress: Int) {
        binding.circleProgress.visibility = View.VISIBLE
        binding.noTargetLayout.background = null

        val drawable =
            ResourceUtil.getDrawable(
                attachContext(),
                SportTypeManager.instance.getSportDetailIcon(mSportType)
            )
        val tintDrawable = ResourceUtil.getTintDrawable(
            drawable,
            ResourceUtil.getColor(resources, color.color_001ca5, null)
        )
        binding.ivSport.setImageDrawable(tintDrawable)
        binding.ivSport.setImageDrawable(tintDrawable)
        val textColor = ResourceUtil.getColor(resources, color.color_001ca5, null)
        binding.tvNumber.setTextColor(textColor)
        binding.tvTarget.setTextColor(textColor)

        binding.tvNumber.text = value
        binding.circleProgress.setPercentageNoAnimator(progress)

    }

    /**
     * Required by HandlerCallback; no messages are sent through the handler, so there is nothing
     * to handle.
     */
    override fun onMessage(message: Message) {

    }

    companion object {
        /**
         * Log tag used when recording the map load result.
         */
        const val TAG = "SportNewDetailActivity"

        /**
         * Extra keys shared by both launch methods and initData.
         */
        private const val SPORT_TIMESTAMP = "sport_timestamp"
        private const val SPORT_TYPE = "sport_type"
        private const val USER_ID = "user_id"

        /**
         * Launches the screen without a user id, so initData leaves the presenter's user id unset.
         * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of this screen in the task by
         * closing the activities above it.
         */
        @JvmStatic
        fun startActivity(context: Context, sportTimestamp: String, sportType: Int) {
            val intent = Intent(context, SportNewDetailActivity::class.java)
            intent.putExtras(
                bundleOf(
                    SPORT_TIMESTAMP to sportTimestamp,
                    SPORT_TYPE to sportType
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * Same as the overload above, but also passes a user id, which initData hands to the
         * presenter before loading.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            sportTimestamp: String,
            sportType: Int,
            userId: String
        ) {
            val intent = Intent(context, SportNewDetailActivity::class.java)
            intent.putExtras(
                bundleOf(
                    SPORT_TIMESTAMP to sportTimestamp,
                    SPORT_TYPE to sportType,
                    USER_ID to userId
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

}
