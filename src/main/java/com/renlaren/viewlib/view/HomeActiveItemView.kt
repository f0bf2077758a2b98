/*
 * Builds a home-screen card from an inflated ConstraintLayout and adds it to this
 * CoordinatorLayout, filling it both ways. Each required child is looked up in turn. The binding
 * is created only when every lookup succeeds; otherwise construction throws NullPointerException
 * naming the first missing id. After the binding exists, initView reads the XML attributes and
 * applies them through the same public setters that callers use later. The text setters hide their
 * view on null or empty input rather than showing blank text.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.R
import databinding.ViewHomeActiveItemBinding
import androidx.viewbinding.ViewBindings

class HomeActiveItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Non-null once construction finishes, because init throws if it stays null, so the safe calls
     * in the setters reach real views.
     */
    private var binding: ViewHomeActiveItemBinding? = null

    init {
        // Inflated with no parent, so layout params from the XML root are dropped; addView below
        // supplies explicit ones.
        val root = LayoutInflater.from(context).inflate(R.layout.view_home_active_item, null, false)
        val layout = root as ConstraintLayout
        // Id of the child view being looked up, reported when it is missing
        var missingId = R.id.iv_next
        val ivNext = ViewBindings.findChildViewById(root, missingId) as ImageView?
        if (ivNext != null) {
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById(root, missingId) as TextView?
            if (tvTitle != null) {
                missingId = R.id.tv_unit
                val tvUnit = ViewBindings.findChildViewById(root, missingId) as TextView?
                if (tvUnit != null) {
                    missingId = R.id.tv_unit2
                    val tvUnit2 = ViewBindings.findChildViewById(root, missingId) as TextView?
                    if (tvUnit2 != null) {
                        missingId = R.id.tv_value
                        val tvValue = ViewBindings.findChildViewById(root, missingId) as NumTextView?
                        if (tvValue != null) {
                            missingId = R.id.tv_value2
                            val tvValue2 = ViewBindings.findChildViewById(root, missingId) as NumTextView?
                            if (tvValue2 != null) {
                                // The inflated ConstraintLayout is passed twice, once as the
                                // binding root and once as a child reference.
                                binding = ViewHomeActiveItemBinding(
                                    layout, layout, ivNext, tvTitle, tvUnit, tvUnit2, tvValue, tvValue2
                                )
                            }
                        }
                    }
                }
            }
        }
        // Null here means a lookup failed, and missingId still holds that id. For example, if
        // tv_unit is absent, the chain stops there and the message names tv_unit.
        if (binding == null) {
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        addView(layout, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        ))

        // Must run after the binding is set, or every setter call inside it would do nothing.
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Views created in code pass no attributes, so the layout XML defaults stay untouched.
        if (attrs == null) {
            return
        }

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HomeActiveItemView
        )
        val title = typedArray.getString(R.styleable.HomeActiveItemView_haiv_title)
        val value = typedArray.getString(R.styleable.HomeActiveItemView_haiv_value)
        val unit = typedArray.getString(R.styleable.HomeActiveItemView_haiv_unit)
        val value2 = typedArray.getString(R.styleable.HomeActiveItemView_haiv_value2)
        val unit2 = typedArray.getString(R.styleable.HomeActiveItemView_haiv_unit2)
        val bg = typedArray.getDrawable(R.styleable.HomeActiveItemView_haiv_bg)
        // The arrow is shown unless the attribute sets false, and the title color falls back to
        // the color_000000 resource.
        val mHasArrow = typedArray.getBoolean(R.styleable.HomeActiveItemView_haiv_has_arrow, true)
        val mTitleColor = typedArray.getColor(
            R.styleable.HomeActiveItemView_haiv_title_color,
            getContext().resources.getColor(ResR.color.color_000000)
        )
        setArrowVisible(mHasArrow)
        setTitle(title)
        this.setTitleColor(mTitleColor)
        setValue(value)
        setUnit(unit)
        setValue2(value2)
        setUnit2(unit2)
        // The background is replaced only when the attribute is given; otherwise the layout's own
        // background stays.
        if (bg != null) {
            binding?.clContent?.background = bg
        }
        // Recycled only after every attribute has been read; reading from it afterwards is not
        // allowed.
        typedArray.recycle()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden arrow takes no space in the layout.
     */
    fun setArrowVisible(show: Boolean) {
        binding?.ivNext?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Null or "" hides the view but leaves its old text. For example, setTitle("A") then
     * setTitle(null) keeps "A" hidden, and a later non-empty call shows the new text. The unit and
     * value setters follow the same rule.
     */
    fun setTitle(title: String?) {
        if (!TextUtils.isEmpty(title)) {
            binding?.tvTitle?.text = title
            binding?.tvTitle?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            binding?.tvTitle?.let {
                it.visibility = View.GONE
            }
        }
    }

    fun setTitleColor(mTitleColor: Int) {
        binding?.tvTitle?.setTextColor(mTitleColor)
    }

    fun setUnit(mUnit: String?) {
        if (!TextUtils.isEmpty(mUnit)) {
            binding?.tvUnit?.text = mUnit
            binding?.tvUnit?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            binding?.tvUnit?.let {
                it.visibility = View.GONE
            }
        }
    }

    fun setUnit2(mUnit: String?) {
        if (!TextUtils.isEmpty(mUnit)) {
            binding?.tvUnit2?.text = mUnit
            binding?.tvUnit2?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            binding?.tvUnit2?.let {
                it.visibility = View.GONE
            }
        }
    }

    fun setValue(mValue: String?) {
        if (!TextUtils.isEmpty(mValue)) {
            binding?.tvValue?.text = mValue
            binding?.tvValue?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            binding?.tvValue?.let {
                it.visibility = View.GONE
            }
        }
    }

    fun setValue2(mValue: String?) {
        if (!TextUtils.isEmpty(mValue)) {
            binding?.tvValue2?.text = mValue
            binding?.tvValue2?.let {
                it.visibility = View.VISIBLE
            }
        } else {
            binding?.tvValue2?.let {
                it.visibility = View.GONE
            }
        }
    }
}
