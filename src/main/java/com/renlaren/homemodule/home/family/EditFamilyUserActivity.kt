/*
 * Lets the user create a new family member or edit an existing one on a single form. initData
 * picks the mode from the intent extras and fills mUser, a working copy that every dialog, picker
 * and event handler writes into. save() either hands mUser to EditFamilyUserPresenter or closes
 * early. The presenter answers through the EditFamilyUserView callbacks, which post refresh
 * events, may open device binding and then finish. EventBus handlers are registered in initView
 * and removed in onDestroy; they take the nickname, goal and member updates that come back from
 * the screens opened here.
 */
package com.renlaren.homemodule.home.family

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import navigation.AppNavigator
import c3.FamilyTargetEvent
import event.NickNameEvent
import event.RefreshEvent
import com.renlaren.baselib.base.utils.GlideUtils
import json.JsonUtils
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.JsonMessageCodec
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.UnitUtil
import com.renlaren.databaselib.bean.ShareMemberToHostBean
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.User
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.FamilyLinkToHostUserAdapter
import com.renlaren.homemodule.home.family.presenter.EditFamilyUserPresenter
import com.renlaren.homemodule.home.family.view.EditFamilyUserView
import com.renlaren.homemodule.home.weight.user.SportmanModeActivity
import com.renlaren.net.bean.ChangeFamilyUserBean
import com.renlaren.net.bean.FamilyShareDataServerBean
import com.renlaren.net.bean.UpdateFamilyShareData
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.DateDialog
import com.renlaren.viewlib.dialog.OptionDialog
import com.renlaren.viewlib.dialog.PermissionDialog
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.listener.OnDialogPermissionListener
import com.renlaren.viewlib.utils.ImagePickUtils
import com.renlaren.viewlib.view.CircleImage
import com.renlaren.viewlib.view.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import androidx.viewbinding.ViewBindings
import entity.SettingRecord
import permission.PermissionCallback
import permission.PermissionRequest
import java.util.Date
import app.binding2.FamilyUserInfoBinding
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import appcontext.AppContextHolder

/**
 * Serves as the view for EditFamilyUserPresenter, which createPresenter builds, and as the click
 * listener for most rows of the layout inflated in getViewBind.
 */
class EditFamilyUserActivity : XXBaseActivity<EditFamilyUserPresenter, FamilyUserInfoBinding>(), EditFamilyUserView, View.OnClickListener {

