/*
 * Shows a bottom sheet telling the user that the current device has lost its connection, with hint
 * images, a confirm button, a rebind button and a close bar. Construction inflates and checks the
 * layout, builds the binding and sizes the window. It then wires the clicks and fills in the
 * device name from the stored current device of the logged-in user. Each show picks the hint
 * images for the region and language of that moment. Afterwards, callers can switch between the
 * two tip texts with setAllMode, replace the device name, and register a listener that only the
 * confirm button calls; the rebind button instead posts a RebindEvent through EventBusUtils.
 */
package com.renlaren.iotlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.AppInfoUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.DeviceImpl
import com.renlaren.iotlib.R
import com.renlaren.iotlib.callback.OnDialogActionListener
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.mipmap
import com.renlaren.reslib.R.string
import com.renlaren.reslib.R.style
import databinding.ConnectErrorDialogBinding
import event.RebindEvent
import androidx.viewbinding.ViewBindings

/**
 * des：设备断开链接的提示框
 */
class DeviceConnectErrorDialog(context: Context) : Dialog(context, style.bottom_dialog) {

    /**
     * Null until the setter runs; confirm then only closes the dialog.
     */
    private var onDialogActionListener: OnDialogActionListener? = null
    private val binding: ConnectErrorDialogBinding

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.dialog_device_connect_error, null, false)

        // Every required view is looked up below rootView, and a missing one throws a
        // NullPointerException with its resource name, so layout changes surface when the dialog
        // is built.
        val btnOk = (ViewBindings.findChildViewById(rootView, R.id.btn_ok) as Button?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.btn_ok
                )
            )
        )
        val btnRebind = (ViewBindings.findChildViewById(rootView, R.id.btn_rebind) as Button?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.btn_rebind
                )
            )
        )
        val dialogBar = (ViewBindings.findChildViewById(rootView, R.id.dialog_bar) as LinearLayout?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.dialog_bar
                )
            )
        )
        val dialogTitleTv =
            (ViewBindings.findChildViewById(rootView, R.id.dialog_title_tv) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.dialog_title_tv
                    )
                )
            )
        val tipsImgIv = (ViewBindings.findChildViewById(rootView, R.id.tips_img_iv) as ImageView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.tips_img_iv
                )
            )
        )
        val tipsImgIv2 = (ViewBindings.findChildViewById(rootView, R.id.tips_img_iv_2) as ImageView?) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                rootView.resources.getResourceName(
                    R.id.tips_img_iv_2
                )
            )
        )
        val tvConnectError =
            (ViewBindings.findChildViewById(rootView, R.id.tv_connect_error) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tv_connect_error
                    )
                )
            )
        val tvErrorBindTips =
            (ViewBindings.findChildViewById(rootView, R.id.tv_error_bind_tips) as TextView?) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(
                        R.id.tv_error_bind_tips
                    )
                )
            )
        // The root cast throws if the layout root is not a LinearLayout; the binding keeps every
        // view the methods below touch.
        binding = ConnectErrorDialogBinding(
            rootView as LinearLayout,
            btnOk,
            btnRebind,
            dialogBar,
            tipsImgIv,
            tipsImgIv2,
            tvConnectError,
            tvErrorBindTips
        )
        setContentView(rootView)

        // 改变弹框样式
        window?.apply {
            // Width fills the screen, height wraps the content, and bottom gravity with y of 0
            // pins the sheet to the bottom edge; assigning attributes back makes the window apply
            // the edits.
            val lp = attributes
            lp.y = 0
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    override fun show() {
        // Chosen before super.show so the first frame already shows the right pictures, and chosen
        // again on every show, so a region or language change between shows is picked up.
        initImg()
        super.show()
    }

    private fun initImg() {
        when {
            // The China region check comes first and always selects the _zh pair regardless of
            // language.
            AppInfoUtils.isChinaRegion() -> {
                binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_zh)
                binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_zh)
            }
            else -> {
                // Otherwise the language code picks the pair; for example, LANGUAGE_FRENCH gives
                // bg_connect_error_1_fr and bg_connect_error_2_fr, and a code with no branch falls
                // back to the English pair.
                when (AppInfoUtils.getLanguageCode()) {
                    "LANGUAGE_ENGLISH" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_en)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_en)
                    }
                    "LANGUAGE_GERMAN" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_de)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_de)

                    }
                    "LANGUAGE_JAPANESE" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_ja)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_ja)
                    }
                    "LANGUAGE_FRENCH" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_fr)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_fr)

                    }
                    "LANGUAGE_ITALIAN" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_it)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_it)
                    }
                    "LANGUAGE_SPANISH" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_es)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_es)
                    }
                    "LANGUAGE_AR" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_ar)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_ar)
                    }
                    "LANGUAGE_PT" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_pt)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_pt)
                    }
                    "LANGUAGE_RU" -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_ru)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_ru)
                    }
                    else -> {
                        binding.tipsImgIv.setImageResource(mipmap.bg_connect_error_1_en)
                        binding.tipsImgIv2.setImageResource(mipmap.bg_connect_error_2_en)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.btnOk.setOnClickListener {
            dismiss()
            // Dismiss runs before the listener, so the callback sees a closing dialog.
            onDialogActionListener?.onDialogOk()
        }
        // 关闭
        binding.dialogBar
            .setOnClickListener { v: View? -> dismiss() }
        // 重新配置
        binding.btnRebind
            .setOnClickListener { v: View? ->
                LogUtils.log(LogUtils.level, "DeviceConnectErrorDialog", "用户点击重新绑定")
                // 重新添加 Device
                EventBusUtils.postEvent(RebindEvent())
                // The event is posted before dismiss and the action listener is not called, so
                // rebinding is left to whatever subscribes to RebindEvent.
                dismiss()

            }

        // 设置显示当前的设备名称
        UserService.getInstance().user?.let {
            // Read once during construction: with no logged-in user or no current device, the text
            // stays as the layout sets it, and later changes need setCurrentDeviceName.
            val currentDevice = DeviceImpl.getCurrentDevice(it.userId)
            currentDevice?.let { device ->
                binding.tvConnectError.text = context.getString(string.str_device_connect_error, device.name)
            }
        }
    }

    /**
     * 更改一下提示语，并控制重新绑定按钮是否显示
     */
    fun setAllMode(isAll: Boolean) {
        // true shows the rebind button with the first tip text; false uses the alternate tip and
        // sets the button GONE, so it also takes no space in the layout.
        if (isAll) {
            binding.tvErrorBindTips.setText(string.str_device_connect_tips_1)
            binding.btnRebind.visibility = View.VISIBLE
        } else {
            binding.tvErrorBindTips.setText(string.str_device_connect_tips_1_1)
            binding.btnRebind.visibility = View.GONE
        }
    }

    /**
     * 刷新设备名称
     */
    fun setCurrentDeviceName(deviceName: String) {
        // Overwrites the name filled in at construction, formatting it into the same connect-error
        // string.
        binding.tvConnectError.text = context.getString(string.str_device_connect_error, deviceName)
    }

    fun setOnDialogActionListener(onDialogActionListener: OnDialogActionListener) {
        // Replaces any earlier listener; only the latest one is called.
        this.onDialogActionListener = onDialogActionListener
    }
}
