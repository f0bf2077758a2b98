/*
 * Edits the user's profile: birthday, gender, unit system, height, weight, nickname and avatar,
 * all held in one UserInfoBean. initView registers for EventBus and paints the defaults. The
 * presenter's initUser later calls onInfo, which copies the loaded fields into the bean, records
 * them as JSON and repaints the screen. Each lazily built picker dialog writes its choice into the
 * bean and calls the matching onRefresh method. Height and weight are kept in centimetres and
 * kilograms and converted only for display and for the imperial pickers. Saving sends the bean to
 * the presenter and posts events for a changed nickname or changed data.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import event.NickNameEvent
import event.UserInfoChangeEvent

import com.renlaren.baselib.base.utils.GlideUtils
import json.JsonUtils

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.bean.UserInfoBean
import com.renlaren.personalmodule.presenter.PersonInfoPresenter
import com.renlaren.personalmodule.view.PersonInfoView
import com.renlaren.reslib.R.id as ResId
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.DateDialog
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnDialogDateSelectListener
import com.renlaren.viewlib.listener.OnDialogOptionListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.utils.ImagePickUtils
import com.renlaren.viewlib.view.CircleImage

import permission.PermissionCallback
import permission.PermissionRequest

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import databinding.PersonInfoBinding

import appcontext.AppContextHolder

import androidx.viewbinding.ViewBindings

/**
 * Serves as the view for PersonInfoPresenter and as the single click listener for every editable
 * row, the avatar and the save button.
 */
