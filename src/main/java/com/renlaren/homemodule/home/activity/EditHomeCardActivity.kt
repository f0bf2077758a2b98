/*
 * Shows the home cards in an editable list and saves their state when the screen finishes. The
 * adapter is filled once from the presenter's getData in initData, edits happen inside the
 * adapter, and onFinish hands the adapter's data back to the presenter's saveCardStatus. The
 * saveData callback broadcasts a RefreshEvent only when it is told that something changed.
 */
package com.renlaren.homemodule.home.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import cardbean.EditableCardBean
import app.binding2.CoordinatorListBinding
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.EditHomeCardAdapter
import com.renlaren.homemodule.home.presenter.EditHomeCardPresenter
import com.renlaren.homemodule.home.view.EditHomeCardView
import event.RefreshEvent
import androidx.viewbinding.ViewBindings

/**
 *  编辑首页卡片
 */
class EditHomeCardActivity : XXBaseActivity<EditHomeCardPresenter, CoordinatorListBinding>(),
    EditHomeCardView {

    private val mCardList by lazy { mutableListOf<EditableCardBean>() }
    /**
     * Created lazily, so whichever of initView or initData runs first builds the single adapter
     * instance over mCardList.
     */
    private val mAdapter by lazy { EditHomeCardAdapter(mCardList) }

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
        // Appends rather than replaces, so the list holds only the presenter's items if it starts
        // empty; a full notify follows because the whole range is new.
        mAdapter.data.addAll(presenter.getData())
        mAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        binding.recyclerView.adapter = mAdapter
    }

    override fun onFinish() {
        super.onFinish()
        // Runs after the base onFinish and saves whatever the adapter data holds at that moment.
        presenter.saveCardStatus(mAdapter.data)
    }

    override fun saveData(isChange: Boolean) {
        if (isChange) {
            // With isChange false nothing is posted, so listeners are not refreshed for an
            // unchanged card set.
            EventBusUtils.postEvent(RefreshEvent(106))
        }
    }

    override fun createPresenter(): EditHomeCardPresenter {
        return EditHomeCardPresenter(this)
    }

    override fun getViewBind(): CoordinatorListBinding {
        val view = layoutInflater.inflate(R.layout.activity_edit_home_card, null, false)
        // 校验布局中必需的子视图，缺失时报出对应的资源名
        var id = R.id.recycler_view
        // id always holds the view being checked, so if the toolbar is missing the exception names
        // toolbar rather than recycler_view; the toolbar and back image are only checked, not kept
        // in the binding.
        val recyclerView = ViewBindings.findChildViewById(view, id) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.toolbar
            if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                id = com.renlaren.reslib.R.id.toolbar_back_ev
                if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                    // The root must be a CoordinatorLayout; any other root type fails this cast.
                    return CoordinatorListBinding(view as CoordinatorLayout, recyclerView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
