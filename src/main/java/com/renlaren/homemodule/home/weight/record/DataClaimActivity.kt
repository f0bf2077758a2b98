/*
 * Shows a list of data claim items that the user can select one by one or all at once, and then
 * claim for a chosen weight user or delete. initData asks the presenter for data, and the
 * presenter answers through loadDatas. loadDatas fills mList, which the adapter shows, and mDatas,
 * the set that select-all works against. The selection lives in checkedList of the adapter's
 * provider for view type 1005, and the claim, delete and select-all paths all read it from there.
 * A claim starts either from WeightUserDialog through onChecked or from a UserAddEvent sent after
 * a new user is added; claimResult and delResult reload the data on success.
 */
package com.renlaren.homemodule.home.weight.record

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import appcontext.AppContextHolder

import app.binding2.ListPageBinding

import co.quis.flutter_contacts.RecyclerDividerUtils

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.DataClaimAdapter
import com.renlaren.homemodule.home.adapter.DataClaimDetailCardProvider
import com.renlaren.homemodule.home.callback.OnChooseWeightUserListener
import com.renlaren.homemodule.home.family.EditFamilyUserActivity
import com.renlaren.homemodule.home.weight.dialog.WeightUserDialog
import com.renlaren.homemodule.home.weight.user.EditUserActivity
import com.renlaren.reslib.R.dimen
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.DividerItemDecoration

import event.UserAddEvent

import bean.DataClaimItem

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.util.ToolkitUtils

import androidx.viewbinding.ViewBindings

/**
 * Besides the presenter's view callbacks, it handles clicks, the user dialog's choice through
 * OnChooseWeightUserListener, and selection changes through the card provider's CheckListener.
 */
