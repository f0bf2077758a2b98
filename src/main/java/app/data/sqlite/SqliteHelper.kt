/*
 * Static helpers over a nullable SupportSQLiteDatabase, marked @JvmStatic so Java can call them
 * directly; neither one touches the database.
 */
package app.data.sqlite

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteHelper {
    // Not supported: always throws.
    @JvmStatic
    fun execSqlWithArgs(database: SupportSQLiteDatabase?, sql: String, @SuppressLint("ArrayReturn") args: Array<out Any?>?): Unit = throw UnsupportedOperationException()

    /**
     * Returns false for every input, null included, without querying the database.
     */
    @JvmStatic
    fun isLocked(database: SupportSQLiteDatabase?): Boolean = false
}
