/*
 * Screen state flows one way. initData asks the presenter for the watch's screen settings, and
 * onScreenConfig stores them in screenConfig and moves the slider. Every later change edits that
 * one stored object in place, then presenter.setScreenInfo sends all of it back. Nothing can be
 * changed before the first answer arrives, because each handler returns early while screenConfig
 * is null. Connection state gates the slider by enabling or disabling it, and gates the two
 * sub-screens with a dialog.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.SeekBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.DisplayBrightBinding
import appcontext.AppContextHolder
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.DisplayBrightPresenter
import com.renlaren.devicemodule.view.DisplayBrightView
import com.renlaren.iotlib.bean.AodBean
import com.renlaren.iotlib.bean.ScreenConfigBean
import com.renlaren.iotlib.bean.ScreenNightBean
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.layout.ActionView
import event.AodSettingEvent
import event.ScreenNightEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBindings

/**
 * Display settings of a Creek watch: brightness, and the always-on display and night mode screens.
 * Those two screens post their choice (AodSettingEvent, ScreenNightEvent); this screen keeps the
 * watch's whole ScreenConfigBean, so it puts the choice in and sends the config to the watch.
 */
class DisplayBrightActivity : DeviceBaseActivity<DisplayBrightPresenter, DisplayBrightBinding>(), DisplayBrightView {

    /**
     * Null until the watch has answered getScreenInfo.
     */
    private var screenConfig: ScreenConfigBean? = null

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun getLayoutView(): View = binding.root

    override fun createPresenter(): DisplayBrightPresenter = DisplayBrightPresenter(this)

    /**
     * Builds the binding by hand. The order of the id array must match the DisplayBrightBinding
     * constructor's argument order, and a missing id throws with the resource name instead of
     * failing later in a cast.
     */
    override fun getViewBind(): DisplayBrightBinding {
        val view = layoutInflater.inflate(R.layout.activity_display_bright, null, false)
        val ids = intArrayOf(R.id.sb_bright, R.id.av_display_always, R.id.av_display_night)
        val views = ids.map {
            ViewBindings.findChildViewById<View>(view, it)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(it))
        }
        // The root is cast to CoordinatorLayout, so changing the layout's root element requires
        // changing this cast.
        return DisplayBrightBinding(view as CoordinatorLayout, views[0] as SeekBar, views[1] as ActionView, views[2] as ActionView)
    }

    override fun initView() {
        super.initView()
        binding.avDisplayAlways.setAcTitle(ResR.string.str_display_always)
        binding.avDisplayNight.setAcTitle(ResR.string.str_display_night)
        binding.sbBright.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Sends only when the finger lifts, so one drag makes one send rather than one per
            // progress step. Setting progress from code never reaches here.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                screenConfig?.let {
                    it.screenLevel = seekBar.progress
                    presenter.setScreenInfo(it)
                }
            }
        })
        binding.avDisplayAlways.setOnClickListener {
            // Before the first config arrives, a tap does nothing; while disconnected, it shows
            // the dialog instead of opening the sub-screen.
            val config = screenConfig ?: return@setOnClickListener
            if (!isConnected) {
                showUnConnectDialog()
                return@setOnClickListener
            }
            // When the config has no aodBean yet, a default AodBean is passed, so the sub-screen
            // always receives an object to edit.
            DisplayAlwaysActivity.newInstance(this, currentMac, currentUserId, config.aodBean ?: AodBean())
        }
        binding.avDisplayNight.setOnClickListener {
            val config = screenConfig ?: return@setOnClickListener
            if (!isConnected) {
                showUnConnectDialog()
                return@setOnClickListener
            }
            DisplayNightActivity.newInstance(this, currentMac, currentUserId, config.screenNightBean ?: ScreenNightBean())
        }
        // Sets only the starting state; onConnected and onDisConnected keep it in step afterwards.
        binding.sbBright.isEnabled = isConnected
    }

    override fun initData() {
        presenter.getScreenInfo()
    }

    override fun onScreenConfig(screenConfigBean: ScreenConfigBean) {
        screenConfig = screenConfigBean
        // Moving the slider from code does not trigger onStopTrackingTouch, so loading the config
        // does not send it straight back.
        binding.sbBright.progress = screenConfigBean.screenLevel
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAodSettingEvent(event: AodSettingEvent) {
        // Events that arrive before the config is loaded are dropped, not queued.
        val config = screenConfig ?: return
        val aodBean = config.aodBean ?: AodBean()
        aodBean.mode = event.mode
        aodBean.startHour = event.startHour
        aodBean.startMin = event.startMin
        aodBean.endHour = event.endHour
        aodBean.endMin = event.endMin
        config.aodBean = aodBean
        // The mode is written both inside aodBean and on the config itself, so both places hold
        // the same value when it is sent.
        config.aodMode = event.mode
        presenter.setScreenInfo(config)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScreenNightEvent(event: ScreenNightEvent) {
        val config = screenConfig ?: return
        val nightBean = config.screenNightBean ?: ScreenNightBean()
        nightBean.screenNightLevel = event.level
        nightBean.startHour = event.startHour
        nightBean.startMin = event.startMin
        nightBean.endHour = event.endHour
        nightBean.endMin = event.endMin
        nightBean.isOpen = event.isOpen
        // Reattaching is needed when the bean was newly created above; unlike the AOD handler, no
        // top-level field is copied here.
        config.screenNightBean = nightBean
        presenter.setScreenInfo(config)
    }

    override fun onConnected() {
        binding.sbBright.isEnabled = true
    }

    override fun onDisConnected() {
        binding.sbBright.isEnabled = false
    }
}
