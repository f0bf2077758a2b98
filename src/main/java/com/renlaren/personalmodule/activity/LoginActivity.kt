/*
 * Runs the login screen, which offers email with a verification code, email with a password,
 * Google sign-in, or a visitor account. Dialogs are created lazily, and their callbacks send
 * requests to LoginPresenter. The presenter's results come back through the LoginView methods,
 * such as onLoginSuccess, onUserInfo and onSendEmailSuccess. These callbacks share a few fields:
 * platform, currentEmail, currentVerifyCode, isGoogleConnect, isUserInit and loginUserInfoBean.
 * After a login, the flow offers Google Fit when it is not connected, then the profile dialog when
 * the user has no profile, and ends in toStart, which posts UserInfoUpdateEvent and finishes the
 * activity.
 */
package com.renlaren.personalmodule.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import event.UserInfoUpdateEvent

import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.bean.FitActionRequestCode
import com.renlaren.baseframe.service.FamilyHealthDataDownService
import com.renlaren.baseframe.service.HealthDataDownService
import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.utils.SyncHealthDataUtils
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.MClickableSpan
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.dialog.GoogleFitDialog
import com.renlaren.personalmodule.dialog.LoginEmailCodeDialog
import com.renlaren.personalmodule.dialog.LoginEmailDialog
import com.renlaren.personalmodule.dialog.LoginPwDialog
import com.renlaren.personalmodule.dialog.UserInfoDialog
import com.renlaren.personalmodule.dialog.VisitorLoginDialog
import com.renlaren.personalmodule.listener.GoogleAuthorizeResultListener
import com.renlaren.personalmodule.presenter.LoginPresenter
import com.renlaren.personalmodule.util.GoogleLoginUtils
import com.renlaren.personalmodule.view.LoginView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.SimpleTipsDialog
import com.renlaren.viewlib.layout.TitleBarView
import com.renlaren.viewlib.listener.OnDialogActionListener
import com.example.baselibrary.callbacks.HandlerCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn

import androidx.viewbinding.ViewBindings

import java.util.Date

import kotlin.math.roundToInt

import bindings.ActivityLoginBinding

import appcontext.AppContextHolder

/**
 * The activity is its own click listener for the two login rows. It is also the handler callback
 * that swaps between the email and password dialogs, and the listener for Google ID-token results.
 */
