/*
 * Shows one user's weight record as a row of radio-button tabs above a ViewPager, with one
 * WeightDetailFragment per tab. startActivity puts the record, the user and a selected label into
 * the intent. initData reads them back and finishes the screen if any of them is missing. It then
 * calls loadTabs, which picks the labels from the user's age, builds fragments and tabs in the
 * same order, and attaches the pager adapter. A delayed click checks the first tab to show, and
 * the checked-change listener then restyles the tabs and scrolls the strip.
 */
package com.renlaren.homemodule.home.weight.detail

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.bluetooth.SdkHelper
import app.binding2.WeightDataDetailBinding
import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.FragmentPagerStateAdapter
import com.renlaren.homemodule.home.bean.WeightFragmentBean
import com.renlaren.homemodule.home.helper.WEIGHT_FRAGMENT_ITEM_LABLES
import com.renlaren.homemodule.home.helper.isBaby
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.drawable
import com.renlaren.viewlib.layout.TitleBarView
import appcontext.AppContextHolder
import androidx.viewbinding.ViewBindings
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.JvmStatic

class WeightDetailDataActivity : XXBaseActivity<WeightDetailDataPresenter, WeightDataDetailBinding>(),
    WeightDetailDataView {

    private var mAdapter: FragmentPagerStateAdapter? = null
    /**
     * Latest horizontal scroll offset of the tab strip, updated by the scroll listener on API 23
     * and above.
     */
    private var mScrollX: Int = 0
    /**
     * Label passed in by the caller, used as a string resource id; loadTabs maps it to a tab
     * position.
     */
    private var mSelTab: Int = 0
    /**
     * Position of the tab to check, kept in step with the checked button; it stays 0 when no label
     * matches.
     */
    private var mSelextIndex = 0
    private var mUser: WeightUser? = null
    private var mWeightData: WeightData? = null
    /**
     * Loaded on first use; initView gives it bounds, which setCompoundDrawables needs before it
     * can draw anything.
     */
    private val mIndicatorDrawable by lazy { ResourceUtil.getDrawable(attachContext(), drawable.shape_001ca5_line_indicator) }

    /**
     * Holds fragments in the same order as the radio buttons, so a tab index is also a pager
     * index.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    private fun addTab(title: String) {
        val rbItem = RadioButton(attachContext())
        val dpToSp10 = SdkHelper.dpToSp(attachContext(), 12f).toFloat()
        val dpToSp16 = SdkHelper.dpToSp(attachContext(), 16f).toFloat()
        val color787878 = resources.getColor(color.color_787878)
        val color001ca5 = resources.getColor(color.color_001ca5)
        rbItem.buttonDrawable = null
        rbItem.text = title
        rbItem.setTextColor(color787878)
        rbItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToSp10)
        rbItem.gravity = Gravity.CENTER
        // A checked tab gets the accent color, larger text and an underline. An unchecked tab goes
        // back to grey, smaller text and no drawables.
        rbItem.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                // Buttons are created without ids, but RadioGroup gives each added child a
                // generated id, so this lookup finds the button's position.
                mSelextIndex = binding.detailRgTab.indexOfChild(binding.detailRgTab.findViewById(compoundButton.id))
                rbItem.setTextColor(color001ca5)
                rbItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToSp16)
                rbItem.setCompoundDrawables(null, null, null, mIndicatorDrawable)
                // Scroll so the checked tab sits about a third of the screen width from the left edge
                val windowManager = attachContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                // Example: on a 1080 px wide screen, a tab whose left edge is at 900 scrolls the
                // strip to 540. Negative targets are clamped by the scroll view.
                binding.hsvItem.smoothScrollTo(compoundButton.left - metrics.widthPixels / 3, 0)
            } else {
                rbItem.setTextColor(color787878)
                rbItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToSp10)
                rbItem.buttonDrawable = null
                rbItem.setCompoundDrawables(null, null, null, null)
            }
        }

        val dpToPx10 = SdkHelper.dpToPx(attachContext(), 10.0f)
        rbItem.setPadding(dpToPx10, 0, dpToPx10, 0)
        val rgp = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            marginEnd = SdkHelper.dpToPx(attachContext(), 12.0f)
        }
        binding.detailRgTab.addView(rbItem, rgp)

        // This runs once per tab, and each call replaces the listener set by the previous one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.hsvItem.setOnScrollChangeListener { _, _, _, _, _ ->
                mScrollX = binding.hsvItem.scrollX
            }
        }
    }

    private fun checkedTab() {
        // The bounds check keeps an index left over from a longer tab list from reading past the
        // children. performClick checks the button, which runs the styling listener.
        if (binding.detailRgTab.childCount > 0 && mSelextIndex < binding.detailRgTab.childCount) {
            binding.detailRgTab.getChildAt(mSelextIndex).performClick()
        }
    }


    private fun loadTabs() {
        // Tabs and fragments are rebuilt from scratch, so both start empty and are added in pairs.
        binding.detailRgTab.removeAllViews()
        mFragmentList.clear()

        var caleYear = 0
        try {

            val cal = Calendar.getInstance()
            // A null user or birthday throws here. The catch then treats the age as 21.
            cal.timeInMillis = mUser?.birthday!!.toLong()
            caleYear = DateUtils.caleYear(cal.time)
        } catch (er: Throwable) {
            LogUtils.log(LogUtils.level, TAG, ErrorHelper.describeError(er, StringBuilder("年龄转换异常 ")))
            caleYear = 21
        }

        // Only the first two labels are used in this branch. Position 1 is chosen only when the
        // requested label equals the second one, and otherwise the current index is kept.
        if (isBaby(caleYear)) {
            if (mSelTab == WEIGHT_FRAGMENT_ITEM_LABLES[1]) {
                mSelextIndex = 1
            }
            mFragmentList.add(WeightDetailFragment.newInstance(WEIGHT_FRAGMENT_ITEM_LABLES[0], mUser!!, mWeightData!!))
            addTab(this.getString(WEIGHT_FRAGMENT_ITEM_LABLES[0]))
            mFragmentList.add(WeightDetailFragment.newInstance(WEIGHT_FRAGMENT_ITEM_LABLES[1], mUser!!, mWeightData!!))
            addTab(this.getString(WEIGHT_FRAGMENT_ITEM_LABLES[1]))
        } else {
            // Example: if mSelTab equals the third label, mSelextIndex becomes 2.
            WEIGHT_FRAGMENT_ITEM_LABLES.forEachIndexed { index, i ->
                if (mSelTab == i) {
                    mSelextIndex = index
                }
                mFragmentList.add(WeightDetailFragment.newInstance(i, mUser!!, mWeightData!!))
                addTab(this.getString(i))
            }
        }

        // The adapter and the presenter's link between radio group and pager are set up only once.
        // Later calls only tell the adapter that the data changed.
        if (mAdapter == null) {
            mAdapter = FragmentPagerStateAdapter(supportFragmentManager, mFragmentList)
            binding.detailViewPager.adapter = mAdapter
            presenter.setUpWithRadioGroupAndViewPager(binding.detailRgTab, binding.detailViewPager);
        } else {
            mAdapter!!.notifyDataSetChanged()
        }

        // The click is delayed so the new buttons are laid out first; before layout their left
        // edge is still 0, which would spoil the scroll.
        binding.detailRgTab.postDelayed(postRun, 10)
    }

    // 执行任务
    private val postRun = Runnable {
        checkedTab()
    }


    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        val extras = intent.extras
        if (extras != null) {
            mWeightData = extras.getSerializable(BEAN) as WeightData?
            mUser = extras.getSerializable(USER) as WeightUser?
            mSelTab = extras.getInt(SEL_TAB)
            LogUtils.log(LogUtils.level, TAG, "${getString(mSelTab)},weightData=${mWeightData},weightUser=${mUser}")
            // Every fragment is built with mUser!! and mWeightData!!, so the screen closes rather
            // than load without them.
            if (mWeightData == null || mUser == null) {
                finish()
                return
            }
            loadTabs()
        } else {
            finish()
        }

    }

    override fun initView() {
        mIndicatorDrawable.setBounds(0, 0, mIndicatorDrawable.intrinsicWidth, mIndicatorDrawable.intrinsicHeight)
    }

    override fun loadFragmentData(weightFragmentBean: WeightFragmentBean) {
    }

    override fun createPresenter(): WeightDetailDataPresenter {
        return WeightDetailDataPresenter(this)
    }

    override fun getViewBind(): WeightDataDetailBinding {
        val view = layoutInflater.inflate(R.layout.activity_weight_data_detail, null, false)
        // id always holds the last view looked up, so the exception names the first required view
        // that is missing.
        var id = R.id.detail_rg_tab
        val detailRgTab = ViewBindings.findChildViewById(view, id) as RadioGroup?
        if (detailRgTab != null) {
            id = R.id.detailViewPager
            val detailViewPager = ViewBindings.findChildViewById(view, id) as ViewPager?
            if (detailViewPager != null) {
                id = R.id.hsv_item
                val hsvItem = ViewBindings.findChildViewById(view, id) as HorizontalScrollView?
                if (hsvItem != null) {
                    id = R.id.titleLayout
                    // titleLayout must be present but is not stored in the binding.
                    if (ViewBindings.findChildViewById(view, id) as TitleBarView? != null) {
                        return WeightDataDetailBinding(view as LinearLayout, detailRgTab, detailViewPager, hsvItem)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    companion object {
        private const val TAG = "WeightDetailDataActivity"
        const val BEAN = "bean"
        const val USER = "user"
        const val SEL_TAB = "selTab"

        /**
         * 开启详情界面
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            weightData: WeightData?,
            user: WeightUser?,
            selTab: Int,
        ) {
            val intent = Intent(context, WeightDetailDataActivity::class.java)
            // Extras are attached only when weightData is non-null. Without them, initData
            // finishes the screen at once.
            weightData?.let { data ->
                intent.putExtras(
                    bundleOf(
                        BEAN to data,
                        USER to user,
                        SEL_TAB to selTab
                    )
                )
            }
            // If this activity is already in the task, the activities above it are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

    }
}
