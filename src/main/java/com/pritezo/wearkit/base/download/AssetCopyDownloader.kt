/*
 * Copies an asset out of the app's AssetManager into the target file, using the url argument as
 * the asset path.
 */
package com.pritezo.wearkit.base.download

import android.content.Context
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.File
import timber.log.Timber

class AssetCopyDownloader(private val context: Context, fileDir: File?, connectTimeout: Long) : FileDownloader(fileDir, connectTimeout) {
    init {
        Timber.i("Init AssetCopyDownloader")
    }

    override fun execute(emitter: ObservableEmitter<ProgressResult<File>>, file: File, url: String, md5: String?) {
        try {
            // Length is passed as -1, so readAndWrite reports PROGRESS_UNKNOWN until it emits the
            // final 100 with the file.
            context.assets.open(url).use { inputStream ->
                readAndWrite(emitter, inputStream, file, -1)
            }
        } catch (e: Exception) {
            // Open and copy failures are both wrapped; tryOnError does not throw if the subscriber
            // has already been disposed.
            emitter.tryOnError(FileDownloadException(cause = e))
        }
    }
}
