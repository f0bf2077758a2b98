/*
 * Shows a bottom-anchored dialog with two buttons that serves several family prompts: an incoming
 * invite with avatar and name, an offer to open data sync, or a plain confirmation. Construction
 * binds the views and registers clicks. Afterwards, one of the preset methods (setApplyContent,
 * setOpenSyncData, setReSure) fills in the texts and the button labels, and the individual setters
 * can adjust them further. The top button (btnAgree) dismisses and calls onSure, and the bottom
 * button (btnCancel) dismisses and calls onCancle. Presets and setters write straight to the
 * views, so the last call made before a tap decides what is shown.
 */
package com.renlaren.viewlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import bindings.FamilyInviteDialogBinding
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnFamilyTipsListener
import com.renlaren.viewlib.view.CircleImage
import com.renlaren.baselib.base.utils.GlideUtils
import androidx.viewbinding.ViewBindings

/**
 * 邀请家庭成员Dialog
 */
class FamilyInviteDialog constructor(context: Context) : Dialog(context, style.bottom_dialog), View.OnClickListener {

    /**
     * Holds every view that the preset methods and setters change; it is assigned once in init.
     */
    private val binding: FamilyInviteDialogBinding
    private var onDialogTipsListener: OnFamilyTipsListener? = null

    init {
        // Inflate the layout and bind it, failing on the first required view that is missing
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_family_invite, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val avatarLayout = ViewBindings.findChildViewById(view, R.id.avatarLayout) as RelativeLayout? ?: throw missingView(R.id.avatarLayout)
        val btnAgree = ViewBindings.findChildViewById(view, R.id.btn_agree) as Button? ?: throw missingView(R.id.btn_agree)
        val btnCancel = ViewBindings.findChildViewById(view, R.id.btn_cancel) as Button? ?: throw missingView(R.id.btn_cancel)
        // dialog_bar is required to exist but is neither bound nor given a click listener, so
        // tapping it does not close this dialog.
        ViewBindings.findChildViewById(view, R.id.dialog_bar) as LinearLayout? ?: throw missingView(R.id.dialog_bar)
        val dialogTitleTv = ViewBindings.findChildViewById(view, R.id.dialog_title_tv) as TextView? ?: throw missingView(R.id.dialog_title_tv)
        val ivAvatar = ViewBindings.findChildViewById(view, R.id.iv_avatar) as CircleImage? ?: throw missingView(R.id.iv_avatar)
        val tvDialogContent = ViewBindings.findChildViewById(view, R.id.tv_dialog_content) as TextView? ?: throw missingView(R.id.tv_dialog_content)
        val tvInviteTip = ViewBindings.findChildViewById(view, R.id.tv_invite_tip) as TextView? ?: throw missingView(R.id.tv_invite_tip)
        val tvName = ViewBindings.findChildViewById(view, R.id.tv_name) as TextView? ?: throw missingView(R.id.tv_name)
        // The cast requires a LinearLayout root; other root types throw ClassCastException.
        val root = view as LinearLayout
        binding = FamilyInviteDialogBinding(
            root, avatarLayout, btnAgree, btnCancel, dialogTitleTv, ivAvatar, tvDialogContent,
            tvInviteTip, tvName
        )
        setContentView(root)
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.y = 0
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    private fun initView() {
        // With outside touches disabled and no bar handler, the two buttons are the on-screen ways
        // to close the dialog.
        setCanceledOnTouchOutside(false)
        binding.btnAgree.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    /**
     * Only btn_agree and btn_cancel are registered, so the else branch is reached only if another
     * view is pointed at this listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_agree -> {
                // dismiss comes before the callback, so the listener runs with the dialog already
                // closing.
                dismiss()
                onDialogTipsListener?.onSure()
            }
            R.id.btn_cancel -> {
                dismiss()
                onDialogTipsListener?.onCancle()
            }
            else -> {}
        }
    }

    /**
     * avatarUrl may be null, and it is passed as is to GlideUtils.load together with the mipmap
     * resource. The name and the invite tip are shown verbatim, and the buttons are relabelled as
     * agree and reject.
     */
    fun setApplyContent(avatarUrl: String?, name: String, inviteTips: String) {
        binding.avatarLayout.visibility = View.VISIBLE
        binding.tvName.text = name
        binding.tvInviteTip.text = inviteTips
        GlideUtils.load(context, binding.ivAvatar, mipmap.messge_family_icon, avatarUrl)
        setTopBtnContent(string.str_agree)
        setBottomBtnContent(string.str_reject)
    }

    /**
     * The bottom button is btnCancel. This takes a string resource ID and replaces whatever label
     * a preset set before.
     */
    fun setBottomBtnContent(str: Int) {
        binding.btnCancel.setText(str)
    }

    /**
     * GONE removes the button from the layout rather than only hiding it, so the remaining button
     * takes up the freed space.
     */
    fun setBottomBtnVisible(isShow: Boolean) {
        binding.btnCancel.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setOnDialogTipsListener(onFamilyTipsListener: OnFamilyTipsListener) {
        onDialogTipsListener = onFamilyTipsListener
    }

    /**
     * This is the only preset that makes the title visible. The buttons read agree and cancel, and
     * onSure or onCancle fire as usual.
     */
    fun setOpenSyncData() {
        binding.dialogTitleTv.visibility = View.VISIBLE
        binding.dialogTitleTv.text = context.getString(string.str_family_open_sync_data)
        binding.tvDialogContent.visibility = View.VISIBLE
        binding.tvDialogContent.text = context.getString(string.str_family_open_sync_data_des)
        setTopBtnContent(string.str_agree)
        setBottomBtnContent(string.str_cancel)
    }

    /**
     * The content text is shown and the title visibility is left as it was. The buttons read agree
     * and cancel.
     */
    fun setReSure() {
        binding.tvDialogContent.visibility = View.VISIBLE
        binding.tvDialogContent.text = context.getString(string.str_family_invite_dialog_tips)
        setTopBtnContent(string.str_agree)
        setBottomBtnContent(string.str_cancel)
    }

    /**
     * An empty string hides the title. A non-empty string only replaces the text and leaves
     * visibility as it was, so the title shows only if it is already visible.
     */
    fun setTitle(title: String) {
        if (title.isEmpty()) {
            binding.dialogTitleTv.visibility = View.GONE
        } else {
            binding.dialogTitleTv.text = title
        }
    }

    /**
     * The top button is btnAgree, and a tap on it always leads to onSure, whatever label is set
     * here.
     */
    fun setTopBtnContent(str: Int) {
        binding.btnAgree.setText(str)
    }

    /**
     * Hiding the top button removes the only path to onSure.
     */
    fun setTopBtnVisible(isShow: Boolean) {
        binding.btnAgree.visibility = if (isShow) View.VISIBLE else View.GONE
    }
    
}
