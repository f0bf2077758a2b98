/*
 * Runs the settings screen: it builds its view binding by hand, sends each row's click to another
 * activity or to a dialog, and shows the current cache size on the clear-cache row. The four
 * dialogs are created lazily on first use and reused after that. Guest users get a login prompt
 * instead of the account-safety and health screens. Clearing the cache deletes the internal cache
 * directory, and the external one when storage is mounted, then calls initCache again so the row
 * shows the new size. A confirmed logout is handed to the presenter's loginOut.
 */
package com.renlaren.personalmodule.activity

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baseframe.service.UserService
import com.renlaren.baselib.base.utils.ClipboardHelper
import com.renlaren.baselib.base.utils.FileUtils
import com.renlaren.net.utils.HeaderAgent
import com.renlaren.personalmodule.R
import com.renlaren.personalmodule.presenter.SettingPresenter
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.ListDialog
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnDataClickListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import androidx.viewbinding.ViewBindings
import java.math.BigDecimal
import databinding.ActivitySettingBinding
import app.view.screens.SettingView
import appcontext.AppContextHolder

class SettingActivity : XXBaseActivity<SettingPresenter, ActivitySettingBinding>(),
    SettingView, View.OnClickListener {

    /**
     * Inflates the setting layout and binds its views, failing with the id of the first
     * required view that is missing.
     */
    override fun getViewBind(): ActivitySettingBinding {
        val view = layoutInflater.inflate(R.layout.activity_setting, null, false)
        // id is set again before each lookup, so when a lookup returns null it still holds that
        // view's id for the error message below.
        var id = R.id.av_account_safe
        val avAccountSafe = ViewBindings.findChildViewById(view, id) as ActionView?
        if (avAccountSafe != null) {
            id = R.id.av_area
            val avArea = ViewBindings.findChildViewById(view, id) as ActionView?
            if (avArea != null) {
                id = R.id.av_clear
                val avClear = ViewBindings.findChildViewById(view, id) as ActionView?
                if (avClear != null) {
                    id = R.id.av_contact_us
                    val avContactUs = ViewBindings.findChildViewById(view, id) as ActionView?
                    if (avContactUs != null) {
                        id = R.id.av_health
                        val avHealth = ViewBindings.findChildViewById(view, id) as ActionView?
                        if (avHealth != null) {
                            id = R.id.av_person_info
                            val avPersonInfo = ViewBindings.findChildViewById(view, id) as ActionView?
                            if (avPersonInfo != null) {
                                id = R.id.av_unit
                                val avUnit = ViewBindings.findChildViewById(view, id) as ActionView?
                                if (avUnit != null) {
                                    id = R.id.av_week_start
                                    val avWeekStart = ViewBindings.findChildViewById(view, id) as ActionView?
                                    if (avWeekStart != null) {
                                        id = R.id.btn_logout
                                        val btnLogout = ViewBindings.findChildViewById(view, id) as Button?
                                        if (btnLogout != null) {
                                            id = R.id.toolbar
                                            // The toolbar and its back image must be present, but
                                            // the binding does not keep them.
                                            if ((ViewBindings.findChildViewById(view, id) as Toolbar?) != null) {
                                                id = ResR.id.toolbar_back_ev
                                                if ((ViewBindings.findChildViewById(view, id) as ImageView?) != null) {
                                                    // The root must be a CoordinatorLayout; any other
                                                    // root type makes this cast throw
                                                    // ClassCastException.
                                                    return ActivitySettingBinding(
                                                        view as CoordinatorLayout,
                                                        avAccountSafe,
                                                        avArea,
                                                        avClear,
                                                        avContactUs,
                                                        avHealth,
                                                        avPersonInfo,
                                                        avUnit,
                                                        avWeekStart,
                                                        btnLogout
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
        }
        // This is reached only after some lookup returned null, and id then names that view, for
        // example av_unit if the unit row is missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * The Application comes from the AppContextHolder singleton rather than from this activity.
     */
    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun getLayoutView(): View {
        return binding.rootView
    }

    /**
     * The presenter gets this activity as its SettingView.
     */
    override fun createPresenter(): SettingPresenter {
        return SettingPresenter(this)
    }

    /**
     * All nine views share this activity as their listener, and onClick tells them apart by id.
     * initCache runs last, once the binding exists, so the clear-cache row shows a size as soon as
     * the screen opens.
     */
    override fun initView() {
        binding.avPersonInfo.setOnClickListener(this)
        binding.avAccountSafe.setOnClickListener(this)
        binding.avWeekStart.setOnClickListener(this)
        binding.avUnit.setOnClickListener(this)
        binding.avArea.setOnClickListener(this)
        binding.avHealth.setOnClickListener(this)
        binding.avClear.setOnClickListener(this)
        binding.avContactUs.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        initCache()
    }

    override fun initData() {

    }


    /**
     * The contact list dialog is built the first time the contact row is tapped. Tapping an entry
     * copies its string to the clipboard and shows a confirmation message.
     */
    private val listDialog: ListDialog by lazy {
        ListDialog(attachContext()).apply {
            setOnDataClickListener(object : OnDataClickListener {
                override fun onData(data: String) {
                    val context = attachContext()
                    // The lock on the ClipboardHelper class means that only one instance is ever
                    // created; its clipboardManager is then used on the next line.
                    synchronized(ClipboardHelper::class.java) {
                        if (ClipboardHelper.instance == null) {
                            ClipboardHelper.instance = ClipboardHelper(context)
                        }
                    }
                    ClipboardHelper.clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", data))
                    showMessage(ResR.string.str_already_copied)
                }
            })
        }

    }

    /**
     * This dialog confirms cache clearing; onPass and onClose leave the cache untouched.
     */
    private val clearCacheDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(" ")
            setTipsContent1(ResR.string.str_clear_data_tips)
            setOnDialogTipsListener(object : OnDialogTipsListener {

                override fun onPass() {

                }

                override fun onSure() {
                    FileUtils.deleteDir(attachContext().cacheDir)
                    // External cache is deleted only while storage is mounted, the same condition
                    // initCache uses when it adds in the external size.
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        FileUtils.deleteDir(attachContext().externalCacheDir)
                    }
                    // The size is recomputed before dismissing, so the row shows the reduced size.
                    initCache()
                    dismiss()
                }

                override fun onClose() {

                }
            })
        }

    }

    /**
     * This dialog is shown to guest users who tap the account-safety or health rows; confirming
     * signs them out and opens the login screen.
     */
    private val unLoginTipsDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(" ")
            setTipsContent1(ResR.string.str_un_login_tips)
            setOnDialogTipsListener(object : OnDialogTipsListener {

                override fun onPass() {

                }

                override fun onSure() {
                    // The safe call skips the platform reset when HeaderAgent has no instance; the
                    // logout and the move to the login screen still run.
                    HeaderAgent.getInstance()?.platform = 0
                    UserService.getInstance().logout()
                    AppContextHolder.getInstance().application.toLogin()
                }

                override fun onClose() {

                }
            })
        }

    }


    /**
     * Confirming closes the activity's own dialog and this one before the presenter starts logging
     * out.
     */
    private val logoutDialog: SimpleBottomTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(" ")
            setTipsContent1(ResR.string.str_logout_tips)
            setOnDialogTipsListener(object : OnDialogTipsListener {

                override fun onPass() {

                }

                override fun onSure() {
                    this@SettingActivity.dismissDialog()
                    dismiss()
                    presenter.loginOut()
                }

                override fun onClose() {

                }
            })
        }

    }

    /** Shows the combined size of the internal and external cache directories. */
    private fun initCache() {
        // str stays empty when both cache directories total zero bytes, so the row then shows no
        // size.
        var str = ""
        var totalCacheSize = 0.0
        // The internal size is stored as a Double, and the external size is added only when
        // storage is mounted.
        FileUtils.getFolderSize(attachContext().cacheDir).also { totalCacheSize = it.toDouble() }
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            FileUtils.getFolderSize(attachContext().externalCacheDir).also { totalCacheSize += it }
        }
        if (totalCacheSize == 0.0) {
            str = ""
        } else {
            // Each step divides by 1024, and the first result under 1 picks the unit. For example,
            // 512 bytes gives 0.5 and shows "0K", while 1,572,864 bytes gives 1536 K, which is 1.5
            // M and shows "1.50M".
            val kiloByte = totalCacheSize / 1024
            if (kiloByte < 1) {
                str = "0K"
            } else {
                val megaByte = kiloByte / 1024
                if (megaByte < 1) {
                    // The BigDecimal is built from the Double's text, so the two-decimal half-up
                    // rounding works on the printed decimal value.
                    val bg = BigDecimal(kiloByte.toString())
                    str = bg.setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "K"

                } else {
                    val gigaByte = megaByte / 1024
                    if (gigaByte < 1) {
                        val bg = BigDecimal(megaByte.toString())
                        str = bg.setScale(2, BigDecimal.ROUND_HALF_UP)
                            .toPlainString() + "M"

                    } else {
                        val teraByte = gigaByte / 1024
                        if (teraByte < 1) {
                            val bg = BigDecimal(gigaByte.toString())
                            str =
                                bg.setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .toPlainString() + "GB"
                        } else {
                            // This branch is reached only when the size is at least one terabyte.
                            val bg = BigDecimal(teraByte)
                            str =
                                bg.setScale(2, BigDecimal.ROUND_HALF_UP)
                                    .toPlainString() + "TB"
                        }
                    }
                }
            }
        }
        // The formatted size, or the empty string, is shown as the tip text on the clear-cache
        // row.
        binding.avClear.setAcTips(str)
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here matches no branch, so nothing happens.
        when (v?.id) {
            R.id.av_person_info -> startActivity(
                Intent(
                    attachContext(),
                    PersonInfoActivity::class.java
                )
            )
            // Guest users get the login prompt instead of the account-safety screen.
            R.id.av_account_safe -> if (UserService.getInstance().isGuestUser()) {
                unLoginTipsDialog.show()
            } else {
                startActivity(
                    Intent(
                        attachContext(),
                        AccountSafeActivity::class.java
                    )
                )
            }
            R.id.av_week_start -> startActivity(Intent(attachContext(), WeekStartActivity::class.java))

            R.id.av_unit -> startActivity(Intent(attachContext(), UnitActivity::class.java))
            // The area screen is opened through AreaActivity's own newInstance with TYPE_SETTING,
            // not through an Intent built here.
            R.id.av_area -> AreaActivity.newInstance(attachContext(), AreaActivity.TYPE_SETTING)
            // As with account safety, guest users get the login prompt instead of health sync.
            R.id.av_health -> if (UserService.getInstance().isGuestUser()) {
                unLoginTipsDialog.show()
            } else {
                startActivity(
                    Intent(attachContext(), HealthSyncActivity::class.java)
                )
            }
            R.id.av_clear -> clearCacheDialog.show()
            R.id.av_contact_us -> listDialog.show()
            R.id.btn_logout -> logoutDialog.show()
        }
    }

}
