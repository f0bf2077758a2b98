/*
 * Shows message groups in a list whose rows have a delete button, and switches to an empty layout
 * when there is nothing to show. initView registers with EventBus and wires the refresh layout,
 * recycler and adapter. initData then asks MessagePresenter for the groups. The MessageView
 * callbacks fill or trim messageList and choose between the list and the empty layout. A
 * RefreshEvent of type 109 reloads the groups, and tapping any group opens MessageListActivity.
 */
package com.renlaren.homemodule.home.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import event.RefreshEvent

import appcontext.AppContextHolder
import app.binding2.ActivityMessageBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.MessageAdapter
import com.renlaren.homemodule.home.bean.MessageGroupInfo
import com.renlaren.homemodule.home.presenter.MessagePresenter
import com.renlaren.homemodule.home.view.MessageView
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.view.DividerItemDecoration
import com.renlaren.viewlib.view.SwipeItemLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.ToolkitUtils
import androidx.viewbinding.ViewBindings

import org.greenrobot.eventbus.ThreadMode

class MessageActivity : XXBaseActivity<MessagePresenter, ActivityMessageBinding>(), MessageView,
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
   
    /**
     * The adapter is built on this list. Each non-empty load replaces its whole contents, and each
     * successful delete removes one entry.
     */
    private val messageList: MutableList<MessageGroupInfo> by lazy { ArrayList() }
    private val messageAdapter: MessageAdapter by lazy { MessageAdapter(messageList) }

    /**
     * Checks the required children in order, and id always holds the id being looked up. When a
     * lookup returns null, the exception therefore names the first view that is missing. iv_empty
     * and lay_title must exist but are not passed to the binding, and the root is cast to
     * LinearLayout.
     */
    override fun getViewBind(): ActivityMessageBinding {
        val view = layoutInflater.inflate(R.layout.activity_message, null, false)
        var id = R.id.iv_empty
        if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
            id = R.id.lay_title
            if (ViewBindings.findChildViewById(view, id) as TitleBarView? != null) {
                id = R.id.layout_empty
                val layoutEmpty = ViewBindings.findChildViewById(view, id) as ConstraintLayout?
                if (layoutEmpty != null) {
                    id = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
                    if (recyclerView != null) {
                        id = R.id.refreshLayout
                        val refreshLayout = ViewBindings.findChildViewById(view, id) as SmartRefreshLayout?
                        if (refreshLayout != null) {
                            return ActivityMessageBinding(view as LinearLayout, layoutEmpty, recyclerView, refreshLayout)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): MessagePresenter {
        return MessagePresenter(this)
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    // Event 109 is posted when the message list screen finishes
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageChangeEvent(eventType: RefreshEvent) {
        // Other RefreshEvent types are ignored. Type 109 runs the same fetch as initData, so the
        // list is refilled through onLoadDataSuccess.
        if (eventType.type == 109) {
            presenter.getMessageGroup()
        }
    }

    override fun getLayoutView(): View {
        return binding.rootView
    }

    override fun initData() {
        presenter.getMessageGroup()
    }

    override fun initView() {
        // Paired with the unRegister call in onDestroy, so events reach this activity only between
        // the two calls.
        EventBusUtils.register(this)
        // Configure the refresh layout and route load-more callbacks to this activity
        binding.refreshLayout.apply {
            // Pull-to-refresh and load-more are both off, so only presenter fetches fill the list.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnLoadMoreListener(this@MessageActivity)
        }

        binding.recyclerView.apply {
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(attachContext()))
            // The divider colour is transparent, so the decoration shows as blank gaps rather than
            // lines.
            val builder = DividerItemDecoration.Builder(attachContext())
            co.quis.flutter_contacts.RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, builder)
            ToolkitUtils.addDecoration(builder, com.renlaren.reslib.R.dimen.qb_px_14, builder, this)
            adapter = messageAdapter
        }

        messageAdapter.apply {
            setOnItemClickListener { adapter, view, position ->

                if (position > -1 && position < messageList.size) {
                    startActivity(Intent(attachContext(), MessageListActivity::class.java))
                }
            }

            addChildClickViewIds(R.id.ivSlideDelete)

            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivSlideDelete -> {
                        // The row stays in messageList until delMessageSuccess confirms the
                        // delete, while delMessageFailed only shows a message.
                        presenter.delMessages(messageList[position])
                    }
                }
            }
        }

    }

    override fun onLoadDataSuccess(list: List<MessageGroupInfo>) {

        // An empty result shows the empty layout but keeps the earlier entries in messageList.
        if (list.isNotEmpty()) {
            messageList.clear()
            messageList.addAll(list)
            messageAdapter.notifyDataSetChanged()
            binding.refreshLayout.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        }
    }

    override fun onLoadDataFail(msg: String) {
        // A failure switches to the empty layout exactly as an empty result does.
        binding.refreshLayout.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
    }

    override fun delMessageSuccess(msgGroupInfo: MessageGroupInfo) {
        // remove matches by equals, and the empty layout appears once the last group is gone.
        messageList.remove(msgGroupInfo)
        messageAdapter.setList(messageList)
        if (messageList.isEmpty()) {
            binding.refreshLayout.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        }
    }

    override fun delMessageFailed(res: String) {
        // The list is left unchanged, so the row stays visible.
        showMessage(res)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
    }
}
