/*
 * A list-row widget that inflates one layout, binds its child views by hand and then sets them up
 * from XML attributes. The constructor inflates and binds before it reads any attribute, so every
 * setter that initView calls already finds a binding. An integer type from 0 to 5 picks, through
 * setAcType, which trailing views are visible, and initView then fills only the views that belong
 * to that type. For type 3 the switch and its cover view report to the stored
 * OnActionSwitchListener. Most public setters ignore null or empty text and a zero color, so the
 * previous value stays.
 */
package com.renlaren.viewlib.layout

import databinding.ViewActionBinding
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.R
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.view.NumSmallTextView
import com.renlaren.viewlib.view.NumTextView
import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

class ActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, and bindViews throws rather than return null, so after construction
     * the safe calls below always find a binding.
     */
    private var binding: ViewActionBinding? = null
    /**
     * The type-3 lambdas read this field when an event happens, so setSwitchListener may be called
     * before or after setAcType(3).
     */
    private var onActionSwitchListener: OnActionSwitchListener? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_action, null, false)
        binding = bindViews(root)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // 获取样式中的属性资源值
        initView(context, attrs)
    }

    /**
     * 查找布局中的子视图并生成绑定，缺少任一视图时抛出异常
     */
    private fun bindViews(root: View): ViewActionBinding {
        // id always holds the view being looked up, so the exception names the first missing one;
        // for example, if iv_next is absent, the message names R.id.iv_next.
        var id = R.id.enable_view
        // A missing view returns only from this labelled lambda, so control falls through to the
        // throw below.
        run missing@{
            val enableView = ViewBindings.findChildViewById<View>(root, id) ?: return@missing
            id = R.id.iv_action_icon
            val ivActionIcon = ViewBindings.findChildViewById(root, id) as ImageView? ?: return@missing
            id = R.id.iv_next
            val ivNext = ViewBindings.findChildViewById(root, id) as ImageView? ?: return@missing
            id = R.id.layout_content
            // layout_content is required to exist but is not passed into the binding.
            ViewBindings.findChildViewById(root, id) as LinearLayout? ?: return@missing
            id = R.id.ll_num
            val llNum = ViewBindings.findChildViewById(root, id) as LinearLayout? ?: return@missing
            id = R.id.sw_cover
            val swCover = ViewBindings.findChildViewById<View>(root, id) ?: return@missing
            id = R.id.sw_status
            val swStatus = ViewBindings.findChildViewById(root, id) as SwitchCompat? ?: return@missing
            id = R.id.tv_action_content
            val tvActionContent = ViewBindings.findChildViewById(root, id) as NumTextView? ?: return@missing
            id = R.id.tv_action_content_unit
            val tvActionContentUnit = ViewBindings.findChildViewById(root, id) as TextView? ?: return@missing
            id = R.id.tv_action_title
            val tvActionTitle = ViewBindings.findChildViewById(root, id) as TextView? ?: return@missing
            id = R.id.tv_info
            val tvInfo = ViewBindings.findChildViewById(root, id) as TextView? ?: return@missing
            id = R.id.tv_tips
            val tvTips = ViewBindings.findChildViewById(root, id) as TextView? ?: return@missing
            id = R.id.tv_tips_num
            val tvTipsNum = ViewBindings.findChildViewById(root, id) as NumSmallTextView? ?: return@missing
            // A root that is not a ConstraintLayout fails here with a ClassCastException rather
            // than the NullPointerException below.
            return ViewActionBinding(
                root as ConstraintLayout, enableView, ivActionIcon, ivNext, llNum, swCover, swStatus,
                tvActionContent, tvActionContentUnit, tvActionTitle, tvInfo, tvTips, tvTipsNum
            )
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * 获取传入的属性针对展示视图部分进行初始化
     *
     * attrs 参数
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        // Without attrs, as when built from code, the inflated layout defaults stay until the
        // setters are called.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ActionView)
            // 图标
            val icon = typedArray.getDrawable(R.styleable.ActionView_ac_icon)
            // Paddings are applied only when an icon is given; with no icon the icon view is
            // hidden instead.
            icon?.let {
                setAcIcon(icon)

                // The default of -1 marks a value as unset, because setTitlePadding ignores
                // anything that is not above zero.
                val titlePadding = typedArray.getDimension(R.styleable.ActionView_ac_title_padding, -1f)
                val iconPadding = typedArray.getDimension(R.styleable.ActionView_ac_icon_padding, -1f)
                setTitlePadding(titlePadding, iconPadding)
            } ?: run {
                binding?.ivActionIcon?.visibility = GONE
            }
            // 背景
            val background = typedArray.getDrawable(R.styleable.ActionView_ac_bg)
            background?.let {
                setAcBg(it)
            }
            // 标题
            val title = typedArray.getString(R.styleable.ActionView_ac_title) ?: ""
            val titleColor =
                typedArray.getColor(R.styleable.ActionView_ac_title_color, resources.getColor(ResR.color.color_000000))
            // With no title the title color is not applied either, because both go through
            // setAcTitle.
            if (title.isNotEmpty()) {
                setAcTitle(title, titleColor)
            }
            // type
            val type = typedArray.getInteger(R.styleable.ActionView_ac_type, 1)
            // 设置类型
            setAcType(type)
            // For a type outside 0 to 5, setAcType changes nothing and no branch runs, so the
            // visibility stays as inflated.
            when (type) {
                0 -> {
                    val content = typedArray.getString(R.styleable.ActionView_ac_content)
                    val unit = typedArray.getString(R.styleable.ActionView_ac_content_unit)
                    val contentColor = typedArray.getColor(
                        R.styleable.ActionView_ac_content_color,
                        resources.getColor(ResR.color.color_000000)
                    )
                    setAcContent(content, contentColor)
                    setAcContentUnit(unit)
                }

                1 -> {
                    val info = typedArray.getString(R.styleable.ActionView_ac_info)
                    setAcInfo(info)
                }

                2 -> {
                    val tips = typedArray.getString(R.styleable.ActionView_ac_tips)
                    // Type 2 reads its tips color from ac_content_color, grey by default; type 5
                    // reads ac_tips_color.
                    val color = typedArray.getColor(
                        R.styleable.ActionView_ac_content_color,
                        resources.getColor(ResR.color.color_787878)
                    )
                    setAcTips(tips, color)
                }

                3 -> {
                    val isSwitch = typedArray.getBoolean(R.styleable.ActionView_ac_switch, false)
                    setSwitchStatus(isSwitch)
                }

                4 -> {
                    val res = typedArray.getDrawable(R.styleable.ActionView_ac_next_res)
                    res?.let {
                        setAcNext(it)
                    }
                }

                5 -> {
                    val tips =
                        typedArray.getString(R.styleable.ActionView_ac_tips)
                    val color = typedArray.getColor(
                        R.styleable.ActionView_ac_tips_color,
                        resources.getColor(ResR.color.color_787878)
                    )
                    setAcTips(tips, color)

                    val res = typedArray.getDrawable(R.styleable.ActionView_ac_next_res)
                    res?.let {
                        setAcNext(it)
                    }
                }
            }
            // Recycled only after the last read, because the TypedArray may not be used once it is
            // returned.
            typedArray.recycle()
        }
    }

    private fun setTitlePadding(titlePadding: Float, iconPadding: Float) {
        binding?.ivActionIcon?.let { imageView ->
            val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
            // Dimensions arrive in pixels and are truncated; 24.6 px becomes a margin of 24.
            if (titlePadding > 0) {
                layoutParams.marginEnd = titlePadding.toInt()
            }
            if (iconPadding > 0) {
                layoutParams.topMargin = iconPadding.toInt()
            }
            // Assigning the params again is what makes the new margins take effect.
            imageView.layoutParams = layoutParams
        }
    }

    /**
     * Same result as isOpen: the switch's checked state, or false only without a binding.
     */
    val switchStatus: Boolean
        get() = binding?.swStatus?.isChecked ?: false

    val isOpen: Boolean
        get() {
            binding?.let {
                return it.swStatus.isChecked
            }
            return false
        }

    /**
     * 设置背景
     *
     * drawable 背景
     */
    fun setAcBg(drawable: Drawable) {
        this.background = drawable
    }

    /**
     * 设置内容
     *
     * content 内容
     */
    fun setAcContent(content: String?, color: Int) {
        // Null or empty content keeps the current text, and color 0 keeps the current color, so a
        // fully transparent color cannot be set here.
        if (!content.isNullOrEmpty()) {
            binding?.tvActionContent?.text = content
        }
        if (color != 0) {
            binding?.tvActionContent?.setTextColor(color)
        }
    }

    /**
     * 内容单位
     *
     * content 内容单位
     */
    fun setAcContentUnit(content: String?) {
        if (!content.isNullOrEmpty()) {
            binding?.tvActionContentUnit?.text = content
        }
    }

    /**
     * 设置头标图片
     *
     * drawable 图片
     */
    fun setAcIcon(drawable: Drawable) {
        binding?.ivActionIcon?.setImageDrawable(drawable)
    }

    /**
     * 设置内容
     *
     * info 内容
     */
    fun setAcInfo(info: String?) {
        if (!info.isNullOrEmpty()) {
            binding?.tvInfo?.text = info
        }
    }

    /**
     * 设置跳转图标
     *
     * drawable 图片
     */
    fun setAcNext(drawable: Drawable?) {
        // ivNext becomes visible whatever the current type, even when the drawable is null.
        binding?.ivNext?.visibility = VISIBLE
        binding?.ivNext?.setImageDrawable(drawable)
    }

    /**
     * 设置提示信息
     *
     * tips 提示
     */
    fun setAcTips(tips: String?, color: Int) {
        if (!tips.isNullOrEmpty()) {
            binding?.tvTips?.text = tips
        }
        // One color is applied to both the tips text and the tips number.
        if (color != 0) {
            binding?.tvTips?.setTextColor(color)
            binding?.tvTipsNum?.setTextColor(color)
        }
    }

    /**
     * 设置提示信息
     *
     * tips 提示
     */
    fun setAcTipsNum(tips: String) {
        // An empty string keeps the number already shown.
        if (tips.isEmpty()) {
            return
        }
        binding?.tvTipsNum?.text = tips
    }

    /**
     * 设置标题
     *
     * title 标题
     */
    fun setAcTitle(title: String?, color: Int) {
        if (!title.isNullOrEmpty()) {
            binding?.tvActionTitle?.text = title
        }
        color?.let {
            // Zero is treated as "no color" and leaves the title color unchanged.
            if (color != 0) {
                binding?.tvActionTitle?.setTextColor(color)
            }
        }
    }

    /**
     * 设置类型
     *
     * type 0内容 1info 2提示 3开关 4跳转 5提示加跳转
     */
    fun setAcType(type: Int) {
        // Every branch sets all six views, so calling this again fully switches the layout;
        // listeners attached by type 3 stay on the views after a switch to another type.
        when (type) {
            0 -> {
                binding?.apply {
                    swStatus.visibility = GONE
                    llNum.visibility = VISIBLE
                    tvInfo.visibility = GONE
                    tvTips.visibility = GONE
                    ivNext.visibility = GONE
                    swCover.visibility = GONE
                }
            }

            1 -> {
                binding?.apply {
                    swStatus.visibility = GONE
                    llNum.visibility = GONE
                    tvInfo.visibility = VISIBLE
                    tvTips.visibility = GONE
                    ivNext.visibility = GONE
                    swCover.visibility = GONE
                }
            }

            2 -> {
                binding?.apply {
                    swStatus.visibility = GONE
                    llNum.visibility = GONE
                    tvInfo.visibility = GONE
                    tvTips.visibility = VISIBLE
                    ivNext.visibility = GONE
                    swCover.visibility = GONE
                }
            }

            3 -> {
                binding?.apply {
                    swStatus.visibility = VISIBLE
                    swCover.visibility = VISIBLE
                    llNum.visibility = GONE
                    tvInfo.visibility = GONE
                    tvTips.visibility = GONE
                    ivNext.visibility = GONE
                    // The checked-change listener runs on user toggles and also on setSwitchStatus
                    // calls, and it forwards only while a listener is stored.
                    swStatus.setOnCheckedChangeListener { v, isChecked ->
                        if (onActionSwitchListener != null) {
                            onActionSwitchListener?.onSwitch(isChecked)
                        }
                    }
                    // Taps on swCover are reported as onDisable and are not passed to the switch.
                    swCover.setOnClickListener {
                        onActionSwitchListener?.onDisable()
                    }
                }
            }

            4 -> {
                binding?.apply {
                    swStatus.visibility = GONE
                    llNum.visibility = GONE
                    tvInfo.visibility = GONE
                    tvTips.visibility = GONE
                    ivNext.visibility = VISIBLE
                    swCover.visibility = GONE
                }
            }

            5 -> {
                binding?.apply {
                    swStatus.visibility = GONE
                    llNum.visibility = GONE
                    tvInfo.visibility = GONE
                    tvTips.visibility = VISIBLE
                    ivNext.visibility = VISIBLE
                    swCover.visibility = GONE
                }
            }


        }
    }


    /**
     * 设置使能
     * @param enable 使能 true 使能  false 不可使能
     */
    fun setActionEnable(enable: Boolean) {
        // The logic is inverted: enableView is shown when the row is disabled and hidden when it
        // is enabled.
        binding?.enableView?.visibility = if (enable) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * 设置窗体使能
     * @param enable 使能 true 使能 false 不可使能
     */
    fun setSwCoverEnable(enable: Boolean) {
        // true shows swCover, so taps reach onDisable and not the switch.
        binding?.swCover?.visibility = if (enable) {
            VISIBLE
        } else {
            GONE
        }
    }

    /**
     * 设置开关切换
     */
    fun setSwitchListener(onActionSwitchListener: OnActionSwitchListener) {
        this.onActionSwitchListener = onActionSwitchListener
    }

    /**
     * 设置开关状态
     *
     * isCheck 是否打开
     */
    fun setSwitchStatus(isCheck: Boolean) {
        // Once type 3 has wired the switch, a change made here also fires onSwitch.
        binding?.swStatus?.isChecked = isCheck
    }

    /**
     * 设置标题
     *
     * title 标题
     */
    fun setAcTitle(title: Int) {
        // Takes a string resource id, unlike the String overloads.
        binding?.tvActionTitle?.setText(title)
    }

    /**
     * 设置提示信息
     *
     * tips 提示
     */
    fun setAcTips(tips: String) {
        // Unlike setAcTips(String?, Int), an empty string clears the tips text, and the color is
        // left alone.
        if (tips.isEmpty()) {
            binding?.tvTips?.text = ""
            return
        }
        binding?.tvTips?.text = tips
    }

    /**
     * Sets only the text and keeps the current title color; null or empty is ignored.
     */
    fun setAcTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding?.tvActionTitle?.text = title
        }
    }
}
