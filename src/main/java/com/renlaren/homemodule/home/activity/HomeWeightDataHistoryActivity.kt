/*
 * Shows a paged history of weight cards, using the same adapter, layout and paging flow as the
 * general health history screen but driven by HomeWeightDataHistoryPresenter. Pages are requested
 * through the presenter's loadMore at start and on each pull-up, and come back through
 * onRefreshData, onNoData, updateLoadMore and onLoadComplate. As the adapter's data callback, it
 * answers only the four weight lookups from the presenter and returns null for every other kind of
 * value.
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
import com.renlaren.homemodule.home.presenter.HomeWeightDataHistoryPresenter
import com.renlaren.homemodule.home.view.HomeHealthDataHistoryView
import com.renlaren.homemodule.home.weight.WeightHomeActivity
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 *  体重数据
 */
class HomeWeightDataHistoryActivity :
    XXBaseActivity<HomeWeightDataHistoryPresenter, HealthHistoryBinding>(),
    HomeHealthDataHistoryView, IHomeHistoryDataCallback, OnLoadMoreListener {

    private val mList by lazy { mutableListOf<DateCardBean>() }
    /**
     * The adapter calls back into this activity for card values, so the getters below decide what
     * values each card gets.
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
        presenter.loadMore()
    }

    override fun initView() {
        // Refresh is disabled, so the list only grows through load-more pages appended at the end.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < mAdapter.data.size) {
                val cardBean = mAdapter.data[position] as DateCardBean
                LogUtils.log(
                    LogUtils.level,
                    arrayOf<Any>("HomeWeightDataHistoryActivity", "healthDataItemClick,体重= " + cardBean.timestamp)
                )
                WeightHomeActivity.startActivity(attachContext(), cardBean.timestamp.toString())
            }
        }

    }

    /**
     * Non-weight lookups always return null and never reach the presenter.
     */
    override fun getHeartrate(date: String) = null

    override fun getHrVariation(date: String) = null

    override fun getCalorie(date: String): Nothing? {
        return null
    }

    override fun getStep(date: String): Nothing? {
        return null
    }

    /**
     * Only the four weight getters consult the presenter, each passing the date string unchanged.
     */
    override fun getWeight(date: String) = presenter.getWeight(date)

    override fun getWeightFatRate(date: String) = presenter.getWeightFatRate(date)

    override fun getWeightBodyWater(date: String) = presenter.getWeightBodyWater(date)

    override fun getWeightProtein(date: String) = presenter.getWeightProtein(date)

    override fun getSleep(date: String): Nothing? {
        return null
    }


    override fun getBloodoxy(date: String): Nothing? {
        return null
    }

    override fun getPressure(date: String): Nothing? {
        return null
    }


    override fun onRefreshData(data: MutableList<DateCardBean>) {
        // The old size is taken before appending so notifyItemRangeInserted covers just the new
        // rows: old size 15 plus 5 new gives rows 15 to 19.
        val size = mAdapter.data.size
        mAdapter.data.addAll(data)
        mAdapter.notifyItemRangeInserted(size, data.size)
    }

    override fun onNoData() {
        // Keeps the list when earlier pages exist; the empty contentLayout appears only if nothing
        // has been loaded.
        if (mAdapter.data.isNotEmpty()) {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    override fun updateLoadMore(enable: Boolean) {
        // enable true clears the no-more-data flag, false sets it.
        binding.refreshLayout.setNoMoreData(!enable)
    }

    override fun onLoadComplate() {
        binding.refreshLayout.finishLoadMore()
    }


    override fun createPresenter(): HomeWeightDataHistoryPresenter {
        return HomeWeightDataHistoryPresenter(this)
    }

    override fun getViewBind() = HealthHistoryBinding.inflate(layoutInflater)

    //上拉加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Each pull-up asks the presenter for more items; results arrive through onRefreshData.
        presenter.loadMore()
    }
}
