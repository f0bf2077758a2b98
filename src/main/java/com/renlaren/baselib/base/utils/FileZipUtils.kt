/*
 * Static file helpers. zip packs a file, or the direct children of a directory, into one archive
 * by recursing through zipFileOrDirectory. unzip expands an archive and checks every target path
 * with entryFile, so no output lands outside the target directory. The delete helpers recurse
 * depth-first, so directories are emptied before they are removed. createLogFile calls sortFiles
 * and deleteFile to bound the log folder, and the asset copies stream through 1024-byte buffers,
 * deleting partial output on IOException.
 */
package com.renlaren.baselib.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Enumeration
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

object FileZipUtils {

    /**
     * When src is a directory, its children are added with an empty prefix, so the directory's own
     * name never appears in entry paths; zipping folder a that holds b/c.txt yields the entry
     * b/c.txt. IOExceptions are printed and swallowed, so zip returns normally whether or not the
     * archive was completed.
     */
    fun zip(src: String?, dest: String?) {
        var out: ZipOutputStream? = null
        try {
            val outFile = File(dest)
            val file = File(src)
            out = ZipOutputStream(FileOutputStream(outFile))
            if(file.isFile){
                zipFileOrDirectory(out, file, "")
            }else {
                val fileList = file.listFiles()
                for(i in fileList){
                    zipFileOrDirectory(out, i, "")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // Closing the ZipOutputStream finishes the archive and writes its central
                // directory; an archive that is never closed is not a readable zip.
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }






    /**
     * Any failure in an entry, including a path rejected by entryFile, is printed and rethrown as
     * a new IOException. Extraction stops at the first failure, and entries already written stay
     * on disk.
     */
    fun unzip(zipFileName: String?, outputDirectory: String) {
        var zipFile: ZipFile? = null
        try {
            zipFile = ZipFile(zipFileName)
            val e: Enumeration<*> = zipFile.entries()
            // Created before the loop so the output directory exists even when the archive has no
            // entries.
            File(outputDirectory).mkdirs()
            while (e.hasMoreElements()) {
                var name: String
                val entry: ZipEntry = e.nextElement() as ZipEntry
                name = entry.name
                if (entry.isDirectory) {
                    // Directory entry names end with a slash; dropping it, as docs/ becomes docs,
                    // gives the name that entryFile checks and mkdirs creates.
                    name.substring(0, name.length - 1).also { name = it }
                    entryFile(outputDirectory, name).mkdirs()
                } else {
                    // Creates the first path segment for names that use either separator, so
                    // a/b/c.txt creates a; deeper parents come from parentFile below.
                    var index = name.indexOf("\\")
                    if (index != -1) {
                        entryFile(outputDirectory, name.substring(0, index)).mkdirs()
                    }
                    index = name.indexOf("/")
                    if (index != -1) {
                        entryFile(outputDirectory, name.substring(0, index)).mkdirs()
                    }
                    // The full entry name is passed unchanged, so the whole path is validated
                    // before any byte is written.
                    val f = entryFile(outputDirectory, entry.name)
                    f.parentFile?.mkdirs()
                    var `in`: InputStream? = null
                    var out: OutputStream? = null
                    try {
                        `in` = zipFile.getInputStream(entry)
                        out = FileOutputStream(f)
                        var c: Int
                        val by = ByteArray(1024)
                        // c holds the count actually read, so the last, partly filled chunk is
                        // written at its true length.
                        while (`in`.read(by).also { c = it } != -1) {
                            out.write(by, 0, c)
                        }
                        out.flush()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        throw IOException("解压失败：$e")
                    } finally {
                        try {
                            `in`?.close()
                        } catch (e: IOException) {
                        }
                        try {
                            out?.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw IOException("解压失败：$e")
        } finally {
            try {
                zipFile?.close()
            } catch (e: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    private fun entryFile(outputDirectory: String, name: String): File {
        val basePath = File(outputDirectory + File.separator).canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        val f = File(outputDirectory + File.separator + name)
        val path = f.canonicalPath
        if (path != basePath && !path.startsWith(prefix)) {
            throw IOException("Entry is outside of the target dir: $name")
        }
        return f
    }

    /**
     * 删除文件
     * @param file File
     */
    fun deleteFile(file: File) {
        // Children are removed first because File.delete removes only empty directories; a path
        // that does not exist is ignored.
        if (file.exists()) {
            if(file.isDirectory){
                for (f in file.listFiles()) {
                    deleteFile(f)
                }
                file.delete()
            }else if(file.isFile){
                file.delete()
            }
        } else {
            return
        }
    }


    /**
     * 删除目录下的的文件，不删除本身
     * @param file File
     */
    fun deleteFiles(file: File) {
        // Acts only on directories. Each child goes through deleteFile, and a Throwable from one
        // child is swallowed so the remaining children are still tried. The directory itself, or a
        // plain file passed in, is left in place.
        if (file.exists()) {
            if(file.isDirectory){
                for (f in file.listFiles()) {
                    try{
                        deleteFile(f)
                    }catch (t: Throwable){

                    }
                }
            }else if(file.isFile){

            }
        } else {
            return
        }
    }

    /**
     * curPath grows by the directory name plus a slash at each level, so x.txt inside folder d
     * gets the entry name d/x.txt. Directories get no entry of their own, so empty directories are
     * absent from the archive. Each call catches its own IOException, so one unreadable file is
     * printed and the walk moves on.
     */
    private fun zipFileOrDirectory(out: ZipOutputStream, fileOrDirectory: File, curPath: String) {
        var fin: FileInputStream? = null
        try {
            if (!fileOrDirectory.isDirectory()) {
                val buffer = ByteArray(4096)
                var bytes_read: Int
                fin = FileInputStream(fileOrDirectory)
                val entry = ZipEntry(curPath + fileOrDirectory.getName())
                out.putNextEntry(entry)
                while ((fin.read(buffer).also { bytes_read = it }) != -1) {
                    out.write(buffer, 0, bytes_read)
                }
                // Each entry's data must be closed before the next putNextEntry call starts a new
                // entry.
                out.closeEntry()
            } else {
                val files = fileOrDirectory.listFiles()
                for (file in files) {
                    zipFileOrDirectory(out, file, curPath + fileOrDirectory.getName() + "/")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try{
                fin?.close()
            }catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 复制文件
     * @param context Context
     * @param assetsFileName String   复制文件的名
     * @param destPath String         目的路径
     * @return Boolean
     */
    fun copyAssetAndWrite(context: Context, assetsFileName: String, destPath: String): Boolean {
        // Returns true without copying when the target already holds more than 10 bytes. Returns
        // false if the target cannot be created or the copy fails.
        try {
            val cacheDir: File = File(destPath)
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            val outFile: File = File(cacheDir, assetsFileName)
            if (!outFile.exists()) {
                val res: Boolean = outFile.createNewFile()
                if (!res) {
                    return false
                }
            } else {
                if (outFile.length() > 10) { //表示已经写入一次
                    return true
                }
            }
            val buf = ByteArray(1024)
            var len: Int
            try {
                context.assets.open(assetsFileName).use { `is`: InputStream ->
                    FileOutputStream(outFile).use { out: FileOutputStream ->
                        len = `is`.read(buf)
                        while (len != -1) {
                            out.write(buf, 0, len)
                            len = `is`.read(buf)
                        }
                        out.flush()
                    }
                }
            } catch (e: IOException) {
                // The partial file is removed before rethrowing, so the outer catch returns false
                // and a later call copies from scratch instead of trusting a short file.
                outFile.delete()
                throw e
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 创建文件
     * @param path String
     * @param name String
     * @return File
     * @throws IOException
     */
    @Throws(IOException::class)
    fun createFile(path: String, name: String): File {
        // Parent directories are not created; createNewFile throws IOException when path does not
        // exist, and its false result for a file created meanwhile is ignored.
        val file = File(path, name)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    /**
     * 创建日志文件
     * @param path String
     * @param date Date
     * @return File
     */
    fun createLogFile(path: String, date: Date): File {
        // Names the file by calendar day, so every call on the same day returns the same file.
        // Rotation runs first: with seven or more entries already present, the one with the oldest
        // lastModified is deleted, removing at most one per call. The returned File is not created
        // on disk.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val name = simpleDateFormat.format(date)

        val logDirectory = File(path)
        val logFiles = logDirectory.listFiles()
        if (logFiles != null && logFiles.size >= 7) {
            sortFiles(logFiles)
            deleteFile(logFiles[0])
        }
        return File(path, "$name.log")
    }

    fun createFolder(path: String): File{
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * 清除目录下所有文件
     * @param file File
     */
    fun clearFiles(file: File) {
        if(file.exists() && file.isDirectory){
            // listFiles returns null for a directory it cannot read; the ?. then skips the loop.
            file.listFiles()?.forEach {
                deleteFile(it)
            }
        }
    }

    /**
     * 对文件进行排序
     * @param files Array<File>
     */
    fun sortFiles(files: Array<File>): Array<File> {
        // Sorts the array in place by ascending lastModified, so index 0 is the oldest; the same
        // array is returned.
        if (files.size > 1) {
            files.sortBy {
                it.lastModified()
            }
        }
        return files
    }

    /**
     * FileOutputStream creates or truncates the destination, whose parent directory must already
     * exist; exceptions other than IOException are only logged.
     */
    @Throws(IOException::class)
    fun copyFile(from: String, to: String) {
        var srcChannel: FileChannel? = null
        var dstChannel: FileChannel? = null

        try {
            srcChannel = FileInputStream(File(from)).channel
            dstChannel = FileOutputStream(File(to)).channel
            // Copies the whole source, written from position 0 of the destination. I/O errors are
            // logged and rethrown; an exception from close still propagates.
            dstChannel.transferFrom(srcChannel, 0, srcChannel.size())
        } catch (e: java.lang.Exception) {
            Log.w("copyFile", "error occur while copy", e)
            if (e is IOException) throw e
        } finally {
            if (srcChannel != null) srcChannel.close()
            if (dstChannel != null) dstChannel.close()
        }
    }

    /**
     * Writes JPEG at quality 100. The inner finally closes the stream even when compress throws,
     * and any exception is logged rather than passed on to the caller.
     */
    fun saveBitmapToFile(file: File, bitmap: Bitmap) {
        try {
            val fOut = FileOutputStream(file)
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)

                fOut.flush()
            } finally {
                fOut.close()
            }
        } catch (e: java.lang.Exception) {
            Log.w("saveBitmapToFile", "error occur while save bitmap", e)
        }
    }

    /**
     * 将文件数据库输入到本地中
     * @param context
     * @param assetsFileName
     * @param pathName
     * @param baseName
     */
    fun copyDataBase(context: Context, assetsFileName: String, pathName: String, baseName: String){
        // An existing file at pathName/baseName is never overwritten, so the asset is copied at
        // most once. On an IOException the partial file is deleted, so the next call copies again.
        val dataBaseFile = File(pathName,baseName)
        if (dataBaseFile.exists()) {
            return
        }
        var input: InputStream? = null
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(dataBaseFile)
            input = context.assets.open(assetsFileName)
            val buf = ByteArray(1024)
            var len: Int= input.read(buf)
            while (len != -1) {
                output.write(buf,0,len)
                len = input.read(buf)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            dataBaseFile.delete()
        } finally {
            try {
                input?.close()
                output?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
