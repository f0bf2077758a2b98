/*
 * Shows a chosen sport's name, icon, target and GPS signal before a session, then opens the ready
 * screen once location service and permission allow it. The Go button asks the presenter to check,
 * and the view callbacks openGps, openLocationPermisson and reallyStart carry the outcome. Leaving
 * for system settings sets isSetGps or isSetting, and onRestart reads the flags back through
 * checkGpsPermissions to carry on. Signal updates arrive as EventBus LocationMessage events
 * between registration in initView and unregistration in onDestroy. The target text is rebuilt in
 * onResume so changes made on the target screen appear.
 */
package com.renlaren.homemodule.home.sport

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import appcontext.AppContextHolder
import bindings.ActivityStartSportBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.helper.supportGoogleService
import com.renlaren.homemodule.home.map.LocationService
import com.renlaren.homemodule.home.sport.ready.SportRunReadyActivity
import com.renlaren.reslib.R as ReslibR
import com.renlaren.viewlib.chart.GPSView
import com.renlaren.viewlib.dialog.SportDialog
import com.renlaren.viewlib.listener.OnDialogPermissionListener
import java.util.Locale
import location.LocationMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequest
import androidx.viewbinding.ViewBindings

class StartSportActivity : XXBaseActivity<StartSportPresenter,ActivityStartSportBinding>(),StartSportView,View.OnClickListener {
  /**
   * Registered as a field initializer because registerForActivityResult must run before the
   * activity is started; a RESULT_OK from the target screen skips the Go button and starts the
   * session at once.
   */
  val startActivity: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode== Activity.RESULT_OK){
        reallyStart()
      }
    }
  companion object{
    const val SPORT_TYPE="sport_type"
    /**
     * @param sportType 运动类型
     */
    @JvmStatic
    fun startActivity(context: Context,sportType:Int){
      var intent =Intent(context,StartSportActivity::class.java)
      intent.putExtras(bundleOf(SPORT_TYPE to sportType))
      // With CLEAR_TOP, an instance already in the task is reused and the activities above it are
      // removed.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      context.startActivity(intent)
    }
  }
  /**
   * Set by mGpsDialog before opening location settings; read and cleared in checkGpsPermissions
   * after the return.
   */
  var isSetGps=false
  /**
   * Set by mLocaitonDialog before opening the app settings page; read and cleared in
   * checkGpsPermissions.
   */
  var isSetting=false
  /**
   * Stays 0 when the extra is absent, and 0 matches no icon case in initData.
   */
  private var mSportType=0
  val TAG="StartSportActivity"


  /**
   * Does nothing unless the user came back from one of the settings screens. If both flags are
   * set, only the GPS branch runs, so isSetting stays true.
   */
  private fun checkGpsPermissions() {
    //首先判断是否打开且授权定位权限
    if (isSetGps || isSetting){
      if (isSetGps){
        isSetGps=false
        printAndSave(TAG,"[checkGpsPermissions]定位服务未开启-去设置开启-返回后，检查定位服务")
        // Location service still off: returns without showing the dialog again, so the user must
        // tap Go once more.
        if (!presenter.isOpenGPS()){
          printAndSave(TAG,"[checkGpsPermissions]定位服务未开启")
          return
        }
        printAndSave(TAG,"[checkGpsPermissions]定位服务已开启")
      }else{
        printAndSave(TAG,"[checkGpsPermissions]定位权限未授权-去设置开启-返回后，检查定位权限")
        isSetting=false
      }
      if (!presenter.isOpenLocationPermission()){
        printAndSave(TAG,"[checkGpsPermissions]定位权限未开启，去申请")
        val permissionRequest = PermissionRequest(attachContext())
        permissionRequest.permissions(PermissionUtils.getLocationPermission(true))
        // On denial only a log line is written and the session does not start.
        permissionRequest.request { _, isAllAllow ->
          if (isAllAllow){
            printAndSave(TAG,"[checkGpsPermissions]定位权限已授权")
            reallyStart()
          }else{
            printAndSave(TAG,"[checkGpsPermissions]定位权限未授权")
          }
        }
      }else{
        printAndSave(TAG,"[checkGpsPermissions]定位权限已授权2")
        reallyStart()
      }
    }
  }

  override fun attachApplication(): Application? {
    return AppContextHolder.getInstance().application
  }

  override fun attachContext(): Context {
    return this
  }

  override fun getLayoutView(): View {
    return binding.root
  }

  /**
   * Read once per activity instance, so a unit change made while this screen stays alive is not
   * reflected.
   */
  private val isKm by lazy {
    AppContextHolder.getInstance().isMetricUnit
  }

  override fun initData() {
    intent.extras?.apply {
      mSportType= getInt(SPORT_TYPE, mSportType)
    }
    val sportName = SportTypeManager.instance.getSportName(mSportType)
    binding.tvTitle.text=sportName
    binding.tvSportName.text=sportName
    // Only types 1, 2 and 4 set an icon; any other value keeps the image from the layout.
    when(mSportType){
      1 ->
        binding.ivSport.setImageResource(ReslibR.mipmap.ic_sport_ride)

      2 ->
          binding.ivSport.setImageResource(ReslibR.mipmap.ic_sport_run)

      4 ->
          binding.ivSport.setImageResource(ReslibR.mipmap.ic_sport_walk)
    }
    initTarget()
  }

  /**
   * The first nonzero field wins: time, then calorie, then distance. Time counts minutes: 90 gives
   * 1 hour and 30 minutes, 60 gives only 1 hour, 45 gives 45 minutes. If the target is on but
   * every field is 0, targetValue stays empty.
   */
  private fun initTarget() {
    val sportTarget = presenter.getSportTarget()
    var targetValue=""
    if (sportTarget.isSportTarget){
      if (sportTarget.time!=0){
        val hour=sportTarget.time/60
        val min=sportTarget.time%60
        if (hour>0){
          val stringBuilder = StringBuilder().append(hour)
            .append(getString(ReslibR.string.str_hour_unit))
          if (min>0){
            stringBuilder.append(StringBuilder().append(min)
              .append(getString(ReslibR.string.str_min_unit)))
          }
          targetValue=stringBuilder.toString()
        }else{
          targetValue=StringBuilder().append(min)
            .append(getString(ReslibR.string.str_min_unit)).toString()
        }
      }else if (sportTarget.calorie!=0){
        targetValue= sportTarget.calorie.toString()+getString(ReslibR.string.str_cal_unit)
      }else if (sportTarget.distance!=0){
        // Distance is held in metres: 5000 becomes 5 km, rounded half up to two decimals.
        val distance = JsonMessageCodec.roundHalfUp(sportTarget.distance / 1000f, 2)
        if (isKm){
          targetValue="$distance"+getString(ReslibR.string.str_km_unit)
        }else{
          // Miles are converted from the already rounded km value, then rounded to two decimals
          // again.
          targetValue="${JsonMessageCodec.roundHalfUp(UnitUtil.km2mile(distance),2)}${getString(ReslibR.string.str_mile_unit)}"
        }
      }
    }else{
      targetValue=getString(ReslibR.string.str_sport_target_none)
    }
    // The target string holds a placeholder that receives targetValue; Locale.CHINA fixes the
    // locale used for formatting.
    binding.tvSportTarget.text=String.format(Locale.CHINA,getString(ReslibR.string.str_sport_target),targetValue)
  }
  override fun initView() {
    EventBusUtils.register(this)
    refreshGpsSignal()
    binding.tvGo.setOnClickListener(this)
    binding.ivSetting.setOnClickListener(this)
    binding.tvSportTarget.setOnClickListener(this)
  }

  /**
   * 刷新GPS信号强度
   */
  @SuppressLint("MissingPermission")
  private fun refreshGpsSignal(){
    // Location starts only when GPS is on, permission is granted and Google services are
    // available. Otherwise the view shows the searching state, and no LocationMessage events
    // should follow.
    val isOpenGps = presenter.isOpenGPS()
    val isOpenPermission = presenter.isOpenLocationPermission()
    val isSupportGoogleMap = supportGoogleService()
    if (isOpenGps && isOpenPermission && isSupportGoogleMap){
      printAndSave(TAG,"获取信号强度")
      LocationService.getInstance().startLocation(AppContextHolder.getInstance().application)
    }else{
      binding.gpsSportView.setGPSSignalStrength(GPSView.GPS_SEARCH)
      printAndSave(TAG,"isOpenGps=$isOpenGps，isOpenPermission=$isOpenPermission，isSupportGoogleMap=${isSupportGoogleMap}")
    }
  }
  override fun onClick(v: View?) {
    when(v?.id){
      R.id.tv_go -> {
        // The presenter's checks lead to openGps, openLocationPermisson or reallyStart.
        presenter.checkPermission()
      }

      R.id.iv_setting -> {
        // Settings opens without a result, while the target screen goes through the launcher so
        // that a RESULT_OK can start the session.
        startActivity(Intent(attachContext(),SportSettingActivity::class.java))
      }
      R.id.tv_sport_target ->{
        startActivity.launch(
          Intent(attachContext(),SportTargetActivity::class.java)
        )
      }
    }
  }

  /**
   * Built on first use from openGps. The flag is set after launching settings, and it is read only
   * later in onRestart.
   */
  private val mGpsDialog by lazy {
    SportDialog(attachContext())
      .apply {
        setDialogContent(ReslibR.string.str_location_weather_service_open)
        setOnDialogPermissionListener(object :OnDialogPermissionListener{
          override fun onSet() {
            printAndSave(TAG,"定位服务弹框-点击设置")
            val mIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(mIntent)
            isSetGps=true
          }

          override fun onCancel() {
            printAndSave(TAG,"定位服务弹框-点击取消")
          }
        })
      }
  }

  /**
   * Built on first use from openLocationPermisson. It sends the user to the app's permission
   * settings, and on return checkGpsPermissions asks at runtime if permission is still missing.
   */
  private val mLocaitonDialog by lazy {
    SportDialog(attachContext())
      .apply {
        setDialogContent(ReslibR.string.str_sport_location_permission_tips)
        setOnDialogPermissionListener(object :OnDialogPermissionListener{
          override fun onSet() {
            printAndSave(TAG,"获取GPS权限弹框-点击设置")
            isSetting=true
            PermissionUtils.toSetting(attachContext())
          }

          override fun onCancel() {
            printAndSave(TAG,"获取GPS权限弹框-点击取消")
          }
        })
      }
  }

  override fun onDestroy() {
    super.onDestroy()
    binding.gpsSportView.release()
    val locationService = LocationService.getInstance()
    // Removes updates from the fused client and clears the field before stopLocation, so updates
    // end even if stopLocation leaves the client in place.
    if (locationService.fusedLocationClient != null) {
      LocationService.log("stopLocation---->")
      locationService.fusedLocationClient?.removeLocationUpdates(locationService.locationCallback)
      locationService.fusedLocationClient=null
    }
    LocationService.getInstance().stopLocation()
    EventBusUtils.unRegister(this)
  }
  /**
   * Delivered on the main thread, so the GPS view is updated directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onLocationEvent(locationMessage: LocationMessage){
    binding.gpsSportView.setGPSSignalStrength(locationMessage.gpsSignal)
    printAndSave(TAG,"信号强度="+locationMessage.gpsSignal)
  }

  /**
   * Runs when the activity comes back after being stopped, for example from settings. The signal
   * is refreshed first, then the pending flags are processed.
   */
  override fun onRestart() {
    super.onRestart()
    refreshGpsSignal()
    checkGpsPermissions()
  }

  override fun onResume() {
    super.onResume()
    //返回了读取一下运动目标
    initTarget()
  }

  /**
   * GPS没开启
   */
  override fun openGps() {
    mGpsDialog.show()
  }

  /**
   * 定位权限没有开启
   */
  override fun openLocationPermisson() {
    printAndSave(TAG,"定位权限申请")
    mLocaitonDialog.show()
  }

  /**
   * Reached from the Go flow, from the target screen's RESULT_OK, or from checkGpsPermissions. It
   * passes on the same sport type.
   */
  override fun reallyStart() {
    SportRunReadyActivity.startActivity(attachContext(),mSportType)
  }

  override fun createPresenter(): StartSportPresenter {
    return StartSportPresenter(this)
  }

  /**
   * Inflates the layout by hand and checks every required id in a fixed order. id always holds the
   * id being looked up, so the exception names the first one missing. Some views are looked up
   * only to confirm they exist and are not passed to the binding.
   */
  override fun getViewBind(): ActivityStartSportBinding {
    val view = layoutInflater.inflate(R.layout.activity_start_sport, null, false)
    // id of the view currently looked up, reported if it is missing
    var id = R.id.gps_sport_view
    // Any missing view leaves this block through return@missing and falls through to the throw
    // below.
    run missing@{
      val gpsSportView = ViewBindings.findChildViewById(view, id) as GPSView? ?: return@missing
      id = R.id.iv_map
      ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
      id = R.id.iv_setting
      val ivSetting = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
      id = R.id.iv_sport
      val ivSport = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
      id = R.id.titleLayout
      ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@missing
      id = ReslibR.id.toolbar_back_ev
      ViewBindings.findChildViewById(view, id) as ImageView? ?: return@missing
      id = R.id.tv_go
      val tvGo = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
      id = R.id.tv_sport_name
      val tvSportName = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
      id = R.id.tv_sport_target
      val tvSportTarget = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
      id = R.id.tv_tip
      ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
      id = R.id.tv_title
      val tvTitle = ViewBindings.findChildViewById(view, id) as TextView? ?: return@missing
      // The root must be a RelativeLayout, or this cast fails with a ClassCastException.
      return ActivityStartSportBinding(view as RelativeLayout, gpsSportView, ivSetting, ivSport,
        tvGo, tvSportName, tvSportTarget, tvTitle)
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

}
