/*
 * Lets the user choose a country or region, grouped as in the bundled asset area.json, either
 * during login (TYPE_LOGIN) or from settings (any other area type). In login mode the region
 * matching the device locale is preselected, and the next button opens LoginActivity with the
 * chosen ISO code. This class also chains its own login dialogs: email or password, then
 * verification code, then Google Fit, then the profile form, and finally toStart. In setting mode
 * a tap only stages a pending region that must be confirmed in a tips dialog. AreaPresenter does
 * the network and storage work and answers through the AreaView callbacks, which update currentCr,
 * currentPositionCr and loginUserInfoBean; onFinish later writes the region into the user's
 * countryCode.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import event.UserInfoUpdateEvent
import event.UserInfoChangeEvent
import json.JsonUtils
import lists.itemFromEnd
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.bean.FitActionRequestCode
import com.renlaren.baseframe.service.FamilyHealthDataDownService
import com.renlaren.baseframe.service.HealthDataDownService
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.utils.SyncHealthDataUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.personalmodule.adapter.AreaAdapter
import com.renlaren.personalmodule.adapter.CountryRegionAdapter
import com.renlaren.personalmodule.bean.AreaBean
import com.renlaren.personalmodule.bean.CountryRegionBean
import com.renlaren.personalmodule.dialog.GoogleFitDialog
import com.renlaren.personalmodule.dialog.LoginEmailCodeDialog
import com.renlaren.personalmodule.dialog.LoginEmailDialog
import com.renlaren.personalmodule.dialog.LoginPwDialog
import com.renlaren.personalmodule.dialog.LoginTypeDialog
import com.renlaren.personalmodule.dialog.UserInfoDialog
import com.renlaren.personalmodule.listener.GoogleAuthorizeResultListener
import com.renlaren.personalmodule.presenter.AreaPresenter
import com.renlaren.personalmodule.util.GoogleLoginUtils
import com.renlaren.personalmodule.view.AreaView
import com.renlaren.reslib.R as ReslibR
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.dialog.SimpleTipsDialog
import com.renlaren.viewlib.listener.OnDialogActionListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.renlaren.viewlib.listener.OnRecyclerItemClickListener
import com.example.baselibrary.callbacks.HandlerCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.reflect.TypeToken
import databinding.ActivityAreaBinding
import appcontext.AppContextHolder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class AreaActivity :
    XXBaseActivity<AreaPresenter, ActivityAreaBinding>(), AreaView, HandlerCallback, GoogleAuthorizeResultListener {
    /**
     * Address last sent from the email dialog; resend, code check and loginWithEmail all reuse it.
     */
    private var currentEmail = ""
    private var currentVerifyCode = ""
    /**
     * Messages sent here are dispatched to onMessage, which switches dialogs and refreshes list
     * rows.
     */
    private val weakHandler by lazy { MessageHandler(this) }
    private val mGoogleLoginUtils by lazy { GoogleLoginUtils() }
    /**
     * Set by onLoginSuccess, onUserInfo and onUserLoginInfo; while it is null or has no birthday,
     * the Fit steps open the profile form instead of finishing.
     */
    var loginUserInfoBean: LoginUserInfoBean? = null
    /**
     * Region used for login calls and, in login mode, for countryCode; callers fall back to "US"
     * or "CN" when it is null.
     */
    var currentCr: CountryRegionBean? = null
    /**
     * Region staged in setting mode before confirmation; cleared when the tips dialog is passed or
     * closed, and written as countryCode by onFinish outside login mode.
     */
    var currentPositionCr: CountryRegionBean? = null
    private var currentLocal: CountryRegionBean? = null
    var isGoogleConnect = false
    /**
     * Set to 0 for the email path, 1 for Google and 2 for the other action of loginDialog, then
     * passed to initUser.
     */
    var platform = 2
    private val userInfoDialog by lazy {
        UserInfoDialog(attachContext()).apply {
            setOnInfoListener(object : UserInfoDialog.OnInfoListener {
                override fun onInfo(
                    gender: Int,
                    nickName: String,
                    brithDate: Date,
                    unit: Int,
                    height: Float,
                    weight: Float
                ) {
                    // Fields are copied only when a user is loaded; initUser and the area save
                    // below run either way. The last saveUserAreaInfo call uses currentCr when one
                    // exists.
                    loginUserInfoBean?.let {
                        presenter.loginUser(it)
                        presenter.saveUserAreaInfo(it.countryCode)
                        it.birthday = StringFormatUtils.long2Str(brithDate.time, "yyyy-MM-dd")
                        // Form gender 0 is stored as 2, every other value as 1.
                        it.gender = if (gender == 0) 2 else 1
                        it.nickname = nickName
                        // Height is truncated and weight scaled by 1000 and rounded, e.g. 172.9
                        // and 65.5 become 172 and 65500; one unit value is used for distance,
                        // weight and height.
                        it.height = height.toInt()
                        it.weight = (weight * 1000).roundToInt()
                        it.distanceUnit = unit
                        it.weightUnit = unit
                        it.heightUnit = unit
                        presenter.saveUserInfo(it)
                    }
                    presenter.initUser(gender, nickName, brithDate, unit, height, weight, platform)
                    currentCr?.let {
                        presenter.saveUserAreaInfo(it.isoCode)
                    }
                    toStart()
                }
            })
        }
    }
    /**
     * The Google branch returns early with a tip when the service is unsupported. Otherwise it
     * shows loading and starts authorization, which ends in onActivityResult and then
     * obtainIdTokenSuccess or obtainIdTokenFail.
     */
    private val loginDialog: LoginTypeDialog by lazy {
        LoginTypeDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    when (tag) {
                        LoginTypeDialog.EMAIL_LOGIN -> {
                            dismiss()
                            platform = 0
                            loginEmailDialog.show()
                        }

                        LoginTypeDialog.GOOGLE_LOGIN -> {
                            if (!SyncDataWrapper.supportGoogleService()) {
                                showMessage(ReslibR.string.str_google_support_tips)
                                return
                            }
                            platform = 1
                            showLoading()
                            mGoogleLoginUtils.setGoogleAuthorizeListener(this@AreaActivity)
                            mGoogleLoginUtils.authorize(this@AreaActivity)
                        }

                        else -> return
                    }
                }

                override fun onDialogOther() {
                    dismiss()
                    platform = 2
                    // The other action pushes platform 2 into the shared header agent before
                    // continuing with the profile form or the Fit dialog.
                    HeaderAgent.getInstance()?.platform = platform
                    if (isGoogleConnect) userInfoDialog.show()
                    else googleFitDialog.show()
                }
            })
        }
    }

    private val loginEmailDialog: LoginEmailDialog by lazy {
        LoginEmailDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    // The tag is the entered address; the action stays disabled until
                    // onSendEmailSuccess or onSendEmailFail enables it again.
                    currentEmail = tag
                    setActionEnable(false)
                    presenter.sendVerifyCode(tag, "login")
                }

                override fun onDialogOther() {
                    dismiss()
                    // Switching to the password dialog goes through the handler, so the switch
                    // runs after this dismiss.
                    weakHandler.sendEmptyMessage(TO_PW)
                }
            })
        }
    }
    private val loginPwDialog: LoginPwDialog by lazy {
        LoginPwDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    // The password dialog logs in with its own email and password fields, not with
                    // currentEmail.
                    presenter.loginWithPw(getEmail(), getPw())
                }

                override fun onDialogOther() {
                    dismiss()
                    weakHandler.sendEmptyMessage(TO_EMAIL)
                }
            })
        }
    }
    /**
     * Handler message codes: TO_EMAIL is 0 and TO_PW is 1, and onMessage also uses 2 for a row
     * refresh, so the three values must stay distinct.
     */
    var TO_EMAIL = 0
    private val loginEmailCodeDialog: LoginEmailCodeDialog by lazy {
        LoginEmailCodeDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    // The tag is either LoginEmailCodeDialog.RESEND or the entered code. The code is kept
                    // for loginWithEmail after it passes the check.
                    if (LoginEmailCodeDialog.RESEND == tag)
                        presenter.sendVerifyCode(currentEmail, "login")
                    else {
                        currentVerifyCode = tag
                        presenter.checkVerifyCode(currentEmail, "login", tag)
                    }
                }

                override fun onDialogOther() {
                    dismiss()
                    weakHandler.sendEmptyMessage(TO_PW)
                }
            })
        }
    }
    /**
     * When Fit is not connected, the action asks for it and the result arrives in
     * onActivityResult. Otherwise, and on skip, the flow opens the profile form if there is no
     * birthday, or finishes.
     */
    private val googleFitDialog: GoogleFitDialog by lazy {
        GoogleFitDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    if (!SyncDataWrapper.isGoogleFitConnect(attachContext()))
                        SyncHealthDataUtils.requestGoogleFit(this@AreaActivity)
                    else {
                        presenter.startUploadGoogleFit()
                        if (loginUserInfoBean?.birthday.isNullOrEmpty()) {
                            userInfoDialog.show()
                        } else toStart()
                    }
                }

                override fun onDialogOther() {
                    dismiss()
                    if (loginUserInfoBean?.birthday.isNullOrEmpty()) {
                        userInfoDialog.show()
                    } else toStart()
                }
            })
        }
    }

    /**
     * A missing extra gives null, which every check here treats like setting mode, because they
     * only compare against TYPE_LOGIN.
     */
    private val areaType: String? by lazy {
        intent?.getStringExtra(AREA_TYPE)
    }
    private val changeAreaTipsDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(" ")
            setTipsContent1(ReslibR.string.str_change_service_tips)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onSure() {
                    dismiss()
                    // On confirmation the old check mark is cleared and the first group that holds
                    // the pending region has it marked. That region becomes currentCr, and the
                    // group index is sent as message 2. If no group holds it, nothing is marked
                    // and currentCr stays as it was.
                    checkRollback()
                    areaData.forEachIndexed { index, data ->
                        val indexOf = data.crs.indexOf(currentPositionCr)
                        if (indexOf > -1) {
                            data.crs[indexOf].isCheck = true
                            binding.btnNext.isEnabled = true
                            currentCr = currentPositionCr
                            // the area index is refreshed on the handler thread
                            val msg = Message.obtain()
                            msg.what = 2
                            msg.obj = index
                            weakHandler.sendMessage(msg)
                            // This return leaves onSure, because forEachIndexed is inline; it
                            // stops after the first group that matches.
                            return
                        }
                    }
                }

                override fun onPass() {
                    dismiss()
                    currentPositionCr = null
                }

                override fun onClose() {
                    dismiss()
                    currentPositionCr = null
                }
            })
        }
    }
    private val areaAdapter: AreaAdapter by lazy {
        AreaAdapter(areaData).apply {
            setOnViewItemClickListener(object : OnRecyclerItemClickListener<CountryRegionBean> {
                override fun onItemClick(data: CountryRegionBean) {
                    // In login mode a tap marks the item in its group at once. The plain return
                    // ends onItemClick after the first match, so only one group is refreshed.
                    if (areaType == TYPE_LOGIN) {
                        checkRollback()
                        areaData.forEachIndexed { index, areaBean ->
                            val indexOf = areaBean.crs.indexOf(data)
                            if (indexOf > -1) {
                                areaBean.crs[indexOf].isCheck = true
                                notificationChange(index, indexOf)
                                binding.btnNext.isEnabled = true
                                currentCr = data
                                return
                            }
                        }
                    } else {
                        // In any other mode the tap only stages the region and asks for
                        // confirmation.
                        currentPositionCr = data
                        changeAreaTipsDialog.show()
                    }
                }
            })
        }
    }
    private val crAdapter: CountryRegionAdapter by lazy {
        // areaSelected holds the same objects as areaData, so setting isCheck on a filtered item
        // also marks it in the grouped list.
        CountryRegionAdapter(areaSelected).apply {
            setOnItemClickListener { _, view, position ->
                val data = areaSelected[position]
                if (areaType == TYPE_LOGIN) {
                    checkRollback()
                    data.isCheck = true
                    notifyItemChanged(position)
                    binding.btnNext.isEnabled = true
                    currentCr = data
                } else {
                    currentPositionCr = data
                    changeAreaTipsDialog.show()
                }
            }
        }
    }
    /**
     * Parsed once, on first use, from the asset text; onAreaInfo and the tap handlers mutate these
     * lists in place.
     */
    private val areaData: MutableList<AreaBean> by lazy {
        JsonUtils.fromJson(getJson(attachContext()), object : TypeToken<List<AreaBean>>() {}.type)
    }
    /**
     * Filter results; crAdapter holds this same list, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val areaSelected: MutableList<CountryRegionBean> by lazy { mutableListOf() }
    val TO_PW = 1
    private val tipsDialog: SimpleTipsDialog by lazy { SimpleTipsDialog(attachContext()) }

    /**
     * Hides the locale check mark, then unchecks only the first checked item it finds and
     * refreshes that group. This keeps at most one item marked, as long as every selection path
     * calls it first. return@forEachIndexed moves on to the next group; the plain return ends the
     * method.
     */
    fun checkRollback() {
        binding.ivCheck.visibility = View.INVISIBLE
        areaData.forEachIndexed { index, areaBean ->
            val indexOf = areaBean.crs.indexOfFirst {
                it.isCheck
            }
            if (indexOf > -1) {
                areaBean.crs[indexOf].isCheck = false
            } else return@forEachIndexed
            areaAdapter.notificationChange(index, indexOf)
            return
        }
    }

    /**
     * Joins the asset's lines with no separators. On IOException it prints the trace and returns
     * whatever was read so far, possibly an empty string.
     */
    private fun getJson(context: Context): String {
        val sp = StringBuilder()
        try {
            BufferedReader(InputStreamReader(context.assets.open("area.json"))).use { inputStreamReader ->
                var line: String? = null
                while (inputStreamReader.readLine().also { line = it } != null) sp.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sp.toString()
    }

    private fun initLoginArea() {
        // areaCode is only logged.
        val areaCode = Locale.getDefault().isO3Country + Locale.getDefault().country
        LogUtils.log(LogUtils.level, "areaCode", areaCode)
        val languageTag = Locale.getDefault().toLanguageTag()
        // For a tag such as "en-US" the list is ["en", "US"], so a region whose isoCode contains
        // "US" matches through list.last(). A region also matches when the piece returned by
        // itemFromEnd(1) contains its isoCode.
        val list = languageTag.split("-")
        // pick the first region whose iso code matches the locale tag
        for (cr in areaData) {
            currentLocal = cr.crs?.find {
                (it.isoCode.contains(list.last())) || (list.itemFromEnd(1).contains(it.isoCode))
            }
            if (currentLocal != null) break
        }
        // With no locale match, the fallback is the "US" region inside the group whose serialCode
        // is "U"; if neither exists, next stays disabled.
        if (currentLocal == null) {
            areaData.find {
                "U" == it.serialCode
            }?.let {
                currentLocal = it.crs?.find { cr -> "US" == cr.isoCode }
            }
        }
        if (currentLocal != null) {
            if (AppInfoUtils.isChinaRegion()) {
                binding.langType.text = currentLocal!!.nameCn
            } else {
                binding.langType.text = currentLocal!!.nameEn
            }
            binding.ivCheck.visibility = View.VISIBLE
            currentCr = currentLocal
            // Both the login choice and the pending position start at the locale region. In the
            // login flow, onFinish later writes currentCr into the user's countryCode.
            currentPositionCr = currentLocal
            binding.btnNext.isEnabled = true
        } else {
            binding.btnNext.isEnabled = false
        }
        binding.nextLayout.visibility = View.VISIBLE
        binding.btnNext.setOnClickListener {
            // The next button always opens login, sending "US" when no region is chosen.
            LoginActivity.newInstance(attachContext(), LoginActivity.LOGIN_TYPE_USER, currentCr?.isoCode ?: "US")
        }
    }

    private fun initSettingArea() {
        binding.nextLayout.visibility = View.GONE
        binding.ivCheck.visibility = View.VISIBLE
        // Setting mode shows the current-area mark and loads the stored user, which arrives
        // through a view callback and is later used by onFinish.
        presenter.getLoginUserInfo()
    }

    /**
     * Builds a diagnostic text from both codes and only logs it.
     */
    private fun oAuthErrorMsg(requestCode: Int, resultCode: Int) {
        val message = """
            There was an error signing into Fit. Check the troubleshooting section of the README
            for potential issues.
            Request code was: $requestCode
            Result code was: $resultCode
        """.trimIndent()
        LogUtils.log(LogUtils.level, "AreaActivity", message)
    }

    private fun onFilterArea(filterName: String?) {
        // Empty or null text just clears the results; the grouped list then shows again below.
        if (filterName.isNullOrEmpty()) {
            areaSelected.clear()
            crAdapter.notifyDataSetChanged()
        } else {
            areaSelected.clear()
            crAdapter.notifyDataSetChanged()
            areaData.forEach {
                // Matching is case-insensitive through the Locale.ROOT uppercase comparison, e.g.
                // "ger" matches "Germany"; the first, case-sensitive test is covered by the
                // second.
                it.crs?.filter { p -> p.nameEn.contains(filterName) || p.nameEn.uppercase(
                    Locale.ROOT
                ).contains(filterName.uppercase(Locale.ROOT)) }?.apply {
                    areaSelected.addAll(this)
                }
            }
            crAdapter.notifyItemRangeChanged(0, areaSelected.size)
        }
        // A filter with no matches falls back to the grouped list, the same as an empty filter.
        if (areaSelected.isEmpty()) {
            binding.localArea.visibility = View.VISIBLE
            binding.areaList.visibility = View.VISIBLE
            binding.areaFilterList.visibility = View.GONE
        } else {
            binding.localArea.visibility = View.GONE
            binding.areaList.visibility = View.GONE
            binding.areaFilterList.visibility = View.VISIBLE
        }
    }

    fun toStart() {
        // Posts UserInfoUpdateEvent flagged with login mode, then finishes. In login mode open
        // dialogs are dismissed first, and the finally block makes sure the event and finish still
        // happen if a dismiss throws.
        if (areaType == TYPE_LOGIN) {
            LogUtils.log(LogUtils.level, "AreaActivity", "================================")
            try {
                if (userInfoDialog.isShowing && !isDestroyed)
                    userInfoDialog.dismiss()
                if (loginPwDialog.isShowing && !isDestroyed)
                    loginPwDialog.dismiss()
            } catch (ex: Exception) {
            } finally {
                EventBusUtils.postEvent(UserInfoUpdateEvent(areaType == TYPE_LOGIN))
                finish()
            }
        } else {
            EventBusUtils.postEvent(UserInfoUpdateEvent(areaType == TYPE_LOGIN))
            finish()
        }
    }

    companion object {
        const val TYPE_LOGIN = "type_login"
        const val TYPE_SETTING = "type_setting"
        const val AREA_TYPE = "area_type"

        @JvmStatic
        fun newInstance(context: Context, areaType: String) {
            val starter = Intent(context, AreaActivity::class.java).apply {
                putExtra(AreaActivity.AREA_TYPE, areaType)
            }
            context.startActivity(starter)
        }
    }

    override fun attachApplication(): Application? = AppContextHolder.getInstance().application

    override fun attachContext(): Context = this

    override fun createPresenter(): AreaPresenter {
        return AreaPresenter(this)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        // Asks for the stored area ISO code; the answer is handled in onAreaInfo.
        presenter.getUserAreaInfo()
    }

    override fun initView() {
        binding.localArea.setOnClickListener {
            // Picking the local area sets the pending region to the detected locale region, or
            // "CN" when none was detected; currentCr follows the detected region.
            currentPositionCr = currentLocal ?: CountryRegionBean().apply { isoCode = "CN" }
            currentLocal?.let { currentCr = it }
            binding.btnNext.isEnabled = true
            checkRollback()
            binding.ivCheck.visibility = View.VISIBLE
        }
        binding.areaList.apply {
            layoutManager = LinearLayoutManager(attachContext(), RecyclerView.VERTICAL, false)
            adapter = areaAdapter
        }
        binding.areaFilterList.apply {
            layoutManager = LinearLayoutManager(attachContext(), RecyclerView.VERTICAL, false)
            adapter = crAdapter
        }
        // Login mode hides the toolbar back control, and onBackPressed ignores back there too, so
        // login cannot be left without choosing.
        if (areaType == TYPE_LOGIN) {
            initLoginArea()
            binding.toolbarBackEv.visibility = View.GONE
        } else {
            initSettingArea()
        }
        binding.etFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit re-runs the filter over all groups.
                onFilterArea(s?.toString())
            }
        })
    }

    /**
     * Ends the loading shown by loginDialog and reports the Google error text.
     */
    override fun obtainIdTokenFail(error: String) {
        dismissDialog()
        showMessage("google：error:$error")
    }

    override fun obtainIdTokenSuccess(idToken: String) {
        dismissDialog()
        // Google login uses currentCr's code, or "CN" when no region is chosen.
        presenter.loginWithGoogle(currentCr?.isoCode ?: "CN", idToken)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Google authorization result goes to the login helper, which then calls one of the
        // token callbacks above.
        if (requestCode == mGoogleLoginUtils.GOOGLE_AUTHOIRIZE_RESULT) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            mGoogleLoginUtils.handleSignInResult(task)
        } else {
            if (resultCode == RESULT_OK) {
                // Any other requestCode is read as an ordinal of FitActionRequestCode. A
                // successful SUBSCRIBE starts the Fit upload; other successes, and every failure
                // after logging, go on to the profile form or finish.
                if (FitActionRequestCode.values()[requestCode] == FitActionRequestCode.SUBSCRIBE) {
                    presenter.startUploadGoogleFit()
                } else {
                    if (loginUserInfoBean?.birthday.isNullOrEmpty()) {
                        userInfoDialog.show()
                    } else toStart()

                }
            } else {
                oAuthErrorMsg(requestCode, resultCode)
                if (loginUserInfoBean?.birthday.isNullOrEmpty()) {
                    userInfoDialog.show()
                } else toStart()
            }
        }
    }

    override fun onAreaInfo(areInfo: String) {
        // Finds the region matching the stored code. Login mode checks it and makes it currentCr;
        // setting mode removes it from its group so the current region is not offered again. The
        // return stops after the first match.
        areaData.forEachIndexed { index, areaBean ->
            areaBean.crs.find {
                it.isoCode == areInfo
            }?.apply {
                if (areaType == TYPE_LOGIN) {
                    isCheck = true
                    currentCr = this
                    areaAdapter.notificationChange(index, -1)
                } else {
                    areaData[index].crs.remove(this)
                    areaAdapter.notifyDataSetChanged()
                }
                return
            }
        }
    }

    override fun onBackPressed() {
        if (areaType != TYPE_LOGIN)
            super.onBackPressed()
    }

    override fun onCheckEmailFail(errorCode: Int) {
        // Code 1005 shows the wrong-code text and 1001 the expired-code text; any other code shows
        // nothing.
        when (errorCode) {
            1005 -> {
                tipsDialog.setTipsContent1(ReslibR.string.str_ver_code_error)
                tipsDialog.show()
            }
            1001 -> {
                tipsDialog.setTipsContent1(ReslibR.string.str_ver_code_over_time)
                tipsDialog.show()
            }
        }
    }

    override fun onCheckEmailSuccess() {
        loginEmailCodeDialog.dismiss()
        // Uses the code stored by the code dialog before the check, with "CN" when no region is
        // chosen.
        presenter.loginWithEmail(currentCr?.isoCode ?: "CN", currentEmail, currentVerifyCode)
    }

    override fun onFinish() {
        super.onFinish()
        // After a login, both the personal and the family health data downloads are started.
        if (areaType == TYPE_LOGIN) {
            HealthDataDownService.startDownload(true)
            FamilyHealthDataDownService.startDownload(true)
        }
        // The user's countryCode is updated and saved only when a chosen region (currentCr in the
        // login flow, the pending region otherwise) exists and user info has been loaded.
        (if (areaType == TYPE_LOGIN) currentCr else currentPositionCr)?.let {
            loginUserInfoBean?.let { user ->
                user.countryCode = it.isoCode
                loginUserInfoBean?.let { it1 ->
                    presenter.saveLoginUserInfo(it1)
                    EventBusUtils.postEvent(UserInfoChangeEvent())
                }
            }
        }
    }

    override fun onGoogleFitStatus(status: Boolean) {
        isGoogleConnect = status
    }

    override fun onLoginFail(errorCode: Int) {
    }

    override fun onLoginSuccess(loginUserInfo: LoginUserInfoBean?) {
        // A null user is stored, but nothing else happens. Otherwise the user is saved along with
        // currentCr's code (an empty string when there is none) and the Fit step is skipped if
        // already connected.
        loginUserInfoBean = loginUserInfo
        loginUserInfoBean?.let { user ->
            presenter.loginUser(user)
            presenter.saveUserAreaInfo(currentCr?.isoCode ?: "")
            presenter.saveLoginUserInfo(user)
            if (isGoogleConnect)
                toStart()
            else googleFitDialog.show()
        }
    }

    /**
     * Code 2 carries a group index in obj; -1 as the second argument is the same value onAreaInfo
     * passes for a whole-group refresh.
     */
    override fun onMessage(message: Message) {
        when (message.what) {
            TO_EMAIL -> loginEmailDialog.show()
            TO_PW -> loginPwDialog.show()
            2 -> areaAdapter.notificationChange(message.obj as Int, -1)
        }
    }

    override fun onSendEmailFail() {
        loginEmailDialog.setActionEnable(true)
    }

    /**
     * Swaps the email dialog for the code dialog. The show call is skipped when the dialog is
     * already open, as on resend, but the countdown restarts every time.
     */
    override fun onSendEmailSuccess() {
        loginEmailDialog.setActionEnable(true)
        loginEmailDialog.dismiss()
        loginEmailCodeDialog.setEmailAddress(currentEmail)
        if (loginEmailCodeDialog.isShowing.not())
            loginEmailCodeDialog.show()
        loginEmailCodeDialog.startCountDown()
    }

    override fun onUserInfo(user: LoginUserInfoBean?) {
        loginUserInfoBean = user
        // Continues with the profile form when Fit is connected, otherwise with the Fit dialog
        // first.
        if (isGoogleConnect) userInfoDialog.show() else googleFitDialog.show()
    }

    override fun onUserLoginInfo(user: LoginUserInfoBean) {
        // Only stores the user; onFinish and the birthday checks read it later.
        loginUserInfoBean = user
    }

    override fun getViewBind(): ActivityAreaBinding {
        return ActivityAreaBinding.inflate(layoutInflater)
    }
}