    companion object {
        /**
         * Bundle keys: BEAN carries the member to edit, IS_BIND the flag read into
         * isJumpBindDevie, and WATCH_TYPE the device choice forwarded to device binding.
         */
        private const val BEAN = "bean"
        private const val IS_BIND = "is_bind"
        private const val WATCH_TYPE = "watch_type"

        /**
         * Also used as the log tag in updateUserResult.
         */
        const val TAG = "EditFamilyUserActivity"

        /**
         * 1、isBind 表示保存成功后是否进入绑定设备界面
         * 2、watchType表示，用户绑定设备的选择
         */
        @JvmStatic
        fun startAddUserActivity(context: Context, isBind: Boolean = true, watchType: String) {
            // No BEAN extra is put, so initData takes the create branch. CLEAR_TOP removes any
            // activities stacked above an existing instance of this screen in the task.
            val intent = Intent(context, EditFamilyUserActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        IS_BIND to isBind
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(WATCH_TYPE, watchType)
            }
            context.startActivity(intent)
        }

        /**
         * Opens the screen in edit mode. The member travels as a Serializable in the bundle, and
         * IS_BIND is forced to false, so a save does not lead on to device binding.
         */
        @JvmStatic
        fun startEditUserActivity(context: Context, familyUser: FamilyUser, watchType: String) {
            val intent = Intent(context, EditFamilyUserActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        BEAN to familyUser,
                        IS_BIND to false
                    )
                )
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(WATCH_TYPE, watchType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Nothing in this class sets these to true; they are internal so the dialog listener classes,
     * which receive this activity, can reach them. save() refuses to create a new member until all
     * three are true.
     */
    internal var isSelectedDate = false
    internal var isSelectedHeight = false
    internal var isSelectedWeight = false

    /**
     * Unmodified copy of the member that was passed in. save() compares its toString() with
     * mUser's to decide whether anything changed, so mUser has to be a clone and not this same
     * object.
     */
    private var mOldUser: FamilyUser? = null
    /**
     * Working copy that every dialog and event edits. It is assigned in each branch of initData,
     * so reading it before initData throws UninitializedPropertyAccessException.
     */
    internal lateinit var mUser: FamilyUser
    /**
     * When empty, the next nickname edit applies to mUser. Otherwise it holds the familyUserId of
     * a linked member being renamed; onLinkMemberItemClick sets it and the presenter callbacks
     * clear it.
     */
    private var userIdForUpdateNickName: String = ""

    /** 是否需要在修改成功后，进入绑定设备界面 */
    private var isJumpBindDevie = true

    /** true修改，false新增 */
    private var isEdit = true
    /**
     * Index into sexOption: 0 is man, 1 is woman, -1 is unknown. gender converts it to the stored
     * sex code 1 or 2, and initData converts the stored code back.
     */
    internal var mSex = -1

    /**
     * Evaluated once, on first use, so the choice between the metric and the imperial height and
     * weight dialogs stays fixed while the screen is open.
     */
    private val isKm: Boolean by lazy { UserService.getInstance().isMetricUnit() }

    /**
     * Goal setting for this member. onInitUserTarget or onFamilyTargetEvent fill it, and
     * updateUserResult saves and broadcasts it only when its value is not blank.
     */
    private val mTarget: SettingRecord by lazy { SettingRecord() }

    /**
     * Members listed in mUser.linkMemberUserToMe. The adapter holds this same list, so changes
     * made here appear after notifyDataSetChanged.
     */
    private val mShareMemberToHostBeans: ArrayList<ShareMemberToHostBean> by lazy { arrayListOf() }

    private val familyLinkToHostUserAdapter: FamilyLinkToHostUserAdapter by lazy { FamilyLinkToHostUserAdapter(mShareMemberToHostBeans) }
    /**
     * Request beans passed to FamilyChooseUserActivity and ShareDataListActivity; bindUsers and
     * onFamilyChildrenEvent fill them.
     */
    private val mBindUsers: ChangeFamilyUserBean = ChangeFamilyUserBean()
    private val mUpdateFamilyShareData: UpdateFamilyShareData = UpdateFamilyShareData()

    /**
     * Empty string when the extra is absent; passed unchanged to toBindDevice.
     */
    private val watchType: String by lazy { intent?.getStringExtra(WATCH_TYPE) ?: "" }

    /**
     * The order matters: position 0 is man and position 1 is woman, which matches the meaning of
     * mSex.
     */
    private val sexOption by lazy {
        arrayListOf(
            getString(ResR.string.str_man),
            getString(ResR.string.str_woman)
        )
    }
    /**
     * Built on the first tap and reused. onClick calls setCurrentSelect(mSex) before each show, so
     * the wheel reflects the latest choice.
     */
    private val sexDialog by lazy {
        OptionDialog(attachContext()).apply {
            setFontTypeEnable(false)
            setOptions(sexOption)
            setCancelActionAble(false)
            setDialogTag(ResR.string.str_gender)
            setOnDialogOptionListener(SexDialogListener(this@EditFamilyUserActivity))
        }
    }

    /**
     * Shared with dateDialog. initData overwrites it in place with the stored birthday, so both
     * see the same instance.
     */
    internal val currentDate by lazy { Date() }
    private val dateDialog by lazy {
        DateDialog(attachContext()).apply {
            setCurrentDate(currentDate)
            setOnDialogDateSelectListener(DateSelectListener(this@EditFamilyUserActivity))
        }
    }
    /**
     * Integer part and first decimal digit of the weight shown in the wheel. onClick recomputes
     * them from mUser.weight before each weight dialog opens.
     */
    internal var currentWeight = 60
    internal var currentWeightPoint = 0
    /**
     * Metric wheel whose integer options start at 10, so W kg is selected at index W - 10; the
     * second column holds the decimal digit.
     */
    private val weightDialog by lazy {
        OptionDialog(attachContext()).apply {
            val options = UnitUtil.getRangeStr(10, 250)
            setLabel(".", getString(ResR.string.str_weight_unit))
            setOptions(options, UnitUtil.getWeightPoint(options.size, true))
            setDialogTag(ResR.string.str_weight)
            setCancelActionAble(false)
            setOnDialogOptionListener(WeightDialogListener(this@EditFamilyUserActivity))
        }
    }
    /**
     * Imperial wheel whose options start at 22, which is why onClick selects index currentWeight -
     * 22.
     */
    private val weightImpDialog by lazy {
        OptionDialog(attachContext()).apply {
            val options = UnitUtil.getRangeStr(22, 551)
            setLabel(".", getString(ResR.string.str_weight_unit_lb))
            setOptions(options, UnitUtil.getWeightPoint(options.size, false))
            setDialogTag(ResR.string.str_weight)
            setCancelActionAble(false)
            setOnDialogOptionListener(WeightImpDialogListener(this@EditFamilyUserActivity))
        }
    }
    /**
     * Options start at 30, so 175 cm is index 145.
     */
    private val heightDialog by lazy {
        OptionDialog(attachContext()).apply {
            val options = UnitUtil.getRangeStr(30, 250)
            setLabel(getString(ResR.string.str_height_unit))
            setOptions(options)
            setDialogTag(ResR.string.str_height)
            setCancelActionAble(false)
            setOnDialogOptionListener(HeightDialogListener(this@EditFamilyUserActivity))
        }
    }
    /**
     * Two columns, feet and inches. The feet options start at 1, which is why onClick selects feet
     * at ins / 12 - 1.
     */
    private val heightImpDialog by lazy {
        OptionDialog(attachContext()).apply {
            val options = UnitUtil.getRangeStr(1, 8)
            setLabel(getString(ResR.string.str_height_unit_ft), getString(ResR.string.str_height_unit_in))
            setOptions(options, UnitUtil.getHeightPoint(options.size))
            setDialogTag(ResR.string.str_height)
            setCancelActionAble(false)
            setOnDialogOptionListener(HeightImpDialogListener(this@EditFamilyUserActivity))
        }
    }

    /**
     * Shown only when the file permission was denied with do-not-ask-again; the listener class
     * handles the settings action.
     */
    private val fileDeniedTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(ResR.string.str_permission_tips)
            setTipsContent1(ResR.string.str_file_read_permission_tips)
            setAllowContent(ResR.string.str_set)
            setOnDialogTipsListener(FileDeniedTipsListener(this@EditFamilyUserActivity))
        }
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * Root view of the binding built by getViewBind.
     */
    override fun getLayoutView(): View {
        return binding.rootView
    }

    /**
     * Three paths: extras with a BEAN edit an existing member; extras without one, or no extras at
     * all, build a new member. The delete button starts hidden, and only refreshViewByType reveals
     * it, for account types 1, 2 and 3.
     */
    override fun initData() {
        binding.btnDel.visibility = View.GONE
        val extras = intent.extras
        if (extras != null) {
            // A missing or null BEAN yields null, which selects the create branch.
            mOldUser = extras.getSerializable(BEAN) as FamilyUser?
            isJumpBindDevie = extras.getBoolean(IS_BIND)
            if (mOldUser != null) {
                //老数据，编辑修改
                isEdit = true
                // Editing a clone leaves mOldUser unchanged for the change check in save().
                mUser = mOldUser!!.clone() as FamilyUser
                // Only for permissionType 0 does the avatar become editable and do the body fields
                // load from the stored member. Other members keep mSex at -1 and currentDate at
                // the current time.
                if (mUser.permissionType == 0) {
                    // The birthday is converted to a long and taken by Date as epoch milliseconds.
                    currentDate.time = mOldUser!!.birthday.toLong()
                    // Stored sex 1 becomes index 0 and 2 becomes index 1; any other value, such as
                    // 0, leaves no gender selected.
                    mSex = when (mOldUser!!.sex) {
                        1 -> 0
                        2 -> 1
                        else -> -1
                    }
                    binding.ivAvatar.setOnClickListener(this)
                    binding.ivAvatarAction.visibility = View.VISIBLE
                    onRefreshBirthday()
                    onRefreshGender()
                    onRefreshHeight()
                    onRefreshWeight()
                }
                // Asks the presenter for this member's goal; the answer arrives in
                // onInitUserTarget.
                presenter.initUserTarget(mUser.familyUserId)

                mUser.account?.let { account ->
                    binding.avAccount.setAcTips(account)
                }
                // name prefers the nickname. save() later copies this text back into mUser.name.
                binding.tvNickName.text = name
                binding.titleLayout.setTitle(name)

                // In edit mode, saving is started from the title bar action.
                binding.titleLayout.setOnTitleActionListener { save() }
                refreshViewByType()
                onRefreshAvatar()
            } else {
                //新建
                binding.ivAvatar.setOnClickListener(this)
                binding.ivAvatarAction.visibility = View.VISIBLE
                // Reads the flag a second time. Create mode keeps the caller's choice, which
                // defaults to true in startAddUserActivity.
                isJumpBindDevie = extras.getBoolean(IS_BIND)
                isEdit = false
                binding.titleLayout.setTitle(getString(ResR.string.str_family_complate_userinfo))

                // Defaults for a new member. sex comes from gender, which is -1 because mSex is
                // still -1. accountType -1 makes refreshViewByType take its else branch, which
                // shows the save button.
                mUser = FamilyUser().apply {
                    // parent_id ties the new member to the signed-in user.
                    parent_id = AppContextHolder.getInstance().user.userId
                    height = 175.0
                    weight = 60.0
                    sex = gender
                    nickName = ""
                    accountType = -1
                }
                refreshViewByType()
                binding.btnSave.setOnClickListener(this)
            }
        } else {
            //新建
            binding.ivAvatar.setOnClickListener(this)
            binding.ivAvatarAction.visibility = View.VISIBLE
            isEdit = false
            binding.titleLayout.setTitle(getString(ResR.string.str_family_complate_userinfo))

            mUser = FamilyUser().apply {
                parent_id = AppContextHolder.getInstance().user.userId
                height = 175.0
                weight = 60.0
                sex = gender
                nickName = ""
                accountType = -1
            }
            refreshViewByType()
            binding.btnSave.setOnClickListener(this)
        }
    }

    override fun initView() {
        // Paired with unRegister in onDestroy; the @Subscribe handlers below receive events only
        // while registered.
        EventBusUtils.register(this)
        //昵称
        binding.tvNickName.setOnClickListener(this)
        //性别
        binding.avSex.setOnClickListener(this)
        //出生年月
        binding.avAge.setOnClickListener(this)
        //身高
        binding.avHeight.setOnClickListener(this)
        //体重
        binding.avWeight.setOnClickListener(this)
        //目标
        binding.avTarget.setOnClickListener(this)
        binding.btnDel.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        //互动成员列表
        binding.linkMemberLayout.setOnClickListener(this)
        //数据共享
        binding.avDataShare.setOnClickListener(this)

        // The launcher is registered here and captured by the click lambda. A missing result
        // intent makes isSportMan null, which sets type 0.
        val sportModeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data
            val isSportMan = data?.getBooleanExtra("isSportMan", false)
            // type 1 marks sport mode. The change stays in mUser until save().
            mUser.type = if (isSportMan == true) 1 else 0
        }
        binding.tvWeightType.setOnClickListener{ view: View -> onSportModeClick(sportModeLauncher, view) }
    }

