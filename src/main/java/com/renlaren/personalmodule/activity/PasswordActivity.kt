/*
 * Drives a screen that either creates or changes a password, with the mode taken from an intent
 * extra that is read once. Each of the three password fields reports input through a listener. The
 * listener stores whether that input is valid and then re-evaluates the commit button, so the
 * button is enabled only while every field the mode needs holds a valid password. On commit the
 * two new entries must match before anything goes to the presenter. The presenter calls back
 * onCreatePw, which broadcasts a CreatePwEvent and closes the screen.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import event.CreatePwEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.StringUtils2
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.PassWordPresenter
import com.renlaren.personalmodule.view.PassWordView
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.listener.OnPasswordInputListener
import androidx.viewbinding.ViewBindings
import databinding.ActivityPasswordBinding
import appcontext.AppContextHolder

class PasswordActivity : XXBaseActivity<PassWordPresenter, ActivityPasswordBinding>(),
	PassWordView {

	companion object {
		const val IS_CREATE = "is_create"
		const val VERIFY_CODE = "verifyCode"

		/**
		 * Puts the mode flag and the verification code into the intent under the same keys that
		 * the lazy properties below read back.
		 */
		fun newInstants(context: Context, isCreate: Boolean, verifyCode: String) {
			val intent = Intent(context, PasswordActivity::class.java)
			intent.putExtra(IS_CREATE, isCreate)
			intent.putExtra(VERIFY_CODE, verifyCode)
			context.startActivity(intent)
		}
	}

	/**
	 * Read on first use. If the intent or the extra is missing, the screen runs in update mode.
	 */
	private val isCreate: Boolean by lazy { intent?.getBooleanExtra(IS_CREATE, false) ?: false }
	private val verifyCode: String? by lazy { intent?.getStringExtra(VERIFY_CODE) }

	/**
	 * Validity of the latest input from each field. All start false, so the button stays disabled
	 * until each field that the mode needs reports a valid password.
	 */
	private var isOldPwLegal = false
	private var isNewPwLegal = false
	private var isNewAgainPwLegal = false

	override fun attachApplication(): Application? = AppContextHolder.getInstance().application

	override fun attachContext(): Context = this

	override fun getLayoutView(): View = binding.root

	override fun initData() {
	}

	override fun initView() {
		// In create mode the old-password field is hidden, so isOldPwLegal is never set and
		// checkPwLegal ignores it.
		if (isCreate) {
			binding.pvOldPw.visibility = View.GONE
			binding.toolbar.title = getString(string.str_create_pw)
		}
		else
			binding.toolbar.title = getString(string.str_update_pw)
		binding.btnCommit.isEnabled = false

		binding.pvOldPw.setOnPasswordInputListener(object : OnPasswordInputListener {
			override fun onPassword(pw: String) {
				isOldPwLegal = StringUtils2.isValidPassword(pw)
				checkPwLegal()
			}
		})
		binding.pvNewPw.setOnPasswordInputListener(object : OnPasswordInputListener {
			override fun onPassword(pw: String) {
				isNewPwLegal = StringUtils2.isValidPassword(pw)
				checkPwLegal()
			}
		})
		binding.pvNewPwAgain.setOnPasswordInputListener(object : OnPasswordInputListener {
			override fun onPassword(pw: String) {
				isNewAgainPwLegal = StringUtils2.isValidPassword(pw)
				checkPwLegal()
			}
		})
		binding.btnCommit.setOnClickListener {
			val new = binding.pvNewPw.getPwContent()
			val newA = binding.pvNewPwAgain.getPwContent()
			val old = binding.pvOldPw.getPwContent()

			// The match is checked on click rather than in checkPwLegal. So two valid but
			// different entries still enable the button, and they are rejected here with a
			// message.
			if (new != newA) {
				showMessage(string.str_pw_no_same)
				return@setOnClickListener
			}
			if (isCreate)
				// If no verification code was passed, an empty string is sent.
				presenter.createPw(new, newA, verifyCode ?: "")
			else
				presenter.updatePw(old, new, newA, verifyCode ?: "")
		}
	}

	/**
	 * Example in update mode: if both new entries are valid but the old one is not, true && true
	 * && false keeps the button disabled.
	 */
	private fun checkPwLegal() {
		binding.btnCommit.isEnabled = if (isCreate)
			isNewPwLegal && isNewAgainPwLegal
		else
			isOldPwLegal && isNewPwLegal && isNewAgainPwLegal
	}

	override fun onCreatePw() {
		EventBusUtils.postEvent(CreatePwEvent())
		finish()
	}

	override fun createPresenter(): PassWordPresenter = PassWordPresenter(this)

	// Binds the layout's views by id and fails on the first required view that is missing
	override fun getViewBind(): ActivityPasswordBinding {
		val view = layoutInflater.inflate(R.layout.activity_pw, null, false)
		// The id is reassigned before each lookup, so when a lookup fails it still holds that
		// view's id and the exception names it. The toolbar back image is only checked for
		// presence and is not kept in the binding.
		var id = R.id.btn_commit
		val btnCommit = ViewBindings.findChildViewById(view, id) as Button?
		if (btnCommit != null) {
			id = R.id.pv_new_pw
			val pvNewPw = ViewBindings.findChildViewById(view, id) as com.renlaren.viewlib.layout.PassWordView?
			if (pvNewPw != null) {
				id = R.id.pv_new_pw_again
				val pvNewPwAgain = ViewBindings.findChildViewById(view, id) as com.renlaren.viewlib.layout.PassWordView?
				if (pvNewPwAgain != null) {
					id = R.id.pv_old_pw
					val pvOldPw = ViewBindings.findChildViewById(view, id) as com.renlaren.viewlib.layout.PassWordView?
					if (pvOldPw != null) {
						id = R.id.toolbar
						val toolbar = ViewBindings.findChildViewById(view, id) as Toolbar?
						if (toolbar != null) {
							id = com.renlaren.reslib.R.id.toolbar_back_ev
							if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
								return ActivityPasswordBinding(
									view as CoordinatorLayout, btnCommit, pvNewPw, pvNewPwAgain, pvOldPw, toolbar
								)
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
