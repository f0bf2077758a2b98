/*
 * Shows and edits which phone notifications are forwarded to a connected device: one master switch
 * and seventeen per-app switches. initData asks the presenter for the master state and the per-app
 * flags, which come back through onEnable and onAppStatus and are copied into the switches. User
 * toggles only change the in-memory `enable` flag and the shared NotificationSwitchBean, and
 * onPause hands both back to the presenter to be saved. Switch covers track the device connection
 * and, for the master switch, notification-listener access, and the onDisable callbacks show a
 * dialog explaining the blocker. Connection callbacks and onResume re-run the refresh methods so
 * covers and visibility follow the current state.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import event.NoticeSwitchEvent
import com.renlaren.baseframe.activity.web.WebContentActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.NotifySettingPresenter
import com.renlaren.devicemodule.view.NotifySettingView
import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.utils.MusicBroadcastReceiver
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import app.binding.NotifySettingBinding
import permission.PermissionRequest
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder

class NotifySettingActivity :
    DeviceBaseActivity<NotifySettingPresenter, NotifySettingBinding>(),
    NotifySettingView {
    /**
     * Master switch state; false until the presenter reports it through onEnable, changed by the
     * master switch listener, and passed to the presenter in onPause.
     */
    private var enable = false
    /**
     * Per-app flags from the presenter; null until onAppStatus runs, and while null the per-app
     * toggles are dropped, refreshStatus does nothing, and onPause passes null on to the
     * presenter.
     */
    private var notificationSwitchBean: NotificationSwitchBean? = null
    /**
     * Music receiver, registered once the first time the master switch shows as on and
     * unregistered in onDestroy.
     */
    private var mMusicBroadcastReceiver: MusicBroadcastReceiver? = null

    /**
     * Saving happens every time the screen leaves the foreground, so edits made since the last
     * load reach the presenter without a separate save action.
     */
    override fun onPause() {
        super.onPause()
        presenter.saveNoticeStatus(enable, notificationSwitchBean)
    }

    /**
     * Re-evaluated on each resume because the user may have granted notification-listener access
     * in system settings (opened from the tips dialog), which changes the master switch cover.
     */
    override fun onResume() {
        super.onResume()
        refreshEnable()
    }

    /**
     * Only unregisters when refreshEnable actually created the receiver; if the master switch
     * never showed as on, nothing was registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMusicBroadcastReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * Copies each of the bean's seventeen flags into its matching switch; called only from
     * onAppStatus, so switches keep their layout defaults until the presenter answers.
     */
    private fun refreshStatus() {
        notificationSwitchBean?.let {
            binding.swMsg.setSwitchStatus(it.isSms())
            binding.swEmail.setSwitchStatus(it.isEmail())
            binding.swWhatsapp.setSwitchStatus(it.isWhatsapp())
            binding.swLine.setSwitchStatus(it.isLine())
            binding.swFb.setSwitchStatus(it.isFacebook())
            binding.swFbMsg.setSwitchStatus(it.isFacebookMessenger())
            binding.swLink.setSwitchStatus(it.isLinkedin())
            binding.swInstagram.setSwitchStatus(it.isInstageam())
            binding.swSnapchat.setSwitchStatus(it.isSnapChat())
            binding.swViber.setSwitchStatus(it.isViber())
            binding.swTelegram.setSwitchStatus(it.isTele())
            binding.swKao.setSwitchStatus(it.isKaoKao())
            binding.swTwitter.setSwitchStatus(it.isTwitter())
            binding.swSkype.setSwitchStatus(it.isSkype())
            binding.swWechat.setSwitchStatus(it.isWechat())
            binding.swQq.setSwitchStatus(it.isQq())
            binding.swOther.setSwitchStatus(it.isOthers())
        }
    }

    /**
     * The master switch is covered when listener access is missing or the device is disconnected:
     * access granted and connected gives cover false, access granted but disconnected gives cover
     * true. When enabled, the app groups and the tips link are shown and the "open" hint is
     * hidden; when disabled, the reverse.
     */
    private fun refreshEnable() {
        binding.swNotify.setSwitchStatus(enable)
        binding.swNotify.setSwCoverEnable(!PermissionUtils.notificationListenerEnable(AppContextHolder.getInstance().application) || !isConnected)
        if (enable) {
            binding.appLayout.visibility = View.VISIBLE
            binding.appLayout1.visibility = View.VISIBLE
            binding.appLayout2.visibility = View.VISIBLE
            binding.appLayout3.visibility = View.VISIBLE
            binding.swOther.visibility = View.VISIBLE
            binding.tvNotificationTips.visibility = View.VISIBLE
            binding.tvNotificationOpen.visibility = View.GONE
            // The null check keeps registration to one receiver, since this method runs on every
            // resume, connection change and master toggle.
            if (mMusicBroadcastReceiver == null) {
                mMusicBroadcastReceiver = MusicBroadcastReceiver()
                mMusicBroadcastReceiver?.registerMusicReceiver(this)
            }
        } else {
            binding.appLayout.visibility = View.GONE
            binding.appLayout1.visibility = View.GONE
            binding.appLayout2.visibility = View.GONE
            binding.appLayout3.visibility = View.GONE
            binding.swOther.visibility = View.GONE
            binding.tvNotificationTips.visibility = View.GONE
            binding.tvNotificationOpen.visibility = View.VISIBLE
        }
    }

    override fun createPresenter(): NotifySettingPresenter {
        return NotifySettingPresenter(this)
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. `id` is set before
     * every lookup so that, when one is missing, the early exit leaves `id` naming that view. The
     * toolbar and its back icon are checked only for presence and are not passed to the binding.
     */
    override fun getViewBind(): NotifySettingBinding {
        val view = layoutInflater.inflate(R.layout.activity_notify_setting, null, false)
        // Id of the view being looked up, reported when it is missing
        var id = R.id.app_layout
        // `return` inside this block returns the finished binding from getViewBind, while each
        // `return@run` leaves only the block and falls through to the throw below.
        run {
            val appLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout1
            val appLayout1 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout2
            val appLayout2 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout3
            val appLayout3 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.sw_email
            val swEmail = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_fb
            val swFb = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_fb_msg
            val swFbMsg = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_instagram
            val swInstagram = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_kao
            val swKao = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_line
            val swLine = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_link
            val swLink = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_msg
            val swMsg = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_notify
            val swNotify = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_other
            val swOther = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_qq
            val swQq = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_skype
            val swSkype = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_snapchat
            val swSnapchat = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_telegram
            val swTelegram = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_twitter
            val swTwitter = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_viber
            val swViber = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_wechat
            val swWechat = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_whatsapp
            val swWhatsapp = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.toolbar
            if (ViewBindings.findChildViewById(view, id) as Toolbar? == null) return@run
            id = com.renlaren.reslib.R.id.toolbar_back_ev
            if (ViewBindings.findChildViewById(view, id) as ImageView? == null) return@run
            id = R.id.tv_notification_open
            val tvNotificationOpen = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_notification_tips
            val tvNotificationTips = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // The layout's root view must be a CoordinatorLayout, otherwise this cast throws.
            return NotifySettingBinding(
                view as CoordinatorLayout,
                appLayout, appLayout1, appLayout2, appLayout3,
                swEmail, swFb, swFbMsg, swInstagram, swKao,
                swLine, swLink, swMsg, swNotify, swOther,
                swQq, swSkype, swSnapchat, swTelegram, swTwitter,
                swViber, swWechat, swWhatsapp, tvNotificationOpen, tvNotificationTips
            )
        }
        // Example: if sw_qq is absent, `id` still holds R.id.sw_qq, so the exception message names
        // that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * Both refreshes run before any presenter data arrives, so with `enable` still false the app
     * groups start hidden and the covers reflect the current connection.
     */
    override fun initView() {
        super.initView()
        refreshEnable()
        refreshDeviceStatus()
        binding.swNotify.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                // Listener access is checked first; the disconnected dialog appears only when
                // access is already granted, and nothing is shown if both conditions hold.
                if (!PermissionUtils.notificationListenerEnable(AppContextHolder.getInstance().application)) {
                    noticeTipsDialog.show()
                } else if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            // Updates visibility right away and posts a NoticeSwitchEvent for other subscribers;
            // the new value reaches the presenter only in onPause.
            override fun onSwitch(status: Boolean) {
                enable = status
                refreshEnable()
                EventBusUtils.postEvent(NoticeSwitchEvent())
            }
        })
        // Every per-app switch follows this pattern: onDisable only explains a missing connection,
        // and onSwitch writes one flag into the shared bean, ignored while the bean is still null.
        binding.swMsg.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setSms(status)
                }
            }
        })
        binding.swWhatsapp.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setWhatsapp(status)
                }
            }
        })
        binding.swLine.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setLine(status)
                }
            }
        })
        // Facebook Messenger has its own flag, separate from the Facebook switch handled further
        // down.
        binding.swFbMsg.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setFacebookMessenger(status)
                }
            }
        })

        binding.swKao.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setKaoKao(status)
                }
            }
        })

        binding.swTwitter.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setTwitter(status)
                }
            }
        })

        binding.swSkype.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setSkype(status)
                }
            }
        })

        binding.swWechat.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setWechat(status)
                }
            }
        })

        // The "other" switch covers apps without a dedicated switch and, like the app groups, is
        // hidden while the master switch is off.
        binding.swOther.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setOthers(status)
                }
            }
        })

        binding.swEmail.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setEmail(status)
                }
            }
        })

        binding.swFb.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setFacebook(status)
                }
            }
        })

        binding.swLink.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setLinkedin(status)
                }
            }
        })

        binding.swInstagram.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setInstageam(status)
                }
            }
        })

        binding.swSnapchat.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setSnapChat(status)
                }
            }
        })

        binding.swViber.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setViber(status)
                }
            }
        })

        binding.swTelegram.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setTele(status)
                }
            }
        })

        binding.swQq.setSwitchListener(object : OnActionSwitchListener {
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            override fun onSwitch(status: Boolean) {
                notificationSwitchBean?.let {
                    it.setQq(status)
                }
            }
        })
        // The tips text opens a web help page inside the app, titled with the notification tips
        // string.
        binding.tvNotificationTips.setOnClickListener {
            WebContentActivity.newInstance(
                attachContext(),
                getString(com.renlaren.reslib.R.string.str_notifition_tips),
                "https://s.app-vendor.example/help/howToReceiveMessageNotifications.html"
            )
        }
    }

    /**
     * Two independent requests; their results arrive through onEnable and onAppStatus, in whatever
     * order the presenter delivers them.
     */
    override fun initData() {
        presenter.notificationStatus()
        presenter.getAppNotice()
    }

    /**
     * Replaces the held bean, so later toggles mutate this object, and it is the one passed to
     * saveNoticeStatus.
     */
    override fun onAppStatus(notificationSwitchBean: NotificationSwitchBean) {
        this.notificationSwitchBean = notificationSwitchBean
        refreshStatus()
    }

    /**
     * Overwrites any local toggle not yet saved and refreshes visibility and the master cover.
     */
    override fun onEnable(enable: Boolean) {
        this.enable = enable
        refreshEnable()
    }

    /**
     * Both connection callbacks do the same work because the refresh methods read isConnected
     * themselves.
     */
    override fun onConnected() {
        refreshEnable()
        refreshDeviceStatus()
    }

    override fun onDisConnected() {
        refreshEnable()
        refreshDeviceStatus()
    }

    /**
     * Per-app covers depend only on the connection, unlike the master switch, which also needs
     * listener access.
     */
    private fun refreshDeviceStatus() {
        binding.swMsg.setSwCoverEnable(!isConnected)
        binding.swEmail.setSwCoverEnable(!isConnected)
        binding.swWhatsapp.setSwCoverEnable(!isConnected)
        binding.swLine.setSwCoverEnable(!isConnected)
        binding.swFb.setSwCoverEnable(!isConnected)
        binding.swFbMsg.setSwCoverEnable(!isConnected)
        binding.swLink.setSwCoverEnable(!isConnected)
        binding.swInstagram.setSwCoverEnable(!isConnected)
        binding.swSnapchat.setSwCoverEnable(!isConnected)
        binding.swViber.setSwCoverEnable(!isConnected)
        binding.swTelegram.setSwCoverEnable(!isConnected)
        binding.swKao.setSwCoverEnable(!isConnected)
        binding.swTwitter.setSwCoverEnable(!isConnected)
        binding.swSkype.setSwCoverEnable(!isConnected)
        binding.swWechat.setSwCoverEnable(!isConnected)
        binding.swQq.setSwCoverEnable(!isConnected)
        binding.swOther.setSwCoverEnable(!isConnected)
    }

    /**
     * Built on first use, the first tap on a covered master switch while listener access is
     * missing, and reused for later taps.
     */
    private val noticeTipsDialog: TipsDialog by lazy {
        val dialog = TipsDialog(attachContext())
        dialog.setTipsTitle(com.renlaren.reslib.R.string.str_notice_title)
        dialog.setPassContent(com.renlaren.reslib.R.string.str_pass)
        dialog.setAllowContent(com.renlaren.reslib.R.string.str_set)
        dialog.setImageContent(com.renlaren.reslib.R.mipmap.ic_notification_pic)
        dialog.setTipsContent1(com.renlaren.reslib.R.string.str_notice_tips)
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {
            }

            override fun onPass() {
            }

            override fun onSure() {
                // Newer systems ask for the notification permission before opening the access settings
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    val permissionRequest = PermissionRequest(attachContext())
                    permissionRequest.permissions(PermissionUtils.getNotificationPermission())
                    // The access settings open only when every requested permission is granted; a
                    // denial leaves the user on this screen.
                    permissionRequest.request { _, all ->
                        if (all) {
                            PermissionUtils.gotoNotificationAccessSetting(attachContext())
                        }
                    }
                }else{
                    // Older versions have no runtime notification permission to request, so the
                    // settings page opens directly.
                    PermissionUtils.gotoNotificationAccessSetting(
                        attachContext()
                    )
                }

            }
        })
        dialog
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, NotifySettingActivity::class.java)
            DeviceBaseActivity.getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Supplies the process-wide application held by AppContextHolder, the same one used for the
     * listener-access checks.
     */
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance()
            .application
    }
}
