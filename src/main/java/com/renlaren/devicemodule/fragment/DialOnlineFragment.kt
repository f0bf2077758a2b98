/*
 * Hosts a watch-face screen for one device, picked by the MAC, user id and dial scale passed in
 * its arguments, and opens the editing screen that matches what the user taps. The presenter is
 * given the user id and MAC, then asked for dial types, screen info and the locally saved custom
 * dial. Its answers come back through the DialOnlineView callbacks: onDialType fills the list
 * shared with the adapter, onDialScreenInfo stores roundness and requests a photo preview,
 * onConvertDial shows it, and onLocalDialInfo draws the custom dial preview. An EventBus
 * registration made in initView and removed in onDestroy reloads the types whenever a
 * DialChangeEvent is posted.
 */
package com.renlaren.devicemodule.fragment

import androidx.core.content.ContextCompat
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentDialMarketBinding
import app.bluetooth.SdkHelper
import co.quis.flutter_contacts.RecyclerDividerUtils
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.fragment.BaseFragment
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.activity.CreekDialActivity
import com.renlaren.devicemodule.activity.CustomDialActivity
import com.renlaren.devicemodule.activity.DialDetailActivity
import com.renlaren.devicemodule.activity.DialListActivity
import com.renlaren.devicemodule.adapter.DialTypeAdapter
import com.renlaren.devicemodule.bean.DeviceEventBeans
import com.renlaren.devicemodule.bean.DialCurrentInfoBean
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.bean.DialTypeBean
import com.renlaren.devicemodule.presenter.DialOnlinePresenter
import com.renlaren.devicemodule.service.DeviceObserver
import com.renlaren.devicemodule.view.DialOnlineView
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.iotlib.bean.DialBinBean
import com.renlaren.iotlib.bean.DialComponentInfo
import com.renlaren.iotlib.utils.DeviceSupportUtils
import com.renlaren.reslib.R as ReslibR
import com.renlaren.viewlib.listener.OnRecyclerItemClickListener
import com.renlaren.viewlib.view.DividerItemDecoration
import appcontext.AppContextHolder
import image.Base64BitmapDecoder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
class DialOnlineFragment : BaseFragment<DialOnlinePresenter, FragmentDialMarketBinding>(), DialOnlineView {

    companion object {
        /**
         * Argument bundle keys; newInstance writes them and the lazy properties below read them
         * back under the same names.
         */
        const val DIAL_SCALE = "dial_scale"
        const val MAC = "MAC"
        const val USER_ID = "userId"

        /** The round photo dial's click, as DialClickHandler dispatches it. */
        @JvmStatic
        fun onCirclePhotoDialClick(fragment: DialOnlineFragment, view: android.view.View) {
            fragment.openCirclePhotoDial()
        }

        @JvmStatic
        fun newInstance(dialScale: Int, macStr: String, userId: String): DialOnlineFragment {
            val fragment = DialOnlineFragment()
            // The bundle must exist before the puts, because each put goes through the nullable
            // arguments and would do nothing on null.
            fragment.arguments = Bundle()
            fragment.arguments?.putInt(DIAL_SCALE, dialScale)
            fragment.arguments?.putString(MAC, macStr)
            fragment.arguments?.putString(USER_ID, userId)
            return fragment
        }
    }

    private val currentMac: String by lazy {
        // No MAC argument yields an empty string, which is then passed on as is to the presenter
        // and the activities.
        arguments?.getString(MAC) ?: ""
    }

    private val currentUserId: String by lazy {
        // Falls back to the signed-in user's id, then to an empty string when there is no user
        // either.
        arguments?.getString(USER_ID) ?: UserService.getInstance().user?.userId ?: ""
    }

    private val dialScale: Int by lazy {
        // getInt gives 0 when the key is missing, and a null bundle also gives 0; 1 selects the
        // tall preview sizes in initPhotoDial and onLocalDialInfo.
        arguments?.getInt(DIAL_SCALE) ?: 0
    }

    private var deviceInfoBean: DeviceInfoBean? = null
    /**
     * Set from the device's isRound in onDialScreenInfo; it picks the circle photo id and which
     * view receives the decoded preview.
     */
    var isCircle: Boolean = false

    /**
     * The same list instance is handed to the adapter and indexed by the child-click listener, so
     * it is refilled in place rather than replaced.
     */
    private val dialTypes: MutableList<DialTypeBean> by lazy {
        ArrayList()
    }

