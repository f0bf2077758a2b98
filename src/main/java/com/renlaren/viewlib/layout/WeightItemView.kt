/*
 * A reusable row that shows an optional icon, a title, a numeric value with a unit, and an
 * optional trailing image, plus an overlay view that is shown while the row is disabled. The
 * three-argument constructor inflates the layout, verifies the required children, builds the
 * binding and adds the root. initView then applies the wItem_* XML attributes. The public setters
 * change the same views at run time; an empty value shows "--", and a color of 0 is ignored.
 */
package com.renlaren.viewlib.layout

import com.renlaren.viewlib.layout.databinding.WeightItemBinding
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlaren.reslib.R.color
import com.renlaren.viewlib.R
import com.renlaren.viewlib.view.WeightNumTextView
import android.view.View
import androidx.viewbinding.ViewBindings

/*
* 体重页面通用action组件
*/
class WeightItemView : LinearLayout {

    /**
     * Null only during construction, because the constructor throws when the binding cannot be
     * built.
     */
    private var binding: WeightItemBinding? = null

    /**
     * The shorter constructors delegate to the three-argument one, which does all the setup.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_weight_item, null, false)
        // Required children are looked up in turn; id holds the first one that is missing
        var id = R.id.enable_view
        val enableView = ViewBindings.findChildViewById<View>(view, id)
        if (enableView != null) {
            id = R.id.iv_action_icon
            val ivActionIcon = ViewBindings.findChildViewById(view, id) as ImageView?
            if (ivActionIcon != null) {
                id = R.id.iv_next
                val ivNext = ViewBindings.findChildViewById(view, id) as ImageView?
                if (ivNext != null) {
                    id = R.id.layout_content
                    // layout_content and ll_num are only checked for presence and are not stored
                    // in the binding.
                    if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                        id = R.id.ll_num
                        if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                            id = R.id.tv_action_content
                            val tvActionContent =
                                ViewBindings.findChildViewById(view, id) as WeightNumTextView?
                            if (tvActionContent != null) {
                                id = R.id.tv_action_content_unit
                                val tvActionContentUnit = ViewBindings.findChildViewById(view, id) as TextView?
                                if (tvActionContentUnit != null) {
                                    id = R.id.tv_action_title
                                    val tvActionTitle = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (tvActionTitle != null) {
                                        // The cast requires the layout root to be a
                                        // ConstraintLayout.
                                        val root = view as ConstraintLayout
                                        binding = WeightItemBinding(
                                            root, enableView, ivActionIcon, ivNext,
                                            tvActionContent, tvActionContentUnit, tvActionTitle
                                        )
                                        this.addView(
                                            root, LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        )

                                        initView(context, attrs)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first missing child; for example, a missing iv_next leaves id at
        // R.id.iv_next.
        if (binding == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
    }

    /**
     * With no attributes, as when created in code, nothing is configured, so the icon, trailing
     * image and texts stay as the layout defines them.
     */
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            var typedArray: TypedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.WeightItemView)
            var icon: Drawable? = typedArray.getDrawable(R.styleable.WeightItemView_wItem_icon)

            var title: String? = typedArray.getString(R.styleable.WeightItemView_wItem_title)
            // An unset title color falls back to the shared color_000000 resource.
            var titleColor: Int = typedArray.getColor(
                R.styleable.WeightItemView_wItem_title_color,
                resources.getColor(
                    color.color_000000
                )
            )
            if (null != icon) {
                setAcIcon(icon)
                // -1f marks an unset dimension; setTitlePadding ignores any value of 0 or less.
                // getDimension returns pixels.
                setTitlePadding(
                    typedArray.getDimension(R.styleable.WeightItemView_wItem_title_padding, -1f),
                    typedArray.getDimension(R.styleable.WeightItemView_wItem_icon_padding, -1f)
                )
            } else {
                // GONE removes the icon's space as well as hiding it.
                binding?.ivActionIcon?.visibility = GONE
            }


            var content: String? = typedArray.getString(R.styleable.WeightItemView_wItem_content)
            var contentUnit: String? =
                typedArray.getString(R.styleable.WeightItemView_wItem_content_unit)
            var contentColor: Int = typedArray.getColor(
                R.styleable.WeightItemView_wItem_content_color,
                resources.getColor(
                    color.color_000000
                )
            )
            // Always applied, so a missing wItem_content attribute shows "--" and a missing unit
            // clears the unit text.
            setAcContent(content, contentColor)
            setAcContentUnit(contentUnit)
            // An empty title keeps the layout's own text and also skips the title color.
            if (!title.isNullOrEmpty()) {
                setAcTitle(title, titleColor)
            }

            var next: Drawable? = typedArray.getDrawable(R.styleable.WeightItemView_wItem_next_res)
            if (next != null) {
                setAcNext(next)
            } else {
                binding?.ivNext?.visibility = GONE
            }

            // Must come after every read, because the TypedArray cannot be used once recycled.
            typedArray.recycle()
        }

    }

    /**
     * padding becomes the icon's end margin and iconPadding its top margin, each truncated to
     * whole pixels (12.7 becomes 12). The cast requires the icon's parent to give it LinearLayout
     * params. Reassigning layoutParams makes the change take effect.
     */
    private fun setTitlePadding(padding: Float, iconPadding: Float) {
        binding?.let {
            var layoutParams = it.ivActionIcon.layoutParams as LayoutParams
            if (padding > 0) {
                layoutParams.marginEnd = padding.toInt()
            }
            if (iconPadding > 0) {
                layoutParams.topMargin = iconPadding.toInt()
            }
            it.ivActionIcon.layoutParams = layoutParams
        }
    }

    /**
     * A color of 0 keeps the current text color, so a fully transparent color cannot be set this
     * way.
     */
    fun setAcContent(content: String?, textColor: Int) {

        binding?.tvActionContent?.text = if (content.isNullOrEmpty()) "--" else content
        if (textColor != 0) {
            binding?.tvActionContent?.setTextColor(textColor)
        }
    }

    fun setAcContentTypeFace(typeface: Typeface) {
        binding?.tvActionContent?.typeface = typeface
    }

    /**
     * Null or empty clears the unit instead of showing a placeholder.
     */
    fun setAcContentUnit(content: String?) {
        binding?.tvActionContentUnit?.text = if (content.isNullOrEmpty()) "" else content
    }

    fun setAcIcon(drawable: Drawable) {
        binding?.ivActionIcon?.setImageDrawable(drawable)

    }

    /**
     * Forces the image visible even if it was hidden earlier; a null drawable clears the image but
     * leaves the view shown.
     */
    fun setAcNext(drawable: Drawable?) {
        binding?.ivNext?.visibility = VISIBLE
        binding?.ivNext?.setImageDrawable(drawable)
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    fun setAcNextVisibility(visibility: Int) {
        binding?.ivNext?.visibility = visibility
    }

    /**
     * An empty title keeps the previous text, but a nonzero color is still applied.
     */
    fun setAcTitle(title: String?, textColor: Int) {
        if (!title.isNullOrEmpty()) {
            binding?.tvActionTitle?.text = title
        }
        if (textColor != 0) {
            binding?.tvActionTitle?.setTextColor(textColor)
        }
    }

    fun setActionEnable(enable: Boolean) {
        // The overlay is the disabled state: enable false makes it VISIBLE, and true removes it.
        binding?.enableView?.visibility = if (enable) GONE else VISIBLE
    }

    /**
     * title is a string resource id; an unknown id throws Resources.NotFoundException.
     */
    fun setAcTitle(title: Int) {
        binding?.tvActionTitle?.setText(title)
    }

    /**
     * Null or empty is ignored, and the text color is never touched.
     */
    fun setAcTitle(title: String?) {
        if (title.isNullOrEmpty()) return

        binding?.tvActionTitle?.text = title
    }

}
