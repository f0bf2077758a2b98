/*
 * Edits a watch crown setting held in one local CrownSettingBean: a pause-workout switch and what
 * a 2-second long press does (type 0, 1 or 2). initData asks the presenter for the stored setting,
 * and onCrownSetting copies the reply into the local bean and redraws both controls. Each user
 * change writes into that same bean and passes the whole bean to presenter.saveCrownSetting, so
 * both fields go out together. Connection state comes from DeviceBaseActivity: long-press taps are
 * ignored while disconnected, and the switch gets setSwCoverEnable(true), with its onDisable
 * callback showing the not-connected message.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bindings.CrownBinding
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.CrownPresenter
import com.renlaren.devicemodule.view.CrownView
import com.renlaren.iotlib.bean.CrownSettingBean
import com.renlaren.viewlib.layout.ActionTipsView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import appcontext.AppContextHolder
import androidx.viewbinding.ViewBindings

/**
 * 表冠设置：暂停开关与长按2s功能
 */
class CrownActivity : DeviceBaseActivity<CrownPresenter, CrownBinding>(), CrownView {
  /**
   * Starts as a fresh CrownSettingBean until onCrownSetting fills it, so a save made before the
   * reply arrives sends whatever the bean holds for the field that was not touched.
   */
  private val crownSettingBean: CrownSettingBean by lazy {
    CrownSettingBean()
  }

  override fun attachApplication(): Application? {
    return AppContextHolder.getInstance().application
  }

  override fun attachContext(): Context {
    return this
  }

  override fun getLayoutView(): View {
    return binding.root
  }

  companion object {
    const val MAC = "MAC"

    @JvmStatic
    fun newInstance(context: Context, macStr: String) {
      Intent(context, CrownActivity::class.java).apply {
        putExtra(MAC, macStr)
        context.startActivity(this)
      }
    }
  }

  override fun initData() {
    presenter.getCrownSetting()
  }

  /**
   * Redraws the check marks before saving, so the new choice shows without waiting on the
   * presenter.
   */
  private fun onLongType0Click(view: View) {
    if (!isConnected) return
    crownSettingBean.long2sType = 0
    refreshLongType()
    presenter.saveCrownSetting(crownSettingBean)
  }

  /**
   * Same steps as type 0, for type 2 on the exercise row.
   */
  private fun onLongType2Click(view: View) {
    if (!isConnected) return
    crownSettingBean.long2sType = 2
    refreshLongType()
    presenter.saveCrownSetting(crownSettingBean)
  }

  override fun onConnected() {
    binding.avPauseSwitch.setSwCoverEnable(false)
  }

  override fun initView() {
    super.initView()
    binding.apply {
      avPauseSwitch.apply {
        setSwitchListener(object : OnActionSwitchListener {
          override fun onSwitch(isCheck: Boolean) {
            crownSettingBean.isPauseWorkOut = isCheck
            presenter.saveCrownSetting(crownSettingBean)
          }

          override fun onDisable() {
            showUnConnectDialog()
          }
        })
        // Reads isConnected, which super.initView sets, so that call must come first; onConnected
        // and onDisConnected flip the cover later.
        setSwCoverEnable(!isConnected)
      }
      layoutNoNeed.setOnClickListener { onLongType0Click(it) }
      layoutExcer.setOnClickListener { onLongType2Click(it) }
      layoutSos.setOnClickListener {
        // Type 1 on the SOS row is handled inline, with the same disconnected guard as the other
        // two rows.
        if (!isConnected) return@setOnClickListener
        crownSettingBean.long2sType = 1
        refreshLongType()
        presenter.saveCrownSetting(crownSettingBean)
      }
    }
    // Draws the marks for the bean's starting type before any stored setting arrives.
    refreshLongType()
  }

  override fun createPresenter(): CrownPresenter {
    return CrownPresenter(this)
  }

  /**
   * 手动绑定布局，缺少必需的视图时抛出异常
   */
  override fun getViewBind(): CrownBinding {
    // Before each lookup, id is set to the view being sought. If a lookup fails, control drops out
    // of the nested checks with id still naming that view, and the exception reports its resource
    // name.
    val view = layoutInflater.inflate(R.layout.activity_crown, null, false)
    var id = R.id.av_pause_switch
    val avPauseSwitch = ViewBindings.findChildViewById(view, id) as ActionTipsView?
    if (avPauseSwitch != null) {
      id = R.id.iv_check_excer
      val ivCheckExcer = ViewBindings.findChildViewById(view, id) as ImageView?
      if (ivCheckExcer != null) {
        id = R.id.iv_check_no_need
        val ivCheckNoNeed = ViewBindings.findChildViewById(view, id) as ImageView?
        if (ivCheckNoNeed != null) {
          id = R.id.iv_check_sos
          val ivCheckSos = ViewBindings.findChildViewById(view, id) as ImageView?
          if (ivCheckSos != null) {
            id = R.id.layout_excer
            val layoutExcer = ViewBindings.findChildViewById(view, id) as LinearLayout?
            if (layoutExcer != null) {
              id = R.id.layout_no_need
              val layoutNoNeed = ViewBindings.findChildViewById(view, id) as LinearLayout?
              if (layoutNoNeed != null) {
                id = R.id.layout_sos
                val layoutSos = ViewBindings.findChildViewById(view, id) as LinearLayout?
                if (layoutSos != null) {
                  id = R.id.toolbar
                  // The toolbar and back icon are only checked for presence and are not passed to
                  // the binding.
                  if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                    id = com.renlaren.reslib.R.id.toolbar_back_ev
                    if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                      return CrownBinding(
                          view as CoordinatorLayout, avPauseSwitch, ivCheckExcer, ivCheckNoNeed,
                          ivCheckSos, layoutExcer, layoutNoNeed, layoutSos
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  private fun refreshLongType() {
    // Shows exactly one check mark for types 0, 1 and 2. For example, type 2 makes
    // checkLong2sType2 visible and hides the other two. Any other value leaves the marks as they
    // were.
    when (crownSettingBean.long2sType) {
      1 -> {
        binding.checkLong2sType0.visibility = View.GONE
        binding.checkLong2sType1.visibility = View.VISIBLE
        binding.checkLong2sType2.visibility = View.GONE
      }
      2 -> {
        binding.checkLong2sType0.visibility = View.GONE
        binding.checkLong2sType1.visibility = View.GONE
        binding.checkLong2sType2.visibility = View.VISIBLE
      }
      0 -> {
        binding.checkLong2sType0.visibility = View.VISIBLE
        binding.checkLong2sType1.visibility = View.GONE
        binding.checkLong2sType2.visibility = View.GONE
      }
    }
  }

  override fun onCrownSetting(bean: CrownSettingBean) {
    // Copies the fields into the existing bean instead of replacing it, so later saves keep using
    // the same object.
    bean.also {
      crownSettingBean.apply {
        isPauseWorkOut = it.isPauseWorkOut
        long2sType = it.long2sType
      }
      binding.avPauseSwitch.setSwitchStatus(it.isPauseWorkOut)
      refreshLongType()
    }
  }

  override fun onDisConnected() {
    binding.avPauseSwitch.setSwCoverEnable(true)
  }
}
