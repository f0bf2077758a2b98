/*
 * Shows whether a health platform is connected and lets the user connect or disconnect it, with
 * Google Fit's name as the fallback label. On start the presenter is asked for the current status
 * and answers through onGoogleFitStatus. isGoogleConnected is the shared state. The click handler,
 * the disconnect dialog, the activity result and that callback all set it, and each of them then
 * calls refreshStatus to redraw the button. Connecting starts uploads at once when Fit already
 * reports a connection. Otherwise it first requests Fit access and finishes in onActivityResult.
 */
package com.renlaren.personalmodule.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.bean.FitActionRequestCode
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.utils.SyncHealthDataUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.PlatformConnectPresenter
import com.renlaren.personalmodule.view.PlatformConnectView
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import androidx.viewbinding.ViewBindings
import databinding.ActivityPlatformConnectBinding
import appcontext.AppContextHolder

class PlatformConnectActivity : XXBaseActivity<PlatformConnectPresenter, ActivityPlatformConnectBinding>(), PlatformConnectView {

	companion object {
		const val PLATFORM_TYPE = "area_type"

		@JvmStatic
		fun newInstance(context: Context, platformType: String) {
			val intent = Intent(context, PlatformConnectActivity::class.java)
			intent.putExtra(PLATFORM_TYPE, platformType)
			context.startActivity(intent)
		}
	}

	private var isGoogleConnected = false
	/**
	 * Used as the display name in the toolbar and texts. Without the extra it falls back to the
	 * localized Google Fit name.
	 */
	private val platformType: String by lazy {
		intent?.getStringExtra(PLATFORM_TYPE) ?: getString(string.str_google_fit)
	}

	/**
	 * Built on first use and reused for every later disconnect. Its title is formatted with the
	 * Google Fit name. Confirming closes Fit through the presenter and immediately marks the
	 * screen disconnected, without waiting for a result.
	 */
	private val disconnectDialog: SimpleBottomTipsDialog by lazy {
		SimpleBottomTipsDialog(attachContext()).run {
			this.setTipsTitle(getString(string.str_platform_disconnect, getString(string.str_google_fit)))
			this.setTipsContent1(string.str_platform_disconnect_tips)
			this.setOnDialogTipsListener(object : OnDialogTipsListener {
				override fun onClose() {

				}

				override fun onSure() {
					presenter.closeGoogleFit()
					isGoogleConnected = false
					refreshStatus()
				}

				override fun onPass() {
				}
			})
			// run returns its last expression, so this makes the configured dialog the lazy value.
			this
		}
	}

	override fun attachApplication(): Application? = AppContextHolder.getInstance().application

	override fun attachContext(): Context = this

	override fun getLayoutView(): View = binding.root

	override fun initData() {
		// The answer arrives later through onGoogleFitStatus.
		presenter.getGoogleFitStatus()
	}

	override fun initView() {
		binding.toolbar.title = platformType
		binding.tvPlatformType.text = getString(string.str_connect_platform, platformType)
		binding.tvPlatformTips.text = getString(string.str_connect_platform_tips, platformType)
		// Without Google services, tapping only shows a message. When disconnected, it either
		// requests Fit access (finished in onActivityResult) or, if Fit already reports a
		// connection, starts uploads and marks the screen connected. When connected, it asks for
		// confirmation through the dialog.
		binding.layoutStatus.setOnClickListener {
			if (!SyncDataWrapper.supportGoogleService()) {
				showMessage(string.str_google_support_tips)
			} else {
				if (!isGoogleConnected) {
					if (!SyncDataWrapper.isGoogleFitConnect(attachContext()))
						SyncHealthDataUtils.requestGoogleFit(this)
					else {
						presenter.startUploadGoogleFit()
						isGoogleConnected = true
						refreshStatus()
					}
				} else
					disconnectDialog.show()
			}
		}
	}

	private fun oAuthErrorMsg(requestCode: Int, resultCode: Int) {
		val errorMsg = """
            There was an error signing into Fit. Check the troubleshooting section of the README
            for potential issues.
            Request code was: $requestCode
            Result code was: $resultCode
        """.trimIndent()
		// The failure is only logged; nothing is shown to the user.
		LogUtils.log(LogUtils.level, arrayOf<Any>("PlatformConnectActivity", errorMsg))
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (Activity.RESULT_OK == resultCode) {
			// The request code is used as an ordinal, so a code of n selects the constant at
			// position n, counting from zero. Only SUBSCRIBE acts; every other constant is
			// ignored.
			val fitActionRequestCode = FitActionRequestCode.values()[requestCode]
			when (fitActionRequestCode) {
				FitActionRequestCode.SUBSCRIBE -> {
					presenter.startUploadGoogleFit()
					isGoogleConnected = true
					refreshStatus()
				}
				else -> {
				}
			}
		} else {
			// Any result other than RESULT_OK, including a cancel, is only logged and leaves
			// isGoogleConnected unchanged.
			oAuthErrorMsg(requestCode, resultCode)
		}
	}

	/**
	 * Sets the button text and the selected state from isGoogleConnected. It is called after every
	 * change to that flag.
	 */
	private fun refreshStatus() {
		if (!isGoogleConnected) {
			binding.tvBtnPlatform.text = getString(string.str_connect_platform, platformType)
			binding.layoutStatus.isSelected = false
		} else {
			binding.tvBtnPlatform.text = getString(string.str_disconnect_google)
			binding.layoutStatus.isSelected = true
		}
	}


	override fun onGoogleFitStatus(status: Boolean) {
		isGoogleConnected = status
		refreshStatus()
	}

	override fun createPresenter(): PlatformConnectPresenter = PlatformConnectPresenter(this)

	// Binds the layout's views by id and fails on the first required view that is missing
	override fun getViewBind(): ActivityPlatformConnectBinding {
		val view = layoutInflater.inflate(R.layout.activity_platform_connect, null, false)
		// The id tracks the view being looked up, so the exception names the first missing one.
		// The two header images, the platform icon and the toolbar back image are checked but not
		// kept in the binding.
		var id = R.id.iv_app
		if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
			id = R.id.iv_platform
			if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
				id = R.id.layout_status
				val layoutStatus = ViewBindings.findChildViewById(view, id) as LinearLayout?
				if (layoutStatus != null) {
					id = R.id.platform_icon
					if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
						id = R.id.toolbar
						val toolbar = ViewBindings.findChildViewById(view, id) as Toolbar?
						if (toolbar != null) {
							id = com.renlaren.reslib.R.id.toolbar_back_ev
							if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
								id = R.id.tv_btn_platform
								val tvBtnPlatform = ViewBindings.findChildViewById(view, id) as TextView?
								if (tvBtnPlatform != null) {
									id = R.id.tv_platform_tips
									val tvPlatformTips = ViewBindings.findChildViewById(view, id) as TextView?
									if (tvPlatformTips != null) {
										id = R.id.tv_platform_type
										val tvPlatformType = ViewBindings.findChildViewById(view, id) as TextView?
										if (tvPlatformType != null) {
											return ActivityPlatformConnectBinding(
												view as CoordinatorLayout, layoutStatus, toolbar,
												tvBtnPlatform, tvPlatformTips, tvPlatformType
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
}
