/*
 * A four-tab selector for day, week, month and year that inflates its own layout, checks that
 * every required child exists, and highlights one tab at a time by enlarging its text, marking it
 * selected and showing its underline. A tab click jumps an attached ViewPager to the matching page
 * (day 0, week 1, month 2, year 3). When a callback is set, the click also calls the matching
 * callback method and moves the highlight. setViewPager makes page scrolling drive the highlight
 * as well.
 */
package com.renlaren.viewlib.layout

import com.renlaren.viewlib.layout.databinding.WeekSelectBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.renlaren.viewlib.R
import androidx.viewbinding.ViewBindings

class WeekSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {


    /**
     * Null only while init runs, because init throws when the binding cannot be built; the null
     * checks in the methods below never skip work on a fully constructed view.
     */
    private var binding: WeekSelectBinding? = null
    /**
     * Assigned only by setViewPager; while null, tab clicks change no page.
     */
    private var viewPager: ViewPager? = null
    /**
     * While null, tab clicks still move the ViewPager but neither call back nor move the
     * highlight, because both happen inside the same let block.
     */
    private var outOnCLickListener: IWeekSelectCallBack? = null

    init {
        // Inflated without a parent, so the root is not attached here; it is added below with
        // explicit full-width, wrap-content params.
        val view = LayoutInflater.from(context).inflate(R.layout.view_week_select, null, false)
        // Required children are looked up in turn; id holds the first one that is missing
        var id = R.id.day_layout
        val dayLine = ViewBindings.findChildViewById(view, id) as LinearLayout?
        if (dayLine != null) {
            id = R.id.month_layout
            val monthLine = ViewBindings.findChildViewById(view, id) as LinearLayout?
            if (monthLine != null) {
                id = R.id.tv_day
                val tvDay = ViewBindings.findChildViewById(view, id) as TextView?
                if (tvDay != null) {
                    id = R.id.tv_month
                    val tvMonth = ViewBindings.findChildViewById(view, id) as TextView?
                    if (tvMonth != null) {
                        id = R.id.tv_week
                        val tvWeek = ViewBindings.findChildViewById(view, id) as TextView?
                        if (tvWeek != null) {
                            id = R.id.tv_year
                            val tvYear = ViewBindings.findChildViewById(view, id) as TextView?
                            if (tvYear != null) {
                                id = R.id.week_layout
                                val weekLine = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                if (weekLine != null) {
                                    id = R.id.year_layout
                                    val yearLine = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                    if (yearLine != null) {
                                        // The cast requires the layout root to be a LinearLayout;
                                        // any other root type throws ClassCastException.
                                        val root = view as LinearLayout
                                        binding = WeekSelectBinding(
                                            root, dayLine, monthLine, tvDay, tvMonth, tvWeek,
                                            tvYear, weekLine, yearLine
                                        )
                                        addView(
                                            root,
                                            LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        )
                                        // Runs only after binding is assigned, because initView
                                        // wires listeners on the bound views and sets the first
                                        // highlight through setTabPosition.
                                        initView(context, attrs)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child leaves binding null, and the message names the id where the lookup
        // chain stopped; for example, if tv_month is absent, id still holds R.id.tv_month.
        if (binding == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding?.let {
            it.tvDay.setOnClickListener(this)
            it.tvWeek.setOnClickListener(this)
            it.tvMonth.setOnClickListener(this)
            it.tvYear.setOnClickListener(this)
        }
        // The day tab starts highlighted, whatever page the ViewPager later shows.
        setTabPosition(0)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_day -> {
                // smoothScroll false jumps straight to the page, so no animated onPageScrolled
                // sequence passes through the pages in between.
                viewPager?.setCurrentItem(0, false)
                outOnCLickListener?.let {
                    it.switchToDay()
                    setTabPosition(0)
                }
            }
            R.id.tv_week -> {
                viewPager?.setCurrentItem(1, false)
                outOnCLickListener?.let {
                    it.switchToWeek()
                    setTabPosition(1)
                }
            }
            R.id.tv_month -> {
                viewPager?.setCurrentItem(2, false)
                outOnCLickListener?.let {
                    it.switchToMonth()
                    setTabPosition(2)
                }
            }
            R.id.tv_year -> {
                viewPager?.setCurrentItem(3, false)
                outOnCLickListener?.let {
                    it.switchToYear()
                    setTabPosition(3)
                }
            }
        }
    }

    fun setOnClickEvent(onClick: IWeekSelectCallBack) {
        outOnCLickListener = onClick
    }

    /**
     * Resets all four tabs to 12sp, unselected, with underlines INVISIBLE so they keep their
     * space, then emphasizes the tab at position at 16sp. A position outside 0–3 leaves every tab
     * unhighlighted.
     */
    fun setTabPosition(position: Int) {
        binding?.let {
            it.tvDay.textSize = 12f
            it.tvWeek.textSize = 12f
            it.tvMonth.textSize = 12f
            it.tvYear.textSize = 12f
            it.tvDay.isSelected = false
            it.tvWeek.isSelected = false
            it.tvMonth.isSelected = false
            it.tvYear.isSelected = false
            it.dayLine.visibility = View.INVISIBLE
            it.weekLine.visibility = View.INVISIBLE
            it.monthLine.visibility = View.INVISIBLE
            it.yearLine.visibility = View.INVISIBLE
            when (position) {
                0 -> {
                    it.tvDay.textSize = 16f
                    it.tvDay.isSelected = true
                    it.dayLine.visibility = View.VISIBLE
                }
                1 -> {
                    it.tvWeek.textSize = 16f
                    it.tvWeek.isSelected = true
                    it.weekLine.visibility = View.VISIBLE
                }
                2 -> {
                    it.tvMonth.textSize = 16f
                    it.tvMonth.isSelected = true
                    it.monthLine.visibility = View.VISIBLE
                }
                3 -> {
                    it.tvYear.textSize = 16f
                    it.tvYear.isSelected = true
                    it.yearLine.visibility = View.VISIBLE
                }
            }
        }

    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // Each call adds a new listener, so every ViewPager passed in drives the highlight.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // onPageScrolled reports the left page of the pair on screen. During a swipe from
                // page 1 toward page 2, the highlight stays on week until page 2 settles. During a
                // swipe back from page 2, it switches to week as soon as the drag starts.
                setTabPosition(position)
            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    /**
     * Implemented by the host, one method per tab; onClick calls it after the page has already
     * been switched.
     */
    interface IWeekSelectCallBack {
        fun switchToDay()
        fun switchToWeek()
        fun switchToMonth()
        fun switchToYear()
    }

}
