/*
 * A bottom-anchored dialog that inflates its list layout by hand, checks that each required child
 * view exists, and wraps the views it keeps in a DialogListBinding. Every click goes to the one
 * onClick handler. Tapping the top bar dismisses the dialog. Tapping one of the five action views
 * sends a string resource to the listener stored by setOnDataClickListener. The binding must exist
 * before initView registers the click handlers, so that call comes last in init.
 */
package com.renlaren.viewlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import binding.DialogListBinding
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.R
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnDataClickListener
import androidx.viewbinding.ViewBindings

class ListDialog(context: Context) : Dialog(context, ResR.style.bottom_dialog), View.OnClickListener {
    private val binding: DialogListBinding

    private var onDataClickListener: OnDataClickListener ?= null

    init {
        val inflate = LayoutInflater.from(context)
        // The layout is inflated without a parent and is not attached, so the root stays
        // standalone until setContentView adds it to the dialog.
        val contentView = inflate.inflate(R.layout.dialog_list, null, false)

        // Every required child view must exist; report the id of the first missing one
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))
        }
        // action_layout, dialog_title_tv and tips1_tv are only checked for presence; the binding
        // keeps only the views that get click handlers.
        ViewBindings.findChildViewById(contentView, R.id.action_layout) as LinearLayout?
            ?: throw missingView(R.id.action_layout)
        val avEmail = ViewBindings.findChildViewById(contentView, R.id.av_email) as ActionView?
            ?: throw missingView(R.id.av_email)
        val avFacebook = ViewBindings.findChildViewById(contentView, R.id.av_facebook) as ActionView?
            ?: throw missingView(R.id.av_facebook)
        val avIns = ViewBindings.findChildViewById(contentView, R.id.av_ins) as ActionView?
            ?: throw missingView(R.id.av_ins)
        val avTwitter = ViewBindings.findChildViewById(contentView, R.id.av_twitter) as ActionView?
            ?: throw missingView(R.id.av_twitter)
        val avYoutube = ViewBindings.findChildViewById(contentView, R.id.av_youtube) as ActionView?
            ?: throw missingView(R.id.av_youtube)
        val dialogBar = ViewBindings.findChildViewById(contentView, R.id.dialog_bar) as LinearLayout?
            ?: throw missingView(R.id.dialog_bar)
        ViewBindings.findChildViewById(contentView, R.id.dialog_title_tv) as TextView?
            ?: throw missingView(R.id.dialog_title_tv)
        ViewBindings.findChildViewById(contentView, R.id.tips1_tv) as TextView?
            ?: throw missingView(R.id.tips1_tv)
        // This cast needs the root of dialog_list to be a LinearLayout; any other root type throws
        // ClassCastException here.
        val root = contentView as LinearLayout
        binding = DialogListBinding(root, avEmail, avFacebook, avIns, avTwitter, avYoutube, dialogBar)
        setContentView(root)

        // If there is no window, this step is skipped and the default dialog sizing stays;
        // otherwise the dialog spans the full width, wraps its content height and sits flush at
        // the bottom.
        window?.let {
            val  lp = it.attributes
            lp.y = 0
            lp.width =  WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(ResR.color.color_empty)
        }

        initView()
    }

    private fun initView() {
        binding.dialogBar.setOnClickListener(this)
        binding.avEmail.setOnClickListener(this)
        binding.avFacebook.setOnClickListener(this)
        binding.avIns.setOnClickListener(this)
        binding.avTwitter.setOnClickListener(this)
        binding.avYoutube.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id falls through to the empty else branch and is ignored.
        when (v?.id) {
            R.id.dialog_bar -> {
                dismiss()
            }
            R.id.av_email -> {
                // Each string is read from the context at click time. The dialog stays open after
                // an action click; only the bar dismisses it.
                onDataClickListener?.onData(context.getString(ResR.string.str_app_email))
            }
            R.id.av_facebook -> {
                onDataClickListener?.onData(context.getString(ResR.string.str_app_facebook))
            }
            R.id.av_ins -> {
                onDataClickListener?.onData(context.getString(ResR.string.str_app_instagram))
            }
            R.id.av_twitter -> {
                onDataClickListener?.onData(context.getString(ResR.string.str_app_twitter))
            }
            R.id.av_youtube -> {
                onDataClickListener?.onData(context.getString(ResR.string.str_app_youtube))
            }
            else ->{}
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnDataClickListener(onDataClickListener: OnDataClickListener){
        this.onDataClickListener = onDataClickListener
    }
}
