/*
 * Downloads an HTTP URL into the target file with HttpURLConnection, handing the response stream
 * and its reported length to the inherited readAndWrite. The connection is held in a Ref.ObjectRef
 * so that the emitter's cancel hook and the finally block disconnect the same instance. Any
 * failure while connecting or reading is wrapped in FileDownloadException and passed to
 * tryOnError. The md5 argument is not read here.
 */
package com.pritezo.wearkit.base.download

import android.os.Build
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber

/**
 * Use [HttpURLConnection] to download file
 */
class URLConnectionDownloader(fileDir: File?, connectTimeout: Long) :
    FileDownloader(fileDir, connectTimeout) {

    init {
        Timber.i("Init URLConnectionDownloader")
    }

    companion object {
        /**
         * Disconnects and logs any exception as a warning instead of rethrowing; an empty ref does
         * nothing.
         */
        private fun disconnectQuietly(connection: Ref.ObjectRef<HttpURLConnection?>) {
            try {
                connection.element?.disconnect()
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    override fun execute(
        emitter: ObservableEmitter<ProgressResult<File>>,
        file: File,
        url: String,
        md5: String?
    ) {
        // Stays null if openConnection throws, which disconnectQuietly handles in the finally
        // block.
        val connection = Ref.ObjectRef<HttpURLConnection?>()
        try {
            connection.element = URL(url).openConnection() as HttpURLConnection
            // HttpURLConnection takes the timeout as an Int in milliseconds.
            connection.element!!.connectTimeout = connectTimeout.toInt()
            // Disposing the subscription disconnects the connection.
            emitter.setCancellable {
                disconnectQuietly(connection)
            }
            // Ask the server for the uncompressed stream
            connection.element!!.setRequestProperty("Accept-Encoding", "identity")
            // getInputStream sends the request, and use closes the stream on every exit path.
            connection.element!!.getInputStream().use { inputStream ->
                val contentLength: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    connection.element!!.contentLengthLong
                } else {
                    connection.element!!.contentLength.toLong()
                }
                readAndWrite(emitter, inputStream, file, contentLength)
            }
        } catch (e: Exception) {
            // tryOnError does not throw when the downstream is already disposed.
            emitter.tryOnError(FileDownloadException(cause = e))
        } finally {
            // Also runs after a cancel, so disconnect can be called twice.
            disconnectQuietly(connection)
        }
    }
}
