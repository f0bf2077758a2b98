/*
 * Drives a device settings screen that decides which phone notifications are forwarded, using a
 * master switch (action18), a detail switch (action19) and 32 per-app switches. initData asks the
 * presenter to load three states, and the overrides onEnable, onDetailEnable and onAppStatus store
 * them and push them onto the switches. Switch listeners write changes into the shared
 * NotificationSwitchBean and call presenter.saveNoticeStatus. The isInit* flags stop saves for
 * callbacks that only reflect loaded state. Connection state and notification-listener access
 * decide which switches are covered, the master state decides which rows are shown, onPause saves
 * again and onDestroy unregisters the music receiver.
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
import com.renlaren.devicemodule.presenter.CreekNotifySettingPresenter
import com.renlaren.devicemodule.view.CreekNotifySettingView
import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.iotlib.utils.MusicBroadcastReceiver
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTipsListener

import app.binding.FunctionGridBinding

import androidx.viewbinding.ViewBindings
import permission.PermissionRequest
import appcontext.AppContextHolder

/**
 * Binds the generic base to this screen's presenter and its hand-built FunctionGridBinding, and
 * implements CreekNotifySettingView so the presenter has a view to report results to.
 */
class CreekNotifySettingActivity : DeviceBaseActivity<CreekNotifySettingPresenter, FunctionGridBinding>(), CreekNotifySettingView {

    companion object {

        const val MAC = "MAC"

        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, CreekNotifySettingActivity::class.java)
            DeviceBaseActivity.getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Master forwarding state. It is written by the action18 listener and by onEnable, copied into
     * notificationSwitchBean.isNotice, and decides row visibility in refreshEnable; it is saved
     * alongside the bean on every save.
     */
    private var enable: Boolean = false
    /**
     * Stays null until onAppStatus delivers it, so any ?. write made before then is dropped and
     * saveNoticeStatus receives null.
     */
    private var notificationSwitchBean: NotificationSwitchBean? = null

