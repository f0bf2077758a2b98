/*
 * Small helpers shared across the library: error-mapping wrappers for RxJava types, hex-string
 * storage of byte arrays in SharedPreferences, locale checks, MD5 digests, MTU and batch-size
 * conversion, free-space checks and JSON array mapping. The byte-array helpers work as a set:
 * putByteArray writes hex through ByteUtils.bytesToHex, getByteArray parses it back, and
 * observeByteArrayChanged re-reads through getByteArray whenever its key changes.
 */
package com.pritezo.wearkit.base

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.StatFs
import androidx.annotation.RestrictTo
import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.wearkit.base.rx.CompletableErrorMapper
import com.pritezo.wearkit.base.rx.ErrorMappingObservable
import com.pritezo.wearkit.base.rx.ErrorMappingSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

fun Completable.mapError(function: Function<in Throwable, out Throwable>): Completable {
    return CompletableErrorMapper(this, function)
}

fun <T : Any> Observable<T>.mapError(function: Function<in Throwable, out Throwable>): Observable<T> {
    return ErrorMappingObservable(this, function)
}

fun <T : Any> Single<T>.mapError(function: Function<in Throwable, out Throwable>): Single<T> {
    return ErrorMappingSingle(this, function)
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SharedPreferences.observeByteArrayChanged(key: String): Observable<ByteArray> {
    // Each subscription registers its own listener and removes it on dispose. Nothing is emitted
    // at subscribe time, only on later changes to the key.
    return Observable.create<ByteArray> { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changeSp, changedKey ->
            if (changedKey == key) {
                // A removed value is emitted as an empty array
                emitter.onNext(changeSp.getByteArray(key) ?: EMPTY_BYTES)
            }
        }
        registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SharedPreferences.getByteArray(key: String): ByteArray? {
    // A missing key yields null, while a stored empty string yields an empty array.
    val valueStr = getString(key, null) ?: return null
    // A trailing odd hex digit is ignored
    val length = valueStr.length / 2 * 2
    val bytes = ByteArray(length / 2)
    var i = 0
    while (i < length) {
        // Each pair of hex digits becomes one byte, high digit first, so "1aFF" gives 0x1a and
        // 0xff. Character.digit returns -1 for a non-hex character, and that -1 is folded into the
        // byte without an error.
        bytes[i / 2] =
            ((Character.digit(valueStr[i], 16) shl 4) + Character.digit(valueStr[i + 1], 16)).toByte()
        i += 2
    }
    return bytes
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SharedPreferences.Editor.putByteArray(key: String, byteArray: ByteArray?): SharedPreferences.Editor {
    // Null removes the key instead of storing anything, so getByteArray then returns null and
    // observers receive EMPTY_BYTES.
    if (byteArray == null) {
        remove(key)
    } else {
        putString(key, ByteUtils.bytesToHex(byteArray))
    }
    return this
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun Context.getSystemLocale(): Locale {
    // get default locale
    var locale: Locale
    // From Android N the configuration holds a locale list, and its first entry is the primary
    // locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        locale = resources.configuration.locales.get(0)
    } else {
        locale = resources.configuration.locale
    }
    return locale
}

/**
 * If locale is related to China or Simplified used in China
 */
fun Locale.isZhrCN(): Boolean {
    if (language == Locale.CHINESE.language) {
        val languageCode = toString()
        // A script tag shows in toString as #Hans or #Hant and is checked before the country, so
        // zh_TW_#Hans counts as simplified.
        if (languageCode.contains("Hans")) {
            return true
        }
        if (languageCode.contains("Hant")) {
            return false
        }
        val country = country
        if (!country.isNullOrEmpty()) {
            return country.uppercase(Locale.US) == "CN"
        }
        // A bare "zh" with no country and no script counts as simplified Chinese.
        return true
    }
    return false
}

/**
 * MD5加密
 */
fun String.toMD5(): String {
    val sb = StringBuilder()
    try {
        val md = MessageDigest.getInstance("MD5")
        md.update(this.toByteArray())
        val b = md.digest()
        val len = b.size
        for (i in 0 until len) {
            var c = b[i].toInt()
            // Bytes are signed, so adding 256 maps -1 to 255, which prints as "ff".
            if (c < 0) {
                c += 256
            }
            // Values below 16 are padded so that every byte takes two characters, giving 32 hex
            // characters in total.
            if (c < 16) {
                sb.append("0")
            }
            sb.append(Integer.toHexString(c)) //把转换后的int类型值转换成16进制表示形式
        }
    } catch (e: NoSuchAlgorithmException) {
        Timber.w(e)
        // If MD5 is unavailable, the input string is returned unchanged.
        return this
    }
    return sb.toString()
}

/**
 * Adds the 3-byte ATT header, so a batch size of 20 becomes an MTU of 23, and mtu2batchSize
 * reverses this.
 */
fun Int.batchSize2Mtu() = this + 3

fun Int.mtu2batchSize() = this - 3

fun File.hasAvailableSpace(requiredMB: Int = 20): Boolean {
    val statFs = try {
        // Any failure here, such as a path that doesn't exist, is reported as not enough space.
        StatFs(absolutePath)
    } catch (e: Exception) {
        Timber.w(e)
        null
    } ?: return false
    val blockSize = statFs.blockSizeLong
    val availableBlocks = statFs.availableBlocksLong
    // For example, 5000 free blocks of 4096 bytes is about 19.5 MB, which is below the default of
    // 20, so the result is false. The free space must be strictly greater than requiredMB.
    val freeMB = availableBlocks * blockSize / 1024f / 1024f
    return freeMB > requiredMB
}

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun <R> JSONArray.mapObj(transform: (JSONObject) -> R): List<R> {
    return mutableListOf<R>().also {
        val input = this
        for (i in 0 until input.length()) {
            // getJSONObject throws on any element that isn't an object, so one such element fails
            // the whole mapping. An empty array gives an empty list.
            it.add(transform.invoke(input.getJSONObject(i)))
        }
    }
}

const val DEFAULT_BATCH_SIZE = 20

val EMPTY_BYTES = ByteArray(0)

/**
 * In the foreground, or left it less than 10 seconds ago.
 */
fun ProcessLifecycleObserver.isForegroundRecently(): Boolean = isForeground(10_000L)
