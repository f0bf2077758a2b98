/*
 * Shows a family-members home screen: a horizontal strip of family users at the top, and below it
 * a two-tab pager whose pages are bound to the selected user. On each resume the presenter is
 * asked for the user list and the initialization state. setUsers rebuilds the strip and keeps the
 * earlier selection by familyUserId when it is still present, or falls back to the first user. It
 * builds the tab pager the first time and only retargets its user id afterwards. Removal messages
 * are shown as a chain of dialogs, one per message, and leaving the screen is refused while a sync
 * runs for a non-main account.
 */
package com.renlaren.homemodule.home.family

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import events.FamilyRefreshEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.FamilyHomePagerAdapter
import com.renlaren.homemodule.home.adapter.MyFamilyUserHomeAdapter
import com.renlaren.homemodule.home.family.presenter.MyFamilyUserHomePresenter
import com.renlaren.homemodule.home.family.view.MyFamilyUserHomeView
import com.renlaren.homemodule.home.helper.loadLoginUserInfo
import com.renlaren.homemodule.home.helper.updateSyncOnOff
import com.renlaren.iotlib.sync.DataSyncManager
import com.renlaren.viewlib.dialog.FamilyInviteDialog
import com.renlaren.viewlib.dialog.PermissionDialog
import com.renlaren.viewlib.listener.OnDialogPermissionListener
import com.renlaren.viewlib.listener.OnFamilyTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration
import com.renlaren.viewlib.view.NoScrollViewPager
import com.google.android.material.tabs.TabLayout
import app.binding2.ActivityFamilyUserHomeBinding
import app.binding2.FamilyTopLayoutBinding
import androidx.viewbinding.ViewBindings
import entity.MessageData
import appcontext.AppContextHolder

/**
 * 家庭用户主页
 */
