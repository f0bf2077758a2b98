/*
 * Drives the dial details screen, where one watch face is previewed, customised, installed on the
 * connected device, made current or removed. Loading is a chain of presenter callbacks: initData
 * asks for the screen info, onDialScreenInfo sizes the preview and asks for device dial info,
 * onDeviceDialInfo downloads or unzips the dial package, and onDialDetailInfo fills the picture,
 * color and clock-style lists. Taps on those lists call presenter setters, and each new preview
 * comes back through onDialSet or a DialFeatureEvent. The shared isInstalling flag is set by
 * startInstall and cleared by each install result callback, and while it is true it blocks edits,
 * back navigation and finish.
 */
package com.renlaren.devicemodule.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.devicemodule.R.id
import com.renlaren.devicemodule.R.layout
import com.renlaren.devicemodule.adapter.ColorAdapter
import com.renlaren.devicemodule.adapter.DialStyleAdapter
import com.renlaren.devicemodule.adapter.LabelAdapter
import com.renlaren.devicemodule.adapter.PictureAdapter
import com.renlaren.devicemodule.bean.ColorBean
import com.renlaren.devicemodule.bean.CreekDialInfoBean
import com.renlaren.devicemodule.bean.DialFeatureTypeBean
import com.renlaren.devicemodule.bean.DialItemBean
import com.renlaren.devicemodule.bean.DialLabelBean
import com.renlaren.devicemodule.bean.DialPositionBean
import com.renlaren.devicemodule.bean.DialRomBean
import com.renlaren.devicemodule.bean.PicBean
import com.renlaren.devicemodule.dialog.DialInstallInfoDialog
import com.renlaren.devicemodule.presenter.CreekDialPresenter
import com.renlaren.devicemodule.view.CreekDialView
import com.renlaren.iotlib.bean.DeviceDialInfoBean
import com.renlaren.iotlib.bean.DeviceInfoBean
import com.renlaren.reslib.R
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.view.CircleImage
import com.renlaren.viewlib.view.DividerItemDecoration
import com.renlaren.viewlib.view.ProgressButtonView
import com.renlaren.viewlib.view.RoundRectImageView
import databinding.CreekDialBinding
import event.DialFeatureEvent
import event.DialRemoveEvent
import event.DialTypeEvent
import image.Base64BitmapDecoder
import json.JsonUtils
import java.io.File
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionRequest
import app.bluetooth.SdkHelper
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the CreekDialView for its own CreekDialPresenter, so every presenter result arrives
 * through the override methods below.
 */
class CreekDialActivity : DeviceBaseActivity<CreekDialPresenter, CreekDialBinding>(), CreekDialView {
    companion object {

        /**
         * Intent extra keys; newInstance writes them and the lazy dialData and isCustom properties
         * read them back.
         */
        const val DIAL_DATA = "dial_data"
        const val IS_CUSTOM = "isCustom"

        /**
         * Builds the launch intent: the dial bean goes in as a Serializable bundle extra,
         * getIntentData is handed the intent with the MAC address and user id, and the custom flag
         * is added before the activity starts.
         */
        fun newInstance(
            context: Context,
            macAddr: String,
            isCustom: Boolean,
            dialItemBean: DialItemBean,
            userId: String
        ) {
            val intent = Intent(context, CreekDialActivity::class.java)
            val extras = Bundle().apply {
                putSerializable(DIAL_DATA, dialItemBean)
            }
            intent.putExtras(extras)
            getIntentData(intent, macAddr,userId)
            intent.putExtra(IS_CUSTOM,isCustom)
            context.startActivity(intent)
        }
    }

    /**
     * Reads the dial bean sent through newInstance. A missing DIAL_DATA extra makes the cast of
     * null to the non-null type throw on first access, so the activity needs to be started with
     * that extra.
     */
    private val dialData: DialItemBean by lazy {
        intent?.extras?.getSerializable(DIAL_DATA) as DialItemBean
    }

    /**
     * Round-screen flag copied from the device in onDialScreenInfo. typeAdapter and picsAdapter
     * take this value only when they are first created, so it has to be set before refreshDialPane
     * touches them.
     */
    var isCircle = false
    val types by lazy {
        mutableListOf<DialPositionBean>()
    }

    /**
     * True from startInstall until onSuccess, onSdkError, onPowerLimitTips, onDialCountError,
     * onDialSizeError or onError clears it; list clicks, option-layout touches, back and finish
     * all check it.
     */
    private var isInstalling = false

    /**
     * Clock-style list. A tap is ignored while a custom dial still lacks a photo or an install is
     * running; otherwise the tap moves the single selection and records the chosen style against
     * the selected photo.
     */
    val typeAdapter by lazy {
        DialStyleAdapter(isCircle, types).also { adapter ->
            adapter.setOnItemClickListener { adapter, view, position ->
                if (isPhotoSelect()) {
                    showMessage(R.string.str_please_select_photo)
                    return@setOnItemClickListener
                }
                if (isInstalling) return@setOnItemClickListener
                // Only one style is marked at a time, so the old mark is cleared before the tapped
                // row is marked.
                val selectedData = types.firstOrNull {
                    it.isSelected
                }
                selectedData?.let {
                    types.indexOf(it)
                    selectedData.isSelected = false
                }
                types[position].isSelected = true
                adapter.notifyDataSetChanged()
                // Works out which photo slot the style belongs to. It stays 0 when nothing is
                // selected, because indexOf(null) gives -1, which fails the index > 0 check.
                var picPosition = 0
                if (pics.isNotEmpty()) {
                    val selectedData = pics.firstOrNull {
                        it.isSelected
                    }
                    val index = pics.indexOf(selectedData)
                    if (index > 0) picPosition = index
                }
                // currentClockSelectIndex needs an entry at picPosition; the list is filled only
                // by onDialDetailInfo, so a tap before the dial has loaded has no slot to write.
                currentClockSelectIndex[picPosition] = position
                presenter.setDialClock(picPosition,position)
            }
        }
    }

