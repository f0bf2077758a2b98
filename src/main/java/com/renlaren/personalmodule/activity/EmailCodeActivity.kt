/*
 * Asks for a verification code sent to the email address passed in the intent, then either checks
 * that code or uses it to change the email. The Next button is enabled only when exactly four
 * characters are entered. A one-second countdown, driven by MessageHandler calling onMessage,
 * controls when a resend is allowed. On a successful check, the screen opens PasswordActivity or
 * EmailInputActivity with the entered code and finishes.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.personalmodule.presenter.EmailCodePresenter
import com.renlaren.personalmodule.view.EmailCodeView
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.SimpleTipsDialog
import com.example.baselibrary.callbacks.HandlerCallback
import databinding.EmailCodeBinding
import appcontext.AppContextHolder

class EmailCodeActivity : XXBaseActivity<EmailCodePresenter, EmailCodeBinding>(), EmailCodeView,
    HandlerCallback {
    /**
     * Each flag falls back to false, and the email to an empty string, when the intent or extra is
     * absent.
     */
    private val isPw by lazy {
        intent?.getBooleanExtra(IS_PW, false) ?: false

    }
    private val isAgain by lazy {
        intent?.getBooleanExtra(IS_AGAIN, false) ?: false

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

    /**
     * Posts delayed messages that come back to onMessage through this class's HandlerCallback
     * implementation.
     */
    private val weakHandler by lazy {
        MessageHandler(this)
    }
    /**
     * Seconds left in the countdown; onMessage sets it back to 59 once it reaches 0, ready for the
     * next resend.
     */
    private var currentSec: Int = 59
    private val tipsDialog by lazy {
        SimpleTipsDialog(attachContext())
    }


    override fun getViewBind(): EmailCodeBinding =
        EmailCodeBinding.inflate(layoutInflater)

    override fun initData() {
    }

    override fun initView() {
        binding.btnNext.setOnClickListener {
            // Only a later text change re-enables the button, because afterTextChanged is the only
            // other place that sets it.
            binding.btnNext.setEnabled(false)
            // Only a change-email flow on its second pass submits the new email with the code;
            // every other combination verifies the code.
            if (isChange && isAgain) {
                presenter.changeEmail(
                    emailStr,
                    binding.etCode.text.toString()
                )
            } else {
                presenter.checkVerifyCode(
                    binding.etCode.text.toString(),
                    isPw, isCreate
                )
            }
        }
        binding.btnNext.setEnabled(false)
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    // For example, three or five characters keep the button disabled, and four
                    // enable it.
                    binding.btnNext.setEnabled(this.length == 4)

                } ?: kotlin.run {
                    binding.btnNext.setEnabled(false)

                }
            }

        })
        binding.tvEmailTips.text = getString(string.str_email_check_tips, emailStr)
        binding.tvVerCodeResend.setOnClickListener {
            // 只有倒计时结束后才能重新发送
            if (binding.tvVerCodeResend.text ==
                getString(string.str_ver_code_resend)
            ) {
                // On success, onSendEmailSuccess restarts the countdown from 59, the value
                // onMessage left after the previous run.
                presenter.sendEmailCode(emailStr, isPw, isCreate)
            }
        }
        // Starts counting on entry because the caller has already requested a code, as
        // AccountSafeActivity does before navigating here.
        startCountDown()
    }

    /**
     * Shows the current seconds and schedules one tick. For example, it shows 59, the tick lowers
     * it to 58 and calls this again, until 0 is shown.
     */
    private fun startCountDown() {
        binding.tvVerCodeResend.text =
            getString(string.str_ver_code_resend_sec, currentSec.toString())
        weakHandler.sendEmptyMessageDelayed(0, 1000)
    }

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application
    override fun attachContext(): Context = this
    override fun getLayoutView(): View = binding.root
    override fun createPresenter(): EmailCodePresenter = EmailCodePresenter(this)


    override fun onSendEmailSuccess() {
        startCountDown()
    }

    /**
     * Nothing changes, so the resend label stays tappable.
     */
    override fun onSendEmailFail() {
    }

    override fun onCheckEmailSuccess() {
        if (isPw) {
            PasswordActivity.newInstants(attachContext(), true, binding.etCode.text.toString())
        } else {
            EmailInputActivity.newInstants(
                attachContext(),
                binding.etCode.text.toString(),
                emailStr
            )

        }
        // Closes this screen so the back stack skips the already-used code entry.
        finish()


    }

    /**
     * Only codes 1001 and 1005 show a message; any other code shows nothing, and the button stays
     * disabled until the text is edited.
     */
    override fun onCheckEmailFail(errorCode: Int) {

        when (errorCode) {
            1001 -> {
                tipsDialog.setTipsContent1(string.str_ver_code_over_time)
                tipsDialog.show()
            }
            1005 -> {
                tipsDialog.setTipsContent1(string.str_ver_code_error)
                tipsDialog.show()
            }
        }
    }

    override fun onMessage(message: Message) {
        when (message.what) {
            0 -> {
                // The tick after 0 is shown resets the counter and shows the resend label without
                // scheduling another tick, which ends the loop.
                if (this.currentSec == 0) {
                    this.currentSec = 59
                    binding.tvVerCodeResend.setText(string.str_ver_code_resend)
                    return
                } else {
                    this.currentSec--
                    startCountDown()
                }
            }
        }
    }


    companion object {
        const val IS_PW = "is_pw"
        const val IS_AGAIN = "isAgain"
        const val IS_CREATE = "IS_CREATE"
        const val IS_CHANGE = "is_change"
        const val EMAIL = "email"
        /**
         * Puts all five values into the intent under the keys above and starts the activity from
         * the given context.
         */
        fun newInstants(
            context: Context,
            isPw: Boolean,
            isCreate: Boolean,
            isChange: Boolean,
            emailStr: String,
            isAgain: Boolean,
        ) {
            val intent = Intent(context, EmailCodeActivity::class.java)
            intent.putExtra(IS_PW, isPw)
            intent.putExtra(IS_CREATE, isCreate)
            intent.putExtra(IS_CHANGE, isChange)
            intent.putExtra(EMAIL, emailStr)
            intent.putExtra(IS_AGAIN, isAgain)
            context.startActivity(intent)

        }
    }

}
