/*
 * Shows the About screen: the app version, user agreement and privacy pages chosen by region,
 * language settings, two store links and a disagree dialog. AboutPresenter supplies the version
 * through onAppInfo, and the view binding is built by hand with a check on each required view. A
 * long press on the test image packs local logs and the bb.db database into a dated zip in the
 * background, then hands it to the system share sheet. A LanguageChangedEvent makes the next
 * onResume restart the activity.
 */
package com.renlaren.personalmodule.activity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.FileProvider
import events.LanguageChangedEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.activity.web.WebContentActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.utils.DateUtils
import com.renlaren.baselib.base.utils.FileZipUtils
import com.renlaren.baselib.base.utils.TaskUtils
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.AboutPresenter
import com.renlaren.personalmodule.view.AboutView
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnDialogTipsListener
import navigation.AppNavigator
import androidx.viewbinding.ViewBindings
import x3.AboutBinding
import org.greenrobot.eventbus.Subscribe
import appcontext.AppContextHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.greenrobot.eventbus.ThreadMode

class AboutActivity : XXBaseActivity<AboutPresenter, AboutBinding>(), AboutView, View.OnClickListener {

    /**
     * Built on first show. Confirming calls presenter.saveUserAgree, closes the dialog and routes
     * to the login screen; skipping or closing adds nothing beyond the dialog's own handling.
     */
    private val disAgreeDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(ResR.string.str_dis_agree)
            setTipsContent1(ResR.string.str_dis_agree_tips)
            setAllowContent(ResR.string.str_dis_agree_conform)
            setOnDialogTipsListener(object : OnDialogTipsListener {
                override fun onSure() {
                    presenter.saveUserAgree()
                    dismiss()
                    AppNavigator.getInstance().personalRouteApi.toLogin()
                }

                override fun onPass() {

                }

                override fun onClose() {

                }

            })
        }

    }
    /**
     * Set by onRestartApp and cleared in onResume, so a language change received while this screen
     * is in the background restarts it once when it returns.
     */
    var isRestart = false

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun createPresenter(): AboutPresenter {
        return AboutPresenter(this)
    }

    /**
     * Looks up each required view in order and returns the binding only when all are present; the
     * toolbar and back button are checked but not kept.
     */
    override fun getViewBind(): AboutBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_about, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.app_version
        val appVersion = ViewBindings.findChildViewById(rootView, id) as TextView?
        if (appVersion != null) {
            id = R.id.av_dis_agree
            val avDisAgree = ViewBindings.findChildViewById(rootView, id) as ActionView?
            if (avDisAgree != null) {
                id = R.id.av_lang
                val avLang = ViewBindings.findChildViewById(rootView, id) as ActionView?
                if (avLang != null) {
                    id = R.id.av_privacy
                    val avPrivacy = ViewBindings.findChildViewById(rootView, id) as ActionView?
                    if (avPrivacy != null) {
                        id = R.id.av_to1
                        val avTo1 = ViewBindings.findChildViewById(rootView, id) as ActionView?
                        if (avTo1 != null) {
                            id = R.id.av_to2
                            val avTo2 = ViewBindings.findChildViewById(rootView, id) as ActionView?
                            if (avTo2 != null) {
                                id = R.id.av_user_pro
                                val avUserPro = ViewBindings.findChildViewById(rootView, id) as ActionView?
                                if (avUserPro != null) {
                                    id = R.id.test
                                    val test = ViewBindings.findChildViewById(rootView, id) as ImageView?
                                    if (test != null) {
                                        id = R.id.toolbar
                                        if ((ViewBindings.findChildViewById(rootView, id) as Toolbar?) != null) {
                                            id = ResR.id.toolbar_back_ev
                                            if ((ViewBindings.findChildViewById(rootView, id) as ImageView?) != null) {
                                                return AboutBinding(
                                                    rootView as CoordinatorLayout, appVersion, avDisAgree, avLang,
                                                    avPrivacy, avTo1, avTo2, avUserPro, test
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first lookup that failed; if av_lang were missing, the message names
        // av_lang's resource entry.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // The version comes back through onAppInfo.
        presenter.initAppInfo()
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy, so LanguageChangedEvent reaches
        // onRestartApp only while the activity exists.
        EventBusUtils.register(this)
        binding.avLang.setOnClickListener(this)
        binding.avPrivacy.setOnClickListener(this)
        binding.avUserPro.setOnClickListener(this)
        binding.avDisAgree.setOnClickListener(this)
        binding.avTo1.setOnClickListener(this)
        binding.avTo2.setOnClickListener(this)
        // The long press collects diagnostics and returns true on both paths, so the press is
        // consumed whether or not a zip is made.
        binding.test.setOnLongClickListener{
            presenter.getDeviceLog()
            val loggerDir = File("${filesDir}/logger/")
            // A missing or empty logger folder falls through to the toast instead of sharing.
            if (loggerDir.exists()) {
                val names: Array<String> = loggerDir.list()
                if (names.isNotEmpty()) {
                    showLoading()
                    // The dated name is passed to startAsyncTask and used in the zip path, so the
                    // finish callback shares the same file that the background step wrote.
                    var zipFileName: String = "${DateUtils.long2YMD(System.currentTimeMillis())}"
                    // The first block is the background work and the second runs on completion;
                    // the zip is written beside the logger folder, not inside it, so it never
                    // packs itself.
                    TaskUtils.startAsyncTask(zipFileName, {
                        // 后台任务开始执行回调
                        copyCreekLog()
                        // Copies the bb.db database into logger/app so that it lands inside the
                        // folder zipped next.
                        val dbPath = attachContext().getDatabasePath("bb.db").path
                        copyFile(dbPath, "${attachContext().filesDir}/logger/app/bb.db")
                        FileZipUtils.zip("${filesDir}/logger/", "${filesDir}/log_$zipFileName.zip")
                    }, {
                        // 后台任务结束执行回调
                        dismissDialog()
                        // Runs after the zip step; share does nothing if the zip file was not
                        // created.
                        share(this@AboutActivity, "${filesDir}/log_$zipFileName.zip")
                    })
                    return@setOnLongClickListener true
                }
            }
            // Shown when there is no log folder or the folder is empty.
            Toast.makeText(this, "暂无设备日志", Toast.LENGTH_SHORT).show()
            true
        }
    }

    /**
     * Zips the private directory from getDir("flutter") into logger/product/creek.zip so that it
     * is carried inside the final log archive.
     */
    fun copyCreekLog() {
        val fileDir = File(attachContext().getDir("flutter", Context.MODE_PRIVATE).path)
        if (fileDir.exists()) {
            FileZipUtils.zip(fileDir.path, "${attachContext().filesDir}/logger/product/creek.zip")
        }
    }

    /**
     * Returns false when the source is missing, is not a regular file or cannot be read, and on
     * any exception, which is printed; it returns true only after every byte is written. An
     * existing target is overwritten, and a missing target folder makes the open fail and return
     * false.
     */
    fun copyFile(oldPathName: String, newPathName: String): Boolean {
        try {
            val oldFile = File(oldPathName)
            if (!oldFile.exists()) {
                return false
            } else if (!oldFile.isFile) {
                return false
            } else if (!oldFile.canRead()) {
                return false
            }
            FileInputStream(oldPathName).use { fileInputStream ->
                FileOutputStream(newPathName).use { fileOutputStream ->
                    val buffer = ByteArray(1024)
                    var byteRead: Int
                    // read fills up to 1024 bytes and returns -1 at the end; a 2500-byte file is
                    // written as 1024, 1024 and 452 bytes.
                    while (-1 != fileInputStream.read(buffer).also { byteRead = it }) {
                        fileOutputStream.write(buffer, 0, byteRead)
                    }
                    fileOutputStream.flush()
                    // Returning from inside both use blocks still closes both streams.
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns without sharing if the file is missing. Otherwise it wraps the file in a content URI
     * whose authority, the package name plus .provider, must match a FileProvider the app
     * declares, and offers it through a chooser titled with the app name.
     */
    fun share(context: Context, path: String) {
        val intent = Intent(Intent.ACTION_SEND)
        val file = File(path)
        // A generic type, so any app that accepts a stream can appear in the chooser.
        intent.type = "*/*"
        if (!file.exists()) {
            return
        }
        val uri = FileProvider.getUriForFile(context, context.applicationInfo.packageName + ".provider", file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.putExtra(Intent.EXTRA_SUBJECT, context.resources.getString(ResR.string.app_name))
        intent.putExtra(Intent.EXTRA_TITLE, context.resources.getString(ResR.string.app_name))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(intent, context.resources.getString(ResR.string.app_name)))
    }

    @SuppressLint("SetTextI18n")
    override fun onAppInfo(appInfo: AppInfoUtils.AppInfo) {
        // A versionName of 2.1.0 is shown as v2.1.0.
        binding.appVersion.text = "v${appInfo.versionName}"
    }

    /**
     * Dispatches by view id; ids not listed here, and a null view, do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.av_user_pro -> {
                // The region picks the Chinese or English page of the same document.
                if (AppInfoUtils.isChinaRegion()) {
                    WebContentActivity.newInstance(
                        attachContext(), attachContext().getString(ResR.string.str_user_pro),
                        "https://s.docs-site.example/userAgreement-zh.html"
                    )
                } else {
                    WebContentActivity.newInstance(
                        attachContext(), attachContext().getString(ResR.string.str_user_pro),
                        "https://s.docs-site.example/userAgreement-en.html"
                    )
                }
            }
            R.id.av_privacy -> {
                // Same region rule as the user agreement, applied to the privacy policy.
                if (AppInfoUtils.isChinaRegion()) {
                    WebContentActivity.newInstance(
                        attachContext(), attachContext().getString(ResR.string.str_privacy),
                        "https://s.docs-site.example/privacyPolicy-zh.html"
                    )
                } else {
                    WebContentActivity.newInstance(
                        attachContext(), attachContext().getString(ResR.string.str_privacy),
                        "https://s.docs-site.example/privacyPolicy-en.html"
                    )
                }
            }
            R.id.av_lang -> {
                startActivity(Intent(attachContext(), LangActivity::class.java))
            }
            R.id.av_to1 -> {
                val context = attachContext()
                // Builds a market URI for this app's own package, handled by whichever store app
                // claims it.
                val url = "market://details?id=" + getApplicationContext().getPackageName()
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url))
                context.startActivity(intent)
            }
            R.id.av_to2 -> {
                // Opens a fixed store page through a plain VIEW intent rather than a market URI.
                openBrowser(attachContext(), "https://play.google.com/store/apps/details?id=com.example.app")
            }
            R.id.av_dis_agree -> {
                disAgreeDialog.show()
            }
        }
    }

    /**
     * Sends ACTION_VIEW for the given address and leaves the choice of handling app to the system.
     */
    fun openBrowser(context: Context, url: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBusUtils.unRegister(this)
    }

    /**
     * Only marks the flag, on the main thread; recreating is left to onResume so that it happens
     * when the screen is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartApp(restartApp: LanguageChangedEvent) {
        isRestart = true
    }

    override fun onResume() {
        super.onResume()
        if (isRestart) {
            isRestart = false
            // Finishes and restarts this activity with its original intent, so the new instance is
            // built after the language change.
            finish()
            startActivity(intent)
        }
    }
}
