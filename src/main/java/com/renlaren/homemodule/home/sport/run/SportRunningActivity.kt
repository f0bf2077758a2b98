/*
 * Runs the live screen of a workout. The screen reads the sport type from the intent and builds a
 * target summary from the presenter's sport settings. It then starts the presenter, which pushes
 * GPS signal, map points, running totals and run status back through the SportRunningView
 * callbacks, and most of those callbacks post their view work with runOnUiThread. A bottom sheet
 * switches between the detail panel and the map, and its slide offset and state decide which views
 * show. Orientation sensors are registered in onStart and unregistered in onStop to rotate the
 * map, and a screen wake lock is held between onResume and onPause when the settings ask for it.
 */
package com.renlaren.homemodule.home.sport.run

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.ByteConversions
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.bean.LatLngBean
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.table.SportData
import com.renlaren.homemodule.home.helper.jumpSportDetail
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.map.GoogleMap
import com.renlaren.homemodule.home.sport.SportSettingActivity
import com.renlaren.homemodule.home.sport.SportTypeManager
import com.renlaren.reslib.R
import com.renlaren.homemodule.R as HomeR
import com.renlaren.viewlib.chart.GPSView
import com.renlaren.viewlib.dialog.SportDialog
import com.renlaren.viewlib.layout.TitleView
import com.renlaren.viewlib.listener.OnDialogPermissionListener
import com.renlaren.viewlib.listener.OnViewItemClickListener
import com.renlaren.viewlib.view.BarView
import com.renlaren.viewlib.view.CirclePercentView
import com.renlaren.viewlib.view.SportDetailItemView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.binding2.ActivitySportRunningBinding
import app.binding2.IncludeSportDetailBinding

import event.RefreshEvent
import androidx.viewbinding.ViewBindings
import orientation.OrientationListener
import appcontext.AppContextHolder

import kotlin.math.min

/**
 * Suppresses deprecation warnings such as FULL_WAKE_LOCK and onBackPressed, and the lint check on
 * the plain "WakeLock" tag used below.
 */
@Suppress("DEPRECATION")
@SuppressLint("InvalidWakeLockTag")
class SportRunningActivity : XXBaseActivity<SportRunningPresenter, ActivitySportRunningBinding>(), SportRunningView, OrientationListener.Listener {

    /**
     * Log tag passed to printAndSave when the wake-lock choice is recorded.
     */
    private val TAG = "SportRunningActivity"
    /**
     * Map container view, created on first access in initMap and handed to the map model.
     */
    private val mMapView by lazy { ByteConversions.newMapContainer(this@SportRunningActivity) }

    /**
     * Map model that every camera move, polyline point and rotation from the presenter and the
     * orientation listener goes through.
     */
    private val mMapModel by lazy { GoogleMap() }

    /**
     * Set by the control view's lock toggle; while true, clicks on the title bar do not open the
     * settings screen.
     */
    private var mIsLock = false

    /**
     * Read once on first use, so a unit change made while this screen is open is not picked up; it
     * decides km or mile in every distance string and in the distance percentage.
     */
    private val isKm by lazy { AppContextHolder.getInstance().isMetricUnit }

    //运动类型
    private var mSportType = 0

    /**
     * Loaded once on first access; initTarget, refreshDetail and refreshTarget all branch on this
     * same snapshot, while onResume asks the presenter again.
     */
    private val mSportSetting by lazy {
        presenter.getSportSetting(attachContext())
    }

    // 定位方向监听
    private val myOrientationListener by lazy {
        // Lazy, so the listener is built when initView or onStart first touches it, with this
        // activity as its context for the sensor service lookup.
        OrientationListener(this@SportRunningActivity)
    }


