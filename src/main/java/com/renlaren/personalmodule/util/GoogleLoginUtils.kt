/*
 * Starts Google sign-in from an Activity and turns the returned task into either an ID token or an
 * error message for a registered listener. authorize asks for the email and an ID token, then
 * launches the sign-in intent with request code GOOGLE_AUTHOIRIZE_RESULT. The caller's result
 * handling must pass the completed task to handleSignInResult. setGoogleAuthorizeListener must be
 * called before the result arrives, or the outcome is only logged.
 */
package com.renlaren.personalmodule.util

import android.app.Activity
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.personalmodule.listener.GoogleAuthorizeResultListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class GoogleLoginUtils {
    private val GOOGLE_CLIENT_ID = "YOUR_CLIENT_ID.apps.googleusercontent.com"
    /**
     * Request code 1; onActivityResult must match this value to send the result to
     * handleSignInResult.
     */
    val GOOGLE_AUTHOIRIZE_RESULT = 0X01
    private val TAG = "GoogleLoginUtils"
    /*google登录回调*/
    private var googleAuthorizeResultListener: GoogleAuthorizeResultListener?=null

    fun authorize(context: Activity) {
        LogUtils.log(LogUtils.level, TAG, "启动登录")
        // 配置登录选项
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(GOOGLE_CLIENT_ID)
            .build()
        // 构建 GoogleSignInClient
        val mGoogleSignInClient = GoogleSignIn.getClient(context, gso)
        // 启动登录意图
        val signInIntent = mGoogleSignInClient.signInIntent
        context.startActivityForResult(signInIntent, GOOGLE_AUTHOIRIZE_RESULT)
    }


    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            //获取登录账户信息
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            //获取令牌
            val idToken = account!!.idToken
            LogUtils.log(LogUtils.level, TAG, "handleSignInResult:SUCCESS : " + idToken)
            // A null ID token is still logged but reaches neither listener callback.
            if(googleAuthorizeResultListener!=null&&idToken!=null){
                googleAuthorizeResultListener?.obtainIdTokenSuccess(idToken)
            }
        } catch (e: ApiException) {
            LogUtils.log(LogUtils.level, TAG, "handleSignInResult:error", e)
            if(googleAuthorizeResultListener!=null){
                googleAuthorizeResultListener?.obtainIdTokenFail(e.localizedMessage)
            }
        }
    }

    fun setGoogleAuthorizeListener(googleAuthorizeResultListener: GoogleAuthorizeResultListener){
        this.googleAuthorizeResultListener=googleAuthorizeResultListener
    }
}
