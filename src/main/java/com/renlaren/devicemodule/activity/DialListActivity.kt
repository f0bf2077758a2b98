/*
 * Shows a three-column grid of dials for one dial type, chosen by the type name, type ID, scale
 * and round flag passed as intent extras. About 500 ms after start, initData asks the presenter
 * for the list. The presenter answers through onDialList or onDialEmpty, which switch between the
 * grid and the empty layout. Dial change events on the EventBus and taps on the empty layout send
 * the same request again. The activity owns dialList and shares it with the adapter, so each
 * reload refills that same list in place. Tapping a dial opens DialDetailActivity or
 * CreekDialActivity, depending on DeviceSupportUtils.isCurrentFitCloudDevice.
 */
package com.renlaren.devicemodule.activity

import app.bluetooth.SdkHelper
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.binding.DialListBinding
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DialItemAdapter
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.presenter.DialListPresenter
import com.renlaren.devicemodule.view.DialListView
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.viewlib.view.GridSpacingItemDecoration
import com.example.baselibrary.callbacks.HandlerCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBindings

class DialListActivity : DeviceBaseActivity<DialListPresenter,DialListBinding>(),
    DialListView, HandlerCallback {

    /**
     * 表盘列表类型名称
     */
    private val typeName by lazy {
        // Falls back to an empty string when the extra is absent, which then shows as an empty
        // toolbar title.
        intent?.getStringExtra(TYPE_NAME) ?: ""
    }

    /**
     * 表盘列表类型ID
     */
    private val typeId by lazy {
        // Sent with every getDialList call; it is empty when the extra is missing.
        intent?.getStringExtra(TYPE_ID) ?: ""
    }

    /**
     * 表盘列表形状
     */
    private val dialScale by lazy {
        // Defaults to 0; a value of 1 selects 28 dp grid spacing in initView, and any other value
        // selects 10 dp.
        intent?.getIntExtra(DIAL_SCALE, 0) ?: 0
    }

    /**
     *  是否圆形
     */
    private val isRound by lazy {
        intent?.getBooleanExtra(IS_ROUND, false) ?: false
    }
    /**
     * The same instance is handed to the adapter, so onDialList clears and refills it rather than
     * creating a new list.
     */
    private val dialList by lazy {
        mutableListOf<DialItemBean>()
    }

    /**
     * Built with this activity as its HandlerCallback; here it only delays the first list request.
     */
    private val weakHandler by lazy {
        MessageHandler(this)
    }

    /**
     * 列表Adapter
     */
    private val dialAdapter by lazy {
        DialItemAdapter(dialScale, isRound,dialList).apply {
            // index is the tapped position in dialList, used to pick the bean passed on.
            setOnItemClickListener { _, _, index ->
                if(DeviceSupportUtils.isCurrentFitCloudDevice(currentUserId)){
                    DialDetailActivity.newInstants(attachContext()
                        ,dialList[index],dialScale,currentMac,currentUserId)
                }else{
                    // A null or empty dialIdTag is filled with the dial name before
                    // CreekDialActivity opens. This changes the bean inside dialList, so later
                    // taps see the filled tag until the next reload replaces the beans.
                    if(dialList[index].dialIdTag==null||dialList[index].dialIdTag!!.isEmpty()){
                        dialList[index].dialIdTag=dialList[index].dialName
                    }
                    CreekDialActivity.newInstance(attachContext(),currentMac,false,dialList[index],currentUserId)
                }
            }
        }
    }

    override fun createPresenter(): DialListPresenter {
        return DialListPresenter(this)
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this@DialListActivity;
    }

    /**
     * Each required child is looked up in order, and id is updated before each lookup, so on
     * failure it names the first view that is missing. For example, if the toolbar is missing, id
     * is R.id.toolbar. toolbar_back_ev must be present but is not stored in the binding.
     */
    override fun getViewBind(): DialListBinding {
        val view = layoutInflater.inflate(R.layout.activity_dial_list, null, false)
        var id = R.id.dial_list
        val dialListView = ViewBindings.findChildViewById(view, id) as RecyclerView?
        if (dialListView != null) {
            id = R.id.layout_empty
            val layoutEmpty = ViewBindings.findChildViewById(view, id) as LinearLayout?
            if (layoutEmpty != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById(view, id) as Toolbar?
                if (toolbar != null) {
                    id = com.renlaren.reslib.R.id.toolbar_back_ev
                    if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
                        return DialListBinding(view as CoordinatorLayout, dialListView, layoutEmpty, toolbar)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        // The first request waits 500 ms through weakHandler; until the presenter answers, both
        // views keep their layout visibility.
        weakHandler.postDelayed({ presenter.getDialList(typeId) } ,500)
    }

    override fun initView() {
        // Matched by the unregister in onDestroy, so the dial change subscriber only lives as long
        // as the activity.
        EventBusUtils.register(this)
        binding.toolbar.title = typeName
        binding.dialList.run {
            adapter=dialAdapter
            layoutManager= GridLayoutManager(context,3)
            // The dp value is converted to pixels for this context; the horizontal and vertical
            // spacing fields are then set to 0 on the decoration.
            val spacingItemDecoration=GridSpacingItemDecoration(SdkHelper.dpToPx(context,if(dialScale==1) 28f else 10f)).apply {
                horizontalSpacing=0
                verticalSpacing=0
            }
            addItemDecoration(spacingItemDecoration)
        }
        // Lets the user retry the same typeId request from the empty state.
        binding.layoutEmpty.setOnClickListener { presenter.getDialList(typeId) }
    }


    override fun onConnected() {
    }

    override fun onDisConnected() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    /**
     * Delivered on the main thread, so the reload it starts begins from the UI thread like the
     * other requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialChangeEvent(dialChangeEvent: DeviceEventBeans.DialChangeEvent) {
        presenter.getDialList(typeId)
    }

    /**
     * Shows the grid, hides the empty layout and replaces all items, then redraws the whole
     * adapter.
     */
    override fun onDialList(dials: List<DialItemBean>) {
        binding.dialList.visibility=View.VISIBLE
        binding.layoutEmpty.visibility=View.GONE
        dialList.clear()
        dialList.addAll(dials)
        dialAdapter.notifyDataSetChanged()
    }

    /**
     * Only hides the grid; the items already in dialList stay in place.
     */
    override fun onDialEmpty() {
        binding.dialList.visibility=View.GONE
        binding.layoutEmpty.visibility=View.VISIBLE
    }

    override fun onMessage(message: Message) {
    }

    companion object{
        /** The empty view's retry click, as DialClickHandler dispatches it. */
        @JvmStatic
        fun onEmptyRetryClick(activity: DialListActivity, view: android.view.View) {
            // Sends the same request as the empty layout's click listener, using the activity's
            // typeId.
            activity.presenter.getDialList(activity.typeId)
        }

        /**
         * Besides the companion's keys, the MAC and user ID go in under the literal keys "MAC" and
         * "userId".
         */
        fun newInstants(context: Context,typeName:String,isRound:Boolean,typeId:String,dialScale:Int,macStr:String,userId:String){
            val intent=Intent(context,DialListActivity::class.java).apply {
                putExtra(TYPE_NAME,typeName)
                putExtra(TYPE_ID,typeId)
                putExtra(DIAL_SCALE,dialScale)
                putExtra("MAC",macStr)
                putExtra("userId",userId)
                putExtra(IS_ROUND,isRound)
            }
            context.startActivity(intent)
        }

        const val TYPE_NAME="type_name"
        const val DIAL_SCALE="dialScale"
        const val TYPE_ID="type_id"
        const val IS_ROUND="IS_ROUND"
    }
}
