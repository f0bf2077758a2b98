/*
 * Edits a nickname. The screen opens with starting text from the CONTENT extra, updates a
 * character counter and enables the title bar action as the user types, and on that action posts a
 * NickNameEvent with the entered text and the IS_FAMILY_ACCOUNT flag before closing. newInstance
 * is the launcher and puts only CONTENT into the intent.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import event.NickNameEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.NickNamePresenter
import com.renlaren.viewlib.layout.TitleBarView
import androidx.viewbinding.ViewBindings
import bindings.NickNameBinding
import app.view.screens.ProfileView
import appcontext.AppContextHolder
import java.util.Locale

class NickNameActivity : XXBaseActivity<NickNamePresenter, NickNameBinding>(), ProfileView {
    /**
     * This is read once, on first use. With no intent or no CONTENT extra it falls back to the
     * literal default, which the enable check in initView compares against.
     */
    private val content by lazy { intent?.getStringExtra(CONTENT) ?: "Nimbus" }
    /**
     * This is false when the extra is absent. newInstance never sets it, so a caller that needs
     * true must build its own intent.
     */
    private val isFamilyAccount by lazy { intent?.getBooleanExtra(IS_FAMILY_ACCOUNT, false) ?: false }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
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
        binding.etValue.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 20; for example, typing "abc" gives
                // "3/20". Locale.ENGLISH keeps the digits the same whatever the device locale.
                binding.tvLimit.text = String.format(Locale.ENGLISH, "%d/20", s?.length ?: 0)
                // The action is enabled only for non-empty text that differs from the starting
                // content. With content "Nimbus", both "Nimbus" and "" disable it, while "Nimbu"
                // enables it.
                binding.titleBar.setActionEnable(s.toString() != content && (s?.length ?: 0) > 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The text is set after the watcher is added, so afterTextChanged runs for the initial
        // text. This fills the counter and leaves the action disabled, because the text equals
        // content.
        binding.etValue.setText(content)
        binding.titleBar.setOnTitleActionListener(this::onTitleActionClick)
    }

    override fun createPresenter(): NickNamePresenter {
        return NickNamePresenter(this)
    }

    override fun getViewBind(): NickNameBinding {
        val view = layoutInflater.inflate(R.layout.activity_nick_name, null, false)
        var id = R.id.et_value
        // Look up every required child view; the first missing id is reported below
        run {
            val etValue = ViewBindings.findChildViewById(view, id) as EditText? ?: return@run
            id = R.id.title
            val titleBar = ViewBindings.findChildViewById(view, id) as TitleBarView? ?: return@run
            id = R.id.tv_limit
            val tvLimit = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            return NickNameBinding(view as LinearLayout, etValue, titleBar, tvLimit)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    private fun onTitleActionClick(v: View?) {
        // The text is sent as typed, with no trimming, together with the flag read from the
        // launching intent.
        val event = NickNameEvent(binding.etValue.text.toString(), isFamilyAccount)
        EventBusUtils.postEvent(event)
        // The activity finishes only after the event has been posted.
        finish()
    }

    companion object {
        const val CONTENT = "content"
        const val IS_FAMILY_ACCOUNT = "isFamilyAccount"

        /**
         * 启动方法
         *
         * @param context        上下文
         *
         */
        @JvmStatic
        fun newInstance(context: Context, content: String) {
            val intent = Intent(context, NickNameActivity::class.java)
            intent.putExtra(CONTENT, content)
            context.startActivity(intent)
        }
    }
}
