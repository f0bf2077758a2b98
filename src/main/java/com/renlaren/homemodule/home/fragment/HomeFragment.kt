/*
 * Builds the home screen: a RecyclerView of HomeCardBean cards drawn by HomeAdapter, which reads
 * its content back through this class's IHomeDataCallback members, and those members mostly
 * delegate to HomePresenter. Device, battery, refresh and nickname events arrive on the main
 * thread via EventBus. They become status changes and redraws of the cards of one type through
 * notifyItem. Pull-to-refresh and connection both start a device sync through the presenter, and
 * the HomeView callbacks report its progress, success or failure, finishing the refresh and
 * reloading data. A minute-tick receiver keeps the greeting current. initView registers the
 * EventBus subscriber, the download callback and the receiver, and onDestroy releases them.
 */
package com.renlaren.homemodule.home.fragment

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentHomeBinding
import events.DeviceBatteryEvent
import events.DeviceChangeEvent
import events.DeviceNameRefreshEvent
import event.DeviceStatusEvent
import event.NickNameEvent
import event.RefreshEvent
import event.ScaleDeviceSyncEvent
import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.callback.OnDownloadCallback
import com.renlaren.baseframe.service.FamilyHealthDataDownService
import com.renlaren.baseframe.service.HealthDataDownService
import com.renlaren.baseframe.service.HealthDataUploadService
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.baselib.base.utils.BluetoothUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.activity.ActiveDetailActivity
import com.renlaren.homemodule.home.activity.ChartDetailActivity
import com.renlaren.homemodule.home.activity.EditHomeCardActivity
import com.renlaren.homemodule.home.activity.HomeHealthDataHistoryActivity
import com.renlaren.homemodule.home.activity.HomeWeightDataHistoryActivity
import com.renlaren.homemodule.home.activity.MessageActivity
import com.renlaren.homemodule.home.adapter.HomeAdapter
import com.renlaren.homemodule.home.callback.IHomeDataCallback
import com.renlaren.homemodule.home.constants.TipType
import com.renlaren.homemodule.home.family.UserMigrateActivity
import com.renlaren.homemodule.home.helper.getWeekStart
import com.renlaren.homemodule.home.helper.jumpSportDetail
import com.renlaren.homemodule.home.helper.printAndSave
import com.renlaren.homemodule.home.helper.loadLoginUserInfo
import com.renlaren.homemodule.home.helper.updateSyncOnOff
import com.renlaren.homemodule.home.map.BaseMap
import com.renlaren.homemodule.home.map.GoogleMap
import com.renlaren.homemodule.home.presenter.HomePresenter
import com.renlaren.homemodule.home.sport.StartSportActivity
import com.renlaren.homemodule.home.sport.record.SportRecordActivity
import com.renlaren.homemodule.home.view.CommRefreshHeader
import com.renlaren.homemodule.home.view.HomeView
import com.renlaren.homemodule.home.weight.WeightHomeActivity
import com.renlaren.homemodule.home.weight.record.DataClaimActivity
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.FamilyInviteDialog
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.listener.OnFamilyTipsListener
import com.google.android.gms.maps.MapsInitializer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.viewbinding.ViewBindings
import entity.MessageData
import permission.PermissionRequest
import java.util.Locale
import homecard.HomeCardBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import appcontext.AppContextHolder
import navigation.AppNavigator
import app.bluetooth.SdkHelper
import kotlin.math.max

/**
 * Implements three callback interfaces on one instance, so the presenter, the adapter and
 * HealthDataDownService all report into the same fragment and share its fields.
 */