    private fun onSportModeClick(sportModeLauncher: ActivityResultLauncher<Intent>, view: View?) {
        val intent = Intent(attachContext(), SportmanModeActivity::class.java)
        // Passes the current mode so the next screen opens with it already selected.
        intent.putExtra("isSportMan", mUser.type == 1)
        sportModeLauncher.launch(intent)
    }

    /**
     * Converts mSex to stored sex codes: 0 to 1, 1 to 2, anything else to -1. save() rejects -1
     * for a new member because it requires gender above 0.
     */
    private val gender: Int
        get() = when (mSex) {
            0 -> 1
            1 -> 2
            else -> -1
        }

    /**
     * Display name: the nickname when set, otherwise name.
     */
    private val name: String
        get() = if (!mUser.nickName.isNullOrEmpty()) mUser.nickName else mUser.name

    /**
     * Looks up each required child in turn, and missingId always holds the ID being looked up.
     * When a lookup fails, return@run leaves the block and the exception below names that ID.
     * Because run is inline, the return inside it exits getViewBind with the binding once every
     * lookup succeeds.
     */
    public override fun getViewBind(): FamilyUserInfoBinding {
        val view = layoutInflater.inflate(R.layout.activity_family_user_info, null, false)
        var missingId = R.id.av_account
        // 逐个查找必需的子视图，缺少任一视图时抛出异常
        run {
            val avAccount = ViewBindings.findChildViewById(view, missingId) as ActionView? ?: return@run
            missingId = R.id.av_age
            val avAge = ViewBindings.findChildViewById(view, missingId) as ActionView? ?: return@run
            missingId = R.id.av_data_share
            val avDataShare = ViewBindings.findChildViewById(view, missingId) as ActionView? ?: return@run
            missingId = R.id.av_height
            val avHeight = ViewBindings.findChildViewById(view, missingId) as ActionView? ?: return@run
            missingId = R.id.av_sex
            val avSex = ViewBindings.findChildViewById(view, missingId) as ActionView? ?: return@run
            missingId = R.id.av_target
            val avTarget = ViewBindings.findChildViewById(view, missingId) as ActionView? ?: return@run
            missingId = R.id.av_weight
            val avWeight = ViewBindings.findChildViewById(view, missingId) as ActionView? ?: return@run
            missingId = R.id.btn_del
            val btnDel = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.btn_save
            val btnSave = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.infoLayout
            val infoLayout = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run
            missingId = R.id.iv_avatar
            val ivAvatar = ViewBindings.findChildViewById(view, missingId) as CircleImage? ?: return@run
            missingId = R.id.iv_avatar_action
            val ivAvatarAction = ViewBindings.findChildViewById(view, missingId) as ImageView? ?: return@run
            missingId = R.id.linkMemberLayout
            val linkMemberLayout = ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.linkMemberToMeLayout
            val linkMemberToMeLayout = ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.rv_link_members_tome
            val rvLinkMembersTome = ViewBindings.findChildViewById(view, missingId) as RecyclerView? ?: return@run
            missingId = R.id.sportModeLayout
            val sportModeLayout = ViewBindings.findChildViewById(view, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.titleLayout
            val titleLayout = ViewBindings.findChildViewById(view, missingId) as TitleBarView? ?: return@run
            missingId = R.id.tv_link_label
            // Label views are checked for presence but are not passed to the binding.
            ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_link_members
            val tvLinkMembers = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_link_toMe_label
            ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_nick_name
            val tvNickName = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_sportmode_label
            ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = R.id.tv_weight_type
            val tvWeightType = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            return FamilyUserInfoBinding(
                view as LinearLayout, avAccount, avAge, avDataShare, avHeight, avSex, avTarget,
                avWeight, btnDel, btnSave, infoLayout, ivAvatar, ivAvatarAction, linkMemberLayout,
                linkMemberToMeLayout, rvLinkMembersTome, sportModeLayout, titleLayout, tvLinkMembers,
                tvNickName, tvWeightType
            )
        }
        // Reached only when some lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun createPresenter(): EditFamilyUserPresenter {
        return EditFamilyUserPresenter(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_nick_name -> {
                // Opens the nickname editor with the current nickname. With
                // userIdForUpdateNickName empty, the new value comes back as a NickNameEvent and
                // is applied to mUser.
                AppNavigator
                    .getInstance()
                    .personalRouteApi
                    .toEditNickName(
                        mUser.nickName,
                        true
                    )
            }
            R.id.iv_avatar -> {
                // Requests the file permission set from PermissionUtils before picking an image.
                val permissionRequest = PermissionRequest(attachContext()).apply {
                    permissions(PermissionUtils.getFilePermission())
                }
                permissionRequest.request(object : PermissionCallback{
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // A plain denial does nothing; only a permanent denial shows the settings
                        // tips.
                        if (doNotAskAgain) {
                            fileDeniedTipsDialog.show()
                        }
                    }

                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        // A partial grant does not open the picker. The chosen path is stored in
                        // mUser.avatar and shown at once, and the empty lambda ignores the other
                        // outcome.
                        if (allGranted) {
                            ImagePickUtils.pickImageCrop(
                                this@EditFamilyUserActivity,
                                { path ->
                                    mUser.avatar = path
                                    onRefreshAvatar()
                                },
                                {}
                            )
                        }
                    }

                })
            }
            //性别
            R.id.av_sex -> {
                sexDialog.setCurrentSelect(mSex)
                sexDialog.show()
            }
            //出生年月
            R.id.av_age -> {
                dateDialog.setCurrentDate(currentDate)
                dateDialog.show()
            }
            //身高
            R.id.av_height -> {
                if (isKm) {
                    // The metric wheel starts at 30 cm, so 175 cm selects index 145. The height is
                    // truncated, not rounded.
                    heightDialog.setCurrentSelect(mUser.height.toInt() - 30)
                    heightDialog.show()
                } else {
                    // Example: if cm2inchs returns 69, the feet index is 69 / 12 - 1 = 4, the
                    // fifth option, 5 ft, and the inches are 69 % 12 = 9.
                    val ins = UnitUtil.cm2inchs(mUser.height.toFloat())
                    heightImpDialog.setCurrentOption(ins / 12 - 1, ins % 12)
                    heightImpDialog.show()
                }
            }
            //体重
            R.id.av_weight -> {
                // Rounded to one decimal place before splitting, so the string holds a single
                // fractional digit.
                val weight: Float = if (UserService.getInstance().isMetricUnit()) {
                    JsonMessageCodec.roundHalfUpBoxed(1, mUser.weight)
                } else {
                    JsonMessageCodec.roundHalfUp(UnitUtil.getKg2Pound(mUser.weight.toFloat()), 1)
                }
                // Example: 60.5 splits into "60" and "5", giving currentWeight 60 and
                // currentWeightPoint 5, so the metric wheel selects index 50. A whole 60 prints as
                // "60.0", so the point becomes 0.
                val weightSu =
                    weight.toString().split(".")
                if (weightSu.isNotEmpty()) {
                    currentWeight = weightSu[0].toInt()
                    if (weightSu.size > 1) {
                        currentWeightPoint = weightSu[1].toInt()
                    }
                }
                if (isKm) {
                    weightDialog.setCurrentSelect(currentWeight - 10, currentWeightPoint)
                    weightDialog.show()
                } else {
                    weightImpDialog.setCurrentSelect(currentWeight - 22, currentWeightPoint)
                    weightImpDialog.show()
                }
            }
            //目标
            R.id.av_target -> {
                // Builds a temporary User from the member's id, height, weight and sex for the
                // goal screen; the new goal comes back as a FamilyTargetEvent.
                AppNavigator.getInstance().personalRouteApi.toSetTarget(User().apply {
                    setUserId(mUser.familyUserId)
                    setHeight(mUser.height)
                    setWeight(mUser.weight)
                    setSex(mUser.sex)
                })
            }
            //分享给
            R.id.linkMemberLayout -> {
                // mBindUsers already holds this member's id and the linked member ids, both filled
                // in by bindUsers.
                FamilyChooseUserActivity.toShare(attachContext(), mBindUsers)
            }
            //数据共享
            R.id.av_data_share -> {
                ShareDataListActivity.toShare(attachContext(), mUpdateFamilyShareData)
            }
            R.id.btn_del -> {

                // A permissionType 0 member with bound devices is not offered for removal; the
                // remove-device message with the member's name is shown instead.
                if (mUser.permissionType == 0) {
                    val devices =
                        DeviceImpl.getDevices(mUser.familyUserId)
                    if (devices.isEmpty()) {
                        showRemoveMemberDialog()
                    } else {
                        showRemoveDeviceDialog(name)
                    }
                } else {
                    showRemoveMemberDialog()
                }
            }
            R.id.btn_save -> {
                save()
            }
            else -> {}
        }
    }

    /**
     * Remembers which linked member is being renamed, then opens the nickname editor with that
     * member's nickname. onNickNameEvent routes the result to the presenter.
     */
    private fun onLinkMemberItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        userIdForUpdateNickName = mShareMemberToHostBeans[position].familyUserId
        AppNavigator
            .getInstance()
            .personalRouteApi
            .toEditNickName(
                mShareMemberToHostBeans[position].nickname,
                true
            )
    }

    /**
     * The member is deleted only after the user confirms; the result comes back in delUserResult.
     */
    override fun showRemoveMemberDialog() {
        val userDialog = PermissionDialog(attachContext()).apply {
            setDialogContent(getString(ResR.string.str_family_remove_member))
            setSureActionText(getString(ResR.string.str_sure))
            setOnDialogPermissionListener(object : OnDialogPermissionListener {
                override fun onSet() {
                    presenter.delUser(mUser)
                }

                override fun onCancel() {

                }
            })
        }
        userDialog.show()
    }

    /**
     * Puts the nickname into the formatted message and shows a confirmation dialog that cannot be
     * cancelled.
     */
    override fun showRemoveDeviceDialog(nickName: String) {
        val deviceDialog = PermissionDialog(attachContext()).apply {
            setDialogContent(
                java.lang.String.format(
                    getString(ResR.string.str_family_remove_device), nickName
                )
            )
            setCancelActionAble(false)
            setSureActionText(getString(ResR.string.str_sure))
        }
        deviceDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistered after super.onDestroy; events posted after this point no longer reach the
        // handlers.
        EventBusUtils.unRegister(this)
    }

    /**
     * Passes a placeholder chosen by mSex together with mUser.avatar, or an empty string when the
     * avatar is null.
     */
    internal fun onRefreshAvatar() {
        GlideUtils.load(
            attachContext(),
            binding.ivAvatar,
            when (mSex) {
                0 -> ResR.mipmap.ic_normal_male
                1 -> ResR.mipmap.ic_normal_female
                else -> ResR.mipmap.ic_avatar_normal
            },
            mUser.avatar ?: ""
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNickNameEvent(nickEvent: NickNameEvent) {
        // Events without skipRefresh are ignored here.
        if (nickEvent.skipRefresh) {
            // An empty id means the user's own nickname was edited: it is applied locally and goes
            // out with save(). Otherwise the linked member is renamed through the presenter.
            if (userIdForUpdateNickName.isEmpty()) {
                mUser.nickName = nickEvent.nickName
                binding.tvNickName.text = mUser.nickName
                binding.titleLayout.setTitle(mUser.nickName)
            } else {
                presenter.updateFamilyNickName(
                    userIdForUpdateNickName, nickEvent.nickName ?: ""
                )
            }
        }
    }

    /**
     * Matches on userIdForUpdateNickName, not on the familyUserId argument, and updates the first
     * match. It then reserializes the whole list into mUser.linkMemberUserToMe and saves mUser
     * locally. Finally it clears the id, so later nickname events apply to mUser again.
     */
    override fun updateLinkToMeSuccess(familyUserId: String, nickName: String) {
        val members: List<ShareMemberToHostBean> = mShareMemberToHostBeans.filter {
            it.familyUserId == userIdForUpdateNickName
        }
        if (members.isNotEmpty()) {
            members[0].nickname = nickName
            familyLinkToHostUserAdapter.notifyDataSetChanged()
        }
        mUser.linkMemberUserToMe = JsonUtils.toJson(mShareMemberToHostBeans)

        FamilyUserImpl.saveUser(mUser)
        userIdForUpdateNickName = ""
    }

    /**
     * Also clears the id, so a failed rename does not redirect the next nickname edit.
     */
    override fun updateLinkToMeFailed(msg: String) {
        showMessage(msg)
        userIdForUpdateNickName = ""
    }

    /**
     * Copied field by field because mTarget is a lazy val and cannot be reassigned.
     */
    override fun onInitUserTarget(settingRecord: SettingRecord) {
        mTarget.value = settingRecord.value
        mTarget.userId = settingRecord.userId
        mTarget.mac = settingRecord.mac
        mTarget.key = settingRecord.key
    }

    /**
     * Keeps the new goal with an empty mac and saves it locally. updateUserResult saves and
     * broadcasts it again after a successful update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFamilyTargetEvent(targetEvent: FamilyTargetEvent) {
        //本地修改，暂时不上传
        mTarget.value = targetEvent.value
        mTarget.mac = ""
        mTarget.key = targetEvent.key
        mTarget.userId = targetEvent.userId
        SettingImpl.saveSetting(
            mTarget
        )
    }

    /**
     * Receives a FamilyUser posted on the bus. It copies the share data, parses it into
     * mUpdateFamilyShareData and reloads the linked members through the presenter, which answers
     * in bindUsers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFamilyChildrenEvent(familyUser: FamilyUser) {
        mUser.toChildShareData = familyUser.toChildShareData
        // The anonymous TypeToken keeps the generic List type, so Gson builds
        // FamilyShareDataServerBean elements.
        mUpdateFamilyShareData.shareData = JsonUtils.fromJson(mUser.toChildShareData, object : TypeToken<List<FamilyShareDataServerBean?>?>() {}.type)

        presenter.getBindUser(familyUser.linkMemberUserIds)
    }

    override fun updateUserNewestWeight() {
        onRefreshWeight()
    }

    /**
     * On success, the goal is saved and broadcast only when it has a value; then refresh events
     * 107 and 108 are posted, device binding may open, and the screen closes. On failure the
     * screen stays open and shows a loading message with the retry text.
     */
    override fun updateUserResult(isSuccess: Boolean) {
        dismissDialog()
        LogUtils.log(LogUtils.level, TAG, "updateUserResult:$isSuccess")
        if (isSuccess) {
            if (mTarget.value.isNullOrBlank().not()) {
                SettingImpl.saveSetting(mTarget)
                LogUtils.log(LogUtils.level, TAG, "updateUserTarget:$mTarget")
                EventBusUtils.postEvent(
                    FamilyTargetEvent(
                        mTarget.userId,
                        mTarget.value,
                        mTarget.key,
                        true
                    )
                )
            }
            EventBusUtils.postEvent(RefreshEvent(107))
            EventBusUtils.postEvent(RefreshEvent(108))

            if (isJumpBindDevie) {
                AppNavigator.getInstance().deviceRouteApi.toBindDevice(mUser, watchType)
            }
            finish()
        } else {
            showLoading(ResR.string.str_net_work_retry)
        }
    }

    /**
     * Only success is handled, so a failed add leaves the form open. Binding uses the user
     * returned by the presenter, not mUser.
     */
    override fun addUserResult(isSuccess: Boolean, user: FamilyUser) {
        if (isSuccess) {
            EventBusUtils.postEvent(RefreshEvent(107))
            EventBusUtils.postEvent(RefreshEvent(108))
            if (isJumpBindDevie) {
                AppNavigator.getInstance().deviceRouteApi.toBindDevice(user, watchType)
            }
            finish()
        }
    }

    /**
     * Posts only event 108, whereas update and add post 107 as well.
     */
    override fun delUserResult(isSuccess: Boolean) {
        if (isSuccess) {
            EventBusUtils.postEvent(RefreshEvent(108))
            finish()
        }
    }

    /**
     * 保存 需要提交的 成员信息
     */
    private fun save() {
        // The saved name is the text on screen, which initData set from the nickname or name and
        // which a NickNameEvent may have replaced.
        mUser.name = binding.tvNickName.text.toString()
        mUser.sex = gender
        if (isEdit) {
            //更新
            if (mOldUser.toString() != mUser.toString()) {
                // A changed member goes to the presenter, which answers in updateUserResult. An
                // unchanged one skips the network: only event 107 is posted, device binding may
                // open, and the screen closes.
                presenter.updateUser(mUser)
            } else {
                EventBusUtils.postEvent(RefreshEvent(107))
                if (isJumpBindDevie) {
                    AppNavigator.getInstance().deviceRouteApi.toBindDevice(mUser, watchType)
                }
                finish()
            }
        } else {
            //新建
            if (!isSelectedDate || !isSelectedHeight || !isSelectedWeight || gender <= 0 || mUser.name.isNullOrEmpty()) {
                showMessage(ResR.string.str_weight_complate)
                return
            }
            presenter.addUser(mUser)
        }
    }

    /**
     * Visibility by accountType. Types 0 and 1 show the info rows without the save button, and
     * type 0 also hides delete and goal. Types 2 and 3 show delete without the info rows, and only
     * type 2 shows linked members and data sharing. Any other value, including -1 for a new
     * member, shows the save button and hides the title action.
     */
    private fun refreshViewByType() {
        when (mUser.accountType) {
            0, 1 -> {
                if (mUser.accountType == 0) {
                    binding.btnDel.visibility = View.GONE
                    binding.avTarget.visibility = View.GONE
                } else {
                    binding.btnDel.visibility = View.VISIBLE
                    binding.avTarget.visibility = View.VISIBLE
                    binding.avAccount.visibility = View.GONE
                }
                binding.linkMemberLayout.visibility = View.GONE
                binding.avDataShare.visibility = View.GONE
                binding.infoLayout.visibility = View.VISIBLE
                binding.btnSave.visibility = View.GONE
            }
            2, 3 -> {
                //孩子账号
                binding.infoLayout.visibility = View.GONE
                binding.btnSave.visibility = View.GONE
                binding.avTarget.visibility = View.GONE
                binding.sportModeLayout.visibility = View.GONE
                binding.btnDel.visibility = View.VISIBLE
                if (mUser.accountType == 3) {
                    binding.linkMemberLayout.visibility = View.GONE
                    binding.avDataShare.visibility = View.GONE
                } else {
                    linkToMeView()
                    //互动成员列表
                    binding.linkMemberLayout.visibility = View.VISIBLE
                    binding.avDataShare.visibility = View.VISIBLE
                    // Requests the linked members. The presenter answers in bindUsers, which also
                    // fills the share beans.
                    presenter.getBindUser(mUser.linkMemberUserIds)
                }
            }
            else -> {
                binding.avAccount.visibility = View.GONE
                binding.btnDel.visibility = View.GONE
                binding.avTarget.visibility = View.GONE
                binding.linkMemberLayout.visibility = View.GONE
                binding.avDataShare.visibility = View.GONE
                binding.infoLayout.visibility = View.VISIBLE
                binding.btnSave.visibility = View.VISIBLE
                binding.titleLayout.setActionTvVisible(false)
            }
        }
    }

    /**
     * Parses the JSON array of members linked to this member and appends it to the list. The
     * section becomes visible only when the list then holds at least one entry; null JSON leaves
     * the visibility unchanged.
     */
    private fun linkToMeView() {
        if (mUser.linkMemberUserToMe != null) {
            mShareMemberToHostBeans.addAll(
                JsonUtils.fromJson(
                    Array<ShareMemberToHostBean>::class.java,
                    mUser.linkMemberUserToMe!!
                )
            )
            if (mShareMemberToHostBeans.isNotEmpty()) {
                binding.linkMemberToMeLayout.visibility = View.VISIBLE
                binding.rvLinkMembersTome.apply {
                    val listDividerItemDecoration =
                        DividerItemDecoration.Builder(attachContext()).also {
                            co.quis.flutter_contacts.RecyclerDividerUtils.setDividerColor(
                                this,
                                android.R.color.transparent,
                                it
                            )
                        }
                    listDividerItemDecoration.setSize(ResR.dimen.qb_px_1)
                    addItemDecoration(DividerItemDecoration(listDividerItemDecoration))
                    layoutManager = LinearLayoutManager(
                        attachContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    adapter = familyLinkToHostUserAdapter
                }.also {
                    familyLinkToHostUserAdapter.notifyDataSetChanged()
                }
                // Tapping an item starts a rename of that member through onLinkMemberItemClick.
                familyLinkToHostUserAdapter.setOnItemClickListener { adapter, view, position ->
                    onLinkMemberItemClick(
                        adapter,
                        view,
                        position
                    )
                }
            }
        }
    }

    /**
     * Formats the birthday as yyyy/MM/dd and shows 2000/01/01 when long2Str returns null.
     */
    internal fun onRefreshBirthday() {
        binding.avAge.setAcTipsNum(
            StringFormatUtils.long2Str(
                mUser.birthday.toLong(), "yyyy/MM/dd"
            )?:"2000/01/01"
        )
    }

    internal fun onRefreshGender() {
        // mSex indexes sexOption directly; an unknown sex (-1) shows no option.
        binding.avSex.setAcTips(sexOption.getOrNull(mSex) ?: "")
        onRefreshAvatar()
    }

    /**
     * Example: 175 cm shows "175" plus the height unit string in metric; in imperial, 69 inches
     * from cm2inchs shows 5 and 9 with the feet and inch unit strings.
     */
    private fun onRefreshHeight() {
        val metricUnit = UserService.getInstance().isMetricUnit()
        binding.avHeight.setAcTips(
            if (metricUnit) {
                "${mUser.height.toInt()} ${getString(ResR.string.str_height_unit)}"
            } else {
                val ins = UnitUtil.cm2inchs(mUser.height.toFloat())
                "${ins / 12} ${getString(ResR.string.str_height_unit_ft)} ${ins % 12} ${
                    getString(
                        ResR.string.str_height_unit_in
                    )
                }"
            }

        )
    }

    /**
     * Number and unit are set separately. The number uses the same rounding as the weight dialog,
     * so both show the same value.
     */
    internal fun onRefreshWeight() {
        binding.avWeight.setAcTipsNum(
            "${
                if (UserService.getInstance().isMetricUnit()) JsonMessageCodec.roundHalfUpBoxed(1, mUser.weight) else JsonMessageCodec.roundHalfUp(
                    UnitUtil.getKg2Pound(mUser.weight.toFloat()), 1
                )
            } "
        )
        binding.avWeight.setAcTips(
            if (UserService.getInstance().isMetricUnit()) getString(ResR.string.str_weight_unit) else getString(
                ResR.string.str_weight_unit_lb
            )
        )
    }

    /**
     * Nickname when set, else name, else an empty string.
     */
    private fun bindUsersMember(familyUser: FamilyUser): String {
        return if (familyUser.nickName.isNullOrEmpty()) familyUser.name ?: "" else familyUser.nickName
    }

    /**
     * Shows the linked members' names joined by ", " and refreshes both request beans.
     * friendUserId becomes this member, the share data is parsed again from
     * mUser.toChildShareData, and the id list is replaced rather than appended to.
     */
    override fun bindUsers(familyUsers: List<FamilyUser>) {
        binding.tvLinkMembers.text = familyUsers.joinToString { bindUsersMember(it) }
        mUpdateFamilyShareData.friendUserId = mUser.familyUserId
        mUpdateFamilyShareData.shareData =
            JsonUtils.fromJson(mUser.toChildShareData, object : TypeToken<List<FamilyShareDataServerBean?>?>() {}.type)
        mBindUsers.friendUserId = mUser.familyUserId
        mBindUsers.familyUserIdList.clear()
        mBindUsers.familyUserIdList.addAll(familyUsers.map { it.familyUserId })
    }
}
