/*
 * Shows a welcome animation, then checks whether the user has agreed to the terms before moving
 * on. initView registers for events, loads the Lottie file and posts message 1 after 300 ms to
 * start playback. When the animation ends, message 0 follows 800 ms later and asks the presenter
 * for the stored agreement, which comes back through onAgree. Agreement leads to toNext. Refusal
 * shows the lazily built dialog, whose confirm saves the agreement and whose pass exits the app. A
 * later login event also opens the container and closes this screen.
 */
package com.renlaren.trade.activity

import android.animation.Animator
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View
import event.UserInfoUpdateEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.net.bean.LoginUserInfoBean
import com.renlaren.personalmodule.activity.AreaActivity
import com.renlaren.trade.TradeApp
import com.renlaren.trade.dialog.UserAgreeDialog
import com.renlaren.trade.presenter.StartPresenter
import com.renlaren.trade.view.StartView
import com.renlaren.viewlib.listener.OnDialogTipsListener
import com.example.baselibrary.callbacks.HandlerCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import databinding.ActivityStartBinding
import appcontext.AppContextHolder

class StartActivity : XXBaseActivity<StartPresenter, ActivityStartBinding>(), StartView,
    HandlerCallback {
    private var loginUserInfoBean: LoginUserInfoBean? = null

    /**
     * Built only when onAgree reports no agreement. Confirming saves the agreement through the
     * presenter before moving on.
     */
    private val agreeDialog: UserAgreeDialog by lazy {
        val userAgreeDialog = UserAgreeDialog(attachContext())
        userAgreeDialog.setOnDialogTipsListener(object : OnDialogTipsListener {
            override fun onSure() {
                presenter.saveUserAgree()
                toNext()
            }

            override fun onPass() {
                TradeApp.instance?.exitApp()
            }

            override fun onClose() {

            }
        })
        return@lazy userAgreeDialog
    }
    /**
     * Carries the delayed messages 0 and 1, from the animation listener and from initView, to
     * onMessage.
     */
    private val weakHandler: MessageHandler<StartActivity> by lazy { MessageHandler(this) }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }


    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {

    }


    override fun initView() {
        EventBusUtils.register(this)

        binding.lottieView.setAnimation("anim/json/welcome.json")

        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The agreement check waits 800 ms after the last frame has played.
                weakHandler.sendEmptyMessageDelayed(0, 800)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        // Playback starts 300 ms after setup rather than immediately.
        weakHandler.sendEmptyMessageDelayed(1, 300)
    }


    override fun onAgree(isAgree: Boolean) {
        if (isAgree)
            toNext()
        else {
            // Returns when the dialog is already up, so a repeated refusal does not show it a
            // second time.
            if (agreeDialog.isShowing())
                return
            agreeDialog.show()
        }
    }

    private fun toNext() {
        // Only a user with a non-empty birthday goes to the container. Otherwise the area screen
        // opens with TYPE_LOGIN, and this activity is not finished.
        if (UserService.instance.user != null && !UserService.instance.user?.birthday.isNullOrEmpty()) {
            startActivity(Intent(this@StartActivity, ContainerActivity::class.java))
            finish()
        } else {
            AreaActivity.newInstance(attachContext(), AreaActivity.TYPE_LOGIN)
        }
    }

    override fun createPresenter(): StartPresenter {
        return StartPresenter(this)
    }

    override fun getViewBind(): ActivityStartBinding {
        return ActivityStartBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Matches the registration in initView.
        EventBusUtils.unRegister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(userInfoUpdateEvent: UserInfoUpdateEvent) {
        // Covers the path where toNext opened the area screen and left this activity alive. Once
        // the user is logged in, this screen opens the container and finishes, and other updates
        // are ignored.
        if (userInfoUpdateEvent.isLoggedIn) {
            startActivity(Intent(this@StartActivity, ContainerActivity::class.java))
            finish()
        }
    }

    override fun onMessage(message: Message) {
        // 0 checks the agreement and 1 starts the animation; any other value is ignored.
        when (message.what) {
            0 -> presenter.getUserAgree()
            1 -> binding.lottieView.playAnimation()
        }
    }

    override fun onUserInfo(loginUserInfoBean: LoginUserInfoBean) {
    }
}
