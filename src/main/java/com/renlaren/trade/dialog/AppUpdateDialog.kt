/*
 * Shows an app update prompt as a full-width dialog pinned to the bottom of the screen over a
 * transparent background. The constructor inflates the layout, checks and binds its views, sets
 * the window placement and then wires the click handlers, so the binding exists before any method
 * uses it. Callers fill in the version and description text with setUpdateInfo and register a
 * listener. Each of the three buttons closes the dialog before it reports which one was pressed.
 */
package com.renlaren.trade.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.trade.R
import com.renlaren.viewlib.listener.OnDialogTipsListener
import databinding.AppUpdateDialogBinding
import androidx.viewbinding.ViewBindings

class AppUpdateDialog(context: Context) : Dialog(context, R.style.MyDialog), View.OnClickListener {

    /**
     * Stays null until setOnDialogTipsListener is called; clicks made before then only dismiss the
     * dialog.
     */
    private var onDialogTipsListener: OnDialogTipsListener? = null
    private val binding: AppUpdateDialogBinding

    init {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.app_update_dialog, null, false)
        // Binding runs before setContentView, so a layout that lacks a required view fails here in
        // the constructor rather than on a later click.
        binding = bindViews(contentView)
        setContentView(contentView)
        // Skipped if the dialog has no window, which leaves the placement set by its style.
        window?.let { dialogWindow ->
            val lp = dialogWindow.attributes
            lp.y = 0
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setBackgroundDrawableResource(R.color.transparent)
        }
        initView()
    }

    // Looks up the layout's views and throws when a required one is missing
    private fun bindViews(view: View): AppUpdateDialogBinding {
        // id always holds the view being checked, so the exception names the first required view
        // that is absent; a layout lacking bt_pass, for example, reports that ID. layout_content
        // and tv_title are only checked for presence and are not kept in the binding.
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
                            val tvInfo = ViewBindings.findChildViewById(view, id) as TextView?
                            if (tvInfo != null) {
                                id = R.id.tv_version
                                val tvVersion = ViewBindings.findChildViewById(view, id) as TextView?
                                if (tvVersion != null) {
                                    // The root itself is cast to LinearLayout, so the layout's top
                                    // element must be one.
                                    return AppUpdateDialogBinding(view as LinearLayout, btSure, llClose, btPass, tvInfo, tvVersion)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun initView() {
        binding.btSure.setOnClickListener(this)
        binding.btPass.setOnClickListener(this)
        binding.llClose.setOnClickListener(this)
    }

    fun setUpdateInfo(appVersionName: String, appInfo: String) {
        binding.tvVersion.text = appVersionName
        binding.tvInfo.text = appInfo
    }

    /**
     * The listener runs after dismiss, so it sees a dialog that is already closed; an ID that
     * matches no branch does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.bt_cancel -> {}
            R.id.bt_sure -> {
                dismiss()
                onDialogTipsListener?.onSure()
            }

            R.id.bt_pass -> {
                dismiss()
                onDialogTipsListener?.onPass()
            }
            R.id.ll_close -> {
                dismiss()
                onDialogTipsListener?.onClose()
            }
        }
    }

    fun setOnDialogTipsListener(onDialogTipsListener: OnDialogTipsListener) {
        this.onDialogTipsListener = onDialogTipsListener
    }
}
