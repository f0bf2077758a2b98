/*
 * Shows a camera preview and saves each captured photo as a JPEG under the external storage
 * DCIM/Camera folder, then has the media scanner index it. Clicks on the shutter or toggle view,
 * or a TakePhotoEvent delivered on the main thread by the event bus, lead to capturePicture,
 * toggleCamera or leaving the screen. The inner Listener gets the picture bytes from the camera,
 * writes them to a file named by the current millisecond count and passes the path to refresh. The
 * presenter is told to turn the camera on in initData and off in onFinish, and also off on back
 * when isFromApp is still true. The event bus registration made in initView is undone in
 * onDestroy, which also releases the shutter sound.
 */
package com.renlaren.devicemodule.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.media.MediaActionSound
import android.net.Uri
import android.os.Environment
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import event.TakePhotoEvent

import com.renlaren.baseframe.activity.ErrorHelper
import com.renlaren.baseframe.activity.XXBaseActivity
import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.baselib.base.utils.MessageHandler
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.presenter.TakePhotoPresenter
import com.renlaren.devicemodule.utils.SingleMediaScanner
import com.example.baselibrary.callbacks.HandlerCallback
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Mode

import app.binding.TakePhotoBinding

import androidx.viewbinding.ViewBindings

import contract.TakePhotoView

import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.VideoResult

import appcontext.AppContextHolder

import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe

/**
 * 介绍:拍照
 */
class TakePhotoActivity : XXBaseActivity<TakePhotoPresenter, TakePhotoBinding>(), TakePhotoView, View.OnClickListener, HandlerCallback {
    /**
     * Stays true unless a type 0 event arrives; once false, onBackPressed no longer tells the
     * presenter to turn the camera off.
     */
    private var isFromApp = true
    /**
     * Milliseconds at the last takePicture request, or 0 when none is pending; onPictureTaken only
     * uses it to log the delay and then resets it to 0.
     */
    private var captureTime: Long = 0
    private val weakHandler by lazy { MessageHandler(this) }
    /**
     * Created on first use and released in onDestroy.
     */
    private val sound by lazy { MediaActionSound() }
    override fun createPresenter(): TakePhotoPresenter {
        return TakePhotoPresenter(this)
    }

