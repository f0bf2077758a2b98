/*
 * Shows the dials saved for one device in one of two modes chosen by the isCreek argument: a
 * three-column grid of installed dials, or a single preview of the current dial that opens an
 * editor or detail screen. initView hands the user id and MAC to the presenter, registers for
 * EventBus events and sizes the preview by dial scale and device model; initData then asks the
 * presenter for screen info or local dial info. In grid mode, onDialScreenInfo fills
 * deviceInfoBean and builds the grid, which calls getMineDial; onMineDials fills dialList and asks
 * for local and server resources, whose callbacks patch items in place. Later events either fetch
 * the list again or remove items by tag.
 */
package com.renlaren.devicemodule.fragment

import androidx.core.content.ContextCompat
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import event.DialRemoveEvent
import event.DialTypeEvent
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.activity.CreekDialActivity
import com.renlaren.devicemodule.activity.CustomDialActivity
import com.renlaren.devicemodule.activity.DialDetailActivity
import com.renlaren.devicemodule.adapter.DialLocalItemAdapter
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.presenter.DialMinePresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.DialMineView
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.view.DialItemView
import com.renlaren.viewlib.view.GridSpacingItemDecoration
import app.binding.FragmentDialMineBinding
import app.bluetooth.SdkHelper
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.Subscribe
import appcontext.AppContextHolder
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Fragment that acts as the DialMineView for its DialMinePresenter; the presenter's results come
 * back through the override callbacks below, and several of them take no action here.
 */
