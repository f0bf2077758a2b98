/*
 * Shows one weight user's record history as a paged list, where a record can be opened for detail
 * or swiped and deleted. The presenter owns loading: initData hands it the user from the Intent
 * and asks for the first page, and each load-more gesture asks for the next one. Results come back
 * through onRefreshData, onLoadComplate, onNoData and updateLoadMore. A deletion is applied to the
 * list only after the presenter reports success, and closing the screen posts a refresh event if
 * anything was deleted.
 */
package com.renlaren.homemodule.home.weight.record

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.scwang.smart.refresh.layout.api.RefreshLayout
import appcontext.AppContextHolder
import bean.DataClaimItem
import co.quis.flutter_contacts.RecyclerDividerUtils
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.home.adapter.WeightRecordAdapter
import com.renlaren.homemodule.home.adapter.WeightRecordDetailCardProvider
import com.renlaren.homemodule.home.weight.WeightHomeActivity
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.view.DividerItemDecoration
import com.renlaren.viewlib.view.SwipeItemLayout
import app.binding2.WeightRecordBinding
import event.RefreshEvent
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.util.ToolkitUtils
import java.util.ArrayList

class WeightRecordActivity : XXBaseActivity<WeightRecordPresenter, WeightRecordBinding>(),
    WeightRecordView, OnLoadMoreListener, WeightRecordDetailCardProvider.OnItemClickListener {

    /**
     * The adapter is built on this list; later code edits it through mAdapter.data.
     */
    private val mList: MutableList<DataClaimItem> by lazy {
        mutableListOf()
    }

    private val mAdapter: WeightRecordAdapter by lazy {
        WeightRecordAdapter(mList)
    }

    /**
     * Holds the items to drop from the adapter after the next successful delete: the record, plus
     * its date header when the record was the header's only entry.
     */
    private var mDelList: MutableList<DataClaimItem> = ArrayList()
    /**
     * Set after any successful delete, so that onDestroy tells other screens to refresh.
     */
    private var isDel = false
    private var mCheckedUser: WeightUser? = null
    /**
     * Chooses which detail screen onItemClick opens.
     */
    private var isFamilyAccount = false

    override fun getLayoutView(): View = binding.root


    override fun delResult(isSuccess: Boolean) {
        if (isSuccess) {
            isDel = true
            // Removes the entries gathered in onDelete; onLoadComplate then rechecks whether the
            // empty layout must show.
            mAdapter.data.removeAll(mDelList)
            mAdapter.notifyDataSetChanged()
            onLoadComplate()
        }
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }


    override fun initData() {
        intent.extras?.apply {
            // When the Intent carries no extras, mCheckedUser stays null and the activity finishes
            // below.
            this@WeightRecordActivity.mCheckedUser = this.getSerializable(BEAN) as WeightUser
            this@WeightRecordActivity.isFamilyAccount = this.getBoolean(IS_FAMILY_ACCOUNT)
        }

        if (mCheckedUser == null) {
            this@WeightRecordActivity.finish()
        } else {
            presenter.init(mCheckedUser!!)
            presenter.loadMore()
        }
    }


    override fun initView() {
        binding.refreshLayout.apply {
            // Only paging is enabled, so records are appended and never reloaded by
            // pull-to-refresh.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@WeightRecordActivity)
        }

        binding.recyclerView.apply {
            // Enables swipe gestures on SwipeItemLayout rows in this list.
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(attachContext()))
            val itemDecoration = DividerItemDecoration.Builder(attachContext())
            RecyclerDividerUtils.setDividerColor(
                this,
                android.R.color.transparent,
                itemDecoration
            )
            ToolkitUtils.addDecoration(
                itemDecoration,
                ResR.dimen.qb_px_14,
                itemDecoration,
                this
            )

            adapter = mAdapter
            // Clicks and deletes on record items (type 1005) are routed back to this activity
            // through that provider.
            val itemProvider = mAdapter.getItemProvider(1005)
            (itemProvider as WeightRecordDetailCardProvider).setOnItemClickListener(
                this@WeightRecordActivity
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (isDel) {
            EventBusUtils.postEvent(RefreshEvent(105))
        }
    }

    override fun onRefreshData(data: List<DataClaimItem>) {
        // Each page is appended to the earlier ones rather than replacing them.
        mAdapter.data += data
        mAdapter.notifyDataSetChanged()
    }

    override fun onItemClick(item: DataClaimItem) {
        // Family accounts open the detail by timestamp and user id; other accounts pass the full
        // user and record.
        if (isFamilyAccount) {
            WeightHomeActivity.startActivityFromFamily(
                attachContext(),
                item.weightData.timestamp,
                mCheckedUser?.user_id ?:""
            )
        } else {
            WeightHomeActivity.startDetailActivity(
                attachContext(),
                mCheckedUser!!,
                item.weightData,
                isFamilyAccount
            )
        }
    }

    override fun onDelete(item: DataClaimItem) {
        mDelList.clear()
        mDelList.add(item)

        // The date header (1004) goes too when the deleted record is the last one under it
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i] == item) {
                val preType = mAdapter.data[i - 1].type
                val isPre = preType == 1004
                val isNext = if (i < mAdapter.data.size - 1) {
                    mAdapter.data[i + 1].type == 1004
                } else {
                    true
                }

                if (isPre && isNext) {
                    mDelList.add(mAdapter.data[i - 1])
                }
            }
        }
        // Only the record goes to the presenter; the header is dropped locally in delResult.
        presenter.delData(item)
    }

    override fun createPresenter(): WeightRecordPresenter {
        return WeightRecordPresenter(this)
    }

    override fun getViewBind(): WeightRecordBinding = WeightRecordBinding.inflate(layoutInflater)

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.loadMore()
    }

    /**
     * Ends the load-more spinner and switches between the list and the empty layout depending on
     * whether any items remain.
     */
    override fun onLoadComplate() {
        binding.refreshLayout.finishLoadMore()
        if (mAdapter.data.isNotEmpty()) {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        }
    }

    override fun onNoData() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    override fun updateLoadMore(enable: Boolean) {
        binding.refreshLayout.setNoMoreData(true)
    }

    companion object {
        private const val BEAN = "bean"
        const val IS_FAMILY_ACCOUNT = "isFamilyAccount"

        @JvmStatic
        fun startActivity(context: Context, weightUser: WeightUser, isFamilyAccount: Boolean = false) {
            val intent = Intent(context, WeightRecordActivity::class.java)
            intent.putExtras(
                bundleOf(
                    Pair(BEAN, weightUser),
                    Pair(IS_FAMILY_ACCOUNT, isFamilyAccount)
                )
            )
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing instance of this
            // screen in the task instead of stacking another one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
