/*
 * Shows a full-screen, bottom-gravity dialog that collects an email and a password from a
 * PassWordView, and signals completion through an OnDialogActionListener. The init block inflates
 * and binds the layout, sizes the window and then wires the listeners. The next button is enabled
 * only while both inputs are non-empty. Two listeners keep it in sync: the email TextWatcher and
 * the password input listener. On submit the listener receives an empty string, and the entered
 * values are read back through getPw and getEmail.
 */
package com.renlaren.personalmodule.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.personalmodule.R
import com.renlaren.viewlib.layout.PassWordView
import com.renlaren.viewlib.listener.OnDialogActionListener
import com.renlaren.viewlib.listener.OnPasswordInputListener
import androidx.viewbinding.ViewBindings
import databinding.DialogLoginPwBinding

class LoginPwDialog(context: Context) : Dialog(context, com.renlaren.reslib.R.style.bottom_dialog), View.OnClickListener {
    private val view = LayoutInflater.from(context).inflate(R.layout.dialog_login_pw, null, false)
    private val binding: DialogLoginPwBinding = bindViews(view)
    private var onDialogActionListener: OnDialogActionListener? = null

    init {
        setContentView(view)
        setCanceledOnTouchOutside(false)

        val window = window
        if (null != window) {
            val lp = window.attributes
            lp.y = 0
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(com.renlaren.reslib.R.color.color_empty)
        }
        initView()
    }

    // 查找布局中的必需控件，缺少任一控件时抛出异常
    private fun bindViews(view: View): DialogLoginPwBinding {
        // The exception below reports the last ID assigned in this chain, which is the first
        // required view that could not be found.
        var id = R.id.btn_next
        val btnNext = ViewBindings.findChildViewById(view, id) as Button?
        if (btnNext != null) {
            id = R.id.et_pw
            val etPw = ViewBindings.findChildViewById(view, id) as PassWordView?
            if (etPw != null) {
                id = R.id.et_value
                val etValue = ViewBindings.findChildViewById(view, id) as EditText?
                if (etValue != null) {
                    id = com.renlaren.reslib.R.id.toolbar_back_ev
                    val toolbarBackEv = ViewBindings.findChildViewById(view, id) as ImageView?
                    if (toolbarBackEv != null) {
                        id = R.id.tv_ver_code_login
                        val tvVerCodeLogin = ViewBindings.findChildViewById(view, id) as TextView?
                        if (tvVerCodeLogin != null) {
                            // The root must be a LinearLayout, or the cast throws a
                            // ClassCastException.
                            return DialogLoginPwBinding(view as LinearLayout, btnNext, etPw, etValue, toolbarBackEv, tvVerCodeLogin)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun initView() {

        binding.btnNext.setOnClickListener(this)
        binding.tvVerCodeLogin.setOnClickListener(this)
        binding.toolbarBackEv.setOnClickListener(this)

        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Both inputs are checked here and again in the password listener, because a
                // change to either can complete or break the pair. For example, typing an email
                // while the password is empty leaves the button disabled.
                binding.btnNext.isEnabled = !(null == s || s.isEmpty()) && binding.etPw.getPwContent().isNotEmpty()
            }
        })

        binding.etPw.setOnPasswordInputListener(object : OnPasswordInputListener {
            override fun onPassword(pw: String) {
                // The same rule as the email watcher, evaluated whenever the password view reports
                // input.
                binding.btnNext.isEnabled = !(binding.etValue.text.isNullOrEmpty()) && binding.etPw.getPwContent().isNotEmpty()
            }
        })
    }

    override fun onClick(v: View?) {
        // Clicks are ignored until a listener is set, including the back icon.
        onDialogActionListener?.let {
            when (v?.id) {
                R.id.btn_next -> {
                    // Only an empty string is sent, so the entered email and password must be
                    // fetched through getEmail and getPw.
                    it.onDialogAction("") //输入完了
                }
                R.id.tv_ver_code_login -> { //其他方式登录
                    it.onDialogOther()
                }
                com.renlaren.reslib.R.id.toolbar_back_ev -> {
                    dismiss()
                    // Dismisses first, then sends the back_ev string, which the listener can
                    // compare against to tell a back action from a submit.
                    it.onDialogAction(context.getString(com.renlaren.reslib.R.string.back_ev))
                }
            }
        }
    }

    /**
     * Without a super call the back key does nothing, leaving the toolbar icon as the way back.
     */
    override fun onBackPressed() {

    }

    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        this.onDialogActionListener = onDialogActionListener
    }

    //设置邮箱
    fun setCurrentEmail(email: String?) {
        if (email.isNullOrEmpty()) {
            binding.etValue.setText("")
        } else {
            binding.etValue.setText(email)
            // setText triggers the email watcher, so btnNext is re-evaluated against the current
            // password.
            binding.etValue.setSelection(email.length)
        }
    }

    //获取密码
    fun getPw(): String {
        return binding.etPw.getPwContent()
    }

    /**
     * Returns whatever the field holds, which is an empty string when nothing was entered.
     */
    fun getEmail(): String {
        return binding.etValue.text.toString()
    }
}
