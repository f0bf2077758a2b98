/*
 * Provides one screen both for adding a new weight user and for editing an existing one; the mode
 * depends on whether the launch intent carries extras. initData either copies the passed user into
 * the working object mWeightUser or gives it defaults. Each row then opens a lazily built date,
 * height, weight or confirm dialog, and each dialog callback writes into mWeightUser and redraws
 * its row. Heights are stored in centimetres and weights in kilograms; the imperial wheels convert
 * values on the way in and on the way out. Save either checks for changes or checks that all
 * fields were set, then calls the presenter, whose result callbacks close the screen on success.
 */
package com.renlaren.homemodule.home.weight.user

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R as HomeR
import com.renlaren.reslib.R
import com.renlaren.viewlib.dialog.DateDialog
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogDateSelectListener
import com.renlaren.viewlib.listener.OnDialogOptionListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.utils.ImagePickUtils
import app.binding2.ActivityWeightUserInfoBinding
import event.UserAddEvent
import com.renlaren.baselib.base.utils.GlideUtils
import permission.PermissionCallback
import permission.PermissionRequest
import appcontext.AppContextHolder
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * 新增用户和编辑用户
 */
class EditUserActivity: XXBaseActivity<EditUserPresenter, ActivityWeightUserInfoBinding>(), EditUserView, View.OnClickListener {

    /**
     * There are two entry points, and both add FLAG_ACTIVITY_CLEAR_TOP; the add flow attaches no
     * extras, so initData takes its add branch.
     */
    companion object {
        internal const val TAG = "EditUserActivity"

        /**
         * Bundle key for the edited WeightUser, read back in initData with getSerializable.
         */
        private const val BEAN = "bean"

        /**
         * 新增用户
         */
        @JvmStatic
        fun startAddUserActivity(context: Context) {
            val intent = Intent(context, EditUserActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * 编辑用户
         */
        @JvmStatic
        fun startEditUserActivity(context: Context, weightUser: WeightUser) {
            val intent = Intent(context, EditUserActivity::class.java)
            // Any extras at all switch initData into edit mode.
            intent.putExtras(bundleOf(BEAN to weightUser))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    /**
     * The user exactly as it was passed in, left unchanged so that save can compare it with
     * mWeightUser and delete can send it; it stays null in add mode.
     */
    private var mOldWeightUser: WeightUser? = null

    /**
     * The working copy that every picker and the save step write into.
     */
    val mWeightUser by lazy { WeightUser() }

    /**
     * Read once and used only to choose between the metric and imperial dialogs; the row text and
     * the weight wheel positions read UserService.getInstance().isMetricUnit instead.
     */
    private val isKm by lazy {
        AppContextHolder.getInstance().isMetricUnit
    }

    /**
     * 当前选择的日期
     */
    internal val currentDate by lazy {
        // Defaults to 1 January 2000, because Calendar months start at 0; the time of day stays at
        // the current time. The same Date object is later changed in place through .time.
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = 2000
        cal[Calendar.MONTH] = 0
        cal[Calendar.DATE] = 1
        cal.time
    }

    /**
     * Built on first use; onClick sets the current date again before every show.
     */
    private val dateDialog by lazy {
        DateDialog(attachContext()).apply {
            setCurrentDate(this@EditUserActivity.currentDate)
            setOnDialogDateSelectListener(object : OnDialogDateSelectListener {
                override fun onDateSelect(date: Date) {
                    isSelectedDate = true
                    this@EditUserActivity.currentDate.time = date.time
                    // The birthday is stored as the epoch-millisecond count written as text, and
                    // onRefreshBirthday and initData parse it back with toLong.
                    mWeightUser.birthday = this@EditUserActivity.currentDate.time.toString()
                    onRefreshBirthday()
                }
            })
        }
    }

    /**
     * 当前选择的体重
     */
    private var currentWeight = 60

    /**
     * 当前选择的体重的小数点
     */
    internal var currentWeightPoint = 0

    /**
     * 公斤制的滚轮
     */
    private val weightDialog by lazy {
        // Kilogram wheel: the first column's index 0 means 10 kg and the second column gives the
        // tenths digit.
        OptionDialog(attachContext()).apply {
            val weightData = UnitUtil.getRangeStr(10, 250)
            setLabel(".", getString(R.string.str_weight_unit))
            setOptions(weightData, UnitUtil.getWeightPoint(weightData.size, true))
            setDialogTag(R.string.str_weight)
            setCancelActionAble(false)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(option1: Int) {

                }

                override fun onOption(option1: Int, option2: Int) {
                    isSelectedWeight = true
                    // The offset 10 must match the start given to getRangeStr and the "- 10" used
                    // in onClick.
                    val weight = option1 + 10
                    currentWeight = weight
                    currentWeightPoint = option2
                    // The weight is built by joining the two parts as text, e.g. index 50 and
                    // digit 3 give 60 and "60.3", stored as 60.3 kg.
                    mWeightUser.weight = "$weight.$option2".toDouble()
                    onRefreshWeight()
                }
            })
        }
    }

    /**
     * 英制的滚轮
     */
    private val weightImpDialog by lazy {
        // Pound wheel whose index 0 means 22 lb; the picked value is converted to kilograms before
        // it is stored, so stored weights are always in kg.
        OptionDialog(attachContext()).apply {
            val weightData = UnitUtil.getRangeStr(22, 551)
            val enumerator = '.'
            setLabel(enumerator.toString(), getString(R.string.str_weight_unit_lb))
            setOptions(weightData, UnitUtil.getWeightPoint(weightData.size, false))
            setDialogTag(R.string.str_weight)
            setCancelActionAble(false)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(option1: Int) {

                }

                override fun onOption(option1: Int, option2: Int) {
                    isSelectedWeight = true
                    val weight = option1 + 22
                    val pre = "$weight.$option2".toFloat()
                    val dev = UnitUtil.getPound2Kg(pre)
                    // Rounded half-up to two decimals, so the stored kilogram value carries at
                    // most two decimal places.
                    val roundWeight = JsonMessageCodec.roundHalfUp(dev, 2)

                    // Here currentWeight holds pounds, not kilograms; onClick works it out again
                    // from mWeightUser before each show.
                    currentWeight = weight
                    currentWeightPoint = option2
                    mWeightUser.weight = roundWeight.toDouble()
                    onRefreshWeight()
                }
            })
        }
    }

