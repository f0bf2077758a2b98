/*
 * Callback contract that reports either an obtained ID token string or an error message.
 */
package com.renlaren.personalmodule.listener

interface GoogleAuthorizeResultListener {

    fun obtainIdTokenSuccess(idToken: String)


    fun obtainIdTokenFail(error: String)
}
