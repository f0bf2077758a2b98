/*
 * Lets the user choose the weekday that starts the week from a seven-row list and saves the choice
 * in onFinish. The isCheck flags in optionList drive the rows the adapter draws, and weekStart is
 * used directly as an index into that list. initData checks the first row, then asks the
 * presenter, whose answer in onWeekStart sets both the current and the original value and moves
 * the check. A row click updates the check and weekStart, and onFinish saves the value but posts
 * change events only when it differs from the loaded one.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import event.RefreshEvent
import event.UserInfoChangeEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.adapter.DeviceOptionAdapter
import com.renlaren.personalmodule.bean.OptionBean
import com.renlaren.personalmodule.presenter.WeekStartPresenter
import com.renlaren.personalmodule.view.WeekStartView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.view.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.util.ToolkitUtils
import androidx.viewbinding.ViewBindings
import databinding.ActivityWeekStartBinding
import appcontext.AppContextHolder

class WeekStartActivity : XXBaseActivity<WeekStartPresenter, ActivityWeekStartBinding>(), WeekStartView{
    /**
     * Index of the selected row, 0 to 6, which onFinish saves.
     */
    private var weekStart: Int = 0
    /**
     * Value as loaded in onWeekStart, kept so that onFinish can tell whether the user changed it.
     */
    private var weekStartOld: Int = 0

    /**
     * The order fixes the meaning of weekStart: index 0 is str_week_sun, up to 6 for str_week_sat.
     */
    private val optionList: ArrayList<OptionBean> by lazy{
        ArrayList<OptionBean>().apply {
            add(OptionBean(ResR.string.str_week_sun))
            add(OptionBean(ResR.string.str_week_mon))
            add(OptionBean(ResR.string.str_week_tue))
            add(OptionBean(ResR.string.str_week_wed))
            add(OptionBean(ResR.string.str_week_thu))
            add(OptionBean(ResR.string.str_week_fri))
            add(OptionBean(ResR.string.str_week_sat))
        }
    };

    private val optionAdapter: DeviceOptionAdapter by lazy {
        DeviceOptionAdapter(optionList)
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
        // The first row is checked by default until onWeekStart replaces it with the stored value.
        optionList[0].isCheck = true
        optionAdapter.notifyItemChanged(0)
        presenter.getWeekStart()
    }

    override fun initView() {
        binding.weekList.apply {
            layoutManager = LinearLayoutManager(attachContext(), LinearLayoutManager.VERTICAL, false)
            val decorationBuilder = DividerItemDecoration.Builder(attachContext())
            decorationBuilder.setColor(resources.getColor(ResR.color.color_deedff))
            ToolkitUtils.addDecoration(decorationBuilder, ResR.dimen.line, decorationBuilder, this)
            adapter = optionAdapter
            // The clicked position becomes the new weekStart through selectWeek.
            optionAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->

                selectWeek(adapter, view, position)
            })
        }
    }

    override fun onFinish() {
        super.onFinish()
        presenter.saveWeekStart(weekStart)
        // For example, loading 1 and picking 0 saves and fires both events, while picking the
        // loaded row again saves but posts nothing.
        if(weekStartOld != weekStart){
            EventBusUtils.postEvent(UserInfoChangeEvent())
            EventBusUtils.postEvent(RefreshEvent(101))
        }
    }

    private fun selectWeek(adapter: BaseQuickAdapter<*,*>, view: View, week:Int){
        // Every flag is cleared first so that only one row stays checked.
        for (optionBean in optionList){
            optionBean.isCheck = false
        }
        optionList[week].isCheck = true
        weekStart = week
        // All seven rows are refreshed because the previously checked row is not tracked.
        optionAdapter.notifyItemRangeChanged(0, optionList.size)
    }

    override fun onWeekStart(weekStart: Int) {
        this.weekStart = weekStart
        this.weekStartOld = weekStart
        for (optionBean in optionList){
            optionBean.isCheck = false
        }
        // A stored value outside 0 to 6 makes this index throw.
        optionList[weekStart].isCheck = true
        optionAdapter.notifyItemRangeChanged(0, optionList.size)
    }

    override fun createPresenter(): WeekStartPresenter {
        return WeekStartPresenter(this)
    }

    override fun getViewBind(): ActivityWeekStartBinding {
        val view = layoutInflater.inflate(R.layout.activity_week_start, null, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.toolbar
        if ((ViewBindings.findChildViewById(view, missingId) as Toolbar?) != null) {
            missingId = ResR.id.toolbar_back_ev
            if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
                missingId = R.id.week_list
                val weekList = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                if (weekList != null) {
                    // The toolbar and back button are only checked for presence; the binding
                    // receives the root and the list.
                    return ActivityWeekStartBinding(view as CoordinatorLayout, weekList)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
