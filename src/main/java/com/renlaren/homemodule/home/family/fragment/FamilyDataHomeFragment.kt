/*
 * Shows a family member's latest health readings as cards for steps, calories, heart rate, sleep,
 * blood oxygen, pressure, weight and sport, filled through the view callbacks that the presenter
 * and the download service call. Each data callback drops values whose userId differs from
 * presenter.mUserId, and stores the reading's time in the card's tag so a click opens that day's
 * detail screen. Pull-to-refresh syncs either from the bound device or from the server, depending
 * on presenter.mPermissionType. Device status events over EventBus and FamilyHealthDataDownService
 * callbacks keep isConnected current and end the refresh animation. initView registers both
 * listeners and onDestroy unregisters them, so the two must stay paired.
 */
package com.renlaren.homemodule.home.family.fragment

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import event.DeviceStatusEvent
import com.renlaren.baseframe.callback.OnDownloadCallback
import com.renlaren.baseframe.service.FamilyHealthDataDownService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.baselib.base.utils.BluetoothUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.activity.ChartDetailActivity
import com.renlaren.homemodule.home.family.presenter.FamilyDataHomePresenter
import com.renlaren.homemodule.home.family.view.FamilyDataHomeView
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.sport.record.SportRecordActivity
import com.renlaren.homemodule.home.weight.WeightHomeActivity
import app.binding2.FragmentFamilyDataHomeBinding
import permission.PermissionRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import appcontext.AppContextHolder

/**
 * 家庭数据首页
 */
