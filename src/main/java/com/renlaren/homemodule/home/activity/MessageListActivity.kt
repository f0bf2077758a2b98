/*
 * Lists single family messages, including invitations that the user can reject, accept after a
 * confirmation dialog, or delete from the row. initData asks MessageListPresenter for the
 * messages, and its MessageListView callbacks refill messageList, redraw rows or show errors.
 * Accepting an invite while data sync is off also offers to turn sync on. Finishing the screen
 * posts RefreshEvent 109, which MessageActivity handles by reloading its groups.
 */
package com.renlaren.homemodule.home.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import event.RefreshEvent

import appcontext.AppContextHolder
import app.binding2.ActivityMessageListBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.MessageImpl
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.MessageListAdapter
import com.renlaren.homemodule.home.helper.loadLoginUserInfo
import com.renlaren.homemodule.home.helper.updateSyncOnOff
import com.renlaren.homemodule.home.presenter.MessageListPresenter
import com.renlaren.homemodule.home.view.MessageListView
import com.renlaren.viewlib.dialog.FamilyInviteDialog
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.listener.OnFamilyTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration
import com.renlaren.viewlib.view.SwipeItemLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import entity.MessageData
import app.util.ToolkitUtils
import androidx.viewbinding.ViewBindings

class MessageListActivity : XXBaseActivity<MessageListPresenter, ActivityMessageListBinding>(),
    MessageListView,
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
   
    /**
     * Shared by the adapter and the click handlers, which read a row by adapter position.
     */
    private val messageList: MutableList<MessageData> by lazy { ArrayList() }

    private val messageAdapter: MessageListAdapter by lazy { MessageListAdapter(messageList) }

    /**
     * Uses the same ordered required-view check as MessageActivity. id tracks the view being
     * looked up, so the thrown message names the first one missing, and only four views go into
     * the binding.
     */
    override fun getViewBind(): ActivityMessageListBinding {
        val view = layoutInflater.inflate(R.layout.activity_message_list, null, false)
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
                            return ActivityMessageListBinding(view as LinearLayout, layoutEmpty, recyclerView, refreshLayout)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): MessageListPresenter {
        return MessageListPresenter(this)
    }

    override fun getLayoutView(): View {
        return binding.rootView
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    // Tells the message overview screen to reload its groups
    override fun onFinish() {
        super.onFinish()
        // Posted on every finish, whether or not any message changed.
        EventBusUtils.postEvent(RefreshEvent(109))
    }

    override fun initData() {
        presenter.getFamilyMessageList()
    }

    override fun initView() {
        // Configure the refresh layout and route load-more callbacks to this activity
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            // Pull-to-refresh and load-more are disabled, so data arrives only from
            // getFamilyMessageList.
            setEnableLoadMore(false)
            setOnLoadMoreListener(this@MessageListActivity)
        }

        binding.recyclerView.apply {
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(attachContext()))
            val builder = DividerItemDecoration.Builder(attachContext())
            // The divider colour is transparent, so rows are separated only by gaps.
            co.quis.flutter_contacts.RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, builder)
            ToolkitUtils.addDecoration(builder, com.renlaren.reslib.R.dimen.qb_px_14, builder, this)
            adapter = messageAdapter

        }

        messageAdapter.apply {
            // Only these three child ids trigger the child-click listener below.
            addChildClickViewIds(R.id.reject_btn, R.id.allow_btn, R.id.ivSlideDelete)
            setOnItemChildClickListener { adapter, view, position ->
                val item = messageList[position]
                when (view.id) {
                    R.id.ivSlideDelete -> {
                        presenter.delMessage(item)
                    }
                    R.id.reject_btn -> {
                        // Reject sends 0 at once. Accept sends 1 only after the confirmation
                        // dialog, and cancelling that dialog sends nothing.
                        presenter.handleInviteMessage(item, 0)
                    }
                    R.id.allow_btn -> {
                        FamilyInviteDialog(attachContext()).apply {
                            setReSure()
                            setOnDialogTipsListener(object : OnFamilyTipsListener {
                                override fun onCancle() {

                                }
                                override fun onSure() {
                                    // item was captured at click time, so the dialog acts on the
                                    // tapped row's object even if messageList changes while it is
                                    // open.
                                    presenter.handleInviteMessage(item, 1)
                                }
                            })
                        }.show()
                    }
                }
            }
        }
    }
    override fun onMessageInfo(list: MutableList<MessageData>) {
        // A non-empty result replaces the whole list. An empty result only switches to the empty
        // layout and keeps the old entries.
        if (list.isNotEmpty()) {
            messageList.clear()
            messageList.addAll(list)
            messageAdapter.setList(messageList)
            binding.refreshLayout.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.GONE
            binding.layoutEmpty.visibility = View.VISIBLE
        }
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
    }

    override fun delMessageSuccess(bean: MessageData) {
        // Drops the row from memory and passes it to MessageImpl.delData, then redraws; the empty
        // layout is not toggled here.
        messageList.remove(bean)
        MessageImpl.delData(bean)
        messageAdapter.notifyDataSetChanged()
    }

    override fun delMessageFailed(bean: MessageData, res: String) {
        // The list is left unchanged, so the row stays visible.
        showMessage(res)
    }

    override fun handlerInviteMessageFailed() {
        // The list is not changed here, and rows are only redrawn from their current contents, on
        // failure and success alike.
        messageAdapter.notifyDataSetChanged()
    }

    override fun handlerInviteMessageSuccess(action: Int) {
        messageAdapter.notifyDataSetChanged()

        // The sync offer appears only for an accept (action 1) while sync is off. A reject, or an
        // accept with sync already on, just redraws.
        if (!SyncDataWrapper.isSyncData() && action == 1) {
            showMessage(com.renlaren.reslib.R.string.str_add_success)

            FamilyInviteDialog(attachContext()).apply {
                setOpenSyncData()
                setOnDialogTipsListener(object : OnFamilyTipsListener {
                    override fun onCancle() {

                    }

                    override fun onSure() {
                        // Loads the logged-in user first, then hands the result to updateSyncOnOff
                        // together with this activity's context.
                        loadLoginUserInfo {
                            updateSyncOnOff(attachContext(), it)
                        }
                    }
                })
            }.show()
        }
    }
}