class DataClaimActivity : XXBaseActivity<DataClaimPresenter, ListPageBinding>(), DataClaimView,
    View.OnClickListener, OnChooseWeightUserListener, DataClaimDetailCardProvider.CheckListener {

    /**
     * Set only from the intent extras, so it stays null when startActivity got no user; it is
     * passed to WeightUserDialog as the preselected user.
     */
    private var mCheckedUser: WeightUser? = null
    /**
     * Holds the datas list from the last loadDatas; select-all compares the checked count against
     * its size and copies its items into checkedList.
     */
    private var mDatas: MutableList<DataClaimItem> = arrayListOf()
    /**
     * The adapter keeps this exact list, so it must be changed in place and followed by a notify;
     * assigning a new list would leave the adapter showing the old one.
     */
    private val mList: MutableList<DataClaimItem> by lazy { arrayListOf() }

    private val mAdapter by lazy {
        DataClaimAdapter(mList)
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun createPresenter(): DataClaimPresenter {
        return DataClaimPresenter(this)
    }

    /**
     * A successful claim reloads the data, so the list is rebuilt without the claimed items; a
     * failure reuses the save-fail text.
     */
    override fun claimResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMessage(string.str_claim_success)
            presenter.getDatas()
        } else {
            showMessage(string.str_save_fail)
        }
    }

    /**
     * Works like claimResult, including the same failure text.
     */
    override fun delResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMessage(string.str_del_success)
            presenter.getDatas()
        } else {
            showMessage(string.str_save_fail)
        }
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * The extras exist only when startActivity was given a user, and that user is stored under
     * BEAN.
     */
    override fun initData() {
        val bundle = intent.extras
        if (bundle != null) {
            mCheckedUser = bundle.getSerializable(BEAN) as WeightUser
        }
        presenter.getDatas()
    }

    /**
     * The five listeners set here match the ids that onClick tests, as getViewBind binds them:
     * check_layout, iv_check_all, tv_check_all, btn_del and btn_claim. EventBus registration here
     * is undone in onDestroy.
     */
    override fun initView() {
        EventBusUtils.register(this)
        binding.emptyIcon.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.bodyLayout.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)

        val recyclerView = binding.recyclerView
        val builder = DividerItemDecoration.Builder(attachContext())
        RecyclerDividerUtils.setDividerColor(recyclerView, android.R.color.transparent, builder)
        ToolkitUtils.addDecoration(builder, dimen.qb_px_14, builder, recyclerView)
        recyclerView.adapter = mAdapter
        (mAdapter.getItemProvider(1005) as DataClaimDetailCardProvider).setCheckListener(this)
        // Nothing is checked yet, so both buttons start disabled.
        updateBtnView(0)
    }

    /**
     * size is the number of checked items. For example, 0 disables both buttons and shows both
     * dividers, while 3 enables them and hides the dividers.
     */
    private fun updateBtnView(size: Int) {
        if (size == 0) {
            binding.secondButton.isEnabled = false
            binding.firstButton.isEnabled = false
            binding.dividerTop.visibility = View.VISIBLE
            binding.dividerBottom.visibility = View.VISIBLE
        } else {
            binding.secondButton.isEnabled = true
            binding.firstButton.isEnabled = true
            binding.dividerTop.visibility = View.GONE
            binding.dividerBottom.visibility = View.GONE
        }
    }

    /**
     * Both lists are cleared first, so a reload replaces the old content instead of appending to
     * it.
     */
    override fun loadDatas(weightDatas: List<DataClaimItem>, datas: List<DataClaimItem>?) {
        mDatas.clear()
        mList.clear()

        // The empty panel appears only when weightDatas is empty and datas is non-null and empty.
        // With weightDatas empty and datas null, the list stays visible.
        if (weightDatas.isEmpty() && (datas?.isEmpty() == true)) {
            binding.panelLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.panelLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // mDatas is filled only from datas and is never handed to the adapter.
        if (datas?.isNotEmpty() == true) {
            mDatas.addAll(datas)
        }

        // Only weightDatas reach the adapter through mList, and headerLayout is shown only when
        // there are some.
        if (weightDatas.isEmpty()) {
            binding.headerLayout.visibility = View.GONE
        } else {
            binding.headerLayout.visibility = View.VISIBLE
            mList.addAll(weightDatas)
        }

        mAdapter.notifyDataSetChanged()
    }

    /**
     * After the new user is saved, the claim continues in onUserAddEvent. Guest users get
     * EditUserActivity; everyone else gets EditFamilyUserActivity.
     */
    override fun onAddUser() {
        LogUtils.log(LogUtils.level, TAG, "添加用户，认领数据,isVisitor=${UserService.getInstance().isGuestUser}")
        if (UserService.getInstance().isGuestUser) {
            EditUserActivity.startAddUserActivity(attachContext())
        } else {
            EditFamilyUserActivity.startAddUserActivity(attachContext(), true, "")
        }
    }

    /**
     * The select-all icon turns on when the checked count equals mDatas.size. For example, 2 of 2
     * shows ic_check_on and 1 of 2 shows ic_check_off, and the buttons follow the count.
     */
    override fun onCheck(list: List<DataClaimItem>) {
        if (list.size == mDatas.size) {
            binding.emptyIcon.setImageResource(mipmap.ic_check_on)
        } else {
            binding.emptyIcon.setImageResource(mipmap.ic_check_off)
        }
        updateBtnView(list.size)
    }

    /**
     * A null user is ignored. Otherwise the items checked at this moment are claimed for that
     * user's user_id.
     */
    override fun onChecked(weightUser: WeightUser?) {
        LogUtils.log(LogUtils.level, TAG, "认领用户：$weightUser")
        val item = (mAdapter.getItemProvider(1005) as DataClaimDetailCardProvider)
        if (weightUser != null) {
            presenter.claimDatas(item.checkedList, weightUser.user_id)
        }
    }

    /**
     * The select-all views toggle between nothing checked and all of mDatas checked. The adapter
     * is then redrawn so the cards show the new state, and onCheck refreshes the icon and the
     * buttons.
     */
    override fun onClick(v: View?) {
        // 全选
        if (v?.id == R.id.check_layout || v?.id == R.id.iv_check_all || v?.id == R.id.tv_check_all) {
            val item = (mAdapter.getItemProvider(1005) as DataClaimDetailCardProvider)
            if (item.checkedList.size == mDatas.size) {
                item.checkedList.clear()
                for (value in mDatas) {
                    item.checkedList.remove(value)
                }
            } else {
                item.checkedList.clear()
                for (value in mDatas) {
                    item.checkedList.add(value)
                }
            }
            mAdapter.notifyDataSetChanged()
            onCheck(item.checkedList)
        }
        // 删除
        else if (v?.id == R.id.btn_del) {
            // Deletion happens only after confirmation, in the dialog's onSure.
            delDialog.show()
        }
        // 认领
        else if (v?.id == R.id.btn_claim) {
            // A new dialog is built on every tap and preselects mCheckedUser, which can be null.
            val dialog = WeightUserDialog(attachContext())
            dialog.setCheckUser(mCheckedUser)
            dialog.setOnChooseWeightUserListener(this)
            dialog.show()
        }
    }

    /**
     * The dialog is built once on first use and reused afterwards. Close and pass take no action.
     */
    private val delDialog by lazy {
        val dialog = SimpleBottomTipsDialog(attachContext())
        dialog.setTipsContent1(string.str_weight_del_tips)
        dialog.setTipsTitle(string.str_tips_title)
        dialog.setPassContent(string.str_cancel)
        dialog.setAllowContent(string.str_sure)
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {

            }

            override fun onPass() {

            }

            // The checked list is read when the user confirms, not when the dialog opens.
            override fun onSure() {
                val item =
                    (mAdapter.getItemProvider(1005) as DataClaimDetailCardProvider).checkedList
                presenter.deldatas(item)
                dialog.dismiss()
            }

        })
        dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    /**
     * This runs on the main thread only while the activity is registered, from initView until
     * onDestroy. It claims the current selection for the newly added user's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAddEvent(event: UserAddEvent) {
        LogUtils.log(LogUtils.level, TAG, "onUserAddEvent=$event")
        val item = (mAdapter.getItemProvider(1005) as DataClaimDetailCardProvider).checkedList
        presenter.claimDatas(item, event.userId)
    }

    companion object {
        private const val TAG = "DataClaimActivity"
        public const val BEAN = "bean"
        @JvmStatic
        fun startActivity(context: Context, weightUser: WeightUser?) {
            val intent = Intent(context, DataClaimActivity::class.java)
            weightUser?.let {
                intent.putExtras(bundleOf(BEAN to it))
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * The layout is inflated without a parent. The run block looks up each child in turn and
     * returns from the method with the binding once every lookup succeeds.
     */
    override fun getViewBind(): ListPageBinding {
        val rootView = layoutInflater.inflate(
            R.layout.activity_data_claim,
            null,
            false
        )
        // Each required child is looked up in turn; the first missing one is reported below
        var missingId = R.id.btn_claim
        run {
            val firstButton = ViewBindings.findChildViewById(rootView, missingId) as Button? ?: return@run
            missingId = R.id.btn_del
            val secondButton = ViewBindings.findChildViewById(rootView, missingId) as Button? ?: return@run
            missingId = R.id.btnLayout
            val headerLayout = ViewBindings.findChildViewById(rootView, missingId) as LinearLayout? ?: return@run
            missingId = R.id.check_layout
            val bodyLayout = ViewBindings.findChildViewById(rootView, missingId) as LinearLayout? ?: return@run
            missingId = R.id.enable_view
            val dividerTop = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run
            missingId = R.id.enable_view_2
            val dividerBottom = ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run
            missingId = R.id.iv_check_all
            val emptyIcon = ViewBindings.findChildViewById(rootView, missingId) as ImageView? ?: return@run
            missingId = R.id.iv_empty
            // iv_empty must exist, but it is not passed into the binding; the same holds for
            // titleLayout below.
            ViewBindings.findChildViewById(rootView, missingId) as ImageView? ?: return@run
            missingId = R.id.layout_empty
            val panelLayout = ViewBindings.findChildViewById(rootView, missingId) as ConstraintLayout? ?: return@run
            missingId = R.id.recycler_user
            val recyclerView = ViewBindings.findChildViewById(rootView, missingId) as RecyclerView? ?: return@run
            missingId = R.id.titleLayout
            ViewBindings.findChildViewById(rootView, missingId) as TitleBarView? ?: return@run
            missingId = R.id.tv_check_all
            val titleText = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            // Arguments are positional, so their order must match the ListPageBinding constructor.
            // Here check_layout becomes bodyLayout, iv_check_all becomes emptyIcon, tv_check_all
            // becomes titleText, and layout_empty becomes panelLayout.
            return ListPageBinding(
                rootView as LinearLayout, firstButton, secondButton, headerLayout, bodyLayout,
                dividerTop, dividerBottom, emptyIcon, panelLayout, recyclerView, titleText
            )
        }
        // This is reached only when a lookup returned null. missingId still holds the id of that
        // failed view, whose name goes into the exception.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
