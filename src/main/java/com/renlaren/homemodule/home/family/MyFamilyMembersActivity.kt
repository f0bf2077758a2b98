/*
 * Shows the current user's family members in a RecyclerView, with loading done by a presenter that
 * reports back through the view callbacks below. The list loads on start, on an error-layout tap
 * and on matching event-bus refresh events. Each result replaces the contents of the shared datas
 * list that the adapter wraps. onResume asks the presenter for init info, which sets isInited, and
 * the add button reads that flag to pick its target screen. Event-bus registration in initView is
 * paired with unregistration in onDestroy.
 */
package com.renlaren.homemodule.home.family

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import event.RefreshEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.home.adapter.MyFamilyMembersAdapter
import com.renlaren.homemodule.home.adapter.MyFamilyMembersProvider
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter.MemberInfo
import com.renlaren.homemodule.home.family.view.MyFamilyMembersView
import com.renlaren.reslib.R.dimen
import com.renlaren.viewlib.view.DividerItemDecoration
import app.binding2.ActivityMyFamilyMembersBinding
import co.quis.flutter_contacts.RecyclerDividerUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import appcontext.AppContextHolder

/**
 * 我的家成员
 */
class MyFamilyMembersActivity : XXBaseActivity<MyFamilyMembersPresenter, ActivityMyFamilyMembersBinding>(), MyFamilyMembersView, OnLoadMoreListener, MyFamilyMembersAdapter.OnItemClickListener {
  /**
   * Written only by onFamilyInitInfo, so until the presenter answers, an add tap opens the
   * explanation screen.
   */
  private var isInited = false

  /**
   * A missing extra gives an empty string, which is passed unchanged to every screen opened from
   * here.
   */
  private val watchType by lazy { intent?.getStringExtra(WATCH_TYPE) ?: "" }

  companion object {
    private const val WATCH_TYPE = "watch_type"
    /**
     * Puts the watch type into the intent under WATCH_TYPE, where watchType reads it back.
     */
    @JvmStatic
    fun newInstance(context: Context, watchType: String) {
      val intent = Intent(context, MyFamilyMembersActivity::class.java)
      intent.putExtra(WATCH_TYPE, watchType)
      context.startActivity(intent)
    }
  }

  /**
   * The adapter keeps this same list instance, so updates must change it in place rather than
   * replace it.
   */
  private val datas by lazy {
    arrayListOf<MemberInfo>()
  }

  private val mAdapter by lazy {
    MyFamilyMembersAdapter(datas)
  }


  override fun createPresenter() = MyFamilyMembersPresenter(this)

  override fun getViewBind(): ActivityMyFamilyMembersBinding = ActivityMyFamilyMembersBinding.inflate(layoutInflater)

  override fun attachApplication(): Application? = AppContextHolder.getInstance().application

  override fun attachContext(): Context = this

  override fun getLayoutView(): View = binding.root

  override fun initData() {
    presenter.getFamilyUsers()
  }

  override fun initView() {
    EventBusUtils.register(this)
    val builder = DividerItemDecoration.Builder(attachContext())
    // Transparent dividers of size qb_px_14 only add spacing between rows.
    RecyclerDividerUtils.setDividerColor(binding.recyclerUser, android.R.color.transparent, builder)
    builder.setSize(dimen.qb_px_14)
    binding.recyclerUser.addItemDecoration(DividerItemDecoration(builder))
    binding.recyclerUser.layoutManager = LinearLayoutManager(attachContext())
    binding.recyclerUser.adapter = mAdapter
    (mAdapter.getItemProvider(MyFamilyMembersPresenter.TYPE_MEMBER) as MyFamilyMembersProvider).setOnItemClickListener(this)
    //点击添加按钮
    binding.btnAdd.setOnClickListener {
      if (!isInited) {
        FamilyUseExplainActivity.newInstance(attachContext(), watchType)
      } else {
        AddMemberForAccountActivity.newInstance(attachContext(), watchType)
        // Closes this screen only on the add-member path.
        finish()
      }
    }

    binding.layoutError.setOnClickListener {
      presenter.getFamilyUsers()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBusUtils.unRegister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFamilyChangeEvent(eventType: RefreshEvent) {
    // Events of any other type are ignored.
    if (eventType.type == 108) {
      presenter.getFamilyUsers()
    }
  }

  override fun onItemClick(item: MemberInfo) {
    if (item.type == MyFamilyMembersPresenter.TYPE_WAIT_CONFIRM) {
      val inviteTime = item.inviteTime
      // The invite expires one day (86,400,000 ms) after inviteTime. For example, with inviteTime
      // 0 and now at 90,000,000, the result 0 + 86,400,000 − 90,000,000 = −3,600,000 is ≤ 0, so
      // the list reloads. A younger invite does nothing.
      if (inviteTime != null && inviteTime.toLong() + (1000 * 60 * 60 * 24) - System.currentTimeMillis() <= 0) {
        presenter.getFamilyUsers()
      }
    } else {
      // The presenter answers through jumpDetail.
      presenter.loadDetail(item)
    }
  }


  override fun onGetMemberListSuccess(list: List<MemberInfo>) {
    // Clearing then refilling the same list and notifying it redraws every row.
    datas.clear()
    datas.addAll(list)
    mAdapter.notifyDataSetChanged()
    binding.layoutError.visibility = View.GONE
    binding.recyclerUser.visibility = View.VISIBLE
  }

  override fun onGetMemberListFail() {
    binding.layoutError.visibility = View.VISIBLE
    binding.recyclerUser.visibility = View.GONE
    binding.layoutError.setOnClickListener {
      presenter.getFamilyUsers()
    }
  }

  override fun onFamilyInitInfo(it: Boolean) {
    isInited = it
  }

  override fun jumpDetail(familyUser: FamilyUser?) {
    // A null user leads to no navigation.
    if (familyUser != null) {
      EditFamilyUserActivity.startEditUserActivity(attachContext(), familyUser, watchType)
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so isInited is refreshed after returning from other screens.
    presenter.getFamilyInitInfo()
  }


  override fun onNetError() {
    // Unlike onGetMemberListFail, this leaves the list visible.
    binding.layoutError.visibility = View.VISIBLE
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {

  }
}
