/*
 * Builds a bottom-anchored tips dialog with a title, two tip texts, an image, and allow, pass and
 * close controls. The init block inflates the layout, resolves each required child by id into a
 * DialogTipsBarBinding, sets the window to full width at the bottom and then wires the click
 * handlers. Each of the four clickable views dismisses the dialog first and then calls the
 * matching listener callback. The public setters change the text or visibility of bound views and
 * can be called any time after construction. Several of them treat -1 as a request to hide the
 * view.
 */
package com.renlaren.viewlib.dialog

import databinding.DialogTipsBarBinding

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.BarView

import androidx.viewbinding.ViewBindings

class TipsBarDialog(context: Context) : Dialog(context, style.bottom_dialog), View.OnClickListener {

    /**
     * Assigned once in init, so every setter can use it without a null check.
     */
    private val binding: DialogTipsBarBinding

    private var onDialogTipsListener: OnDialogTipsListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tips_bar, null, false)

        // Looks up a required child view and fails with its resource name when it is absent
        fun required(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws if its id is missing, so a layout without any of these views fails at
        // construction rather than on first use. The casts also throw if a view has a different
        // type.
        val allowBtn = required(R.id.allow_btn) as Button
        val closeIv = required(R.id.close_iv) as BarView
        val dialogBar = required(R.id.dialog_bar) as LinearLayout
        val dialogTitleTv = required(R.id.dialog_title_tv) as TextView
        val padding = required(R.id.padding)
        val passBtn = required(R.id.pass_btn) as Button
        val space1 = required(R.id.space_1)
        val space2 = required(R.id.space_2)
        val tips1Tv = required(R.id.tips1_tv) as TextView
        val tips2Tv = required(R.id.tips2_tv) as TextView
        val tipsImgIv = required(R.id.tips_img_iv) as ImageView
        val root = view as ScrollView
        // The binding keeps the resolved views, so later methods reach them as fields instead of
        // searching the hierarchy again.
        binding = DialogTipsBarBinding(
            root, allowBtn, closeIv, dialogBar, dialogTitleTv, padding,
            passBtn, space1, space2, tips1Tv, tips2Tv, tipsImgIv
        )
        setContentView(root)
        window?.let {
            val params = it.attributes
            params.y = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    private fun initView() {
        // Touches outside the dialog do not close it; tap-driven closing goes through onClick.
        setCanceledOnTouchOutside(false)
        binding.closeIv.setOnClickListener(this)
        binding.allowBtn.setOnClickListener(this)
        binding.passBtn.setOnClickListener(this)
        binding.dialogBar.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The close icon and the bar share one path, reporting onClose after dismissing; no
            // callback fires if no listener has been set.
            R.id.close_iv, R.id.dialog_bar -> {
                dismiss()
                onDialogTipsListener?.onClose()
            }

            R.id.allow_btn -> {
                dismiss()
                onDialogTipsListener?.onSure()
            }

            R.id.pass_btn -> {
                dismiss()
                onDialogTipsListener?.onPass()
            }
        }
    }

    /**
     * Takes a string resource id, as does setPassContent.
     */
    fun setAllowContent(str: Int) {
        binding.allowBtn.setText(str)
    }

    fun setCloseEnable(enable: Boolean) {
        if (enable) {
            binding.closeIv.visibility = View.VISIBLE
        } else {
            binding.closeIv.visibility = View.GONE
            // With the close icon gone, the title gets qb_px_20 of top and bottom padding and zero
            // side padding, replacing any padding it had; enabling the icon later does not restore
            // the old padding.
            val padding = context.resources.getDimensionPixelSize(dimen.qb_px_20)
            binding.dialogTitleTv.setPadding(0, padding, 0, padding)
        }
    }

    fun setImageContent(img: Int) {
        // -1 marks "no image": the view is hidden and setImageResource is skipped.
        if (img == -1) {
            binding.tipsImgIv.visibility = View.GONE
            return
        }
        binding.tipsImgIv.setImageResource(img)
        binding.tipsImgIv.visibility = View.VISIBLE
    }

    /**
     * Both spacer views are toggled together around the image.
     */
    fun setImageSpace(enable: Boolean) {
        if (enable) {
            binding.space1.visibility = View.VISIBLE
            binding.space2.visibility = View.VISIBLE
        } else {
            binding.space1.visibility = View.GONE
            binding.space2.visibility = View.GONE
        }
    }

    fun setOnDialogTipsListener(onDialogTipsListener: OnDialogTipsListener) {
        this.onDialogTipsListener = onDialogTipsListener
    }

    fun setPassContent(str: Int) {
        binding.passBtn.setText(str)
    }

    /**
     * The pass button and the padding view are always shown or hidden together.
     */
    fun setPassEnable(enable: Boolean) {
        if (enable) {
            binding.passBtn.visibility = View.VISIBLE
            binding.padding.visibility = View.VISIBLE
        } else {
            binding.passBtn.visibility = View.GONE
            binding.padding.visibility = View.GONE
        }
    }

    fun setTipsContent1(tipsContent: Int) {
        binding.tips1Tv.setText(tipsContent)
    }

    /**
     * This overload takes literal text instead of a resource id.
     */
    fun setTipsContent1(tipsContent: String) {
        binding.tips1Tv.setText(tipsContent)
    }

    fun setTipsContent2(tipsContent: Int) {
        // -1 hides the second tip; any other id sets the text and makes the view visible again.
        if (tipsContent == -1) {
            binding.tips2Tv.visibility = View.GONE
            return
        }
        binding.tips2Tv.setText(tipsContent)
        binding.tips2Tv.visibility = View.VISIBLE
    }

    fun setTipsTitle(tipsTitle: Int) {
        // -1 hides the title; a later call with a real id sets the text but, unlike
        // setTipsContent2, does not make the title visible again.
        if (tipsTitle == -1) {
            binding.dialogTitleTv.visibility = View.GONE
            return
        }
        binding.dialogTitleTv.setText(tipsTitle)
    }

    /**
     * Height becomes MATCH_PARENT so the dialog fills the screen; the gravity and background set
     * in init are left as they were.
     */
    fun setWindowMatch() {
        window?.let {
            val params = it.attributes
            params.y = 0
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }
}
