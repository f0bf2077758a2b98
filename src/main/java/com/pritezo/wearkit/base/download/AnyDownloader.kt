package com.pritezo.wearkit.base.download

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import java.io.File

class AnyDownloader(private val context: Context, private val fileDir: File?) {

    /**
     * The network downloader is created on first use and then reused, while the copy downloaders
     * are built anew for each call.
     */
    private val fileDownloaderLazy = lazy {
        FileDownloader.newInstance(fileDir, 30000L)
    }

    private val fileDownloader by fileDownloaderLazy

    fun download(uri: Uri, md5: String?, downloadEveryTime: Boolean): Observable<ProgressResult<File>> {
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> {
                val uriString = uri.toString()
                val assetsPrefix = "file:///android_asset/"
                if (uriString.startsWith(assetsPrefix)) {
                    val fileDownloader = AssetCopyDownloader(context, fileDir, 30000L)
                    fileDownloader.download(uriString.removePrefix(assetsPrefix), md5, downloadEveryTime)
                } else {
                    val fileDownloader = UriCopyDownloader(context, fileDir, 30000L)
                    fileDownloader.download(uriString, md5, downloadEveryTime)
                }
            }
            ContentResolver.SCHEME_CONTENT,
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                val fileDownloader = UriCopyDownloader(context, fileDir, 30000L)
                fileDownloader.download(uri.toString(), md5, downloadEveryTime)
            }
            else -> {
                fileDownloader.download(uri.toString(), md5, downloadEveryTime)
            }
        }
    }
}