    companion object {
        /**
         * Extras key for the sport type; initData keeps the default 0 when the extra is missing.
         */
        private const val SPORT_TYPE = "sport_type"

        @JvmStatic
        fun startActivity(context: Context, sportType: Int) {
            val intent = Intent(context, SportRunningActivity::class.java)
            intent.putExtras(bundleOf(SPORT_TYPE to sportType))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    override fun attachContext(): Context = this

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application


    /**
     * Root of the binding built by hand in getViewBind.
     */
    override fun getLayoutView(): View = binding.root


    /**
     * The sport type must be read before initTarget, because both target layouts pick their icon
     * from mSportType, and presenter.start receives the same type and settings snapshot.
     */
    override fun initData() {
        intent.extras?.let {
            mSportType = it.getInt(SPORT_TYPE, mSportType)
        }
        initTarget()
        presenter.start(mSportType, mSportSetting)
    }

    private fun initMap() {
        // First call touches both lazy fields, so the container view and the map model are created
        // here.
        mMapModel.initMapView(mMapView, this, null)
    }

    /**
     * 设置界面的数据
     */
    private fun initTarget() {
        // Stays empty when target mode is on but time, calorie and distance are all 0;
        // refreshTargetView then shows an empty label.
        var target = ""
        if (mSportSetting.isSportTarget) {//目标
            // Only the first nonzero target counts, in the order time, calorie, distance;
            // refreshDetail and refreshTarget use the same order.
            if (mSportSetting.time != 0) {//时间
                // The setting counts minutes: 90 gives hour 1 and minute 30, shown as "1" hour
                // unit "30" minute unit; 120 gives "2" hour unit; 45 gives "45" minute unit.
                val hour = mSportSetting.time / 60
                val minute = mSportSetting.time % 60
                if (hour > 0) {
                    target = if (minute > 0) {
                        "$hour${getString(R.string.str_hour_unit)}$minute${getString(R.string.str_min_unit)}"
                    } else {
                        "$hour${getString(R.string.str_hour_unit)}"
                    }
                } else {
                    target = "$minute${getString(R.string.str_min_unit)}"
                }
            } else if (mSportSetting.calorie != 0) {//卡路里
                target = "${mSportSetting.calorie}${getString(R.string.str_cal_unit)}"
            } else if (mSportSetting.distance != 0) {//距离
                // The setting is divided by 1000 and rounded half-up to two places, so 5000
                // becomes 5.0 km.
                val dis = JsonMessageCodec.roundHalfUp((mSportSetting.distance.toFloat() / 1000), 2)
                // For miles, the already rounded km value is converted and rounded to two places
                // again.
                target = if (isKm) {
                    "$dis${getString(R.string.str_km_unit)}"
                } else {
                    //mile结果
                    "${JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(dis), 2)}${getString(R.string.str_mile_unit)}"
                }
            }
        }

        // The flag is checked again so that no-target mode always uses the plain layout, even
        // though target stays empty then.
        if (mSportSetting.isSportTarget) {//目标
            refreshTargetView(target)
        } else {
            refreshNoTargetView()
        }
    }

    /**
     * 刷新卡片，资源id为0时不设置
     * @param unit R.string下得资源
     */
    private fun refreshCard(layoutCard: SportDetailItemView, title: String, icon: Int, des: Int, unit: Int) {
        // A zero resource id leaves that part of the card as it was, so a card keeps its icon or
        // text from an earlier call.
        layoutCard.setTitle(title)
        if (icon != 0) {
            layoutCard.setIcon(icon)
        }
        if (des != 0) {
            layoutCard.setUnit(getString(des))
        }
        if (unit != 0) {
            layoutCard.setDes(getString(unit))
        }
    }

    override fun initView() {
        initMap()
        //注册监听
        myOrientationListener.setOnOrientationListener(this)
        binding.titleView.setOnViewClickListener(object : OnViewItemClickListener {
            override fun onViewItemClick(viewId: Int) {
                // While the screen is locked, the title bar click is ignored.
                if (!mIsLock) {
                    startActivity(Intent(attachContext(), SportSettingActivity::class.java))
                }
            }
        })

        //默认展开bottomSheet
        BottomSheetBehavior.from(binding.partLayout).setState(BottomSheetBehavior.STATE_EXPANDED)

        //悬浮按钮去除底部导航栏
        window.decorView.rootView.post {
            // Runs inside post so the decor view has been measured; the system status and
            // navigation bar heights are read by resource name from the "android" package.
            val statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
            val navigationBarHeight =
                resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
            val visibleFrame = Rect()
            window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
            val contentViewHeight = visibleFrame.bottom
            val rootViewHeight = window.decorView.rootView.height
            // If the visible frame reaches the bottom of the root view, no navigation bar height
            // is taken off. Example: root 2400, status 80, nav 120 and visible bottom 2280 give
            // 2400 − 80 − 120 = 2200.
            val height = if (contentViewHeight == rootViewHeight) {
                rootViewHeight - statusBarHeight
            } else {
                rootViewHeight - statusBarHeight - navigationBarHeight
            }
            // The sheet's collapsed peek height; the map and the float buttons fill the space
            // above it.
            val peekHeight = ResourceUtil.getDimens(attachContext(), R.dimen.qb_px_217)
            binding.mapLayout.updateLayoutParams {
                // The map is taller than the float button area by qb_px_17, so it reaches under
                // the top edge of the collapsed sheet.
                this.height = ResourceUtil.getDimens(attachContext(), R.dimen.qb_px_17) + (height - peekHeight)
            }
            binding.floatButtonLayout.updateLayoutParams {
                this.height = height - peekHeight
            }
            //底部高度
            BottomSheetBehavior.from(binding.partLayout).setPeekHeight(peekHeight)
        }

        // Tapping the show icon brings the detail panel back to full height.
        binding.ivShow.setOnClickListener {
            BottomSheetBehavior.from(binding.partLayout).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        BottomSheetBehavior.from(binding.partLayout).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from 0 when collapsed to 1 when expanded: the title fades in,
                // the bar fades out, and the no-target panel grows with the sheet.
                binding.titleView.alpha = slideOffset
                binding.barView.alpha = 1 - slideOffset
                binding.includeDetail.noTargetLayout.scaleX = slideOffset
                binding.includeDetail.noTargetLayout.scaleY = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only these three states change visibility; dragging and other states leave the
                // views as they are.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.titleView.visibility = View.VISIBLE
                        binding.barView.visibility = View.GONE
                    }
                    // Collapsed shows the compact content row; the two full rows become INVISIBLE
                    // so they keep their space in the layout.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.titleView.visibility = View.GONE
                        binding.barView.visibility = View.VISIBLE
                        binding.includeDetail.noTargetLayout.visibility = View.GONE
                        binding.includeDetail.layContentCollapsed.visibility = View.VISIBLE
                        binding.includeDetail.layContentOne.visibility = View.INVISIBLE
                        binding.includeDetail.layContentTwo.visibility = View.INVISIBLE
                    }
                    // Settling happens in either direction after release; it restores the full
                    // content so the scaled panel is visible while the sheet moves.
                    BottomSheetBehavior.STATE_SETTLING -> {
                        binding.includeDetail.noTargetLayout.visibility = View.VISIBLE
                        binding.includeDetail.layContentCollapsed.visibility = View.GONE
                        binding.includeDetail.layContentOne.visibility = View.VISIBLE
                        binding.includeDetail.layContentTwo.visibility = View.VISIBLE
                    }
                }
            }

        })

        // Pause, restart and stop go to the presenter, the lock state is only stored here, and
        // openMap collapses the sheet to reveal the map.
        binding.includeDetail.sportControlView.setOnSportPauseListener(object : SportControlView.OnSportPauseListener {
            override fun onPause() {
                presenter.pause()
            }

            override fun onRestart() {
                presenter.reStart()
            }

            override fun onlockScreen(isLock: Boolean) {
                this@SportRunningActivity.mIsLock = isLock
            }

            override fun openMap() {
                BottomSheetBehavior.from(binding.partLayout).setState(BottomSheetBehavior.STATE_COLLAPSED)
            }

            override fun onStop() {
                presenter.end()
            }

        })
    }


    /**
     * 设置无目标的界面
     */
    private fun refreshNoTargetView() {
        // No-target mode hides the progress ring and draws the sport icon and texts in white on
        // the blue background; tvTarget shows the time label because refreshTarget puts the
        // elapsed time in tvNumber.
        binding.includeDetail.circleProgress.visibility = View.GONE
        val colorWhite = ResourceUtil.getColor(resources, R.color.color_ffffff, null)
        binding.includeDetail.noTargetLayout.background = ResourceUtil.getDrawable(attachContext(), R.drawable.bg_001ca5)
        var drawable = ResourceUtil.getDrawable(attachContext(), SportTypeManager.instance.getSportDetailIcon(mSportType))
        drawable = ResourceUtil.getTintDrawable(drawable, colorWhite)
        binding.includeDetail.ivSport.setImageDrawable(drawable)
        binding.includeDetail.tvNumber.setTextColor(colorWhite)
        binding.includeDetail.tvTarget.setTextColor(colorWhite)
        binding.includeDetail.tvTarget.text = getString(R.string.str_sport_target_time)
    }

    /**
     * 设置有目表的界面
     */
    private fun refreshTargetView(target: String) {
        // Target mode shows the progress ring, removes the background, and tints the icon and
        // texts blue; tvTarget shows the text built in initTarget.
        binding.includeDetail.circleProgress.visibility = View.VISIBLE
        val color = ResourceUtil.getColor(resources, R.color.color_001ca5, null)
        binding.includeDetail.noTargetLayout.background = null
        var drawable = ResourceUtil.getDrawable(attachContext(), SportTypeManager.instance.getSportDetailIcon(mSportType))
        drawable = ResourceUtil.getTintDrawable(drawable, color)
        binding.includeDetail.ivSport.setImageDrawable(drawable)
        binding.includeDetail.tvNumber.setTextColor(color)
        binding.includeDetail.tvTarget.setTextColor(color)
        binding.includeDetail.tvTarget.text = target
    }

    override fun onStart() {
        super.onStart()
        // 注册磁场和加速度传感器
        val listener = myOrientationListener
        // The sensor manager and both sensors are stored on the listener, so onStop can unregister
        // through the same manager.
        val sensorManager = listener.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        listener.sensorManager = sensorManager
        if (sensorManager != null) {
            listener.magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            // Uses the manager that was just stored on the listener.
            listener.accelerometerSensor = listener.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }
        val magneticSensor = listener.magneticSensor
        // Each sensor is registered only if the device reports it; both use the UI delay rate.
        if (magneticSensor != null) {
            listener.sensorManager.registerListener(listener, magneticSensor, SensorManager.SENSOR_DELAY_UI)
        }
        val accelerometerSensor = listener.accelerometerSensor
        if (accelerometerSensor != null) {
            listener.sensorManager.registerListener(listener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    // 运动中屏蔽返回键
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is torn down after the base class finishes its own destroy work.
        presenter.destroy()
    }

    /**
     * 保持屏幕常亮
     */
    override fun onResume() {
        super.onResume()
        // Calls the presenter again instead of using the cached mSportSetting; isAcquireWakeLock
        // records whether onPause has a lock to release.
        isAcquireWakeLock = if (presenter.getSportSetting(attachContext()).isScrrenLight) {
            printAndSave("保持屏幕常亮-on", TAG)
            mWakeLock.acquire()
            true
        } else {
            printAndSave("保持屏幕常亮-off", TAG)
            false
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases only what onResume acquired.
        if (isAcquireWakeLock) {
            mWakeLock.release()
        }
    }

    override fun onStop() {
        super.onStop()
        val listener = myOrientationListener
        // Unregisters the listener from both sensors registered in onStart.
        listener.sensorManager.unregisterListener(listener)
    }

    //禁止息屏
    private var isAcquireWakeLock = false
    /**
     * Created on the first acquire; a full wake lock keeps the screen on and bright while it is
     * held.
     */
    private val mWakeLock by lazy {
        (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.FULL_WAKE_LOCK, "WakeLock")
    }

    override fun createPresenter(): SportRunningPresenter = SportRunningPresenter(this)

    override fun refreshGpsSingal(gpsSingalValue: Int) {
        // Presenter callbacks post their view updates to the UI thread; runOnUiThread runs them at
        // once when already on it.
        runOnUiThread {
            binding.gpsSportView.setGPSSignalStrength(gpsSingalValue)
        }
    }

    override fun loadMap(latLngBean: LatLngBean) {
        runOnUiThread {
            // The camera follows only when the map model is in its current-camera mode or has no
            // position yet.
            if (mMapModel.isCurrentCamera || mMapModel.mCurrentLatLngBean == null) {
                mMapModel.animateCamera(latLngBean)
            }
        }
    }

    override fun addPolylineAndMove(latLngBean: LatLngBean) {
        runOnUiThread {
            mMapModel.addPolylineAndMove(latLngBean)
        }
    }

    override fun refreshDetail(sportData: SportData?) {
        sportData?.let { data ->
            runOnUiThread {
                // Example: total_distance 2345 becomes 2.35 km after division by 1000 and half-up
                // rounding; in miles, the km value is converted before rounding.
                val time = DateUtils.computeTimeHMS(data.total_duration)
                val distance: Float = if (isKm) {
                    JsonMessageCodec.roundHalfUp((data.total_distance.toFloat() / 1000), 2)
                } else {
                    JsonMessageCodec.roundHalfUp(UnitUtil.km2mile((data.total_distance.toFloat() / 1000)), 2)
                }
                val distanceUnit = if (isKm) R.string.str_km_unit else R.string.str_mile_unit
                val calorie = data.totalCaloriesKcal.toString()
                // Pace is computed from the raw distance and duration converted to Int, with the
                // unit chosen by isKm.
                val pace = presenter.computeIntTimePace(data.total_distance.toInt(), data.total_duration.toInt(), isKm)
                binding.includeDetail.layDuration2.setTitle(time)
                binding.includeDetail.layDistance2.setTitle(distance.toString())
                binding.includeDetail.layDistance2.setDes(getString(distanceUnit))
                // The cards leave out the target quantity because refreshTarget shows it in the
                // ring: a time target shows distance, pace and calories; a calorie target shows
                // time, distance and pace; a distance target shows time, pace and calories; no
                // target shows distance, pace and calories.
                if (mSportSetting.isSportTarget) {
                    if (mSportSetting.time != 0) {
                        refreshCard(binding.includeDetail.layOne, distance.toString(), R.mipmap.ic_sport_detail_distance,
                            R.string.str_sport_target_distance, distanceUnit)
                        refreshCard(binding.includeDetail.layTwo, pace, R.mipmap.ic_sport_detail_speed, R.string.str_pace, 0)
                        refreshCard(binding.includeDetail.layThree, calorie, R.mipmap.ic_sport_detail_cal, R.string.str_cal, R.string.str_cal_unit)
                    } else if (mSportSetting.calorie != 0) {
                        refreshCard(binding.includeDetail.layOne, time, R.mipmap.ic_sport_detail_duration, R.string.str_sport_target_time, 0)
                        refreshCard(binding.includeDetail.layTwo, distance.toString(), R.mipmap.ic_sport_detail_distance,
                            R.string.str_sport_target_distance, distanceUnit)
                        refreshCard(binding.includeDetail.layThree, pace, R.mipmap.ic_sport_detail_speed, R.string.str_pace, 0)
                    } else if (mSportSetting.distance != 0) {
                        refreshCard(binding.includeDetail.layOne, time, R.mipmap.ic_sport_detail_duration, R.string.str_sport_target_time, 0)
                        refreshCard(binding.includeDetail.layTwo, pace, R.mipmap.ic_sport_detail_speed, R.string.str_pace, 0)
                        refreshCard(binding.includeDetail.layThree, calorie, R.mipmap.ic_sport_detail_cal, R.string.str_cal, R.string.str_cal_unit)
                    }
                } else {
                    refreshCard(binding.includeDetail.layOne, distance.toString(), R.mipmap.ic_sport_detail_distance,
                        R.string.str_sport_target_distance, distanceUnit)
                    refreshCard(binding.includeDetail.layTwo, pace, R.mipmap.ic_sport_detail_speed, R.string.str_pace, 0)
                    refreshCard(binding.includeDetail.layThree, calorie, R.mipmap.ic_sport_detail_cal, R.string.str_cal, R.string.str_cal_unit)
                }
            }
        }
    }

    /**
     * 设置运动目标出来
     */
    override fun refreshTarget(sportData: SportData?) {
        sportData?.let { data ->
            runOnUiThread {
                val distance: Float = if (isKm) {
                    JsonMessageCodec.roundHalfUp((data.total_distance.toFloat() / 1000), 2)
                } else {
                    //mile结果
                    JsonMessageCodec.roundHalfUp(UnitUtil.km2mile((data.total_distance.toFloat() / 1000)), 2)
                }

                // Percent of the target reached, capped at 100.
                val percent: Int
                if (mSportSetting.isSportTarget) {
                    // The time target counts minutes, so ×60 puts it in the unit of
                    // total_duration: duration 900 with a target of 30 gives 900×100/1800 = 50;
                    // duration 2400 gives 133, capped to 100.
                    if (mSportSetting.time != 0) {
                        //这里取个最小值是为了避免数值超过100
                        percent = min((data.total_duration * 100F / (mSportSetting.time * 60)).toInt(), 100)
                        binding.includeDetail.circleProgress.setPercentage(percent)
                        binding.includeDetail.tvNumber.text = DateUtils.computeTimeHMS(data.total_duration)
                    } else if (mSportSetting.calorie != 0) {
                        //这里取个最小值是为了避免数值超过100
                        percent = min((data.totalCaloriesKcal * 100F / mSportSetting.calorie).toInt(), 100)
                        binding.includeDetail.circleProgress.setPercentage(percent)
                        binding.includeDetail.tvNumber.text = data.totalCaloriesKcal.toString()
                    } else if (mSportSetting.distance != 0) {
                        // Both sides use the same unit and rounding: 2.5 km walked toward a 5000
                        // target (5.0 km) gives 2.5×100/5.0 = 50.
                        binding.includeDetail.tvNumber.text = distance.toString()
                        percent = min(
                            ((distance * 100) / if (isKm) JsonMessageCodec.roundHalfUp((mSportSetting.distance.toFloat() / 1000), 2) else
                                JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(mSportSetting.distance.toFloat() / 1000), 2)).toInt(),
                            100
                        )
                    } else {
                        // Target mode with no nonzero target leaves the ring empty.
                        percent = 0
                    }
                    // Every target branch ends by setting the ring without animation; the time and
                    // calorie branches have already set it once with setPercentage.
                    binding.includeDetail.circleProgress.setPercentageNoAnimator(percent)
                } else {
                    // Without a target, the centre number shows the elapsed time, as the label set
                    // in refreshNoTargetView says.
                    binding.includeDetail.tvNumber.text = DateUtils.computeTimeHMS(data.total_duration)
                }
            }
        }
    }

    override fun toDetailView(sportData: SportData?) {
        sportData?.let {
            // Opens the detail page only when data exists; the refresh event and finish run either
            // way.
            jumpSportDetail(attachContext(), it.timestamp, mSportType, it.device_model)
        }
        //关闭
        EventBusUtils.postEvent(RefreshEvent(100))
        finish()
    }

    override fun onOrientationChanged(x: Float) {
        // The heading from the orientation listener rotates the map.
        mMapModel.rotationAngle(x)
    }

    override fun showEndConfirmDialog() {
        // Not cancelable; onCancel closes the screen without calling presenter.end or opening the
        // detail page, and onSet resumes through presenter.reStart.
        val dialog = SportDialog(attachContext())
        dialog.setDialogContent(R.string.str_sport_distance_tips)
        dialog.setLeftBtnContent(R.string.str_sport_finish)
        dialog.setRightBtnContent(R.string.str_sport_continue)
        dialog.setCancelable(false)
        dialog.setOnDialogPermissionListener(object : OnDialogPermissionListener {
            override fun onCancel() {
                finish()
            }

            override fun onSet() {
                presenter.reStart()
            }
        })
        dialog.show()
    }

    override fun setSportStatus(isRunning: Boolean) {
        // The control view gets 1 while running and 0 otherwise.
        if (isRunning) {
            binding.includeDetail.sportControlView.setSportStatus(1)
        } else {
            binding.includeDetail.sportControlView.setSportStatus(0)
        }
    }

    /**
     * Builds the exception that getViewBind throws, naming the missing view by its resource name.
     */
    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    override fun getViewBind(): ActivitySportRunningBinding {
        // Inflates the layout without a parent, then looks up every required id; any missing view
        // throws at once.
        val view = layoutInflater.inflate(HomeR.layout.activity_sport_running, null, false)
        val barView = ViewBindings.findChildViewById(view, HomeR.id.barView) as BarView?
            ?: throw missingView(view, HomeR.id.barView)
        // detailLayout and test_bottom are only checked for presence and are not kept in the
        // binding.
        if ((ViewBindings.findChildViewById(view, HomeR.id.detailLayout) as LinearLayout?) == null) {
            throw missingView(view, HomeR.id.detailLayout)
        }
        val floatButtonLayout = ViewBindings.findChildViewById(view, HomeR.id.floatButtonLayout) as RelativeLayout?
            ?: throw missingView(view, HomeR.id.floatButtonLayout)
        val gpsSportView = ViewBindings.findChildViewById(view, HomeR.id.gps_sport_view) as GPSView?
            ?: throw missingView(view, HomeR.id.gps_sport_view)
        // The children of the included detail layout are looked up under this view, not under the
        // root.
        val includeView = ViewBindings.findChildViewById<View>(view, HomeR.id.include_detail)
            ?: throw missingView(view, HomeR.id.include_detail)

        // 详情区域的子控件
        val circleProgress = ViewBindings.findChildViewById(includeView, HomeR.id.circle_progress) as CirclePercentView?
            ?: throw missingView(includeView, HomeR.id.circle_progress)
        val ivSport = ViewBindings.findChildViewById(includeView, HomeR.id.iv_sport) as ImageView?
            ?: throw missingView(includeView, HomeR.id.iv_sport)
        val layContentCollapsed = ViewBindings.findChildViewById(includeView, HomeR.id.lay_content_collapsed) as LinearLayout?
            ?: throw missingView(includeView, HomeR.id.lay_content_collapsed)
        val layContentOne = ViewBindings.findChildViewById(includeView, HomeR.id.lay_content_one) as LinearLayout?
            ?: throw missingView(includeView, HomeR.id.lay_content_one)
        val layContentTwo = ViewBindings.findChildViewById(includeView, HomeR.id.lay_content_two) as LinearLayout?
            ?: throw missingView(includeView, HomeR.id.lay_content_two)
        val layDistance2 = ViewBindings.findChildViewById(includeView, HomeR.id.layDistance2) as SportDetailItemView?
            ?: throw missingView(includeView, HomeR.id.layDistance2)
        val layDuration2 = ViewBindings.findChildViewById(includeView, HomeR.id.layDuration2) as SportDetailItemView?
            ?: throw missingView(includeView, HomeR.id.layDuration2)
        val layOne = ViewBindings.findChildViewById(includeView, HomeR.id.layOne) as SportDetailItemView?
            ?: throw missingView(includeView, HomeR.id.layOne)
        val layThree = ViewBindings.findChildViewById(includeView, HomeR.id.layThree) as SportDetailItemView?
            ?: throw missingView(includeView, HomeR.id.layThree)
        val layTwo = ViewBindings.findChildViewById(includeView, HomeR.id.layTwo) as SportDetailItemView?
            ?: throw missingView(includeView, HomeR.id.layTwo)
        val noTargetLayout = ViewBindings.findChildViewById(includeView, HomeR.id.noTargetLayout) as RelativeLayout?
            ?: throw missingView(includeView, HomeR.id.noTargetLayout)
        val sportControlView = ViewBindings.findChildViewById(includeView, HomeR.id.sportControlView) as SportControlView?
            ?: throw missingView(includeView, HomeR.id.sportControlView)
        val tvNumber = ViewBindings.findChildViewById(includeView, HomeR.id.tv_number) as TextView?
            ?: throw missingView(includeView, HomeR.id.tv_number)
        val tvTarget = ViewBindings.findChildViewById(includeView, HomeR.id.tv_target) as TextView?
            ?: throw missingView(includeView, HomeR.id.tv_target)
        // The included root is cast to LinearLayout, so a different root type in that layout
        // throws ClassCastException.
        val includeDetail = IncludeSportDetailBinding(
            includeView as LinearLayout, circleProgress, ivSport, layContentCollapsed, layContentOne, layContentTwo,
            layDistance2, layDuration2, layOne, layThree, layTwo, noTargetLayout, sportControlView, tvNumber, tvTarget
        )

        val ivShow = ViewBindings.findChildViewById(view, HomeR.id.iv_show) as ImageView?
            ?: throw missingView(view, HomeR.id.iv_show)
        val mapLayout = ViewBindings.findChildViewById(view, HomeR.id.mapLayout) as RelativeLayout?
            ?: throw missingView(view, HomeR.id.mapLayout)
        val partLayout = ViewBindings.findChildViewById(view, HomeR.id.partLayout) as RelativeLayout?
            ?: throw missingView(view, HomeR.id.partLayout)
        if ((ViewBindings.findChildViewById(view, HomeR.id.test_bottom) as NestedScrollView?) == null) {
            throw missingView(view, HomeR.id.test_bottom)
        }
        val titleView = ViewBindings.findChildViewById(view, HomeR.id.titleView) as TitleView?
            ?: throw missingView(view, HomeR.id.titleView)
        // The inflated root must be a CoordinatorLayout.
        return ActivitySportRunningBinding(
            view as CoordinatorLayout, barView, floatButtonLayout, gpsSportView, includeDetail, ivShow,
            mapLayout, partLayout, titleView
        )
    }

}
