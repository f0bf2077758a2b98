package orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Compass heading of the phone from the accelerometer and the magnetic sensor. The owner registers
 * this listener on sensorManager for magneticSensor and accelerometerSensor; every reading that
 * has both gives the listener the azimuth in degrees (0 = north, clockwise).
 */
public final class OrientationListener implements SensorEventListener {
    public final Context context;
    public SensorManager sensorManager;
    public Sensor magneticSensor;
    public Sensor accelerometerSensor;
    private Listener listener;
    private float[] gravity;
    private float[] geomagnetic;

    public interface Listener {
        void onOrientationChanged(float x);
    }

    public OrientationListener(Context context) {
        this.context = context;
    }

    public void setOnOrientationListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        if (gravity == null || geomagnetic == null || listener == null) {
            return;
        }
        float[] rotation = new float[9];
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        float degrees = (float) Math.toDegrees(orientation[0]);
        listener.onOrientationChanged((degrees + 360f) % 360f);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
