/*
 * Lets the user pick one sport goal (a duration, a distance, a calorie amount, or no goal) and
 * returns RESULT_OK once location access is ready. The goal lives in one SportSetting from the
 * presenter, and each option dialog fills it in, clears the other goal fields and calls
 * startSport. startSport saves the setting and asks the presenter to check permissions; the
 * openGps, openLocationPermisson and reallyStart callbacks then drive the rest. When the user is
 * sent to system settings, a flag is set so that onRestart can re-check GPS and permission on
 * return before finishing.
 */
package com.renlaren.homemodule.home.sport

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appcontext.AppContextHolder
import binding.ActivitySportTargetBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.bean.SportSetting
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.dialog.PermissionDialog
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnDialogOptionListener
import com.renlaren.viewlib.listener.OnDialogPermissionListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import permission.PermissionCallback
import permission.PermissionRequest
import androidx.viewbinding.ViewBindings

/**
 * description：运动目标
 */
class SportTargetActivity : XXBaseActivity<StartSportPresenter, ActivitySportTargetBinding>(), StartSportView,
    View.OnClickListener {
    private val TAG = this::class.java.simpleName
    /**
     * Loaded lazily on first use, which is initData, so the presenter must already exist by then.
     * Every dialog then edits this same object in place and passes it back to the presenter to
     * save.
     */
    private val mSportSetting by lazy { presenter.getSportTarget() }

    /**是属公制 Km*/
    private val isKm by lazy { AppContextHolder.getInstance().isMetricUnit }  //运动距离单位是否为Km

    /** 各目标弹框当前选中的下标 */
    private var currentTime: Int = 0
    /**
     * 0 or 1: the column index in the time dialog's minute picker, set from the stored minutes in
     * initData.
     */
    private var currentTimePoint: Int = 0

    /** 运动距离设置弹框数据 */
    var currentDis: Int = 2
    var currentDisPoint: Int = 0
    val distanceKm: MutableList<String> = mutableListOf(
        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "15", "21", "42"
    )
    /**
     * One list of tenth labels per kilometre row, indexed as [row][tenth]; initData and the
     * distance save both look values up by these two indices.
     */
    val distancePointKm: MutableList<MutableList<String>> = UnitUtil.getDistanceKmPoint(distanceKm.size)
    private val distanceMi: MutableList<String> = mutableListOf(
        "0", "1", "1", "2", "3", "3", "4", "4", "5", "6", "9", "13", "26"
    )
    /**
     * Has the same 13 rows as the km lists, so a row index picked in mile mode is still valid
     * against distanceKm and distancePointKm.
     */
    private val distancePointMi: MutableList<MutableList<String>> = UnitUtil.getDistanceMiPoint(distanceMi.size)

    var currentCal: Int = 0

    /**GPS弹框回调*/
    private var isSetGps = false
    /**
     * Set when the user leaves for the app's settings screen from the permission dialog. Like
     * isSetGps, it tells onRestart that a re-check is due.
     */
    private var isSetting = false

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    /** * 检查GPS权限，是否需要再次请求 */
    private fun checkGpsPermissions() {
        // Does nothing unless one of the two flags is set, so an ordinary return from the
        // background does not restart the flow. Each flag is cleared before it is acted on, so a
        // second restart does not repeat the check.
        if (isSetGps || isSetting) {
            if (isSetGps) {   //返回GPS权限页面__开启了GPS
                isSetGps = false
                printAndSave(TAG, "[checkGpsPermissions]定位服务未开启-去设置开启-返回后，检查定位服务")
                // If GPS is still off, the method returns here with isSetGps already cleared, so
                // no dialog reopens; the user has to pick a goal again to retry.
                if (!presenter.isOpenGPS()) {  //GPS权限被禁用或手机没有。。
                    printAndSave(TAG, "[checkGpsPermissions]定位服务未开启")
                    return
                }
                printAndSave(TAG, "[checkGpsPermissions]定位服务已开启")
            } else { //返回GPS权限页面__开启了授权
                printAndSave(TAG, "[checkGpsPermissions]定位权限未授权-去设置开启-返回后，检查定位权限")
                isSetting = false
            }
            // The permission is checked after GPS even when coming back from location settings,
            // because permission may also be missing. Whichever branch runs, it reaches
            // reallyStart only once the permission is held.
            if (!presenter.isOpenLocationPermission()) {
                printAndSave(TAG, "[checkGpsPermissions]定位权限未开启，去申请")
                PermissionRequest(attachContext())
                        .permissions(PermissionUtils.getLocationPermission(true))
                        .request { _, allGranted ->
                            if (allGranted) {
                                printAndSave(TAG, "[checkGpsPermissions]定位权限已授权")
                                reallyStart()
                            } else {
                                printAndSave(TAG, "[checkGpsPermissions]定位权限未授权")
                            }
                        }
            } else {
                printAndSave(TAG, "[checkGpsPermissions]定位权限已授权2")
                reallyStart()
            }
        }
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * Turns the stored goal back into dialog indices. A zero field means "not set" and takes a
     * default: 30 minutes, 200 kcal or 3000 m. So each dialog opens on a sensible row even when
     * another goal is active.
     */
    override fun initData() {
        val tempT = mSportSetting.time
        val t = if (tempT == 0) 30 else tempT
        currentTime = t / 60
        // For example, 30 gives hour 0 and column 0; 90 gives hour 1 and column 1; 120 gives hour
        // 2 and column 0.
        currentTimePoint = if (t == 30 || t % 60 == 0) 0 else 1

        val temoL = mSportSetting.calorie
        val l = if (temoL == 0) 200 else temoL
        // This inverts first * 50 + 100 used on save: the default 200 gives index 2.
        currentCal = (l - 100) / 50

        val temoD = mSportSetting.distance
        val d = if (temoD == 0) 3000 else temoD
        val dis = (d / 1000).toString()
        // Compares the whole-km string with the labels; the last match wins. With the default
        // 3000, "3" matches index 2.
        for (index in 0 until distanceKm.size) {
            if (distanceKm[index] == dis) currentDis = index
        }
        // The remainder in metres gives the tenths that the fractional column of the chosen row
        // lists: 3500 gives "5".
        val disp = (d % 1000 / 100).toString()
        for (index in distancePointKm[currentDis].indices) {
            if (distancePointKm[currentDis][index] == disp) currentDisPoint = index
        }
    }

    override fun initView() {
        binding.avTime.setOnClickListener(this)
        binding.avDis.setOnClickListener(this)
        binding.avCal.setOnClickListener(this)
        binding.avNo.setOnClickListener(this)
    }

    /**
     * Each dialog is built lazily on its first click, then primed with the current indices so it
     * reopens on the last choice.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.av_time -> timeDialog.apply {
                setCurrentSelect(currentTime, currentTimePoint)
                show()
            }
            R.id.av_dis -> distanceDialog.apply {
                setCurrentSelect(currentDis, currentDisPoint)
                show()
            }
            R.id.av_cal -> calDialog.apply {
                setCurrentSelect(currentCal)
                show()
            }
            R.id.av_no -> noTargetDialog.show()
        }
    }

    /**
     * Runs when the activity comes back from a settings screen opened by mGpsDialog or
     * mLocaitonDialog.
     */
    override fun onRestart() {
        super.onRestart()
        checkGpsPermissions()
    }

    private val timeDialog by lazy {
        OptionDialog(attachContext()).apply {
            val hours = UnitUtil.getRangeStr(0, 10)
            val time: MutableList<MutableList<String>> = UnitUtil.getTimePoint(hours.size)
            setLabel(getString(com.renlaren.reslib.R.string.str_hour_unit), getString(com.renlaren.reslib.R.string.str_min_unit))
            setOptions(hours, time)
            setDialogTag(com.renlaren.reslib.R.string.str_sport_target_time)
            setCancelActionAble(false)
            setSaveActionText(getString(com.renlaren.reslib.R.string.str_go))
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(first: Int) {
                }

                override fun onOption(one: Int, two: Int) {
                    currentTime = one
                    currentTimePoint = two
                    mSportSetting.isSportTarget = true
                    // Minutes are the picked minute label plus 60 per hour row: row 1 with label
                    // "30" stores 90.
                    mSportSetting.time = time[one][two].toInt() + one * 60
                    mSportSetting.calorie = 0
                    mSportSetting.distance = 0
                    Log.d(TAG, "currentTime=$currentTime,currentTimePoint=$currentTimePoint,${mSportSetting.time}")
                    startSport()
                }
            })
        }
    }       //时间

    private val distanceDialog by lazy {
        OptionDialog(attachContext()).apply {
            var dis = distanceKm
            var disp = distancePointKm
            var distanceUnit = getString(com.renlaren.reslib.R.string.str_km_unit)
            // isKm is read once, when this dialog is first built, so a unit change afterwards does
            // not relabel it.
            if (!isKm) {
                dis = distanceMi
                disp = distancePointMi
                distanceUnit = getString(com.renlaren.reslib.R.string.str_mile_unit)
            }
            setLabel(".", distanceUnit)
            setOptions(dis, disp)
            setDialogTag(com.renlaren.reslib.R.string.str_sport_target_distance)
            setCancelActionAble(false)
            setSaveActionText(getString(com.renlaren.reslib.R.string.str_go))
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(first: Int) {
                }

                override fun onOption(one: Int, two: Int) {
                    currentDis = one
                    currentDisPoint = two
                    mSportSetting.isSportTarget = true
                    // The metre value is built from the km lists at the chosen indices. Row 2 with
                    // tenth label "5" gives "3.5", times 1000, stored as 3500.
                    mSportSetting.distance = ((distanceKm[one] + "." + distancePointKm[one][two]).toFloat() * 1000).toInt()
                    mSportSetting.time = 0
                    mSportSetting.calorie = 0
                    Log.d(TAG, "currentDis=$currentDis,currentDisPoint=$currentDisPoint,${mSportSetting.distance}")
                    startSport()
                }
            })
        }
    }     //距离

    private val calDialog by lazy {
        OptionDialog(attachContext()).apply {
            val range = UnitUtil.getRangeStr(100, 2000, 50)
            setLabel(getString(com.renlaren.reslib.R.string.str_cal_unit))
            setOptions(range)
            setDialogTag(com.renlaren.reslib.R.string.str_cal)
            setCancelActionAble(false)
            setSaveActionText(getString(com.renlaren.reslib.R.string.str_go))
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(first: Int) {
                    currentCal = first
                    mSportSetting.isSportTarget = true
                    // Index-to-kcal mapping that initData inverts: index 4 stores 300.
                    mSportSetting.calorie = first * 50 + 100
                    mSportSetting.time = 0
                    mSportSetting.distance = 0
                    Log.d(TAG, "currentCal=$currentCal,${mSportSetting.calorie}")
                    startSport()
                }

                override fun onOption(one: Int, two: Int) {
                }
            })
        }
    }           //热量

    private val noTargetDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(com.renlaren.reslib.R.string.str_sport_target_none)
            setTipsContent1(com.renlaren.reslib.R.string.str_sport_target_tips)
            setPassButtonEnable(false)
            setAllowContent(getString(com.renlaren.reslib.R.string.str_go))
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                }

                override fun onClose() {
                }

                override fun onSure() {
                    dismiss()
                    // Clearing isSportTarget and all three values marks a free session; initData
                    // would later show the defaults again.
                    mSportSetting.isSportTarget = false
                    mSportSetting.time = 0
                    mSportSetting.calorie = 0
                    mSportSetting.distance = 0
                    startSport()
                }
            })
        }
    }      //没有目标

    private fun startSport() {
        // The save comes before the permission check, so the chosen goal is stored even if the
        // user then declines location access.
        presenter.savaSportTarget(mSportSetting)
        presenter.checkPermission()
    }

    /**
     * description: 权限请求
     */
    override fun openGps() {
        // Shown when location services are off; the dialog's settings button leads to the system
        // location screen.
        mGpsDialog.show()
    }

    private val mGpsDialog by lazy {
        PermissionDialog(attachContext()).apply {
            setDialogContent(com.renlaren.reslib.R.string.str_location_weather_service_open)
            setOnDialogPermissionListener(object : OnDialogPermissionListener {
                override fun onCancel() {
                    printAndSave(TAG, "定位服务弹框-点击取消")
                }

                override fun onSet() {
                    printAndSave(TAG, "定位服务弹框-点击设置")
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                    // Read by checkGpsPermissions in onRestart after the user returns from the
                    // location settings screen.
                    isSetGps = true
                }
            })
        }
    }     //打开GPS权限设置

    private val mLocaitonDialog by lazy {
        PermissionDialog(attachContext()).apply {
            setDialogContent(com.renlaren.reslib.R.string.str_sport_location_permission_tips)
            setOnDialogPermissionListener(object : OnDialogPermissionListener {
                override fun onCancel() {
                    printAndSave(TAG, "获取GPS权限弹框-点击取消")
                }

                override fun onSet() {
                    printAndSave(TAG, "获取GPS权限弹框-点击设置")
                    // Set before leaving so that onRestart checks the permission again on return.
                    isSetting = true
                    PermissionUtils.toSetting(attachContext())
                }
            })
        }
    }     //打开系统GPS设置

    override fun openLocationPermisson() {
        printAndSave(TAG, "定位权限申请")
        PermissionRequest(attachContext())
                .permissions(PermissionUtils.getLocationPermission(true))
                .request(object : PermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        printAndSave(TAG, "定位权限被拒绝，doNotAskAgain=$doNotAskAgain")
                        // The settings dialog appears only for a permanent denial; after a plain
                        // denial nothing is shown, and the user can tap a goal again to retry.
                        if (doNotAskAgain)
                            mLocaitonDialog.show()
                    }

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            printAndSave(TAG, "定位权限已授权")
                            reallyStart()
                        } else {
                            printAndSave(TAG, "定位权限未全部授权")
                        }
                    }
                })
    }

    override fun reallyStart() {
        // Hands the incoming intent back unchanged with RESULT_OK; the chosen goal travels only
        // through the presenter's saved setting.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun createPresenter(): StartSportPresenter = StartSportPresenter(this)

    /** 加载布局并检查必需的子控件是否存在 */
    override fun getViewBind(): ActivitySportTargetBinding {
        // Each required child is looked up in turn, and `id` is updated before each lookup. On
        // failure it names the first missing view.
        val view = layoutInflater.inflate(R.layout.activity_sport_target, null, false)
        var id = R.id.av_cal
        val avCal = ViewBindings.findChildViewById(view, id) as ActionView?
        if (avCal != null) {
            id = R.id.av_dis
            val avDis = ViewBindings.findChildViewById(view, id) as ActionView?
            if (avDis != null) {
                id = R.id.av_no
                val avNo = ViewBindings.findChildViewById(view, id) as ActionView?
                if (avNo != null) {
                    id = R.id.av_time
                    val avTime = ViewBindings.findChildViewById(view, id) as ActionView?
                    if (avTime != null) {
                        id = R.id.toolbar
                        // The toolbar and back icon must exist but are not passed to the binding;
                        // only the root and the four action views are.
                        if (ViewBindings.findChildViewById(view, id) as Toolbar? != null) {
                            id = com.renlaren.reslib.R.id.toolbar_back_ev
                            if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
                                return ActivitySportTargetBinding(view as CoordinatorLayout, avCal, avDis, avNo, avTime)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; `id` then holds that view's ID, which is
        // reported by resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
