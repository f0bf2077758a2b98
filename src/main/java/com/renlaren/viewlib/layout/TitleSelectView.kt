/*
 * A two-tab header that drives a ViewPager. It inflates a layout with two buttons; clicking a
 * button jumps the attached pager to page 0 or 1 without animation. The pager's scroll callbacks
 * then mark the matching button as selected, so highlighting follows the pager rather than the
 * click itself. Until setViewPager is called, clicks do nothing and no button is highlighted by
 * this class.
 */
package com.renlaren.viewlib.layout

import bindings.TitleSelectBinding
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.renlaren.viewlib.R
import androidx.viewbinding.ViewBindings

class TitleSelectView(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int
) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var binding: TitleSelectBinding? = null
    private var viewPager: ViewPager? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Inflate the layout and bind its child views; a missing view fails with its resource name.
        val root = LayoutInflater.from(context).inflate(R.layout.view_title_select, null, false)
        // Holds the id currently being looked up, so the exception names the first view that was
        // not found.
        var missingId = R.id.title_1
        binding = run bind@{
            val title1 = ViewBindings.findChildViewById(root, missingId) as Button? ?: return@bind null
            missingId = R.id.title_2
            val title2 = ViewBindings.findChildViewById(root, missingId) as Button? ?: return@bind null
            TitleSelectBinding(root as LinearLayout, title1, title2)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER_HORIZONTAL
        // The inflated root fills the width and is centred horizontally inside this layout.
        addView(binding?.root, lp)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding?.run {
            title1.setOnClickListener(this@TitleSelectView)
            title2.setOnClickListener(this@TitleSelectView)
        }
    }

    /**
     * Any position other than 0 or 1 leaves both titles unselected.
     */
    private fun setTabPosition(position: Int) {
        binding?.run {
            title1.isSelected = position == 0
            title2.isSelected = position == 1
        }
    }

    /**
     * Ids other than the two titles are ignored, and nothing happens while viewPager is still
     * null.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_1 -> {
                viewPager?.setCurrentItem(0, false)
            }
            R.id.title_2 -> {
                viewPager?.setCurrentItem(1, false)
            }
        }
    }

    /**
     * Each call adds a new listener to the given pager, and a pager passed earlier keeps its own
     * listener.
     */
    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        this.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // ViewPager reports the leftmost visible page here, so while dragging from page 0
                // to page 1 the position stays 0 until page 1 fills the view.
                setTabPosition(position)
            }

            override fun onPageSelected(position: Int) {}
        })
    }
}
