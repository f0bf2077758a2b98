/*
 * Hosts the main pager screen, wires its bottom menu to a ViewPager and reacts to app-wide
 * EventBus events while it lives. initView registers for events and asks the presenter for the app
 * version, and onAppUpdateShow stores the version code and store link that the lazily built update
 * dialog reads later. initData posts a handler message whose onMessage asks the presenter for user
 * info, and prepares the two device observers. Rebind, notice, refresh and language events arrive
 * on the main thread. A language change is only flagged here and acted on in the next onResume.
 */
package com.renlaren.trade.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Message
import android.view.View
import events.LanguageChangedEvent
import event.NoticeSwitchEvent
import event.RebindEvent
import event.RefreshEvent
import json.JsonUtils
import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.service.ScaleDeviceObserver
import com.renlaren.trade.R
import com.renlaren.trade.TradeApp
import com.renlaren.trade.adapter.MainPagerAdapter
import com.renlaren.trade.dialog.AppUpdateDialog
import com.renlaren.trade.presenter.ContainerPresenter
import com.renlaren.trade.view.ContainerView
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.example.baselibrary.callbacks.HandlerCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import databinding.ActivityContainerBinding
import java.util.Locale

class ContainerActivity : XXBaseActivity<ContainerPresenter, ActivityContainerBinding>(), ContainerView,
    HandlerCallback {
    /**
     * Carries the delayed message posted in initData to onMessage, the HandlerCallback method,
     * which does not look at message.what, so any message it gets triggers the user-info request.
     */
    private val weakHandler: MessageHandler<ContainerActivity> by lazy { MessageHandler(this) }
    /**
     * Time of the last back press that showed the quit hint, or 0 when none has yet; onBackPressed
     * reads and resets it.
     */
    private var clickTime: Long = 0
    /**
     * Both hold the last non-null values passed to onAppUpdateShow; the dialog's buttons read them
     * when pressed, not when the dialog is built.
     */
    var appVersionCode = ""
    var appVersionUrl: String = ""


    /**
     * Built once, on the first onAppUpdateShow, and reused for every later prompt, so its listener
     * always reads the current fields.
     */
    private val appUpdateDialog: AppUpdateDialog by lazy {
        val appUpdateDialog = AppUpdateDialog(attachContext())
        appUpdateDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onSure() {
                val context = attachContext()
                // checks whether the Google Play store package is present
                val isInstalled = try {
                    context.packageManager.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (isInstalled) {
                    openBrowser(attachContext(), appVersionUrl)
                } else {
                    // The market URI names this app's own package from applicationContext, not
                    // appVersionUrl.
                    val str = "market://details?id=" + applicationContext.packageName
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(str))
                    attachContext().startActivity(intent)
                }
            }

            // Records the shown version code as ignored through the presenter, then closes the
            // dialog; onSure does not dismiss it.
            override fun onPass() {
                presenter.saveAppIgnore(appVersionCode)
                appUpdateDialog.dismiss()
            }

            override fun onClose() {
            }
        })
        return@lazy appUpdateDialog
    }

    override fun attachApplication(): Application? {
        return TradeApp.instance
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        LogUtils.log(
            LogUtils.level,
            "area", "++++" + Locale.getDefault()
                .displayCountry + " + " + Locale.getDefault()
                .country + " + " + Locale.getDefault()
                .displayLanguage + " + " + Locale.getDefault()
                .isO3Country + "+ " + Locale.getDefault().toString()
        )

        // A delay of 0 still goes through the message queue, so getUserInfo runs only after
        // initData has returned.
        weakHandler.sendEmptyMessageDelayed(1, 0)
        // Each observer has its own try, so a failure while loading one user does not skip the
        // other. Throwable is caught, errors included, and is only logged.
        try {
            DeviceObserver.getInstance().loadUserInfo()
        } catch (e: Throwable) {
            LogUtils.log(
                LogUtils.level,
                "ContainerActivity",
                ErrorHelper.describeError(e, StringBuilder("初始化用户失败 "))
            )
        }
        try {
            ScaleDeviceObserver.getInstance().prepareUserInfo()
        } catch (e: Throwable) {
            LogUtils.log(
                LogUtils.level,
                "ContainerActivity",
                ErrorHelper.describeError(e, StringBuilder("初始化体脂秤用户失败 "))
            )
        }

    }

    override fun initView() {
        // Paired with the unregister in onDestroy; the @Subscribe methods below receive nothing
        // before this call.
        EventBusUtils.register(this)

        binding.homeMenu.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        val mainPagerAdapter = MainPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = mainPagerAdapter
        // Keeps up to three pages on each side of the current one alive, so switching tabs within
        // that range does not rebuild their fragments.
        binding.viewPager.setOffscreenPageLimit(3)
        binding.homeMenu.setViewPager(binding.viewPager)
        // onAppUpdateShow is the ContainerView callback that shows the update prompt for the
        // version answer.
        presenter.getAppVersion()
    }


    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * A null version code or URL keeps the earlier value, and a null name or description shows as
     * empty text. The dialog is shown on every call.
     */
    override fun onAppUpdateShow(versionCode: String?, versionName: String?, updateDescription: String?, appStoreUrl: String?) {
        if (versionCode != null) {
            appVersionCode = versionCode
        }
        if (appStoreUrl != null) {
            appVersionUrl = appStoreUrl
        }
        appUpdateDialog.setUpdateInfo(versionName ?: "", updateDescription ?: "")
        appUpdateDialog.show()
    }

    override fun createPresenter(): ContainerPresenter {
        return ContainerPresenter(this)
    }

    override fun getViewBind(): ActivityContainerBinding {
        return ActivityContainerBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        // The first press, or a press more than 5000 ms after the hint, shows the hint and
        // restarts the window. For example, with a hint at time T, a press at T+3000 gives a
        // difference of 3000 ≤ 5000 and goes home, while a press at T+6000 shows the hint again.
        if (clickTime == 0L || (clickTime > 0 && System.currentTimeMillis() - clickTime > 5000)) {
            showMessage(R.string.activity_container_quit)
            clickTime = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - clickTime <= 5000) {
                backHome()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBusUtils.unRegister(this)
    }

    /**
     * Acts only when no device is connected. A reconnect also needs both the stored device and the
     * current user to be set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceReBindEvent(deviceRebind: RebindEvent) {
        if (!DeviceObserver.getInstance().isAnyConnected()) {
            LogUtils.log(LogUtils.level, "ContainerActivity", "发起重新绑定")
            val observer = DeviceObserver.getInstance()
            val context = attachContext()
            // reconnect the last known device with its callback
            if (observer.device != null && observer.currentUser != null) {
                // Drops any existing link to the device before connecting it again, each through
                // the SDK of the device's family.
                observer.disconnectDevice()
                observer.connectDevice(context, observer.device, true, observer.currentUser)
            }
        }
    }

    override fun onMessage(message: Message) {
        presenter.getUserInfo()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(notificationEventBean: NoticeSwitchEvent) {
        TradeApp.instance?.toggleNotificationListenerService()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(eventType: RefreshEvent) {
        StringBuilder("onSwithPager=").append(eventType.type)
        // Only type 102 switches tabs, and it does so by clicking the sport item in the menu as a
        // user would, so the menu handles the switch itself.
        if (eventType.type == 102)
            binding.homeMenu.findViewById<View>(R.id.item_sport)?.performClick()
    }

    /**
     * Set by a language change and cleared by the next onResume, which recreates the screen.
     */
    var isRestart = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartApp(restartApp: LanguageChangedEvent) {
        isRestart = true
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared first. finish and then startActivity with the intent that launched
        // this activity replace this instance with a freshly created one.
        if (isRestart) {
            isRestart = false
            finish()
            startActivity(intent)
        }
    }

    /**
     * Sends the user to the launcher instead of finishing, so this activity stays in its task.
     */
    private fun backHome() {
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    /**
     * Used by the update dialog's onSure to open appVersionUrl in whatever app handles ACTION_VIEW
     * for it.
     */
    fun openBrowser(context: Context, url: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val content_url = Uri.parse(url)
        intent.data = content_url
        context.startActivity(intent)
    }
}
