/*
 * Shows a bar of four tab views from view_home_menu and links it to a ViewPager. Clicks on the
 * home, device and mine tabs jump the pager to pages 0, 1 and 2 with no animation. Page scrolling
 * feeds back through setTabPosition to mark the matching tab. setViewPager must be called before
 * clicks do anything, since onClick goes through the stored pager reference.
 */
package com.renlaren.viewlib.layout

import binding.HomeMenuBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.renlaren.viewlib.R
import androidx.viewbinding.ViewBindings

/**
 * @description:  主页面菜单栏布局
 */
class HomeMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var binding: HomeMenuBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_home_menu, null, false)
        val tabDevice = ViewBindings.findChildViewById(view, R.id.tab_device) as TabView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_device))
        val tabHome = ViewBindings.findChildViewById(view, R.id.tab_home) as TabView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_home))
        val tabMine = ViewBindings.findChildViewById(view, R.id.tab_mine) as TabView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_mine))
        val tabOverview = ViewBindings.findChildViewById(view, R.id.tab_overview) as TabView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tab_overview))
        binding = HomeMenuBinding(view as LinearLayout, tabDevice, tabHome, tabMine, tabOverview)
        // Full width and content height, because the inflated root was created without a parent.
        addView(binding?.root, LayoutParams(-1, -2))
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding?.apply {
            // This view is the one listener for all four tabs, and onClick tells them apart by
            // view ID.
            tabHome.setOnClickListener(this@HomeMenuView)
            tabOverview.setOnClickListener(this@HomeMenuView)
            tabDevice.setOnClickListener(this@HomeMenuView)
            tabMine.setOnClickListener(this@HomeMenuView)
        }
    }

    /**
     * Null until setViewPager runs; until then the safe calls in onClick make tab clicks do
     * nothing.
     */
    private var viewPager: ViewPager? = null

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        // The listener is added alongside any others, so calling setViewPager twice registers two
        // listeners on the pager.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // ViewPager reports the index of the leftmost visible page on every scroll frame,
                // so the highlight follows scrolling and not just settled selections.
                setTabPosition(position)
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun setTabPosition(position: Int) {
        binding?.apply {
            // Example: position 1 selects the device tab and deselects home and mine.
            tabHome.setTabStatus(position == 0)
            tabDevice.setTabStatus(position == 1)
            tabMine.setTabStatus(position == 2)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tab_home -> {
                // Passing false jumps straight to the page without the smooth-scroll animation.
                viewPager?.setCurrentItem(0, false)
            }
            R.id.tab_device -> {
                viewPager?.setCurrentItem(1, false)
            }
            R.id.tab_mine -> {
                viewPager?.setCurrentItem(2, false)
            }
        }
    }
}
