/*
 * Popup menu with user-management, data-claim and record entries, inflated from popup_weight_more.
 * The constructor builds the window and sets which entries show, then wires the clicks. Each click
 * dismisses the popup before forwarding the view to the listener. The listener is read at click
 * time, so it may be set after construction.
 */
package com.renlaren.homemodule.home.weight

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.renlaren.baseframe.service.UserService
import com.renlaren.homemodule.R

class WeightPopupWindow(context: Context, isFamilyAccount: Boolean) :
    PopupWindow(context) {

    interface OnItemClickListener {
        fun onUserManager(v: View?)
        fun onDataClaim(v: View?)
        fun onRecord(v: View?)
    }

    private var tvDataClaim: TextView? = null
    private var tvUserManager: TextView? = null
    private var tvRecord: TextView? = null
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Declared above the init block so it is already assigned when showFunction reads it during
     * construction, because Kotlin runs initializers in declaration order.
     */
    private var mIsFamilyAccount: Boolean = isFamilyAccount

    init {
        // Must come before initListener, which dereferences the TextViews that initWindow looks
        // up.
        initWindow(context)
        initListener()
    }

    private fun initListener() {
        tvUserManager!!.setOnClickListener {
            dismiss()
            mOnItemClickListener?.onUserManager(it)
        }
        tvDataClaim!!.setOnClickListener {
            dismiss()
            mOnItemClickListener?.onDataClaim(it)
        }
        tvRecord!!.setOnClickListener {
            dismiss()
            mOnItemClickListener?.onRecord(it)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initWindow(context: Context) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.popup_weight_more, null)

        tvUserManager = view.findViewById(R.id.tv_user_manager)
        tvDataClaim = view.findViewById(R.id.tv_data_claim)
        tvRecord = view.findViewById(R.id.tv_record)

        showFunction()

        contentView = view
        // Being focusable and outside-touchable lets a touch outside the popup dismiss it.
        isFocusable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(context.resources.getDrawable(com.renlaren.reslib.R.color.color_empty))
        animationStyle = com.renlaren.reslib.R.style.pop_more
        isTouchable = true
        isOutsideTouchable = true
    }

    private fun showFunction() {
        // User management shows only for guest users, and a family account hides it along with
        // data claim; the record entry's visibility is left as the layout sets it.
        if (UserService.getInstance().isGuestUser()) {
            tvUserManager!!.visibility = View.VISIBLE
        } else {
            tvUserManager!!.visibility = View.GONE
        }

        if (mIsFamilyAccount) {
            tvDataClaim!!.visibility = View.GONE
            tvUserManager!!.visibility = View.GONE
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = onItemClickListener
    }
}
