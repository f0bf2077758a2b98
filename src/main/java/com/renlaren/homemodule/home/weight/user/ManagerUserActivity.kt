/*
 * Lists the weight members stored for the logged-in account and opens the editor to add one or to
 * edit a chosen one. The presenter loads members in initData and again on every onRestart. It
 * pushes them through loadDatas into a list that the adapter shares. The add button starts the add
 * flow, and tapping a row starts the edit flow for that row's member.
 */
package com.renlaren.homemodule.home.weight.user

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import co.quis.flutter_contacts.RecyclerDividerUtils
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.ManagerWeightUserAdapter
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.view.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.ToolkitUtils
import appcontext.AppContextHolder
import app.binding2.ButtonListBinding
import androidx.viewbinding.ViewBindings

class ManagerUserActivity : XXBaseActivity<ManagerUserPresenter, ButtonListBinding>(),
    ManagerUserView, View.OnClickListener {
    private val TAG = ManagerUserActivity::class.simpleName

    /**
     * The adapter is built over this same list instance, so loadDatas must refill it in place
     * rather than assign a new list.
     */
    private val mList by lazy { mutableListOf<WeightUser>() }
    private val mAdapter by lazy { ManagerWeightUserAdapter(mList) }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getViewBind(): ButtonListBinding {
        // The layout is inflated with no parent. The toolbar and back image are checked for
        // presence but are not kept in the binding.
        val view = layoutInflater.inflate(R.layout.activity_manger_weight_user, null, false)
        // 依次检查必需的子控件，缺失时报告对应的资源名
        var id = R.id.btn_add
        // id always holds the last id looked up, so when a check fails the exception names the
        // first missing view; for example, a missing toolbar reports the toolbar's resource name.
        val button = ViewBindings.findChildViewById(view, id) as Button?
        if (button != null) {
            id = R.id.recycler_user
            val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.toolbar
                if (ViewBindings.findChildViewById(view, id) as Toolbar? != null) {
                    id = ResR.id.toolbar_back_ev
                    if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
                        // The layout root must be a CoordinatorLayout, or this cast throws.
                        return ButtonListBinding(view as CoordinatorLayout, button, recyclerView)
                    }
                }
            }
        }
        // This point is reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun createPresenter(): ManagerUserPresenter {
        return ManagerUserPresenter(this)
    }

    override fun initData() {
        // The presenter answers this request through loadDatas.
        presenter.getUsers()
    }

    override fun initView() {
        binding.button.setOnClickListener(this)
        binding.recyclerView.apply{
            val builder = DividerItemDecoration.Builder(attachContext())
            // The decoration builder gets a transparent divider color and the qb_px_14 dimension
            // before the adapter is attached.
            RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, builder)
            ToolkitUtils.addDecoration(builder, ResR.dimen.qb_px_14, builder, this)
            adapter = mAdapter
            // Row clicks are routed to ItemClick through a function reference.
            mAdapter.setOnItemClickListener(::ItemClick)
        }
    }

    override fun loadDatas(weightUsers: MutableList<WeightUser>) {
        mList.clear()
        mList.addAll(weightUsers)
        // notifyDataSetChanged redraws every row because the whole content was replaced.
        mAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        // Only btn_add is handled; clicks from any other view are ignored.
        when (v?.id) {
            R.id.btn_add -> {
                EditUserActivity.startAddUserActivity(attachContext())
            }
            else -> {
            }
        }
    }

    private fun ItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 0.until(mList.size) excludes size, so with three members only positions 0 to 2 open the
        // editor. Any other position, such as one left over after the list shrank, does nothing.
        if (position in 0.until(mList.size)) {
            val weightUser = mList[position]
            LogUtils.log(LogUtils.level, arrayOf(TAG, "itemClick:$weightUser"))
            EditUserActivity.startEditUserActivity(attachContext(), weightUser)
        }
    }

    /**
     * This reloads after the activity returns from being stopped, for example when coming back
     * from EditUserActivity, so adds, edits and deletes show up.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.getUsers()
    }
}