class FamilyDataHomeFragment :
    BaseFragment<FamilyDataHomePresenter, FragmentFamilyDataHomeBinding>(),
    FamilyDataHomeView, View.OnClickListener, OnDownloadCallback {

    /**
     * Log tag passed to printAndSave and LogUtils.
     */
    private val TAG = "FamilyDataHomeFragment"

    /**
     * Set from the global connection flag in initData. onConnected sets it to true, while
     * onConnecting, onDisConnected and onOpenBle set it to false, and the refresh listener reads
     * it to pick its branch.
     */
    private var isConnected = false

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): FamilyDataHomeFragment {
            return FamilyDataHomeFragment().apply {
                // A null bundle is replaced by an empty one, so initArguments falls back to the
                // logged-in user's id.
                arguments = bundle ?: Bundle()
            }
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        // Only valid while the fragment is attached, since a null activity fails this cast.
        return activity as Context
    }

    override fun createPresenter(): FamilyDataHomePresenter {
        return FamilyDataHomePresenter(this)
    }

    override fun getLayoutView(): View? {
        return binding?.root
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentFamilyDataHomeBinding {
        return FragmentFamilyDataHomeBinding.inflate(inflater, container, false)
    }

    override fun initArguments() {
        // Uses the "USER_ID" argument when present, otherwise the current user's id, and hands it
        // to the presenter, which the data callbacks then compare against.
        presenter.changeUserId(arguments?.getString("USER_ID", AppContextHolder.getInstance().user.userId).toString())
    }

    override fun initData() {
        // Counts as connected only when the app-wide flag is set and the presenter reports that
        // the connected device is this user's bound device.
        isConnected = AppContextHolder.getInstance().connected && presenter.isCurrentDevice()
    }

    override fun initView() {
        //注册事件
        EventBusUtils.register(this)
        //添加回调
        FamilyHealthDataDownService.registerCallback(this)
        //设置点击事件
        binding?.stepLayout?.setOnClickListener(this)
        // Every card shares this fragment as its listener, and onClick tells them apart by view
        // id.
        binding?.calLayout?.setOnClickListener(this)
        binding?.hrLayout?.setOnClickListener(this)
        binding?.sleepLayout?.setOnClickListener(this)
        binding?.bloodoxyLayout?.setOnClickListener(this)
        binding?.pressLayout?.setOnClickListener(this)
        binding?.weightLayout?.setOnClickListener(this)
        binding?.sportLayout?.setOnClickListener(this)
        //设置下拉刷新
        binding?.refreshLayout?.setOnRefreshListener {
            // With mPermissionType 0 the refresh goes through the local device, and any other
            // value pulls from the server instead.
            if (presenter.mPermissionType == 0) {
                if (!BluetoothUtils.isBluetoothEnabled(attachContext())) {
                    printAndSave("下拉同步的时候，未打开蓝牙", TAG)
                    onOpenBle()
                    // Each branch that cannot sync closes the refresh with false, so the header
                    // stops spinning without waiting for a callback.
                    binding?.refreshLayout?.finishRefresh(false)
                } else if (presenter.mMacAddress.isEmpty()) {
                    printAndSave("下拉同步的时候，未绑定设备", TAG)
                    binding?.refreshLayout?.finishRefresh(false)
                } else if (isConnected && presenter.isCurrentDevice()) {
                    printAndSave("下拉同步的时候，开始同步数据", TAG)
                    startSyncDeviceData()
                } else if (!isConnected || !presenter.isCurrentDevice()) {
                    printAndSave("下拉同步的时候，设备未连接 $isConnected ${presenter.isCurrentDevice()}", TAG)
                    printAndSave("下拉同步的时候，设备未连接 mac ${presenter.mMacAddress} ${AppContextHolder.getInstance().macAddress}", TAG)
                    binding?.refreshLayout?.finishRefresh(false)
                    // Marks the device as not connected, matching the state this branch found.
                    onConnecting()
                }
            } else {
                presenter.startSyncServerData()
            }
        }
        //检测权限
        presenter.checkPermission()
    }

    /**
     * 依次申请权限列表中的权限
     */
    private fun checkAppPermission() {
        // Handles only the head of mPermissionList per call, and the result callback calls this
        // method again, so requests run one at a time in list order.
        LogUtils.log(LogUtils.level, TAG, "checkAppPermission=${presenter.mPermissionList}")
        if (presenter.mPermissionList.isNotEmpty()) {
            val iterator = presenter.mPermissionList.iterator()
            // An entry that matches no branch is read but not removed, and nothing further
            // happens.
            when (iterator.next()) {
                "blue" -> {
                    iterator.remove()
                    PermissionRequest(activity).permissions(PermissionUtils.getBluePermissions()).request { _, _ ->
                        LogUtils.log(LogUtils.level, TAG, "checkAppPermission=blue")
                        // Recurses regardless of the grant result, so a denial does not stop the
                        // remaining requests.
                        checkAppPermission()
                    }
                }
                "phone" -> {
                    iterator.remove()
                    PermissionRequest(attachContext()).permissions(PermissionUtils.getPhonePermission()).request { _, _ ->
                        LogUtils.log(LogUtils.level, TAG, "checkAppPermission=phone")
                        checkAppPermission()
                    }
                }
                "notification" -> {
                    iterator.remove()
                    // Runtime notification permission exists only above S_V2, so newer systems ask
                    // first and open the settings only if it is granted, while older ones go
                    // straight to the settings.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        // Unlike the other branches, this callback does not recurse, so any
                        // entries after "notification" stay in the list.
                        PermissionRequest(activity).permissions(PermissionUtils.getNotificationPermission()).request { _, allGranted ->
                            if (allGranted) {
                                LogUtils.log(LogUtils.level, TAG, "checkAppPermission=notification")
                                PermissionUtils.gotoNotificationAccessSetting(attachContext())
                            }
                        }
                    } else {
                        LogUtils.log(LogUtils.level, TAG, "checkAppPermission=gotoNotificationAccessSetting")
                        PermissionUtils.gotoNotificationAccessSetting(attachContext())
                    }
                }
                "location" -> {
                    iterator.remove()
                    PermissionRequest(activity).permissions(PermissionUtils.getLocationPermission(false)).request { _, _ ->
                        LogUtils.log(LogUtils.level, TAG, "checkAppPermission=location")
                        checkAppPermission()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Defaults to now. A positive Long tag, written by the data callbacks, replaces it, so the
        // detail screen opens on the day of the shown reading.
        var time = System.currentTimeMillis()
        if (v != null) {
            val tagTimeMills = v.tag
            if (tagTimeMills != null && tagTimeMills as Long > 0L) {
                time = tagTimeMills
            }
        }
        // The chart screens receive the day as a yyyyMMdd string, while the weight screen uses the
        // raw millisecond value.
        val formatTime = DateUtils.format(time, "yyyyMMdd")
        when (v?.getId()) {
            // Each chart card passes its own type code together with the day and the displayed
            // user's id.
            R.id.stepLayout -> ChartDetailActivity.startActivity(
                attachContext(), 100, formatTime, presenter.mUserId
            )
            R.id.calLayout -> ChartDetailActivity.startActivity(
                attachContext(), 101, formatTime, presenter.mUserId
            )
            R.id.hrLayout -> ChartDetailActivity.startActivity(
                attachContext(), 102, formatTime, presenter.mUserId
            )
            R.id.sleepLayout -> ChartDetailActivity.startActivity(
                attachContext(), 4, formatTime, presenter.mUserId
            )
            R.id.bloodoxyLayout -> ChartDetailActivity.startActivity(
                attachContext(), 103, formatTime, presenter.mUserId
            )
            R.id.pressLayout -> ChartDetailActivity.startActivity(
                attachContext(), 104, formatTime, presenter.mUserId
            )
            R.id.weightLayout -> WeightHomeActivity.startActivityFromFamily(
                attachContext(), (time / 1000).toString(), presenter.mUserId
            )
            // The sport record screen gets an empty time string instead of the tagged day.
            R.id.sportLayout -> SportRecordActivity.startActivity(
                attachContext(), "", presenter.mUserId
            )
        }

    }

    override fun onBloodOxyData(
        bo: String, time: String, userId: String,
        timeMillis: Long, isShow: Boolean
    ) {
        // Results for another user are ignored, so data arriving after setFamilyUserId switched
        // users cannot overwrite the cards.
        if (presenter.mUserId == userId) {
            binding?.apply {
                bloodoxyLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
                bloodoxyLayout.let {
                    // The tag holds the reading's time in milliseconds, which onClick reads back.
                    it.setTag(timeMillis)
                    it.setValue2(bo)
                    it.setTime(time)
                }
            }
        }
    }

    override fun onCalData(
        cal: String, time: String, userId: String,
        timeMillis: Long, isShow: Boolean
    ) {
        if (presenter.mUserId == userId) {
            binding?.apply {
                calLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
                calLayout.let {
                    it.setTag(timeMillis)
                    it.setValue2(cal)
                    it.setTime(time)
                }
            }
        }
    }

    /**
     * 连接成功
     */
    override fun onConnected() {
        // Ignored unless the connected device is this user's bound device.
        if (presenter.isCurrentDevice()) {
            printAndSave("当前设备已连接", TAG)
            isConnected = true
            // Permissions are checked again on each connection of the bound device.
            presenter.checkPermission()
            binding?.apply {
                // autoRefresh fires the refresh listener, which now sees isConnected true and,
                // when the device path applies, starts a sync.
                refreshLayout.autoRefresh()
                contentView.scrollTo(0, 0)
            }
        }
    }

    /**
     * 开始连接
     */
    override fun onConnecting() {
        if (presenter.isCurrentDevice()) {
            printAndSave("当前设备连接中 onConnecting", TAG)
            isConnected = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations from initView, so the service and EventBus stop calling a
        // destroyed fragment.
        FamilyHealthDataDownService.unRegisterCallback(this)
        EventBusUtils.unRegister(this)
    }

    /**
     * 设备状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceStatusEvent) {
        //状态为5时刷新当前设备mac
        if (deviceStatusBean.status == 5) {
            // The MAC is reloaded before the isCurrentDevice check below, so that check already
            // uses the new address.
            presenter.initCurrentMac()
        }
        if (presenter.isCurrentDevice()) {
            // Statuses 1 and 5 count as connected, 7 changes nothing, and any other status counts
            // as disconnected.
            when (deviceStatusBean.status) {
                1, 5 -> {
                    onConnected()
                }
                7 -> {
                }
                else -> {
                    onDisConnected()
                }
            }
        }
    }

    /**
     * 连接断开
     */
    override fun onDisConnected() {
        if (presenter.isCurrentDevice()) {
            printAndSave("当前设备已断开 onDisConnected", TAG)
            isConnected = false
        }
    }

    /**
     * 下载历史完成
     */
    override fun onFinishDownload(hasFailed: Boolean) {
        // The refresh result follows the download result, and the cards are then reloaded from
        // stored data either way.
        if (hasFailed){
            onSyncDeviceDataFailed()
        }else{
            onSyncDeviceDataSuccess()
        }
        // getDatas runs after every download, failed or not, so the cards show whatever was
        // stored.
        presenter.getDatas()
    }

    override fun onFinishDownloadWeight() {
    }

    override fun onHRData(hr: String, time: String, userId: String, timeMillis: Long, isShow: Boolean) {
        if (presenter.mUserId == userId) {
            binding?.apply {
                hrLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
                // The same fill pattern as the other single-value cards: show or hide the card,
                // then set its tag, value and time.
                hrLayout.let {
                    it.setTag(timeMillis)
                    it.setValue2(hr)
                    it.setTime(time)
                }
            }
        }
    }

    /**
     * 打开蓝牙
     */
    override fun onOpenBle() {
        if (presenter.isCurrentDevice()) {
            printAndSave("蓝牙开关打开", TAG)
            // Reaching this path means the link must be rebuilt, so the flag is cleared.
            isConnected = false
        }
    }

    override fun onPressData(press: String, time: String, userId: String, timeMillis: Long, isShow: Boolean) {
        if (presenter.mUserId == userId) {
            binding?.apply {
                pressLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
                pressLayout.let {
                    it.setTag(timeMillis)
                    it.setValue2(press)
                    it.setTime(time)
                }
            }
        }
    }

    override fun onSleepData(
        hour: String, min: String, time: String,
        userId: String, timeMillis: Long, isShow: Boolean
    ) {
        if (presenter.mUserId == userId) {
            binding?.apply {
                // Sleep fills two values, hours in the first slot and minutes in the second.
                sleepLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
                sleepLayout.let {
                    it.setTag(timeMillis)
                    it.setValue1(hour)
                    it.setValue2(min)
                    it.setTime(time)
                }
            }
        }
    }

    override fun onSportData(
        iconRes: Int,
        hour: String,
        min: String,
        second: String,
        time: String,
        userId: String,
        timeMillis: Long,
        isShow: Boolean
    ) {
        if (presenter.mUserId == userId) {
            binding?.apply {
                sportLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
                // The sport card lays out its own views instead of the setValue helpers, but it
                // still stores the tag for onClick.
                sportLayout.setTag(timeMillis)
                sportIconView.setImageResource(iconRes)
                // An hour of "--" is the no-data marker: the value group is hidden, the no-data
                // view shown, and the time cleared.
                if (hour == "--") {
                    hasDataGroup.setVisibility(View.GONE)
                    sportNodataView.setVisibility(View.VISIBLE)
                    sportTimeView.text = ""
                } else {
                    hasDataGroup.setVisibility(View.VISIBLE)
                    sportNodataView.setVisibility(View.GONE)
                    sportTimeView.text = time
                    sportValue1View.text = hour
                    sportValue2View.text = min
                    sportValue3View.text = second
                }
            }
        }
    }

    override fun onStepData(
        step: String, time: String, userId: String,
        timeMillis: Long, isShow: Boolean
    ) {
        if (presenter.mUserId == userId) {
            binding?.apply {
                stepLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
                stepLayout.let {
                    it.setTag(timeMillis)
                    it.setValue2(step)
                    it.setTime(time)
                }
            }
        }
    }

    /**
     * 同步数据失败
     */
    override fun onSyncDeviceDataFailed() {
        // The refresh also closes when isOwnerUser is false, which covers the server-sync path
        // used when viewing another family member.
        if (presenter.isCurrentDevice() || !presenter.isOwnerUser()) {
            binding?.refreshLayout?.finishRefresh(false)
        }
    }

    /**
     * 同步数据进度变化
     */
    override fun onSyncDeviceDataProgressChanged(progress: Int) {
        if (presenter.isCurrentDevice()) {
            // The progress number is inserted as text into the syncing string, so 45 fills the
            // resource's placeholder with "45".
            binding?.refreshHeader?.setTextRefreshing(String.format(getString(com.renlaren.reslib.R.string.str_home_syning), progress.toString()))
        }
    }

    /**
     * 同步数据成功
     */
    override fun onSyncDeviceDataSuccess() {
        if (presenter.isCurrentDevice() || !presenter.isOwnerUser()) {
            // Uses the same condition as the failure case, but closes the refresh as successful.
            binding?.refreshLayout?.finishRefresh(true)
        }
    }

    override fun onWeightData(
        weight: String, unit: String, time: String,
        userId: String, timeMillis: Long, isShow: Boolean
    ) {
        if (presenter.mUserId == userId) {
            binding?.apply {
                weightLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
                weightLayout.let {
                    it.setTag(timeMillis)
                    // Weight is the only card that also sets a unit, and it does so before the
                    // value.
                    it.setUnit2(unit)
                    it.setValue2(weight)
                    it.setTime(time)
                }
            }
        }
    }

    fun setFamilyUserId(userId: String) {
        // Switching users also closes any running refresh as successful, and the later callbacks
        // for the old user are filtered out by the userId checks.
        presenter.changeUserId(userId)
        binding?.refreshLayout?.finishRefresh(true)
    }

    /**
     * 下拉刷新
     */
    override fun startSyncDeviceData() {
        // This repeats the listener's device check, since the interface method can also be called
        // from elsewhere.
        if (presenter.isCurrentDevice()) {
            presenter.startSyncDeviceData()
        }
    }
}
