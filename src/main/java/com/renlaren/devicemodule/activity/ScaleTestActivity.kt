/*
 * Runs one weighing session on a body-fat scale: a Lottie prompt plays until the presenter reports
 * weights through onWeightTesting, which shows the live value and restarts a 10-second timeout
 * whenever the value changes. When the presenter calls onChoseUser, the reading is kept in
 * weightData and the user picker opens. Picking or adding a user passes that user and reading to
 * presenter.invokeUserData, and onSaveData then opens the result screen. The timeout, a device
 * status event and several dialog buttons all end the session by calling finish. initView
 * registers with EventBus for the device and user-added subscriptions, and onDestroy unregisters.
 */
package com.renlaren.devicemodule.activity

import com.airbnb.lottie.LottieDrawable
import android.app.Application
import android.content.Context
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.airbnb.lottie.LottieAnimationView
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.ScaleTestPresenter
import com.renlaren.devicemodule.view.ScaleTestView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.OnChooseWeightUserListener
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.dialog.WeightUserDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.example.baselibrary.callbacks.HandlerCallback

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import appcontext.AppContextHolder
import binding.ActivityScaleTestBinding
import event.DeviceConnectionBean
import event.UserAddEvent
import navigation.AppNavigator
import androidx.viewbinding.ViewBindings

/**
 * @description 智能体脂秤测量界面
 */
internal class ScaleTestActivity : XXBaseActivity<ScaleTestPresenter, ActivityScaleTestBinding>(), ScaleTestView, HandlerCallback {

    /**
     * 选择称重用户弹窗
     */
    private val weightUserDialog: WeightUserDialog by lazy {
        WeightUserDialog(this, false).apply {
            setOnChooseWeightUserListener(object : OnChooseWeightUserListener {

                // Guests go to the weight-user form and signed-in users to the family-user form;
                // the new user comes back through UserAddEvent in onUserAddEvent.
                override fun onAddUser() {
                    if (UserService.getInstance().isGuestUser) {
                        AppNavigator.getInstance().homeRouteApi.toAddWeightUser()
                    } else {
                        AppNavigator.getInstance().homeRouteApi.toAddFamilyUser()
                    }
                }

                // Forwards only when both the picked user and the pending weightData are non-null;
                // otherwise the choice does nothing.
                override fun onChecked(weightUser: WeightUser?) {
                    weightUser?.also { user ->
                        weightData?.also { data ->
                            presenter.invokeUserData(user, data)
                        }
                    }
                }

                // Cancelling the picker closes the whole measurement screen and drops the pending
                // reading.
                override fun onCancel() {
                    finish()
                }
            })
        }
    }