class LoginActivity : XXBaseActivity<LoginPresenter, ActivityLoginBinding>(), LoginView,
    View.OnClickListener, HandlerCallback, GoogleAuthorizeResultListener {

    /**
     * Read from the launch intent. A missing intent or extra falls back to LOGIN_TYPE_USER, which
     * hides the title bar and blocks the back key.
     */
    private val loginType by lazy {
        intent?.getIntExtra(LOGIN_TYPE, LOGIN_TYPE_USER) ?: LOGIN_TYPE_USER
    }

    /**
     * Passed to email and Google login and saved as the area info. It falls back to "CN" when the
     * intent has no value.
     */
    private val countryCode by lazy {
        intent?.getStringExtra(COUNTRY_CODE) ?: "CN"
    }

    /**
     * Dialog switches go through this handler instead of calling show() directly, so the new
     * dialog opens on a later message after the current one is dismissed.
     */
    private val weakHandler by lazy {
        MessageHandler(this)
    }

    /**
     * TO_PW and TO_EMAIL are the two message codes onMessage checks.
     */
    private val TO_PW = 1

    private val TO_EMAIL = 0

    // 登录平台：0 邮箱，1 谷歌，2 访客
    private var platform = 2

    //邮箱登录
    private var currentEmail = ""
    /**
     * Any tag other than the back_ev string is taken as the entered email. That email is stored,
     * the send button is disabled until onSendEmailSuccess or onSendEmailFail, and a verification
     * code is requested for the "login" purpose.
     */
    private val loginEmailDialog by lazy {
        LoginEmailDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    if (this@LoginActivity.getString(ResR.string.back_ev) != tag) {
                        currentEmail = tag
                        setActionEnable(false)
                        presenter.sendVerifyCode(tag, "login")
                    }
                }

                // The dialog's other action switches to password login, carrying currentEmail
                // over.
                override fun onDialogOther() {
                    dismiss()
                    weakHandler.sendEmptyMessage(TO_PW)
                }

            })
        }
    }

    private var currentVerifyCode = ""
    /**
     * Reached only from onSendEmailSuccess, after a code has been sent to currentEmail.
     */
    private val loginEmailCodeDialog by lazy {
        LoginEmailCodeDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    // RESEND asks for a new code for the stored email. The response re-enters
                    // onSendEmailSuccess, which restarts the countdown.
                    if (tag == LoginEmailCodeDialog.RESEND) {
                        presenter.sendVerifyCode(
                            currentEmail,
                            "login"
                        )
                    } else {
                        // Any other tag except back_ev is the typed code. It is stored because
                        // onCheckEmailSuccess reuses it for loginWithEmail once the server accepts
                        // it.
                        if (tag != this@LoginActivity.getString(ResR.string.back_ev)) {
                            currentVerifyCode = tag
                            presenter.checkVerifyCode(
                                currentEmail,
                                "login",
                                tag
                            )
                        }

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
     * The back_ev tag returns to the email-code dialog with the last email filled in. Any other
     * tag logs in with the typed email and password, and that email is remembered for later
     * dialogs.
     */
    private val loginPwDialog by lazy {
        LoginPwDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    if (this@LoginActivity.getString(ResR.string.back_ev) != tag) {
                        currentEmail = getEmail()
                        presenter.loginWithPw(getEmail(), getPw())
                    } else {
                        loginEmailDialog.setCurrentEmail(currentEmail)
                        loginEmailDialog.show()
                    }
                }

                override fun onDialogOther() {
                    dismiss()
                    // The other action switches back to code login through the TO_EMAIL message.
                    weakHandler.sendEmptyMessage(TO_EMAIL)
                }

            })
        }
    }

    //google
    private var isGoogleConnect = false
    private val mGoogleLoginUtils by lazy {
        GoogleLoginUtils()
    }

    /**
     * Shown from the clickable part of the visitor text built in initGuest.
     */
    private val visitorDialog by lazy {
        VisitorLoginDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    // Only an empty tag starts visitor login; the presenter answers through
                    // onVisitorInit.
                    if (tag.isEmpty()) {
                        platform = 2
                        presenter.visitorLogin()
                    }

                }

                override fun onDialogOther() {
                }

            })
        }
    }


    /**
     * True once the user has a profile, judged by a non-empty birthday or by onVisitorInit. False
     * sends the flow through userInfoDialog before toStart.
     */
    internal var isUserInit = false
    internal var loginUserInfoBean: LoginUserInfoBean? = null

    /**
     * Collects the profile and writes it both to the logged-in account (when loginUserInfoBean is
     * set) and through initUser, then finishes through toStart.
     */
    private val userInfoDialog by lazy {
        UserInfoDialog(attachContext()).apply {
            setOnInfoListener(object : UserInfoDialog.OnInfoListener {
                override fun onInfo(
                    gender: Int,
                    nickName: String,
                    brithDate: Date,
                    unit: Int,
                    height: Float,
                    weight: Float,
                ) {
                    this@LoginActivity.showLoading()
                    loginUserInfoBean?.let { bean ->
                        presenter.loginUser(bean)
                        // Fit granted at the offer before this login is kept for this user.
                        if (isGoogleConnect) presenter.startUploadGoogleFit()
                        // The area comes from the account's own country code here, not the launch
                        // intent.
                        presenter.saveUserAreaInfo(bean.countryCode)
                        bean.apply {
                            birthday = StringFormatUtils.long2Str(brithDate.time, "yyyy-MM-dd")
                            // The dialog's 0 becomes 2 and every other value becomes 1.
                            this.gender = if (gender == 0) 2 else 1
                            this.nickname = nickName
                            // Height is truncated, so 170.9 becomes 170. Weight is scaled by 1000
                            // and rounded, so 65.5 becomes 65500.
                            this.height = height.toInt()
                            this.weight = (weight * 1000).roundToInt()
                            this.distanceUnit = unit
                            this.weightUnit = unit
                            this.heightUnit = unit
                        }
                        presenter.saveLoginUserInfo(bean)
                        // The health download replaces the stored weight users with the server's
                        // list, so it starts once the account's own weight user is created.
                        presenter.saveUserInfo(bean) { if (platform != 2) HealthDataDownService.startDownload(true) }
                    }

                    // A visitor has no account bean, so the area is taken from the intent's
                    // country code, which is "CN" by default.
                    if (platform == 2) {
                        if (countryCode.isNotEmpty()) {
                            presenter.saveUserAreaInfo(countryCode)
                        }
                    }
                    presenter.initUser(
                        gender, nickName, brithDate, unit, height, weight, platform = platform
                    )

                    // With an account bean, the health download is started by the saveUserInfo
                    // callback instead. So toStart starts it only when there is no bean, which
                    // avoids starting it twice.
                    toStart(startHealthDownload = loginUserInfoBean == null)
                }


            })
        }
    }

    /**
     * Offered after login when Google Fit is not connected. Its action either asks for Fit
     * permission or continues to the profile dialog or the start.
     */
    private val googleFitDialog by lazy {
        GoogleFitDialog(attachContext()).apply {
            setOnDialogActionListener(object : OnDialogActionListener {
                override fun onDialogAction(tag: String) {
                    // The permission request is made only when neither the cached flag nor
                    // SyncDataWrapper reports a connection. The result comes back in
                    // onActivityResult.
                    if (!isGoogleConnect && !SyncDataWrapper.isGoogleFitConnect(this@LoginActivity.attachContext())) {
                        SyncHealthDataUtils.requestGoogleFit(this@LoginActivity)
                    } else {
                        presenter.startUploadGoogleFit()
                        if (!isUserInit) {
                            userInfoDialog.show()
                        } else {
                            toStart()
                        }
                    }
                }

                // Skipping Fit still continues the login: the profile dialog opens when none
                // exists, otherwise the screen finishes.
                override fun onDialogOther() {
                    dismiss()
                    if (!isUserInit) {
                        userInfoDialog.show()
                    } else {
                        toStart()
                    }
                }

            })
        }
    }

    /**
     * Shows the verification-code error texts from onCheckEmailFail.
     */
    private val tipsDialog by lazy {
        SimpleTipsDialog(attachContext())
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    /**
     * 绑定 activity_login 布局，缺少必需控件时抛出异常
     */
    override fun getViewBind(): ActivityLoginBinding {
        // Each required child is looked up in turn. id always holds the last ID tried, so on
        // failure it names the first missing view; for example, a missing title_view leaves id as
        // R.id.title_view.
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        var id = R.id.layout_email
        val layoutEmail = ViewBindings.findChildViewById(view, id) as LinearLayout?
        if (layoutEmail != null) {
            id = R.id.layout_google_login
            val layoutGoogleLogin = ViewBindings.findChildViewById(view, id) as LinearLayout?
            if (layoutGoogleLogin != null) {
                id = R.id.title_view
                val titleView = ViewBindings.findChildViewById(view, id) as TitleBarView?
                if (titleView != null) {
                    id = R.id.tv_visitor_login
                    val tvVisitorLogin = ViewBindings.findChildViewById(view, id) as TextView?
                    if (tvVisitorLogin != null) {
                        return ActivityLoginBinding(
                            view as LinearLayout,
                            layoutEmail,
                            layoutGoogleLogin,
                            titleView,
                            tvVisitorLogin
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    /**
     * The Fit status arrives in onGoogleFitStatus. Until then isGoogleConnect stays false.
     */
    override fun initData() {
        presenter.getGoogleFitStatus()
    }

    override fun initView() {

        initLoginType()

        binding.layoutEmail.setOnClickListener(this)
        binding.layoutGoogleLogin.setOnClickListener(this)
    }

    /**
     * For the visitor type only the visitor link is hidden. For the user type the title bar is
     * hidden and the visitor link is made clickable.
     */
    private fun initLoginType() {
        if (loginType == LOGIN_TYPE_VISITOR) {
            binding.tvVisitorLogin.visibility = View.INVISIBLE
        } else {
            binding.titleView.visibility = View.INVISIBLE
            initGuest()
        }
    }

    private fun initGuest() {
        val ssb = SpannableStringBuilder(
            attachContext().getString(ResR.string.str_login_visitor)
        )
        // The span starts after the first ASCII or full-width question mark. When neither is
        // found, leger stays -1, so the span starts at 0 and covers the whole text.
        var leger = ssb.indexOf("?")
        if (leger == -1) {
            leger = ssb.indexOf("？")
        }
        ssb.setSpan(
            MClickableSpan(
                attachContext(),
                attachContext().resources.getColor(ResR.color.color_001ca5)
            ) {
                platform = 2
                visitorDialog.show()
            },
            leger + 1,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvVisitorLogin.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVisitorLogin.text = ssb
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    /**
     * A null bean is stored but nothing else happens, so the screen stays open.
     */
    override fun onLoginSuccess(loginUserInfoBean: LoginUserInfoBean?) {
        this.loginUserInfoBean = loginUserInfoBean
        loginUserInfoBean?.let { it ->
            presenter.loginUser(it)
            // The area saved here is the intent's country code. The profile dialog later saves the
            // bean's own country code.
            presenter.saveUserAreaInfo(countryCode)
            presenter.saveLoginUserInfo(it)

            // Missing birthday means the profile is not set up, so the info dialog is shown
            // before finishing.
            isUserInit = !it.birthday.isNullOrEmpty()

            if (isGoogleConnect) {
                if (!isUserInit) {
                    userInfoDialog.show()
                } else {
                    toStart()
                }
            } else {
                // Google Fit is offered first; the dialog goes on to the profile or the start.
                googleFitDialog.show()
            }


        }
    }

    override fun onVisitorInit(isInit: Boolean) {
        isUserInit = isInit
        if (isGoogleConnect) {
            if (!isUserInit) {
                toStart()
            } else {
                userInfoDialog.show()
            }
        } else {
            if (!isUserInit) {
                toStart()
            } else {
                userInfoDialog.show()
            }
        }
    }

    override fun onLoginFail(errorCode: Int) {
    }

    /**
     * Makes the same profile and Fit decisions as onLoginSuccess, but does not save the login
     * data.
     */
    override fun onUserInfo(loginUserInfoBean: LoginUserInfoBean?) {
        this.loginUserInfoBean = loginUserInfoBean
        if (isGoogleConnect) {
            isUserInit = !loginUserInfoBean?.birthday.isNullOrEmpty()
            if (!isUserInit) {
                userInfoDialog.show()
            } else {
                toStart()
            }
        } else {
            isUserInit = !loginUserInfoBean?.birthday.isNullOrEmpty()
            googleFitDialog.show()
        }
    }

    override fun obtainIdTokenFail(error: String) {
        dismissDialog()
        this.showMessage("google：error:$error")
    }

    /**
     * Reached from GoogleLoginUtils after the sign-in result handled in onActivityResult. Platform
     * 1 was already set in onClick.
     */
    override fun obtainIdTokenSuccess(idToken: String) {
        dismissDialog()
        presenter.loginWithGoogle(countryCode, idToken)
    }

    /**
     * Read by the dialogs and login callbacks to decide whether the Fit offer is skipped.
     */
    override fun onGoogleFitStatus(status: Boolean) {
        isGoogleConnect = status
    }

    /**
     * 登录完成：发送登录状态事件并关闭当前页面
     */
    internal fun toStart(startHealthDownload: Boolean = true) {
        // Every dialog is dismissed before finish(), and only while the activity is not destroyed.
        // Reading isShowing also creates any lazy dialog that was never opened.
        try {
            showLoading()
            // Visitors (platform 2) start no download services.
            if (platform != 2) {
                //启动下载服务
                if (startHealthDownload) HealthDataDownService.startDownload(true)
                FamilyHealthDataDownService.startDownload(true)
            }

            if (userInfoDialog.isShowing && !isDestroyed) {
                userInfoDialog.dismiss()
            }
            if (loginPwDialog.isShowing && !isDestroyed) {
                loginPwDialog.dismiss()
            }
            if (visitorDialog.isShowing && !isDestroyed) {
                visitorDialog.dismiss()
            }

        } catch (e: Exception) {
            // 出错时同样结束登录流程
        } finally {
            // In finally, so the update event is posted and the activity finishes even when
            // starting the services or dismissing a dialog throws.
            EventBusUtils.postEvent(UserInfoUpdateEvent(true))

            dismissDialog()
            finish()
        }
    }


    /**
     * oauth验证错误
     */
    private fun oAuthErrorMsg(requestCode: Int, resultCode: Int) {
        val errorMessage = """
            There was an error signing into Fit. Check the troubleshooting section of the README
            for potential issues.
            Request code was: $requestCode
            Result code was: $resultCode
        """.trimIndent()
        LogUtils.log(LogUtils.level, "LoginActivity", errorMessage)
    }

    /**
     * The Google sign-in request code goes to GoogleLoginUtils. Every other code is treated as a
     * Google Fit permission result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == mGoogleLoginUtils.GOOGLE_AUTHOIRIZE_RESULT) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            mGoogleLoginUtils.handleSignInResult(task)
        } else {
            //授权结果
            if (resultCode == Activity.RESULT_OK) {
                // The request code is used as an ordinal of FitActionRequestCode, so it has to lie
                // within that enum's range.
                val request = FitActionRequestCode.values()[requestCode]
                when (request) {
                    // SUBSCRIBE only records the connection and starts the upload. Every other
                    // successful request continues to the profile dialog or toStart.
                    FitActionRequestCode.SUBSCRIBE -> {
                        // Before a first login there is no user to store it for yet: kept until the profile is saved.
                        isGoogleConnect = true
                        presenter.startUploadGoogleFit()
                    }
                    else -> {
                        if (!isUserInit) {
                            userInfoDialog.show()
                        } else {
                            toStart()
                        }
                    }
                }

            } else {
                // A refused or failed permission is logged, and the login still continues as if
                // Fit had been skipped.
                oAuthErrorMsg(requestCode, resultCode)

                if (!isUserInit) {
                    userInfoDialog.show()
                } else {
                    toStart()
                }
            }
        }

    }

    /**
     * Both branches pre-fill the email last used, so switching between modes keeps what was typed.
     */
    override fun onMessage(message: Message) {
        if (message.what == TO_EMAIL) {
            loginEmailDialog.setCurrentEmail(currentEmail)
            loginEmailDialog.show()
        } else if (message.what == TO_PW) {
            loginPwDialog.setCurrentEmail(currentEmail)
            loginPwDialog.show()
        }
    }

    /**
     * Also reached after RESEND from the code dialog, which is why it is shown only when hidden.
     * The countdown restarts on every successful send.
     */
    override fun onSendEmailSuccess() {
        loginEmailDialog.setActionEnable(true)
        loginEmailDialog.dismiss()
        loginEmailCodeDialog.setEmailAddress(currentEmail)
        if (!loginEmailCodeDialog.isShowing) {
            loginEmailCodeDialog.show()
        }
        loginEmailCodeDialog.startCountDown()
    }

    override fun onSendEmailFail() {
        loginEmailDialog.setActionEnable(true)

    }

    /**
     * Logs in with the email and code that were just checked, both kept from the dialogs'
     * callbacks.
     */
    override fun onCheckEmailSuccess() {
        loginEmailCodeDialog.dismiss()
        presenter.loginWithEmail(countryCode, currentEmail, currentVerifyCode)
    }

    /**
     * Only codes 1001 and 1005 show a tip. Any other code leaves the code dialog as it is.
     */
    override fun onCheckEmailFail(errorCode: Int) {
        when (errorCode) {
            1001 -> {
                tipsDialog.setTipsContent1(ResR.string.str_ver_code_over_time)
                tipsDialog.show()
            }
            1005 -> {
                tipsDialog.setTipsContent1(ResR.string.str_ver_code_error)
                tipsDialog.show()
            }
        }
    }

    /**
     * platform records the chosen method before any request, because toStart and the profile
     * dialog branch on it.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_email -> {
                platform = 0
                loginEmailDialog.setCurrentEmail(currentEmail)
                loginEmailDialog.show()
            }
            R.id.layout_google_login -> {
                platform = 1
                // Without Google services a message is shown and no sign-in starts. The loading
                // indicator started after this check is dismissed in obtainIdTokenSuccess or
                // obtainIdTokenFail.
                if (!SyncDataWrapper.supportGoogleService()) {
                    showMessage(ResR.string.str_google_support_tips)
                    return
                }
                platform = 1
                showLoading()
                mGoogleLoginUtils.setGoogleAuthorizeListener(this)
                mGoogleLoginUtils.authorize(this)
            }
        }
    }

    /**
     * Only the visitor login type can leave with back. The user type ignores the key, so that
     * screen closes only through toStart.
     */
    override fun onBackPressed() {
        if (loginType == LOGIN_TYPE_VISITOR) {
            super.onBackPressed()
        }
    }

    companion object {

        const val LOGIN_TYPE_VISITOR = 0
        const val LOGIN_TYPE_USER = 1

        private const val LOGIN_TYPE = "login_type"
        private const val COUNTRY_CODE = "countryCode"

        /**
         * Starts the screen from any Context. Activity flags are not set here, so a non-activity
         * context may need FLAG_ACTIVITY_NEW_TASK.
         */
        @JvmStatic
        fun newInstance(context: Context, loginType: Int, countryCode: String) {
            context.apply {
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    putExtra(LOGIN_TYPE, loginType)
                    putExtra(COUNTRY_CODE, countryCode)
                })
            }
        }
    }
}
