/*
 * Asks the system media scanner to index one file: the constructor opens a connection, the
 * connected callback scans mFile by absolute path, and the completion callback disconnects, so
 * each instance covers a single scan.
 */
package com.renlaren.devicemodule.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import java.io.File

/**
 * 媒体库实时更新
 */
class SingleMediaScanner(
    context: Context,
    val mFile: File
) : MediaScannerConnection.MediaScannerConnectionClient {

    private var mMs: MediaScannerConnection? = null

    init {
        mMs = MediaScannerConnection(context, this);//获得MediaScannerConnection对象
        mMs?.connect(); //建立连接
    }

    override fun onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        mMs?.scanFile(mFile.absolutePath, null);//扫描文件
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        mMs?.disconnect()
    }
}
