/*
 * Scans a QR code with the camera preview, reads a Bluetooth device's MAC, name and optional model
 * from the text, and posts them as a DeviceQrEvent through the event bus before closing. The
 * camera runs from onStart to onStop, and each decoded result arrives in onScanQRCodeSuccess.
 * checkOption gates both screen start-up and the posting of the event on Bluetooth and location
 * being on. The three light views share one click handler that toggles the torch. The Bluetooth
 * scan entry and the link in the tips text both simply close the screen.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.ActivityScanQrCodeBinding
import event.DeviceQrEvent
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.BluetoothUtils
import com.renlaren.baselib.base.utils.LocationEnabledUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.StringFormatUtils
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.ScanQrCodePresenter
import com.renlaren.iotlib.bean.BleDevice
import com.renlaren.reslib.R as ResR
import com.renlaren.viewlib.dialog.TipsDialog
import com.renlaren.viewlib.layout.TitleBarView
import com.bingoogolapple.qrcode.core.QRCodeView
import com.bingoogolapple.qrcode.zxing.ZXingView
import contract.ScanQrCodeView
import java.net.URLDecoder
import appcontext.AppContextHolder
import androidx.viewbinding.ViewBindings

class ScanQrCodeActivity : XXBaseActivity<ScanQrCodePresenter, ActivityScanQrCodeBinding>(),
    ScanQrCodeView,
    QRCodeView.Delegate,
    View.OnClickListener {

    private val gpsTipsDialog by lazy { TipsDialog(this) }
    private val bleTipsDialog by lazy { TipsDialog(this) }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        checkOption()
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun attachContext(): Context {
        return this
    }

    override fun initView() {
        binding.titleView.setTitleColor(resources.getColor(ResR.color.color_ffffff))
        binding.titleView.setTitleBackRes(ResR.mipmap.ic_back_white)
        binding.zxingView.setDelegate(this)

        binding.tvBleScan.setOnClickListener { finish() }
        binding.ivLight.setOnClickListener(this)
        binding.ivLightOn.setOnClickListener(this)
        binding.tvLight.setOnClickListener(this)

        // Each string in tipList marks a part of str_scan_qr_tips to become a clickable span; its
        // callback closes the screen, the same as the Bluetooth scan button.
        val tipList = ArrayList<String>()
        tipList.add(getString(ResR.string.str_ble_scan))
        val scanTips = StringFormatUtils.getClickSpan(
            attachContext(),
            attachContext().getString(ResR.string.str_scan_qr_tips),
            tipList
        ) {
            finish()
        }
        // Without LinkMovementMethod the TextView would not pass touches on to the click span.
        binding.tvBleScanText.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBleScanText.text = scanTips
    }


    override fun createPresenter(): ScanQrCodePresenter {
        return ScanQrCodePresenter(this)
    }

    override fun getViewBind(): ActivityScanQrCodeBinding {
        // Views are looked up one at a time in a fixed order, and id always holds the last one
        // tried, so when a lookup returns null the exception names that missing view. All seven
        // must exist for the binding to be built.
        val view = layoutInflater.inflate(R.layout.activity_scan_qr_code, null, false)
        var id = R.id.iv_light
        val ivLight = ViewBindings.findChildViewById(view, id) as ImageView?
        if (ivLight != null) {
            id = R.id.iv_light_on
            val ivLightOn = ViewBindings.findChildViewById(view, id) as ImageView?
            if (ivLightOn != null) {
                id = R.id.titleView
                val titleView = ViewBindings.findChildViewById(view, id) as TitleBarView?
                if (titleView != null) {
                    id = R.id.tv_ble_scan
                    val tvBleScan = ViewBindings.findChildViewById(view, id) as TextView?
                    if (tvBleScan != null) {
                        id = R.id.tv_ble_scan_text
                        val tvBleScanText = ViewBindings.findChildViewById(view, id) as TextView?
                        if (tvBleScanText != null) {
                            id = R.id.tv_light
                            val tvLight = ViewBindings.findChildViewById(view, id) as TextView?
                            if (tvLight != null) {
                                id = R.id.zxingView
                                val zxingView = ViewBindings.findChildViewById(view, id) as ZXingView?
                                if (zxingView != null) {
                                    return ActivityScanQrCodeBinding(
                                        view as RelativeLayout,
                                        ivLight,
                                        ivLightOn,
                                        titleView,
                                        tvBleScan,
                                        tvBleScanText,
                                        tvLight,
                                        zxingView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private fun vibrate() {
    }

    /**
     * Returns false at once when Bluetooth is off or absent, after asking to enable it, without
     * checking location. With Bluetooth on, it opens the system location settings if location is
     * off and returns whether location is on, so true means both are on.
     */
    private fun checkOption(): Boolean {
        val isGpsOpen: Boolean = LocationEnabledUtils.isLocationEnabled(attachApplication())
        val bluetoothAdapter =
            (attachApplication()!!.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // A device with no Bluetooth adapter counts as Bluetooth off.
        val isBleOpen = bluetoothAdapter?.isEnabled ?: false
        if (!isBleOpen) {
            BluetoothUtils.enableBluetooth(attachContext())
            return isBleOpen
        }
        if (!isGpsOpen){
            attachContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        return isGpsOpen
    }


    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        if (result.isNullOrEmpty()) {
            showMessage(ResR.string.str_qr_code_error)
        } else {
            LogUtils.log(LogUtils.level, "ScanQrCodeActivity", "扫描到内容 $result")
            // Only the part between the first and second '?' is read, and of its '&' pairs only
            // the first two. For s?m=12&n=A%20B, ps is [m=12, n=A%20B], which gives mac 12 and
            // name A B.
            val qrResult = result!!.split("?")
            if (qrResult.size >= 2) {
                val ps = qrResult[1].split("&")
                if (ps.size >= 2) {
                    val device = BleDevice()
                    if (ps[0].indexOf("=") != -1) {
                        // A value is everything after the first '=' in its pair, so it may itself
                        // contain '='. A pair with no '=' leaves that field unset.
                        device.mac = ps[0].substring(ps[0].indexOf("=") + 1, ps[0].length)
                    }
                    if (ps[1].indexOf("=") != -1) {
                        device.name = ps[1].substring(ps[1].indexOf("=") + 1, ps[1].length)
                        try {
                            // A malformed percent escape makes decode throw, which ends the scan
                            // with an error and closes the screen without posting anything.
                            device.name = URLDecoder.decode(device.name)
                        } catch (e: IllegalArgumentException) {
                            showMessage(ResR.string.str_qr_code_error)
                            finish()
                            return
                        }
                        // When the whole text contains device_id, the model is the same second
                        // value taken before URL decoding, with each '-' turned into ':'; n=AA-BB
                        // gives model AA:BB.
                        if (result.contains("device_id")) {
                            val type = ps[1].substring(ps[1].indexOf("=") + 1, ps[1].length)
                            device.deviceModel = type.replace("-", ":")
                        }
                    }
                    // If Bluetooth or location is off, this returns before the event is posted,
                    // and the early return also skips finish(), so the screen stays open.
                    if (!checkOption()) return
                    EventBusUtils.postEvent(
                        DeviceQrEvent(
                            device.name,
                            device.mac,
                            device.deviceModel ?: ""
                        )
                    )
                } else {
                    showMessage(ResR.string.str_qr_code_error)
                }
            } else {
                showMessage(ResR.string.str_qr_code_error)
            }
        }
        // All other paths, whether success or error, close the screen once the result is handled.
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onScanQRCodeOpenCameraError() {

    }

    override fun onStart() {
        super.onStart()
        // The camera is opened on each start and released in onStop, so it is not held while the
        // screen is hidden.
        binding.zxingView.startCamera()
        // Starts decoding preview frames and shows the scan box.
        binding.zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        // Releases the scanner's remaining resources after onStop has already stopped the camera.
        binding.zxingView.onDestroy()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        // The torch state is read from the camera itself rather than from the ivLightOn icon, so
        // each tap brings the icon back in line with the flash. With no camera yet, the tap tries
        // to turn the flash on.
        val camera = binding.zxingView.camera
        if (camera != null && camera.parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
            binding.ivLightOn.visibility = View.INVISIBLE
            binding.zxingView.closeFlashlight()
        } else {
            binding.ivLightOn.visibility = View.VISIBLE
            binding.zxingView.openFlashlight()
        }
    }

}
