/*
 * Collects a new email address, checks it locally, and asks EmailInputPresenter to send a code to
 * it. getViewBind builds EmailInputBinding, which initView uses to wire the next button. A click
 * validates the text, compares it with the signed-in account, then calls sendEmailCode. The
 * presenter answers through the EmailInputView callbacks: success opens the code screen and
 * finishes this one, and failure enables the button again.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.EmailInputPresenter
import com.renlaren.personalmodule.view.EmailInputView
import com.renlaren.reslib.R.string
import androidx.viewbinding.ViewBindings
import x3.EmailInputBinding
import appcontext.AppContextHolder

// Lets the user enter a new email address and sends a verification code to it.
class EmailInputActivity : XXBaseActivity<EmailInputPresenter, EmailInputBinding>(), EmailInputView {
    /**
     * Null when the intent lacks the extra that newInstants sets.
     */
    private val verifyCode by lazy {
        intent?.getStringExtra(VERIFY_CODE)
    }
    /**
     * Falls back to an empty string when the intent or the extra is missing.
     */
    private val emailStr by lazy {
        intent?.getStringExtra(EMAIL) ?: ""
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun getViewBind(): EmailInputBinding {
        val view = layoutInflater.inflate(R.layout.activity_email_input, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.btn_next
        // Views are looked up in a fixed order, and each step sets missingId first, so the id
        // reported below is the first one not found. Only the button, edit text and error text are
        // kept; the others are checked for presence alone.
        val button = ViewBindings.findChildViewById(view, missingId) as Button?
        if (button != null) {
            missingId = R.id.et_value
            val editText = ViewBindings.findChildViewById(view, missingId) as EditText?
            if (editText != null) {
                missingId = R.id.layout_btn
                if ((ViewBindings.findChildViewById(view, missingId) as LinearLayout?) != null) {
                    missingId = R.id.toolbar
                    if ((ViewBindings.findChildViewById(view, missingId) as Toolbar?) != null) {
                        missingId = com.renlaren.reslib.R.id.toolbar_back_ev
                        if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                            missingId = R.id.tv_email_error
                            val errorView = ViewBindings.findChildViewById(view, missingId) as TextView?
                            if (errorView != null) {
                                // The cast requires activity_email_input to have a
                                // CoordinatorLayout as its root.
                                return EmailInputBinding(view as CoordinatorLayout, button, editText, errorView)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
    }

    override fun initView() {
        binding.btnNext.setOnClickListener {
            // Only a non-empty value containing '@' passes: 'abc' shows the error text and stops,
            // while 'a@b' goes on.
            if (binding.etValue.text.isNullOrEmpty() || !binding.etValue.text.toString().contains("@")) {
                binding.tvEmailError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            if (UserService.getInstance().user.account.equals(binding.etValue.text.toString())) {
                showMessage(string.str_email_same)
                return@setOnClickListener
            }
            // Hides the error again, keeping its space in the layout, before the request goes out.
            binding.tvEmailError.visibility = View.INVISIBLE
            presenter.sendEmailCode(binding.etValue.text.toString(), false, false)
        }
    }


    override fun onSendEmailSuccess() {
        // Compared with EmailTipsActivity's call, the same argument positions carry false, false
        // and true here, and the last flag is true instead of false.
        EmailCodeActivity.newInstants(
            attachContext(), false, false, true,
            binding.etValue.text.toString(), true
        ) // input new email, send email then change
        finish()
    }

    override fun onSendEmailFail() {
        // Lets the user press next again after a failed send.
        binding.btnNext.isEnabled = true
    }

    override fun createPresenter(): EmailInputPresenter {
        return EmailInputPresenter(this)
    }

    companion object {
        /** The next button's click, as DialClickHandler dispatches it. */
        @JvmStatic
        fun onEmailNextClick(activity: EmailInputActivity, view: android.view.View) {
            // callOnClick runs the listener set in initView, so the same validation and send
            // apply; nothing runs if initView has not set it yet.
            activity.binding.btnNext.callOnClick()
        }

        const val VERIFY_CODE = "verifyCode"
        const val EMAIL = "email"
        fun newInstants(context: Context, verifyCode: String, emailStr: String) {
            val intent = Intent(context, EmailInputActivity::class.java)
            intent.putExtra(VERIFY_CODE, verifyCode)
            intent.putExtra(EMAIL, emailStr)
            context.startActivity(intent)
        }
    }
}
