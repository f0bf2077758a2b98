/*
 * Copies the content behind a URI string into the target file through ContentResolver, reusing the
 * inherited readAndWrite. Every failure, including a null stream from openInputStream, becomes a
 * FileDownloadException passed to tryOnError.
 */
package com.pritezo.wearkit.base.download

import android.content.Context
import android.net.Uri
import java.io.File
import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber

/**
 * Use [android.content.ContentResolver] to copy file
 */
class UriCopyDownloader(val context: Context, fileDir: File?, connectTimeout: Long) :
    FileDownloader(fileDir, connectTimeout) {

    init {
        Timber.i("Init UriCopyDownloader")
    }

    override fun execute(
        emitter: ObservableEmitter<ProgressResult<File>>,
        file: File,
        url: String,
        md5: String?
    ) {
        try {
            val uri = Uri.parse(url)
            context.contentResolver.openInputStream(uri)!!.use {
                // No size is queried from the resolver, so -1 is passed as the length.
                readAndWrite(emitter, it, file, -1)
            }
        } catch (e: Exception) {
            emitter.tryOnError(FileDownloadException(cause = e))
        }
    }
}
