/*
 * Drives a feedback form: it loads feedback types from the server, builds zip archives of chosen
 * images and of local logs plus a database copy on background tasks, and posts the feedback with
 * app, phone and connected-device details. Images are copied into filesDir/fb_img/ before zipping,
 * and that folder is cleared when the submit succeeds or fails, so getImageZip is expected to run
 * before feedback. The zip paths reach the view through onImgPath and onLogPath, as an empty
 * string when nothing was archived. clearLogger separately deletes dated log files at least six
 * days older than today's midnight.
 */
package com.renlaren.personalmodule.presenter

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.ble.connect.BleConnectService
import com.renlaren.baseframe.service.UserResponseHandler
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.baselib.base.utils.FileZipUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.net.base.HttpModel
import com.renlaren.net.bean.FeedbackItemBean
import com.renlaren.net.service.UniversalService
import com.renlaren.net.utils.HttpObserver
import com.renlaren.personalmodule.view.FeedbackEditView
import com.renlaren.reslib.R
import appcontext.AppContextHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Calendar

class FeedbackEditPresenter(feedbackEditView: FeedbackEditView) : BasePresenter<FeedbackEditView>(feedbackEditView) {
    /**
     * 获取反馈类型
     */
    fun getFeedback() {
        UniversalService.getFeedbackTypeList().subscribe(object : HttpObserver<HttpModel<List<FeedbackItemBean>>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
            override fun onSuccess(t: HttpModel<List<FeedbackItemBean>>?) {
                t?.let {
                    // The view is called only when the response reports success and holds a
                    // non-empty list; a failed or empty response leaves the view untouched.
                    if (t.isSuccess && !t.results.isNullOrEmpty()) {
                        t.results?.let { baseView.onFeedbackList(it) }
                    }
                }
            }

            // Server errors are ignored, so the view gets no callback at all.
            override fun onServeError(errorCode: Int, e: Throwable?) {
            }
        })
    }

    /**
     * 生成图片压缩包
     */
    fun getImageZip(imgs: MutableList<String>) {
        startAsyncTask("", {
            // The copies go into a fixed folder that persists between calls, so files from earlier
            // calls that were not yet cleared are zipped as well.
            val path = baseView.attachContext().filesDir.toString() + "/fb_img/"
            val file = File(path)
            if (!file.exists()) {
                file.mkdir()
            }

            for (img: String in imgs) {
                //截取到文件名
                val fileName = img.substring(img.lastIndexOf('/') + 1)
                // Images with the same file name in different folders map to the same target, so
                // the later copy overwrites the earlier one; a failed copy is skipped silently
                // because the boolean result is ignored.
                copyFile(img, "$path$fileName")
            }

            // The folder's contents are listed after copying, so an empty or missing folder yields
            // an empty path instead of a zip.
            val ret = if (file.exists()) file.list() else null

            if (ret == null || ret.isEmpty()) {
                ""
            } else {
                // The archive name carries only the day, so two image zips made on the same day
                // share one path.
                val ymd = com.renlaren.baselib.base.utils.DateUtils.long2YMD(System.currentTimeMillis())
                val imgZipPath = baseView.attachContext().filesDir.toString() + "/ima_zip_" + ymd + ".zip"
                FileZipUtils.zip(path, imgZipPath)
                imgZipPath
            }
        }, {
            baseView.onImgPath(it.orEmpty())
        })
    }


    /**
     * 生成日志zip文件
     */
    fun getLogZip() {
        startAsyncTask("", {
            // The log folder receives the creek zip in product/ and the database copy in app/
            // before it is listed; FileOutputStream fails when app/ does not exist, and copyFile
            // then returns false.
            val logPath = baseView.attachContext().filesDir.toString() + "/logger/"
            val file = File(logPath)

            copyCreekLog()

            val databasePath = baseView.attachContext().getDatabasePath("bb.db").path
            copyFile(databasePath, "${baseView.attachContext().filesDir}/logger/app/bb.db")

            // The listing runs after the copies, so those copies count toward the non-empty check.
            val ret = if (file.exists()) file.list() else null

            if (ret == null || ret.isEmpty()) {
                ""
            } else {
                val ymd = com.renlaren.baselib.base.utils.DateUtils.long2YMD(System.currentTimeMillis())
                val imgZipPath = baseView.attachContext().filesDir.toString() + "/log_" + ymd + ".zip"
                // The whole logger tree is zipped, including every dated log file still present.
                FileZipUtils.zip("${baseView.attachContext().filesDir}/logger/", imgZipPath)
                imgZipPath
            }
        }, {
            baseView.onLogPath(it.orEmpty())
        })
    }

    /**
     * getDir creates the private "flutter" directory when it is absent, so the exists check
     * normally passes and its contents are zipped into logger/product/creek.zip.
     */
    private fun copyCreekLog() {
        val creekDir = baseView.attachContext().getDir("flutter", Context.MODE_PRIVATE)
        val creekFile = File(creekDir.path)
        if (creekFile.exists()) {
            FileZipUtils.zip(creekFile.path, "${baseView.attachContext().filesDir}" + "/logger/product/" + "creek.zip")
        }
    }

    override fun release() {
    }

    /**
     * 反馈
     *
     * @param contact 联系方式
     * @param content 内容
     * @param typeId  typeId
     */
    fun feedback(contact: String, content: String, typeId: Int, imgZipFile: String, logZipFile: String) {
        // These defaults are sent when no device is connected or no stored record matches:
        // firmware 100 and empty model, MAC and connection flag.
        var firmwareVersion = 100
        var deviceModel = ""
        var deviceMac = ""
        var isConnDevice = ""
        // A NameNotFoundException from the package lookup ends the call without sending anything
        // or notifying the view.
        try {
            val packageManager = baseView.attachContext().packageManager
            val packageInfo = packageManager.getPackageInfo(baseView.attachContext().packageName, PackageManager.GET_ACTIVITIES)

            //先判断设备是否连接上
            BleConnectService.getInstance().currentDevice?.let { device ->
                val user = AppContextHolder.getInstance().user
                user?.let {
                    // The stored record is looked up by the current user and the connected
                    // device's MAC; without a logged-in user or a matching record, the defaults go
                    // out even though a device is connected.
                    val deviceByMac = DeviceImpl.getDeviceByMac(user.userId, device.mac)
                    deviceByMac?.let {
                        firmwareVersion = StringUtils.versionHundredths(deviceByMac.deviceVersion)
                        deviceModel = deviceByMac.deviceModel
                        isConnDevice = "1"
                        deviceMac = deviceByMac.macAddress
                    }
                }
            }

            UniversalService.saveFeedback(packageInfo.versionCode.toString(),
                    packageInfo.versionName ?: "",
                    contact,
                    content,
                    firmwareVersion,
                    deviceMac,
                    deviceModel,
                    isConnDevice,
                    Build.BRAND,
                    Build.MODEL,
                    "0",
                    Build.VERSION.RELEASE,
                    typeId.toString(),
                    imgZipFile,
                    logZipFile).subscribe(object : HttpObserver<HttpModel<String>>(baseView.attachContext(), UserResponseHandler.getInstance(), false) {
                override fun onSuccess(t: HttpModel<String>?) {
                    baseView.dismissDialog()
                    // The success path shows the thanks message, empties the image folder and only
                    // then reports success to the view.
                    baseView.showMessage(R.string.str_tanks_feedback)

                    //用于存储图片的文件夹
                    val fbImgPath = baseView.attachContext().filesDir.toString() + "/fb_img/"
                    // Clearing the folder means the next feedback starts with no leftover images;
                    // the zip file built from them is left in place.
                    val fbImgPathFile = File(fbImgPath)
                    // 清空文件
                    FileZipUtils.clearFiles(fbImgPathFile)

                    baseView.onFeedbackSuccess()
                }

                override fun onServeError(errorCode: Int, e: Throwable?) {
                    baseView.dismissDialog()
                    // For error code 500, the exception's message is shown if it has one,
                    // otherwise the generic failure text; all other codes show only the generic
                    // text.
                    if (errorCode == 500) {
                        baseView.showMessage(e?.message ?: baseView.attachContext().getString(R.string.str_feedback_fail))
                    } else {
                        baseView.showMessage(R.string.str_feedback_fail)
                    }

                    //用于存储图片的文件夹
                    val fbImgPath = baseView.attachContext().filesDir.toString() + "/fb_img/"
                    // The copies are also cleared on failure, so a retry needs getImageZip to run
                    // again to rebuild the folder.
                    val fbImgPathFile = File(fbImgPath)
                    // 清空文件
                    FileZipUtils.clearFiles(fbImgPathFile)
                }

            })
        } catch (e: PackageManager.NameNotFoundException) {

        }

    }


    /**
     * 复制文件
     * @param oldName 旧路径
     * @param newName 新路径
     * @return 是否复制成功
     */
    private fun copyFile(oldName: String, newName: String): Boolean {
        // The result is false when the source is missing, is not a regular file or cannot be read;
        // any exception while copying is printed and also gives false.
        try {
            val filePath = File(oldName)
            if (!filePath.exists())
                return false
            if (!filePath.isFile)
                return false
            if (!filePath.canRead())
                return false

            // use closes both streams even when a read or write throws; the target file is created
            // or overwritten.
            FileInputStream(oldName).use { old ->
                FileOutputStream(newName).use { new ->
                    val buffer = ByteArray(1024)
                    //当前读取的长度
                    var length: Int
                    length = old.read(buffer)
                    // read returns -1 at the end, and only length bytes are written because the
                    // last chunk can be shorter: 2500 bytes go out as 1024, 1024 and 452.
                    while (length != -1) {
                        new.write(buffer, 0, length)
                        length = old.read(buffer)
                    }
                    new.flush()
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * 清除超过六天的日志
     */
    fun clearLogger() {
        // The delete runs on an IO task and its completion callback does nothing.
        TaskUtils.startIOTask("", {
            //日志
            val logPath = baseView.attachContext().filesDir.toString() + "/logger"
            val file = File(logPath)
            if (file.exists()) {
                //获取二级目录
                val listFiles = file.listFiles()

                //当天零点
                val todayStart = Calendar.getInstance()
                // Measuring from today's midnight makes the age test depend only on the date, not
                // on the hour when it runs.
                todayStart.set(Calendar.HOUR_OF_DAY, 0)
                todayStart.set(Calendar.MINUTE, 0)
                todayStart.set(Calendar.SECOND, 0)
                todayStart.set(Calendar.MILLISECOND, 0)

                LogUtils.log(LogUtils.level, "FILE", "当天为" + todayStart.timeInMillis)

                listFiles?.let {
                    for (dir: File in listFiles) {
                        // Only files directly inside the subfolders of logger are examined; files
                        // at the top level or nested deeper are never deleted.
                        if (dir.isDirectory) {
                            val listChildFile = dir.listFiles()
                            //待删除文件
                            val delFiles = mutableListOf<File>()
                            listChildFile?.let {
                                for (file: File in listChildFile) {
                                    if (file.isFile) {

                                        val fileName = file.name
                                        // The text before the first dot is parsed as yyyy-MM-dd;
                                        // names that do not parse give null and the file is kept.
                                        val split = fileName.split(".")

                                        if (split.isNotEmpty()) {

                                            val fileDate = DateUtils.str2Date(split[0], "yyyy-MM-dd")

                                            fileDate?.let {
                                                // Six days is 518,400,000 ms, which fits in an Int;
                                                // a file named for six days before today is deleted,
                                                // one named for five days before is kept, and a
                                                // future date gives a negative gap and is kept.
                                                if (todayStart.timeInMillis - fileDate.time >= 1000 * 60 * 60 * 24 * 6) {
                                                    LogUtils.log(LogUtils.level, "FILE", "添加删除文件" + file.name)
                                                    LogUtils.log(LogUtils.level, "FILE", "时间差为" + (todayStart.timeInMillis - fileDate.time))
                                                    LogUtils.log(LogUtils.level, "FILE", "时间为" + fileDate.time)
                                                    delFiles.add(file)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            LogUtils.log(LogUtils.level, "FILE", "待删除文件" + delFiles.size)
                            for (del in delFiles) {
                                LogUtils.log(LogUtils.level, "FILE", "删除文件" + del.name)
                                // The result of delete is not checked, so a file that cannot be
                                // removed simply stays.
                                del.delete()
                            }
                        }
                    }
                }
            }
        }, {

        })
    }

}