class HomeFragment : BaseFragment<HomePresenter, FragmentHomeBinding>(),
    IHomeDataCallback, HomeView, OnDownloadCallback {

    /**
     * The presenter gets this fragment as its view, which is how the presenter's results come back
     * into the HomeView and IHomeDataCallback methods below.
     */
    override fun createPresenter(): HomePresenter = HomePresenter(this)

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        // Builds the binding by hand. Each required child is looked up in turn, and the first
        // missing one stops the chain.
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        // id is reassigned before every lookup, so when a lookup fails it still holds the id of
        // the view that was not found, for the exception message.
        var id = R.id.card_list
        val cardList = ViewBindings.findChildViewById(view, id) as RecyclerView?
        if (cardList != null) {
            id = R.id.iv_hot
            val ivHot = ViewBindings.findChildViewById(view, id) as TextView?
            if (ivHot != null) {
                id = R.id.iv_msg
                val ivMsg = ViewBindings.findChildViewById(view, id) as ImageView?
                if (ivMsg != null) {
                    id = R.id.refreshHeader
                    val refreshHeader = ViewBindings.findChildViewById(view, id) as CommRefreshHeader?
                    if (refreshHeader != null) {
                        id = R.id.refreshLayout
                        val refreshLayout = ViewBindings.findChildViewById(view, id) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            id = R.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById(view, id) as TextView?
                            if (tvTitle != null) {
                                // Reached only when all six children exist. The root is cast to
                                // FrameLayout, so fragment_home must have a FrameLayout root or
                                // this cast throws.
                                return FragmentHomeBinding(
                                    view as FrameLayout,
                                    cardList,
                                    ivHot,
                                    ivMsg,
                                    refreshHeader,
                                    refreshLayout,
                                    tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if iv_msg is absent, id is R.id.iv_msg
        // and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public override fun initArguments() {
        try {
            // Initialises the Maps SDK with the legacy renderer. Any Throwable is caught and only
            // logged, so a failed map init does not stop the fragment from starting.
            MapsInitializer.initialize(
                attachContext(), MapsInitializer.Renderer.LEGACY
            ) { renderer ->
                LogUtils.log(LogUtils.level, "getMapView", "view 渲染地图完成")
            }
        } catch (e: Throwable) {
            LogUtils.log(LogUtils.level, TAG, ErrorHelper.describeError(e, StringBuilder("地图初始化异常 ")))
        }
    }

    override fun initData() {
    }

    /**
     * Created on first access of map, not when the fragment is constructed.
     */
    private val mMapModel: BaseMap<*, *> by lazy { GoogleMap() }

    private fun initMap() {
    }

    override val map: BaseMap<*, *> get() = mMapModel

    override fun getLayoutView(): View? {
        return binding?.root
    }

    override fun attachContext(): Context {
        // Casts the host activity. With no activity the cast of null throws, so every caller here
        // must run while the fragment is attached.
        return activity as Context
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initMap()
        // Registers the subscriber and the download callback, and below the tick receiver.
        // onDestroy releases all three, so the two methods must stay in step.
        EventBusUtils.register(this)
        HealthDataDownService.registerCallback(this)

        // Only ACTION_TIME_TICK is listened for. The system sends it once a minute, and
        // systemReceiver uses it to recompute the greeting.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
        }
        // From API 33 the receiver is registered through ContextCompat, which needs an export flag
        // (the tick is a system broadcast, so not exported). Below that it is registered on the context
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                attachContext(),
                systemReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } else {
            attachContext().registerReceiver(systemReceiver, filter)
        }

        // Sets the first greeting. After this, only the tick receiver replaces it.
        greetings = presenter.updateGreetings()
        binding?.tvTitle?.text = getString(string.str_hi) + "," + UserService.getInstance().user.name

        // Pull-to-refresh picks one of three paths. With Bluetooth off, the status becomes
        // UN_OPEN_BLE and the refresh ends as failed. When connected, a sync starts, and the
        // refresh is finished later by onSyncDeviceDataSuccess or onSyncDeviceDataFailed.
        // Otherwise the bound devices of the current user are read: with none the refresh just
        // ends, and with some the status becomes CONNECTING.
        binding?.refreshLayout?.setOnRefreshListener {
            if (!BluetoothUtils.isBluetoothEnabled(attachContext())) {
                printAndSave("下拉同步的时候，未打开蓝牙", TAG)
                onOpenBle()
                // No sync is started on this path, so the refresh is finished here. Otherwise the
                // header would stay in its refreshing state.
                binding?.refreshLayout?.finishRefresh(false)
            } else if (isConnected) {
                printAndSave("下拉同步的时候，开始同步数据", TAG)
                startSyncDeviceData()
            } else {
                val devices = DeviceImpl.getDevices(AppContextHolder.getInstance().user.userId)
                if (devices.isEmpty()) {
                    printAndSave("下拉同步的时候，未绑定设备", TAG)
                    binding?.refreshLayout?.finishRefresh(false)
                } else if (!isConnected) {
                    printAndSave("下拉同步的时候，设备未连接", TAG)
                    binding?.refreshLayout?.finishRefresh(false)
                    onConnecting()
                }
            }
        }

        binding?.ivMsg?.setOnClickListener {
            startActivity(
                Intent(
                    this@HomeFragment.attachContext(),
                    MessageActivity::class.java
                )
            )
        }

        binding?.cardList?.run {
            layoutManager = LinearLayoutManager(attachContext())
            adapter = homeCardAdapter
            val cardList = this
            // Fades the toolbar title in and out. tvTitle alpha is 0 while the first card has
            // scrolled no more than mScrollTempHeight, and 1 beyond that or once the first card
            // leaves the screen.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    //头部可见的项目索引位置
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val defaultScrollY = cardList.resources.getDimensionPixelSize(dimen.common_tittle_height)


                    // -1 means not yet set. On the first scroll the threshold falls back to the
                    // common_tittle_height dimension.
                    if (mScrollTempHeight == -1) {
                        mScrollTempHeight = defaultScrollY
                    }

                    if (firstVisibleItemPosition == 0) {
                        // The first time item 0 is the first visible item, its view is captured
                        // and the threshold becomes half its measured height. If that view is
                        // null, the earlier threshold is kept.
                        if (mUserNameView == null) {
                            mUserNameView = (recyclerView.layoutManager as LinearLayoutManager).getChildAt(0)
                            mScrollTempHeight = mUserNameView?.measuredHeight?.div(2) ?: mScrollTempHeight
                            LogUtils.log(LogUtils.level, "orvin", "init mUserNameView,mScrollTempHeight=$mScrollTempHeight")
                        }
                        // Accumulates the scroll offset and clamps it at 0. For a 400 px top card
                        // the threshold is 200, so an offset of 150 hides the title and 250 shows
                        // it.
                        mScrollY = max(mScrollY + dy, 0)
                        if (mScrollY <= mScrollTempHeight) {
                            binding?.tvTitle?.alpha = 0f
                        } else {
                            binding?.tvTitle?.alpha = 1f
                        }
                    } else { //重置滚动的标题
                        // While the top card is off screen, the offset is reset to the card's full
                        // height. Scrolling back then starts above the threshold: with 400 px, a
                        // dy of -250 brings it to 150, and the title hides again.
                        mScrollY = mUserNameView?.measuredHeight ?: defaultScrollY
                        binding?.tvTitle?.alpha = 1f
                    }
                }
            })

            homeCardAdapter.run {
                // Only the walk, run and ride icons raise child clicks.
                addChildClickViewIds(
                    R.id.iv_walk,
                    R.id.iv_run,
                    R.id.iv_ride
                )
                setOnItemChildClickListener { _, view, _ ->
                    when (view.id) {
                        R.id.iv_walk, R.id.iv_run, R.id.iv_ride -> {
                            // The icon's tag carries the sport type as text. A tag that is not a
                            // number makes toInt throw NumberFormatException.
                            val type = view.tag.toString().toInt()
                            StartSportActivity.startActivity(cardList.context, type)
                        }
                    }
                }
            }

            homeCardAdapter.run {
                setOnItemClickListener { _, _, position ->
                    if (position < 0 || position >= cards.size) {
                        return@setOnItemClickListener
                    }
                    val cardBean = cards[position]
                    // Routes by card type. 6, 9 and 109 open history and record screens, 110 opens
                    // the activity detail for the presenter's mActiveDate, and 11 and 13 open the
                    // chart detail with that type. 12 opens the sport record at the presenter's
                    // lastWeekSportDate, while 9 passes an empty date. Other types ignore clicks.
                    when (cardBean.type) {
                        6 -> {
                            startActivity(
                                Intent(
                                    attachContext(),
                                    HomeHealthDataHistoryActivity::class.java
                                )
                            )
                        }

                        9 -> {
                            SportRecordActivity.startActivity(
                                attachContext(),
                                "",
                                AppContextHolder.getInstance().user.userId
                            )
                        }

                        109 -> {
                            startActivity(
                                Intent(
                                    attachContext(),
                                    HomeWeightDataHistoryActivity::class.java
                                )
                            )
                        }

                        110 -> {
                            ActiveDetailActivity.startActivity(
                                attachContext(),
                                presenter.mActiveDate
                            )
                        }

                        11 -> {
                            ChartDetailActivity.startActivity(attachContext(), 11)
                        }

                        12 -> {
                            SportRecordActivity.startActivity(
                                attachContext(),
                                presenter.lastWeekSportDate,
                                AppContextHolder.getInstance().user.userId
                            )
                        }

                        13 -> {
                            ChartDetailActivity.startActivity(attachContext(), 13)
                        }
                    }
                }
            }
        }

        // Seeds the connection state from the app-wide holder, because no status event may arrive
        // for a device that was already connected.
        isConnected = AppContextHolder.getInstance().connected
        printAndSave(
            "initView-isConnected= $isConnected",
            TAG
        )
        if (isConnected) {
            mDeviceStatus = IHomeDataCallback.DeviceStatus.CONNECTED
            // With animationOnly false, the auto refresh also fires the refresh listener above, so
            // this starts a device sync at once.
            binding?.refreshLayout?.autoRefresh(
                // halfway between the layout's default trigger rate (1) and max drag rate (2.5), over 2 s
                0, 2000, (1f + 2.5f) / 2f, false
            )
        }


        // These calls start loads in the presenter. Their results come back through callbacks such
        // as onLoadMessages, loadTrendDataFinish and showInvitDialog.
        presenter.checkPermission()
        presenter.loadTips()
        presenter.checkUserLogin()
        presenter.refreshTrend()
        // The weight users are loaded at most once. They load here if no weight download is
        // running; otherwise onFinishDownloadWeight does it, and the flag stops the second path.
        if (!HealthDataDownService.isDonwloadingWeight() && isLoadWeightUser) {
            isLoadWeightUser = false
            presenter.loadWeightUser()
        }
        presenter.getMessageList()
    }

    /**
     * Removes the first APP_PERMISSION tip and redraws the tip card (type 1). The iterator lets the
     * removal happen during the loop, and the loop stops after one match.
     */
    private fun removeAppPermissionItem() {
        val iterator = presenter.tips.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next.type == TipType.APP_PERMISSION) {
                iterator.remove()
                notifyItem(1)
                break
            }
        }
    }

    /**
     * Works through presenter.mPermissionList one entry at a time. It removes the first entry and
     * requests that group, and the blue, phone and location callbacks call this method again, so
     * the list drains in order. For example, [blue, location] asks for Bluetooth, then location,
     * and finally the empty-list branch removes the permission tip.
     */
    private fun checkAppPermission() {
        LogUtils.log(LogUtils.level, TAG, "checkAppPermission=${presenter.mPermissionList}")
        if (presenter.mPermissionList.isNotEmpty()) {
            val iterator = presenter.mPermissionList.iterator()
            // next() on a non-empty list yields its first entry. A string matching no branch is
            // neither removed nor requested.
            when (iterator.next()) {
                "blue" -> {
                    iterator.remove()
                    PermissionRequest(activity).run {
                        permissions(PermissionUtils.getBluePermissions())
                        request { list, all ->
                            LogUtils.log(LogUtils.level, TAG, "checkAppPermission=blue")
                            checkAppPermission()
                        }
                    }
                }

                "phone" -> {
                    iterator.remove()
                    attachContext().let {
                        PermissionRequest(it).run {
                            permissions(PermissionUtils.getPhonePermission())
                            request { list, all ->
                                LogUtils.log(LogUtils.level, TAG, "checkAppPermission=phone")
                                checkAppPermission()
                            }
                        }
                    }
                }

                "notification" -> {
                    // The notification entry ends the chain: the tip is removed right away and
                    // this method is not called again from its branch.
                    iterator.remove()
                    removeAppPermissionItem()
                    // Above S_V2 the runtime notification permission is requested first, and the
                    // access setting opens only when all of it is granted. On older versions the
                    // setting opens directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        PermissionRequest(activity).run {
                            permissions(PermissionUtils.getNotificationPermission())
                            request { list, all ->
                                if (all) {
                                    LogUtils.log(LogUtils.level, TAG, "checkAppPermission=notification")
                                    PermissionUtils.gotoNotificationAccessSetting(
                                        attachContext()
                                    )
                                }
                            }
                        }
                    } else {
                        LogUtils.log(LogUtils.level, TAG, "checkAppPermission=gotoNotificationAccessSetting")
                        PermissionUtils.gotoNotificationAccessSetting(attachContext())
                    }
                }

                "location" -> {
                    iterator.remove()
                    PermissionRequest(activity).run {
                        permissions(PermissionUtils.getLocationPermission(false))
                        request { list, all ->
                            LogUtils.log(LogUtils.level, TAG, "checkAppPermission=location")
                            checkAppPermission()
                        }
                    }
                }
            }
        } else {
            LogUtils.log(LogUtils.level, TAG, "checkAppPermission=remove")
            removeAppPermissionItem()
        }

    }

    /**
     * The device status drawn by card type 0. It starts UN_KNOWN, is changed only by initView and
     * the four connection callbacks, and each change is followed by notifyItem(0).
     */
    private var mDeviceStatus: IHomeDataCallback.DeviceStatus =
        IHomeDataCallback.DeviceStatus.UN_KNOWN

    override val deviceStatus: IHomeDataCallback.DeviceStatus get() {
        return mDeviceStatus
    }

    /**
     * These getters read the presenter's current fields at call time, so the adapter reflects
     * whatever the presenter has loaded when a card is redrawn.
     */
    override val healthActivityCard: IHomeDataCallback.ActivityDataBean? get() {
        return presenter.activityCard
    }

    override val tips: List<IHomeDataCallback.TipBean> get() {
        return presenter.homeTips
    }

    override fun getHealthDataCard(type: Int): IHomeDataCallback.HealthCommonBean? {
        return presenter.getHealthDataCard(type)
    }

    override fun getWeightDataCard(type: Int): IHomeDataCallback.HealthCommonBean? {
        return presenter.getWeightDataCard(type)
    }

    override val stepTrend: IHomeDataCallback.StepTrendBean? get() {
        return presenter.mStepTrendBean
    }

    override val sportTrend: IHomeDataCallback.SportTrendBean? get() {
        return presenter.mSportTrendBean
    }

    override val sleepTrend: IHomeDataCallback.SleepTrendBean? get() {
        return presenter.mSleepTrendBean
    }

    override val sportRecord: List<IHomeDataCallback.SportBean>? get() {
        return presenter.sportRecords
    }


    /**
     * Uses the helper's top-level getString. The fragment's own getString needs an attached
     * context, which does not exist while fields are initialised. initView and the tick receiver
     * replace this value later.
     */
    override var greetings: String =
        com.renlaren.homemodule.home.helper.getString(string.str_home_good_morning)


    /**
     * Shows the sync percentage in the refresh header through the str_home_syning format. Any
     * error, such as resources being read while detached, is only logged.
     */
    override fun onSyncDeviceDataProgressChanged(progress: Int) {
        try {
            binding?.refreshHeader?.setTextRefreshing(
                String.format(
                    resources.getString(string.str_home_syning), progress.toString()
                )
            )
        } catch (e: Throwable) {
            LogUtils.log(LogUtils.level, TAG, ErrorHelper.describeError(e, StringBuilder("进度显示错误：")))
        }
    }

    override fun startSyncDeviceData() {
        presenter.startSyn()
    }

    override val healthDataSize: Int get() {
        return presenter.healthDataSize
    }

    override fun loadHomeCards(): List<Int> {
        return presenter.mShowCardList
    }

    /**
     * Rebuilds the trend section. All three trend cards and the empty card are removed first, so
     * repeated calls never duplicate them. Then the cards whose data is non-null are appended in
     * the order step, sport, sleep, and the empty card is appended when none is. For example, only
     * sleep data leaves the list ending with type 10 followed by 13.
     */
    override fun loadTrendDataFinish() {
        homeCardAdapter.remove(mStepTrendCard)
        homeCardAdapter.remove(mSportTrendCard)
        homeCardAdapter.remove(mSleepTrendCard)
        var hasData = false
        if (stepTrend != null) {
            homeCardAdapter.addData(mStepTrendCard)
            hasData = true
        }
        if (sportTrend != null) {
            homeCardAdapter.addData(mSportTrendCard)
            hasData = true
        }
        if (sleepTrend != null) {
            homeCardAdapter.addData(mSleepTrendCard)
            hasData = true
        }
        homeCardAdapter.remove(mTrendEmptyCard)
        if (!hasData) {
            homeCardAdapter.addData(mTrendEmptyCard)
        }
        homeCardAdapter.notifyDataSetChanged()
    }

    override fun loadActivityDataFinish(data: Boolean) {
        // The activity card is inserted at index 3, ahead of the type-3 card. It is added only
        // when data exists and it is absent, and removed only when data is missing and it is
        // present. Either way, position 3 is redrawn afterwards.
        if (data && !homeCardAdapter.data.contains(mActivityCard)) {
            homeCardAdapter.addData(3, mActivityCard)
        } else if (!data && homeCardAdapter.data.contains(mActivityCard)) {
            homeCardAdapter.remove(mActivityCard)
        }
        homeCardAdapter.notifyItemChanged(3)
    }

    override fun attachApplication(): Application {
        return AppContextHolder.getInstance().application
    }

    /**
     * Ends the pull-to-refresh with its result and then reloads all cards. Success also redraws
     * the tip card.
     */
    override fun onSyncDeviceDataFailed() {
        binding?.refreshLayout?.finishRefresh(false)
        refreshHomeData()
    }

    override fun onSyncDeviceDataSuccess() {
        binding?.refreshLayout?.finishRefresh(true)
        refreshHomeData()
        notifyItem(1)
    }

    override fun showUserMigrateView() {
        UserMigrateActivity.newInstance(this.attachContext())
    }

    override fun onClickHealthDataTitle(view: View) {
        startActivity(
            Intent(
                this.attachContext(),
                EditHomeCardActivity::class.java
            )
        )
    }

    /**
     * Weight types 105 to 108 open the weight screen with the timestamp in seconds, or with the
     * current time in seconds when it is empty.
     */
    override fun healthDataItemClick(healthCommonBean: IHomeDataCallback.HealthCommonBean) {
        when (healthCommonBean.dataType) {
            105, 106, 107, 108 -> {
                var timestamp = healthCommonBean.timestamp
                if (timestamp.isEmpty()) {
                    timestamp = (System.currentTimeMillis() / 1000).toString()
                }
                val message =
                    "healthDataItemClick,体重= $timestamp,dataType=${healthCommonBean.dataType}"
                LogUtils.log(LogUtils.level, TAG, message)

                WeightHomeActivity.startActivity(this@HomeFragment.attachContext(), timestamp)
            }

            else -> {
                // Other types convert the seconds timestamp to milliseconds by multiplying by 1000
                // and format it as yyyyMMdd for the chart screen. A non-numeric timestamp makes
                // toLong throw.
                val date = DateUtils.format(
                    if (healthCommonBean.timestamp.isEmpty()) System.currentTimeMillis()
                    else healthCommonBean.timestamp.toLong() * 1000,
                    "yyyyMMdd"
                )
                val message =
                    "healthDataItemClick= ${healthCommonBean.timestamp},date=${date},dataType=${healthCommonBean.dataType}"
                LogUtils.log(LogUtils.level, TAG, message)

                ChartDetailActivity.startActivity(
                    this@HomeFragment.attachContext(), healthCommonBean.dataType, date
                )
            }
        }
    }

    override fun sportRecordClick(sportBean: IHomeDataCallback.SportBean) {
        LogUtils.log(LogUtils.level, TAG, "sportRecordClick=${sportBean.toString()}")
        jumpSportDetail(
            this.attachContext(),
            sportBean.timestamp,
            sportBean.type,
            sportBean.deviceModel
        )
    }

    override fun tipClick(tipBean: IHomeDataCallback.TipBean) {
        LogUtils.log(LogUtils.level, TAG, "tipClick= ${tipBean.title}")

        // Routes a tip tap by type. UNBIND_DEVICE posts RefreshEvent(102), which this class's
        // onRefreshEvent has no case for. Unlisted types do nothing.
        when (tipBean.type) {
            TipType.UNBIND_WATCH -> {
                AppNavigator.getInstance().deviceRouteApi.toAddDevice()
            }

            TipType.UNBIND_FAT -> {
                AppNavigator.getInstance().deviceRouteApi.toAddScaleDevice()
            }

            TipType.UNLOGIN -> {
                AppNavigator.getInstance().personalRouteApi.toVisitorLogin()
            }

            TipType.USER_INFO -> {
                AppNavigator.getInstance().personalRouteApi.toUserInfo()
            }

            TipType.APP_PERMISSION -> {
                checkAppPermission()
            }

            TipType.DEVICE_EXPLAIN -> {
                AppNavigator.getInstance().deviceRouteApi.toDeviceGuider()
                // After opening the guide, this tip is removed, which also saves the explain status
                // as true in tipRemove. A status event 5 sets it back to false.
                tipRemove(tipBean)
            }

            TipType.UNKNOW -> {
                DataClaimActivity.startActivity(this.attachContext(), null)
            }

            TipType.UNBIND_DEVICE -> {
                EventBusUtils.postEvent(RefreshEvent(102))
            }

            else -> {}
        }
    }

    /**
     * Drops the tip from the presenter's list and redraws the tip card. Only a DEVICE_EXPLAIN tip
     * also stores its explain status as true.
     */
    override fun tipRemove(tipBean: IHomeDataCallback.TipBean) {
        LogUtils.log(LogUtils.level, TAG, "tipRemove=${tipBean.title}")
        presenter.removeTips(tipBean)
        notifyItem(1)
        if (tipBean.type == TipType.DEVICE_EXPLAIN) {
            presenter.saveDeviceExplainStatus(true)
        }
    }

    /**
     * Redraws every adapter position whose card type equals the argument. Type 2 appears twice, so
     * both of those headers redraw. Any exception is swallowed, so a failed redraw is silent.
     */
    private fun notifyItem(car: Int) {
        try {
            for (i in 0 until homeCardAdapter.data.size) {
                val cardBean = homeCardAdapter.data[i]
                if (cardBean.type == car) {
                    homeCardAdapter.notifyItemChanged(i)
                }
            }
        } catch (e: Exception) {

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshHomeData() {
        presenter.reLoadHealtData()
        presenter.refreshTrend()
        homeCardAdapter.notifyDataSetChanged()
    }

    override fun onConnected() {
        // Marks the device connected, redraws the status card and rechecks permissions. The auto
        // refresh then starts a sync through the listener, and the MAC is refreshed 1.5 s later.
        isConnected = true
        mDeviceStatus = IHomeDataCallback.DeviceStatus.CONNECTED
        notifyItem(0)

        presenter.checkPermission()

        binding?.refreshLayout?.autoRefresh(
            // halfway between the layout's default trigger rate (1) and max drag rate (2.5), over 2 s
            0, 2000, (1f + 2.5f) / 2f, false
        )
        binding?.refreshLayout?.postDelayed({
            presenter.refreshMac()
        }, 1500)

    }

    /**
     * The three non-connected states share one pattern: clear isConnected, set the matching status
     * and redraw card type 0.
     */
    override fun onConnecting() {
        isConnected = false
        mDeviceStatus = IHomeDataCallback.DeviceStatus.CONNECTING
        notifyItem(0)
    }

    override fun onDisConnected() {
        isConnected = false
        mDeviceStatus = IHomeDataCallback.DeviceStatus.BREAK
        notifyItem(0)
    }

    override fun onOpenBle() {
        isConnected = false
        mDeviceStatus = IHomeDataCallback.DeviceStatus.UN_OPEN_BLE
        notifyItem(0)
    }

    /**
     * Cached connection flag read by the pull-to-refresh listener. It becomes true only in
     * initView and onConnected.
     */
    private var isConnected = false

    /**
     * One-shot guard that lets initView or onFinishDownloadWeight load weight users once.
     */
    private var isLoadWeightUser = true

    /**
     * Updates the unread badge. A count of 0 or less hides it, and counts above 99 show "99+".
     */
    override fun onLoadMessages(count: Int) {
        if (count > 0) {
            binding?.ivHot?.visibility = View.VISIBLE
            if (count > 99) {
                binding?.ivHot?.text = "99+"
            } else {
                binding?.ivHot?.text = count.toString()
            }
            binding?.ivHot?.gravity = Gravity.CENTER
            binding?.ivHot?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val padding: Int? = binding?.ivHot?.measuredWidth?.let {
                resources.getDimensionPixelSize(dimen.qb_px_3) * 2 + it
            }
            val layoutParams = binding?.ivHot?.layoutParams
            // Under 10 the badge is a fixed 14 dp wide. From 10 up it is the measured text width
            // plus two qb_px_3 margins; for example, a text 20 px wide with qb_px_3 of 3 px gives
            // 26 px. The height is always 14 dp.
            layoutParams?.width =
                if (count < 10) SdkHelper.dpToPx(this@HomeFragment.attachContext(), 14f) else padding!!
            layoutParams?.height = SdkHelper.dpToPx(this@HomeFragment.attachContext(), 14f)
            binding?.ivHot?.layoutParams = layoutParams
        } else {
            binding?.ivHot?.visibility = View.GONE
        }
    }

    override fun onLogined() {
        // After login, the upload prompt appears only when SyncDataWrapper reports a sync warning.
        // Family users are always reloaded.
        if (SyncDataWrapper.isSyncDataWarning()) {
            uploadDataDialog.show()
        }
        presenter.loadFamilyUsers()
    }

    override fun onFinishDownloadWeight() {
        if (isLoadWeightUser) {
            isLoadWeightUser = false
            presenter.loadWeightUser()
        }
    }

    override fun onFinishDownload(hasFailedPush: Boolean) {
        printAndSave(
            "从服务器下拉数据完毕,hasFailed=$hasFailedPush，刷新首页数据",
            TAG
        )
        refreshHomeData()
    }

    /**
     * Built on first use and then reused. It cannot be cancelled or closed, so the user must tap
     * one of its two buttons, and only confirm starts an upload.
     */
    private val uploadDataDialog: TipsDialog by lazy {
        TipsDialog(
            this.attachContext()
        ).apply {
            setImageContent(-1)
            setTipsContent2(-1)
            setTipsContent1(string.str_home_upload_content)
            setAllowContent(string.str_home_upload)
            setPassContent(string.str_cancel)
            setCancelable(false)
            setCloseEnable(false)
            setOnDialogTipsListener(object :
                OnDialogTipsListener {
                override fun onClose() {

                }

                override fun onSure() {
                    printAndSave(
                        "移动数据流量时超过三天没有上传,上传数据",
                        TAG
                    )
                    HealthDataUploadService.startUpload(true)
                }

                override fun onPass() {
                }
            })
        }
    }

    override fun handlerInviteMessageSuccess() {
        // Offers to turn data sync on only when it is off. On confirm, the login user info is
        // loaded and the sync switch is updated from it.
        if (!SyncDataWrapper.isSyncData()) {
            val dialog = FamilyInviteDialog(this@HomeFragment.attachContext())
            dialog.setOpenSyncData()
            dialog.setOnDialogTipsListener(object :
                OnFamilyTipsListener {
                override fun onCancle() {}

                override fun onSure() {
                    loadLoginUserInfo { user: LoginUserInfoBean ->
                        updateSyncOnOff(
                            attachContext(),
                            user
                        )
                    }
                }
            })
            dialog.show()
        }
    }

    override fun showInvitDialog(invateMessages: MutableList<MessageData>) {
        // Only the first pending invite is shown; an empty list shows nothing.
        if (invateMessages.isEmpty()) {
            return
        }

        val messageData = invateMessages[0]

        val familyInviteDialog = FamilyInviteDialog(this.attachContext()).apply {
            setApplyContent(
                messageData.avatar,
                messageData.nickname,
                String.format(
                    Locale.CHINA,
                    getString(string.str_family_invite),
                    messageData.nickname
                )
            )
            setOnDialogTipsListener(object :
                OnFamilyTipsListener {
                // Declining calls handleInviteMessage with 0 at once. Accepting opens a second
                // confirmation, and only its confirm sends 1; cancelling that second dialog leaves
                // the invite unhandled.
                override fun onCancle() {
                    presenter.handleInviteMessage(messageData, 0)
                }

                override fun onSure() {
                    FamilyInviteDialog(this@HomeFragment.attachContext()).apply {
                        setReSure()
                        setOnDialogTipsListener(object :
                            OnFamilyTipsListener {
                            override fun onCancle() {
                            }

                            override fun onSure() {
                                presenter.handleInviteMessage(messageData, 1)
                            }
                        })
                    }.show()
                }
            })
        }
        familyInviteDialog.show()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceStatusEvent) {
        LogUtils.log(LogUtils.level, TAG, "onDeviceStatusEvent=${deviceStatusBean.status}")
        // Maps status codes: 1 connects, and 3 marks connecting. 5 resets the explain status to
        // false, connects, and reloads and redraws the tips. 6 and 7 are ignored, and every other
        // code counts as disconnected.
        when (deviceStatusBean.status) {
            1 -> {
                onConnected()
            }

            3 -> {
                onConnecting()
            }

            5 -> {
                presenter.saveDeviceExplainStatus(false)
                onConnected()
                presenter.loadTips()
                notifyItem(1)
            }

            6, 7 -> {

            }

            else -> {
                isConnected = false
                onDisConnected()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceBatteryEvent(deviceBatteryBean: DeviceBatteryEvent) {
        LogUtils.log(LogUtils.level, TAG, "onDeviceBatteryEvent=${deviceBatteryBean.battery}")
        val bettery = deviceBatteryBean.battery
        // A level of 20 or less adds the low-battery tip on every such event and redraws the tip
        // card.
        if (bettery <= 20) {
            presenter.addLowBatteryTip()
            notifyItem(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(eventType: RefreshEvent) {
        // Maps refresh codes to presenter reloads and to redraws of the card types each code
        // affects. Codes with no branch are ignored.
        when (eventType.type) {
            100 -> {
                LogUtils.log(LogUtils.level, TAG, "onRefreshEvent= 运动记录发生改变")
                notifyItem(8)
            }

            101 -> {
                LogUtils.log(LogUtils.level, TAG, "onRefreshEvent= 周开始日发生改变，" + getWeekStart())
                try {
                    // Code 101 redraws types 10 to 13, which covers the trend header, the three
                    // trend cards and the empty trend card, not type 97. Exceptions are swallowed
                    // as in notifyItem.
                    for (i in 0 until homeCardAdapter.data.size) {
                        val type = homeCardAdapter.data[i].type
                        // 步数、运动、睡眠趋势及空趋势卡片
                        if (type in 10..13) {
                            homeCardAdapter.notifyItemChanged(i)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            103 -> {
                LogUtils.log(LogUtils.level, TAG, "onRefreshEvent= 目标发生改变")
                presenter.reLoadHealtData()
                notifyItem(110)
                notifyItem(3)
                notifyItem(5)
            }

            104 -> {
                LogUtils.log(LogUtils.level, TAG, "onRefreshEvent= 单位发生改变")
                presenter.refreshCards()
                presenter.reLoadHealtData()
                notifyItem(110)
                notifyItem(3)
                notifyItem(5)
                notifyItem(8)
                notifyItem(105)
            }

            105 -> {
                LogUtils.log(LogUtils.level, TAG, "onRefreshEvent= 体重记录改变")
                // A change to the weight records also restarts the family data download and
                // reloads the family users before the cards are redrawn.
                FamilyHealthDataDownService.startDownload(true)
                presenter.loadFamilyUsers()
                presenter.refreshCards()
                presenter.reLoadHealtData()
                notifyItem(105)
                notifyItem(108)
                notifyItem(106)
                notifyItem(107)
            }

            106 -> {
                LogUtils.log(LogUtils.level, TAG, "onRefreshEvent= 首页卡片发生改变")
                presenter.refreshCards()
                presenter.reLoadHealtData()
                notifyItem(3)
                notifyItem(4)
                notifyItem(5)
                notifyItem(105)
            }

            109 -> {
                presenter.getMessageList()
            }

            110 -> {
                presenter.refreshCards()
            }

            111 -> {
                presenter.loadFamilyUsers()
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScaleDeviceSyncEvent(scaleDeviceSyncEvent: ScaleDeviceSyncEvent) {
        presenter.addUnKnowTip()
        notifyItem(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceNameRefreshEvent(onDeviceNameRefreshEvent: DeviceNameRefreshEvent) {
        presenter.loadTips()
        notifyItem(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNameEvent(userNickEvent: NickNameEvent) {
        if (!userNickEvent.skipRefresh) {
            val nickName = userNickEvent.nickName
            LogUtils.log(LogUtils.level, TAG, "onUserNameEvent=$nickName")
            // Replaces the title with the new nickname and redraws the greeting card, unless the
            // event asks to skip the refresh.
            binding?.tvTitle?.text = "Hi,${nickName}"
            notifyItem(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceChangeEvent(onDeviceChangeEvent: DeviceChangeEvent) {
        presenter.refreshMac()
    }

    override fun onDestroy() {
        // Releases what initView registered and then destroys the presenter. The receiver is
        // unregistered from the activity, which may be null here, in which case that call is
        // skipped.
        super.onDestroy()
        EventBusUtils.unRegister(this)
        HealthDataDownService.unRegisterCallback(this)
        activity?.unregisterReceiver(systemReceiver)
        presenter.destroy()
    }

    private val TAG = "HomeFragment"

    /**
     * Scroll state for the title fade: the offset into the top card, the captured top-card view
     * and the fade threshold.
     */
    var mScrollY = 0

    var mUserNameView: View? = null

    var mScrollTempHeight = -1

    /**
     * Fixed card instances that loadTrendDataFinish and loadActivityDataFinish add and remove, so
     * the same objects are passed each time.
     */
    private val mActivityCard = HomeCardBean(110)
    private val mStepTrendCard = HomeCardBean(11)
    private val mSportTrendCard = HomeCardBean(12)
    private val mSleepTrendCard = HomeCardBean(13)
    private val mTrendEmptyCard = HomeCardBean(97)
    /**
     * The initial card order. Type 2 is used twice as a section header with different titles. The
     * trend and activity cards are not listed here; they are added later by the load-finish
     * callbacks.
     */
    private val cards: List<HomeCardBean> by lazy {
        //显示卡片到列表
        val list = ArrayList<HomeCardBean>()
        list.add(HomeCardBean(0))
        list.add(HomeCardBean(1)) //头部卡片消息
        list.add(HomeCardBean(2, getString(string.str_fit)))
        list.add(HomeCardBean(3))
        list.add(HomeCardBean(4))
        list.add(HomeCardBean(5))
        list.add(HomeCardBean(105)) //体重数据
        list.add(HomeCardBean(109, getString(string.str_show_more_weight))) //更多体重数据
        list.add(
            HomeCardBean(
                6,
                getString(string.str_show_more_health)
            )
        )
        list.add(HomeCardBean(2, getString(string.str_sport)))
        list.add(HomeCardBean(7))
        list.add(HomeCardBean(8))
        list.add(
            HomeCardBean(
                9,
                getString(string.str_show_more_sport)
            )
        )
        list.add(HomeCardBean(10, getString(string.str_trend)))
        list
    }

    /**
     * Lazily wraps cards, with this fragment as the data callback the adapter reads from.
     */
    private val homeCardAdapter: HomeAdapter by lazy {
        HomeAdapter(cards, this)
    }

    private val systemReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Acts only on the minute tick. It redraws card type 0 only when the recomputed greeting
        // differs from the current one, so most ticks change nothing.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_TIME_TICK == action) {
                val tempStr: String = presenter.updateGreetings()
                if (greetings != tempStr) {
                    LogUtils.log(LogUtils.level, TAG, "greetings=$greetings,tempStr=$tempStr")
                    greetings = tempStr
                    notifyItem(0)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            // Attaches an empty Bundle so the fragment always has non-null arguments.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
