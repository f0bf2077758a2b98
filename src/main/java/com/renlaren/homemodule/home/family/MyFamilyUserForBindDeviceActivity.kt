/*
 * Shows the family members to pick from before binding a device, and opens the bind step for the
 * chosen one. initData asks the presenter for members, and the screen is filled only by setUsers
 * or getUserError, which switch it between its list, empty and error states. mFamilyUsers is the
 * list shared with MyFamilyUserAdapter, and the adapter holds which member is checked. Both the
 * add and next actions carry watchType from the launch intent. Going on to bind posts RefreshEvent
 * 107 on EventBus; this activity is registered from initView to onDestroy and finishes itself when
 * that event arrives.
 */
package com.renlaren.homemodule.home.family

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import navigation.AppNavigator
import event.RefreshEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.homemodule.R.id
import com.renlaren.homemodule.R.layout
import com.renlaren.homemodule.home.adapter.MyFamilyUserAdapter
import com.renlaren.homemodule.home.family.presenter.MyFamilyUserForBindDevicePresenter
import com.renlaren.homemodule.home.family.view.MyFamilyUserForBindDeviceView
import com.renlaren.reslib.R
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.view.DividerItemDecoration
import app.binding2.MyFamilyUserForBindDeviceBinding
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import appcontext.AppContextHolder

/**
 * 绑定设备时的家庭-我的家庭成员
 *
 */
class MyFamilyUserForBindDeviceActivity : XXBaseActivity<MyFamilyUserForBindDevicePresenter,MyFamilyUserForBindDeviceBinding>(),MyFamilyUserForBindDeviceView{
    /**
     * Backing list for the adapter; setUsers refills this same instance rather than assigning a
     * new one.
     */
    private var mFamilyUsers = ArrayList<FamilyUser>()
    private val mAdapter by lazy {
        MyFamilyUserAdapter(mFamilyUsers)
    }
    
    /** 设备类型 */
    private val watchType by lazy {
        // Empty when the activity was started without a watch_type extra; it is passed on
        // unchanged to both the add-member and bind-device screens.
        intent?.getStringExtra(WATCH_TYPE)?: ""
    }
    
    override fun attachApplication(): Application? = AppContextHolder.getInstance().application
    
    override fun attachContext(): Context = this

    override fun getLayoutView() = binding.root