    /**
     * 公制的身高滚轮
     */
    private val heightDialog by lazy {
        // Centimetre wheel with one column, so only onOption(Int) fires; index 0 means 30 cm.
        OptionDialog(attachContext()).apply {
            val data = UnitUtil.getRangeStr(30, 250)
            setLabel(getString(R.string.str_height_unit))
            setOptions(data)
            setDialogTag(R.string.str_height)
            setCancelActionAble(false)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(option1: Int) {
                    isSelectedHeight = true
                    val height = option1 + 30
                    mWeightUser.height = height.toDouble()
                    // Redraws the row directly instead of through onRefreshHeight; for example,
                    // index 145 shows 175 followed by the unit string.
                    binding.avHeight.setAcTips("$height ${getString(R.string.str_height_unit)}")
                }

                override fun onOption(option1: Int, option2: Int) {

                }

            })
        }
    }

    /**
     * 英制的身高滚轮
     */
    private val heightImpDialog by lazy {
        // Feet and inches wheel: the feet column's index 0 means 1 ft, and the second column is
        // inches.
        OptionDialog(attachContext()).apply {
            val data1 = UnitUtil.getRangeStr(1, 8)
            val data2 = UnitUtil.getHeightPoint(data1.size)
            setLabel(getString(R.string.str_height_unit_ft), getString(R.string.str_height_unit_in))
            setOptions(data1, data2)
            setDialogTag(R.string.str_height)
            setCancelActionAble(false)
            setOnDialogOptionListener(object : OnDialogOptionListener {
                override fun onOption(option1: Int) {

                }

                override fun onOption(option1: Int, option2: Int) {
                    isSelectedHeight = true
                    // The picked feet and inches are summed as centimetres, so the stored height
                    // stays in cm while the row shows the values exactly as picked.
                    val cm = UnitUtil.ft2cm(option1 + 1) + UnitUtil.inch2cm(option2)
                    mWeightUser.height = cm.toDouble()
                    binding.avHeight.setAcTips("${(option1 + 1)} ${getString(R.string.str_height_unit_ft)} $option2 ${getString(R.string.str_height_unit_in)}")
                }
            })
        }
    }

    /**
     * 删除
     */
    private val delDialog by lazy {
        // On confirm, the original user is passed to presenter.delUser and the answer arrives in
        // delUserResult; in add mode mOldWeightUser is null, so only the dismiss runs.
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsContent1(R.string.str_weight_del_user_tips)
            setTipsTitle(R.string.str_tips_title)
            setPassContent(R.string.str_cancel)
            setAllowContent(R.string.str_sure)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {

                }

                override fun onSure() {
                    mOldWeightUser?.let { presenter.delUser(it) }
                    dismiss()
                }

                override fun onClose() {

                }
            })
        }
    }

    //用户文件权限拒绝时引导编辑权限弹框
    private val fileDeniedTipsDialog by lazy {
        // Shown only after a denial marked doNotAskAgain; confirming opens the system settings
        // through PermissionUtils.toSetting.
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(R.string.str_permission_tips)
            setTipsContent1(R.string.str_file_read_permission_tips)
            setAllowContent(R.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {

                }

                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                }

                override fun onClose() {

                }

            })
        }
    }

    /**
     * Both branches of initData overwrite this default.
     */
    private var isEdit = true

    override fun createPresenter() = EditUserPresenter(this)

    /**
     * Every lazy dialog is built with this context.
     */
    override fun attachContext() = this

    override fun attachApplication() = AppContextHolder.getInstance().application

    override fun getViewBind() = ActivityWeightUserInfoBinding.inflate(layoutInflater)

    override fun getLayoutView() = binding.root

    /**
     * The presence of extras decides the mode. In edit mode, the fields are copied one by one, so
     * mWeightUser becomes a separate object from mOldWeightUser and the save step can detect
     * changes.
     */
    override fun initData() {
        intent.extras?.let { extras ->
            isEdit = true
            this.mOldWeightUser = extras.getSerializable(BEAN) as WeightUser
            binding.titleLayout.setTitle(getString(R.string.str_weight_editUser))
            mOldWeightUser?.let {
                mWeightUser.id = it.id
                mWeightUser.user_id = it.user_id
                mWeightUser.parent_id = it.parent_id
                mWeightUser.avatar = it.avatar
                mWeightUser.birthday = it.birthday
                mWeightUser.name = it.name
                mWeightUser.sex = it.sex
                mWeightUser.height = it.height
                mWeightUser.weight = it.weight
                mWeightUser.type = it.type
                mWeightUser.createTime = it.createTime
                mWeightUser.lastTime = it.lastTime

                // The birthday must be numeric millisecond text, otherwise toLong throws; this
                // keeps the date dialog in step with the stored birthday.
                currentDate.time = it.birthday.toLong()
                // The delete button is hidden when the edited user's name equals the logged-in
                // account's name.
                if (it.name.equals(AppContextHolder.getInstance().user.name)) {
                    binding.btnDel.visibility = View.GONE
                }
            }
            // The views are filled only after the copy, so each refresh reads the copied values.
            binding.etNickName.setText(mWeightUser.name)
            onRefreshAvatar()
            onRefreshBirthday()
            onRefreshGender()
            onRefreshHeight()
            onRefreshWeight()
        } ?: kotlin.run {
            // Add mode: parent_id takes the logged-in user's id, height is set to 175 cm and
            // weight to 60 kg. None of the isSelected flags is set, so save requires every picker
            // to be used.
            isEdit = false
            //标题
            binding.titleLayout.setTitle(getString(R.string.str_weight_addUser))
            //删除按钮
            binding.btnDel.visibility = View.GONE
            //家长id
            mWeightUser.parent_id = AppContextHolder.getInstance().user.userId
            //身高
            mWeightUser.height = 175.0
            //体重
            mWeightUser.weight = 60.0
        }
    }

    /**
     * The Activity Result API needs its launcher registered before the activity is started, so
     * this call must stay in setup code and not move into a click handler.
     */
    override fun initView() {
        binding.ivAvatar.setOnClickListener(this)
        binding.ivMale.setOnClickListener(this)
        binding.ivFemale.setOnClickListener(this)
        binding.avAge.setOnClickListener(this)
        binding.avHeight.setOnClickListener(this)
        binding.avWeight.setOnClickListener(this)
        binding.btnDel.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)

        //运动员模式
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result is null when no data comes back, for instance when the screen is closed
            // with back, and then type becomes 0.
            val code = it.data?.getBooleanExtra("isSportMan", false)
            mWeightUser.type = if (code == true) 1 else 0
        }
        binding.tvWeightType.setOnClickListener {
            val intent = Intent(this.attachContext(), SportmanModeActivity::class.java)
            // Sends the current mode so that the opened screen can show it.
            intent.putExtra("isSportMan", mWeightUser.type == 1)
            launcher.launch(intent)
        }
    }

    /**
     * 是否设置过日期
     */
    private var isSelectedDate = false

    /**
     * 是否设置过身高
     */
    private var isSelectedHeight = false

    /**
     * 是否设置过体重
     */
    private var isSelectedWeight = false


    /**
     * Read from the icon selection state at the moment it is used: 1 is male, 2 is female and -1
     * means neither is selected.
     */
    private val gender: Int
        get() {
            if (binding.ivMale.isSelected) {
                return 1
            }
            if (binding.ivFemale.isSelected) {
                return 2
            }
            return -1
        }

    override fun onClick(v: View?) {
        when(v?.id) {
            HomeR.id.iv_avatar -> {
                // Asks for file permission first; once it is granted, the cropped image path is
                // stored, shown and uploaded right away, without waiting for Save.
                PermissionRequest(this.attachContext()).apply {
                    permissions(PermissionUtils.getFilePermission())
                    request(object : PermissionCallback {
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // A plain denial does nothing, so the next tap asks again.
                            if (doNotAskAgain) {
                                fileDeniedTipsDialog.show()
                            }
                        }

                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                ImagePickUtils.pickImageCrop(this@EditUserActivity,{ path ->
                                    mWeightUser.avatar = path
                                    onRefreshAvatar()
                                    presenter.uploadAvatar(mWeightUser)
                                }, { error ->
                                    LogUtils.log(LogUtils.level, arrayOf<Any>(TAG, "error pick $error"))
                                })
                            }
                        }

                    })
                }
            }
            HomeR.id.iv_male -> {
                // Selecting one gender clears the other; tapping the selected one clears it and
                // leaves the gender at -1.
                binding.ivMale.isSelected = !binding.ivMale.isSelected
                if (binding.ivMale.isSelected) {
                    binding.ivFemale.isSelected = false
                }
            }
            HomeR.id.iv_female -> {
                binding.ivFemale.isSelected = !binding.ivFemale.isSelected
                if (binding.ivFemale.isSelected) {
                    binding.ivMale.isSelected = false
                }
            }
            HomeR.id.av_age -> {
                // currentDate may have changed since the dialog was built, so it is passed in
                // again here.
                dateDialog.setCurrentDate(currentDate)
                dateDialog.show()
            }
            HomeR.id.av_height -> {
                if (isKm) {
                    // Converts the stored height to a wheel index, e.g. 175 cm gives index 145.
                    heightDialog.setCurrentSelect(mWeightUser.height.toInt() - 30)
                    heightDialog.show()
                } else {
                    val ft2in = UnitUtil.cm2inchs(mWeightUser.height.toFloat())
                    // Index 0 of the feet column means 1 ft, hence the minus 1; the remainder
                    // selects the inches column.
                    heightImpDialog.setCurrentOption(ft2in / 12 - 1, ft2in % 12)
                    heightImpDialog.show()
                }
            }
            HomeR.id.av_weight -> {
                // The stored kilograms are rounded to one decimal in the display unit, and the
                // text is split on the dot to get the wheel positions.
                val weight = if (UserService.getInstance().isMetricUnit) {
                    (JsonMessageCodec.roundHalfUpBoxed(1, mWeightUser.weight)).toString()
                } else {
                    val dev = UnitUtil.getKg2Pound(mWeightUser.weight.toFloat())
                    JsonMessageCodec.roundHalfUp(dev, 1).toString()
                }
                val weights = weight.split(".")
                if (weights.isNotEmpty()) {
                    // With the text "60.3", currentWeight becomes 60 and currentWeightPoint 3, so
                    // the kilogram wheel opens at index 50 with digit 3.
                    currentWeight = weights[0].toInt()
                    // When there is no decimal part, currentWeightPoint keeps its previous value.
                    if (weights.size > 1) {
                        currentWeightPoint = weights[1].toInt()
                    }
                }
                if (isKm) {
                    weightDialog.setCurrentSelect(currentWeight - 10, currentWeightPoint)
                    weightDialog.show()
                } else {
                    // The 22 mirrors the offset used in the pound wheel callback.
                    weightImpDialog.setCurrentSelect(currentWeight - 22, currentWeightPoint)
                    weightImpDialog.show()
                }
            }
            HomeR.id.btn_del -> {
                delDialog.show()
            }
            HomeR.id.btn_save -> {
                // The name and gender are read from the views only at this point, not while the
                // user edits.
                mWeightUser.name = binding.etNickName.text.toString()
                mWeightUser.sex = gender
                if (isEdit) {
                    // Edit mode detects changes by comparing toString of the original and the
                    // working copy; when nothing changed, the screen simply closes.
                    if (mOldWeightUser.toString() != mWeightUser.toString()) {
                        presenter.updateUser(mWeightUser)
                    } else {
                        finish()
                    }
                } else {
                    // Add mode requires the date, height and weight pickers to have been used, a
                    // gender and a non-empty name; otherwise only a message is shown.
                    if (!isSelectedDate || !isSelectedHeight || !isSelectedWeight || gender <= 0 || mWeightUser.name.isNullOrEmpty()) {
                        showMessage(R.string.str_weight_complate)
                    } else {
                        presenter.addUser(mWeightUser)
                    }
                }
            }
        }
    }

    internal fun onRefreshAvatar() {
        // Sex 1 gets the male placeholder and every other value the female one; a null avatar is
        // passed as an empty string.
        val default = if (mWeightUser.sex == 1) {
            R.mipmap.ic_normal_male
        } else {
            R.mipmap.ic_normal_female
        }
        GlideUtils.load(
            attachContext(), binding.ivAvatar, default, mWeightUser.avatar ?: ""
        )
    }

    internal fun onRefreshBirthday() {
        // Called only once birthday holds millisecond text, that is in edit mode or after a date
        // pick; if long2Str returns null, the row shows 2000/01/01.
        val birthdayStr = StringFormatUtils.long2Str(mWeightUser.birthday.toLong(), "yyyy/MM/dd")
        binding.avAge.setAcTipsNum(birthdayStr ?: "2000/01/01")
    }

    private fun onRefreshGender() {
        // Any sex other than 1 selects the female icon, so after such a value save would read the
        // gender as 2.
        if (mWeightUser.sex == 1) {
            binding.ivMale.isSelected = true
            binding.ivFemale.isSelected = false
        } else {
            binding.ivMale.isSelected = false
            binding.ivFemale.isSelected = true
        }
    }

    private fun onRefreshHeight() {
        // Shows whole centimetres in metric, or whole feet plus the remaining inches in imperial.
        if (UserService.getInstance().isMetricUnit) {
            binding.avHeight.setAcTips("${mWeightUser.height.toInt()} ${getString(R.string.str_height_unit)}")
        } else {
            var inch = UnitUtil.cm2inchs(mWeightUser.height.toFloat())
            val ft = inch / 12
            val ft2in = inch % 12
            binding.avHeight.setAcTips("$ft ${getString(R.string.str_height_unit_ft)} $ft2in ${getString(R.string.str_height_unit_in)}")
        }
    }

    /**
     * 展示体重
     */
    internal fun onRefreshWeight() {
        // Same rounding as in onClick: one decimal in the display unit; the number and the unit go
        // into separate slots of the row.
        val weight = if (UserService.getInstance().isMetricUnit) {
            (JsonMessageCodec.roundHalfUpBoxed(1, mWeightUser.weight)).toString()
        } else {
            val dev = UnitUtil.getKg2Pound(mWeightUser.weight.toFloat())
            JsonMessageCodec.roundHalfUp(dev, 1).toString()
        }
        binding.avWeight.setAcTipsNum("$weight ")
        val weightUnit = if (UserService.getInstance().isMetricUnit) {
            getString(R.string.str_weight_unit)
        } else {
            getString(R.string.str_weight_unit_lb)
        }
        binding.avWeight.setAcTips(weightUnit)
    }

    /**
     * 更新用户返回
     */
    override fun updateUserResult(isSuccess: Boolean) {
        // Closes the progress dialog first; on failure, the retry message is shown through
        // showLoading and the screen stays open.
        dismissDialog()
        LogUtils.log(LogUtils.level, arrayOf<Any>(TAG, "updateUserResult:$isSuccess"))
        if (isSuccess) {
            finish()
        } else {
            showLoading(R.string.str_net_work_retry)
        }
    }

    /**
     * 修改用户体重返回
     */
    override fun updateUserNewestWeight() {
        // Called from the presenter after a weight change, and redraws the row from mWeightUser.
        onRefreshWeight()
    }


    override fun addUserResult(isSuccess: Boolean, weightUser: WeightUser) {
        if (isSuccess) {
            // Posts the new user's id and name before closing, so that listeners elsewhere can
            // react to the addition.
            EventBusUtils.postEvent(UserAddEvent(weightUser.user_id, weightUser.name))
            finish()
        }
    }

    override fun delUserResult(isSuccess: Boolean) {
        // A failed delete leaves the screen open with no message from this method.
        if (isSuccess) {
            finish()
        }
    }
}