    /**
     * 数据异常弹窗
     */
    private val dataErrorDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(this).apply {
            // The pass button is disabled, so the user can only confirm, and confirming closes the
            // screen.
            setPassButtonEnable(false)
            setAllowContent(ResR.string.str_ok)
            setTipsTitle(ResR.string.str_test_error)
            setTipsContent1(ResR.string.str_test_error_tips)
            setOnDialogTipsListener(object : OnDialogTipsListener {

                override fun onPass() {

                }

                override fun onSure() {
                    finish()
                }

                override fun onClose() {}
            })
        }
    }

    /**
     * 开始称重，选中用户测试成功，是否需要创建用户
     */
    internal var weightData: WeightData? = null

    /**
     * 弱引用Handler
     */
    private val weakHandler: MessageHandler<ScaleTestActivity> by lazy { MessageHandler(this) }

    /**
     * Replaced wholesale on each load, so repeated refreshes from onResume never duplicate
     * entries.
     */
    private val familyUsers: MutableList<WeightUser> = mutableListOf()

    /**
     * 是否处于超时倒数状态
     */
    private var isCountDown = false

    override fun createPresenter(): ScaleTestPresenter = ScaleTestPresenter(this)

    override fun getViewBind(): ActivityScaleTestBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_scale_test, null, false)
        // 逐个查找必需的子视图，缺失时抛出异常
        var id = R.id.anim_view
        // id is reassigned before each lookup, so when a check fails it still holds the first
        // missing view, and the exception reports that view's resource name.
        val animView = ViewBindings.findChildViewById(rootView, id) as LottieAnimationView?
        if (animView != null) {
            id = R.id.layout_test_tips
            val layoutTestTips = ViewBindings.findChildViewById(rootView, id) as LinearLayout?
            if (layoutTestTips != null) {
                id = R.id.layout_testing
                val layoutTesting = ViewBindings.findChildViewById(rootView, id) as LinearLayout?
                if (layoutTesting != null) {
                    id = R.id.tips
                    // The tips text, toolbar and back icon are only checked for presence; the
                    // binding is built from the root plus five stored views.
                    if ((ViewBindings.findChildViewById(rootView, id) as TextView?) != null) {
                        id = R.id.toolbar
                        if ((ViewBindings.findChildViewById(rootView, id) as Toolbar?) != null) {
                            id = ResR.id.toolbar_back_ev
                            if ((ViewBindings.findChildViewById(rootView, id) as ImageView?) != null) {
                                id = R.id.tv_weight
                                val tvWeight = ViewBindings.findChildViewById(rootView, id) as TextView?
                                if (tvWeight != null) {
                                    id = R.id.tv_weight_unit
                                    val tvWeightUnit = ViewBindings.findChildViewById(rootView, id) as TextView?
                                    if (tvWeightUnit != null) {
                                        return ActivityScaleTestBinding(
                                            rootView as CoordinatorLayout, animView, layoutTestTips, layoutTesting,
                                            tvWeight, tvWeightUnit
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun getLayoutView(): View = binding.root

    override fun initData() {
        presenter.initDataListener()
        // Visitors skip the family-user query; for them the picker loads its own data in onResume.
        if (presenter.isVisitor.not()) {
            presenter.getFamilyUsers()
        }
    }

    override fun initView() {
        EventBusUtils.register(this)
        binding.animView.apply {
            setImageAssetsFolder("anim/json/images1")
            setAnimation("anim/json/scale_push_anim1.json")
            // The prompt repeats without end, since nothing here stops it when the live reading
            // appears.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        // Only the unit label changes to pounds; the number is shown exactly as the presenter
        // sends it.
        if (UserService.getInstance().isMetricUnit.not()) binding.tvWeightUnit.setText(ResR.string.str_weight_unit_lb)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    /**
     * 蓝牙模块是否与设备连接
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceConnectionBean) {
        // Acts only on status 1, and only while the live reading is visible and a timeout is
        // armed. It then cancels the pending timeout and closes the screen. Before the first
        // weight, or after onRealData, the event is ignored.
        if (deviceStatusBean.status == 1) {
            val isTesting = binding.layoutTesting.visibility == View.VISIBLE
            if (isTesting && isCountDown) {
                LogUtils.log(LogUtils.level, TAG, "收到设备断开")
                weakHandler.removeMessages(1)
                finish()
            }
        }
    }

    /**
     * 获取用户成功
     */
    override fun onFamilyUsers(list: List<WeightUser>) {
        familyUsers.run {
            clear()
            addAll(list)
        }
        weightUserDialog.setFamilyData(list)
    }

    override fun onRealData() {
        // Disarms the timeout, so neither onMessage nor a status-1 event closes the screen, unless
        // a later changed reading in onWeightTesting arms it again.
        isCountDown = false
        weakHandler.removeMessages(1)
    }

    override fun onSaveData(weightUser: WeightUser, weightData: WeightData) {
        // Dismisses the picker before navigating so it does not outlive the activity being
        // finished.
        weightUserDialog.run {
            if (isShowing) dismiss()
        }
        AppNavigator.getInstance().homeRouteApi.toWeightData(weightUser, weightData)
        finish()
    }

    override fun onChoseUser(weightUser: WeightUser, weightData: WeightData) {

        // Kept so the picker callbacks and onUserAddEvent can pair whichever user is chosen with
        // this reading.
        this.weightData = weightData

        weightUserDialog.run {
            setCheckUser(weightUser) // 默认选中
            show()
        }

    }

    /**
     * 添加用户成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAddEvent(event: UserAddEvent) {
        if (weightUserDialog.isShowing) {
            weightUserDialog.dismiss()
        }

        // 用户信息
        val userId = UserService.getInstance().user?.userId ?: ""
        // Looks up the new user under the signed-in main user's id, or an empty id when there is
        // none. If the lookup or weightData is null, nothing is saved.
        WeightUserImpl.getWeightUsersByLoginMainUser(userId, event.userId, event.name)?.apply {
            weightData?.run {
                presenter.invokeUserData(this@apply, this@run)
            }
        }

    }

    override fun onTestError() {
        dataErrorDialog.show()
    }

    override fun onResume() {
        super.onResume()

        weightUserDialog.apply {
            if (isShowing) {
                // Refreshes the list when the user returns, for example from the add-user form,
                // with the picker still open. Visitors reload inside the dialog, and others query
                // the presenter, which answers through onFamilyUsers.
                if (presenter.isVisitor) weightUserDialog.getData() else presenter.getFamilyUsers()
            }
        }

    }

    override fun onWeightTesting(weight: Float) {
        // Switches once from the tips layout to the testing layout on the first reading.
        if (binding.layoutTesting.visibility != View.VISIBLE) {
            binding.layoutTestTips.visibility = View.GONE
            binding.layoutTesting.visibility = View.VISIBLE
        }
        // Compares the new value's text with the text on screen. For example, 62.5 after 62.4
        // differs, so the old message 1 is removed and a new one is posted for 10000 ms. A
        // repeated 62.5 leaves the countdown running, so a value that stays the same for 10
        // seconds reaches onMessage.
        if (weight.toString() != binding.tvWeight.text.toString()) {
            LogUtils.log(LogUtils.level, TAG, "开启超时倒数")
            weakHandler.removeMessages(1)
            isCountDown = true
            weakHandler.sendEmptyMessageDelayed(1, 10000)
        }
        binding.tvWeight.text = weight.toString()
    }

    /**
     * The only message this activity posts is what 1 from onWeightTesting, so a delivery means the
     * reading held still for 10 seconds without onRealData.
     */
    override fun onMessage(message: Message) {
        LogUtils.log(LogUtils.level, TAG, "测量超时")
        finish()
    }

    companion object {
        private const val TAG = "ScaleTestActivity"
    }

}
