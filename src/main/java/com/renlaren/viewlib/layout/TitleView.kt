/*
 * A title bar of fixed height with a text title and a tappable icon. XML attributes can set the
 * title, the icon and whether the icon is shown, and setTitle and setTitleIcon change them at
 * runtime. A tap on the icon is forwarded as the icon view's id to the OnViewItemClickListener
 * registered through setOnViewClickListener.
 */
package com.renlaren.viewlib.layout

import bindings.TitleViewBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.bluetooth.SdkHelper
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnViewItemClickListener
import androidx.viewbinding.ViewBindings

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: TitleViewBinding? = null
    private var onViewClickListener: OnViewItemClickListener? = null

    init {
        // Inflate the layout and bind its child views; a missing view fails with its resource name.
        val root = LayoutInflater.from(context).inflate(R.layout.view_title, null, false)
        // Holds the id currently being looked up, so the exception names the first view that was
        // not found.
        var missingId = R.id.iv_setting
        binding = run bind@{
            val ivSetting = ViewBindings.findChildViewById(root, missingId) as ImageView? ?: return@bind null
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById(root, missingId) as TextView? ?: return@bind null
            TitleViewBinding(root as LinearLayout, ivSetting, tvTitle)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        // The height is SdkHelper.dpToPx(context, 44f) and the width fills the parent.
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, SdkHelper.dpToPx(context, 44f))
        addView(root, lp)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
            val title = ta.getString(R.styleable.TitleView_tv_title)
            val titleIcon = ta.getDrawable(R.styleable.TitleView_tv_icon)
            // When tv_is_icon is absent, the icon stays visible.
            val isIcon = ta.getBoolean(R.styleable.TitleView_tv_is_icon, true)
            binding?.ivSetting?.visibility = if (isIcon) View.VISIBLE else View.GONE
            // A missing or empty title attribute keeps whatever text the inflated layout already
            // has.
            if (!title.isNullOrEmpty()) {
                setTitle(title)
            }
            if (titleIcon != null) {
                setTitleIcon(titleIcon)
            }
            // The TypedArray is recycled only after every attribute has been read.
            ta.recycle()
        }
        binding?.run {
            // The listener is read at click time, so one registered later still receives taps;
            // taps made before registration are dropped.
            ivSetting.setOnClickListener {
                onViewClickListener?.onViewItemClick(it.id)
            }
        }
    }

    fun setOnViewClickListener(onViewItemClickListener: OnViewItemClickListener) {
        this.onViewClickListener = onViewItemClickListener
    }

    fun setTitle(title: String) {
        binding?.tvTitle?.text = title
    }

    fun setTitleIcon(drawable: Drawable) {
        binding?.ivSetting?.setImageDrawable(drawable)
    }
}
