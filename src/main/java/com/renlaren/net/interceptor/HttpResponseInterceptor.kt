/*
 * Declares callbacks for showing loading, network and account errors, plus queries about login,
 * verification, visitor and loading state.
 */
package com.renlaren.net.interceptor

interface HttpResponseInterceptor {
    fun showLoading()
    fun dismissLoading()
    fun networkError()
    fun networkConnectError()
    fun onTokenOverdue()
    fun onAccountNotExit()
    fun isVerify(): Boolean
    fun isLogin(): Boolean
    fun setShowLoading(isShowLoading: Boolean)
    fun onShowError(code: Int)
    fun isVisitor(): Boolean
    fun isToLogin(): Boolean
}
