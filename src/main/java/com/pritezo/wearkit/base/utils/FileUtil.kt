/*
 * Swaps a file's extension, passes null through, and returns the file itself if its name already
 * ends with the extension.
 */
package com.pritezo.wearkit.base.utils

import java.io.File

object FileUtil {

    fun changeExtension(file: File?, extension: String): File? {
        if (file == null) return null
        if (file.name.endsWith(extension)) return file
        return File(file.parentFile, "${file.name.substringBeforeLast('.')}.$extension")
    }

}
