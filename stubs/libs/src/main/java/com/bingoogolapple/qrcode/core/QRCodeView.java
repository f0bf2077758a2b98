// Stand-in for BGAQRCode (not served by any registry): a view that shows the camera preview and a scan
// frame and hands preview frames to a decoder. The camera is the platform's android.hardware.Camera,
// a device; under Robolectric a test feeds it frames through ShadowCamera.invokePreviewCallback.
package com.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** Mean luma below which the scene counts as dark. */
    private static final int DARK_LUMA = 60;

    private final SurfaceView preview;
    private final View scanBox;
    private Camera camera;
    private Delegate delegate;
    private boolean spotAble;
    private boolean previewing;
    private boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preview = new SurfaceView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBox = new ScanBox(context);
        scanBox.setVisibility(View.GONE);
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public Camera getCamera() {
        return camera;
    }

    /** Opens the back camera and starts its preview; a failure goes to the delegate. */
    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            int count = Camera.getNumberOfCameras();
            if (count == 0) {
                throw new RuntimeException("No camera");
            }
            int id = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    id = i;
                    break;
                }
            }
            camera = Camera.open(id);
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            if (camera != null) {
                camera.release();
                camera = null;
            }
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    /** Stops scanning and releases the camera. */
    public void stopCamera() {
        spotAble = false;
        scanBox.setVisibility(View.GONE);
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    /** Starts the camera if needed and decodes preview frames until one holds a code. */
    public void startSpotAndShowRect() {
        spotAble = true;
        startCamera();
        if (spotAble && previewing) {
            camera.setOneShotPreviewCallback(this);
        }
        scanBox.setVisibility(View.VISIBLE);
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported == null || supported.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Decodes one frame. A code goes to the delegate and ends scanning until it is started again;
     * otherwise the next frame is asked for.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (!spotAble || data == null || frameCamera == null) {
            return;
        }
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        reportBrightness(data, size.width * size.height);
        String result = processData(data, size.width, size.height);
        if (result != null && !result.isEmpty()) {
            spotAble = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        } else if (frameCamera == camera) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    private void reportBrightness(byte[] data, int pixels) {
        int count = Math.min(pixels, data.length);
        if (count <= 0 || delegate == null) {
            return;
        }
        long sum = 0;
        int samples = 0;
        for (int i = 0; i < count; i += 10) {
            sum += data[i] & 0xff;
            samples++;
        }
        boolean isDark = sum / samples < DARK_LUMA;
        if (isDark != dark) {
            dark = isDark;
            delegate.onCameraAmbientBrightnessChanged(isDark);
        }
    }

    /** The text of the code in a YUV (NV21) preview frame, or null when it holds none. */
    protected abstract String processData(byte[] data, int width, int height);

    /** The scan frame: a square outline in the middle of the view. */
    private static final class ScanBox extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScanBox(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GREEN);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int side = Math.min(getWidth(), getHeight()) * 2 / 3;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, paint);
        }
    }
}