    /**
     * Built lazily on first show, so the dialog and its listener are created only if the master
     * switch is tapped without notification-listener access; after that the same instance is
     * reused.
     */
    private val noticeTipsDialog by lazy {
        val dialog = TipsDialog(attachContext())
        dialog.setTipsTitle(ResR.string.str_notice_title)
        dialog.setPassContent(ResR.string.str_pass)
        dialog.setAllowContent(ResR.string.str_set)
        dialog.setImageContent(ResR.mipmap.ic_notification_pic)
        dialog.setTipsContent1(ResR.string.str_notice_tips)
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {}
            override fun onPass() {}

            // Only the confirm button acts; close and skip leave the access state unchanged, so
            // the master switch stays covered until access is granted and onResume re-checks it.
            override fun onSure() {
                // On API 33 and later (anything above S_V2) the runtime notification permission is
                // requested first, and the settings page opens only if every requested permission
                // is granted; on older versions the settings page opens at once.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    val request = PermissionRequest(attachContext())
                    request.permissions(PermissionUtils.getNotificationPermission())
                    request.request { _, all ->
                        if (all) {
                            PermissionUtils.gotoNotificationAccessSetting(attachContext())
                        }
                    }
                } else {
                    PermissionUtils.gotoNotificationAccessSetting(attachContext())
                }
            }
        })
        dialog
    }

    /**
     * Starts three separate loads: master state, detail state and per-app state. Their results are
     * applied in onEnable, onDetailEnable and onAppStatus, in whatever order they arrive.
     */
    override fun initData() {
        presenter.notificationStatus()
        presenter.notificationDetailStatus()
        presenter.getAppNotice()
    }

    /**
     * The two refresh calls run before any switch listener is attached, so the switch states they
     * set at start-up cannot trigger saves.
     */
    override fun initView() {
        super.initView()

        refreshEnable()
        refreshDeviceStatus()

        // Master switch. It updates enable and the bean, shows or hides the app rows, and notifies
        // other screens through a NoticeSwitchEvent.
        binding.action18.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                enable = isCheck
                notificationSwitchBean?.isNotice = isCheck
                refreshEnable()
                // The event is posted on every change, including the first callback, which is not
                // saved.
                EventBusUtils.postEvent(NoticeSwitchEvent())

                // The first callback is taken to be the echo of onEnable applying the loaded
                // state, so it only clears the flag. For example, loaded true leads to
                // onSwitch(true), which clears isInitNotice without a save, and a later user tap
                // to false saves false.
                if (!isInitNotice) {
                    presenter.saveNoticeStatus(enable, notificationSwitchBean)
                } else {
                    isInitNotice = false
                }
            }

            // Access is checked before connection: without notification-listener access only the
            // access dialog is shown and the disconnected dialog is skipped, even if the device is
            // also offline.
            override fun onDisable() {
                if (!PermissionUtils.notificationListenerEnable(AppContextHolder.getInstance().application)) {
                    noticeTipsDialog.show()
                    return
                }
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        // Detail switch. It changes only isNoticeDetail, not enable, so it leaves row visibility
        // alone. Like the master switch, it skips its first callback.
        binding.action19.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isNoticeDetail = isCheck
                // If the bean has not loaded yet, the ?. write above is lost but the save still
                // runs with a null bean.
                if (!isInitNoticeDetail) {
                    presenter.saveNoticeStatus(enable, notificationSwitchBean)
                } else {
                    isInitNoticeDetail = false
                }
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        // Each per-app listener below follows this pattern: write one bean flag, then save through
        // saveAppNotice, which waits until refreshStatus has applied the loaded bean; onDisable
        // only warns when the device is offline.
        binding.action17.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isSms = isCheck
                // Unlike the master and detail switches, per-app switches rely on the single
                // isInitAppStatus flag instead of skipping their own first callback.
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action7.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isEmail = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action4.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isCalender = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action8.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isFacebook = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action28.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isTwitter = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action13.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isInstageam = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action24.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isSnapChat = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action32.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isWhatsapp = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action14.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isLine = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action27.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isTikTok = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action23.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isSkype = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action31.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isWechat = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action16.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isMicrosoft = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action26.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isTele = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action9.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isFacebookMessenger = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action15.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isLinkedin = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action10.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isGmail = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action21.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isOutlook = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action11.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isGoogleChat = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action22.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isQq = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action33.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isWhatsAppBusiness = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action34.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isYoutube = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action29.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isUber = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action30.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isUberEats = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action6.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isDoorDash = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action3.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isBancoGeneral = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action2.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isBACBank = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action12.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isGoogleMaps = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action1.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isAmazon = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action25.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isSpotify = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action5.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isDiscord = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        binding.action20.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                notificationSwitchBean?.isOthers = isCheck
                saveAppNotice()
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })

        // Opens the help page that explains how to receive message notifications.
        binding.label3.setOnClickListener {
            openNotifyHelp()
        }
    }

    // The first switch callback only reflects the loaded state and is not saved
    private var isInitNotice = true
    /**
     * Works like isInitNotice, but for action19, which onDetailEnable sets to the loaded detail
     * state.
     */
    private var isInitNoticeDetail = true
    /**
     * Unlike the two flags above, this is cleared when refreshStatus finishes applying the loaded
     * bean, not by a switch callback, so it covers all 32 per-app switches at once.
     */
    private var isInitAppStatus = true
    /**
     * Created and registered the first time refreshEnable sees forwarding enabled, and kept until
     * onDestroy even if forwarding is turned off again.
     */
    private var mMusicBroadcastReceiver: MusicBroadcastReceiver? = null

    /**
     * Re-reads notification-listener access, which the user may have granted in system settings
     * while away, so the master switch cover matches the current access.
     */
    override fun onResume() {
        super.onResume()
        refreshEnable()
    }

    /**
     * Saves unconditionally, ignoring the init flags, so leaving the screen always persists the
     * in-memory state, even a null bean if app state never loaded.
     */
    override fun onPause() {
        super.onPause()
        presenter.saveNoticeStatus(enable, notificationSwitchBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if refreshEnable ever registered the receiver; a null field means
        // nothing was registered.
        mMusicBroadcastReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * The presenter, dialogs and permission helpers use the Activity itself as their context.
     */
    override fun attachContext(): Context = this

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    /**
     * Inflates the layout and resolves each required child by id in order, then builds the binding
     * from them; if any lookup fails, an exception naming the missing view is thrown.
     */
    override fun getViewBind(): FunctionGridBinding {
        // Passing a null parent with attachToRoot false returns the inflated root itself, which
        // the binding later casts to CoordinatorLayout.
        val view = layoutInflater.inflate(R.layout.activity_creek_notify_setting, null, false)
        // Id of the view looked up last, reported when it is missing
        var id = R.id.app_layout
        // Each failed lookup returns from this run block only, so control falls through to the
        // throw below with id still holding the failed id; the return inside the block leaves the
        // whole method on success.
        run {
            val appLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout1
            val appLayout1 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout2
            val appLayout2 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout3
            val appLayout3 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout4
            val appLayout4 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout5
            val appLayout5 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout6
            val appLayout6 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.app_layout7
            val appLayout7 = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            // From here on the children are the switch views, and each must be an ActionView, or
            // the cast fails instead of being reported as missing.
            id = R.id.sw_amazon
            val swAmazon = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_bac_bank
            val swBacBank = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_banco
            val swBanco = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_calendar
            val swCalendar = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_discord
            val swDiscord = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_door_dash
            val swDoorDash = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_email
            val swEmail = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_fb
            val swFb = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_fb_msg
            val swFbMsg = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_gmail
            val swGmail = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_google_chat
            val swGoogleChat = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_google_maps
            val swGoogleMaps = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_instagram
            val swInstagram = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_line
            val swLine = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_link
            val swLink = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_micro_teams
            val swMicroTeams = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_msg
            val swMsg = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_notify
            val swNotify = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_notify_content
            val swNotifyContent = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_other
            val swOther = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_out_look
            val swOutLook = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_qq
            val swQq = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_skype
            val swSkype = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_snapchat
            val swSnapchat = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_spotify
            val swSpotify = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_telegram
            val swTelegram = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_tiktok
            val swTiktok = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_twitter
            val swTwitter = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_uber
            val swUber = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_uber_east
            val swUberEast = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_wechat
            val swWechat = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_whatsapp
            val swWhatsapp = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_whatsapp_business
            val swWhatsappBusiness = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.sw_youtube
            val swYoutube = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            // The toolbar and its back icon are checked for presence only; neither is passed to
            // the binding.
            id = R.id.toolbar
            ViewBindings.findChildViewById(view, id) as Toolbar? ?: return@run
            id = ResR.id.toolbar_back_ev
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.tv_notice_content_detail
            val tvNoticeContentDetail = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_notification_open
            val tvNotificationOpen = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_notification_tips
            val tvNotificationTips = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // Arguments are positional: the root, eight layouts, 35 switch views and three text
            // views. Their order must match the FunctionGridBinding constructor, or views end up
            // in the wrong fields without a compile error when the types line up.
            return FunctionGridBinding(
                view as CoordinatorLayout,
                appLayout, appLayout1, appLayout2, appLayout3,
                appLayout4, appLayout5, appLayout6, appLayout7,
                swAmazon, swBacBank, swBanco, swCalendar, swDiscord,
                swDoorDash, swEmail, swFb, swFbMsg, swGmail,
                swGoogleChat, swGoogleMaps, swInstagram, swLine, swLink,
                swMicroTeams, swMsg, swNotify, swNotifyContent, swOther,
                swOutLook, swQq, swSkype, swSnapchat, swSpotify,
                swTelegram, swTiktok, swTwitter, swUber, swUberEast,
                swWechat, swWhatsapp, swWhatsappBusiness, swYoutube, tvNoticeContentDetail,
                tvNotificationOpen, tvNotificationTips
            )
        }
        // Reached only after a failed lookup. For example, if sw_discord is absent, id still
        // equals R.id.sw_discord and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The presenter receives this Activity as its CreekNotifySettingView.
     */
    override fun createPresenter(): CreekNotifySettingPresenter = CreekNotifySettingPresenter(this)

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * A change in connection state changes isConnected, which both refresh methods read to cover
     * or uncover the switches.
     */
    override fun onConnected() {
        refreshEnable()
        refreshDeviceStatus()
    }

    /**
     * Same refresh as onConnected: with isConnected now false, every switch is covered, and
     * onDisable shows the disconnected dialog.
     */
    override fun onDisConnected() {
        refreshEnable()
        refreshDeviceStatus()
    }

    /**
     * Applies the loaded master state. refreshEnable passes it to action18 and may produce the
     * first callback that isInitNotice suppresses.
     */
    override fun onEnable(enable: Boolean) {
        this.enable = enable
        notificationSwitchBean?.isNotice = enable
        refreshEnable()
    }

    /**
     * Applies the loaded detail state directly to action19; the resulting first callback is the
     * one isInitNoticeDetail suppresses.
     */
    override fun onDetailEnable(enable: Boolean) {
        notificationSwitchBean?.isNoticeDetail = enable
        binding.action19.setSwitchStatus(enable)
    }

    /**
     * Keeps the presenter's bean as the shared object that every per-app listener mutates, then
     * copies its flags onto the switches.
     */
    override fun onAppStatus(notificationSwitchBean: NotificationSwitchBean) {
        this.notificationSwitchBean = notificationSwitchBean
        refreshStatus()
    }

    /**
     * Covers the 32 per-app switches while the device is offline. The master and detail switches
     * are handled in refreshEnable because the master cover also depends on notification-listener
     * access.
     */
    private fun refreshDeviceStatus() {
        binding.action17.setSwCoverEnable(!isConnected)
        binding.action7.setSwCoverEnable(!isConnected)
        binding.action4.setSwCoverEnable(!isConnected)
        binding.action8.setSwCoverEnable(!isConnected)
        binding.action28.setSwCoverEnable(!isConnected)
        binding.action13.setSwCoverEnable(!isConnected)
        binding.action24.setSwCoverEnable(!isConnected)
        binding.action32.setSwCoverEnable(!isConnected)
        binding.action14.setSwCoverEnable(!isConnected)
        binding.action27.setSwCoverEnable(!isConnected)
        binding.action23.setSwCoverEnable(!isConnected)
        binding.action31.setSwCoverEnable(!isConnected)
        binding.action16.setSwCoverEnable(!isConnected)
        binding.action26.setSwCoverEnable(!isConnected)
        binding.action9.setSwCoverEnable(!isConnected)
        binding.action15.setSwCoverEnable(!isConnected)
        binding.action10.setSwCoverEnable(!isConnected)
        binding.action21.setSwCoverEnable(!isConnected)
        binding.action11.setSwCoverEnable(!isConnected)
        binding.action22.setSwCoverEnable(!isConnected)
        binding.action33.setSwCoverEnable(!isConnected)
        binding.action34.setSwCoverEnable(!isConnected)
        binding.action29.setSwCoverEnable(!isConnected)
        binding.action30.setSwCoverEnable(!isConnected)
        binding.action6.setSwCoverEnable(!isConnected)
        binding.action3.setSwCoverEnable(!isConnected)
        binding.action2.setSwCoverEnable(!isConnected)
        binding.action12.setSwCoverEnable(!isConnected)
        binding.action1.setSwCoverEnable(!isConnected)
        binding.action25.setSwCoverEnable(!isConnected)
        binding.action5.setSwCoverEnable(!isConnected)
        binding.action20.setSwCoverEnable(!isConnected)
    }

    /**
     * Called at start-up, on resume, on connection changes and on master changes; it syncs
     * action18 to enable, sets covers and toggles the app sections.
     */
    private fun refreshEnable() {
        binding.action18.setSwitchStatus(enable)
        // Covered when either condition fails. For example, with access granted but the device
        // offline, this is !true || !false, which is true, so it stays covered.
        binding.action18.setSwCoverEnable(!PermissionUtils.notificationListenerEnable(AppContextHolder.getInstance().application) || !isConnected)
        binding.action19.setSwCoverEnable(!isConnected)
        // When forwarding is on, the eight rows, the detail switch, the last per-app switch and
        // two labels are shown, and label2 is hidden; when it is off, the reverse.
        if (enable) {
            binding.row1.visibility = View.VISIBLE
            binding.row2.visibility = View.VISIBLE
            binding.row3.visibility = View.VISIBLE
            binding.row4.visibility = View.VISIBLE
            binding.row5.visibility = View.VISIBLE
            binding.row6.visibility = View.VISIBLE
            binding.row7.visibility = View.VISIBLE
            binding.row8.visibility = View.VISIBLE
            binding.action19.visibility = View.VISIBLE
            binding.label1.visibility = View.VISIBLE
            binding.action20.visibility = View.VISIBLE
            binding.label3.visibility = View.VISIBLE

            binding.label2.visibility = View.GONE

            // The null check keeps repeated refreshes from registering a second receiver.
            if (mMusicBroadcastReceiver == null) {
                mMusicBroadcastReceiver = MusicBroadcastReceiver()
                mMusicBroadcastReceiver?.registerMusicReceiver(this)
            }
        } else {
            binding.row1.visibility = View.GONE
            binding.row2.visibility = View.GONE
            binding.row3.visibility = View.GONE
            binding.row4.visibility = View.GONE
            binding.row5.visibility = View.GONE
            binding.row6.visibility = View.GONE
            binding.row7.visibility = View.GONE
            binding.row8.visibility = View.GONE
            binding.action19.visibility = View.GONE
            binding.label1.visibility = View.GONE
            binding.action20.visibility = View.GONE
            binding.label3.visibility = View.GONE

            binding.label2.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing while the bean is null, so isInitAppStatus stays true and per-app saves remain
     * blocked until a bean arrives.
     */
    private fun refreshStatus() {
        notificationSwitchBean?.let {
            binding.action17.setSwitchStatus(it.isSms)
            binding.action7.setSwitchStatus(it.isEmail)
            binding.action4.setSwitchStatus(it.isCalender)
            binding.action8.setSwitchStatus(it.isFacebook)
            binding.action28.setSwitchStatus(it.isTwitter)
            binding.action13.setSwitchStatus(it.isInstageam)
            binding.action24.setSwitchStatus(it.isSnapChat)
            binding.action32.setSwitchStatus(it.isWhatsapp)
            binding.action14.setSwitchStatus(it.isLine)
            binding.action27.setSwitchStatus(it.isTikTok)
            binding.action23.setSwitchStatus(it.isSkype)
            binding.action31.setSwitchStatus(it.isWechat)
            binding.action16.setSwitchStatus(it.isMicrosoft)
            binding.action26.setSwitchStatus(it.isTele)

            binding.action9.setSwitchStatus(it.isFacebookMessenger)
            binding.action15.setSwitchStatus(it.isLinkedin)
            binding.action10.setSwitchStatus(it.isGmail)
            binding.action21.setSwitchStatus(it.isOutlook)
            binding.action11.setSwitchStatus(it.isGoogleChat)
            binding.action22.setSwitchStatus(it.isQq)
            binding.action33.setSwitchStatus(it.isWhatsAppBusiness)
            binding.action34.setSwitchStatus(it.isYoutube)
            binding.action29.setSwitchStatus(it.isUber)
            binding.action30.setSwitchStatus(it.isUberEats)

            binding.action6.setSwitchStatus(it.isDoorDash)
            binding.action3.setSwitchStatus(it.isBancoGeneral)
            binding.action2.setSwitchStatus(it.isBACBank)
            binding.action12.setSwitchStatus(it.isGoogleMaps)
            binding.action1.setSwitchStatus(it.isAmazon)
            binding.action25.setSwitchStatus(it.isSpotify)
            binding.action5.setSwitchStatus(it.isDiscord)
            binding.action20.setSwitchStatus(it.isOthers)

            // Cleared only after every switch is set, so any onSwitch callbacks fired during these
            // calls still see true and do not save.
            isInitAppStatus = false
        }
    }

    /**
     * Gate for the per-app listeners. It saves the master state together with the whole bean, not
     * just the changed flag.
     */
    private fun saveAppNotice() {
        if (!isInitAppStatus) {
            presenter.saveNoticeStatus(enable, notificationSwitchBean)
        }
    }

    /**
     * Opens the notification help web page in WebContentActivity, titled with the notification
     * tips string.
     */
    private fun openNotifyHelp() {
        WebContentActivity.newInstance(attachContext(), getString(ResR.string.str_notifition_tips), "https://s.example/help/howToReceiveMessageNotifications.html")
    }
}
