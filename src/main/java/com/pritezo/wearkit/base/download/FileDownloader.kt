/*
 * Runs the shared download pipeline. download() checks the target directory and names the file
 * from the URL's hash plus its extension. It may reuse an existing file, and otherwise calls the
 * subclass's execute, which streams data through readAndWrite into a .tmp file that is then
 * renamed into place. A map step after each emission checks the finished file against the expected
 * MD5, deleting it and failing on a mismatch. Progress reads -1 or 0..99 while copying, and 100
 * only arrives together with the file.
 */
package com.pritezo.wearkit.base.download

import com.pritezo.wearkit.base.hasAvailableSpace
import com.pritezo.wearkit.base.toMD5
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import okhttp3.OkHttpClient
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

abstract class FileDownloader(val fileDir: File?, val connectTimeout: Long = 30000L) {

    companion object {

        /**
         * 根据是否能加载 [OkHttpClient] 自动选择是通过 [URLConnection] 还是 [OkHttpClient] 实现网络下载
         */
        fun newInstance(fileDir: File?, connectTimeout: Long): FileDownloader {
            // Any Exception thrown while touching OkHttp or building OkHttpDownloader selects
            // URLConnectionDownloader instead.
            return try {
                // Probe whether OkHttp is available
                OkHttpClient.Companion
                OkHttpDownloader(fileDir, connectTimeout)
            } catch (e: Exception) {
                URLConnectionDownloader(fileDir, connectTimeout)
            }
        }
    }

    /**
     * When set, replaces the extension taken from the URL in getFileName.
     */
    var fileSuffix: String? = null

    abstract fun execute(emitter: ObservableEmitter<ProgressResult<File>>, file: File, url: String, md5: String?)

    fun getFileName(url: String): String {
        // Suffix is the text from the last dot of the last path segment: .../fw/v2.bin gives .bin,
        // .../fw/v2 gives an empty suffix, and a.bin?x=1 gives .bin?x=1 because the query is kept.
        val suffix = fileSuffix ?: url.substring(url.lastIndexOf("/") + 1, url.length).let { completeUrl ->
            completeUrl.lastIndexOf(".").let {
                if (it != -1) {
                    completeUrl.substring(it, completeUrl.length)
                } else {
                    ""
                }
            }
        }
        // The stem comes from url.toMD5(), so the same URL maps to the same file name on every
        // call, which the reuse check below relies on.
        return url.toMD5() + suffix
    }

    fun download(url: String, md5: String?, downloadEveryTime: Boolean): Observable<ProgressResult<File>> {
        return Observable.create { emitter ->
            Timber.i("start download:$url md5:$md5")
            // Error codes used here: 0 means no directory was given, 2 means it could not be
            // created, and 1 means hasAvailableSpace reported too little room.
            if (fileDir == null) {
                emitter.tryOnError(FileDownloadException(0))
                return@create
            }
            if (!fileDir.exists()) {
                if (!fileDir.mkdirs()) {
                    emitter.tryOnError(FileDownloadException(2))
                    return@create
                }
            }
            if (!fileDir.hasAvailableSpace()) {
                emitter.tryOnError(FileDownloadException(1))
                return@create
            }
            val file = File(fileDir, getFileName(url))
            // Reuse happens only when no MD5 is given and the existing file is over 128 KiB
            // (131072 bytes); when an MD5 is given the file is fetched again and verified by the
            // map below.
            if (!downloadEveryTime && file.exists()) {
                if (md5.isNullOrEmpty()) {
                    // 没有MD5时，文件大小大于一定字节视为文件已下载，不重复下载
                    if (file.length() > 128 * 1024) {
                        emitter.onNext(ProgressResult(100, file))
                        emitter.onComplete()
                        return@create
                    }
                }
            }
            execute(emitter, file, url, md5)
        }.map { progressResult ->
            val result = progressResult.result
            // Only the final emission carries a file, so hashing happens once per download; case
            // is ignored because fileMd5 yields lowercase hex.
            if (result != null && !md5.isNullOrEmpty() && !fileMd5(result).equals(md5, ignoreCase = true)) {
                result.delete()
                throw FileDownloadException(errorMsg = "md5 mismatch")
            }
            progressResult
        }
    }

    private fun fileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(1024 * 4)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                digest.update(buffer, 0, read)
            }
        }
        // Each digest byte becomes two lowercase hex digits, giving a 32-character string.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    @Throws(IOException::class)
    fun readAndWrite(emitter: ObservableEmitter<ProgressResult<File>>, inputStream: InputStream, file: File, contentLength: Long) {
        // Data goes to name.tmp and is renamed only after the stream ends, so a partial file never
        // sits under the final name that download() checks for reuse.
        val tmpFile = File("${file.absolutePath}.tmp")
        FileOutputStream(tmpFile).use { fos ->
            val buffer = ByteArray(1024 * 4)
            var pos: Long = 0
            // Starting at Int.MIN_VALUE guarantees the first computed progress is emitted.
            var progressLast = Int.MIN_VALUE

            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }

                // Disposal stops the copy at the next buffer and leaves the .tmp file on disk.
                if (emitter.isDisposed) {
                    return
                }

                pos += read

                // E.g. 1500 of 3000 bytes gives 50. A contentLength of -1 makes the value
                // negative, which clamps to PROGRESS_UNKNOWN, while 0 divides to infinity and
                // clamps to 99; 100 is held back until the rename succeeds.
                var progress = ((pos.toFloat() / contentLength) * 100).toInt()

                if (progress <= ProgressResult.PROGRESS_UNKNOWN) {
                    progress = ProgressResult.PROGRESS_UNKNOWN
                } else if (progress >= 100) {
                    progress = 99
                }

                // Only changes are emitted, so there is at most one event per percent instead of
                // one per 4 KiB buffer.
                if (progressLast != progress) {
                    emitter.onNext(ProgressResult(progress))
                    progressLast = progress
                }

                fos.write(buffer, 0, read)
            }

            fos.flush()

            if (tmpFile.renameTo(file)) {
                emitter.onNext(ProgressResult(100, file))
                emitter.onComplete()
            } else {
                emitter.tryOnError(FileDownloadException(errorMsg = "rename fail"))
            }
        }
    }
}
