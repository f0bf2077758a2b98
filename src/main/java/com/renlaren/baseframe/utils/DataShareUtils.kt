/*
 * Builds Google Fit permission sets and checks or requests them. Each lazy FitnessOptions pairs a
 * group of data types with either read or write access. Callers pass one of them to
 * getGoogleAccount and isHasPermission, which get an account from the application context and ask
 * whether it already holds those grants. signGoogle opens the sign-in screen and records a
 * first-login time. The caller's activity result then goes to onSignResult, which reports whether
 * an account came back.
 */
package com.renlaren.baseframe.utils

import android.app.Activity
import android.content.Intent
import com.renlaren.databaselib.impl.SettingImpl
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import entity.SettingRecord
import appcontext.AppContextHolder

/**
 * 功能描述：
 *  fit权限控制
 */
object DataShareUtils {
    private const val TAG = "DataShareUtils"

    /**
     * Each options set is built on first access and then reused, so repeated permission checks
     * share one instance.
     */
    val stepFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE,FitnessOptions.ACCESS_WRITE)
            .build()
    }

    val calFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_BASAL_METABOLIC_RATE,FitnessOptions.ACCESS_WRITE)
            .build()
    }

    val weightFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE)
            .build()
    }

    val hrFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_WRITE)
            .build()
    }

    val hrReadFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
            .build()
    }

    /**
     * Sleep access needs both the sleep-session grant and the sleep-segment data type, so they are
     * requested together.
     */
    val sleepFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .accessSleepSessions(FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .build()
    }

    val sleepReadFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .accessSleepSessions(FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_SLEEP_SEGMENT, FitnessOptions.ACCESS_READ)
            .build()
    }

    val bloodOxyFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(HealthDataTypes.TYPE_OXYGEN_SATURATION, FitnessOptions.ACCESS_WRITE)
            .build()
    }

    val bloodOxyReadFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(HealthDataTypes.TYPE_OXYGEN_SATURATION, FitnessOptions.ACCESS_READ)
            .build()
    }

    /**
     * One grant covers all five data types that make up a workout record, so a single permission
     * prompt writes segments, steps, speed, calories and distance.
     */
    val sportFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_SPEED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
            .build()
    }

    val sportReadFitness: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_SPEED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
            .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
            .build()
    }

    fun getGoogleAccount(fitnessOptions: FitnessOptions): GoogleSignInAccount? {
        // Returns null when the holder has no application yet; otherwise the account is resolved
        // for exactly the grants in fitnessOptions.
        return AppContextHolder.getInstance().application?.run{ GoogleSignIn.getAccountForExtension(this, fitnessOptions) }
    }

    fun isGoogleFitOpen(): Boolean {
        return true
    }

    fun isHasPermission(fitnessOptions: FitnessOptions): Boolean {
        val account = getGoogleAccount(fitnessOptions)
        // With no account, hasPermissions is never called and the check is false.
        return account?.let {
            GoogleSignIn.hasPermissions(account, fitnessOptions)
        } ?: false
    }

    fun onSignResult(data: Intent) :Boolean{
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult rethrows a sign-in failure as ApiException, which is caught below so the
            // method returns false instead of throwing.
            val result: GoogleSignInAccount? = task.getResult(ApiException::class.java)
            result?.let {
                return true
            }
        } catch (e: ApiException) {
        }
        return false
    }


    /**
     * google login
     */
    fun signGoogle(activity: Activity, requestCode: Int) {
        // These are plain sign-in options with email; no Fit data types are requested here, and
        // those grants are checked separately through the options above.
        val fitnessOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestEmail()
            .build()
        val idkb = GoogleSignIn.getClient(AppContextHolder.getInstance().application, fitnessOptions)
        val intent = idkb.signInIntent
        // The outcome arrives in the activity's result callback under requestCode and should be
        // passed to onSignResult.
        activity.startActivityForResult(intent, requestCode)
        // This runs as soon as the sign-in screen is launched, before the user finishes or cancels
        // it.
        saveFirstLoginGoogleFitTime()
    }

    /**
     * 登录时记录登录第一次googlefit登录
     */
    fun saveFirstLoginGoogleFitTime() {
        SettingImpl.getSetting("", "","login_googlefit_time").let {
            // The time is written only when no non-empty value exists, so the first call sets it
            // and later calls leave it unchanged.
            if (it == null || it.value.isNullOrEmpty()) {
                val settingRecord = SettingRecord()
                settingRecord.userId = ""
                settingRecord.mac = ""
                settingRecord.key = "login_googlefit_time"
                // Stored as epoch milliseconds in text form, for example "1700000000000".
                settingRecord.value = System.currentTimeMillis().toString()
                SettingImpl.saveSetting(settingRecord)
            }
        }
    }
}
