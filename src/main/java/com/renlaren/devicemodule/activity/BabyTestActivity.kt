/*
 * Runs the baby weighing screen. The BabyTestView callbacks update the binding and open bottom
 * dialogs, and each dialog is built lazily on first use. A MessageHandler sends message 1 ten
 * seconds after each changed weight reading, and onMessage then finishes the screen. onRealData or
 * a device disconnect cancels that message. initView registers with EventBus and onDestroy
 * unregisters, so disconnect and user-added events reach the activity on the main thread while it
 * is alive. Choosing or adding a user goes through presenter.saveUserData, and onSaveData then
 * opens the weight data screen and closes this one.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View

import appcontext.AppContextHolder
import event.DeviceConnectionBean
import event.UserAddEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.devicemodule.presenter.BabyTestPresenter
import com.renlaren.devicemodule.view.BabyTestView
import com.renlaren.reslib.R
import com.renlaren.viewlib.dialog.OnChooseWeightUserListener
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.dialog.WeightUserDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.example.baselibrary.callbacks.HandlerCallback
import databinding.ActivityBabyTestBinding
import navigation.AppNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BabyTestActivity : XXBaseActivity<BabyTestPresenter, ActivityBabyTestBinding>(), BabyTestView,
    HandlerCallback {
    /**
     * Set true by every reading and false by onRealData. Disconnect events are ignored while it is
     * false, so a disconnect before the first reading or after the final result does not close the
     * screen.
     */
    private var isTesting: Boolean = false
    /**
     * Shown by onBabyNone. Cancel and close both finish the activity. Sure opens the add-user
     * route, which differs for guest and signed-in users, and also opens the user chooser so the
     * new user can be picked on return.
     */
    private val babyAccountTipsDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(R.string.str_baby_account_none)
            setPassContent(R.string.str_cancel)
            setAllowContent(R.string.str_add_contact)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                    finish()
                }

                override fun onPass() {
                    finish()
                }

                override fun onSure() {
                    if (UserService.getInstance().isGuestUser()) {
                        AppNavigator.getInstance().homeRouteApi.toAddWeightUser()
                    } else {
                        AppNavigator.getInstance().homeRouteApi.toAddFamilyUser()
                    }
                    if (!weightUserDialog.isShowing) {
                        weightUserDialog.show()
                    }
                }
            })
        }
    }

    /**
     * Shown by onZeroError. "Test again" starts a new BabyTestActivity and then finishes this one,
     * so the flow restarts with fresh state instead of resetting fields in place.
     */
    private val babyErrorTipsDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(R.string.str_baby_weight_error)
            setPassContent(R.string.str_cancel)
            setAllowContent(R.string.str_test_again)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                    finish()
                }

                override fun onPass() {
                    finish()
                }

                override fun onSure() {
                    startActivity(Intent(attachContext(), BabyTestActivity::class.java))
                    finish()
                }
            })
        }
    }


    /**
     * The pass button is disabled and close does nothing, so sure, which finishes the activity, is
     * the only action here that leaves the screen.
     */
    private val dataErrorDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setPassButtonEnable(false)
            setAllowContent(R.string.str_ok)
            setTipsContent1(R.string.str_test_error)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                }

                override fun onPass() {
                }

                override fun onSure() {
                    finish()
                }
            })
        }
    }

    private val weightUserDialog: WeightUserDialog by lazy {
        WeightUserDialog(attachContext(), true).apply {
            setOnChooseWeightUserListener(object : OnChooseWeightUserListener {
                //添加用户回调
                override fun onAddUser() {
                    if (UserService.getInstance().isGuestUser()) {
                        AppNavigator.getInstance().homeRouteApi.toAddWeightUser()
                    } else {
                        AppNavigator.getInstance().homeRouteApi.toAddFamilyUser()
                    }
                }

                //跳过回调
                override fun onCancel() {
                    finish()
                }

                //选择用户回调
                override fun onChecked(weightUser: WeightUser?) {
                    // A null user is ignored. A non-null one is saved by the presenter, and the
                    // result arrives in onSaveData.
                    weightUser?.run {
                        presenter.saveUserData(weightUser)
                    }
                }

            })
        }
    }

    /**
     * Pass saves the "don't warn" choice through the presenter; sure only dismisses the dialog.
     */
    private val babyTestTipsDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(R.string.str_baby_test_tips)
            setPassContent(R.string.str_dont_warn)
            setAllowContent(R.string.str_know)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {

                }

                override fun onPass() {
                    presenter.saveBabyTestStatus(true)
                }

                override fun onSure() {
                    dismiss()
                }
            })
        }
    }
    /**
     * Delivers its messages to onMessage; only message 1, the measuring timeout, is used in this
     * class.
     */
    private val weakHandler: MessageHandler<BabyTestActivity> by lazy {
        MessageHandler(this)
    }
    /**
     * The same list instance is cleared and refilled in onFamilyUsers and handed to the user
     * dialog each time.
     */
    private val familyUsers by lazy {
        mutableListOf<WeightUser>()
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun createPresenter(): BabyTestPresenter {
        return BabyTestPresenter(this)
    }

    override fun getViewBind(): ActivityBabyTestBinding {
        return ActivityBabyTestBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        presenter.initDataListener()
        // Visitors have no family users to load here.
        if (!presenter.isVisitor) {
            presenter.loadFamilyUsers()
        }
    }

    override fun initView() {
        // Registration happens before any device or user event can arrive and is undone in
        // onDestroy.
        EventBusUtils.register(this)
        // The unit label changes to pounds only for non-metric users; otherwise the layout's label
        // stays.
        if (!UserService.getInstance().isMetricUnit()) {
            binding.tvWeightUnit.setText(R.string.str_weight_unit_lb)
        }
        binding.ivDeviceHelp.setOnClickListener {
            presenter.getBabyTestStatus()
        }
    }

    override fun onBabyNone() {
        babyAccountTipsDialog.show()
    }

    override fun onBabyTestStatus(isDontWaring: Boolean) {
        babyTestTipsDialog.show()
    }

    override fun onChoseUser(weightUser: WeightUser) {
        weightUserDialog.setCheckUser(weightUser)
        weightUserDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusEvent(deviceStatusBean: DeviceConnectionBean) {
        // 1: device disconnected
        if (deviceStatusBean.status == 1) {
            if (!isTesting) {
                return
            }
            LogUtils.e("BabyTestActivity", "收到设备断开")
            // Cancelling the timeout stops onMessage from calling finish a second time after this
            // one.
            weakHandler.removeMessages(1)
            finish()
        }
    }

    override fun onFamilyUsers(users: List<WeightUser>) {
        familyUsers.clear()
        familyUsers.addAll(users)
        weightUserDialog.setFamilyData(familyUsers)
    }

    override fun onMessage(message: Message) {
        // Only message 1 is ever sent, so any message here means no new weight arrived for 10
        // seconds.
        LogUtils.e("BabyTestActivity", "测量超时")
        finish()
    }

    override fun onNextTest() {
        // Switches the instructions to the second of two steps.
        binding.ivBabyTestStep.setImageResource(R.mipmap.bg_baby_test_2)
        binding.tvBabyTestStep.text = "2/2"
        binding.tvBabyTips1.text = getString(R.string.str_baby_testing_tips3)
        binding.tvBabyTips2.text = getString(R.string.str_baby_testing_tips4)
    }

    override fun onRealData() {
        isTesting = false
        weakHandler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so users added in another screen show up in the chooser. For
        // visitors, the dialog loads its own data instead.
        if (!presenter.isVisitor) {
            presenter.loadFamilyUsers()
        }else{
           weightUserDialog.getData()
        }
    }

    override fun onSaveData(weightUser: WeightUser, weightData: WeightData) {
        // The chooser is closed before navigating because this activity finishes right after.
        if (weightUserDialog.isShowing) {
            weightUserDialog.dismiss()
        }
        AppNavigator.getInstance().homeRouteApi.toWeightData(weightUser, weightData)
        finish()
    }

    override fun onTestError() {
        dataErrorDialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAddEvent(event: UserAddEvent) {
        if (babyAccountTipsDialog.isShowing) {
            babyAccountTipsDialog.dismiss()
        }
        // Looks up the new user by the logged-in main user's id, or an empty string when no user
        // is signed in, together with the event's userId and name. If the lookup returns null,
        // nothing is saved.
        WeightUserImpl.getWeightUsersByLoginMainUser(
            UserService.getInstance().user?.userId ?: "",
            event.userId,
            event.name
        )?.let { weightUser ->
            presenter.saveUserData(weightUser)
        }
    }

    override fun onWeightTesting(weight: Float) {
        // The 10 s timer restarts only when the reading changes. For example, if the screen shows
        // "12.3" and 12.3 arrives again, the timer keeps running; if 12.4 arrives, it restarts.
        // The timeout therefore counts from the last change, not from the last reading.
        if (weight.toString() != binding.tvWeight.text.toString()) {
            LogUtils.e("BabyTestActivity", "开启超时倒数")
            weakHandler.removeMessages(1)
            // finish after 10 s without a new weight
            weakHandler.sendEmptyMessageDelayed(1, 10000)
        }
        binding.tvWeight.text = weight.toString()
        isTesting = true
    }

    override fun onZeroError() {
        babyErrorTipsDialog.show()
    }


    companion object {
        /** The help icon's click, as DialClickHandler dispatches it. */
        @JvmStatic
        fun onBabyTestStatusClick(activity: BabyTestActivity, view: android.view.View) {
            // Static entry point that does the same as the help icon's click listener set in
            // initView.
            activity.presenter.getBabyTestStatus()
        }
    }
}
