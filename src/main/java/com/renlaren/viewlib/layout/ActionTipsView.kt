/*
 * Builds a ConstraintLayout row from a layout resource, binding its child views by hand, and
 * exposes setters for the title, tips, info text, switch state and visibility modes. Construction
 * runs inflateViews, which looks up each required child in a fixed order, builds the binding and
 * attaches the inflated root, then initView applies XML attributes and wires the switch and cover
 * to the listener. After construction the binding is always non-null, because inflateViews either
 * sets it or throws. Callbacks read the listener field when an event fires, so setSwitchListener
 * may be called at any time after construction.
 */
package com.renlaren.viewlib.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnActionSwitchListener
import databinding.ViewActionTipsBinding
import androidx.viewbinding.ViewBindings

/**
 * JvmOverloads generates the two-argument constructor that XML inflation calls.
 */
class ActionTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * While null, switch changes and cover clicks are ignored.
     */
    private var onActionSwitchListener: OnActionSwitchListener? = null
    private var binding: ViewActionTipsBinding? = null

    init {
        inflateViews(context, attrs)
    }

    private fun inflateViews(context: Context, attrs: AttributeSet?) {
        // Inflated without a parent, so the root's own XML layout params are dropped; addView
        // below supplies MATCH_PARENT for both dimensions.
        val view = LayoutInflater.from(context).inflate(R.layout.view_action_tips, null, false)
        // id always holds the last id looked up, so the exception at the end names the first
        // missing child.
        var id = R.id.enable_view
        val enableView = ViewBindings.findChildViewById<View>(view, id)
        if (enableView != null) {
            id = R.id.iv_next
            val ivNext = ViewBindings.findChildViewById(view, id) as ImageView?
            if (ivNext != null) {
                id = R.id.layout_content
                // layout_content is only checked for presence; it is not kept in the binding.
                if (ViewBindings.findChildViewById(view, id) as LinearLayout? != null) {
                    id = R.id.sw_cover
                    val swCover = ViewBindings.findChildViewById<View>(view, id)
                    if (swCover != null) {
                        id = R.id.sw_status
                        val swStatus = ViewBindings.findChildViewById(view, id) as SwitchCompat?
                        if (swStatus != null) {
                            id = R.id.tv_action_title
                            val tvActionTitle = ViewBindings.findChildViewById(view, id) as TextView?
                            if (tvActionTitle != null) {
                                id = R.id.tv_info
                                val tvInfo = ViewBindings.findChildViewById(view, id) as TextView?
                                if (tvInfo != null) {
                                    id = R.id.tv_tips
                                    val tvTips = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (tvTips != null) {
                                        // Assumes the layout root is a ConstraintLayout; any other
                                        // root type throws ClassCastException here.
                                        val contentView = view as ConstraintLayout
                                        binding = ViewActionTipsBinding(
                                            contentView,
                                            enableView,
                                            ivNext,
                                            swCover,
                                            swStatus,
                                            tvActionTitle,
                                            tvInfo,
                                            tvTips
                                        )
                                        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                                        // Runs only after binding is assigned, so the setters it
                                        // calls reach real views.
                                        initView(context, attrs)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; if tv_info were absent, id would be
        // R.id.tv_info and the message would name it.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Without attributes only the listeners are wired; text and visibility keep the layout's
        // defaults.
        if (attrs == null) {
            binding?.swStatus?.setOnCheckedChangeListener { _, status ->
                onActionSwitchListener?.onSwitch(status)
            }
            binding?.swCover?.setOnClickListener {
                onActionSwitchListener?.onDisable()
            }
            return
        }
        // The TypedArray is recycled at the end of this block, after every attribute has been
        // read.
        context.obtainStyledAttributes(attrs, R.styleable.ActionTipsView).apply {
            val acTitle = getString(R.styleable.ActionTipsView_act_title)
            val acTips = getString(R.styleable.ActionTipsView_act_tips)
            val acInfo = getString(R.styleable.ActionTipsView_act_info)
            // The default 0 is not 3, so the arrow shows and the switch stays hidden.
            val acType = getInt(R.styleable.ActionTipsView_act_type, 0)
            val acSwStatus = getBoolean(R.styleable.ActionTipsView_act_switch, false)
            setTitle(acTitle)
            setTips(acTips)
            setInfo(acInfo)
            setActionType(acType)
            // Applied before the checked-change listener is attached, so the initial XML state
            // never triggers onSwitch.
            setSwitchStatus(acSwStatus)
            binding?.swStatus?.setOnCheckedChangeListener { _, status ->
                onActionSwitchListener?.onSwitch(status)
            }
            binding?.swCover?.setOnClickListener {
                onActionSwitchListener?.onDisable()
            }
            recycle()
        }
    }

    // Type 3 shows the switch in place of the next arrow
    fun setActionType(type: Int) {
        // Every other value, including the default 0, shows the arrow instead.
        if (type == 3) {
            binding?.swStatus?.visibility = View.VISIBLE
            binding?.ivNext?.visibility = View.GONE
        } else {
            binding?.swStatus?.visibility = View.GONE
            binding?.ivNext?.visibility = View.VISIBLE
        }
    }

    private fun setTitle(acTitle: String?) {
        // A null or empty string leaves the current text unchanged, so these string setters cannot
        // clear a field.
        if (acTitle.isNullOrEmpty()) {
            return
        }
        binding?.tvActionTitle?.text = acTitle
    }

    /**
     * Takes a string resource id, with no empty check.
     */
    fun setTitle(acTitle: Int) {
        binding?.tvActionTitle?.setText(acTitle)
    }

    fun setTips(acTips: String?) {
        if (acTips.isNullOrEmpty()) {
            return
        }
        binding?.tvTips?.text = acTips
    }

    fun setTips(acTips: Int) {
        binding?.tvTips?.setText(acTips)
    }

    fun setInfo(acInfo: String?) {
        if (acInfo.isNullOrEmpty()) {
            return
        }
        binding?.tvInfo?.text = acInfo
    }

    fun setActionEnable(enable: Boolean) {
        // The logic is inverted: enabling hides enableView, and disabling shows it.
        binding?.enableView?.visibility = if (enable) View.GONE else View.VISIBLE
    }

    fun setSwCoverEnable(enable: Boolean) {
        // When visible, swCover receives clicks that initView routes to onDisable.
        binding?.swCover?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setSwitchStatus(acSwStatus: Boolean) {
        // Once initView has attached the listener, a call that changes the checked state also
        // fires onSwitch.
        binding?.swStatus?.isChecked = acSwStatus
    }

    fun setSwitchListener(onActionSwitchListener: OnActionSwitchListener) {
        // Replaces any listener set earlier.
        this.onActionSwitchListener = onActionSwitchListener
    }

}
