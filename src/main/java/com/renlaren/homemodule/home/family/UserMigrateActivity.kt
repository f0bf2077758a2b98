/*
 * Shows the weight users loaded by the presenter and migrates either the users checked in the list
 * or, after two confirmation dialogs, none of them. initData asks the presenter for users, and
 * setWeightUsers fills the shared list, marks the main user and preselects everyone. The next
 * button sends the adapter's checked users to migrateWeightUser. The toolbar back and cancel paths
 * go through the dialogs and call migrateWeightUser(null). A successful result posts a refresh
 * event and finishes the screen.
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

import event.RefreshEvent

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R as HomeR
import com.renlaren.homemodule.home.adapter.MigrateWeightUserAdapter
import com.renlaren.homemodule.home.family.presenter.UserMigratePresenter
import com.renlaren.homemodule.home.family.view.UserMigrateView
import com.renlaren.reslib.R
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration

import databinding.ActivityUserMigrateBinding

import androidx.viewbinding.ViewBindings

import appcontext.AppContextHolder

/**
 * description: 体重用户迁移
 */
class UserMigrateActivity :
    XXBaseActivity<UserMigratePresenter, ActivityUserMigrateBinding>(), UserMigrateView {
    /**
     * The adapter is built over this same list instance, so it is refilled in place and never
     * reassigned.
     */
    private var mWeightUsers = arrayListOf<WeightUser>()
    override fun createPresenter(): UserMigratePresenter {
        return UserMigratePresenter(this)
    }

    private val mAdapter: MigrateWeightUserAdapter by lazy {
        return@lazy MigrateWeightUserAdapter(mWeightUsers)
    }

    /**
     * Opened from the toolbar back button; confirming chains to the second dialog, and close or
     * pass does nothing here.
     */
    private val familyUserBindTipsDialog: SimpleBottomTipsDialog by lazy {
        return@lazy SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(-1)
            setTipsContent1(getString(R.string.str_weight_user_no_migrate_tip))
            setPassContent(R.string.str_cancel)
            setAllowContent(R.string.str_sure)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {

                }
                override fun onPass() {

                }
                override fun onSure() {
                    familyUserBindTipsDialog2.show()
                }
            })
        }
    }
    /**
     * Opened by the cancel button or by the first dialog; confirming migrates with null instead of
     * the checked users.
     */
    val familyUserBindTipsDialog2: SimpleBottomTipsDialog by lazy {
        return@lazy SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(-1)
            setTipsContent1(getString(R.string.str_weight_data_auto_remove_tip))
            setPassContent(R.string.str_cancel)
            setAllowContent(R.string.str_sure)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {

                }
                override fun onPass() {

                }
                override fun onSure() {
                    presenter.migrateWeightUser(null)
                }
            })
        }
    }

    /**
     * Inflates the layout and checks the required views in order, so the exception names the first
     * one that is missing. titleLayout and tv_dialog_tag are only checked for presence and are not
     * passed to the binding.
     */
    override fun getViewBind(): ActivityUserMigrateBinding {
        val view = layoutInflater.inflate(HomeR.layout.activity_user_migrate, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = HomeR.id.btn_cancel
        val btnCancel = ViewBindings.findChildViewById(view, missingId) as Button?
        if (btnCancel != null) {
            missingId = HomeR.id.btn_next
            val btnNext = ViewBindings.findChildViewById(view, missingId) as Button?
            if (btnNext != null) {
                missingId = HomeR.id.recycler_user
                val recyclerUser = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                if (recyclerUser != null) {
                    missingId = HomeR.id.titleLayout
                    if (ViewBindings.findChildViewById(view, missingId) as TitleBarView? != null) {
                        missingId = HomeR.id.tv_dialog_tag
                        if (ViewBindings.findChildViewById(view, missingId) as TextView? != null) {
                            // The root must be a LinearLayout, or the cast throws.
                            return ActivityUserMigrateBinding(view as LinearLayout, btnCancel, btnNext, recyclerUser)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getStatusBarColorColor(): Int {
        return ResourceUtil.getColor(resources, R.color.color_ffffff, null)
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * Only starts the load; the users arrive later through setWeightUsers.
     */
    override fun initData() {
        presenter.getWeightUser()
    }

    override fun initView() {
        binding.btnNext.setOnClickListener {
            // With nothing checked, a message is shown and the presenter is not called.
            if (mAdapter.mCheckedUsers.size == 0) {
                showMessage("请选择用户")
            } else {
                presenter.migrateWeightUser(mAdapter.mCheckedUsers)
            }
        }
        // The back view is looked up by id, and no listener is set if it is absent.
        findViewById<View>(R.id.toolbar_back_ev)?.setOnClickListener {
            familyUserBindTipsDialog.show()
        }
        binding.btnCancel.setOnClickListener {
            familyUserBindTipsDialog2.show()
        }

        binding.recyclerUser.run {
            val builder = DividerItemDecoration.Builder(attachContext())
            builder.setColor(resources.getColor(R.color.color_deedff))
            // Gets a dimension resource id, not a pixel size.
            builder.setSize(R.dimen.line)
            addItemDecoration(DividerItemDecoration(builder))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * Ids are compared as numbers. For "3", "12" and "7", the user with id 3 becomes main, whereas
     * a string comparison would pick "12". A non-numeric id makes toInt throw. For an empty list,
     * no user is marked.
     */
    override fun setWeightUsers(weightUsers: List<WeightUser>) {
        mWeightUsers.clear()
        mWeightUsers.addAll(weightUsers)
        // The user with the smallest numeric id is the main user
        val minUser = mWeightUsers.minByOrNull { it.user_id.toInt() }
        minUser?.isMain = true
        // Every loaded user starts out checked, so the next button works without any selection.
        mAdapter.mCheckedUsers.addAll(weightUsers)
        mAdapter.setList(mWeightUsers)
    }

    /**
     * A failed result is ignored here; the screen stays open.
     */
    override fun migrateResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMessage(this.getString(R.string.str_operate_success))
            EventBusUtils.postEvent(RefreshEvent(105))
            finish()
        }
    }

    /**
     * Doesn't call super, so the back key doesn't close the screen.
     */
    override fun onBackPressed() {

    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context) {
            val intent = Intent(context, UserMigrateActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
