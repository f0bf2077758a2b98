package com.renlaren.homemodule

import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.table.User
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Test data the home tests store through the app's own database code. */
object HomeTestData {
    const val USER = "u-home"

    /** Signs a user with a birthday in, as login does, so the home screens read their data. */
    fun login(): User {
        val user = User(USER, "home@example.org", "Ann", "", 2, "631152000000", 165.0, 58.0, 0, "", "", false)
        UserService.getInstance().login(user)
        return user
    }

    fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())

    fun nowSeconds(): String = (System.currentTimeMillis() / 1000).toString()

    /** Lets the background tasks and their main-thread callbacks finish. */
    fun settle() {
        repeat(5) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
    }
}
