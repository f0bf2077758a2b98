/*
 * Shows one person's weigh-in: the headline weight with its time and target weight, a list of body
 * metrics with level icons, and actions to switch user, claim data or open records. The intent
 * extras pick the mode. A TIME extra other than "0" makes the presenter look up a user by id and
 * load their data. Otherwise a user and a weight record passed in are shown as a fixed report. The
 * presenter replies through loadAdultView, loadBabyView, noDataView and loadUnClaimDataView, and
 * the three data views rebuild layoutDetail from scratch; mCheckedUser and mWeightData are the
 * state that the click handlers and the deletion refresh read.
 */
package com.renlaren.homemodule.home.weight

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import events.DataChangedEvent

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.ResourceUtil
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R as HomeR
import com.renlaren.homemodule.home.callback.OnChooseWeightUserListener
import com.renlaren.homemodule.home.family.EditFamilyUserActivity
import com.renlaren.homemodule.home.helper.*
import com.renlaren.homemodule.home.weight.detail.WeightDetailDataActivity
import com.renlaren.homemodule.home.weight.dialog.WeightUserDialog
import com.renlaren.homemodule.home.weight.record.DataClaimActivity
import com.renlaren.homemodule.home.weight.record.WeightRecordActivity
import com.renlaren.homemodule.home.weight.user.EditUserActivity
import com.renlaren.homemodule.home.weight.user.ManagerUserActivity
import com.renlaren.reslib.R
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.layout.WeightItemView
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.view.CircleImage
import com.renlaren.viewlib.view.WeightNumTextView

import app.binding2.WeightHomeBinding

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

import appcontext.AppContextHolder

import com.renlaren.baselib.base.utils.GlideUtils

import androidx.viewbinding.ViewBindings

import app.bluetooth.SdkHelper

import java.util.Calendar

/**
 * Serves as the presenter's view, as the listener for the user-choice dialog and as the click
 * listener for its own views; onClick tells those views apart by id.
 */