class MyFamilyUserHomeActivity :
    XXBaseActivity<MyFamilyUserHomePresenter, ActivityFamilyUserHomeBinding>(),
    MyFamilyUserHomeView {

    /**
     * Selected user; null until a FAMILY_USER extra or the first non-empty setUsers supplies one.
     * Each path that sets it from null also runs initTab, so later code casts the pager adapter to
     * FamilyHomePagerAdapter without a check.
     */
    private var selUser: FamilyUser? = null

    /**
     * The same instance is handed to the adapter's constructor and to setList, and setUsers clears
     * and refills it in place rather than replacing it.
     */
    private var mFamilyUsers = ArrayList<FamilyUser>()
    /**
     * Created on first access, which happens in initView when it is attached to the strip's
     * RecyclerView.
     */
    private val mAdapter by lazy { MyFamilyUserHomeAdapter(mFamilyUsers) }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context = this

    override fun getLayoutView(): View = binding.root

    /**
     * Error state: hides the user strip and the add prompt, leaving only the error layout inside
     * the empty container. A later successful setUsers hides layoutError again.
     */
    override fun getUserError() {
        binding.topLayout.hasDataLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
        binding.layoutError.visibility = View.VISIBLE

        binding.btnAdd.visibility = View.GONE
        binding.tvContent.visibility = View.GONE
        binding.ivFamily.visibility = View.GONE
    }

    /**
     * The presenter reports this on each resume. It defaults to false, so a click on btnAdd before
     * the first report opens the explanation screen.
     */
    private var isInited: Boolean = false

    override fun onFamilyInitInfo(it: Boolean) {
        isInited = it
    }

    override fun createPresenter(): MyFamilyUserHomePresenter {
        return MyFamilyUserHomePresenter(this)
    }

    // 逐个查找布局中的必需控件，缺失时抛出异常
    override fun getViewBind(): ActivityFamilyUserHomeBinding {
        // missingId and topMissingId always hold the id of the lookup in progress. Each success
        // overwrites it before the next lookup, so whichever throw is reached names exactly the
        // view that was absent.
        val rootView = layoutInflater.inflate(R.layout.activity_family_user_home, null, false)
        var missingId = R.id.btn_add
        val btnAdd = ViewBindings.findChildViewById(rootView, missingId) as Button?
        if (btnAdd != null) {
            missingId = R.id.emptyLayout
            val emptyLayout = ViewBindings.findChildViewById(rootView, missingId) as RelativeLayout?
            if (emptyLayout != null) {
                missingId = R.id.iv_family
                val ivFamily = ViewBindings.findChildViewById(rootView, missingId) as ImageView?
                if (ivFamily != null) {
                    missingId = R.id.layout_error
                    val layoutError = ViewBindings.findChildViewById(rootView, missingId) as LinearLayout?
                    if (layoutError != null) {
                        missingId = R.id.tabLayout
                        val tabLayout = ViewBindings.findChildViewById(rootView, missingId) as TabLayout?
                        if (tabLayout != null) {
                            missingId = R.id.topLayout
                            val topView = ViewBindings.findChildViewById<View>(rootView, missingId)
                            if (topView != null) {
                                // The views of the top area are looked up inside topView, not
                                // rootView. Their ids are tracked in topMissingId so that the
                                // throw after this block reports them.
                                var topMissingId = R.id.hasDataLayout
                                val hasDataLayout = ViewBindings.findChildViewById(topView, topMissingId) as LinearLayout?
                                if (hasDataLayout != null) {
                                    topMissingId = R.id.rv_familyUser
                                    val rvFamilyUser = ViewBindings.findChildViewById(topView, topMissingId) as RecyclerView?
                                    if (rvFamilyUser != null) {
                                        topMissingId = com.renlaren.reslib.R.id.toolbar_back_ev
                                        // The back button and the title are only checked for
                                        // presence. They are not passed into
                                        // FamilyTopLayoutBinding.
                                        if ((ViewBindings.findChildViewById(topView, topMissingId) as ImageView?) != null) {
                                            topMissingId = R.id.tv_action
                                            val tvAction = ViewBindings.findChildViewById(topView, topMissingId) as ImageView?
                                            if (tvAction != null) {
                                                topMissingId = R.id.tv_title
                                                if ((ViewBindings.findChildViewById(topView, topMissingId) as TextView?) != null) {
                                                    // Built from the four stored top-area views. The
                                                    // remaining checks go back to rootView and
                                                    // missingId.
                                                    val topLayout = FamilyTopLayoutBinding(
                                                        topView as LinearLayout, hasDataLayout, rvFamilyUser, tvAction
                                                    )
                                                    missingId = R.id.tv_content
                                                    val tvContent = ViewBindings.findChildViewById(rootView, missingId) as TextView?
                                                    if (tvContent != null) {
                                                        missingId = R.id.view_pager
                                                        val viewPager =
                                                            ViewBindings.findChildViewById(rootView, missingId) as NoScrollViewPager?
                                                        if (viewPager != null) {
                                                            return ActivityFamilyUserHomeBinding(
                                                                rootView as LinearLayout, btnAdd, emptyLayout,
                                                                ivFamily, layoutError, tabLayout, topLayout,
                                                                tvContent, viewPager
                                                            )
                                                        }
                                                    }
                                                    // Reached only when tv_content or view_pager is
                                                    // missing, since missingId was last set to one of
                                                    // those two.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: " +
                                                            rootView.resources.getResourceName(missingId)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when any lookup inside topView fails; topMissingId holds
                                // the id that failed.
                                throw NullPointerException(
                                    "Missing required view with ID: " +
                                        topView.resources.getResourceName(topMissingId)
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the first six root lookups fails, from btn_add through topLayout.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    /**
     * Titles of the two tabs, health data and devices. Their count also sets the pager's offscreen
     * limit.
     */
    private val tabs = arrayOf("健康数据", "设备")

    override fun initView() {
        // Before the family has been initialized, this opens the explanation screen and stays
        // here. After that, it opens the add-member screen and finishes this one, though finish
        // can refuse while a sync is running.
        binding.btnAdd.setOnClickListener {
            if (!isInited) {
                FamilyUseExplainActivity.newInstance(attachContext(), watchType)
            } else {
                AddMemberForAccountActivity.newInstance(attachContext(), watchType)
                finish()
            }
        }
        binding.topLayout.tvAction.setOnClickListener {
            MyFamilyMembersActivity.newInstance(attachContext(), watchType)
        }

        val recyclerView = binding.topLayout.rvFamilyUser
        val dividerBuilder = DividerItemDecoration.Builder(attachContext())
        co.quis.flutter_contacts.RecyclerDividerUtils.setDividerColor(recyclerView, android.R.color.transparent, dividerBuilder)
        dividerBuilder.setSize(com.renlaren.reslib.R.dimen.qb_px_14)
        recyclerView.addItemDecoration(DividerItemDecoration(dividerBuilder))
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = mAdapter
        // The range check ignores stale positions. Clicking the already selected user only redraws
        // the check mark. A different user updates tab visibility and points the existing pager at
        // the new id; the pager exists because mFamilyUsers is only filled by setUsers, which runs
        // initTab first.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            if (i > -1 && i < mFamilyUsers.size) {
                mAdapter.mCheckedUser = mFamilyUsers[i]
                mAdapter.notifyDataSetChanged()

                if (selUser != mAdapter.mCheckedUser) {
                    selUser = mAdapter.mCheckedUser
                    updateTabView()

                    (binding.viewPager.adapter as FamilyHomePagerAdapter).setUserId(selUser!!.familyUserId)
                }
            }
        }

        // A user passed in the intent preselects that user and builds the tabs right away, before
        // the presenter's list arrives. setUsers later swaps in the list entry with the same
        // familyUserId.
        intent.extras?.let {
            if (it.containsKey("FAMILY_USER")) {
                selUser = it.getSerializable("FAMILY_USER") as FamilyUser
            }
        }
        if (selUser != null) {
            initTab()
        }

        // Offered on every creation while data sync is off.
        showOpenSyncDataDialog()
    }

    /**
     * Requests the message list once per creation. Users and init state are instead refreshed in
     * onResume.
     */
    override fun initData() {
        presenter.getMessageList()
    }

    /**
     * Runs on every resume, so returning from the add-member or members screens shows the current
     * users and init state.
     */
    override fun onResume() {
        super.onResume()
        presenter.getUser()
        presenter.getFamilyInitInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    /**
     * Builds the pager and tabs for selUser. Callers invoke it only when selUser is non-null, so
     * the null branch is not reached from them.
     */
    private fun initTab() {
        val pagerAdapter = if (selUser != null) {
            FamilyHomePagerAdapter(
                supportFragmentManager, selUser!!.familyUserId,
                selUser!!.permissionType
            )
        } else {
            null
        }
        binding.viewPager.adapter = pagerAdapter
        // With two tabs the limit is 2, which keeps both pages alive while switching.
        binding.viewPager.offscreenPageLimit = tabs.size
        var index = 0
        // index follows the tab just added because the tab layout starts empty, so getTabAt(index)
        // returns that new tab.
        tabs.forEach { title ->
            val tabView = binding.tabLayout.newTab()
            tabView.setCustomView(
                LayoutInflater.from(tabView.view.context).inflate(R.layout.tab_family_home, tabView.view, false)
            )
            // Only the first tab is added as selected, because tabCount is 0 only then. In that
            // case "健康数据" starts selected and "设备" does not.
            binding.tabLayout.addTab(tabView, binding.tabLayout.tabCount == 0)

            val tab = binding.tabLayout.getTabAt(index)
            tab?.let {
                val tv = it.customView?.findViewById<TextView>(R.id.tv_tab)
                tv?.text = title
                // The initial styles are set by hand because the selection listener is attached
                // only after the tabs exist.
                if (index == 0) {
                    tv?.setTextAppearance(
                        attachContext(),
                        com.renlaren.reslib.R.style.tab_select_style
                    )
                } else {
                    tv?.setTextAppearance(
                        attachContext(),
                        com.renlaren.reslib.R.style.tab_normal_style
                    )
                }
            }
            index++
        }
        // Swaps the text style between the select and normal styles and moves the pager to the
        // tapped position, keeping tabs and pages in step.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.findViewById<TextView>(R.id.tv_tab)?.setTextAppearance(
                        attachContext(),
                        com.renlaren.reslib.R.style.tab_select_style
                    )
                    binding.viewPager.setCurrentItem(it.position, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab)?.setTextAppearance(
                    attachContext(),
                    com.renlaren.reslib.R.style.tab_normal_style
                )
            }
        })
        // Applies tab visibility for the starting user's permissionType.
        updateTabView()
    }

    /**
     * On confirm, loads the logged-in user's info and passes it to updateSyncOnOff. Cancel does
     * nothing.
     */
    private fun showOpenSyncDataDialog() {
        if (!SyncDataWrapper.isSyncData()) {
            val dialog = FamilyInviteDialog(attachContext())
            dialog.setOpenSyncData()
            dialog.setOnDialogTipsListener(object : OnFamilyTipsListener {
                override fun onCancle() {
                }

                override fun onSure() {
                    loadLoginUserInfo {
                        updateSyncOnOff(attachContext(), it)
                    }
                }
            })
            dialog.show()
        }
    }

    /**
     * An empty list shows the add prompt and hides the strip, tabs, pager and members action. A
     * non-empty list reverses this.
     */
    override fun setUsers(users: List<FamilyUser>) {
        if (users.isEmpty()) {
            binding.topLayout.hasDataLayout.visibility = View.GONE
            binding.btnAdd.visibility = View.VISIBLE
            binding.tvContent.visibility = View.VISIBLE
            binding.ivFamily.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.VISIBLE

            binding.viewPager.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.topLayout.tvAction.visibility = View.GONE
        } else {
            binding.topLayout.hasDataLayout.visibility = View.VISIBLE
            binding.btnAdd.visibility = View.GONE
            binding.emptyLayout.visibility = View.GONE
            binding.viewPager.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            binding.topLayout.tvAction.visibility = View.VISIBLE
        }

        // Refills the same list instance the adapter was built with.
        mFamilyUsers.clear()
        mFamilyUsers.addAll(users)

        if (mFamilyUsers.isNotEmpty()) {
            // Example: with selected id 7, a new list [3, 7] keeps the fresh entry 7, while [3, 5]
            // falls back to 3. The existing pager is retargeted instead of rebuilt.
            if (selUser != null) {
                val selUserId = selUser?.familyUserId
                selUser = mFamilyUsers.firstOrNull {
                    it.familyUserId == selUserId
                } ?: mFamilyUsers[0]
                (binding.viewPager.adapter as FamilyHomePagerAdapter).setUserId(selUser!!.familyUserId)
                updateTabView()
            } else {
                // First non-empty list with no selection: takes the first user and builds the tabs
                // once.
                selUser = mFamilyUsers[0]
                initTab()
            }
            mAdapter.mCheckedUser = selUser
        }
        // Called even for an empty list, so the strip is cleared.
        mAdapter.setList(mFamilyUsers)
        // A successful load clears any earlier error state.
        binding.layoutError.visibility = View.GONE
    }

    override fun onFinish() {
        super.onFinish()
        // Posts a refresh event on the event bus so that subscribers can reload family data after
        // this screen closes.
        EventBusUtils.postEvent(FamilyRefreshEvent())
    }

    /**
     * Handles one message per call. It marks the message read, removes it from the queue, drops
     * the strip user whose nickName equals the message's nickname, and shows a dialog. Either
     * button calls this again with the shrunk list, so the messages appear one after another until
     * the list is empty.
     */
    override fun showRemoveDialog(removeMessages: MutableList<MessageData>) {
        if (removeMessages.isEmpty()) {
            return
        }
        val message = removeMessages[0]
        val nickName = message.nickname
        message.hasRead = true
        presenter.readMessage(message)
        removeMessages.removeAt(0)

        // Matches by nickname and takes the first match only; selUser and the pager are left as
        // they are.
        mFamilyUsers.remove(mFamilyUsers.firstOrNull {
            it.nickName == nickName
        })
        mAdapter.notifyDataSetChanged()

        val dialog = PermissionDialog(attachContext())
        dialog.setDialogContent(
            String.format(
                getString(com.renlaren.reslib.R.string.str_family_remove),
                nickName
            )
        )
        // Only the sure button is offered, but both callbacks continue the chain the same way.
        dialog.setCancelActionAble(false)
        dialog.setSureActionText(getString(com.renlaren.reslib.R.string.str_sure))
        dialog.setOnDialogPermissionListener(object : OnDialogPermissionListener {
            override fun onCancel() {
                if (removeMessages.isNotEmpty()) {
                    showRemoveDialog(removeMessages)
                }
            }

            override fun onSet() {
                if (removeMessages.isNotEmpty()) {
                    showRemoveDialog(removeMessages)
                }
            }
        })
        dialog.show()
    }

    /**
     * Created once on first use and reused. Unlike the dialog in showOpenSyncDataDialog, it has no
     * listener attached.
     */
    private val syncDataDialog by lazy {
        FamilyInviteDialog(attachContext()).also { dialog ->
            dialog.setOpenSyncData()
        }
    }

    override fun showSyncDialog() {
        syncDataDialog.show()
    }

    override fun finish() {
        // The account counts as main only when its stored family record has accountType 0. Missing
        // user info or a missing record counts as not main. Example: while syncing, accountType 1
        // shows the tip and the screen stays open.
        val isMain = DataSyncManager.getInstance().userInfo?.let { userInfo ->
            FamilyUserImpl.getUser(userInfo.userId ?: "")?.accountType == 0
        } ?: false
        if (DataSyncManager.getInstance().isSyncing && !isMain) {
            showMessage(com.renlaren.reslib.R.string.str_device_syncing_tips)
            return
        }
        super.finish()
    }

    companion object {
        private const val WATCH_TYPE: String = "watch_type"

        /**
         * CLEAR_TOP brings an existing instance in the task forward and clears the activities
         * above it instead of stacking a new copy.
         */
        @JvmStatic
        fun newInstance(context: Context, watchType: String) {
            val intent = Intent(context, MyFamilyUserHomeActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                it.putExtra(WATCH_TYPE, watchType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent on first use and passed on to the screens this one opens; an empty
     * string is used when the extra is absent.
     */
    private val watchType by lazy {
        intent?.getStringExtra(WATCH_TYPE) ?: ""
    }

    /**
     * permissionType 0 shows the tabs. Any other value hides them and selects the first tab, whose
     * listener moves the pager to page 0. With a null selUser nothing changes.
     */
    private fun updateTabView() {
        if (selUser != null) {
            if (selUser!!.permissionType == 0) {
                binding.tabLayout.visibility = View.VISIBLE
            } else {
                binding.tabLayout.visibility = View.GONE
                binding.tabLayout.getTabAt(0)?.select()
            }
        }
    }
}
