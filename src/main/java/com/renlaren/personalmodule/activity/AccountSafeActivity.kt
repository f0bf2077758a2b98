/*
 * Shows the account-safety screen with the user's account name and avatar, and entries to change
 * the email, create or update a password, and cancel the account. The presenter loads login info
 * in initData and again whenever a CreatePwEvent arrives. onUserLoginInfo stores whether a
 * password exists in isHasPw and retitles the password item, and onClick reads that flag to choose
 * between the password screen and the email-code flow. The EventBus subscription runs from
 * initView until onDestroy.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.Context
import android.view.View
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.databaselib.table.User
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.AccountSafePresenter
import com.renlaren.personalmodule.view.AccountSafeView
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.listener.OnDialogTipsListener
import event.CreatePwEvent
import com.renlaren.baselib.base.utils.GlideUtils
import databinding.AccountSafeBinding
import org.greenrobot.eventbus.Subscribe
import appcontext.AppContextHolder
import org.greenrobot.eventbus.ThreadMode

class AccountSafeActivity : XXBaseActivity<AccountSafePresenter, AccountSafeBinding>(),
    AccountSafeView, View.OnClickListener {
    /**
     * Stays false until onUserLoginInfo runs, so before the first response the password item
     * behaves as "create".
     */
    private var isHasPw: Boolean = false

    /**
     * Resolved once, on first use in initView. onClick reads UserService.user again, so it sees
     * the account as it is at click time.
     */
    private val currentUserInfo: User by lazy {
        UserService.getInstance().user
    }

    /**
     * Built on the first cancel-account click. onClose and onSure only dismiss; onPass asks the
     * presenter to unregister and leaves the dialog open.
     */
    private val accountCancelDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(this).apply {
            this.setTipsTitle(string.str_cancel_account_tips)
            this.setTipsSecTitle(string.str_cancel_account_tips_content)
            this.setTipsContent1(string.str_cancel_account_tips_notice)
            this.setPassContent(string.str_sure)
            this.setAllowContent(string.str_cancel)

            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onClose() {
                    this@apply.dismiss()
                }

                override fun onPass() {
                    presenter.unRegister()
                }

                override fun onSure() {
                    this@apply.dismiss()
                }

            })
        }
    }

    /**
     * Reloads login info so isHasPw and the password item's title follow a password created on
     * another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)// 在ui线程执行
    @Suppress("UNUSED_PARAMETER")
    fun onCreatePwEvent(createPwEvent: CreatePwEvent) {
        presenter.getUserLoginInfo()
    }

    override fun initView() {
        // Paired with the unRegister in onDestroy; without it, the subscriber method never
        // receives events.
        EventBusUtils.register(this)


        binding.avChangeEmail.setOnClickListener(this)
        binding.avCreatePw.setOnClickListener(this)
        binding.avCancelAccount.setOnClickListener(this)

        binding.tvAccount.text = currentUserInfo.account

        // A sex value of 1 picks the male placeholder and any other value the female one; a null
        // avatar is passed as an empty string.
        GlideUtils.load(
            attachContext(),
            binding.ivAvatar,
            if (currentUserInfo.sex == 1) mipmap.ic_normal_male else mipmap.ic_normal_female,
            currentUserInfo.avatar ?: ""
        )

        //没登陆，隐藏底部的Item
        if (UserService.getInstance().isGuestUser()) {
            binding.avCreatePw.visibility = View.GONE
            binding.avCancelAccount.visibility = View.GONE

        }


    }


    override fun initData() {
        presenter.getUserLoginInfo()
    }

    override fun getViewBind(): AccountSafeBinding =
        AccountSafeBinding.inflate(layoutInflater)


    override fun createPresenter(): AccountSafePresenter = AccountSafePresenter(this)
    override fun getLayoutView(): View = binding.root
    override fun attachApplication(): Application? = AppContextHolder.getInstance().application
    override fun attachContext(): Context = this

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.av_change_email -> {
                // isCreate is the negation of isHasPw, so it is true while login info has not
                // loaded yet.
                EmailTipsActivity.newInstants(
                    attachContext(),
                    isPw = false,
                    isCreate = !isHasPw,
                    isChange = true,
                    UserService.getInstance().user.account
                )
            }
            R.id.av_create_pw -> {
                // With a password, the user goes straight to PasswordActivity with an empty code.
                // Otherwise a code is requested and EmailCodeActivity opens at once, without
                // waiting for the send result, flagged as password creation (isPw and isCreate
                // true, isAgain false).
                if (isHasPw) {
                    PasswordActivity.newInstants(attachContext(), false, "")
                } else {
                    presenter.sendEmailCode(
                        UserService.getInstance().user.account,
                        true,
                        true
                    )
                    EmailCodeActivity.newInstants(
                        attachContext(),
                        true,
                        isCreate = true,
                        isChange = false,
                        UserService.getInstance().user.account,
                        false,

                        )
                }
            }
            R.id.av_cancel_account -> accountCancelDialog.show()
        }
    }

    /**
     * Called with the presenter's login-info result; it is the only place isHasPw changes.
     */
    override fun onUserLoginInfo(userInfo: LoginUserInfoBean) {
        isHasPw = userInfo.isHasPassword
        if (userInfo.isHasPassword) {
            binding.avCreatePw.setAcTitle(string.str_update_pw)


        } else {
            binding.avCreatePw.setAcTitle(string.str_create_pw)

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters after super.onDestroy so a later CreatePwEvent cannot reach a destroyed
        // activity.
        EventBusUtils.unRegister(this)
    }


}
