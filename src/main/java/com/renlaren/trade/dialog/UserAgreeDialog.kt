/*
 * Shows the user agreement and privacy consent prompt as a full-width dialog pinned to the bottom
 * of the screen, which the user can leave only through its buttons. The constructor inflates and
 * checks the layout and sets the window placement. initView then blocks outside taps and turns two
 * keywords in the consent text into links. Each link opens the agreement or privacy page in a web
 * screen, with the page language chosen by region. The sure and pass buttons close the dialog and
 * then report to the registered listener.
 */
package com.renlaren.trade.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.baseframe.activity.web.WebContentActivity
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.trade.R
import com.renlaren.viewlib.listener.OnDialogTipsListener
import databinding.UserAgreeDialogBinding
import androidx.viewbinding.ViewBindings

class UserAgreeDialog (context: Context) : Dialog(context, R.style.MyDialog), View.OnClickListener {

    private var onDialogTipsListener: OnDialogTipsListener? = null
    private val binding: UserAgreeDialogBinding

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.user_agree_dialog, null, false)
        // Binding runs first, so a missing view throws from the constructor before setContentView.
        binding = bindViews(contentView)
        setContentView(contentView)
        window?.let { it ->
            val lp = it.attributes
            lp.y = 0
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(R.color.transparent)
        }
        initView()
    }

    // Looks up the layout's views and throws when a required one is missing
    private fun bindViews(view: View): UserAgreeDialogBinding {
        // Views are checked in order, with an ImageView expected at info and the consent text at
        // tv_agreement. The info image and tv_title are checked but not kept, and id names the
        // first missing view in the exception.
        var id = R.id.layout_content
        if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
            id = R.id.bt_sure
            val btSure = ViewBindings.findChildViewById(view, id) as Button?
            if (btSure != null) {
                id = R.id.ll_close
                val llClose = ViewBindings.findChildViewById(view, id) as LinearLayout?
                if (llClose != null) {
                    id = R.id.tv_title
                    if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                        id = R.id.bt_pass
                        val btPass = ViewBindings.findChildViewById(view, id) as Button?
                        if (btPass != null) {
                            id = R.id.info
                            if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                id = R.id.tv_agreement
                                val tvAgreement = ViewBindings.findChildViewById(view, id) as TextView?
                                if (tvAgreement != null) {
                                    return UserAgreeDialogBinding(view as LinearLayout, btSure, llClose, btPass, tvAgreement)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBackPressed() {
        // The back key is ignored
    }

    private fun initView() {
        // Together with the empty onBackPressed, this leaves the buttons as the only way to close
        // the dialog.
        setCanceledOnTouchOutside(false)
        binding.btSure.setOnClickListener(this)
        binding.btPass.setOnClickListener(this)
        binding.llClose.setOnClickListener(this)
        // The click callback receives an index: 0 opens the user agreement and any other value
        // opens the privacy policy, so the keywords are added in that order.
        var keys: MutableList<String> = ArrayList()
        keys?.add(context.getString(R.string.user_agree_keyword1))
        keys?.add(context.getString(R.string.user_agree_keyword2))
        val clickSpan = StringFormatUtils.getClickSpan(context, context.getString(R.string.str_agree_user_privacy), keys) {
            when (it) { // 根据关键字个数创建多个点击事件
                0 -> {
                    // isChinaRegion picks between the Chinese and English page for each link.
                    if (AppInfoUtils.isChinaRegion()) WebContentActivity.newInstance(context, context.getString(R.string.str_user_pro), "https://docs.example/userAgreement-zh.html")
                    else WebContentActivity.newInstance(context, context.getString(R.string.str_user_pro), "https://docs.example/userAgreement-en.html")
                }
                else -> {
                    if (AppInfoUtils.isChinaRegion()) WebContentActivity.newInstance(context, context.getString(R.string.str_privacy), "https://docs.example/privacyPolicy-zh.html")
                    else WebContentActivity.newInstance(context, context.getString(R.string.str_privacy), "https://docs.example/privacyPolicy-en.html")
                }
            }
        }
        // Without this movement method the text still shows, but taps never reach the clickable
        // spans' handlers.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = clickSpan
    }
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.bt_cancel -> {}
            R.id.bt_sure -> {
                // dismiss comes before the callback, so the listener acts on a closed dialog; with
                // no listener set, the click only closes the dialog.
                dismiss()
                onDialogTipsListener?.onSure()
            }
            R.id.bt_pass -> {
                dismiss()
                onDialogTipsListener?.onPass()
            }
            R.id.ll_close -> {}
        }
    }
    fun setOnDialogTipsListener(onDialogTipsListener: OnDialogTipsListener) {
        this.onDialogTipsListener = onDialogTipsListener
    }
}
