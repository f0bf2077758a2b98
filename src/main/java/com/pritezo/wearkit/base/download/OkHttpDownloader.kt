/*
 * Downloads over HTTP with an OkHttp client built with the configured connect timeout. The request
 * runs asynchronously on OkHttp's dispatcher, and its callbacks feed the emitter. Disposing the
 * Observable cancels the call.
 */
package com.pritezo.wearkit.base.download

import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class OkHttpDownloader(fileDir: File?, connectTimeout: Long) : FileDownloader(fileDir, connectTimeout) {
    init {
        Timber.i("Init OkHttpDownloader")
    }

    private val client = OkHttpClient.Builder()
        .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
        .build()

    override fun execute(emitter: ObservableEmitter<ProgressResult<File>>, file: File, url: String, md5: String?) {
        val call = client.newCall(Request.Builder().url(url).build())
        // Set before enqueue so disposal at any point cancels the request; a cancelled call ends
        // in onFailure, where tryOnError does not throw on a disposed emitter.
        emitter.setCancellable {
            Timber.i("cancel download:$url")
            call.cancel()
        }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                emitter.tryOnError(FileDownloadException(cause = e))
            }

            override fun onResponse(call: Call, response: Response) {
                // Unsuccessful responses are closed and fail with their status code, for example
                // "http 404".
                if (!response.isSuccessful) {
                    response.close()
                    emitter.tryOnError(FileDownloadException(errorMsg = "http ${response.code}"))
                    return
                }
                val body = response.body
                if (body == null) {
                    emitter.tryOnError(FileDownloadException(errorMsg = "empty body"))
                    return
                }
                try {
                    // Closing the byte stream in use also releases the response; contentLength may
                    // be -1 when the server sends no length, which readAndWrite shows as unknown
                    // progress.
                    body.byteStream().use { inputStream ->
                        readAndWrite(emitter, inputStream, file, body.contentLength())
                    }
                } catch (e: Exception) {
                    emitter.tryOnError(FileDownloadException(cause = e))
                }
            }
        })
    }
}
