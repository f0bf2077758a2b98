/*
 * A compound view that inflates a statistics row layout (icon, date, time, description and two
 * value/unit pairs), puts it inside a CoordinatorLayout, and exposes setters for each part's text,
 * visibility and colour. Construction inflates the layout, binds its children into a
 * ChartDetailStatisticsBinding, adds the root, and only then applies XML attributes through the
 * same public setters. That order matters: every setter reaches its child through `binding?.`, so
 * a setter called before binding is set does nothing. Text setters that accept nullable input hide
 * their child with GONE when given null or empty text.
 */
package com.renlaren.viewlib.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renlaren.reslib.R.color
import com.renlaren.viewlib.R
import databinding.ChartDetailStatisticsBinding
import androidx.viewbinding.ViewBindings

class ChartDetailStatisticsView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only in init; bindView either returns a binding or throws, so after construction
     * this is non-null and the safe calls never skip.
     */
    private var binding: ChartDetailStatisticsBinding? = null

    init {
        // attachToRoot is false and no parent is given, so the root gets no layout params from
        // XML; addView below supplies MATCH_PARENT for both dimensions.
        val view = LayoutInflater.from(context).inflate(R.layout.view_chart_detail_statisics, null, false)
        binding =  bindView(view)
        addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        initView(context,attrs)
    }

    // Looks up every child view of the inflated layout; throws if any of them is missing
    private fun bindView(view: View): ChartDetailStatisticsBinding {
        // `id` always holds the last ID looked up, so the exception below names the first missing
        // child; if tv_des is absent, `id` is still R.id.tv_des when the throw is reached.
        var id = R.id.iv_icon
        val ivIcon = ViewBindings.findChildViewById(view, id) as ImageView?
        if (ivIcon != null) {
            id = R.id.tv_date
            val tvDate = ViewBindings.findChildViewById(view, id) as TextView?
            if (tvDate != null) {
                id = R.id.tv_des
                val tvDes = ViewBindings.findChildViewById(view, id) as TextView?
                if (tvDes != null) {
                    id = R.id.tv_time
                    val tvTime = ViewBindings.findChildViewById(view, id) as TextView?
                    if (tvTime != null) {
                        id = R.id.tv_unit
                        val tvUnit = ViewBindings.findChildViewById(view, id) as TextView?
                        if (tvUnit != null) {
                            id = R.id.tv_unit2
                            val tvUnit2 = ViewBindings.findChildViewById(view, id) as TextView?
                            if (tvUnit2 != null) {
                                id = R.id.tv_value
                                val tvValue = ViewBindings.findChildViewById(view, id) as NumTextView?
                                if (tvValue != null) {
                                    id = R.id.tv_value2
                                    val tvValue2 = ViewBindings.findChildViewById(view, id) as NumTextView?
                                    if (tvValue2 != null) {
                                        // The root is cast to LinearLayout, so a layout whose root
                                        // is another type fails here with a ClassCastException.
                                        return ChartDetailStatisticsBinding(
                                            view as LinearLayout, ivIcon, tvDate, tvDes, tvTime,
                                            tvUnit, tvUnit2, tvValue, tvValue2
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private fun initView(context: Context,attrs: AttributeSet?){
        // A view built in code passes null attrs, so no attribute is applied and the children keep
        // what the layout file gives them.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ChartDetailStatisticsView)

            val mIcon = array.getDrawable(R.styleable.ChartDetailStatisticsView_detail_icon)
            val mTitle = array.getString(R.styleable.ChartDetailStatisticsView_detail_title)
            val mUnit = array.getString(R.styleable.ChartDetailStatisticsView_detail_title_unit)
            val mTitle2 = array.getString(R.styleable.ChartDetailStatisticsView_detail_title2)
            val mUnit2 = array.getString(R.styleable.ChartDetailStatisticsView_detail_title_unit2)
            val mDes = array.getString(R.styleable.ChartDetailStatisticsView_detail_des)
            val mDate = array.getString(R.styleable.ChartDetailStatisticsView_detail_date)
            val mTime = array.getString(R.styleable.ChartDetailStatisticsView_detail_time)

            // An absent colour attribute falls back to a resource colour: black for title, unit,
            // date and time, and color_787878 for the description.
            val mTitleColor =
                array.getColor(R.styleable.ChartDetailStatisticsView_detail_title_color, resources.getColor(color.color_000000))
            val mTitleUnitColor =
                array.getColor(R.styleable.ChartDetailStatisticsView_detail_title_unit_color, resources.getColor(color.color_000000))
            val mDesColor = array.getColor(R.styleable.ChartDetailStatisticsView_detail_des_color, resources.getColor(color.color_787878))
            val mDateColor =
                array.getColor(R.styleable.ChartDetailStatisticsView_detail_date_color, resources.getColor(color.color_000000))
            val mTimeColor =
                array.getColor(R.styleable.ChartDetailStatisticsView_detail_time_color, resources.getColor(color.color_000000))
            val mDesIcon =
                array.getDrawable(R.styleable.ChartDetailStatisticsView_detail_des_icon)

            // Applied even when null, which clears any left drawable the layout set on tv_des.
            binding?.tvDes?.setCompoundDrawablesWithIntrinsicBounds(mDesIcon, null, null, null)

            // A null icon is ignored by this overload, so the layout's image stays.
            setIcon(mIcon)
            setTitle(mTitle)
            // Unlike title, date and time, a missing unit is not passed on, so tv_unit keeps its
            // layout text and visibility instead of being hidden.
            if (!mUnit.isNullOrEmpty())
                setUnit(mUnit)
            setTitle2(mTitle2)
            if (!mUnit2.isNullOrEmpty())
                setUnit2(mUnit2)
            if (!mDes.isNullOrEmpty())
                setDes(mDes)
            setDate(mDate)
            setTime(mTime)
            setTitleColor(mTitleColor)
            setTitleUnitColor(mTitleUnitColor)
            setDesColor(mDesColor)
            setDateColor(mDateColor)
            setTimeColor(mTimeColor)
            // Must come after the last read; reading the array after recycle is not allowed.
            array.recycle()
        }
    }

    fun setIcon(@DrawableRes mIcon: Int) {
        binding?.ivIcon?.setImageResource(mIcon)
    }

    fun setIcon(mIcon: Drawable?) {
        mIcon?.let {
            binding?.ivIcon?.setImageDrawable(mIcon)
        }
    }

    /**
     * The title is shown in tv_value (a NumTextView); null or empty text hides that view instead
     * of blanking it.
     */
    fun setTitle(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding?.tvValue?.text = title
            binding?.tvValue?.visibility = View.VISIBLE
        } else
            binding?.tvValue?.visibility = View.GONE
    }

    fun setTitle2(title: String?) {
        if (!title.isNullOrEmpty()) {
            binding?.tvValue2?.text = title
            binding?.tvValue2?.visibility = View.VISIBLE
        } else
            binding?.tvValue2?.visibility = View.GONE
    }

    /**
     * Takes non-null text; an empty string hides tv_unit.
     */
    fun setUnit(mUnit: String) {
        if (mUnit.isNotEmpty()) {
            binding?.tvUnit?.text = mUnit
            binding?.tvUnit?.visibility = View.VISIBLE
        } else
            binding?.tvUnit?.visibility = View.GONE
    }

    fun setUnit2(mUnit: String) {
        if (mUnit.isNotEmpty()) {
            binding?.tvUnit2?.text = mUnit
            binding?.tvUnit2?.visibility = View.VISIBLE
        } else
            binding?.tvUnit2?.visibility = View.GONE
    }

    /**
     * Visibility is never changed here, so an empty string leaves an empty but visible view.
     */
    fun setDes(mDes: String) {
        binding?.tvDes?.text = mDes
    }

    fun setDate(mDate: String?) {
        if (!mDate.isNullOrEmpty()) {
            binding?.tvDate?.text = mDate
            binding?.tvDate?.visibility = View.VISIBLE
        } else
            binding?.tvDate?.visibility = View.GONE
    }

    fun setTime(mTime: String?) {
        if (!mTime.isNullOrEmpty()) {
            binding?.tvTime?.text = mTime
            binding?.tvTime?.visibility = View.VISIBLE
        } else
            binding?.tvTime?.visibility = View.GONE
    }

    /**
     * Expects a resolved colour int, as returned by getColor, not a colour resource ID.
     */
    fun setTitleColor(mTitleColor: Int) {
        binding?.tvValue?.setTextColor(mTitleColor)
    }

    /**
     * Only tv_unit is coloured; tv_unit2 and tv_value2 have no colour setter and keep their layout
     * colours.
     */
    fun setTitleUnitColor(mTitleUnitColor: Int) {
        binding?.tvUnit?.setTextColor(mTitleUnitColor)
    }

    fun setDesColor(mDesColor: Int) {
        binding?.tvDes?.setTextColor(mDesColor)
    }

    fun setDateColor(mDateColor: Int) {
        binding?.tvDate?.setTextColor(mDateColor)
    }

    fun setTimeColor(mTimeColor: Int) {
        binding?.tvTime?.setTextColor(mTimeColor)
    }

}