class PersonInfoActivity : XXBaseActivity<PersonInfoPresenter, PersonInfoBinding>(), PersonInfoView,
    View.OnClickListener {

    // 当前选中日期
    private val currentDate by lazy {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2000
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar.time
    }

    // 选择日期
    private val dateDialog by lazy {
        val dialog = DateDialog(attachContext())
        dialog.setOnDialogDateSelectListener(object : OnDialogDateSelectListener {
            override fun onDateSelect(select: Date) {
                // Copies the millis into the shared Date instead of replacing it, so later reads
                // of currentDate see the new date; the bean keeps the same value as a long.
                currentDate.time = select.time
                userInfoBean.birthday = currentDate.time
                onRefreshBirthday()
            }
        })
        dialog
    }

    // 当前选中体重
    private var currentWeight = 60
    private var currentWeightPoint = 0

    override fun createPresenter(): PersonInfoPresenter {
        return PersonInfoPresenter(this)
    }

    // 公制单位 选择体重
    private val weightDialog by lazy {
        val dialog = OptionDialog(attachContext())
        // The first column lists whole kilograms starting at 10, so a column index plus 10 gives
        // the value.
        val options = UnitUtil.getRangeStr(10, 250)
        val labels = getString(string.str_weight_unit)
        dialog.setLabel(".", labels)
        val pointData = UnitUtil.getWeightPoint(options.size, true)
        dialog.setOptions(options, pointData)
        dialog.setDialogTag(string.str_weight)
        dialog.setCancelActionAble(false)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position: Int) {

            }

            override fun onOption(firstSelect: Int, secondSelect: Int) {
                // For example, firstSelect 50 and secondSelect 5 become "60.5", which is stored as
                // 60.5 kg.
                currentWeight = firstSelect + 10
                currentWeightPoint = secondSelect
                userInfoBean.weight = "$currentWeight.$currentWeightPoint".toFloat()
                onRefreshWeight()
            }
        })
        dialog
    }
    // 英制单位 选择体重
    private val weightImpDialog by lazy {
        val dialog = OptionDialog(attachContext())
        // The first column lists whole pounds starting at 22, so a column index plus 22 gives the
        // value.
        val options = UnitUtil.getRangeStr(22, 551)
        val labels = getString(string.str_weight_unit_lb)
        dialog.setLabel(".", labels)
        val pointData = UnitUtil.getWeightPoint(options.size, false)
        dialog.setOptions(options, pointData)
        dialog.setDialogTag(string.str_weight)
        dialog.setCancelActionAble(false)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position: Int) {

            }

            override fun onOption(firstSelect: Int, secondSelect: Int) {
                currentWeight = firstSelect + 22
                currentWeightPoint = secondSelect
                // For example, firstSelect 110 and secondSelect 3 give 132.3 lb. The bean stores
                // this in kilograms, rounded to two decimals, so the metric display and the saved
                // value are unaffected by the display unit.
                val weightData = "$currentWeight.$currentWeightPoint".toFloat()
                val weight = UnitUtil.getPound2Kg(weightData)
                userInfoBean.weight = JsonMessageCodec.roundHalfUp(weight, 2)
                onRefreshWeight()
            }
        })
        dialog
    }

    // 公制 选择身高
    private val heightDialog by lazy {
        val dialog = OptionDialog(attachContext())
        // The list starts at 30, so a list index plus 30 gives whole centimetres. For example,
        // index 140 gives 170 cm.
        val options = UnitUtil.getRangeStr(30, 250)
        val labels = getString(string.str_height_unit)
        dialog.setLabel(labels)
        dialog.setOptions(options)
        dialog.setDialogTag(string.str_height)
        dialog.setCancelActionAble(false)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position: Int, one: Int) {}

            override fun onOption(select: Int) {
                userInfoBean.height = (select + 30).toFloat()
                onRefreshHeight()
            }
        })
        dialog
    }
    // 英制 选择身高
    private val heightImpDialog by lazy {
        val dialog = OptionDialog(attachContext())
        // The feet column starts at 1, so the foot value is the index plus 1. The second column
        // index is used directly as inches.
        val options = UnitUtil.getRangeStr(1, 8)
        val pointData = UnitUtil.getHeightPoint(options.size)
        val labelF = getString(string.str_height_unit_ft)
        val labelS = getString(string.str_height_unit_in)
        dialog.setLabel(labelF, labelS)
        dialog.setOptions(options, pointData)
        dialog.setDialogTag(string.str_height)
        dialog.setCancelActionAble(false)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(position: Int) {

            }

            override fun onOption(firstSelect: Int, secondSelect: Int) {
                val foot = firstSelect + 1
                val inch = secondSelect
                // For example, indexes 4 and 7 mean 5 ft 7 in. Both parts are converted to
                // centimetres and added, so the bean always holds centimetres.
                val height = UnitUtil.ft2cm(foot) + UnitUtil.inch2cm(inch)
                userInfoBean.height = height
                onRefreshHeight()
            }
        })
        dialog
    }

    // 选择性别
    private val sexOption = ArrayList<String>()
        get() {
            if (field.isEmpty()) {
                field.add(getString(string.str_man))
                field.add(getString(string.str_woman))
            }
            return field
        }

    private val sexDialog by lazy {
        val dialog = OptionDialog(attachContext())
        dialog.setFontTypeEnable(false)
        dialog.setOptions(sexOption)
        dialog.setCancelActionAble(false)
        dialog.setDialogTag(string.str_gender)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(one: Int, other: Int) {}

            override fun onOption(select: Int) {
                // The gender is stored as the option index, so 0 means man and 1 means woman.
                userInfoBean.gender = select
                onRefreshGender()
            }
        })
        dialog
    }

    // 选择单位
    private val unitOptions = ArrayList<String>()
        get() {
            if (field.isEmpty()) {
                field.add(getString(string.str_unit_metric))
                field.add(getString(string.str_unit_imperial))
            }
            return field
        }

    private val unitDialog by lazy {
        val dialog = OptionDialog(attachContext())
        dialog.setFontTypeEnable(false)
        dialog.setOptions(unitOptions)
        dialog.setCancelActionAble(false)
        dialog.setDialogTag(string.str_unit_tips)
        dialog.setOnDialogOptionListener(object : OnDialogOptionListener {
            override fun onOption(one: Int, other: Int) {}

            override fun onOption(select: Int) {
                userInfoBean.unitType = select
                // The presenter is told before the refresh. The refresh chooses metric or imperial
                // through UserService.isMetricUnit, not through unitType.
                presenter.setUnit(userInfoBean.unitType)
                onRefreshUnit()
            }
        })
        dialog
    }

    private val userInfoBean by lazy { UserInfoBean() }
    /**
     * A JSON copy of the loaded profile, taken in onInfo and compared in saveData to decide
     * whether a change event is posted.
     */
    private var userInfoTag = ""

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. id is set before
     * every lookup, so when one is missing, the run block exits with id still naming it and the
     * exception reports that view. The toolbar and back icon are only checked for presence, not
     * kept.
     */
    override fun getViewBind(): PersonInfoBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_person_info, null, false)
        // 记录当前查找的控件 id，缺失时用于报错
        var id = R.id.av_age
        run {
            val avAge = ViewBindings.findChildViewById(rootView, id) as ActionView? ?: return@run
            id = R.id.av_height
            val avHeight = ViewBindings.findChildViewById(rootView, id) as ActionView? ?: return@run
            id = R.id.av_sex
            val avSex = ViewBindings.findChildViewById(rootView, id) as ActionView? ?: return@run
            id = R.id.av_unit
            val avUnit = ViewBindings.findChildViewById(rootView, id) as ActionView? ?: return@run
            id = R.id.av_weight
            val avWeight = ViewBindings.findChildViewById(rootView, id) as ActionView? ?: return@run
            id = R.id.iv_avatar
            val ivAvatar = ViewBindings.findChildViewById(rootView, id) as CircleImage? ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById(rootView, id) as Toolbar? ?: return@run
            id = ResId.toolbar_back_ev
            ViewBindings.findChildViewById(rootView, id) as ImageView? ?: return@run
            id = R.id.tv_nick_name
            val tvNickName = ViewBindings.findChildViewById(rootView, id) as TextView? ?: return@run
            id = R.id.tv_save
            val tvSave = ViewBindings.findChildViewById(rootView, id) as TextView? ?: return@run
            // This returns from getViewBind itself, because run is inline, so the throw below is
            // reached only when a lookup fails.
            return PersonInfoBinding(
                rootView as CoordinatorLayout, avAge, avHeight, avSex, avUnit,
                avWeight, ivAvatar, tvNickName, tvSave
            )
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        // The loaded user arrives later through onInfo.
        presenter.initUser()
    }

    override fun initView() {
        // Pairs with the unregister in onDestroy, so onNickNameEvent is delivered only while the
        // activity exists.
        EventBusUtils.register(this)
        binding.tvNickName.setOnClickListener(this)
        binding.avAge.setOnClickListener(this)
        binding.avSex.setOnClickListener(this)
        binding.avUnit.setOnClickListener(this)
        binding.avHeight.setOnClickListener(this)
        binding.avWeight.setOnClickListener(this)
        binding.ivAvatar.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        // Paints the bean's defaults before any data loads; onRefreshUnit also repaints height and
        // weight.
        onRefreshAvatar()
        onRefreshNick()
        onRefreshBirthday()
        onRefreshGender()
        onRefreshUnit()
    }

    override fun onInfo(bean: UserInfoBean) {

        // The copy is taken from the loaded bean before any edits, so it reflects the server
        // state.
        userInfoTag = JsonUtils.toJson(bean)

        userInfoBean.birthday = bean.birthday
        userInfoBean.avatar = bean.avatar
        userInfoBean.nickName = bean.nickName
        userInfoBean.unitType = bean.unitType
        userInfoBean.gender=bean.gender
        userInfoBean.height = bean.height
        userInfoBean.weight = bean.weight

        // Keeps the date the picker opens on in step with the loaded birthday.
        currentDate.time = userInfoBean.birthday

        onRefreshAvatar()
        onRefreshNick()
        onRefreshBirthday()
        onRefreshUnit()
        onRefreshGender()
    }

    internal fun onRefreshAvatar() {
        // A gender of 0 gets the male placeholder and any other value gets the female one. A null
        // avatar is passed as an empty string.
        val defAvatar =
            if (userInfoBean.gender == 0) mipmap.ic_normal_male else mipmap.ic_normal_female
        GlideUtils.load(attachContext(), binding.ivAvatar, defAvatar, userInfoBean.avatar ?: "")
    }

    internal fun onRefreshBirthday() {
        // The text falls back to 2000/01/01 when formatting the birthday yields null.
        binding.avAge.setAcTipsNum(StringFormatUtils.long2Str(userInfoBean.birthday, "yyyy/MM/dd") ?: "2000/01/01")
    }

    internal fun onRefreshGender() {
        // sexOption has two entries, so gender must be 0 or 1 here.
        binding.avSex.setAcTips(sexOption[userInfoBean.gender])
        onRefreshAvatar()
    }

    internal fun onRefreshHeight() {
        val heightText =
            if (UserService.getInstance().isMetricUnit())
                userInfoBean.height.toInt().toString() + " " + getString(string.str_height_unit)
            else {
                // Total inches are split into feet and the remainder. For a total of 67 inches,
                // the text is 5 ft 7 in.
                val h = UnitUtil.cm2inchs(userInfoBean.height)
                (h / 12).toString() + " " + getString(string.str_height_unit_ft) + " " +
                        (h % 12).toString() + " " + getString(
                    string.str_height_unit_in
                )
            }
        binding.avHeight.setAcTips(heightText)
    }

    private fun onRefreshNick() {
        binding.tvNickName.text = userInfoBean.nickName
    }

    internal fun onRefreshUnit() {

        // unitType must be 0 or 1 to index unitOptions. Weight and height are repainted because
        // their text depends on the unit system.
        binding.avUnit.setAcTips(unitOptions[userInfoBean.unitType])
        onRefreshWeight()
        onRefreshHeight()
    }

    internal fun onRefreshWeight() {
        // The bean holds kilograms. The text shows one decimal and is converted to pounds first
        // when the unit system is not metric.
        val weightTmp =
            if (UserService.getInstance().isMetricUnit())
                JsonMessageCodec.roundHalfUp(userInfoBean.weight, 1)
            else
                JsonMessageCodec.roundHalfUp(UnitUtil.getKg2Pound(userInfoBean.weight), 1)
        // The trailing space separates the number from the unit label set just below.
        binding.avWeight.setAcTipsNum("$weightTmp ")
        val labels = if (UserService.getInstance().isMetricUnit())
            getString(string.str_weight_unit)
        else
            getString(string.str_weight_unit_lb)
        binding.avWeight.setAcTips(labels)
    }

    override fun onClick(v: View?) {
        // A null view has no id, so it matches no branch.
        when (v?.id) {
            R.id.av_age -> {
                dateDialog.setCurrentDate(currentDate)
                dateDialog.show()
            }
            R.id.av_sex -> {
                sexDialog.setCurrentSelect(userInfoBean.gender)
                sexDialog.show()
            }
            R.id.av_unit -> {
                unitDialog.setCurrentSelect(userInfoBean.unitType)
                unitDialog.show()
            }
            R.id.tv_nick_name -> {
                NickNameActivity.newInstance(attachContext(), userInfoBean.nickName)
            }
            R.id.av_weight -> {
                // Rounds the displayed weight to one decimal and splits it at the dot into integer
                // and decimal digit. For example, 60.5 kg gives 60 and 5, which selects index 50
                // on the metric dialog. Without a dot, currentWeightPoint keeps its previous
                // value.
                val listWeight = JsonMessageCodec.roundHalfUp(
                    if (UserService.getInstance().isMetricUnit())
                        userInfoBean.weight
                    else
                        UnitUtil.getKg2Pound(userInfoBean.weight), 1
                ).toString().split(".")
                if (listWeight.isNotEmpty()) {
                    currentWeight = listWeight[0].toInt()
                    if (listWeight.size > 1) {
                        currentWeightPoint = listWeight[1].toInt()
                    }
                }
                if (UserService.getInstance().isMetricUnit()) {

                    // Subtracting the first listed value turns the weight into a list index.
                    weightDialog.setCurrentSelect(currentWeight - 10, currentWeightPoint)
                    weightDialog.show()
                } else {
                    weightImpDialog.setCurrentSelect(currentWeight - 22, currentWeightPoint)
                    weightImpDialog.show()
                }
            }
            R.id.av_height -> {
                if (UserService.getInstance().isMetricUnit()) {
                    // Converts centimetres to a list index; for example, 170 cm selects index 140.
                    heightDialog.setCurrentSelect((userInfoBean.height - 30).toInt())
                    heightDialog.show()
                } else {
                    val h = UnitUtil.cm2inchs(userInfoBean.height)
                    // Subtracting 1 from the feet matches a feet list that starts at 1, and the
                    // remainder selects the inches column.
                    heightImpDialog.setCurrentOption(h / 12 - 1, h % 12)
                    heightImpDialog.show()
                }
            }
            R.id.iv_avatar -> {
                // File permissions are requested before the picker opens. A denial with "don't ask
                // again" shows the dialog that leads to the system settings.
                PermissionRequest(attachContext())
                    .permissions(PermissionUtils.getFilePermission())
                    .request(object : PermissionCallback {
                        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                            if (doNotAskAgain) {
                                fileDeniedTipsDialog.show()
                            }
                        }

                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            if (allGranted) {
                                // 选取并裁剪头像
                                ImagePickUtils.pickImageCrop(this@PersonInfoActivity, { path ->
                                    userInfoBean.avatar = path
                                    // The local path is shown at once and then handed to the
                                    // presenter for upload.
                                    onRefreshAvatar()
                                    presenter.uploadAvatar(userInfoBean.avatar)
                                }, { error ->
                                    LogUtils.log(
                                        LogUtils.level,
                                        "PersonInfoActivity", "error pick $error"
                                    )
                                })
                            }
                        }
                    })
            }
            R.id.tv_save -> {
                // saveData runs before finish, so the events below are posted while this activity
                // is still registered.
                saveData()
                finish()
            }
        }
    }

    /**
     * Only onSure does anything: it opens the app's settings so the user can grant the file
     * permission by hand.
     */
    private val fileDeniedTipsDialog by lazy {
        val dialog = SimpleBottomTipsDialog(attachContext())
        dialog.setTipsTitle(string.str_permission_tips)
        dialog.setTipsContent1(string.str_file_read_permission_tips)
        dialog.setAllowContent(string.str_set)
        dialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onClose() {

            }

            override fun onPass() {

            }

            override fun onSure() {
                PermissionUtils.toSetting(attachContext())
            }
        })
        dialog
    }

    // 保存数据
    private fun saveData() {
        // Gender is passed to the presenter inverted: 0 becomes 1 and any other value becomes 0.
        // The birthday is passed as the shared Date, not as the bean's long.
        presenter.updateUser(
            if (userInfoBean.gender == 0) 1 else 0,
            userInfoBean.nickName,
            currentDate,
            userInfoBean.unitType,
            userInfoBean.height,
            userInfoBean.weight,
            userInfoBean.avatar ?: ""
        )
        // Set only after onNickNameEvent has applied a new nickname.
        if (isUpdateForNickName) {
            EventBusUtils.postEvent(NickNameEvent(userInfoBean.nickName))
        }

        val currentInfoTag = JsonUtils.toJson(userInfoBean)
        // A change event is posted only when the bean's current JSON differs from the copy taken
        // in onInfo.
        if (userInfoTag != currentInfoTag) {
            EventBusUtils.postEvent(UserInfoChangeEvent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    override fun onFinish() {
        super.onFinish()
    }

    /**
     * Set by onNickNameEvent and read in saveData to decide whether the nickname is broadcast
     * again.
     */
    var isUpdateForNickName = false

    /**
     * Runs on the main thread because it updates views. Events flagged skipRefresh are ignored
     * entirely, leaving both the bean and the flag unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNickNameEvent(nickEvent: NickNameEvent) {
        if (!nickEvent.skipRefresh) {
            userInfoBean.nickName = nickEvent.nickName
            isUpdateForNickName = true
            onRefreshNick()
        }
    }
}
