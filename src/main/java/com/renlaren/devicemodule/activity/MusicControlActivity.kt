/*
 * Shows and edits a device's music-control settings: an on/off switch and a music-name toggle,
 * both backed by a MusicControlBean. The presenter delivers the bean through onMusicStatus after
 * initData requests it, and onPause hands it back through presenter.save. refreshStatus redraws
 * everything from the bean and runs after each switch change, each connection event and each new
 * bean. The main switch stays covered unless the app has notification-listener access and the
 * device is connected. A tap on the covered switch reports which of the two is missing and offers
 * a way to grant access.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.os.Build
import android.view.View
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.devicemodule.presenter.MusicControlPresenter
import com.renlaren.devicemodule.view.MusicControlView
import com.renlaren.iotlib.bean.MusicControlBean
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import app.binding.MusicControlBinding
import appcontext.AppContextHolder
import permission.PermissionRequest

class MusicControlActivity : DeviceBaseActivity<MusicControlPresenter, MusicControlBinding>(), MusicControlView {

    /**
     * Null until onMusicStatus arrives; refreshStatus and the listeners change nothing while it is
     * null.
     */
    private var musicControlBean: MusicControlBean? = null

    /**
     * Built on first use; confirming sends the user toward notification access.
     */
    private val noticeTipsDialog by lazy {
        TipsDialog(attachContext()).apply {
            setTipsTitle(string.str_notice_title)
            setPassContent(string.str_cancel)
            setTipsContent1(string.str_music_per_tips)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onSure() {
                    // S_V2 is API 32, so from API 33 on the runtime notification permission is
                    // requested first, and the settings screen opens only when the result reports
                    // never-ask-again; older versions go straight to the settings screen.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        val permissionRequest = PermissionRequest(attachContext())
                        permissionRequest.permissions(PermissionUtils.getNotificationPermission())
                        permissionRequest.request { permissions, never ->
                            if (never) {
                                PermissionUtils.gotoNotificationAccessSetting(attachContext())
                            }
                        }
                    } else {
                        PermissionUtils.gotoNotificationAccessSetting(
                            attachContext())
                    }
                }

                override fun onPass() {

                }

                override fun onClose() {

                }

            })
        }
    }

    override fun createPresenter(): MusicControlPresenter {
        return MusicControlPresenter(this)
    }

    override fun getViewBind(): MusicControlBinding {
        return MusicControlBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun initData() {
        presenter.geMusicStatus()
    }

    override fun initView() {
        super.initView()

        refreshStatus()

        binding.avMusic.setSwitchListener(object : OnActionSwitchListener {
            override fun onSwitch(isCheck: Boolean) {
                musicControlBean?.isOpen = isCheck
                refreshStatus()
            }

            override fun onDisable() {
                // Listener access is checked before the connection, so a missing grant shows the
                // permission dialog even if the device is also disconnected.
                val enable =
                    PermissionUtils.notificationListenerEnable(
                        AppContextHolder.getInstance().application)
                if (!enable) {
                    noticeTipsDialog.show()
                    return
                }
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

        })

        // The cover is shown only while disconnected; it catches taps meant for the rows beneath
        // it and shows the disconnect dialog instead.
        binding.cover.setOnClickListener {
            if (!isConnected) {
                showUnConnectDialog()
            }
        }

        // Writes the toggle into the bean; when refreshStatus changes the checked state in code,
        // that change also passes through here.
        binding.swMusicName.setOnCheckedChangeListener { buttonView, isChecked ->
            musicControlBean?.isMusicName = isChecked
        }

    }

    private fun refreshStatus() {

        musicControlBean?.let {

            binding.avMusic.setSwitchStatus(it.isOpen)

            val enable =
                PermissionUtils.notificationListenerEnable(
                    AppContextHolder.getInstance().application)

            // For example, with access granted but the device disconnected, false || true gives
            // true and the switch stays covered.
            binding.avMusic.setSwCoverEnable(!enable || !isConnected)

            if (it.isOpen) {
                binding.line.visibility = View.VISIBLE
                binding.musicNameLayout.visibility = View.VISIBLE
            } else {
                binding.line.visibility = View.GONE
                binding.musicNameLayout.visibility = View.GONE
            }

            // When the bean reports isNull, the toggle defaults to whether listener access is
            // granted; otherwise it shows the stored value. Through the listener above, that
            // default is then written into isMusicName.
            binding.swMusicName.isChecked =
                if (it.isNull) {
                    val enableNewest =
                        PermissionUtils.notificationListenerEnable(
                            AppContextHolder.getInstance().application)
                    enableNewest
                } else {
                    it.isMusicName
                }

            binding.cover.visibility = if (isConnected) View.GONE else View.VISIBLE
        }

    }

    override fun onPause() {
        super.onPause()
        // Hands the bean to the presenter on every pause, or null if no status has arrived.
        presenter.save(musicControlBean)

    }

    override fun onConnected() {
        refreshStatus()
    }

    override fun onDisConnected() {
        refreshStatus()
    }

    /**
     * Presenter callback for the status requested in initData; it replaces the bean and redraws
     * the screen.
     */
    override fun onMusicStatus(musicControlBean: MusicControlBean) {
        this.musicControlBean = musicControlBean
        refreshStatus()
    }
}