    private val dialTypeAdapter: DialTypeAdapter by lazy {
        // Built once, on first access, so the round flag is taken from the device model and
        // isCircle as they stand at that moment; later roundness reaches the adapter through
        // setDialRound in refreshCreekPhotoDial.
        DialTypeAdapter(
            dialScale,
            if (DeviceSupportUtils.isRoundDevice(DeviceObserver.getInstance().device?.deviceModel.orEmpty()) || isCircle) {
                true
            } else {
                false
            },
            dialTypes
        ).apply {
            setOnDialItemClickListener(object : OnRecyclerItemClickListener<DialItemBean> {
                override fun onItemClick(t: DialItemBean) {

                    // Looked up on every click so the FitCloud check uses the stored device for
                    // this user and MAC; a missing device falls through to the FitCloud-style
                    // screens.
                    val deviceInfo = DeviceImpl.getDeviceByMac(
                        currentUserId,
                        currentMac
                    )
                    when (t.dialType) {
                        // Type 1 is the photo dial: non-FitCloud devices get a built photo dial
                        // item, others the custom dial editor with the tapped item.
                        1 -> {
                            if (deviceInfo != null && !DeviceSupportUtils.isFitCloudDevice(deviceInfo.deviceModel)) {
                                val dialItemBean = DialItemBean().apply {
                                    dialName = getString(ReslibR.string.str_dial_photo_type)
                                    dialIdTag = if (isCircle) {
                                        "circlePhoto1"
                                    } else {
                                        // Example: a square device with model "1024" gets
                                        // "squarePhoto2", so binUrl becomes
                                        // "<filesDir>/dial/squarePhoto2.zip"; any other square
                                        // model gets "squarePhoto3".
                                        if (deviceInfo.deviceModel == "4004"
                                            || deviceInfo.deviceModel == "1024"
                                            || deviceInfo.deviceModel == "2043"
                                        ) {
                                            "squarePhoto2"
                                        } else {
                                            "squarePhoto3"
                                        }
                                    }
                                    binUrl = "${attachContext().filesDir}/dial/$dialIdTag.zip"
                                }
                                CreekDialActivity.newInstance(
                                    attachContext(),
                                    currentMac,
                                    true,
                                    dialItemBean,
                                    currentUserId
                                )
                            } else {
                                CustomDialActivity.newInstants(
                                    attachContext(),
                                    t,
                                    dialScale,
                                    currentMac,
                                    currentUserId
                                )
                            }
                        }
                        else -> {
                            if (deviceInfo != null && !DeviceSupportUtils.isFitCloudDevice(deviceInfo.deviceModel)) {
                                // The next activity is given dialIdTag, so an item without one
                                // reuses its name; a bean with dialName "A" and an empty tag
                                // leaves with tag "A".
                                if (t.dialIdTag.isNullOrEmpty()) {
                                    t.dialIdTag = t.dialName
                                }
                                CreekDialActivity.newInstance(
                                    attachContext(),
                                    currentMac,
                                    false,
                                    t,
                                    currentUserId
                                )
                            } else {
                                // FitCloud devices, or a device with no stored record, open the
                                // detail screen instead.
                                DialDetailActivity.newInstants(
                                    attachContext(),
                                    t,
                                    dialScale,
                                    currentMac,
                                    currentUserId
                                )
                            }
                        }
                    }
                }
            })
            // Only taps on layout_type inside a row open the full list for that type; the position
            // indexes dialTypes, which must match what the adapter shows.
            addChildClickViewIds(R.id.layout_type)
            setOnItemChildClickListener { adapter, view, position ->
                DialListActivity.newInstants(
                    attachContext(),
                    dialTypes[position].dialTypeName,
                    DeviceSupportUtils.isRoundDevice(DeviceObserver.getInstance().device?.deviceModel.orEmpty())
                            || isCircle,
                    dialTypes[position].dialTypeId,
                    dialScale,
                    currentMac,
                    currentUserId
                )
            }
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        // The cast needs the fragment to be attached; with no activity it throws, so callers such
        // as click handlers and presenter callbacks rely on running while attached.
        return activity as Context
    }

    override fun createPresenter(): DialOnlinePresenter {
        return DialOnlinePresenter(this)
    }

    override fun getLayoutView(): View? {
        // Null until getViewBind has created the binding.
        return binding?.root
    }

    override fun getViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDialMarketBinding {
        return FragmentDialMarketBinding.inflate(inflater, container, false)
    }

    override fun initArguments() {
    }

    override fun initData() {
        currentMac.run {
            // The answer arrives in onDialScreenInfo, which stores roundness and asks for the
            // photo preview.
            presenter.getDialScreenInfo(this)
        }
        // The saved custom dial comes back through onLocalDialInfo.
        presenter.getLocalDialInfo()
    }

    private fun initPhotoDial() {
        // Exactly one of the two previews is shown: the custom dial preview for FitCloud devices,
        // the photo preview otherwise.
        if (DeviceSupportUtils.isFitCloudDeviceByMac(currentMac, currentUserId)) {
            binding?.dialPreview?.visibility = View.VISIBLE
            binding?.dialPreviewCreek?.visibility = View.GONE
        } else {
            binding?.dialPreview?.visibility = View.GONE
            binding?.dialPreviewCreek?.visibility = View.VISIBLE
        }
        // Scale 1 uses tall portrait sizes; the listed models get 73x149 dp and the rest 70x131
        // dp, with the border view kept 3 or 4 dp larger to frame it.
        if (dialScale == 1) {
            binding?.run {
                dialPreview.layoutParams.apply {
                    when (DeviceObserver.getInstance()?.device?.deviceModel) {
                        "4454", "455A", "4621" -> {
                            width =
                                SdkHelper.dpToPx(attachContext(), 73f)
                            height =
                                SdkHelper.dpToPx(attachContext(), 149f)
                            dialPreview.setDialBgSize(1, 73f, 149f, 9)
                        }
                        else -> {
                            width =
                                SdkHelper.dpToPx(attachContext(), 70f)
                            height =
                                SdkHelper.dpToPx(attachContext(), 131f)
                        }
                    }
                }.run {
                    // Reassigning the mutated params makes the view lay itself out again with the
                    // new size.
                    dialPreview.layoutParams = this
                }
                dialPreview.setDialBg(
                    ContextCompat.getDrawable(
                        attachContext(),
                        ReslibR.mipmap.bg_dial_custom_1_47
                    )
                )
                dialBor.layoutParams.apply {
                    when (DeviceObserver.getInstance()?.device?.deviceModel) {
                        "4454", "455A", "4621" -> {
                            width =
                                SdkHelper.dpToPx(attachContext(), 76f)
                            height =
                                SdkHelper.dpToPx(attachContext(), 152f)
                        }
                        else -> {
                            width =
                                SdkHelper.dpToPx(attachContext(), 73f)
                            height =
                                SdkHelper.dpToPx(attachContext(), 135f)
                        }
                    }
                }.run {
                    dialBor.layoutParams = this
                }
            }
        } else {
            // For other scales only the listed models are resized, to a 100 dp square with a 101
            // dp round border; other models keep the layout's sizes.
            if (DeviceObserver.getInstance()?.device?.deviceModel == "984B"
                || DeviceObserver.getInstance()?.device?.deviceModel == "9852"
            ) {
                binding?.run {
                    dialPreview.layoutParams.apply {
                        width =
                            SdkHelper.dpToPx(attachContext(), 100f)
                        height =
                            SdkHelper.dpToPx(attachContext(), 100f)
                    }.run {
                        dialPreview.setDialBgSize(2, 100f, 100f, 9)

                        dialPreview.setDialBg(
                            ContextCompat.getDrawable(
                                attachContext(),
                                ReslibR.mipmap.bg_dial_custom_984b
                            )
                        )
                    }
                    dialBor.layoutParams.apply {
                        width =
                            SdkHelper.dpToPx(attachContext(), 101f)
                        height =
                            SdkHelper.dpToPx(attachContext(), 101f)
                    }.run {
                        dialBor.setBackgroundResource(ReslibR.drawable.bor_787878_round)
                        dialBor.layoutParams = this
                    }
                }
            }
        }
    }

    override fun initView() {
        // Paired with the unregister in onDestroy; without it onDialChangeEvent never runs.
        EventBusUtils.register(this)
        presenter.apply {

            // The presenter must hold the user id and MAC before getDialType and the other
            // requests that follow; inside apply the bare names would be the presenter's own, empty ones.
            initCurrentUserId(this@DialOnlineFragment.currentUserId)
            initCurrentMac(this@DialOnlineFragment.currentMac)

            binding?.run {

                dialTypeList.run {
                    // The adapter is the lazy one, so it is created here with the roundness known
                    // at this point.
                    adapter = dialTypeAdapter
                    layoutManager = LinearLayoutManager(
                        attachContext(),
                        RecyclerView.VERTICAL,
                        false
                    )
                    DividerItemDecoration.Builder(attachContext()).apply {
                        // Here this@run is the RecyclerView and this is the divider builder.
                        RecyclerDividerUtils.setDividerColor(this@run, android.R.color.transparent, this)
                        setSize(ReslibR.dimen.qb_px_26)
                    }.run {
                        addItemDecoration(DividerItemDecoration(this))
                    }
                }

                dialPreview.setOnClickListener {
                    // The custom dial preview opens the editor with an empty DialItemBean, i.e. no
                    // preset dial.
                    openCustomDial()
                }
                dialPreviewCreek.setOnClickListener {
                    openSquarePhotoDial()
                }
                dialPreviewCreekCicle.setOnClickListener {
                    openCirclePhotoDial()
                }


            }
            // The types come back through onDialType.
            getDialType()
            initPhotoDial()
        }
    }

    private fun openCustomDial() {
        CustomDialActivity.newInstants(
            attachContext(),
            DialItemBean(),
            dialScale,
            currentMac,
            currentUserId
        )
    }

    private fun openCirclePhotoDial() {
        // Builds the same photo dial item as the list's type-1 path, but reads the model from
        // deviceInfoBean, which stays null until onDialScreenInfo has run; while null the square
        // case falls to "squarePhoto3".
        val dialItemBean = DialItemBean().apply {
            dialName = getString(ReslibR.string.str_dial_photo_type)
            dialIdTag = if (isCircle) {
                "circlePhoto1"
            } else {
                if (deviceInfoBean?.deviceModel == "4004"
                    || deviceInfoBean?.deviceModel == "1024"
                    || deviceInfoBean?.deviceModel == "2043"
                ) {
                    "squarePhoto2"
                } else {
                    "squarePhoto3"
                }
            }
            // The zip path is derived from the tag, e.g. "<filesDir>/dial/circlePhoto1.zip" for a
            // round device.
            binUrl = "${attachContext().filesDir}/dial/${dialIdTag}.zip"
        }
        CreekDialActivity.newInstance(
            attachContext(),
            currentMac,
            true,
            dialItemBean,
            currentUserId
        )
    }

    private fun openSquarePhotoDial() {
        // Chooses the tag with the same isCircle and model rules as openCirclePhotoDial, so both
        // previews open CreekDialActivity with the same item.
        val dialItemBean = DialItemBean().apply {
            dialName = getString(ReslibR.string.str_dial_photo_type)
            dialIdTag = if (isCircle) {
                "circlePhoto1"
            } else {
                if (deviceInfoBean?.deviceModel == "4004"
                    || deviceInfoBean?.deviceModel == "1024"
                    || deviceInfoBean?.deviceModel == "2043"
                ) {
                    "squarePhoto2"
                } else {
                    "squarePhoto3"
                }
            }
            binUrl = "${attachContext().filesDir}/dial/${dialIdTag}.zip"
        }
        CreekDialActivity.newInstance(
            attachContext(),
            currentMac,
            true,
            dialItemBean,
            currentUserId
        )
    }

    /**
     * Does nothing until onDialScreenInfo has stored device info; isRound and screenAngle are that
     * device's values.
     */
    private fun refreshCreekPhotoDial() {
        binding?.apply {
            deviceInfoBean?.run {
                if (isRound) {
                    // Round devices switch the adapter to round and show the circle preview at 100
                    // dp inside a 103 dp round border, leaving a 1.5 dp rim on each side.
                    dialTypeAdapter.setDialRound(true)
                    dialPreviewCreek.visibility = View.GONE
                    dialPreviewCreekCicle.visibility = View.VISIBLE
                    dialPreviewCreekCicle.setImageResource(ReslibR.mipmap.bg_dial_custom_984b)
                    dialPreviewCreekCicle.layoutParams.apply {

                        width = SdkHelper.dpToPx(attachContext(), 100f)
                        height = SdkHelper.dpToPx(attachContext(), 100f)

                    }.run {
                        dialPreviewCreekCicle.layoutParams = this
                    }
                    dialBor.layoutParams.apply {
                        width = SdkHelper.dpToPx(attachContext(), 103f)
                        height = SdkHelper.dpToPx(attachContext(), 103f)
                    }.run {
                        dialBor.layoutParams = this
                    }
                    dialBor.setBackgroundResource(ReslibR.drawable.bor_787878_round)
                } else {
                    dialPreviewCreek.visibility = View.VISIBLE
                    dialPreviewCreekCicle.visibility = View.GONE
                    // Square devices keep the square preview and round its corners by the device's
                    // screen angle.
                    dialPreviewCreek.setImageRadius(screenAngle)
                }
            }
        }
    }

    override fun onConvertDial(photoPreview: String) {
        // The photo arrives as a Base64 string; isCircle was set in onDialScreenInfo before the
        // request, so it lands in the view refreshCreekPhotoDial made visible.
        if (isCircle) {
            binding?.dialPreviewCreekCicle?.setImageBitmap(Base64BitmapDecoder.decode(photoPreview))
        } else {
            binding?.dialPreviewCreek?.setImageBitmap(Base64BitmapDecoder.decode(photoPreview))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    /**
     * These DialOnlineView callbacks are required by the interface; this screen takes no action on
     * them.
     */
    override fun onDeviceDialInfo(dialComponentInfo: DialComponentInfo?) {
    }

    override fun onDeviceGui(enabled: Boolean) {
    }

    override fun onDeviceScaleGui(enabled: Boolean) {
    }

    /**
     * Runs on the main thread, so the refetched types can update the adapter through onDialType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialChangeEvent(dialChangeEvent: DeviceEventBeans.DialChangeEvent) {
        presenter.getDialType()
    }

    override fun onDialInfo(dialBinBean: DialBinBean) {
    }

    /**
     * Can run more than once, from initData and from onResume; each call overwrites the stored
     * info and asks again for the photo preview.
     */
    override fun onDialScreenInfo(deviceInfoBean: DeviceInfoBean) {
        isCircle = deviceInfoBean.isRound
        this.deviceInfoBean = deviceInfoBean
        // The preview request needs the MAC and the device info just stored; its result comes back
        // through onConvertDial.
        presenter.getPhotoDial(currentMac, deviceInfoBean)
        refreshCreekPhotoDial()
    }

    override fun onDialType(dialType: List<DialTypeBean>) {
        dialTypes.apply {
            // Clearing and refilling the shared list, then notifying, keeps the adapter and the
            // row indexes in step; an empty result empties the list.
            clear()
            addAll(dialType)
        }.run {
            dialTypeAdapter.notifyDataSetChanged()
        }
    }

    override fun onDownloadSuccess(path: String) {
    }

    override fun onError() {
    }

    override fun onLocalDialInfo(dialLocal: DialCurrentInfoBean?) {
        // A null result leaves the preview as initPhotoDial set it.
        dialLocal?.run {
            binding?.apply {
                val position = customDialPosition
                dialPreview.setPosition(position)
                dialPreview.setFontType(customDialFont)
                // Without a saved image the default background is chosen by scale and model, with
                // a corner value of 9 or 14; for scale other than 1 and models outside the listed
                // two, no background is set here.
                if (dialImgPath.isNullOrEmpty()) {
                    if (dialScale == 1) {
                        if (DeviceObserver.getInstance()?.device?.deviceModel == "4454" || DeviceObserver.getInstance()?.device?.deviceModel == "455A" || DeviceObserver.getInstance()?.device?.deviceModel == "4621") {
                            dialPreview.setDialBg(
                                ContextCompat.getDrawable(
                                    attachContext(),
                                    ReslibR.mipmap.bg_dial_custom_1_47_4454
                                ), 9f
                            )
                        } else {
                            dialPreview.setDialBg(
                                ContextCompat.getDrawable(
                                    attachContext(),
                                    ReslibR.mipmap.bg_dial_custom_1_47
                                ), 14f
                            )
                        }
                    } else {
                        if (DeviceObserver.getInstance()?.device?.deviceModel == "984B"
                            || DeviceObserver.getInstance()?.device?.deviceModel == "9852"
                        ) {
                            dialPreview.setDialBg(
                                ContextCompat.getDrawable(
                                    attachContext(),
                                    ReslibR.mipmap.bg_dial_custom_984b
                                ), 9f
                            )
                        }
                    }
                } else {
                    dialImgPath?.let {
                        // A saved image path wins over the default backgrounds.
                        dialPreview.setDialUrl(it)
                    }
                }
            }
        }
    }

    override fun onPowerLimitTips() {
    }

    override fun onProgress(progress: Int) {
    }

    override fun onResume() {
        super.onResume()
        // FitCloud devices show the custom preview instead, so only other devices refresh the
        // photo preview on return.
        if (!DeviceSupportUtils.isFitCloudDeviceByMac(currentMac, currentUserId)) {
            if (deviceInfoBean != null) {
                deviceInfoBean?.let {
                    // Screen info is already known, so only the photo preview is requested again.
                    presenter.getPhotoDial(currentMac, it)
                }
            } else {
                // Without screen info, ask for it first; onDialScreenInfo then requests the
                // preview.
                presenter.getDialScreenInfo(currentMac)
            }
        }
    }

    override fun onSdkError(code: Int) {
    }

    override fun onSetDialCompentsSuccess() {
    }

    override fun onSuccess() {
    }
}