    /**
     * Inflates the layout with no parent and checks each required child in turn. missingId is set
     * before every lookup, so when a child is absent the exception names the first missing view;
     * for example, a layout with no btn_next fails with btn_next's resource name. iv_add and
     * tv_name are only checked for presence and are not kept. The root is cast to LinearLayout and
     * passed both as the root and as contentLayout.
     */
    override fun getViewBind(): MyFamilyUserForBindDeviceBinding {
        val view = layoutInflater.inflate(layout.activity_my_family_user_for_bind_device, null, false)
        //缺少子控件时用于报错的ID
        var missingId = id.addLayout
        val addLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
        if (addLayout != null) {
            missingId = id.btn_add
            val btnAdd = ViewBindings.findChildViewById(view, missingId) as Button?
            if (btnAdd != null) {
                missingId = id.btn_next
                val btnNext = ViewBindings.findChildViewById(view, missingId) as Button?
                if (btnNext != null) {
                    missingId = id.iv_add
                    if (ViewBindings.findChildViewById(view, missingId) as ImageView? != null) {
                        missingId = id.layout_empty
                        val layoutEmpty = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
                        if (layoutEmpty != null) {
                            val contentLayout = view as LinearLayout
                            missingId = id.recycler_user
                            val recyclerUser = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                            if (recyclerUser != null) {
                                missingId = id.titleLayout
                                val titleLayout = ViewBindings.findChildViewById(view, missingId) as TitleBarView?
                                if (titleLayout != null) {
                                    missingId = id.tv_name
                                    if (ViewBindings.findChildViewById(view, missingId) as TextView? != null) {
                                        missingId = id.tvTitle2
                                        val tvTitle2 = ViewBindings.findChildViewById(view, missingId) as TextView?
                                        if (tvTitle2 != null) {
                                            return MyFamilyUserForBindDeviceBinding(contentLayout, addLayout, btnAdd, btnNext,
                                                    layoutEmpty, contentLayout, recyclerUser, titleLayout, tvTitle2)
                                        }
                                    }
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

    override fun getStatusBarColorColor(): Int = ResourceUtil.getColor(resources, R.color.color_ffffff, null)
    
    /**
     * Error state: hides the add prompt and both buttons, leaving only layoutEmpty visible;
     * setUsers hides layoutEmpty again.
     */
    override fun getUserError() {
        binding.addLayout.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.btnNext.visibility = View.GONE
        binding.btnAdd.visibility = View.GONE
    }
    
    override fun initData() {
        // The result of getUser is not used here; the screen changes only through the view
        // callbacks setUsers and getUserError.
        presenter.getUser()
    }

    override fun initView() {
        // Paired with the unRegister in onDestroy, so the 107 close event reaches this screen from
        // setup until it is destroyed.
        EventBusUtils.register(this)
        
        binding.btnNext.setOnClickListener {
            // The adapter owns the selection; with nothing checked, a message is shown and no
            // navigation happens.
            if (mAdapter.mCheckedUser == null){
                //没选择用户
                showMessage("请选择用户")
            } else { //选择了用户  去绑定设备页面
                //发送一个关闭页面的通知
                EventBusUtils.postEvent(RefreshEvent(107))
                // The close event is posted before navigating; onRefreshEvent below receives it on
                // the main thread and finishes this activity, so it does not remain under the bind
                // screen.
                AppNavigator.getInstance().deviceRouteApi
                        .toBindDevice(mAdapter.mCheckedUser!!, watchType)
            }
        }
        // The add button and the add layout below open the same add-member screen with the same
        // arguments.
        binding.btnAdd.setOnClickListener {
            EditFamilyUserActivity.startAddUserActivity(attachContext(), true, watchType)
        }
        binding.addLayout.setOnClickListener {
            EditFamilyUserActivity.startAddUserActivity(attachContext(), true, watchType)
        }
        
        val mRecyclerView = binding.recyclerUser
        //这里用线性显示 类似于listview
        //添加分割线
        val builder = DividerItemDecoration.Builder(attachContext())
        // setSize is given the dimension resource ID itself, not a pixel value.
        builder.setColor(mRecyclerView.resources.getColor(R.color.color_deedff))
        builder.setSize(R.dimen.line)
        mRecyclerView.addItemDecoration(DividerItemDecoration(builder))
        //设置布局管理器
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        //设置Adapter
        mRecyclerView.adapter = mAdapter
    }

    override fun createPresenter(): MyFamilyUserForBindDevicePresenter {
        return MyFamilyUserForBindDevicePresenter(this)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }
    
    /**
     * 刷新数据
     */
    override fun setUsers(users: List<FamilyUser>) {
        // Replaces the contents of the shared list and hands it to the adapter before the layout
        // is switched.
        mFamilyUsers.clear()
        mFamilyUsers.addAll(users)
        mAdapter.setList(mFamilyUsers)
        
        // Empty list: the title shows the my-family string, the add prompt replaces both buttons,
        // and the background uses color_f0f3f8. Non-empty: the title is cleared, tvTitle2 and both
        // buttons show, and the background uses color_ffffff.
        if (users.isEmpty()){
            binding.titleLayout.setTitle(getString(R.string.str_my_family))
            binding.tvTitle2.visibility = View.GONE
            binding.addLayout.visibility = View.VISIBLE
            binding.btnNext.visibility = View.GONE
            binding.btnAdd.visibility = View.GONE
            binding.contentLayout.setBackgroundColor(resources.getColor(R.color.color_f0f3f8))
        }else{
            binding.titleLayout.setTitle("")
            binding.tvTitle2.visibility = View.VISIBLE
            binding.addLayout.visibility = View.GONE
            binding.btnNext.visibility = View.VISIBLE
            binding.btnAdd.visibility = View.VISIBLE
            binding.contentLayout.setBackgroundColor(resources.getColor(R.color.color_ffffff))
        }
        // Both branches hide the error view that getUserError may have shown.
        binding.layoutEmpty.visibility = View.GONE
    }
    
    /**
     * Type 107 is the code the next button posts; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(eventType: RefreshEvent) {
        //关闭页面
        if (eventType.type == 107) {
            finish()
        }
    }
    
    companion object{
        
        private const val WATCH_TYPE = "watch_type"
        
        @JvmStatic
        fun newInstance(context: Context, watchType: String) {
            val intent = Intent(context, MyFamilyUserForBindDeviceActivity::class.java)
            // With CLEAR_TOP, activities above an existing instance in the task are cleared rather
            // than a second copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(WATCH_TYPE, watchType)
            context.startActivity(intent)
        }
    }
}
