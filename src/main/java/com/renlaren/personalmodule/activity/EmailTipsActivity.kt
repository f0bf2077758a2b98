/*
 * Shows the account's email address and, on request, asks EmailTipsPresenter to send a code to it,
 * with the title and button text chosen by intent flags. newInstants packs three booleans and the
 * address into the intent, and lazy fields read them back, defaulting to false and an empty
 * string. initView wires the button to sendEmailCode. The EmailTipsView callbacks then either
 * forward all four values to EmailCodeActivity and finish, or re-enable the button.
 */
package com.renlaren.personalmodule.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.EmailTipsPresenter
import com.renlaren.personalmodule.view.EmailTipsView
import com.renlaren.reslib.R.string
import androidx.viewbinding.ViewBindings
import x3.EmailTipsBinding
import appcontext.AppContextHolder

// Shows the current email address and sends a verification code to it.
class EmailTipsActivity : XXBaseActivity<EmailTipsPresenter, EmailTipsBinding>(), EmailTipsView {

    companion object {
        const val IS_PW = "is_pw"
        const val IS_CREATE = "isCreate"
        const val IS_CHANGE = "is_change"
        const val EMAIL = "email"
        fun newInstants(
            context: Context,
            isPw: Boolean,
            isCreate: Boolean,
            isChange: Boolean,
            emailStr: String
        ) {
            val intent = Intent(context, EmailTipsActivity::class.java)
            intent.putExtra(IS_PW, isPw)
            intent.putExtra(IS_CREATE, isCreate)
            intent.putExtra(IS_CHANGE, isChange)
            intent.putExtra(EMAIL, emailStr)
            context.startActivity(intent)
        }
    }

    /**
     * Each flag reads false when the intent or its extra is absent.
     */
    private val isPw by lazy {
        intent?.getBooleanExtra(IS_PW, false) ?: false
    }
    private val isCreate by lazy {
        intent?.getBooleanExtra(IS_CREATE, false) ?: false
    }
    private val isChange by lazy {
        intent?.getBooleanExtra(IS_CHANGE, false) ?: false
    }
    private val emailStr by lazy {
        intent?.getStringExtra(EMAIL) ?: ""
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun getViewBind(): EmailTipsBinding {
        val view = layoutInflater.inflate(R.layout.activity_email_tips, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var missingId = R.id.btn_change
        // The lookup order decides which id is reported; the back ImageView is only checked, not
        // kept in the binding.
        val button = ViewBindings.findChildViewById(view, missingId) as Button?
        if (button != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, missingId) as Toolbar?
            if (toolbar != null) {
                missingId = com.renlaren.reslib.R.id.toolbar_back_ev
                if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                    missingId = R.id.tv_email_address
                    val addressView = ViewBindings.findChildViewById(view, missingId) as TextView?
                    if (addressView != null) {
                        // Requires the layout root to be a CoordinatorLayout.
                        return EmailTipsBinding(view as CoordinatorLayout, button, toolbar, addressView)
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

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.btnChange.setOnClickListener {
            // Disabling blocks repeated sends while a request is pending; onSendEmailFail turns it
            // back on, and success closes the screen.
            binding.btnChange.isEnabled = false
            // Passes isPw and isCreate but not isChange, which is only forwarded on success.
            presenter.sendEmailCode(emailStr, isPw, isCreate)
        }
        val toolbar = binding.toolbar
        // isPw with isCreate gives str_create_pw, and isPw alone gives str_update_pw. Neither
        // gives str_email_change and leaves the button text as the layout sets it.
        if (isPw) {
            toolbar.title =
                if (isCreate) getString(string.str_create_pw) else getString(string.str_update_pw)
            binding.btnChange.text = getString(string.str_send_ver_code)
        } else {
            toolbar.title = getString(string.str_email_change)
        }
        // Joins the label and address with a colon; an empty emailStr leaves just the label and
        // colon.
        binding.tvEmailAddress.text = "${getString(string.str_email_input)}:$emailStr"
    }

    override fun onSendEmailSuccess() {
        // Forwards the incoming flags and address unchanged, with false as the last argument.
        EmailCodeActivity.newInstants(
            attachContext(),
            isPw,
            isCreate,
            isChange,
            emailStr,
            false
        )
        // Finishing removes this screen, so going back from the code screen does not return here.
        finish()
    }

    override fun onSendEmailFail() {
        // Lets the user try the send again after a failure.
        binding.btnChange.isEnabled = true
    }

    override fun createPresenter(): EmailTipsPresenter {
        return EmailTipsPresenter(this)
    }
}
