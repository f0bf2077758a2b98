/*
 * Shows three on/off switches for the heart-rate, blood-oxygen and pressure settings of a device.
 * initData asks the presenter for each current setting, and the matching callback caches the
 * returned bean and sets its switch. Flipping a switch writes the new state into the cached bean
 * and sends it back through the presenter. While the device is disconnected each switch is
 * covered, and touching a covered switch shows the not-connected dialog.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import appcontext.AppContextHolder
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.HealthDataTestPresenter
import com.renlaren.devicemodule.view.HealthDataTestView
import com.renlaren.iotlib.bean.BloodOxySettingBean
import com.renlaren.iotlib.bean.HrRemindBean
import com.renlaren.iotlib.bean.PressSettingBean
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import app.binding.HealthDataTestBinding
import androidx.viewbinding.ViewBindings
import com.renlaren.reslib.R as ResR

class HealthDataTestActivity :
    DeviceBaseActivity<HealthDataTestPresenter, HealthDataTestBinding>(),
    HealthDataTestView {

    override fun getLayoutView(): View = binding.root

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application
    override fun attachContext(): Context = this

    companion object {
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, HealthDataTestActivity::class.java)
                .apply { getIntentData(this, macStr, userId) }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        presenter.getHrStatus()
        presenter.getBloodOxyStatus()
        presenter.getPressStatus()
    }

    override fun initView() {
        super.initView()
        // The covers start from the connection state at setup time; onConnected and onDisConnected
        // then keep them in step.
        binding.avSwitchHr.setSwCoverEnable(!isConnected)
        binding.avSwitchBo.setSwCoverEnable(!isConnected)
        binding.avSwitchPress.setSwCoverEnable(!isConnected)

        binding.avSwitchHr.setSwitchListener(object : OnActionSwitchListener {
            // Does nothing until onHrStatus has cached a bean, so a flip before the first reply is
            // not sent. Otherwise the cached bean itself is changed and passed to the presenter.
            override fun onSwitch(isCheck: Boolean) {
                hrRemindBean?.apply {
                    isOpen = isCheck
                    presenter.setHrStatus(this)
                }
            }

            // Runs when a covered switch is touched; the dialog appears only if the device is
            // still disconnected.
            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })
        binding.avSwitchBo.setSwitchListener(object : OnActionSwitchListener {
            // Follows the same pattern as the heart-rate switch, using the bean cached by
            // onBloodOxy.
            override fun onSwitch(isCheck: Boolean) {
                boRemindBean?.apply {
                    isOpen = isCheck
                    presenter.setBloodOxyStatus(this)
                }
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })
        binding.avSwitchPress.setSwitchListener(object : OnActionSwitchListener {
            // Follows the same pattern, using the bean cached by onPress.
            override fun onSwitch(isCheck: Boolean) {
                pressRemindBean?.apply {
                    isOpen = isCheck
                    presenter.setPressStatus(this)
                }
            }

            override fun onDisable() {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }
        })
    }

    /**
     * The last settings the presenter returned. Each stays null until its callback runs, and the
     * switch listeners edit these same objects.
     */
    private var hrRemindBean: HrRemindBean? = null
    private var boRemindBean: BloodOxySettingBean? = null
    private var pressRemindBean: PressSettingBean? = null

    /**
     * Caches the bean so later switch flips modify and resend it, then shows its isOpen state.
     */
    override fun onHrStatus(hrRemindBean: HrRemindBean) {
        this.hrRemindBean = hrRemindBean
        binding.avSwitchHr.setSwitchStatus(hrRemindBean.isOpen)
    }

    override fun onBloodOxy(bloodOxyBean: BloodOxySettingBean) {
        this.boRemindBean = bloodOxyBean
        binding.avSwitchBo.setSwitchStatus(bloodOxyBean.isOpen)
    }

    override fun onPress(pressBean: PressSettingBean) {
        this.pressRemindBean = pressBean
        binding.avSwitchPress.setSwitchStatus(pressBean.isOpen)
    }

    /**
     * Uncovers all three switches so they can be flipped; onDisConnected covers them again.
     */
    override fun onConnected() {
        binding.avSwitchHr.setSwCoverEnable(false)
        binding.avSwitchBo.setSwCoverEnable(false)
        binding.avSwitchPress.setSwCoverEnable(false)
    }

    override fun onDisConnected() {
        binding.avSwitchHr.setSwCoverEnable(true)
        binding.avSwitchBo.setSwCoverEnable(true)
        binding.avSwitchPress.setSwCoverEnable(true)
    }

    override fun createPresenter(): HealthDataTestPresenter = HealthDataTestPresenter(this)

    // Binds the layout's views; fails naming the first required view that is missing.
    override fun getViewBind(): HealthDataTestBinding {
        val view = layoutInflater.inflate(R.layout.activity_health_data_test, null, false)
        var missingId = R.id.av_switch_bo
        val avSwitchBo = ViewBindings.findChildViewById(view, missingId) as ActionView?
        if (avSwitchBo != null) {
            missingId = R.id.av_switch_hr
            val avSwitchHr = ViewBindings.findChildViewById(view, missingId) as ActionView?
            if (avSwitchHr != null) {
                missingId = R.id.av_switch_press
                val avSwitchPress = ViewBindings.findChildViewById(view, missingId) as ActionView?
                if (avSwitchPress != null) {
                    missingId = R.id.toolbar
                    // The toolbar and back button must exist but are not passed into the binding;
                    // the root must be a CoordinatorLayout for the cast to succeed.
                    if (ViewBindings.findChildViewById(view, missingId) as Toolbar? != null) {
                        missingId = ResR.id.toolbar_back_ev
                        if (ViewBindings.findChildViewById(view, missingId) as ImageView? != null) {
                            return HealthDataTestBinding(
                                view as CoordinatorLayout,
                                avSwitchBo,
                                avSwitchHr,
                                avSwitchPress
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
