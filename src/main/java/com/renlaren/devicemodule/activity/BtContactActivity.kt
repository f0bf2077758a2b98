/*
 * Shows a screen with three action rows: one opening the contact list, one for the contacts read
 * permission, and a switch for Bluetooth calling. The presenter answers queries through the
 * BtCallView callbacks onBtConnect, onPermissionAllow and onPhoneStatus, which update the flags
 * isPair, isNeedPair and isPermissionAllow and the rows. Turning calling on sets isNeedPair, asks
 * the presenter about pairing and schedules two handler messages: message 0 rechecks pairing, and
 * message 1 offers Bluetooth settings if pairing has still not been reported. isNeedPair stays set
 * until pairing succeeds, so every later activityResume repeats the check.
 */
package com.renlaren.devicemodule.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.provider.Settings
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.ActionGroupBinding
import com.renlaren.devicemodule.R
import com.renlaren.viewlib.layout.ActionView
import androidx.viewbinding.ViewBindings
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.reslib.R as ResR
import com.renlaren.devicemodule.presenter.BtCallPresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.BtCallView
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.dialog.TipsBarDialog
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.example.baselibrary.callbacks.HandlerCallback
import permission.PermissionCallback
import permission.PermissionRequest
import appcontext.AppContextHolder

/**
 * @Description：通讯录
 */
