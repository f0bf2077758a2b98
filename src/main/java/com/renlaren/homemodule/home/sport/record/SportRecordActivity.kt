/*
 * Shows a paged list of sport history records for one user, optionally for a date, and lets the
 * user filter the list by sport type. The activity acts as the SportRecordView for
 * SportRecordPresenter. initData hands the intent extras to the presenter and requests the first
 * page. Results come back through onRefreshData, which appends them, and then onLoadComplate,
 * which ends the load-more state and switches between the list and the empty layout. Picking a
 * type in the dialog clears the list before asking the presenter for that type, and tapping a row
 * opens its detail page.
 */
package com.renlaren.homemodule.home.sport.record

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import binding.ActivitySportRecordBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.SportRecordAdapter
import com.renlaren.homemodule.home.callback.ISportRecordDataCallback
import com.renlaren.homemodule.home.helper.jumpSportDetail
import com.renlaren.homemodule.home.map.BaseMap
import com.renlaren.homemodule.home.map.GoogleMap
import com.renlaren.viewlib.dialog.OptionCyclicDialog
import com.renlaren.viewlib.listener.OnDialogOptionListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.viewbinding.ViewBindings
import homebean.SportHistoryItem
import appcontext.AppContextHolder

class SportRecordActivity : XXBaseActivity<SportRecordPresenter, ActivitySportRecordBinding>(),
    SportRecordView, View.OnClickListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, ISportRecordDataCallback {

    /**
     * Built on first access, which is through getMap. The cast to BaseMap<View, *> is unchecked.
     */
    private val mMapModel: BaseMap<View, *> by lazy {
        GoogleMap() as BaseMap<View, *>
    }
    private val mList: MutableList<SportHistoryItem> by lazy {
        ArrayList<SportHistoryItem>()
    }
    private val mAdapter: SportRecordAdapter by lazy {
        SportRecordAdapter(mList, this)
    }
    private val isKm: Boolean by lazy {
        AppContextHolder.getInstance().isMetricUnit
    }
    /**
     * Stays empty unless initData finds a SPORT_DATE extra, because the current value is passed as
     * the default.
     */
    private var mSportDate = ""

    /** 锻炼类型选择列表 */
    internal val sportTypeOption: MutableList<String> by lazy {
        arrayListOf(
            getString(com.renlaren.reslib.R.string.str_all_sport),
            getString(com.renlaren.reslib.R.string.str_sport_4),
            getString(com.renlaren.reslib.R.string.str_sport_2),
            getString(com.renlaren.reslib.R.string.str_sport_1),
            getString(com.renlaren.reslib.R.string.str_sport_21)
        )
    }
    /**
     * Parallel to sportTypeOption: a dialog position indexes both lists, so they must keep the
     * same length and order. For example, position 0 pairs the "all sport" label with -1, and
     * position 1 pairs str_sport_4 with 4.
     */
    internal val sportType: ArrayList<Int> by lazy {
        arrayListOf(-1, 4, 2, 1, 21)
    }

    /**
     * On a selection the shown records are cleared first. Pages for the new type then append to an
     * empty list instead of mixing with the old type.
     */
    private val sportTypeDialog: OptionCyclicDialog by lazy {
        OptionCyclicDialog(attachContext()).apply {
            setOptions(sportTypeOption)
            setDialogTag(com.renlaren.reslib.R.string.str_all_sport)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(position: Int) {
                    onNoData()
                    binding.titleView.text = sportTypeOption[position]
                    presenter.switchSportType(sportType[position])
                }

                override fun onOption(position1: Int, position2: Int) {

                }
            })
        }
    }

    companion object {
        /** 日期 */
        private const val SPORT_DATE = "sport_date"

        /** 用户ID */
        private const val USER_ID = "user_id"

        /**
         * 启动页面
         * @param context 相关context
         * @param sportDate 运动日期
         */
        @JvmStatic
        fun startActivity(context: Context, sportDate: String, userId: String?) {
            val intent = Intent(context, SportRecordActivity::class.java)
            val bundle = Bundle()
            if (sportDate.isNotEmpty()) {
                bundle.putString(SPORT_DATE, sportDate)
            }
            // A null or empty userId falls back to the current user's id, so USER_ID is put even
            // when the caller passes null.
            val id = if (userId.isNullOrEmpty()) AppContextHolder.getInstance().user.userId else userId
            bundle.putString(USER_ID, id)
            intent.run {
                putExtras(bundle)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }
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

    override fun getMap(): BaseMap<View, *> {
        return mMapModel
    }

    private fun initMap() {
    }

    override fun createPresenter(): SportRecordPresenter {
        return SportRecordPresenter(this)
    }

    /**
     * Checks the required children one by one and stops at the first one missing. `id` always
     * holds the id checked last, so the exception names the missing view. If recycler_view is
     * absent, for example, the message carries recycler_view's resource name. The two ImageViews
     * are only checked for presence and are not kept in the binding.
     */
    override fun getViewBind(): ActivitySportRecordBinding {
        val view = layoutInflater.inflate(R.layout.activity_sport_record, null, false)
        // 依次查找必需的子视图，缺失时抛出异常
        var id = R.id.iv_empty
        if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
            id = R.id.layout_empty
            val emptyLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
            if (emptyLayout != null) {
                id = R.id.recycler_view
                val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
                if (recyclerView != null) {
                    id = R.id.refreshLayout
                    val refreshLayout = ViewBindings.findChildViewById(view, id) as SmartRefreshLayout?
                    if (refreshLayout != null) {
                        id = com.renlaren.reslib.R.id.toolbar_back_ev
                        if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                            id = R.id.tv_title
                            val titleView = ViewBindings.findChildViewById(view, id) as TextView?
                            if (titleView != null) {
                                // The root is cast to FrameLayout, so the layout's root must be a
                                // FrameLayout.
                                return ActivitySportRecordBinding(
                                    view as FrameLayout,
                                    emptyLayout,
                                    recyclerView,
                                    refreshLayout,
                                    titleView
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // With no extras, presenter.useId is not set here and mSportDate stays empty.
        intent.extras?.let {
            // 解析传递的日期
            val date = it.getString(SPORT_DATE, mSportDate)
            mSportDate = date
            presenter.useId = it.getString(USER_ID)
        }
        // 初始化运动数据
        presenter.initSportData()
        // 请求数据
        presenter.loadMore()
    }


    override fun initView() {
        binding.titleView.setOnClickListener(this)

        binding.recyclerView.setAdapter(mAdapter)
        // Pull-to-refresh is off and only pull-up loading is on. Each pull-up reaches onLoadMore,
        // which calls presenter.loadMore.
        binding.refreshLayout.apply {
            // 上拉加载
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@SportRecordActivity)
        }
        binding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < mAdapter.data.size) {
                val bean = mAdapter.data[position]
                bean.run {
                    val timestamp = this.sportData.timestamp
                    val sportType = this.sportData.sport_type
                    val deviceModel = this.sportData.device_model
                    // The record's timestamp, sport type and device model, plus the presenter's
                    // user id, identify the record to open on the detail page.
                    jumpSportDetail(
                        attachContext(),
                        timestamp,
                        sportType,
                        deviceModel,
                        presenter.useId
                    )
                }
            }
        }

        initMap()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_title -> {
                // This is the only click this listener handles. It is registered on the title view
                // only.
                sportTypeDialog.show()
            }
        }
    }

    override fun onNoData() {
        // This is the only place the shown records are removed. Type switching depends on it to
        // start again from an empty list.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        presenter.loadMore()
    }

    override fun onRefreshData(data: List<SportHistoryItem>) {
        // Each page is appended, never swapped in, so later pages add to the records already
        // shown.
        mAdapter.data.addAll(data)
        mAdapter.notifyDataSetChanged()
    }

    override fun onLoadComplate() {
        // The load-more indicator is ended first. Visibility then follows the adapter's data:
        // after a type switch with zero results, the refresh layout is hidden and the empty layout
        // is shown.
        binding.refreshLayout.finishLoadMore()
        if (mAdapter.data.isNotEmpty()) {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        }
    }

    override fun updateLoadMore(enable: Boolean) {
        // The flag is inverted: enable = false calls setNoMoreData(true), which marks the list as
        // having no more data to load.
        binding.refreshLayout.setNoMoreData(!enable)
    }
}