    /**
     * Looks up the required child views in order: camera, takePhoto, toggle_camera, then the
     * toolbar back button. id always holds the last one looked up, so the exception names the
     * first view that is missing. The back button is only checked for presence and is not kept in
     * the binding.
     */
    override fun getViewBind(): TakePhotoBinding {
        val view = layoutInflater.inflate(R.layout.activity_take_photo, null, false)
        var id = R.id.camera
        val camera = ViewBindings.findChildViewById(view, id) as CameraView?
        if (camera != null) {
            id = R.id.takePhoto
            val takePhoto = ViewBindings.findChildViewById(view, id) as LinearLayout?
            if (takePhoto != null) {
                id = R.id.toggle_camera
                val toggleCamera = ViewBindings.findChildViewById(view, id) as ImageView?
                if (toggleCamera != null) {
                    id = com.renlaren.reslib.R.id.toolbar_back_ev
                    if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
                        return TakePhotoBinding(view as ConstraintLayout, camera, takePhoto, toggleCamera)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun isDarkFont(): Boolean {
        return false
    }

    override fun attachContext(): Context {
        return this
    }

    override fun attachApplication(): Application? {
        return AppContextHolder.getInstance().application
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initView() {
        EventBusUtils.register(this)
        binding.takePhoto.setOnClickListener(this)
        binding.toggleCamera.setOnClickListener(this)
        // Tying the camera to this activity's lifecycle lets CameraView open and close the camera
        // along with it.
        binding.camera.setLifecycleOwner(this)
        binding.camera.addCameraListener(Listener())
    }

    override fun getStatusBarColorColor(): Int {
        return com.renlaren.reslib.R.color.color_000000
    }

    override fun initData() {
        presenter.controlCamera(true)
    }

    /**
     * super runs first. A type 0 event clears isFromApp before calling this, so that path skips
     * telling the presenter to turn the camera off.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isFromApp) {
            presenter.controlCamera(false)
        }
    }

    /**
     * The shutter sound plays after the capture request even when capturePicture returned early
     * without taking a picture.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.takePhoto -> {
                capturePicture()
                shootSound()
            }
            R.id.toggle_camera -> {
                toggleCamera()
            }
        }
    }

    private fun capturePicture() {
        // In VIDEO mode this only logs and returns, and nothing is captured.
        if (binding.camera.mode == Mode.VIDEO) return LogUtils.d("TakePhotoActivity", "Can't take HQ pictures while in VIDEO mode.")
        // Nothing is captured while a picture is being taken. toggleCamera uses the same
        // guard.
        if (binding.camera.isTakingPicture) return
        // Kept so onPictureTaken can log how long the camera took to deliver the picture.
        captureTime = System.currentTimeMillis()
        LogUtils.d("TakePhotoActivity", "Capturing picture...")
        binding.camera.takePicture()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unRegister(this)
        sound.release()
    }

    override fun onFinish() {
        super.onFinish()
        presenter.controlCamera(false)
    }

    /**
     * message.obj is taken as a file path through toString, and a null obj would throw here.
     */
    override fun onMessage(message: Message) {
        refresh(message.obj.toString())
    }

    /**
     * The file is handed to SingleMediaScanner and also announced with an
     * ACTION_MEDIA_SCANNER_SCAN_FILE broadcast on its file Uri, so the new picture gets indexed as
     * media.
     */
    private fun refresh(filePath: String) {
        val file = File(filePath)
        SingleMediaScanner(this, file)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        this.sendBroadcast(intent)
    }

    private fun shootSound() {
        sound.play(MediaActionSound.SHUTTER_CLICK)
    }

    /**
     * Swaps between the back and front camera. It does nothing while a picture is being taken. The
     * log reads the facing again after the change.
     */
    private fun toggleCamera() {
        if (binding.camera.isTakingPicture) return
        when (binding.camera.facing) {
            Facing.BACK -> binding.camera.setFacing(Facing.FRONT)
            Facing.FRONT -> binding.camera.setFacing(Facing.BACK)
        }
        if (binding.camera.facing == Facing.BACK) {
            LogUtils.d("TakePhotoActivity", "Switched to back camera!")
        } else if (binding.camera.facing == Facing.FRONT) {
            LogUtils.d("TakePhotoActivity", "Switched to front camera!")
        }
    }

    /**
     * Type 0 clears isFromApp and leaves the screen without telling the presenter to stop the
     * camera. Type 2 captures with the shutter sound, like the on-screen button. Any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakePhotoEvent(takePhotoEvent: TakePhotoEvent) {
        when (takePhotoEvent.type) {
            0 -> {
                isFromApp = false
                onBackPressed()
            }
            2 -> {
                capturePicture()
                shootSound()
            }
        }
    }

    /**
     * Only onPictureTaken does real work. The other callbacks just log or do nothing beyond the
     * base class.
     */
    inner class Listener : CameraListener() {
        override fun onCameraOpened(options: CameraOptions) {
        }

        override fun onExposureCorrectionChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers)
            LogUtils.d("TakePhotoActivity", "Exposure correction:$newValue")
        }

        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)
            LogUtils.d("TakePhotoActivity", "Zoom:$newValue")
        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
            LogUtils.d("TakePhotoActivity", "onVideoRecordingStart!")
        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()
            LogUtils.d("TakePhotoActivity", "Video taken. Processing...")
            LogUtils.d("TakePhotoActivity", "onVideoRecordingEnd!")
        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            val callbackTime = System.currentTimeMillis()
            // With no recorded request time, for example when capture did not start in
            // capturePicture, the request is placed 300 ms back, so the logged delay reads 300.
            if (captureTime == 0L) captureTime = callbackTime - 300
            LogUtils.d("TakePhotoActivity", "onPictureTaken called! Launching activity. Delay:" + (callbackTime - captureTime))
            try {
                /**
                 * 传建相机目录
                 */
                try {
                    // A failure to create the folder is only logged. The write below then fails
                    // and is caught by the outer catch.
                    val cameraPath:String =  Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera/"
                    val cameraFile = File(cameraPath)
                    if (!cameraFile.exists()) {
                        cameraFile.mkdirs()
                    }
                }catch (e:Throwable){
                    LogUtils.d("TakePhotoActivity", "传建相册目录失败："+e.message)
                }
                /**
                 * 存储图片
                 */
                var   path = Environment.getExternalStorageDirectory().toString() +  "/DCIM/Camera/"+ System.currentTimeMillis() + ".jpg"
                // The file name is the current millisecond count, so each picture gets its own
                // file under DCIM/Camera.
                val stream: FileOutputStream = FileOutputStream(path)
                // finally closes the stream even when the write throws. The error then reaches the
                // outer catch, and refresh is skipped.
                try {
                    stream.write(result.data)
                    stream.flush()
                } finally {
                    stream.close()
                }
                refresh(path)
            } catch (t: Throwable) {
                LogUtils.d("TakePhotoActivity", ErrorHelper.describeError(t, StringBuilder("保存相片失败：")))
            }
            // Reset whether saving worked or not, so the next callback without a request falls
            // back to the 300 ms value.
            captureTime = 0

            LogUtils.d("TakePhotoActivity", "onPictureTaken called! Launched activity.")
        }

        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
            LogUtils.d("TakePhotoActivity", "onVideoTaken called! Launching activity.")
            LogUtils.d("TakePhotoActivity", "onVideoTaken called! Launched activity.")
        }
    }
}
