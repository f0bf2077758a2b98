/*
 * Screen for a device's incoming-call settings with two values, enable for the phone switch and
 * isShow for the contact switch. initData asks the presenter for the app notice, phone status and
 * contact status, and the presenter reports back through onAppStatus, onPhoneStatus and
 * onContactStatus. Those callbacks store the values and redraw through refreshEnable and
 * refreshDeviceStatus, which also run on connect, disconnect and resume. Switch changes only touch
 * the fields; onPause hands enable, isShow and noticeBean to presenter.save. Turning the phone
 * switch on may first go through phoneTipsDialog, a permission request and phoneDeniedTipsDialog.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isGone
import databinding.ActivityInCallBinding
import com.renlaren.baselib.base.utils.PermissionUtils
import com.renlaren.devicemodule.R
import com.renlaren.reslib.R as ResR
import com.renlaren.devicemodule.presenter.InCallPresenter
import com.renlaren.devicemodule.view.InCallView
import com.renlaren.iotlib.bean.NotificationSwitchBean
import com.renlaren.viewlib.dialog.SimpleBottomTipsDialog
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.layout.ActionView
import com.renlaren.viewlib.listener.OnActionSwitchListener
import com.renlaren.viewlib.listener.OnDialogTipsListener
import androidx.viewbinding.ViewBindings
import permission.PermissionCallback
import permission.PermissionRequest
import appcontext.AppContextHolder

/**
 * 来电信息界面
 */
@Suppress("DEPRECATION")
class InCallActivity : DeviceBaseActivity<InCallPresenter, ActivityInCallBinding>(), InCallView {

    companion object {

        /**
         * Builds the intent, lets getIntentData add the mac and user id to it, and starts the
         * screen from the given context.
         */
        @JvmStatic
        fun newInstance(context: Context, macStr: String, userId: String) {
            val intent = Intent(context, InCallActivity::class.java)
            getIntentData(intent, macStr, userId)
            context.startActivity(intent)
        }
    }

    /**
     * Phone switch state; refreshEnable shows or hides the contact section from this value.
     */
    private var enable = false
    private var isShow = false
    /**
     * Last bean from onAppStatus, kept only so onPause can pass it to presenter.save; it stays
     * null until the presenter reports.
     */
    private var noticeBean: NotificationSwitchBean? = null

    /**
     * Created on first show; onSure asks for the phone permissions, and onClose and onPass do
     * nothing.
     */
    private val phoneTipsDialog: TipsDialog by lazy {
        TipsDialog(attachContext()).apply {
            setTipsTitle(ResR.string.str_phone_title)
            setPassContent(ResR.string.str_pass)
            setAllowContent(ResR.string.str_set)
            setImageContent(ResR.mipmap.ic_phone_pic)
            setTipsContent1(ResR.string.str_phone_tips)
            setOnDialogTipsListener(object : OnDialogTipsListener {

                override fun onClose() {
                }

                override fun onPass() {
                }

                override fun onSure() {
                    val permissionRequest = PermissionRequest(attachContext())
                    permissionRequest.permissions(PermissionUtils.getPhonePermission())
                    permissionRequest.request(object : PermissionCallback {

                            override fun onGranted(
                                permissions: List<String>,
                                allGranted: Boolean
                            ) {
                                // A partial grant changes nothing, so the switch stays as it was.
                                if (allGranted) {
                                    refreshEnable()
                                    refreshDeviceStatus()
                                }
                            }

                            override fun onDenied(
                                permissions: List<String>,
                                doNotAskAgain: Boolean
                            ) {
                                // Only a permanent denial leads to the settings dialog; an
                                // ordinary denial just closes the flow.
                                if (doNotAskAgain)
                                    phoneDeniedTipsDialog.show()
                            }
                        })
                }
            })
        }
    }