class WeightHomeActivity : XXBaseActivity<WeightHomePresenter, WeightHomeBinding>(),
    WeightHomeView, OnChooseWeightUserListener, View.OnClickListener {

    /**
     * Read only from the IS_FAMILY_ACCOUNT extra. When true, the avatar and claim tip are hidden,
     * the name never becomes clickable and onRestart skips the unclaimed-data count. It is also
     * passed on to the popup menu and the record screen.
     */
    var isFamilyAccount = false

    /**
     * Set by onWeightDataDelEvent and consumed in onResume.
     */
    private var isDataDel = false //数据删除事件通知

    /**
     * The person whose data is shown. It is null until initData fills it and is replaced in
     * onChecked when a user with a different user_id is picked.
     */
    var mCheckedUser: WeightUser? = null

    /**
     * The record on screen. loadAdultView and loadBabyView set it and noDataView clears it, so
     * tapping the weight opens details only while it is non-null.
     */
    private var mWeightData: WeightData? = null

    /**
     * In home mode, the id used to look up the user; it falls back to the logged-in user's id when
     * the USER_ID extra is absent.
     */
    private var userId: String = ""

    /**
     * Created on its first use only. The pass button is disabled, and only the confirm button
     * dismisses the dialog.
     */
    private val dataErrorDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setPassButtonEnable(false)
            setAllowContent(R.string.str_ok)
            setTipsTitle(R.string.str_test_error)
            setTipsContent1(R.string.str_test_error_tips)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onPass() {
                }

                override fun onSure() {
                    dismiss()
                }

                override fun onClose() {
                }
            })
        }
    }

    /**
     * 展示体重的单位
     */
    private val mUnit by lazy {
        // Being lazy, the unit is fixed once per activity instance; a unit setting changed while
        // this screen is open is only picked up after the activity is recreated.
        if (AppContextHolder.getInstance().isMetricUnit()) getString(R.string.str_weight_unit) else getString(
            R.string.str_weight_unit_lb
        )
    }


    /**
     * Dims the whole window while the popup menu is open: 0.5f halves its alpha and 1f restores
     * it.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    /**
     * A sex of 1 picks the male placeholder and 2 the female one; any other value, or no user,
     * picks the generic one. The avatar URL is passed along with it, or an empty string when there
     * is none.
     */
    private fun refreshAvatar() {
        GlideUtils.load(
            attachContext(),
            binding.ivUserAvatar,
            if (mCheckedUser?.sex == 1) { //男
                R.mipmap.ic_normal_male
            } else if (mCheckedUser?.sex == 2) {
                R.mipmap.ic_normal_female
            } else {
                R.mipmap.ic_avatar_normal
            },
            mCheckedUser?.avatar ?: ""
        )
    }

    /**
     * Fills the headline area from one record, or shows dashes with the unit label hidden when
     * given null.
     */
    private fun refreshWeight(w: WeightData?) {
        if (w != null) {
            val cal = Calendar.getInstance()
            // The stored timestamp is in seconds, so it is multiplied by 1000 before use as
            // milliseconds; for example, 60 becomes 60000 ms. The Calendar supplies the hour and
            // minute for getTimeLabel2, and DateUtils formats the month/day prefix.
            cal.timeInMillis = w.timestamp.toLong() * 1000L
            val time = DateUtils.format(
                w.timestamp.toLong() * 1000L,
                "MM/dd "
            ) + getTimeLabel2(cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE])
            binding.tvTime.text = time
            binding.avWeightTarget.setAcContent(getValueByUnit(w.idealWeight), 0)
            binding.tvWeight.text = getValueByUnit(w.weight)
            binding.tvWeightUnit.visibility = View.VISIBLE
        } else {
            binding.tvTime.text = "--"
            binding.tvWeight.text = "--"
            binding.avWeightTarget.setAcContent("--", 0)
            binding.tvWeightUnit.visibility = View.GONE
        }
        // Both unit labels are set after either branch, so they stay correct when the screen
        // switches between data and no data.
        binding.avWeightTarget.setAcContentUnit(mUnit)//体重单位
        binding.tvWeightUnit.text = mUnit
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun createPresenter(): WeightHomePresenter {
        return WeightHomePresenter(this)
    }

    /**
     * Binds the views by hand: every listed id must exist in the inflated layout, or a
     * NullPointerException naming the missing view is thrown.
     */
    override fun getViewBind(): WeightHomeBinding {
        val view = layoutInflater.inflate(HomeR.layout.activity_weight_home, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = HomeR.id.av_weight_target
        // return@run leaves only this block and falls through to the error below; the success path
        // returns from getViewBind itself.
        run {
            val avWeightTarget = ViewBindings.findChildViewById(view, id) as WeightItemView? ?: return@run
            id = HomeR.id.avatarLayout
            val avatarLayout = ViewBindings.findChildViewById(view, id) as RelativeLayout? ?: return@run
            id = HomeR.id.iv_user_avatar
            val ivUserAvatar = ViewBindings.findChildViewById(view, id) as CircleImage? ?: return@run
            id = HomeR.id.layout_detail
            val layoutDetail = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = HomeR.id.titleLayout
            val titleLayout = ViewBindings.findChildViewById(view, id) as TitleBarView? ?: return@run
            id = HomeR.id.tv_claim_tip
            val tvClaimTip = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = HomeR.id.tv_name
            val tvName = ViewBindings.findChildViewById(view, id) as WeightNumTextView? ?: return@run
            id = HomeR.id.tvTime
            val tvTime = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = HomeR.id.tvTips
            val tvTips = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = HomeR.id.tv_weight
            val tvWeight = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = HomeR.id.tv_weight_unit
            val tvWeightUnit = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // The root is cast to LinearLayout, so the layout's top-level view must be one.
            return WeightHomeBinding(
                view as LinearLayout, avWeightTarget, avatarLayout, ivUserAvatar, layoutDetail,
                titleLayout, tvClaimTip, tvName, tvTime, tvTips, tvWeight, tvWeightUnit
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun getStatusBarColorColor(): Int {
        return ResourceUtil.getColor(resources, R.color.color_ffffff, null)
    }

    /**
     * The TIME extra picks one of two modes, and then the name and avatar are set from whichever
     * user was found. With no extras at all, nothing is loaded and only the family-account hiding
     * at the end applies.
     */
    override fun initData() {

        val extras = intent.extras
        extras?.let {
            isFamilyAccount = extras.getBoolean(IS_FAMILY_ACCOUNT)
            userId = it.getString(USER_ID, AppContextHolder.getInstance().user.userId)

            val timeStamp = it.getString(TIME, "0") //时间戳

            // Home mode: the user is looked up by id, with a flag that is true when the current
            // user is not a guest, and a missing user closes the screen.
            if (!timeStamp.equals("0")) {
                mCheckedUser = presenter.getCheckedUser(!UserService.getInstance().isGuestUser, userId)
                if (mCheckedUser == null) {
                    LogUtils.e(TAG, "主用户信息不存在")
                    // finish() does not return, so the name and avatar lines after this branch
                    // still run, with a null user.
                    finish()
                } else {
                    presenter.loadData(mCheckedUser!!, timeStamp)
                    // Only outside family accounts does the name open the user picker, with the
                    // claim tip shown and its count loaded.
                    if (!isFamilyAccount) {
                        binding.tvName.setOnClickListener(this)
                        binding.tvClaimTip.visibility = View.VISIBLE
                        binding.tvClaimTip.setOnClickListener(this)
                        presenter.loadUnClaimData()
                    }
                }
            } else {
                // Report mode: the !! on loadDetail throws unless both USER_BEAN and WEIGHT_BEAN
                // were passed. The title changes, and the action button and the name's drawable
                // are removed.
                if (it.getSerializable(USER_BEAN) != null) {
                    mCheckedUser = extras.getSerializable(USER_BEAN) as WeightUser
                }
                if (extras.getSerializable(WEIGHT_BEAN) != null) {
                    mWeightData = extras.getSerializable(WEIGHT_BEAN) as WeightData
                }
                presenter.loadDetail(mCheckedUser!!, mWeightData!!)
                binding.tvClaimTip.visibility = View.GONE
                binding.titleLayout.setTitle(getString(R.string.str_weight_body_report))
                binding.titleLayout.setActionTvVisible(false) //详情屏蔽提醒
                binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // With IS_RESULT set, a fatRate at or below zero for someone isBaby(age) does not
                // count as a baby shows the test-error dialog. birthday is read as epoch
                // milliseconds, and age falls back to 21 if it can't be converted.
                if (it.getBoolean(IS_RESULT)) {
                    mWeightData?.run {
                        //把数据不正确的在详情监测 弹框告知
                        fatRate?.run {
                            mCheckedUser?.run {
                                var age: Int = 0
                                try {
                                    val cal = Calendar.getInstance()
                                    cal.timeInMillis = birthday.toLong()
                                    age = DateUtils.caleYear(cal.time)
                                } catch (e: Throwable) {
                                    LogUtils.e(
                                        TAG,
                                        ErrorHelper.describeError(e, StringBuilder("年龄转换异常 "))
                                    )
                                    age = 21
                                }

                                val status = !isBaby(age)
                                if (status && toFloat() <= 0f) {
                                    dataErrorDialog.show()
                                }
                            }
                        }
                    }
                }
            }
            binding.tvName.text = mCheckedUser?.name
            refreshAvatar()
        }

        // This runs after either mode, so family accounts never show the avatar or claim tip, even
        // where home mode made the tip visible.
        if (isFamilyAccount) {
            binding.avatarLayout.visibility = View.GONE
            binding.tvClaimTip.visibility = View.GONE
        }
    }

    /**
     * Registers for events here and unregisters in onDestroy. The title action opens the popup
     * menu at the top end of the screen, 18dp in from the edge and 30dp below the action view's
     * on-screen top.
     */
    override fun initView() {
        EventBusUtils.register(this)

        binding.titleLayout.setOnTitleActionListener { view ->
            val weightPopupWindow = WeightPopupWindow(attachContext(), isFamilyAccount)
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val y = location[1]
            weightPopupWindow.showAtLocation(
                view, Gravity.TOP or Gravity.END,
                SdkHelper.dpToPx(attachContext(), 18f),
                SdkHelper.dpToPx(attachContext(), 30f) + y
            )

            weightPopupWindow.setOnItemClickListener(object : WeightPopupWindow.OnItemClickListener {
                override fun onDataClaim(v: View?) {
                    // The claim screen gets mCheckedUser even when it is null, while the record
                    // screen opens only for a non-null user.
                    DataClaimActivity.startActivity(attachContext(), mCheckedUser)
                }

                override fun onRecord(v: View?) {
                    mCheckedUser?.let {
                        WeightRecordActivity.startActivity(attachContext(), it, isFamilyAccount)
                    }
                }

                override fun onUserManager(v: View?) {
                    startActivity(Intent(attachContext(), ManagerUserActivity::class.java))
                }
            })
            // The window is dimmed after the popup is shown and brightened again by the popup's
            // dismiss listener.
            backgroundAlpha(0.5f)
            weightPopupWindow.setOnDismissListener {
                backgroundAlpha(1f)
            }
        }

        //没有数据不能点击
        binding.tvWeight.setOnClickListener(this)
        // onClick ignores taps on these two views while mWeightData is null.
        binding.tvWeightUnit.setOnClickListener(this)
    }

    /**
     * Rebuilds the metric list from units_other, data_other and imgRes. These three lists are read
     * at the same index as WEIGHT_ITEM_LABLES, so a metric added there needs an entry in the same
     * slot of each list.
     */
    override fun loadAdultView(w: WeightData?) {
        mWeightData = w
        binding.layoutDetail.removeAllViews()
        if (w != null) {
            // Looks up a string resource named str_body_type_ followed by the body type; when none
            // exists the id is 0 and the raw bodyType text is shown.
            val bodyTypeStrResId = ResourceUtil.getStringResId(
                AppContextHolder.getInstance().application, "str_body_type_${w.bodyType}"
            )

            val bodyTypeStr = if (bodyTypeStrResId > 0) {
                getString(bodyTypeStrResId)
            } else {
                w.bodyType
            }

            refreshWeight(w)

            //title diff unit
            val units_other = listOf(
                "",//	BMI	--	--
                "%",//	体脂率	%	--
                "%",//	肌肉率	%	--
                mUnit,//	去脂体重	kg	--
                "%",//	皮下脂肪率	--	%
                "",//	内脏脂肪等级	--	%
                "%",//	身体水分率	--	%
                "%",//	骨骼肌率	%	--
                mUnit,//	肌肉量	kg	--
                mUnit,//	骨量	kg	--
                "%",//	蛋白质率	--	%
                "kcal",//	基础代谢	kcal	kcal
                "",//	身体年龄	--	岁
                mUnit,//	脂肪量	kg	--
                mUnit,//	理想体重	kg	--
                "",// BMI 判断结果
                "",// 体型 判断结果
            )

            // Mass values go through getValueByUnit to match mUnit, while rates, levels, BMR and
            // body age are shown as stored. The BMI verdict is filled in only when bmr is above
            // zero and shows "--" otherwise.
            val data_other = listOf(
                w.bmi,//BMI
                w.fatRate,//	体脂率
                w.muscleRate,//	肌肉率
                getValueByUnit(w.fatFreeWeight),//	去脂体重
                w.massSubcutaneousFat,//	皮下脂肪率等级
                w.massVisceralFat,//	内脏脂肪等级
                w.massWater,//	水分,
                w.skeletalMuscle,//	骨骼肌率
                getValueByUnit(w.massMuscle),//	肌肉量
                getValueByUnit(w.massBone),//	骨量
                w.massProtein,//	蛋白质
                w.bmr,//	基础代谢，单位: kcal/天
                w.bodyAge,//	身体年龄
                getValueByUnit(w.massFat),//	脂肪量，单位: kg
                getValueByUnit(w.idealWeight),//	keg	理想体重
                (if (w.bmr?.toFloat()!! > 0f) getString(calculateObesityLevel(w.bmi?.toFloat() ?: 0f).second) else "--"),
                bodyTypeStr,
            )

            // Age defaults to 21. A missing birthday throws on the !! inside the try, which the
            // catch below handles like an unreadable one.
            var age = 21
            try {
                val cal = Calendar.getInstance()
                cal.timeInMillis = mCheckedUser?.birthday!!.toLong()
                age = DateUtils.caleYear(cal.time)
            } catch (e: Throwable) {
                LogUtils.e(TAG, ErrorHelper.describeError(e, StringBuilder("年龄转换异常 ")))
            }

            // With no user, sex defaults to 1 and the body weight used for the bone and BMR levels
            // defaults to 0.
            val sex = mCheckedUser?.sex ?: 1
            val weightKg = mCheckedUser?.weight?.toFloat() ?: 0f

            //图标
            val imgRes = listOf(
                calculateBMILevel(w.bmi.toFloat()).third, // bmi,type = 0
                calculateFatRateLevel(
                    false,
                    w.fatRate.toFloat(),
                    age,
                    sex
                ).third, // body fat, type = 1
                calculateMuscleRateLevel(
                    false,
                    w.muscleRate.toFloat(),
                    sex
                ).third, // muscle rate, type = 2
                0,//	去脂体重
                calculateSubcutaneousFatLevel(
                    w.massSubcutaneousFat.toFloat(),
                    sex
                ).third,// subcutaneous fat, type = 4
                calculateVisceralFatLevel(w.massVisceralFat.toFloat()).third,// visceral fat, type = 5
                calculateBoyWaterLevel(w.massWater.toFloat(), sex).third,// water, type = 6
                calculateSkeletalMuscleLevel(
                    w.skeletalMuscle.toFloat(),
                    sex
                ).third,// skeletalMuscle, type = 7
                calculateMuscleRateLevel(
                    true,
                    w.massMuscle.toFloat(),
                    sex
                ).third,// muscle, type = 8  //kg
                calculateBoneLevel(weightKg, w.massBone.toFloat(), sex).third,// bone, type = 9
                calculateProteinLevel(
                    w.massProtein.toFloat(),
                    sex
                ).third,// protein, type = 10
                calculateBMRLevel(
                    w.bmr.toFloat(),
                    weightKg,
                    age,
                    sex
                ).third,// bmr, type = 11
                calculateBodyAgeLevel(
                    age,
                    w.bodyAge.toInt()
                ).third,// bodyAge = 12
                calculateFatRateLevel(
                    true,
                    w.massFat.toFloat(),
                    age,
                    sex
                ).third, // massFat = 13  //kg
                0,//keg	理想体重
                0,// BMI 判断结果
                0,// 体型 判断结果
            )

            //body item view
            WEIGHT_ITEM_LABLES.forEachIndexed { index, any ->
                val weightItemView = WeightItemView(attachContext(), null)
                // Each label is used as a title resource id and stored as the row's tag; the click
                // handler casts the tag back to Int to tell WeightDetailDataActivity which metric
                // to open. In imgRes, each entry is the third element of a level calculation: a
                // drawable id, with 0 meaning no icon.
                val titleRes = any
                val imgId = imgRes[index]

                weightItemView.setAcTitle(titleRes)
                // A value whose text is exactly "0", "0.0" or "-1" is shown as "--"; for example,
                // a bodyAge of "0" prints "--", while "25" prints as is.
                weightItemView.setAcContent(
                    if (data_other[index] != "0" && data_other[index] != "0.0" && data_other[index] != "-1") data_other[index] else "--", 0
                )
                weightItemView.setAcContentUnit(units_other[index])
                // The icon shows only when a level icon exists and the value parses above zero.
                // Since imgId is checked first, rows with icon 0, such as body type, never have
                // their text parsed as a number.
                if (imgId != 0 && data_other[index].toFloat() > 0f) {
                    val d = resources.getDrawable(imgId)
                    weightItemView.setAcNext(d)
                } else {
                    weightItemView.setAcNextVisibility(View.GONE)
                }
                weightItemView.tag = titleRes
                weightItemView.setOnClickListener {
                    val tag = it.tag
                    WeightDetailDataActivity.startActivity(
                        attachContext(),
                        w,
                        mCheckedUser,
                        tag as Int
                    )
                }
                // The last two rows, the BMI verdict and the body type, are shown in bold.
                if (index == WEIGHT_ITEM_LABLES.size - 1 || index == WEIGHT_ITEM_LABLES.size - 2) {
                    weightItemView.setAcContentTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                }
                binding.layoutDetail.addView(weightItemView)

                // A divider row one qb_px_1 high, inset at the start by qb_px_18, follows every
                // metric row, including the last.
                val divideLine = View(attachContext())
                divideLine.setBackgroundColor(resources.getColor(R.color.color_deedff))
                val llParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        resources.getDimensionPixelOffset(R.dimen.qb_px_1)
                    )
                llParams.marginStart = resources.getDimensionPixelOffset(R.dimen.qb_px_18)
                divideLine.layoutParams = llParams
                binding.layoutDetail.addView(divideLine)
                // The tips text shows only in the adult view; the baby and no-data views hide it.
                binding.tvTips.visibility = View.VISIBLE
            }
        }
    }

    /**
     * For babies, only the BMI row is built, with its level icon when one exists; there are no
     * other metrics and no dividers.
     */
    override fun loadBabyView(w: WeightData?) {
        mWeightData = w
        binding.layoutDetail.removeAllViews()
        if (w != null) {
            refreshWeight(w)

            //body item view
            val weightItemView = WeightItemView(attachContext(), null)
            val titleRes = WEIGHT_ITEM_LABLES[0]
            val imgId = calculateBMILevel(w.bmi.toFloat()).third

            weightItemView.setAcTitle(titleRes)
            // Unlike the adult view, the BMI is shown as stored, with no zero-to-dash replacement.
            weightItemView.setAcContent(w.bmi, 0)
            weightItemView.setAcContentUnit("")
            if (imgId == 0) {
                weightItemView.setAcNextVisibility(View.GONE)
            } else {
                val d = resources.getDrawable(imgId)
                weightItemView.setAcNext(d)
            }
            weightItemView.tag = WEIGHT_ITEM_LABLES[0]
            weightItemView.setOnClickListener {
                WeightDetailDataActivity.startActivity(
                    attachContext(),
                    w,
                    mCheckedUser,
                    it.tag as Int
                )
            }
            binding.layoutDetail.addView(weightItemView)

            binding.tvTips.visibility = View.GONE
        }
    }

    /**
     * A count of zero always hides the tip. A positive count shows it only in home mode, where
     * TIME is not "0", so report screens keep it hidden.
     */
    override fun loadUnClaimDataView(total: Int) {
        if (total == 0) { //刷新后还是没数据就隐藏
            binding.tvClaimTip.visibility = View.GONE
        } else { //来自主页才需要显示
            val extras = intent.extras
            extras?.let {
                val timeStamp = it.getString(TIME, "0") //时间戳
                if (!timeStamp.equals("0")) {
                    binding.tvClaimTip.visibility = View.VISIBLE
                    binding.tvClaimTip.text =
                        String.format(getString(R.string.str_weight_claim_datas, total))
                }
            }
        }
    }

    /**
     * Clears the record so that weight taps do nothing, shows dashes in the headline and adds one
     * BMI row with empty content and no click handler.
     */
    override fun noDataView() {
        mWeightData = null
        binding.layoutDetail.removeAllViews()
        refreshWeight(null)

        val weightItemView = WeightItemView(attachContext(), null)
        val titleRes = WEIGHT_ITEM_LABLES[0]

        weightItemView.setAcTitle(titleRes)
        weightItemView.setAcContent("", 0)
        weightItemView.setAcContentUnit("")

        binding.layoutDetail.addView(weightItemView)
        binding.tvTips.visibility = View.GONE
    }

    /**
     * Guest users add a user through EditUserActivity, and other users through
     * EditFamilyUserActivity.
     */
    override fun onAddUser() {
        LogUtils.e(TAG, "添加用户,isVisitor=${UserService.getInstance().isGuestUser}")
        if (UserService.getInstance().isGuestUser) {
            EditUserActivity.startAddUserActivity(attachContext())
        } else {
            EditFamilyUserActivity.startAddUserActivity(attachContext(), true, "")
        }
    }

    override fun onChecked(weightUser: WeightUser?) {
        LogUtils.e(TAG, "切换用户：$weightUser")
        // Users are compared by user_id, so picking the current user again does nothing. Picking
        // null while a user is shown clears the name and avatar but loads nothing.
        if (mCheckedUser?.user_id != weightUser?.user_id) {
            mCheckedUser = weightUser
            binding.tvName.text = mCheckedUser?.name
            //更新用户头像
            refreshAvatar()
            mCheckedUser?.run {
                presenter.loadDataByUserId(this)
            }
        }
    }

    override fun onClick(v: View?) {
        // Both the weight number and its unit open the detail screen at the first fragment label.
        val isJump = v?.id == HomeR.id.tv_weight || v?.id == HomeR.id.tv_weight_unit
        if (isJump) {
            mWeightData?.let {
                WeightDetailDataActivity.startActivity(
                    attachContext(),
                    it,
                    mCheckedUser,
                    WEIGHT_FRAGMENT_ITEM_LABLES[0]
                )
            }
        } else if (v?.id == HomeR.id.tv_claim_tip) {
            DataClaimActivity.startActivity(attachContext(), mCheckedUser)
        } else if (v?.id == HomeR.id.tv_name) {
            //用户选择弹框
            WeightUserDialog(attachContext()).apply {
                // The dialog gets the current user and this activity as its listener, so a chosen
                // user comes back through onChecked.
                setCheckUser(mCheckedUser)
                setOnChooseWeightUserListener(this@WeightHomeActivity)
            }.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
    }

    override fun onResume() {
        super.onResume()
        // Deletion events are applied here, not when they arrive. The flag is cleared here, so
        // hasDel runs once per batch of events.
        if (isDataDel) {
            isDataDel = false
            // Both arguments may be null, for example after noDataView cleared the record.
            presenter.hasDel(mCheckedUser, mWeightData)
        }
    }

    /**
     * Recounts unclaimed data each time the screen comes back from being stopped, for example
     * after a return from the claim screen.
     */
    override fun onRestart() {
        super.onRestart()
        if (!isFamilyAccount) {
            presenter.loadUnClaimData()
        }
    }

    /**
     * Delivered on the main thread; it only sets the flag, so a deletion made on another screen
     * triggers one reload when this screen resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeightDataDelEvent(weightDataDelEvent: DataChangedEvent) {
        isDataDel = true
    }

    companion object {
        private val TAG = WeightHomeActivity::class.java.simpleName

        /**
         * Keys for the intent extras that initData reads.
         */
        const val USER_ID = "userId"
        const val USER_BEAN = "userBean"
        const val IS_RESULT = "is_result"
        const val WEIGHT_BEAN = "weightBean"
        const val IS_FAMILY_ACCOUNT = "isFamilyAccount" //是否在家庭账号中打开
        const val TIME = "timestamp"


        /**
         * Opens home mode for the logged-in user. FLAG_ACTIVITY_CLEAR_TOP removes any activities
         * that sit above an existing instance of this screen in the task.
         */
        @JvmStatic
        fun startActivity(context: Context, timestamp: String) {
            val homeIntent = Intent(context, WeightHomeActivity::class.java)
            homeIntent.putExtras(bundleOf(TIME to timestamp, IS_FAMILY_ACCOUNT to false))
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(homeIntent)
        }


        /**
         * Opens home mode for a family member picked by userId, with the family-account
         * restrictions on.
         */
        @JvmStatic
        fun startActivityFromFamily(context: Context, timestamp: String, userId: String) {
            val homeIntent = Intent(context, WeightHomeActivity::class.java)
            homeIntent.putExtras(bundleOf(TIME to timestamp, IS_FAMILY_ACCOUNT to true, USER_ID to userId))
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(homeIntent)
        }

        /**
         * Opens report mode. No TIME extra is set, so initData reads "0" and shows the given user
         * and record. Without CLEAR_TOP, the report opens on top of the current stack.
         */
        @JvmStatic
        fun startDetailActivity(
            context: Context,
            user: WeightUser,
            weightData: WeightData,
            isFamilyAccount: Boolean = false
        ) {
            val homeIntent = Intent(context, WeightHomeActivity::class.java)
            homeIntent.putExtras(bundleOf(USER_BEAN to user, WEIGHT_BEAN to weightData, IS_FAMILY_ACCOUNT to isFamilyAccount))
            context.startActivity(homeIntent)
        }
    }
}