    val colors by lazy {
        mutableListOf<ColorBean>()
    }

    /**
     * Color list. It uses the same guards as the style list, then stores the chosen color index
     * for the selected photo and asks the presenter for a new preview.
     */
    val colorAdapter by lazy {
        ColorAdapter(colors).also {
            it.setOnItemClickListener { adapter, view, position ->
                if (isPhotoSelect()) {
                    showMessage(R.string.str_please_select_photo)
                    return@setOnItemClickListener
                }
                if (isInstalling) return@setOnItemClickListener
                resetColorStatus()
                colors[position].isSelected = true
                adapter.notifyItemChanged(position)
                var picPosition = 0
                if (pics.isNotEmpty()) {
                    // The selected photo is found with lastOrNull here but with firstOrNull in the
                    // style list; both agree as long as at most one picture is selected.
                    val selectedData = pics.lastOrNull {
                        it.isSelected
                    }
                    val index = pics.indexOf(selectedData)
                    if (index > 0) picPosition = index
                }
                // Example: with photo 1 selected and color 3 tapped, currentColorSelectIndex[1]
                // becomes 3 and setDialColor(isCustom, 1, 3) is called.
                currentColorSelectIndex[picPosition] = position
                presenter.setDialColor(isCustom, picPosition, position)
            }
        }
    }

    val pics by lazy {
        mutableListOf<PicBean>()
    }
    /**
     * Upper bound on picture slots, counting the add-picture slot; onDeviceDialInfo overwrites it
     * with the device's platePhotoPicSupportNum.
     */
    var MAX_PICS = 2
    val isCustom by lazy {
        intent?.getBooleanExtra(IS_CUSTOM, false) ?: false
    }

    val deviceInfoBean by lazy {
        DeviceInfoBean()
    }

    private val features by lazy {
        mutableListOf<DialFeatureTypeBean>()
    }
    /**
     * One color index per photo slot, read back whenever a photo is tapped so that each photo
     * keeps its own color; it is loaded from the dial detail in onDialDetailInfo.
     */
    val currentColorSelectIndex by lazy {
        mutableListOf<Int>()
    }

    /**
     * One clock-style index per photo slot, kept in step with currentColorSelectIndex.
     */
    val currentClockSelectIndex by lazy {
        mutableListOf<Int>()
    }

    /**
     * Complication choices made in DialCustomFeatureActivity; sent out when that screen opens and
     * replaced when a DialFeatureEvent carries a new array.
     */
    private var featureSelectIndex = intArrayOf()

    /**
     * Device-specific folder that holds unzipped dial packages, filesDir + "/dial/detail/<mac>/";
     * each dial sits in a subfolder named by its dialIdTag.
     */
    private val dialDetailPath by lazy {
        attachContext().filesDir.toString() + "/dial/detail/$currentMac/"
    }

    /**
     * Returns true when a custom dial still has no real picture, meaning the user must choose a
     * photo first. A non-custom dial always returns false. Example: a custom dial whose pics list
     * is only [PicBean(0)] has no type 1 entry, so this returns true.
     */
    private fun isPhotoSelect(): Boolean {
        if (!isCustom) return false
        if (pics.isEmpty()) return true
        return pics.firstOrNull {
            it.type == 1
        } == null
    }

