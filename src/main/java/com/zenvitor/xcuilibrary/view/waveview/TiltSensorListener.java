package com.zenvitor.xcuilibrary.view.waveview;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports how far the device is tilted sideways, in degrees (0 upright, positive to the left, up
 * to ±180), from the accelerometer. It listens from start() to stop(), and lets go of the sensor
 * between onPause() and onResume().
 */
public class TiltSensorListener implements SensorEventListener {

    private final SensorManager sensorManager;
    private final Sensor sensor;
    private final OnTiltListener listener;
    private boolean started = false;

    public TiltSensorListener(Activity activity, OnTiltListener listener) {
        this.listener = listener;
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void start() {
        started = true;
        register();
    }

    public void stop() {
        started = false;
        sensorManager.unregisterListener(this);
    }

    public void onResume() {
        if (started) {
            register();
        }
    }

    public void onPause() {
        sensorManager.unregisterListener(this);
    }

    private void register() {
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float angle = (float) Math.toDegrees(Math.atan2(event.values[0], event.values[1]));
        listener.onTilt(angle);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnTiltListener {
        void onTilt(float angle);
    }
}
