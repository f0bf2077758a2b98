/*
 * Shows a bottom-anchored tips dialog with a title, two text lines, an optional image and allow,
 * pass and close controls, and reports the user's choice to an OnDialogTipsListener. The
 * constructor inflates the layout, resolves each child view by id into a DialogTipsBinding, sets
 * it as content, stretches the window to full width at the bottom, and wires the three click
 * targets. Callers then use the setters to fill in text and hide or show parts before showing the
 * dialog. Each click dismisses the dialog first and then notifies the listener; with no listener
 * set, only the dismissal happens.
 */
package com.renlaren.viewlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renlaren.reslib.R as ResLibR
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnDialogTipsListener
import databinding.DialogTipsBinding
import androidx.viewbinding.ViewBindings

class TipsDialog(context: Context) :
    Dialog(context, ResLibR.style.bottom_dialog), View.OnClickListener {
    /**
     * Assigned once in init; every setter below goes through it.
     */
    private val binding: DialogTipsBinding
    /**
     * Stays null until setOnDialogTipsListener is called; clicks still dismiss without it.
     */
    private var onDialogTipsListener: OnDialogTipsListener? = null

    init {
        // Inflated without a parent, so the root's layout params from the XML are not applied; the
        // window attributes set below decide the size.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null, false)

        // Every child view is required; a missing one fails with its resource name
        fun requireView(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val allowBtn = requireView(R.id.allow_btn) as Button
        val closeIv = requireView(R.id.close_iv) as ImageView
        val dialogTitleTv = requireView(R.id.dialog_title_tv) as TextView
        val padding = requireView(R.id.padding)
        val passBtn = requireView(R.id.pass_btn) as Button
        val space1 = requireView(R.id.space_1)
        val space2 = requireView(R.id.space_2)
        val tips1Tv = requireView(R.id.tips1_tv) as TextView
        val tips2Tv = requireView(R.id.tips2_tv) as TextView
        val tipsImgIv = requireView(R.id.tips_img_iv) as ImageView
        // The layout root must be a ScrollView, otherwise this cast throws ClassCastException.
        binding = DialogTipsBinding(
            view as ScrollView, allowBtn, closeIv, dialogTitleTv, padding, passBtn,
            space1, space2, tips1Tv, tips2Tv, tipsImgIv
        )
        setContentView(view)

        // Full width, wrap-content height, a y offset of 0 and bottom gravity pin the dialog to
        // the bottom edge; the background is replaced with a color resource.
        val window = window
        if (window != null){
            val layoutParams = window.attributes
            layoutParams.y = 0
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams

            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(ResLibR.color.color_empty)
        }

        initView()
    }

    private fun initView() {
        // Taps outside don't dismiss the dialog; this call does not change how the back key
        // behaves.
        setCanceledOnTouchOutside(false)
    
        binding.closeIv.setOnClickListener(this)
        binding.allowBtn.setOnClickListener(this)
        binding.passBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // All three branches dismiss before calling the listener; clicks on any other id do
        // nothing.
        when(v?.id){
            R.id.close_iv -> { //关闭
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
     * 设置确定按钮内容
     */
    fun setAllowContent(@StringRes str: Int){
        binding.allowBtn.setText(str)
    }

    /**
     * 设置关闭按钮使能
     */
    fun setCloseEnable(enable: Boolean){
        if (enable){
            binding.closeIv.visibility = View.VISIBLE
        }else{
            binding.closeIv.visibility = View.GONE
            // Hiding the close icon also gives the title equal top and bottom padding of qb_px_20;
            // showing the icon again does not undo that padding.
            val padding = context.resources.getDimensionPixelSize(ResLibR.dimen.qb_px_20)
            binding.dialogTitleTv.setPadding(0, padding, 0 , padding)

        }
    }

    /**
     * 设置图片内容
     */
    fun setImageContent(@DrawableRes img: Int){
        // -1 means no image: it hides the view and skips setImageResource, while any other value
        // is used as a drawable id and shown.
        if (img == -1){
            binding.tipsImgIv.visibility = View.GONE
            return
        }
        binding.tipsImgIv.setImageResource(img)
        binding.tipsImgIv.visibility = View.VISIBLE
    }

    /**
     * 设置图片间距使能
     */
    fun setImageSpace(enable: Boolean){
        // Both spacer views always follow the same flag.
        if (enable){
            binding.space1.visibility = View.VISIBLE
            binding.space2.visibility = View.VISIBLE
        }else{
            binding.space1.visibility = View.GONE
            binding.space2.visibility = View.GONE

        }
    }

    fun setOnDialogTipsListener(onDialogTipsListener: OnDialogTipsListener) {
        this.onDialogTipsListener = onDialogTipsListener
    }

    /**
     * 设置取消按钮内容
     */
    fun setPassContent(@StringRes str: Int){
        binding.passBtn.setText(str)
    }

    /**
     * 设置取消使能
     */
    fun setPassEnable(enable: Boolean){
        // The padding view is shown or hidden together with the pass button.
        if (enable){
            binding.passBtn.visibility = View.VISIBLE
            binding.padding.visibility = View.VISIBLE
        }else{
            binding.passBtn.visibility = View.GONE
            binding.padding.visibility = View.GONE
        }
    }
    
    fun setTipsContent1(@StringRes tipsContent: Int){
        binding.tips1Tv.setText(tipsContent)
    }

    fun setTipsContent2(@StringRes tipsContent: Int){
        // Uses the same -1 convention as setImageContent: -1 hides tips2Tv, and any other id sets
        // the text and shows the view.
        if (tipsContent == -1){
            binding.tips2Tv.visibility = View.GONE
            return
        }
        binding.tips2Tv.setText(tipsContent)
        binding.tips2Tv.visibility = View.VISIBLE
    }

    fun setTipsTitle(@StringRes tipsTitle: Int){
        // -1 hides the title; other ids only set the text and leave visibility as it is, so a
        // title hidden earlier stays hidden.
        if (tipsTitle == -1){
            binding.dialogTitleTv.visibility = View.GONE
            return
        }
        binding.dialogTitleTv.setText(tipsTitle)
    }

    /**
     * Sets the height to MATCH_PARENT in place of the WRAP_CONTENT set in init; gravity and
     * background stay as init set them.
     */
    fun setWindowMatch(){
        val window = window
        if (window != null){
            val layoutParams = window.attributes
            layoutParams.y = 0
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }
    }


}
