/*
 * A full-screen sheet takes the verification code sent to an email address. Next is enabled only
 * while the code field holds exactly CodeEditText.CODE_LENGTH characters. Next, resend and back
 * are each reported through onDialogAction with a different string. A countdown on the resend
 * label is driven by handler messages that come back through onMessage; startCountDown shows the
 * current second and posts the next tick.
 */
package com.renlaren.personalmodule.dialog

import android.app.Dialog
import android.content.Context
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bindings.DialogLoginEmailCodeBinding
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.personalmodule.R
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.id as ResId
import com.renlaren.reslib.R.string
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.listener.OnDialogActionListener
import com.renlaren.viewlib.view.CodeEditText
import com.example.baselibrary.callbacks.HandlerCallback
import androidx.viewbinding.ViewBindings

class LoginEmailCodeDialog(context: Context) : Dialog(context, style.bottom_dialog),
    View.OnClickListener,
    HandlerCallback {

    private val binding: DialogLoginEmailCodeBinding
    private var onDialogActionListener: OnDialogActionListener? = null
    /**
     * Created on first use, in startCountDown or onMessage; messages posted to it are delivered
     * back through onMessage.
     */
    private val weakHandler by lazy { MessageHandler(this) }
    /**
     * Seconds left to show on the resend label; it counts down from 59 and is set back to 59 once
     * it reaches 0.
     */
    private var currentSec = 59

    companion object {
        /**
         * Passed to onDialogAction in place of a code, so the listener can compare against it to
         * recognise a resend tap.
         */
        const val RESEND = "resend"
    }

    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.dialog_login_email_code, null, false)
        // Every required child view must exist; the first missing id is reported
        var missingId = R.id.btn_next
        // This lookup chain follows the same pattern as the other dialog; toolbar_back_ev is
        // looked up with the shared resource library's id.
        var inflatedBinding: DialogLoginEmailCodeBinding? = null
        val btnNext = ViewBindings.findChildViewById(inflate, missingId) as Button?
        if (btnNext != null) {
            missingId = R.id.et_verify_code
            val etVerifyCode = ViewBindings.findChildViewById(inflate, missingId) as CodeEditText?
            if (etVerifyCode != null) {
                missingId = ResId.toolbar_back_ev
                val toolbarBackEv = ViewBindings.findChildViewById(inflate, missingId) as ImageView?
                if (toolbarBackEv != null) {
                    missingId = R.id.tv_email_tips
                    val tvEmailTips = ViewBindings.findChildViewById(inflate, missingId) as TextView?
                    if (tvEmailTips != null) {
                        missingId = R.id.tv_ver_code_resend
                        val tvVerCodeResend = ViewBindings.findChildViewById(inflate, missingId) as TextView?
                        if (tvVerCodeResend != null) {
                            inflatedBinding = DialogLoginEmailCodeBinding(
                                inflate as LinearLayout,
                                btnNext,
                                etVerifyCode,
                                toolbarBackEv,
                                tvEmailTips,
                                tvVerCodeResend
                            )
                        }
                    }
                }
            }
        }
        binding = inflatedBinding ?: throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(missingId)
        )
        setContentView(inflate)
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.y = 0
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Unlike the Google Fit sheet, the height is MATCH_PARENT, so this dialog covers the
            // whole screen.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    private fun initView() {
        binding.btnNext.setOnClickListener(this)
        // Next starts disabled, and afterTextChanged switches it with every edit.
        binding.btnNext.isEnabled = false
        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Enabled only at exactly the full code length; deleting one character from a
                // complete code disables Next again.
                binding.btnNext.isEnabled = s != null && s.length == CodeEditText.CODE_LENGTH
            }
        })
        binding.tvVerCodeResend.setOnClickListener(this)
        binding.toolbarBackEv.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Back press is ignored
    }

    /**
     * A resend tap only notifies the listener; the countdown begins only when someone calls
     * startCountDown. Back dismisses before notifying, so the listener runs after the dialog has
     * closed.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.btn_next) {
            onDialogActionListener?.onDialogAction(binding.etVerifyCode.text.toString())
        } else if (viewId == R.id.tv_ver_code_resend) {
            onDialogActionListener?.onDialogAction(RESEND)
        } else if (viewId == ResId.toolbar_back_ev) {
            this.dismiss()
            onDialogActionListener?.onDialogAction(context.getString(string.back_ev))
        }
    }

    /**
     * Only what 0 is handled. Tracing from 59: each tick shows the value, then decrements it and
     * reposts, so the label reads 59, 58 and so on down to 0. The next tick after 0 resets to 59,
     * restores the plain resend text and stops the chain, which takes about sixty seconds in all.
     */
    override fun onMessage(message: Message) {
        if (message.what == 0) {
            if (currentSec == 0) {
                currentSec = 59
                binding.tvVerCodeResend.setText(string.str_ver_code_resend)
                // Clears any tick of what 0 still queued, so no stray message starts the count
                // again.
                weakHandler.removeMessages(0)
                return
            }
            currentSec--
            startCountDown()
        }
    }

    fun setEmailAddress(email: String) {
        // The email is inserted into a format string rather than shown as is.
        binding.tvEmailTips.text = context.getString(string.str_email_check_tips, email)
    }

    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        this.onDialogActionListener = onDialogActionListener
    }

    /**
     * Shows currentSec now and schedules the next tick one second later; onMessage then calls back
     * here until the count reaches 0.
     */
    fun startCountDown() {
        binding.tvVerCodeResend.text = context.getString(string.str_ver_code_resend_sec, currentSec.toString())
        weakHandler.sendEmptyMessageDelayed(0, 1000)
    }
}
