/*
 * Shows a paged history of dated health cards with load-more only, and opens a detail screen when
 * a card is tapped. initData and each pull-up start the presenter through the same loadMore call.
 * The presenter reports back through onRefreshData, onNoData, updateLoadMore and onLoadComplate.
 * The adapter receives this activity as its IHomeHistoryDataCallback, and each getter forwards the
 * date string to the matching presenter method to fetch that day's values.
 */
package com.renlaren.homemodule.home.activity

import android.app.Application
import android.content.Context
import android.view.View
import appcontext.AppContextHolder
import bean.DateCardBean
import app.binding2.HealthHistoryBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.homemodule.home.adapter.HomeHealthDataHistoryAdapter
import com.renlaren.homemodule.home.callback.IHomeHistoryDataCallback
import com.renlaren.homemodule.home.presenter.HomeHealthDataHistoryPresenter
import com.renlaren.homemodule.home.view.HomeHealthDataHistoryView
import com.renlaren.homemodule.home.weight.WeightHomeActivity
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class HomeHealthDataHistoryActivity :
    XXBaseActivity<HomeHealthDataHistoryPresenter, HealthHistoryBinding>(),
    HomeHealthDataHistoryView, IHomeHistoryDataCallback, OnLoadMoreListener {

    private val mList by lazy { mutableListOf<DateCardBean>() }
    /**
     * Passes this activity as the data callback, so the adapter's per-card lookups go through the
     * getters below.
     */
    private val mAdapter by lazy { HomeHealthDataHistoryAdapter(mList, this) }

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
        // The first page uses the same loadMore call as a pull-up, so there is no separate
        // initial-load path.
        presenter.loadMore()
    }

    override fun initView() {
        // Pull-to-refresh is off; the list only grows by appending pages at the bottom.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < mAdapter.data.size) {
                val cardBean = mAdapter.data[position] as DateCardBean
                // Cards with type 105 open WeightHomeActivity keyed by their timestamp; every
                // other type opens ChartDetailActivity with the card type and its date.
                if (cardBean.type == 105) {
                    LogUtils.log(
                        LogUtils.level,
                        arrayOf<Any>("HomeHealthDataHistoryActivity", "healthDataItemClick,体重= " + cardBean.timestamp)
                    )
                    WeightHomeActivity.startActivity(attachContext(), cardBean.timestamp.toString())
                } else {
                    ChartDetailActivity.startActivity(
                        attachContext(),
                        cardBean.type,
                        cardBean.date
                    )
                }

            }
        }
    }

    /**
     * Like the getters below, this forwards the date unchanged and returns whatever the presenter
     * gives, including null.
     */
    override fun getHeartrate(date: String) =
        presenter.getHeartrate(date)

    override fun getHrVariation(date: String) = presenter.getHrVariation(date)

    override fun getCalorie(date: String): IHomeHistoryDataCallback.CalorieBean? {
        return presenter.getCalorie(date)
    }

    override fun getStep(date: String) = presenter.getSteps(date)

    override fun getWeight(date: String) = presenter.getWeight(date)

    override fun getWeightFatRate(date: String) = presenter.getWeightFatRate(date)

    override fun getWeightBodyWater(date: String) = presenter.getWeightBodyWater(date)

    override fun getWeightProtein(date: String) = presenter.getWeightProtein(date)

    override fun getSleep(date: String): IHomeHistoryDataCallback.SleepBean? {
        return presenter.getSleep(date)
    }


    override fun getBloodoxy(date: String): IHomeHistoryDataCallback.BloodOxyBean? {
        return presenter.getBloodOxy(date)
    }

    override fun getPressure(date: String): IHomeHistoryDataCallback.PreesureBean? {
        return presenter.getPreesure(date)
    }


    override fun onRefreshData(data: MutableList<DateCardBean>) {
        // Captures the old size before appending so the insert notification starts at the first
        // new row: with 20 rows and 10 new ones, rows 20 to 29 are reported as inserted.
        val size = mAdapter.data.size
        mAdapter.data.addAll(data)
        mAdapter.notifyItemRangeInserted(size, data.size)
    }

    override fun onNoData() {
        // An empty page after earlier pages keeps the list visible; only when nothing was ever
        // loaded is the list hidden and contentLayout shown instead.
        if (mAdapter.data.isNotEmpty()) {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    override fun updateLoadMore(enable: Boolean) {
        // Inverted because the layout takes a no-more-data flag: enable false marks the end of the
        // data, enable true clears that mark.
        binding.refreshLayout.setNoMoreData(!enable)
    }

    override fun onLoadComplate() {
        // Ends the running load-more state on the refresh layout.
        binding.refreshLayout.finishLoadMore()
    }


    override fun createPresenter(): HomeHealthDataHistoryPresenter {
        return HomeHealthDataHistoryPresenter(this)
    }

    override fun getViewBind() = HealthHistoryBinding.inflate(layoutInflater)

    //上拉加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Each pull-up goes to the same presenter call used in initData; new items come back
        // through onRefreshData.
        presenter.loadMore()
    }
}
