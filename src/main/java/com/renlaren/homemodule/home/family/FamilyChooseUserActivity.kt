/*
 * Lets the user pick which locally stored family users are bound, starting from the bound ids
 * passed in at launch. The launch extras are read first, then the presenter is asked for local
 * users; when they arrive, rows whose ids are already bound are pre-checked in the adapter. Each
 * selection change re-evaluates whether the save button is enabled. Saving rewrites the id list
 * from the checked rows and hands it to the presenter, and a successful change broadcasts the
 * returned user on the event bus and closes the screen.
 */
package com.renlaren.homemodule.home.family

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import co.quis.flutter_contacts.RecyclerDividerUtils
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.FamilyChooseUserAdapter
import com.renlaren.homemodule.home.presenter.FamilyChooseUserPresenter
import com.renlaren.homemodule.home.view.FamilyChooseUserView
import com.renlaren.net.bean.ChangeFamilyUserBean
import com.renlaren.viewlib.dialog.FamilyInviteDialog
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.homemodule.home.callback.OnChooseFamilyUserListener
import com.renlaren.viewlib.view.DividerItemDecoration
import databinding.ChooseUserBinding
import androidx.viewbinding.ViewBindings

/**
 * 家庭成员选择-界面
 */
class FamilyChooseUserActivity : XXBaseActivity<FamilyChooseUserPresenter, ChooseUserBinding>(),
    FamilyChooseUserView, OnChooseFamilyUserListener {
    /**
     * Holds the bound ids in familyUserIdList; replaced from the launch extras in initData, used
     * as the baseline for pre-checking and for enabling the button, then overwritten with the
     * checked ids by onSaveClick.
     */
    private var addFamilyUserByAccount: ChangeFamilyUserBean = ChangeFamilyUserBean()

    /**
     * Shared with mAdapter by reference, so rows appended in onFamilyUsers appear once
     * notifyDataSetChanged runs.
     */
    private val datas: MutableList<FamilyUser> by lazy { ArrayList() }

    private val mAdapter: FamilyChooseUserAdapter by lazy {
        FamilyChooseUserAdapter(
            datas,
            this
        )
    }
    private val syncDataDialog: FamilyInviteDialog by lazy {
        val dialog = FamilyInviteDialog(attachContext())
        dialog.setOpenSyncData()
        dialog
    }

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    /**
     * Reached after the presenter's change request succeeds; a non-null user is posted on the
     * event bus before the screen closes.
     */
    override fun changeSuccess(familyUser: FamilyUser?) {
        familyUser?.let { EventBusUtils.postEvent(it) }
        finish()
    }

    override fun getLayoutView(): View = binding.root

    override fun initData() {
        // The bean is taken from the extras before local users are requested, so onFamilyUsers can
        // mark the ids that are already bound.
        intent.extras?.let {
            addFamilyUserByAccount = it.get(BIND_USERS) as ChangeFamilyUserBean
        }
        presenter.getLocalFamilyUsers()
    }

    override fun initView() {
        binding.recyclerView.apply {
            // A transparent divider of qb_px_14 size serves only as spacing between rows.
            val builder = DividerItemDecoration.Builder(attachContext())
            RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, builder)
            builder.setSize(com.renlaren.reslib.R.dimen.qb_px_14)
            addItemDecoration(DividerItemDecoration(builder))

            val dLayoutManager =
                LinearLayoutManager(attachContext(), LinearLayoutManager.VERTICAL, false)
            layoutManager = dLayoutManager

            adapter = mAdapter
        }

        binding.button.setOnClickListener { onSaveClick(this, it) }
        binding.button.text = getString(com.renlaren.reslib.R.string.str_sure)
        binding.textView.text = getString(com.renlaren.reslib.R.string.str_family_choose_user_tip)
    }

    /**
     * Save is enabled only when the checked set differs from the bound ids: a different count
     * enables it at once, while an equal count enables it only if some checked id is not bound.
     * Example: with bound ids [1,2], checking [2,1] leaves it disabled and checking [1,3] enables
     * it.
     */
    override fun onChecked(user: MutableList<FamilyUser>) {
        if (user.size != addFamilyUserByAccount.familyUserIdList.size) {
            binding.button.isEnabled = true
            return
        }
        var b = false
        user.forEach {
            if (!addFamilyUserByAccount.familyUserIdList.contains(it.familyUserId)) {
                b = true
            }
        }
        binding.button.isEnabled = b
    }

    /**
     * Appends rather than replaces, then adds to the adapter's checked set every loaded user whose
     * id is in the bound list, so the list opens with current bindings selected.
     */
    override fun onFamilyUsers(list: MutableList<FamilyUser>) {
        datas.addAll(list)

        datas.forEach { familyUser ->
            addFamilyUserByAccount.familyUserIdList.forEach {
                if (it == familyUser.familyUserId) {
                    mAdapter.mCheckedUsers.add(familyUser)
                }
            }
        }

        mAdapter.notifyDataSetChanged()
    }

    override fun createPresenter(): FamilyChooseUserPresenter =
        FamilyChooseUserPresenter(this)

    companion object {
        private const val TAG = "FamilyChooseUserActivity"
        private const val BIND_USERS = "bindUsers"

        @JvmStatic
        fun onSaveClick(activity: FamilyChooseUserActivity, view: View) {
            val mCheckedUsers = activity.mAdapter.mCheckedUsers

            // The id list is cleared and refilled from the checked users in adapter order, so the
            // request carries exactly the current selection; an empty selection sends an empty
            // list.
            activity.addFamilyUserByAccount.familyUserIdList.clear()
            mCheckedUsers.forEach {
                activity.addFamilyUserByAccount.familyUserIdList.add(it.familyUserId)
            }
            activity.presenter.changeBindUser(activity.addFamilyUserByAccount)
        }

        @JvmStatic
        fun toShare(context: Context, users: ChangeFamilyUserBean) {
            val intent = Intent(context, FamilyChooseUserActivity::class.java)
            intent.putExtra(BIND_USERS, users)
            // CLEAR_TOP removes activities stacked above an existing instance of this screen in
            // the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * Inflates without a parent and checks five children, but only the button, label and list go
     * into the binding, with the root cast to LinearLayout.
     */
    override fun getViewBind(): ChooseUserBinding {
        val view = layoutInflater.inflate(R.layout.activity_family_choose_user, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.btn_save
        val button = ViewBindings.findChildViewById(view, id) as Button?
        if (button != null) {
            id = R.id.label_tv
            val textView = ViewBindings.findChildViewById(view, id) as TextView?
            if (textView != null) {
                id = R.id.lay_title
                if ((ViewBindings.findChildViewById(view, id) as TitleBarView?) != null) {
                    id = R.id.layout_error
                    if ((ViewBindings.findChildViewById(view, id) as LinearLayout?) != null) {
                        id = R.id.recycler_user
                        val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
                        if (recyclerView != null) {
                            return ChooseUserBinding(view as LinearLayout, button, textView, recyclerView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
