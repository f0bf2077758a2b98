/*
 * Base for device screens that tracks whether the device this screen was opened for is connected.
 * initView registers with EventBus, derives isConnected from DeviceObserver by comparing its
 * device MAC with currentMac, and hands the user ID and MAC to the presenter. onDestroy
 * unregisters. Each DeviceStatusEvent updates isConnected on the main thread and calls
 * onConnected, onConnecting or onDisConnected. Subclasses must call super.initView so this setup
 * runs.
 */
package com.renlaren.devicemodule.activity

import android.content.Intent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.devicemodule.presenter.DeviceBasePresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.reslib.R
import com.renlaren.viewlib.dialog.SimpleTipsDialog
import event.DeviceStatusEvent
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

abstract class DeviceBaseActivity<P : DeviceBasePresenter<*>, B : Any> : XXBaseActivity<P, B>() {
  var isConnected = false
  open fun activityResume() {
  }

  /**
   * 统一的 intent 传值
   */
  companion object {
    const val USER_ID = "userId"
    const val MAC = "MAC"

    @JvmStatic
    fun getIntentData(intent: Intent, macStr: String, userId: String): Intent {
      intent.apply {
        putExtra(MAC, macStr)
        putExtra(USER_ID, userId)
      }
      return intent
    }
  }

  /**
   * 当前用户id
   */
  val currentUserId: String by lazy {
    // Falls back in order: the USER_ID extra, then the logged-in user's ID, then an empty string.
    intent.getStringExtra(USER_ID) ?: UserService.getInstance().user?.userId ?: ""
  }

  /**
   * 当前设备 mac
   */
  val currentMac: String by lazy {
    intent.getStringExtra(MAC) ?: ""
  }

  override fun initView() {
    EventBusUtils.register(this)
    // True only when some device is connected and its MAC equals the one this screen was opened
    // with.
    isConnected = DeviceObserver.getInstance().isAnyConnected
            && DeviceObserver.getInstance().device?.mac == currentMac
    presenter.initCurrentUserId(currentUserId)
    presenter.initCurrentMac(currentMac)
  }

  open fun onConnecting() {
  }

  abstract fun onConnected()
  abstract fun onDisConnected()

  override fun onDestroy() {
    super.onDestroy()
    EventBusUtils.unRegister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onDeviceStatusEvent(deviceStatusBean: DeviceStatusEvent) {
    // Status 1 sets connected. Status 3 (connecting) and status 7 (disconnected) both clear
    // isConnected. Any other status changes nothing and calls no hook.
    when (deviceStatusBean.status) {
      1 -> {
        isConnected = true
        onConnected()
      }
      3 -> {
        isConnected = false
        onConnecting()
      }
      7 -> {
        isConnected = false
        onDisConnected()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    activityResume()
  }

  fun showUnConnectDialog() {
    showMessage(R.string.str_device_unconnected)
  }

  private val simpleDialog: SimpleTipsDialog by lazy { SimpleTipsDialog(this) }
}
