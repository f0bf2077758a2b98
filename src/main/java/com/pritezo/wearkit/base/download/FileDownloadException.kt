package com.pritezo.wearkit.base.download

/**
 * A download failed. errorType: 0 no download directory, 1 not enough space, 2 the directory
 * could not be created, -1 any other failure (errorMsg or cause says which).
 */
class FileDownloadException(
    val errorType: Int = -1,
    val errorMsg: String? = null,
    cause: Throwable? = null
) : Exception("download error type:$errorType ${errorMsg ?: ""}", cause)
