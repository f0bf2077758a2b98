/*
 * An activity that lets the user pick dial features. It shows a horizontal list of feature types
 * and, below it, a vertical list of the features in the selected type. At start, initData asks the
 * presenter for screen info. onDialScreenInfo stores that info and requests the dial details,
 * which come back through onDialFeatureType and onDialFeatures. Both adapters share the types and
 * features lists with these callbacks, so every update changes those lists in place and then
 * notifies the adapter. While the device is disconnected, taps only show a dialog. A feature tap
 * sends the whole types list back to the presenter.
 */
package com.renlaren.devicemodule.activity

import co.quis.flutter_contacts.RecyclerDividerUtils
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import app.binding.DualListBinding
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.adapter.DialFeatureTypeAdapter
import com.renlaren.devicemodule.adapter.DialFeaturesAdapter
import com.renlaren.devicemodule.bean.DialFeatureBean
import com.renlaren.devicemodule.bean.DialFeatureTypeBean
import com.renlaren.devicemodule.presenter.DialCustomFeaturePresenter
import com.renlaren.devicemodule.view.DialCustomFeatureView
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.viewlib.view.DividerItemDecoration
import androidx.viewbinding.ViewBindings

// 自定义表盘功能设置
class DialCustomFeatureActivity : DeviceBaseActivity<DialCustomFeaturePresenter, DualListBinding>(),
    DialCustomFeatureView {


    companion object {

        /**
         * Intent extra keys: newInstance writes them and the lazy properties below read them.
         */
        const val IS_CUSTOM = "IS_CUSTOM"
        const val IS_CIRCLE = "IS_CIRCLE"
        const val PATH = "PATH"
        const val MAC = "MAC"
        const val SELECT_STATUS = "SELECT_STATUS"

        /**
         * Starts the activity instead of returning an instance. Each entry of selectedIndex is the
         * index of the chosen feature among that type's non-line features, with the entry's own
         * position giving the type position.
         */
        @JvmStatic
        public fun newInstance(
            context: Context,
            macStr: String,
            isCustom: Boolean,
            isCircle: Boolean,
            path: String,
            selectedIndex: IntArray,
            userId: String
        ) {
            context.startActivity(
                Intent(context, DialCustomFeatureActivity::class.java)
                    .apply {
                        DeviceBaseActivity.getIntentData(this, macStr, userId)
                        putExtra(IS_CUSTOM, isCustom)
                        putExtra(IS_CIRCLE, isCircle)
                        putExtra(PATH, path)
                        putExtra(SELECT_STATUS, selectedIndex)
                    }
            )
        }

    }


    // 是否是自定义  根据这个判断 调用自定义设置和模板设置
    private val isCustom: Boolean by lazy {
        // Lazy, so the intent is read on first access; a missing extra falls back to false or an
        // empty string.
        intent?.getBooleanExtra(IS_CUSTOM, false) ?: false
    }

    private val isCircle: Boolean by lazy {
        intent?.getBooleanExtra(IS_CIRCLE, false) ?: false
    }

    private val path: String by lazy {
        intent?.getStringExtra(PATH) ?: ""
    }

    /**
     * The object is created once and filled field by field in onDialScreenInfo, never replaced.
     */
    private val deviceInfoBean: DeviceInfoBean by lazy {
        DeviceInfoBean()
    }

    /**
     * Null when the extra was not passed, which skips the restore step in onDialFeatureType.
     */
    private val selectIndex: IntArray? by lazy {
        intent?.getIntArrayExtra(SELECT_STATUS)
    }

    /**
     * Both lists are only cleared and refilled, never reassigned, because the adapters keep these
     * same list references.
     */
    private val types: MutableList<DialFeatureTypeBean> by lazy { mutableListOf<DialFeatureTypeBean>() }

    private val features: MutableList<DialFeatureBean> by lazy { mutableListOf<DialFeatureBean>() }


    private val typeAdapter: DialFeatureTypeAdapter by lazy {
        DialFeatureTypeAdapter(isCircle, types).apply {
            setOnItemClickListener { _, _, position ->

                if (!isConnected) {
                    showUnConnectDialog()
                    return@setOnItemClickListener
                }

                // Keeps a single selection: any other selected type is cleared, and only the rows
                // that changed are redrawn. For example, tapping position 2 while 0 is selected
                // clears 0 and then marks 2.
                types.forEachIndexed { index, data ->
                    if (data.isSelected && index != position) {
                        data.isSelected = false
                        notifyItemChanged(index)
                    }
                }

                types[position].isSelected = true
                notifyItemChanged(position)

                // Refills the features list from the tapped type. addAll copies references, so
                // these are the same beans held in types[position].funTypes.
                features.clear()
                features.addAll(types[position].funTypes)
                LogUtils.log(
                    LogUtils.level,
                    "DialCustomFeatureActivity",
                    "当前功能数量 ${types[position].funTypes.size}"
                )
                featureAdapter.notifyDataSetChanged()
            }
        }
    }

    private val featureAdapter: DialFeaturesAdapter by lazy {
        DialFeaturesAdapter(features).apply {
            setOnItemClickListener { _, _, position ->

                if (!isConnected) {
                    showUnConnectDialog()
                    return@setOnItemClickListener
                }

                // Same single-selection rule, applied within the current type's features.
                features.forEachIndexed { index, data ->
                    if (data.isSelected && index != position) {
                        data.isSelected = false
                        notifyItemChanged(index)
                    }
                }

                features[position].isSelected = true
                notifyItemChanged(position)

                // Since features shares its beans with the selected type, the isSelected change
                // above is already inside types, so sending types carries the new choice.
                presenter.setCurrentFeatures(types)
            }
        }
    }

    // 首次收到功能类型时按传入的选中下标恢复选中状态
    private var isInit = true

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
        // Only screen info is requested here; the feature data follows from onDialScreenInfo.
        presenter.getDialScreenInfo(currentMac)
    }

    override fun initView() {
        super.initView()

        // The type list scrolls horizontally, with a transparent spacer sized by the qb_px_14
        // dimension between items.
        binding.secondList.run {
            layoutManager = LinearLayoutManager(
                attachContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = typeAdapter
            val builder = DividerItemDecoration.Builder(attachContext())
            RecyclerDividerUtils.setDividerColor(this, android.R.color.transparent, builder)
            builder.setSize(com.renlaren.reslib.R.dimen.qb_px_14)
            addItemDecoration(DividerItemDecoration(builder))
        }

        binding.firstList.run {
            layoutManager = LinearLayoutManager(
                attachContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = featureAdapter
        }

    }

    override fun onConnected() {

    }

    override fun onDialFeatureType(featureTypes: MutableList<DialFeatureTypeBean>) {

        // Replaced in place so typeAdapter sees the new data.
        types.clear()
        types.addAll(featureTypes)
        typeAdapter.notifyDataSetChanged()

        features.clear()
        // The feature list is refilled and redrawn only when some type arrives already flagged as
        // selected.
        types.find { it.isSelected }?.let {
            features.addAll(it.funTypes)
            LogUtils.log(
                LogUtils.level,
                "DialCustomFeatureActivity",
                "当前功能数量 ${it.funTypes.size}"
            )
            featureAdapter.notifyDataSetChanged()
        }

        // The restore runs once, on the first type list received; later calls only refresh the
        // lists.
        if (isInit) {
            isInit = false

            if (null != selectIndex && selectIndex!!.isNotEmpty()) {
                // temp is a new list but holds the same type beans, so assigning funTypes below
                // also changes the beans in types.
                val temp: MutableList<DialFeatureTypeBean> = mutableListOf<DialFeatureTypeBean>().apply {
                    addAll(types)
                }

                // index is a type position and i is a feature index within it. With [1, 0], type 0
                // gets its second non-line feature selected and type 1 its first. An index past
                // either list's size throws.
                selectIndex!!.forEachIndexed { index, i ->

                    // 先去除 line ，然后按下标设置选中项
                    temp[index].funTypes.filter {
                        // filter returns a new list, so line entries are dropped from that type's
                        // funTypes when it is reassigned.
                        it.itemContent != DialFeatureBean.ITEM_CONTENT_LINE
                    }.let {
                        it.forEach { dialInfoBean -> dialInfoBean.isSelected = false }
                        it[i].isSelected = true
                        temp[index].funTypes = it
                    }

                }

                presenter.setCurrentFeatures(temp)

            }

        }
    }

    override fun onDialFeatures(features: MutableList<DialFeatureBean>) {
        // Refills the shared list in place, rather than replacing it, because featureAdapter holds
        // this reference.
        this.features.clear()
        this.features.addAll(features)
        featureAdapter.notifyDataSetChanged()
    }

    override fun onDialScreenInfo(deviceInfoBean: DeviceInfoBean) {
        // Copies five fields into the local bean. The presenter call below receives the incoming
        // bean, not this copy.
        this@DialCustomFeatureActivity.deviceInfoBean.isRound = deviceInfoBean.isRound
        this@DialCustomFeatureActivity.deviceInfoBean.screenWidth = deviceInfoBean.screenWidth
        this@DialCustomFeatureActivity.deviceInfoBean.screenHeight = deviceInfoBean.screenHeight
        this@DialCustomFeatureActivity.deviceInfoBean.screenAngle = deviceInfoBean.screenAngle
        this@DialCustomFeatureActivity.deviceInfoBean.platform = deviceInfoBean.platform

        // 获取自定义模板数据
        presenter.getDialDetailInfo(isCustom, path, deviceInfoBean)

    }

    override fun onDisConnected() {

    }

    override fun createPresenter(): DialCustomFeaturePresenter {
        return DialCustomFeaturePresenter(this)
    }

    override fun getViewBind(): DualListBinding {
        // Inflates the layout and checks the required views one by one. id always holds the last
        // ID looked up, so the exception names the first view that is missing. For example, if the
        // toolbar is absent, R.id.toolbar is reported.
        val view = layoutInflater.inflate(R.layout.activity_dial_custom_features, null, false)
        var id = R.id.features_list
        val featuresList = ViewBindings.findChildViewById(view, id) as RecyclerView?
        if (featuresList != null) {
            id = R.id.position_list
            val positionList = ViewBindings.findChildViewById(view, id) as RecyclerView?
            if (positionList != null) {
                id = R.id.toolbar
                // The toolbar and back image are only checked for presence; they are not passed to
                // DualListBinding.
                if (ViewBindings.findChildViewById(view, id) as Toolbar? != null) {
                    id = com.renlaren.reslib.R.id.toolbar_back_ev
                    if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
                        return DualListBinding(view as CoordinatorLayout, featuresList, positionList)
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
