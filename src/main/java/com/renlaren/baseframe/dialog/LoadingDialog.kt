/*
 * Shows a modal loading indicator whose only content is a text view that callers can change. The
 * constructor inflates the layout by hand, finds the text view and wraps both in the binding. It
 * then makes the window background transparent and installs the view. The setters all act on that
 * one bound TextView. A separate context field can be stored and read back, apart from the
 * Dialog's own context.
 */
package com.renlaren.baseframe.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.baseframe.R
import com.renlaren.reslib.R.style
import databinding.DialogLoadingBinding
import androidx.viewbinding.ViewBindings

/**
 * The dialog is built with the normal_dialog style from the shared resource library.
 */
class LoadingDialog(context: Context) : Dialog(context, style.normal_dialog) {
    private val binding: DialogLoadingBinding

    /**
     * Set only through setMContext and read only through getMContext; nothing else in the dialog
     * reads it.
     */
    private var mContext: Context? = null

    init {
        // 手动加载布局并绑定其中的视图
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_sync, null, false)
        // If the inflated layout has no loadingTv child, the constructor throws at once and the
        // message names the missing resource.
        val loadingTv = ViewBindings.findChildViewById(view, R.id.loadingTv) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.loadingTv)
            )
        // The root of dialog_sync must be a LinearLayout; if it is not, this cast throws
        // ClassCastException during construction.
        binding = DialogLoadingBinding(view as LinearLayout, loadingTv)
        // With a transparent window background, only the layout's own drawing is visible around
        // the text.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(view)
        initView()
    }

    private fun initView() {
    }

    fun getMContext(): Context? {
        return mContext
    }

    fun setMContext(context: Context) {
        mContext = context
    }

    /**
     * This overload takes a string resource ID; pass a String to the other overload to set literal
     * text.
     */
    fun setLoadingText(loadingText: Int) {
        binding.loadingTv.setText(loadingText)
    }

    fun setLoadingVisibility(visibility: Int) {
        binding.loadingTv.visibility = visibility
    }

    fun setLoadingText(loadingText: String) {
        binding.loadingTv.text = loadingText
    }
}