class DialMineFragment : BaseFragment<DialMinePresenter, FragmentDialMineBinding>(),
    DialMineView {

    /**
     * Keys for the arguments bundle that newInstance writes and the lazy fields below read.
     */
    companion object {
        const val DIAL_SCALE = "dial_scale"
        const val MAC = "MAC"
        const val IS_CREEK = "IS_CREEK"
        const val USER_ID = "userId"

        /**
         * Creates the fragment with all four values stored in its arguments, so the lazy fields
         * find them on first access.
         */
        @JvmStatic
        fun newInstance(
            dialScale: Int,
            macStr: String,
            userId: String,
            isCreek: Boolean
        ): DialMineFragment {
            return DialMineFragment().apply {
                arguments = Bundle()
                arguments?.putInt(DIAL_SCALE, dialScale)
                arguments?.putString(MAC, macStr)
                arguments?.putString(USER_ID, userId)
                arguments?.putBoolean(IS_CREEK, isCreek)
            }
        }
    }

    /**
     * Takes the Application from the global AppContextHolder rather than from the hosting
     * activity.
     */
    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    /**
     * Casts the hosting activity, so it must only be called while the fragment is attached; with
     * no activity the cast throws.
     */
    override fun attachContext(): Context = activity as Context

    /**
     * Defaults to 0 when no arguments are set; a value of 1 selects the tall preview sizes in
     * initPhotoDial and the 36dp grid spacing.
     */
    private val dialScale by lazy { arguments?.getInt(DIAL_SCALE) ?: 0 }

    private val currentMac by lazy { arguments?.getString(MAC) ?: "" }

    private val isCreek by lazy { arguments?.getBoolean(IS_CREEK) ?: false }

    /**
     * Falls back from the argument to the logged-in user's id, then to an empty string.
     */
    private val currentUserId by lazy {
        arguments?.getString(USER_ID) ?: UserService.getInstance().user?.userId ?: ""
    }

    /**
     * Filled by onLocalDialInfo; the preview click handler reads its dialType and dialDetail to
     * decide which screen to open.
     */
    private val dialCurrentInfoBean by lazy { DialCurrentInfoBean() }

    /**
     * One shared instance whose fields onDialScreenInfo overwrites; it is also passed to
     * getLocalDialResInfo. The adapter reads isRound only once, when it is first built.
     */
    private val deviceInfoBean by lazy { DeviceInfoBean() }

    /**
     * Backing list held by dialAdapter, so it is changed in place and each change is followed by a
     * matching notify call.
     */
    private val dialList: MutableList<DialItemBean> by lazy { mutableListOf() }

    /**
     * Built on first use. In the normal flow that happens in refreshCreekPhotoDial, after
     * onDialScreenInfo has copied isRound.
     */
    private val dialAdapter: DialLocalItemAdapter by lazy {
        DialLocalItemAdapter(dialList, deviceInfoBean.isRound).apply {
            // Opens the dial screen for the tapped item; the boolean argument is true only for the
            // tags squarePhoto3, circlePhoto1 and squarePhoto2.
            setOnItemClickListener { _, _, position ->
                CreekDialActivity.newInstance(
                    attachContext(),
                    currentMac,
                    dialList[position].dialIdTag == "squarePhoto3" || dialList[position].dialIdTag == "circlePhoto1" || dialList[position].dialIdTag == "squarePhoto2",
                    dialList[position],
                    currentUserId
                )
            }
        }
    }

    // Binds the views of fragment_dial_mine, failing on the first missing one
    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialMineBinding {
        val view = inflater.inflate(R.layout.fragment_dial_mine, container, false)
        // missingId always holds the id being looked up, so if lookup stops at, say, dial_preview,
        // the exception below names that view's resource.
        var missingId = R.id.dial_bor
        val dialBor = ViewBindings.findChildViewById(view, missingId) as ImageView?
        if (dialBor != null) {
            missingId = R.id.dial_list
            val dialListView = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
            if (dialListView != null) {
                missingId = R.id.dial_preview
                val dialPreview = ViewBindings.findChildViewById(view, missingId) as DialItemView?
                if (dialPreview != null) {
                    missingId = R.id.dial_preview_layout
                    val dialPreviewLayout =
                        ViewBindings.findChildViewById(view, missingId) as ConstraintLayout?
                    if (dialPreviewLayout != null) {
                        missingId = R.id.tv_dial_name
                        val tvDialName = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (tvDialName != null) {
                            // The root is cast to LinearLayout, so the layout's top-level view
                            // must be one.
                            return FragmentDialMineBinding(
                                view as LinearLayout,
                                dialBor,
                                dialListView,
                                dialPreview,
                                dialPreviewLayout,
                                tvDialName
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Runs after initView has passed the MAC and user id to the presenter. The mode decides which
     * container is visible and which request is sent.
     */
    override fun initData() {
        if (isCreek) {
            binding?.apply { rlCustomized.visibility = View.GONE;dialList.visibility = View.VISIBLE }
            // The answer arrives in onDialScreenInfo, which then builds the grid.
            presenter.getDialScreenInfo(currentMac)
        } else {
            binding?.apply { rlCustomized.visibility = View.VISIBLE;dialList.visibility = View.GONE }
            // The answer arrives in onLocalDialInfo, which fills the single preview.
            presenter.getLocalDialInfo()
        }
    }

    override fun initArguments() {
    }

    override fun getLayoutView(): View? {
        return binding?.root
    }

    override fun createPresenter(): DialMinePresenter {
        return DialMinePresenter(this)
    }

    override fun initView() {
        // These come before any data request, so the presenter already has the user and device
        // when initData asks it for data.
        presenter.initCurrentUserId(currentUserId)
        presenter.initCurrentMac(currentMac)

        // Paired with the unRegister call in onDestroy; the two @Subscribe methods receive events
        // only between these calls.
        EventBusUtils.register(this)

        binding?.apply {
            dialPreviewLayout.setOnClickListener {
                // Type 0 is the custom photo dial. It opens the custom editor with a new empty
                // DialItemBean; any other type opens the detail screen for the stored dialDetail.
                if (dialCurrentInfoBean.dialType == 0) {
                    CustomDialActivity.newInstants(
                        attachContext(),
                        DialItemBean(),
                        dialScale,
                        currentMac,
                        currentUserId
                    )
                } else {
                    DialDetailActivity.newInstants(
                        attachContext(),
                        dialCurrentInfoBean.dialDetail,
                        dialScale,
                        currentMac,
                        currentUserId
                    )
                }
            }
        }

        initPhotoDial()
    }

    /**
     * Sizes the preview and its border frame once, at view setup, by dial scale and device model.
     * onLocalDialInfo may later replace the background.
     */
    private fun initPhotoDial() {
        //1.47
        if (dialScale == 1) {
            binding?.apply {
                dialPreviewLayout.let {
                    val dialLayoutParams = it.layoutParams
                    // Models 4454, 455A and 4621 get a 73x160dp preview stretched with FIT_XY;
                    // other models at this scale get 70x131dp. dpToPx turns these into pixels for
                    // the current screen density.
                    if (DeviceObserver.getInstance()?.device?.deviceModel == "4454" || DeviceObserver.getInstance()?.device?.deviceModel == "455A" || DeviceObserver.getInstance()?.device?.deviceModel == "4621") {
                        dialLayoutParams.width = SdkHelper.dpToPx(attachContext(), 73f)
                        dialLayoutParams.height = SdkHelper.dpToPx(attachContext(), 160f)
                        it.setDialBgSize(1, 73f, 160f, 9)
                        it.setDialBgScaleType(ImageView.ScaleType.FIT_XY)
                    } else {
                        dialLayoutParams.width = SdkHelper.dpToPx(attachContext(), 70f)
                        dialLayoutParams.height = SdkHelper.dpToPx(attachContext(), 131f)
                    }
                    // The changed params are assigned back so the view lays itself out again at
                    // the new size.
                    it.layoutParams = dialLayoutParams
                    it.setDialBg(ContextCompat.getDrawable(attachContext(), mipmap.bg_dial_custom_1_47))
                }

                // The border frame is sized a little larger than the preview it surrounds, for
                // example 95x173dp around the 73x160dp preview on the three listed models.
                dialPreviewBor.let {
                    val dialBorLayoutParams =
                        it.layoutParams as ConstraintLayout.LayoutParams
                    if (DeviceObserver.getInstance()?.device?.deviceModel == "4454" || DeviceObserver.getInstance()?.device?.deviceModel == "455A" || DeviceObserver.getInstance()?.device?.deviceModel == "4621") {
                        dialBorLayoutParams.width = SdkHelper.dpToPx(attachContext(), 95f)
                        dialBorLayoutParams.height = SdkHelper.dpToPx(attachContext(), 173f)
                        dialBorLayoutParams.topMargin = SdkHelper.dpToPx(attachContext(), 10f)
                    } else {
                        dialBorLayoutParams.width = SdkHelper.dpToPx(attachContext(), 94f)
                        dialBorLayoutParams.height = SdkHelper.dpToPx(attachContext(), 150f)
                    }
                    it.layoutParams = dialBorLayoutParams

                    if (DeviceObserver.getInstance()?.device?.deviceModel == "4454" || DeviceObserver.getInstance()?.device?.deviceModel == "455A" || DeviceObserver.getInstance()?.device?.deviceModel == "4621") {
                        it.setImageResource(mipmap.bg_bor_dial_custom_1_47_4454)
                    } else {
                        it.setImageResource(mipmap.bg_bor_dial_custom_1_47)
                    }
                    it.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
        }
        else {
            // At other scales, only models 984B and 9852 get a square 102dp preview inside a 116dp
            // border; every other model keeps the layout sizes and only gets the default
            // background.
            if (DeviceObserver.getInstance()?.device?.deviceModel == "984B" || DeviceObserver.getInstance()?.device?.deviceModel == "9852") {
                binding?.apply {
                    dialPreviewLayout.let {
                        val dialLayoutParams =
                            it.layoutParams as ConstraintLayout.LayoutParams
                        dialLayoutParams.width = SdkHelper.dpToPx(attachContext(), 102f)
                        dialLayoutParams.height = SdkHelper.dpToPx(attachContext(), 102f)
                        it.setDialBgSize(2, 102f, 102f, 9)
                        it.setDialBg(ContextCompat.getDrawable(attachContext(), mipmap.bg_dial_custom_984b))
                    }

                    dialPreviewBor.let {
                        val dialBorLayoutParams =
                            it.layoutParams as ConstraintLayout.LayoutParams
                        dialBorLayoutParams.width = SdkHelper.dpToPx(attachContext(), 116f)
                        dialBorLayoutParams.height = SdkHelper.dpToPx(attachContext(), 116f)
                        dialBorLayoutParams.topMargin = SdkHelper.dpToPx(attachContext(), 5f)
                        it.layoutParams = dialBorLayoutParams
                        it.setImageResource(mipmap.bg_bor_dial_custom_984b)
                    }
                }
            }
            else {
                binding?.apply {
                    dialPreviewLayout.setDialBg(
                        ContextCompat.getDrawable(
                            attachContext(),
                            mipmap.bg_dial_custom
                        )
                    )
                }
            }
        }
    }

    /**
     * Stops event delivery once the fragment is destroyed, so later events do not reach this
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    /**
     * The event's contents are ignored; in grid mode any dial type change fetches the saved list
     * again, and in preview mode nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialTypePositionEvent(onDialTypeEvent: DialTypeEvent) {
        if (isCreek) {
            presenter.getMineDial()
        }
    }

    /**
     * Attaches the adapter to a three-column grid, with 36dp item spacing at scale 1 and 10dp
     * otherwise, then requests the saved dials, which arrive in onMineDials.
     */
    private fun refreshCreekPhotoDial() {
        binding?.apply {
            dialList.adapter = dialAdapter
            dialList.layoutManager = GridLayoutManager(dialList.context, 3)//每行显示3列
            val gridSpacingItemDecoration =
                GridSpacingItemDecoration(
                    SdkHelper.dpToPx(
                        dialList.context,
                        if (dialScale == 1) 36f else 10f
                    )
                )
            gridSpacingItemDecoration.verticalSpacing = 0
            gridSpacingItemDecoration.verticalSpacing = 0
            dialList.addItemDecoration(gridSpacingItemDecoration)
        }

        presenter.getMineDial()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialRemoveEvent(dialRemoveEvent: DialRemoveEvent) {
        // For each removed tag, the first item with that tag is removed and only its position is
        // redrawn. For example, in [a, b, c] removing b deletes index 1 and c moves up to index 1.
        // A null id list removes nothing, and an unknown tag is skipped.
        dialRemoveEvent.dialIds?.forEach { dialUrl ->
            dialList.find { it.dialIdTag == dialUrl }?.let { dialItem ->
                val dialIndex = dialList.indexOf(dialItem)
                if (dialIndex > -1) {
                    dialList.removeAt(dialIndex)
                    dialAdapter.notifyItemRemoved(dialIndex)
                }
            }
        }
    }

    override fun onSetDialCompentsSuccess() {

    }

    /**
     * Copies the fields into the shared bean instead of replacing it, so the preview click handler
     * sees the latest type and detail. A null result leaves the screen unchanged.
     */
    override fun onLocalDialInfo(dialLocal: DialCurrentInfoBean?) {
        dialLocal?.let {
            dialCurrentInfoBean.dialType = it.dialType
            dialCurrentInfoBean.dialDetail = it.dialDetail
            dialCurrentInfoBean.dialImgPath = it.dialImgPath
            dialCurrentInfoBean.customDialFont = it.customDialFont
            dialCurrentInfoBean.dialBinPath = it.dialBinPath
            dialCurrentInfoBean.customDialPosition = it.customDialPosition
            binding?.apply {
                // Custom photo dial: the saved text position and font are applied first. If there
                // is no saved image, a default background is chosen by scale and model.
                if (dialCurrentInfoBean.dialType == 0) {
                    dialPreviewLayout.setPosition(it.customDialPosition)
                    dialPreviewLayout.setFontType(it.customDialFont)
                    if (it.dialImgPath.isNullOrEmpty()) {
                        if (dialScale == 1) {
                            // At scale 1, model 4454 gets its own background with 9f as the second
                            // argument; other models get the standard 1.47 background with 14f.
                            if (DeviceObserver.getInstance()?.device?.deviceModel == "4454") {
                                dialPreviewLayout.setDialBg(
                                    ContextCompat.getDrawable(
                                        attachContext(),
                                        mipmap.bg_dial_custom_1_47_4454
                                    ), 9f
                                )
                            } else {
                                dialPreviewLayout.setDialBg(
                                    ContextCompat.getDrawable(
                                        attachContext(),
                                        mipmap.bg_dial_custom_1_47
                                    ), 14f
                                )
                            }
                        } else {
                            // At other scales, models 984B and 9852 share one background; any
                            // other model keeps the background set by initPhotoDial.
                            when (DeviceObserver.getInstance()?.device?.deviceModel) {
                                "984B" -> {
                                    dialPreviewLayout.setDialBg(
                                        ContextCompat.getDrawable(
                                            attachContext(),
                                            mipmap.bg_dial_custom_984b
                                        ), 9f
                                    )
                                }

                                "9852" -> {
                                    dialPreviewLayout.setDialBg(
                                        ContextCompat.getDrawable(
                                            attachContext(),
                                            mipmap.bg_dial_custom_984b
                                        ), 9f
                                    )
                                }
                            }
                        }

                    } else {
                        // A saved photo takes the place of the default background.
                        it.dialImgPath?.let { dialImgPath ->
                            dialPreviewLayout.setDialUrl(dialImgPath)
                        }
                    }
                    tvDialName.setText(string.str_dial_photo_type)
                } else {
                    // Any other dial type shows the dial's own name and preview image, and passes
                    // font -1 to the preview.
                    dialPreviewLayout.setFontType(-1)
                    tvDialName.text = it.dialDetail?.dialName
                    it.dialDetail?.imgPath?.let { dialUrl ->
                        dialPreviewLayout.setDialUrl(dialUrl)
                    }
                }
            }
        }
    }

    /**
     * Replaces the contents of the existing list rather than the reference, because the adapter
     * holds this same list object.
     */
    override fun onMineDials(dials: MutableList<DialItemBean>) {
        dialList.clear()
        dialList.addAll(dials)
        dialAdapter.notifyDataSetChanged()

        val dialTmpIds = mutableListOf<String>()
        // Local resources are requested only for dials whose folder exists under
        // filesDir/dial/detail/<mac>/<tag>, but every tag is gathered for the server request.
        dialList.forEach { dialItem ->
            val localDialDetailDirPath =
                "${attachContext().filesDir}/dial/detail/${currentMac}/${dialItem.dialIdTag}"
            if (File(localDialDetailDirPath).exists()) {
                presenter.getLocalDialResInfo(currentMac, dialItem, deviceInfoBean)
            }
            dialTmpIds.add(dialItem.dialIdTag)
        }
        // One batched server request for all tags, skipped when the device has no saved dials.
        // Results return in onServerDialRes.
        if (dialTmpIds.isNotEmpty()) {
            presenter.getServiceDialRes(dialTmpIds)
        }
    }

    /**
     * Matches server results to cached items by tag and overwrites their display fields, redrawing
     * only the changed rows; items with no server match keep their cached values.
     */
    override fun onServerDialRes(items: MutableList<DialItemBean>) {
        dialList.forEachIndexed { index, cacheDialInfo ->
            items.find { it.dialIdTag == cacheDialInfo.dialIdTag }?.let { serverDialInfo ->
                cacheDialInfo.dialId = serverDialInfo.dialId.toString()
                cacheDialInfo.imgPath = serverDialInfo.imgPath
                cacheDialInfo.binUrl = serverDialInfo.binUrl
                cacheDialInfo.dialName = serverDialInfo.dialName
                cacheDialInfo.fileSize = serverDialInfo.fileSize
                cacheDialInfo.labels = serverDialInfo.labels
                cacheDialInfo.downloadCount = serverDialInfo.downloadCount
                cacheDialInfo.dialIdTag = serverDialInfo.dialIdTag
                dialAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Matches by dialName, not by tag, so only the first item with that name is updated. The row
     * is redrawn only when the preview image actually changed.
     */
    override fun onConvertDial(dial: DialItemBean) {
        dialList.find { it.dialName == dial.dialName }?.let { dialItem ->
            val dialIndex = dialList.indexOf(dialItem)
            dialItem.takeIf { it.previewBase64 != dial.previewBase64 }?.run {
                previewBase64 = dial.previewBase64

                dialAdapter.notifyItemChanged(dialIndex)
            }
        }
    }

    /**
     * The download, progress and status callbacks from here on leave this screen unchanged.
     */
    override fun onDownloadSuccess(path: String) {
    }

    override fun onProgress(progress: Int) {
    }

    override fun onError() {
    }

    override fun onSuccess() {
    }

    override fun onDeviceScaleGui(it: Boolean) {
    }

    override fun onDeviceGui(it: Boolean) {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDeviceDialInfo(dialComponentInfo: DialComponentInfo?) {
    }

    override fun onPowerLimitTips() {
    }

    override fun onSdkError(code: Int) {
    }

    override fun onDialInfo(dialBinBean: DialBinBean) {

    }

    /**
     * Copies the screen values into the shared bean rather than replacing it, because the same
     * object is later passed to getLocalDialResInfo. It then builds the grid.
     */
    override fun onDialScreenInfo(deviceInfoBean: DeviceInfoBean) {
        this.deviceInfoBean.isRound = deviceInfoBean.isRound
        this.deviceInfoBean.screenWidth = deviceInfoBean.screenWidth
        this.deviceInfoBean.screenHeight = deviceInfoBean.screenHeight
        this.deviceInfoBean.screenAngle = deviceInfoBean.screenAngle
        this.deviceInfoBean.platform = deviceInfoBean.platform
        refreshCreekPhotoDial()
    }

}