    /**
     * Picture list. Tapping the add slot asks for file permission through the callback class, and
     * tapping a photo selects it and restores that photo's saved color and clock style. The delete
     * icon removes a picture and puts the add slot back if there is room.
     */
    private val picsAdapter by lazy {
        PictureAdapter(isCircle, pics).also { adapter ->
            adapter.setOnItemClickListener { _, view, position ->
                if (isInstalling) return@setOnItemClickListener
                // type 0 is the slot for adding a new picture
                if (pics[position].type == 0) {
                    PermissionRequest(attachContext()).apply {
                        permissions(PermissionUtils.getFilePermission())
                        request(CreekDialActivityPicsAdapterPermissionCallback(this@CreekDialActivity, adapter))
                    }
                    return@setOnItemClickListener
                }
                // Selecting a photo sends the full pics list to the presenter, which rebuilds the
                // preview for it.
                resetPicStatus()
                pics[position].isSelected = true
                adapter.notifyItemChanged(position)
                presenter.setDialPhotos(isCustom, pics)
                // Moves the color and style marks to the indices saved for this photo and scrolls
                // to them, so each photo shows the settings chosen earlier for it.
                if (position < colors.size) {
                    resetColorStatus()
                    colors[currentColorSelectIndex[position]].isSelected = true
                    colorAdapter.notifyItemChanged(currentColorSelectIndex[position])
                    binding.colorList.scrollToPosition(currentColorSelectIndex[position])
                }
                if (position < types.size) {
                    resetTypeStatus()
                    types[currentClockSelectIndex[position]].isSelected = true
                    typeAdapter.notifyItemChanged(currentClockSelectIndex[position])
                    binding.typeList.scrollToPosition(currentClockSelectIndex[position])
                }
            }
            adapter.addChildClickViewIds(id.iv_del)
            adapter.setOnItemChildClickListener { _, view, position ->
                if (isInstalling) return@setOnItemChildClickListener
                // Deleting shifts every later picture down one slot; the per-photo color and clock
                // index lists are not shifted here.
                pics.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Re-adds the add slot only when there is room and the last entry is not already
                // one. Example: with MAX_PICS 2 and [photo, photo], deleting the first gives
                // [photo], and since 1 < 2 and the last is type 1, the list becomes [photo, add].
                if (pics.size < MAX_PICS && (pics.isEmpty() || pics[pics.size - 1].type != 0)) {
                    pics.add(PicBean(0))
                    adapter.notifyItemInserted(pics.size - 1)
                }
                presenter.setDialPhotos(isCustom, pics)
            }
        }
    }
    /**
     * Bottom sheet about the file-read permission, with a button labelled for settings; its
     * listener class handles the choice.
     */
    val fileDeniedTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).also {
            it.setTipsTitle(R.string.str_permission_tips)
            it.setTipsContent1(R.string.str_file_read_permission_tips)
            it.setAllowContent(R.string.str_set)
            it.setOnDialogTipsListener(CreekDialActivityFileDeniedTipsListener(this))
        }
    }

    private val deviceDialInfo by lazy {
        DeviceDialInfoBean()
    }

    /**
     * Dialog listing the dials stored on the device. It is filled by onMineDials and
     * onServerDialRes, and shown by onDialCountError (error type 0) and onDialSizeError (error
     * type 1).
     */
    private val dialCurrentDialog by lazy {
        DialInstallInfoDialog(attachContext()).also {
            it.setOnDialogTipsListener(CreekDialActivityDialCurrentDialogListener(this, it))
        }
    }

    private val labelAdapter by lazy {
        LabelAdapter(testLabel)
    }

    /**
     * Turns each label string of the dial bean into a DialLabelBean for labelAdapter; a null or
     * empty labels list gives an empty list.
     */
    private val testLabel by lazy {
        val list = mutableListOf<DialLabelBean>()
        if(!dialData.labels.isNullOrEmpty()){
            dialData.labels?.forEach { label->
                list.add(DialLabelBean(label))
            }
        }
        list
    }

    /**
     * Preview as first loaded from the dial package; invokeDialChange compares it with
     * currentDialPreview to tell whether the user has changed anything.
     */
    private var dialInfoPreview = ""
    /**
     * Latest preview as Base64 text. It stays empty until onDialDetailInfo runs, and the install
     * buttons use that empty value to mean the dial has not been loaded yet.
     */
    private var currentDialPreview = ""
    override fun attachContext(): Context {
        return this
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initView() {
        super.initView()

        binding.progressBtn.setText(getString(R.string.str_dial_install))
        binding.progressBtn.setEnable(true)
        // Returning isInstalling consumes every touch on the option area while an install runs, so
        // its contents cannot be used then.
        binding.optionLayout.setOnTouchListener { v, event ->
            isInstalling
        }
        binding.colorList.layoutManager = LinearLayoutManager(attachContext(), RecyclerView.HORIZONTAL, false)
        binding.colorList.adapter = colorAdapter
        val colorDivider = DividerItemDecoration.Builder(attachContext())
        colorDivider.setColor(binding.colorList.resources.getColor(android.R.color.transparent))
        colorDivider.setSize(R.dimen.qb_px_14)
        binding.colorList.addItemDecoration(DividerItemDecoration(colorDivider))

        // Install button. If no preview has loaded yet, the tap restarts loading (a download for
        // http URLs, otherwise an unzip of the local package) and installs nothing.
        binding.progressBtn.setOnClickListener {
            if(isPhotoSelect()){
                showMessage(R.string.str_please_select_photo)
                return@setOnClickListener
            }
            if(currentDialPreview.isEmpty()) {
                if (dialData.binUrl.startsWith("http")) {
                    presenter.download(dialData.binUrl)
                } else {
                    presenter.unzipDialFile(dialData.dialIdTag, dialData.binUrl, dialDetailPath)
                }
                return@setOnClickListener
            }
            startInstall()

        }
        // Delete needs useDialNum - 1 > 1, which means at least three dials on the device.
        // Example: with 3 dials, 2 > 1 and removal goes ahead; with 2 dials, 1 > 1 fails and the
        // last-dial tip is shown.
        binding.delBtn.setOnClickListener {
            if(deviceDialInfo.useDialNum - 1 > 1){
                val removeDial = mutableListOf<String>()
                removeDial.add(dialData.dialIdTag)
                showLoading()
                presenter.removeDial(removeDial)
            }else{
                showMessage(R.string.str_dial_last_del_tips)
            }
        }
        // The button text decides the action: invokeDialChange sets "use" when another dial is
        // current, and that tap only switches dials, while the "update" text falls through to
        // reload or reinstall.
        binding.optionBtn.setOnClickListener {
            if(binding.optionBtn.text.toString() == getString(R.string.str_use)){
                presenter.setCurrentDial(dialData.dialIdTag)
                return@setOnClickListener
            }
            if(currentDialPreview.isEmpty()) {
                if (dialData.binUrl.startsWith("http")) {
                    presenter.download(dialData.binUrl)
                } else {
                    presenter.unzipDialFile(dialData.dialIdTag, dialData.binUrl, dialDetailPath)
                }
                return@setOnClickListener
            }
            startInstall()
        }
        // Opens the complication editor with the unzipped dial folder and the current selections;
        // its result returns through onDeviceDialFeatureEvent.
        binding.avCustomerFun.setOnClickListener {
            if (isInstalling) return@setOnClickListener
            if(isPhotoSelect()){
                showMessage(R.string.str_please_select_photo)
                return@setOnClickListener
            }
            DialCustomFeatureActivity.newInstance(attachContext(),currentMac,isCustom,isCircle,dialDetailPath + dialData.dialIdTag,featureSelectIndex,currentUserId)
        }
        // Retry area shown by onError; it repeats the download or unzip step.
        binding.layoutInit.setOnClickListener {
            if (dialData.binUrl.startsWith("http")) {
                presenter.download(dialData.binUrl)
            } else {
                presenter.unzipDialFile(dialData.dialIdTag, dialData.binUrl, dialDetailPath)
            }
        }
        binding.title.setTitle(dialData.dialName)
        if (!isCustom) {
            binding.tvDialName.text = dialData.dialName
            // File size is shown in KB by dividing by 1024.
            binding.tvDialSize.text = " : " + dialData.fileSize / 1024 + " KB"
            binding.tvDownCount.text = " : " + getString(R.string.str_dial_count, dialData.downloadCount.toString())
            binding.labelList.layoutManager = LinearLayoutManager(attachContext(), RecyclerView.HORIZONTAL, false)
            binding.labelList.adapter = labelAdapter
            val labelDivider = DividerItemDecoration.Builder(attachContext())
            labelDivider.setColor(binding.labelList.resources.getColor(android.R.color.transparent))
            labelDivider.setSize(R.dimen.qb_px_7)
            binding.labelList.addItemDecoration(DividerItemDecoration(labelDivider))
        }
    }

    /**
     * While an install runs, finish does nothing, so success paths such as onSetCurrentDialSuccess
     * or onDialRemove cannot close the screen mid-transfer.
     */
    override fun finish() {
        if (!isInstalling) {
            super.finish()
        }
    }

    /**
     * Clears the selected mark on every picture and redraws only the rows that changed; the three
     * reset helpers follow the same pattern for their own lists.
     */
    fun resetPicStatus() {
        pics.forEachIndexed { index, picBean ->
            if (picBean.isSelected) {
                picBean.isSelected = false
                picsAdapter.notifyItemChanged(index)
            }
        }
    }

    fun resetColorStatus() {
        colors.forEachIndexed { index, it ->
            if (it.isSelected) {
                it.isSelected = false
                colorAdapter.notifyItemChanged(index)
            }
        }
    }

    fun resetTypeStatus() {
        types.forEachIndexed { index, positionBean ->
            if (positionBean.isSelected) {
                positionBean.isSelected = false
                typeAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Replaces the colors and, for custom dials, makes the marked color match the index saved for
     * the selected photo. Example: with photo 1 selected, saved indices [2, 4] and color 2 marked,
     * the mark moves to 4 and the list scrolls there.
     */
    private fun refreshColorList(dialColors: List<ColorBean>) {
        colors.clear()
        colors.addAll(dialColors)
        var selection = 0
        if (colors.isNotEmpty()) {
            binding.tvColor.visibility = View.VISIBLE
            binding.colorList.visibility = View.VISIBLE
            if (isCustom) {
                val selectedData = colors.firstOrNull {
                    it.isSelected
                }
                var selectedPosition: Int? = null
                selectedData?.let {
                    selectedPosition = colors.indexOf(selectedData)
                }
                selection = selectedPosition ?: 0
                // The photo is searched only when the first slot is a real picture; if pics starts
                // with the add slot, slot 0 is used. refreshPicList runs first in
                // onDialDetailInfo, so pics is already filled here.
                var picPosition = 0
                if(pics.isNotEmpty() && pics[0].type != 0) {
                    pics.forEachIndexed { index, picBean ->
                        if (picBean.isSelected) {
                            picPosition = index
                        }
                    }
                }
                // currentColorSelectIndex needs an entry for picPosition here, as well as a color
                // at that stored index.
                val index = currentColorSelectIndex[picPosition]
                if (selectedPosition == null || selectedPosition != index) {
                    resetColorStatus()
                    selection = currentColorSelectIndex[picPosition]
                    colors[currentColorSelectIndex[picPosition]].isSelected = true
                }
            }
        } else {
            binding.tvColor.visibility = View.GONE
            binding.colorList.visibility = View.GONE
        }
        // Redraws every row and then the selected row, and scrolls so the selection is visible.
        colorAdapter.notifyItemRangeChanged(0, colors.size)
        colorAdapter.notifyItemChanged(selection)
        binding.colorList.scrollToPosition(selection)
    }

    /**
     * Sizes the preview for the device model. Two model pairs use the rounded-rectangle preview at
     * 98 by 116 dp, and two pairs use the circular preview at 126 by 126 dp. Any other model
     * leaves the layout as inflated. The visible preview view then decides which image view later
     * calls decode into.
     */
    private fun refreshDialPane() {
        when (deviceInfoBean.deviceModel) {
            ("1024"),(
                    "2043" )->{
                binding.bgDial.setBackgroundResource(R.mipmap.ic_creek_dial_cell_1024)
                (binding.bgDial.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                    binding.bgDial.layoutParams = this
                }
                binding.ivDialPreviewCircle.visibility = View.GONE
                binding.ivDialPreview.visibility = View.VISIBLE
                (binding.ivDialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = 0
                    bottomMargin = 0
                    width = SdkHelper.dpToPx(attachContext(),98f)
                    height = SdkHelper.dpToPx(attachContext(),116f)
                    topMargin = SdkHelper.dpToPx(attachContext(),4f)
                    binding.ivDialPreview.layoutParams = this
                }
                // Rounds the corners of the rectangle preview with the screen angle reported by
                // the device.
                binding.ivDialPreview.setImageRadius(deviceInfoBean.screenAngle)
            }
            ("1035"),
            ("2042" )->{
                binding.bgDial.setBackgroundResource(R.mipmap.ic_creek_dial_cell_1035)
                (binding.bgDial.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                    binding.bgDial.layoutParams = this
                }
                binding.ivDialPreviewCircle.visibility = View.GONE
                binding.ivDialPreview.visibility = View.VISIBLE
                (binding.ivDialPreview.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = 0
                    bottomMargin = 0
                    width = SdkHelper.dpToPx(attachContext(),98f)
                    height = SdkHelper.dpToPx(attachContext(),116f)
                    topMargin = SdkHelper.dpToPx(attachContext(),4f)
                    binding.ivDialPreview.layoutParams = this
                }
                binding.ivDialPreview.setImageRadius(deviceInfoBean.screenAngle)
            }
            ("1038"),
            ("2044" )->{
                binding.bgDial.setBackgroundResource(R.mipmap.ic_creek_dial_cell_1038)
                (binding.bgDial.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                    binding.bgDial.layoutParams = this
                }
                binding.ivDialPreviewCircle.visibility = View.VISIBLE
                binding.ivDialPreview.visibility = View.GONE
                (binding.ivDialPreviewCircle.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = 0
                    bottomMargin = 0
                    width = SdkHelper.dpToPx(attachContext(),126f)
                    height = SdkHelper.dpToPx(attachContext(),126f)
                    binding.ivDialPreviewCircle.layoutParams = this
                }
            }
            ("4024"),
            ("4056" )->{
                binding.bgDial.setBackgroundResource(R.mipmap.ic_creek_dial_cell_4024)
                (binding.bgDial.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                    binding.bgDial.layoutParams = this
                }
                binding.ivDialPreviewCircle.visibility = View.VISIBLE
                binding.ivDialPreview.visibility = View.GONE
                (binding.ivDialPreviewCircle.layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = 0
                    bottomMargin = 0
                    width = SdkHelper.dpToPx(attachContext(),126f)
                    height = SdkHelper.dpToPx(attachContext(),126f)
                    binding.ivDialPreviewCircle.layoutParams = this
                }
            }
        }
        // Creates picsAdapter and typeAdapter for the first time, so isCircle must already be set;
        // onDialScreenInfo sets it right before calling this method.
        binding.picList.layoutManager = LinearLayoutManager(attachContext(), RecyclerView.HORIZONTAL, false)
        binding.picList.adapter = picsAdapter
        val picDivider = DividerItemDecoration.Builder(attachContext())
        picDivider.setColor(binding.picList.resources.getColor(android.R.color.transparent))
        picDivider.setSize(R.dimen.qb_px_14)
        binding.picList.addItemDecoration(DividerItemDecoration(picDivider))

        binding.typeList.layoutManager = LinearLayoutManager(attachContext(), RecyclerView.HORIZONTAL, false)
        binding.typeList.adapter = typeAdapter
        val typeDivider = DividerItemDecoration.Builder(attachContext())
        typeDivider.setColor(binding.typeList.resources.getColor(android.R.color.transparent))
        typeDivider.setSize(R.dimen.qb_px_14)
        binding.typeList.addItemDecoration(DividerItemDecoration(typeDivider))
    }

    /**
     * Shows the custom-feature entry only when the dial package lists at least one feature.
     */
    private fun refreshFeature(list: List<DialFeatureTypeBean>) {
        features.clear()
        features.addAll(list)
        if (features.isEmpty()) {
            binding.avCustomerFun.visibility = View.GONE
        } else {
            binding.avCustomerFun.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the pictures from the dial package. A custom dial always gets an add slot when it
     * has room, and a non-custom dial with no pictures hides the picture section.
     */
    private fun refreshPicList(dialPics: List<PicBean>) {
        pics.clear()
        pics.addAll(dialPics)
        LogUtils.log(LogUtils.level, "CreekDialActivity", "dial pics info ${JsonUtils.toJson(pics)}")
        if (pics.isEmpty()) {
            if (!isCustom) {
                binding.tvPic.visibility = View.GONE
                binding.picList.visibility = View.GONE
            } else {
                binding.tvPic.visibility = View.VISIBLE
                binding.picList.visibility = View.VISIBLE
                // A custom dial with no pictures starts with only the add slot, which makes
                // isPhotoSelect return true until a photo is chosen.
                pics.add(PicBean(0))
            }
        } else {
            binding.tvPic.visibility = View.VISIBLE
            binding.picList.visibility = View.VISIBLE
            if (isCustom) {
                // Example: with MAX_PICS 2 and one stored photo, the list becomes [photo, add];
                // with two photos no add slot is added.
                if(pics.size < MAX_PICS) pics.add(PicBean(0))
            }
        }
        picsAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the clock styles, and for custom dials marks the style saved for the selected
     * photo, in the same way as refreshColorList but without scrolling.
     */
    private fun refreshTypeList(dialTypes: List<DialPositionBean>) {
        types.clear()
        types.addAll(dialTypes)
        if (types.isEmpty()) {
            binding.tvStyle.visibility = View.GONE
            binding.typeList.visibility = View.GONE
        } else {
            binding.tvStyle.visibility = View.VISIBLE
            binding.typeList.visibility = View.VISIBLE
            if (isCustom) {
                val selectedData = types.firstOrNull {
                    it.isSelected
                }
                var selectedPosition: Int? = null
                selectedData?.let {
                    selectedPosition = types.indexOf(selectedData)
                }
                var picPosition = 0
                if(pics.isNotEmpty() && pics[0].type != 0) {
                    pics.forEachIndexed { index, picBean ->
                        if (picBean.isSelected) {
                            picPosition = index
                        }
                    }
                }
                // currentClockSelectIndex needs an entry for picPosition and a style at that
                // stored index.
                val index = currentClockSelectIndex[picPosition]
                if (selectedPosition == null || selectedPosition != index) {
                    resetTypeStatus()
                    types[currentClockSelectIndex[picPosition]].isSelected = true
                }
            }
        }
        typeAdapter.notifyDataSetChanged()
    }

    /**
     * If the device already holds this dial (an item whose dialName equals dialIdTag), the install
     * button is hidden and the use/update and delete options are shown instead.
     */
    private fun resetDialOption(){
        val optionDial = deviceDialInfo.items?.firstOrNull {
            it.dialName == dialData.dialIdTag
        }
        if(optionDial != null){
            binding.progressBtn.visibility = View.GONE
            binding.layoutCurrentOption.visibility = View.VISIBLE
        }else{
            binding.progressBtn.visibility = View.VISIBLE
            binding.layoutCurrentOption.visibility = View.GONE
        }
    }

    /**
     * Custom dials have no name, size or label section, so the call does nothing for them.
     */
    private fun setDetailVisibility(visibility: Int) {
        if (isCustom) {
            return
        }
        binding.tvDialName.visibility = visibility
        binding.layoutDialDetail.visibility = visibility
        binding.labelList.visibility = visibility
    }


    /**
     * SDK failure during install: the button is re-enabled with re-sync text and isInstalling is
     * cleared so the screen can be used and left again.
     */
    override fun onSdkError(code: Int) {
        showMessage(R.string.str_retry)
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(R.color.color_ffffff)
        binding.progressBtn.setText(getString(R.string.str_dial_re_sync))
        isInstalling = false
    }

    /**
     * Passes an updated stored-dial entry to the storage dialog.
     */
    override fun onConvertDial(dial: DialRomBean) {
        dialCurrentDialog.refreshRomData(dial)
    }

    /**
     * Shows the progress button, hides the options, locks the screen through isInstalling and
     * passes the device dial info to the presenter for the install.
     */
    private fun startInstall(){
        binding.progressBtn.visibility = View.VISIBLE
        binding.layoutCurrentOption.visibility = View.GONE
        isInstalling = true
        binding.progressBtn.setEnable(false)
        binding.progressBtn.setText(getString(R.string.str_dial_sync))
        binding.progressBtn.setTextColor(R.color.color_a2b2ff)
        presenter.install(isCustom,dialData.dialIdTag,deviceDialInfo)
    }

    /**
     * Load failure: the retry area is shown instead of the spinner, the lock is cleared, and the
     * detail section is hidden.
     */
    override fun onError() {
        binding.layoutInit.visibility = View.VISIBLE
        binding.tvRetry.visibility = View.VISIBLE
        binding.ivTipsBg.visibility = View.VISIBLE
        binding.progressLoading.visibility = View.GONE
        binding.tvTipsLoading.text = getString(R.string.str_screen_retry)
        isInstalling = false

        setDetailVisibility(View.GONE)
    }

    /**
     * Fills the storage dialog with the dials on the device and asks the presenter for local
     * preview data for each entry that lacks a Base64 preview.
     */
    override fun onMineDials(dialLocalInfo: List<DialRomBean>) {
        dialCurrentDialog.setRomData(dialLocalInfo)
        // Collects the ids of dials with no Base64 preview, no preview URL and no local resource
        // file, so they can be fetched from the server in one batched call.
        var needDownloadDialIds  = mutableListOf<String>()
        dialLocalInfo.forEach {
            if(it.previewBase64.isNullOrEmpty()){
                presenter.getLocalDialResInfo(currentMac,it,deviceInfoBean)
            }
            if(it.previewBase64.isNullOrEmpty() &&
                it.previewUrl.isNullOrEmpty() && !File(it.resUrl).exists()){
                needDownloadDialIds.add(it.dialId)
            }
        }
        if(needDownloadDialIds.isNotEmpty()){
            presenter.getServiceDialRes(needDownloadDialIds)
        }
    }

    /**
     * Install refused for the power reason; the button and lock are restored in the same way as
     * after an SDK error.
     */
    override fun onPowerLimitTips() {
        showMessage(R.string.str_power_limit_tips)
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(R.color.color_ffffff)
        binding.progressBtn.setText(getString(R.string.str_dial_re_sync))
        isInstalling = false
    }

    /**
     * Install progress is passed to the button as a float.
     */
    override fun onProgress(progress: Int) {
        binding.progressBtn.setProgress(progress.toFloat())
    }

    /**
     * Matches each server item to a stored-dial entry by dialId equal to dialIdTag, sets its
     * preview URL and refreshes that entry in the dialog; items with no match are skipped.
     */
    override fun onServerDialRes(items: List<DialItemBean>) {
        items.forEach {
            val dialRomInfo = dialCurrentDialog.dialRomInfo
            dialRomInfo.firstOrNull {item->
                item.dialId == it.dialIdTag
            }?.let {dial->
                dial.previewUrl = it.imgPath
                dialCurrentDialog.refreshRomData(dial)
            }
        }
    }

    /**
     * Posts a DialTypeEvent before closing; finish is skipped while an install is running.
     */
    override fun onSetCurrentDialSuccess() {
        EventBusUtils.postEvent(DialTypeEvent())
        finish()
    }

    /**
     * After an install, fresh device dial info is requested, which runs onDeviceDialInfo again and
     * reloads the dial detail. Remote dials also record the download and raise the shown count by
     * one.
     */
    @SuppressLint("SetTextI18n")
    override fun onSuccess() {
        isInstalling = false
        presenter.getDeviceCurrentDialInfo()
        showMessage(R.string.str_setting_success)
        if(dialData.binUrl.startsWith("http")) {
            presenter.saveDialDownload(dialData)
            dialData.downloadCount++
            binding.tvDownCount.text =
                " : " + getString(R.string.str_dial_count, dialData.downloadCount.toString())
        }
        EventBusUtils.postEvent(DialTypeEvent())
    }

    /**
     * A finished download feeds straight into unzipping into dialDetailPath, which then leads to
     * onDialUnzip.
     */
    override fun onDownloadSuccess(path: String) {
        presenter.unzipDialFile(dialData.dialIdTag, path, dialDetailPath)
    }

    /**
     * The device has no free dial slot: the lock is cleared, stored dials are requested for the
     * dialog, and the dialog opens with error type 0 and the maximum dial count.
     */
    override fun onDialCountError() {
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(R.color.color_ffffff)
        binding.progressBtn.setText(getString(R.string.str_dial_re_sync))
        isInstalling = false
        presenter.getMineDial()
        dialCurrentDialog.setMaxCount(deviceDialInfo.maxDialNum)
        dialCurrentDialog.setErrorType(0)
        dialCurrentDialog.show()
    }

    /**
     * Applies the loaded dial package: the stored preview becomes both the baseline and the
     * current preview, the saved per-photo indices replace the old ones only when non-empty, and
     * the lists are rebuilt.
     */
    override fun onDialDetailInfo(dialInfoBean: CreekDialInfoBean) {
        dialInfoPreview = dialInfoBean.dialPreview
        currentDialPreview = dialInfoBean.dialPreview
        if(!dialInfoBean.dialPreview.isNullOrEmpty()){
            // Decodes into whichever preview view refreshDialPane left visible.
            if (binding.ivDialPreview.visibility == View.VISIBLE) {
                binding.ivDialPreview.setImageBitmap(Base64BitmapDecoder.decode(dialInfoBean.dialPreview))
            } else {
                binding.ivDialPreviewCircle.setImageBitmap(Base64BitmapDecoder.decode(dialInfoBean.dialPreview))
            }
        }
        binding.layoutInit.visibility = View.GONE
        if (!dialInfoBean.currentColorSelectedIndex.isNullOrEmpty()) {
            currentColorSelectIndex.clear()
            currentColorSelectIndex.addAll(dialInfoBean.currentColorSelectedIndex)
        }
        if (!dialInfoBean.currentClockSelectedIndex.isNullOrEmpty()) {
            currentClockSelectIndex.clear()
            currentClockSelectIndex.addAll(dialInfoBean.currentClockSelectedIndex)
        }
        // The order matters: pictures come first because refreshColorList and refreshTypeList read
        // pics to find the selected photo.
        refreshPicList(dialInfoBean.dialPics)
        refreshColorList(dialInfoBean.dialColors)
        refreshTypeList(dialInfoBean.dialTypes)
        refreshFeature(dialInfoBean.features)
        resetDialOption()
        invokeDialChange()

        setDetailVisibility(View.VISIBLE)
    }

    /**
     * New preview from the presenter after a photo, color or style change; invokeDialChange then
     * enables update if the preview now differs from the loaded one.
     */
    override fun onDialSet(previewByte: String) {
        currentDialPreview = previewByte
        if (binding.ivDialPreview.visibility == View.VISIBLE) {
            binding.ivDialPreview.setImageBitmap(
                Base64BitmapDecoder.decode(
                    previewByte
                )
            )
        } else {
            binding.ivDialPreviewCircle.setImageBitmap(
                Base64BitmapDecoder.decode(
                    previewByte
                )
            )
        }
        invokeDialChange()
    }

    /**
     * Copies only the screen fields from the reported device info into the kept deviceInfoBean,
     * then sizes the preview and requests device dial info, the next step of loading.
     */
    override fun onDialScreenInfo(bean: DeviceInfoBean) {
        deviceInfoBean.isRound = bean.isRound
        deviceInfoBean.screenWidth = bean.screenWidth
        deviceInfoBean.screenHeight = bean.screenHeight
        deviceInfoBean.screenAngle = bean.screenAngle
        deviceInfoBean.platform = bean.platform
        // Must be set before refreshDialPane, because that call creates adapters that read
        // isCircle once.
        isCircle = deviceInfoBean.isRound
        deviceInfoBean.deviceModel = bean.deviceModel
        refreshDialPane()
        presenter.getDeviceCurrentDialInfo()
    }

    /**
     * If this dial was removed the screen closes; otherwise device info is refreshed and the
     * dialog drops the removed entries.
     */
    override fun onDialRemove(removeDials: List<String>) {
        dismissDialog()
        EventBusUtils.postEvent(DialRemoveEvent(removeDials))
        // Every removal is broadcast as a DialRemoveEvent first, whichever branch runs.
        if(removeDials.contains(dialData.dialIdTag)){
            finish()
        }else {
            presenter.getDeviceCurrentDialInfo()
            dialCurrentDialog.removeDial(removeDials)
        }
    }

    /**
     * Not enough storage on the device: the dialog opens with error type 1, the space still free
     * and the space this dial needs.
     */
    override fun onDialSizeError(currentDialSize: Int) {
        binding.progressBtn.setEnable(true)
        binding.progressBtn.setTextColor(R.color.color_ffffff)
        binding.progressBtn.setText(getString(R.string.str_dial_re_sync))
        isInstalling = false
        presenter.getMineDial()
        // Free space is maxDialSize - useDialSize; for example 1000 and 600 give 400.
        dialCurrentDialog.setCurrentSurplusSize(deviceDialInfo.maxDialSize - deviceDialInfo.useDialSize)
        dialCurrentDialog.setNeedRomSize(currentDialSize)
        dialCurrentDialog.setErrorType(1)
        dialCurrentDialog.show()
    }

    /**
     * Reads the unzipped dial folder, dialDetailPath + dialIdTag, and the result comes back in
     * onDialDetailInfo.
     */
    override fun onDialUnzip() {
        presenter.getDialDetailInfo( isCustom,dialDetailPath + dialData.dialIdTag , deviceInfoBean)
    }

    /**
     * Result from the complication editor, handled on the main thread. A non-null preview replaces
     * the current one and a non-null index array replaces featureSelectIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceDialFeatureEvent(deviceDialFeatureEvent: DialFeatureEvent) {
        deviceDialFeatureEvent.dialPreview?.let {
            currentDialPreview = it
            if (binding.ivDialPreview.visibility == View.VISIBLE) {
                binding.ivDialPreview.setImageBitmap(
                    Base64BitmapDecoder.decode(
                        it
                    )
                )
            } else {
                binding.ivDialPreviewCircle.setImageBitmap(
                    Base64BitmapDecoder.decode(
                        it
                    )
                )
            }
        }
        deviceDialFeatureEvent.featureSelectIndex?.let {
            featureSelectIndex = it
        }
        invokeDialChange()
    }

    /**
     * When this dial is current on the device, the button reads update and is enabled only if the
     * preview differs from the loaded one. Otherwise it reads use and is always enabled; the
     * optionBtn handler relies on this text.
     */
    private fun invokeDialChange(){
        if(deviceDialInfo.currentDialName == dialData.dialIdTag){
            binding.optionBtn.text = getString(R.string.str_update)
            binding.optionBtn.isEnabled = dialInfoPreview != currentDialPreview
        }else{
            binding.optionBtn.text = getString(R.string.str_use)
            binding.optionBtn.isEnabled = true
        }
    }

    /**
     * Copies the device's dial totals, current dial and stored items into the kept bean, then
     * loads the dial package: an existing unzipped folder is read directly, a remote URL is
     * downloaded, and a local package is unzipped.
     */
    override fun onDeviceDialInfo(deviceDialInfoBean: DeviceDialInfoBean) {
        deviceDialInfo.apply {
            maxDialNum = deviceDialInfoBean.maxDialNum
            maxDialSize = deviceDialInfoBean.maxDialSize
            useDialNum = deviceDialInfoBean.useDialNum
            useDialSize = deviceDialInfoBean.useDialSize
            currentDialName = deviceDialInfoBean.currentDialName
            platePhotoPicSupportNum = deviceDialInfoBean.platePhotoPicSupportNum
            items = deviceDialInfoBean.items
        }
        // The device's photo limit becomes the picture cap before the picture list is built from
        // the package.
        MAX_PICS = deviceDialInfo.platePhotoPicSupportNum
        if (dialData.binUrl.startsWith("http")) {
            val dialFilePath = dialDetailPath + dialData.dialIdTag
            if (File(dialFilePath).exists()) {
                presenter.getDialDetailInfo(isCustom, dialFilePath, deviceInfoBean)
            } else {
                presenter.download(dialData.binUrl)
            }
        } else {
            presenter.unzipDialFile(dialData.dialIdTag, dialData.binUrl, dialDetailPath)
        }
    }

    override fun onConnected() {

    }

    override fun onDisConnected() {

    }

    /**
     * Starts the loading chain; the remaining steps follow from the presenter callbacks.
     */
    override fun initData() {
        presenter.getDialScreenInfo(currentMac)
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * Back does nothing while an install runs.
     */
    override fun onBackPressed() {
        if (!isInstalling)
            super.onBackPressed()
    }

    override fun createPresenter(): CreekDialPresenter {
        return CreekDialPresenter(this)
    }

    /**
     * Inflates the layout and looks up each view by id. missingId is set before each lookup, so if
     * any lookup returns null, return@run jumps to the exception, which names the view that was
     * missing.
     */
    override fun getViewBind(): CreekDialBinding {
        val view = layoutInflater.inflate(layout.activity_creek_dial, null, false)
        // id of the view being looked up, reported when it is missing
        var missingId = id.av_customer_fun
        run {
            val avCustomerFun = ViewBindings.findChildViewById(view, missingId) as ActionView? ?: return@run
            missingId = id.bg_dial
            val bgDial = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = id.color_list
            val colorList = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            missingId = id.del_btn
            val delBtn = ViewBindings.findChildViewById(view, missingId) as Button? ?: return@run
            missingId = id.iv_dial_preview
            val ivDialPreview = ViewBindings.findChildViewById(view, missingId) as RoundRectImageView? ?: return@run
            missingId = id.iv_dial_preview_circle
            val ivDialPreviewCircle = ViewBindings.findChildViewById(view, missingId) as CircleImage? ?: return@run
            missingId = id.iv_tips_bg
            val ivTipsBg = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = id.label_list
            val labelList = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            missingId = id.layout_current_option
            val layoutCurrentOption = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = id.layout_dial_detail
            val layoutDialDetail = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = id.layout_init
            val layoutInit = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = id.option_btn
            val optionBtn = ViewBindings.findChildViewById(view, missingId) as Button? ?: return@run
            missingId = id.option_btn_layout
            // This view is only checked to be present; it is not passed to the binding.
            ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = id.option_layout
            val optionLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = id.pic_list
            val picList = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            missingId = id.progress_btn
            val progressBtn = ViewBindings.findChildViewById(view, missingId) as ProgressButtonView? ?: return@run
            missingId = id.progress_loading
            val progressLoading = ViewBindings.findChildViewById(view, missingId) as ProgressBar? ?: return@run
            missingId = id.title
            val title = ViewBindings.findChildViewById(view, missingId) as TitleBarView? ?: return@run
            missingId = id.tv_color
            val tvColor = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.tv_dial_name
            val tvDialName = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.tv_dial_size
            val tvDialSize = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.tv_down_count
            val tvDownCount = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.tv_pic
            val tvPic = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.tv_retry
            val tvRetry = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.tv_style
            val tvStyle = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.tv_tips_loading
            val tvTipsLoading = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = id.type_list
            val typeList = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            // Reached only when every lookup succeeded; the root view is cast to ConstraintLayout.
            return CreekDialBinding(
                view as ConstraintLayout, avCustomerFun,
                bgDial, colorList, delBtn, ivDialPreview, ivDialPreviewCircle,
                ivTipsBg, labelList, layoutCurrentOption, layoutDialDetail, layoutInit,
                optionBtn, optionLayout, picList, progressBtn, progressLoading,
                title, tvColor, tvDialName, tvDialSize, tvDownCount,
                tvPic, tvRetry, tvStyle, tvTipsLoading, typeList
            )
        }
        // The resource name of the failed id goes into the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
