/*
 * Lets the user choose which kinds of data to share with a family member, or shows a sent
 * confirmation. The launch decides the mode. toShare puts an UpdateFamilyShareData in the extras,
 * and initData expands its shareData into the selectable list through the presenter. toSendSuccess
 * passes no extras, and the screen switches to the confirmation layout. Tapping an item toggles
 * its isShow flag. Confirming writes the selection back into shareData and asks the presenter to
 * update it. changeSuccess posts the member on EventBus and closes the screen.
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
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.R.id
import com.renlaren.homemodule.R.layout
import com.renlaren.homemodule.home.adapter.FamilyShareDataAdapter
import com.renlaren.homemodule.home.bean.FamilyShareDataBean
import com.renlaren.homemodule.home.family.presenter.ShareDataListPresenter
import com.renlaren.homemodule.home.family.view.ShareDataListView
import com.renlaren.net.bean.UpdateFamilyShareData
import com.renlaren.reslib.R
import com.renlaren.viewlib.layout.TitleBarView
import app.binding2.ShareDataListBinding
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder

class ShareDataListActivity:XXBaseActivity<ShareDataListPresenter,ShareDataListBinding>(),ShareDataListView{

    companion object{
        private const val BEAN = "bean"
        private val TAG = "ShareDataListActivity"

        /** The "got it" click, as DialClickHandler dispatches it. */
        @JvmStatic
        fun onCloseClick(activity: ShareDataListActivity, view: android.view.View) {
            // Finishes the given activity; the view argument is not used.
            activity.finish()
        }

        /**
         * Share mode: the bean travels as a Serializable extra, which initData reads back with
         * getSerializable.
         */
        @JvmStatic
        fun toShare(context: Context, updateFamilyShareData: UpdateFamilyShareData){
            val intent = Intent(context, ShareDataListActivity::class.java)
                    .apply {
                        putExtra(BEAN, updateFamilyShareData)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
            context.startActivity(intent)
        }

        /**
         * Confirmation mode: no extras are added, so intent.extras is null and initData shows the
         * sent view.
         */
        fun toSendSuccess(context: Context){
            val intent = Intent(context, ShareDataListActivity::class.java)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
            context.startActivity(intent)
        }
    }

    private var updateFamilyShareData:UpdateFamilyShareData? = null

    /**
     * Shared with the adapter; initData adds items through mAdapter.data rather than through this
     * field.
     */
    private val datas:MutableList<FamilyShareDataBean> by lazy {
        ArrayList<FamilyShareDataBean>()
    }

    private val mAdapter:FamilyShareDataAdapter by lazy {
        FamilyShareDataAdapter(datas)
    }

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * Looks up each required child in order and sets missingId before each lookup, so the
     * exception names the first absent view. The seven views found, plus the root cast to
     * LinearLayout, go into the binding.
     */
    override fun getViewBind(): ShareDataListBinding {
        val view = layoutInflater.inflate(layout.activity_family_share_data_list, null, false)
        //缺少子控件时用于报错的ID
        var missingId = id.btn_know
        val btnKnow = ViewBindings.findChildViewById(view, missingId) as Button?
        if (btnKnow != null) {
            missingId = id.btn_sure
            val btnSure = ViewBindings.findChildViewById(view, missingId) as Button?
            if (btnSure != null) {
                missingId = id.label_tv
                val labelTv = ViewBindings.findChildViewById(view, missingId) as TextView?
                if (labelTv != null) {
                    missingId = id.lay_title
                    val layTitle = ViewBindings.findChildViewById(view, missingId) as TitleBarView?
                    if (layTitle != null) {
                        missingId = id.layout_send_ok
                        val layoutSendOk = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                        if (layoutSendOk != null) {
                            missingId = id.layout_share
                            val layoutShare = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                            if (layoutShare != null) {
                                missingId = id.rv_data_type
                                val rvDataType = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                                if (rvDataType != null) {
                                    return ShareDataListBinding(view as LinearLayout, btnKnow, btnSure, labelTv,
                                            layTitle, layoutSendOk, layoutShare, rvDataType)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initData() {
        val extras = intent.extras
        // Extras present means the screen was opened by toShare; none means it was opened by
        // toSendSuccess.
        if (extras!=null){
            updateFamilyShareData = extras.getSerializable(BEAN) as UpdateFamilyShareData
        }else{
            sendSuccessView()
        }
        // In confirmation mode the bean stays null, so this block is skipped and the list stays
        // empty; notifyDataSetChanged runs in both modes.
        updateFamilyShareData?.apply {
            mAdapter.data.addAll(presenter.getShareDataList(shareData))
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 修改成功
     */
    override fun changeSuccess(familyUser: FamilyUser?) {

        // A null member is not posted, but the screen still closes.
        if (familyUser!=null){
            EventBusUtils.postEvent(familyUser)
        }
        finish()
    }

    /**
     * 发送邀请成功
     */
    override fun sendSuccessView() {
        // Hides the selection UI and swaps the confirm button for the got-it button, which only
        // finishes.
        binding.btnSure.visibility = View.GONE
        binding.btnKnow.visibility = View.VISIBLE
        binding.layoutSendOk.visibility  = View.VISIBLE
        binding.labelTv.visibility  = View.GONE
        binding.rvDataType.visibility = View.GONE
        binding.layoutShare.visibility = View.GONE
        binding.layTitle.setTitle(getString(R.string.str_family_send_invite_ok_title))
    }

    override fun initView() {
        binding.btnSure.text = getString(R.string.str_sure)
        binding.labelTv.text = getString(R.string.str_family_share_data_tip_accept)

        val mRecyclerView = binding.rvDataType
        //设置布局管理器
        mRecyclerView.layoutManager = LinearLayoutManager(
                attachContext(),
                LinearLayoutManager.VERTICAL, false)
        //设置Adapter
        mRecyclerView.adapter = mAdapter
        // Each tap flips the item's isShow, and confirm is enabled exactly when at least one item
        // is on. For example, with two items both off, tapping the first enables confirm; tapping
        // it again leaves none on and disables it. The whole list is redrawn, not just the tapped
        // row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].apply {
                this.isShow = !this.isShow
            }
            binding.btnSure.isEnabled = mAdapter.data.filter { it.isShow }.isNotEmpty()
            adapter.notifyDataSetChanged()
        }


        //确定
        binding.btnSure.setOnClickListener {
            // Does nothing in confirmation mode. Otherwise the presenter folds the toggled list
            // back into shareData on the same bean before it is sent for update.
            updateFamilyShareData?.apply {
                shareData = presenter.saveShareData(mAdapter.data)
                presenter.updateFamilyShareData(this)
            }
        }

        //知道了
        binding.btnKnow.setOnClickListener {
            finish()
        }
    }

    override fun createPresenter(): ShareDataListPresenter {
        return ShareDataListPresenter(this)
    }

}