class BtContactActivity : DeviceBaseActivity<BtCallPresenter, ActionGroupBinding>(), BtCallView,
    HandlerCallback {
    /**
     * 蓝牙连接状态
     */

    private var isPair: Boolean = false

    /**
     * 是否需要配对蓝牙
     */
    private var isNeedPair: Boolean = false



    /**
     * 通讯录权限
     */
    private var isPermissionAllow: Boolean = false

    /**
     * 权限说明弹窗
     */
    private val tipsDialog: SimpleBottomTipsDialog by lazy {
        // Built on the first tap of the permission row and then reused; confirming closes it and
        // starts the runtime permission request.
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(ResR.string.str_permission_contact_tips)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {

                }

                override fun onPass() {

                }

                override fun onSure() {
                    dismiss()
                    onPermission()
                }
            })
        }
    }

    /**
     * 开启权限
     */
    private val contactPermissionDialog: SimpleBottomTipsDialog by lazy {
        // Shown only after a denial flagged do-not-ask-again, when the system prompt can no longer
        // appear; confirming opens the app settings, and onResume rereads the permission on
        // return.
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(ResR.string.str_permission_contact)
            setTipsContent1(ResR.string.str_permission_contact_tips)
            setAllowContent(ResR.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {

                }

                override fun onPass() {

                }

                override fun onSure() {
                    dismiss()
                    PermissionUtils.toSetting(attachContext())
                }
            })
        }
    }

    /**
     * 配对蓝牙
     */
    private val bleVoiceDialog: TipsBarDialog by lazy {
        // The device name is read once, when the dialog is first built, and falls back to a fixed
        // label when null or empty; later name changes do not reach this text. The same name fills
        // both placeholders of the string.
        TipsBarDialog(attachContext()).apply {
            setTipsTitle(ResR.string.str_tips_title)
            var name =
                if (DeviceObserver.getInstance()?.device?.name.isNullOrEmpty()) "acme tracker"
                else DeviceObserver.getInstance()?.device?.name
            setTipsContent1(getString(ResR.string.str_ble_voice_tips_content, name, name))
            // The China region always gets the zh image whatever the language; elsewhere the
            // language code picks the image, and any unlisted code falls back to the English one.
            val icBleVoiceZh = if (AppInfoUtils.isChinaRegion()) {
                ResR.mipmap.ic_ble_voice_zh
            } else {
                when (AppInfoUtils.getLanguageCode()) {
                    "LANGUAGE_ENGLISH" -> {
                        ResR.mipmap.ic_ble_voice_en
                    }
                    "LANGUAGE_FRENCH" -> {
                        ResR.mipmap.ic_ble_voice_fr
                    }
                    "LANGUAGE_GERMAN" -> {
                        ResR.mipmap.ic_ble_voice_de
                    }
                    "LANGUAGE_ITALIAN" -> {
                        ResR.mipmap.ic_ble_voice_it
                    }
                    "LANGUAGE_JAPANESE" -> {
                        ResR.mipmap.ic_ble_voice_ja
                    }
                    "LANGUAGE_SPANISH" -> {
                        ResR.mipmap.ic_ble_voice_es
                    }
                    "LANGUAGE_AR" -> {
                        ResR.mipmap.ic_ble_voice_ar
                    }
                    "LANGUAGE_PT" -> {
                        ResR.mipmap.ic_ble_voice_pt
                    }
                    "LANGUAGE_RU" -> {
                        ResR.mipmap.ic_ble_voice_ru
                    }
                    else -> {
                        ResR.mipmap.ic_ble_voice_en
                    }
                }
            }

            setImageContent(icBleVoiceZh)
            setPassContent(ResR.string.str_cancel)
            setAllowContent(ResR.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {

                }

                override fun onPass() {

                }

                override fun onSure() {
                    // Opens the system Bluetooth settings; isNeedPair stays true, so
                    // activityResume rechecks pairing when the user comes back.
                    val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                    startActivity(intent)
                    dismiss()
                }
            })
        }
    }

    private val weakHandler by lazy {
        // Delivers the delayed messages to onMessage of this activity.
        MessageHandler(this)
    }

    /**
     * 获取权限
     */
    private fun onPermission() {
        PermissionRequest(attachContext())
            .permissions(listOf(Manifest.permission.READ_CONTACTS))
            .request(object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // A plain denial does nothing more; the row keeps its tip and a new tap shows
                    // tipsDialog again.
                    if (doNotAskAgain) {
                        contactPermissionDialog.show()
                    }
                }

                override fun onGranted(
                    permissions: MutableList<String>,
                    allGranted: Boolean
                ) {
                    if (allGranted) {
                        // Asks the presenter to re-query instead of setting the flag here, so
                        // onPermissionAllow updates both the flag and the row text.
                        presenter.isContactPermissionAllow()
                    }
                }
            })
    }

    override fun activityResume() {
        super.activityResume()
        LogUtils.d("BtContact", "check pair $isNeedPair")
        // True only while a pairing attempt is pending, for example after returning from Bluetooth
        // settings; the check and both messages are scheduled again.
        if (isNeedPair) {
            presenter.isBtPair()
            /**
             * 蓝牙配对
             */
            weakHandler.sendEmptyMessageDelayed(0, 2000)
            weakHandler.sendEmptyMessageDelayed(1, 15000)
        }
    }

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun getLayoutView(): View = binding.root

    override fun initData() {
        // Results come back through onPermissionAllow, onBtConnect and onPhoneStatus.
        presenter.isContactPermissionAllow()
        presenter.isBtPair()
        presenter.getPhoneStatus()
    }

    override fun initView() {
        super.initView()

        binding.actionThird.setSwitchListener(object : OnActionSwitchListener {

            override fun onDisable() {
                // Without a device connection nothing is changed and the base class dialog is
                // shown instead.
                if (!isConnected) {
                    showUnConnectDialog()
                    return
                }
                // An off switch means the user wants calling on; pairing must be confirmed first,
                // so the switch is not set here. onBtConnect sets it once pairing is reported.
                if (!binding.actionThird.switchStatus) {
                    isNeedPair = true
                    /**
                     * 蓝牙配对
                     */
                    presenter.isBtPair()
                    weakHandler.sendEmptyMessageDelayed(0, 2000)
                    weakHandler.sendEmptyMessageDelayed(1, 15000)
                } else {
                    // Turning calling off needs no pairing, so the switch is updated at once.
                    binding.actionThird.setSwitchStatus(false)
                    /**
                     * 关闭蓝牙通话
                     */
                    presenter.setPhoneCall(false)
                }
            }

            // Switch state changes only through onDisable and the presenter callbacks; this
            // callback does nothing.
            override fun onSwitch(isCheck: Boolean) {

            }
        })
        binding.actionThird.setSwCoverEnable(true)
        binding.actionSecond.setOnClickListener {
            // Once granted, tapping does nothing; a revoked permission is picked up by the
            // re-query in onResume.
            if (!isPermissionAllow) {
                tipsDialog.show()
            }
        }
        binding.actionFirst.setOnClickListener {
            ContactActivity.newInstance(attachContext(), currentMac, currentUserId)
        }
        /**
         * 不支持多通形式，隐藏点击
         */
        binding.actionFirst.visibility =
            if (!DeviceSupportUtils.isSupportContactCreek(currentMac, currentUserId)) View.GONE
            else View.VISIBLE
    }

    /**
     * 蓝牙配对
     */
    override fun onBtConnect(isConnect: Boolean) {
        // Stored on every report, even with no attempt pending, because onPhoneStatus and message
        // 1 both read it.
        isPair = isConnect
        if (isNeedPair) {
            LogUtils.d("BTContact", "isPair $isPair")
            // Success ends the attempt: switch on, calling enabled, flag cleared and message 1
            // removed so the settings dialog never appears.
            if (isPair) {
                binding.actionThird.setSwitchStatus(true)
                /**
                 * 开启蓝牙通话
                 */
                presenter.setPhoneCall(true)
                dismissDialog()
                isNeedPair = false
                weakHandler.removeMessages(1)
            } else {
                // Runs on each check while pending, from the first check and again from message 0;
                // the loading stays until pairing succeeds or message 1 dismisses it.
                showLoading()
                presenter.pairBt()
            }
        }
    }

    override fun onConnected() {
    }

    override fun onDisConnected() {
    }

    override fun onMessage(message: Message) {
        when (message.what) {
            // Message 0 is sent once per attempt, so pairing is rechecked only one extra time
            // before the timeout.
            0 -> {
                presenter.isBtPair()
            }
            1 -> {
                LogUtils.d("BtContact", "isPair $isPair")
                // If the last report still said unpaired, the loading is dropped and the Bluetooth
                // settings dialog is offered; isNeedPair stays true for the next resume.
                if (!isPair) {
                    dismissDialog()
                    bleVoiceDialog.show()
                }
            }
        }
    }

    override fun onPermissionAllow(isAllow: Boolean) {
        isPermissionAllow = isAllow
        // The row tip reflects the latest permission result from the presenter.
        binding.actionSecond.setAcTips(
            if (isAllow) {
                getString(ResR.string.str_permission_get)
            } else {
                getString(ResR.string.str_permission_unget)
            }
        )
    }

    override fun onPhoneStatus(isOpen: Boolean) {
        LogUtils.d("BT_STATUS", "isPair $isPair isOpen $isOpen")
        // The switch shows on only when paired and calling is open; isPair stays false until
        // onBtConnect has reported, so an earlier status shows the switch off.
        binding.actionThird.setSwitchStatus(isPair && isOpen)
    }

    override fun createPresenter(): BtCallPresenter = BtCallPresenter(this)

    companion object {
        const val MAC = "MAC"

        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, BtContactActivity::class.java)
            // Puts the mac and user id into the intent before the activity starts.
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    override fun getViewBind(): ActionGroupBinding {
        val view = layoutInflater.inflate(R.layout.activity_bt_call, null, false)
        // Order matters: the views are passed positionally to ActionGroupBinding, so the contact,
        // permission and switch rows become its first, second and third arguments.
        val ids = intArrayOf(R.id.ac_contact, R.id.ac_permission_contact, R.id.ac_switch)
        val views = ids.map {
            // A missing id fails fast with a NullPointerException naming the resource.
            ViewBindings.findChildViewById(view, it) as ActionView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(it))
        }
        // The layout root must be a CoordinatorLayout, or this cast throws.
        return ActionGroupBinding(view as CoordinatorLayout, views[0], views[1], views[2])
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, so returning from the settings screen refreshes the
        // permission row.
        presenter.isContactPermissionAllow()
    }
}