    /**
     * Opened only after a permanent denial; onSure sends the user to the app's system settings.
     */
    private val phoneDeniedTipsDialog by lazy {
        SimpleBottomTipsDialog(attachContext()).apply {
            setTipsTitle(ResR.string.str_permission_tips)
            setTipsContent1(ResR.string.str_phone_tips)
            setAllowContent(ResR.string.str_set)
            setOnDialogTipsListener(object : OnDialogTipsListener {

                override fun onClose() {
                }

                override fun onPass() {
                }

                override fun onSure() {
                    PermissionUtils.toSetting(attachContext())
                    dismiss()
                }
            })
        }
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initView() {
        super.initView()

        // Paints the switch and the contact section from the field defaults before the presenter's
        // values arrive.
        refreshEnable()

        refreshDeviceStatus()

        binding.apply {

            swPhone.setSwitchListener(object : OnActionSwitchListener {

                override fun onSwitch(isCheck: Boolean) {
                    enable = isCheck
                    refreshEnable()
                }

                // Checks run in order: a missing phone permission while the switch is off opens
                // the permission dialog, then a disconnected device opens the unconnected dialog,
                // and only then is an enabled switch turned off locally.
                override fun onDisable() {
                    if (!PermissionUtils.isPhoneEnable(AppContextHolder.getInstance().application) && !enable) {
                        phoneTipsDialog.show()
                        return
                    }

                    if (!isConnected) {
                        showUnConnectDialog()
                        return
                    }

                    if (enable) {
                        enable = false
                    }
                }
            })

            // The line view is visible only while disconnected, so this click only prompts about
            // the connection.
            line.setOnClickListener {
                if (!isConnected) {
                    showUnConnectDialog()
                }
            }

            // Stores the new state without a redraw; it is saved on pause.
            swContact.setOnCheckedChangeListener { _, b -> this@InCallActivity.isShow = b }
        }
    }

    override fun initData() {
        presenter.getAppNotice()
        presenter.getPhoneStatus()
        presenter.getContactStatus()
    }

    override fun createPresenter(): InCallPresenter {
        return InCallPresenter(this)
    }

    override fun getViewBind(): ActivityInCallBinding {
        val view = layoutInflater.inflate(R.layout.activity_in_call, null, false)
        // id always holds the view being looked up, so after a failed lookup it names the missing
        // view for the exception.
        var id = R.id.contact_layout
        // 依次查找必需的子视图，缺少任一个时抛出异常
        run {
            val contactLayout = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cover
            val cover = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.line
            val line = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.sw_contact
            val swContact = ViewBindings.findChildViewById(view, id) as SwitchCompat? ?: return@run
            id = R.id.sw_phone
            val swPhone = ViewBindings.findChildViewById(view, id) as ActionView? ?: return@run
            id = R.id.toolbar
            // The toolbar, back button and contact name are required to exist but are not kept in
            // the binding.
            ViewBindings.findChildViewById(view, id) as Toolbar? ?: return@run
            id = ResR.id.toolbar_back_ev
            ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.tv_contact_name
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            return ActivityInCallBinding(cover, line, swContact, contactLayout, view as CoordinatorLayout, swPhone)
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached only when one of the lookups returned null and left the run block.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onContactStatus(isShow: Boolean) {
        this.isShow = isShow
        refreshDeviceStatus()
    }

    override fun onPhoneStatus(enable: Boolean) {
        this.enable = enable
        refreshEnable()
    }

    override fun onAppStatus(notificationSwitchBean: NotificationSwitchBean) {
        noticeBean = notificationSwitchBean
    }

    /**
     * The switch cover flag is true when the phone permission is missing or the device is
     * disconnected. The contact layout and cover are shown only while enable is true.
     */
    private fun refreshEnable() {
        binding.swPhone.setSwitchStatus(enable)

        binding.swPhone.setSwCoverEnable(!PermissionUtils.isPhoneEnable(AppContextHolder.getInstance().application) || !isConnected)

        if (enable) {
            binding.contactLayout.isGone = false
            binding.cover.isGone = false
        } else {
            binding.contactLayout.isGone = true
            binding.cover.isGone = true
        }
    }

    private fun refreshDeviceStatus() {
        binding.swContact.isChecked = isShow
        // Visible only while disconnected.
        binding.line.isGone = isConnected
    }

    override fun onConnected() {
        refreshEnable()
        refreshDeviceStatus()
    }

    override fun onDisConnected() {
        refreshEnable()
        refreshDeviceStatus()
    }

    override fun onResume() {
        super.onResume()

        // Permission may have been revoked while away; enable is cleared if so, but resume never
        // turns it on.
        if (enable) {
            enable = PermissionUtils.isPhoneEnable(attachContext())
        }
        refreshEnable()
    }

    override fun onPause() {
        super.onPause()

        // Saves on every pause, so changes made with the switches are written even when the user
        // leaves without confirming.
        presenter.save(enable, isShow, noticeBean)
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }
}
