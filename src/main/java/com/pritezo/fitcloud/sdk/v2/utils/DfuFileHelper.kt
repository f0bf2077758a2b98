/*
 * Builds a device update file by copying the bundled header.bin asset and then each source stream
 * into one output file, then patching length and type fields inside that header in place. The two
 * public builders differ only in their sources (a list of content Uris or one local file) and in
 * the two type bytes they pass down. mergeHeaderFile must finish before writeDfuHeaders, because
 * the patch step seeks to fixed offsets inside the copied header and ends by writing a CRC through
 * DialWriter. An optional Disposable acts as a cancel flag, polled before each source and once
 * after merging.
 */
package com.pritezo.fitcloud.sdk.v2.utils

import android.content.Context
import android.net.Uri
import com.renlaren.baselib.base.utils.ByteUtils
import com.pritezo.fitcloud.sdk.v2.utils.dial.DialWriter
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.CancellationException

object DfuFileHelper {

    @Throws(IOException::class, CancellationException::class)
    fun createEpoDfuFile(
        context: Context,
        epoUris: List<Uri>, outputFile: File? = null,
        cancelSignal: Disposable? = null
    ): File {
        val outFile = outputFile ?: Util.generateCacheBinFile(context)
        // Because && binds tighter than ||, this fails when no file could be generated or when an
        // existing file cannot be deleted; a file that does not exist yet passes straight through.
        if (outFile == null || outFile.exists() && !outFile.delete()) {
            throw IOException("create result file fail")
        }
        val epoLen: Long =
            mergeHeaderFile(context, epoUris, outputFile = outFile, cancelSignal = cancelSignal)
        // A cancel seen inside the merge only stops the copy loop early, so this check turns it
        // into a CancellationException before any header field is written.
        if (cancelSignal?.isDisposed == true) {
            throw CancellationException()
        }
        writeDfuHeaders(outFile, epoLen, bytesOfOtaFileType = byteArrayOf(0xE9.toByte(), 0x27))
        return outFile
    }

    @Throws(IOException::class, CancellationException::class)
    fun createLogoDfuFile(
        context: Context,
        logoFile: File, outputFile: File? = null,
        cancelSignal: Disposable? = null
    ): File {
        val outFile = outputFile ?: Util.generateCacheBinFile(context)
        if (outFile == null || outFile.exists() && !outFile.delete()) {
            throw IOException("create result file fail")
        }
        // The logo file is wrapped as a file Uri so it goes through the same content resolver path
        // as the multi-source builder.
        val epoLen: Long = mergeHeaderFile(
            context,
            listOf(Uri.fromFile(logoFile)),
            outputFile = outFile,
            cancelSignal = cancelSignal
        )
        if (cancelSignal?.isDisposed == true) {
            throw CancellationException()
        }
        writeDfuHeaders(outFile, epoLen, bytesOfOtaFileType = byteArrayOf(0xBF.toByte(), 0x27))
        return outFile
    }

    private fun writeDfuHeaders(
        file: File,
        dataLength: Long,
        bytesOfOtaFileType: ByteArray
    ) {
        RandomAccessFile(file, "rw").use {
            it.seek(50)
            // The stored app length covers the merged payload plus DialWriter.HEADER_SIZE; the sum
            // is narrowed with toInt, so a payload past Int.MAX_VALUE would wrap.
            val bytesOfAppLength = ByteUtils.int2Bytes((dataLength + DialWriter.HEADER_SIZE).toInt(), false)
            it.write(bytesOfAppLength) //写FFFF区域ota app文件长度
            it.seek(66)
            it.write(bytesOfAppLength) //写EE区域下载app文件长度

            Timber.i("Write OTA header length:%s", ByteUtils.bytesToHex(bytesOfAppLength))

            it.seek(61) //写FFFF区域ota文件类型
            it.write(bytesOfOtaFileType)

            it.seek(516) //写EE区域ota文件类型
            it.write(bytesOfOtaFileType)

            // This field stores only the payload length, without the header size added above.
            val bytesOfMpLength = ByteUtils.int2Bytes(dataLength.toInt(), false)
            it.seek(520) //写ee区域mp的长度
            it.write(bytesOfMpLength)

            Timber.i("Write MP header length:%s", ByteUtils.bytesToHex(bytesOfMpLength))

            // Called last so it runs over the header after every field above has been patched.
            DialWriter.writeCrc16(it)
        }
    }

    @Throws(IOException::class)
    fun mergeHeaderFile(
        context: Context,
        sourceUris: List<Uri>,
        outputFile: File,
        cancelSignal: Disposable? = null
    ): Long {
        val headerFileName = "header.bin"
        var fileBytesLen: Long = 0
        FileOutputStream(outputFile).use { output ->
            context.assets.open(headerFileName).use { input ->
                val buffer = ByteArray(4096)
                var count: Int
                var headerBytesLen: Long = 0
                // read returns -1 at end of stream; also stores each chunk size in count so only
                // the bytes actually read are written.
                while (input.read(buffer).also { count = it } != -1) {
                    headerBytesLen += count.toLong()
                    output.write(buffer, 0, count)
                }
                Timber.i("merge $headerFileName length:%d", headerBytesLen)
            }
            // Sources are appended in list order straight after the header, with nothing between
            // them.
            for (uri in sourceUris) {
                if (cancelSignal?.isDisposed == true) {
                    Timber.i("merge canceled")
                    break
                }
                // A null stream from the resolver aborts the whole merge with an IOException.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    val buffer = ByteArray(4096)
                    var count: Int
                    while (input.read(buffer).also { count = it } != -1) {
                        fileBytesLen += count.toLong()
                        output.write(buffer, 0, count)
                    }
                } ?: throw IOException()
            }
            output.flush()
            Timber.i("merge files length:%d", fileBytesLen)
        }
        // The returned count excludes header.bin, so callers get the payload size alone; e.g. two
        // sources of 1000 and 500 bytes give 1500 whatever the header size.
        return fileBytesLen
    }
}
