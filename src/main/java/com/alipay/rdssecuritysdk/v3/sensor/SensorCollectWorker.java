/*
 * Buffers one sensor's recent readings. start registers this object as the listener for the type's
 * default sensor. onSensorChanged appends each reading as text and drops the oldest past the cap,
 * and getResultData copies the buffer out. The two synchronized methods guard the list between the
 * sensor callbacks and readers, and destory unregisters the listener.
 */
package com.alipay.rdssecuritysdk.v3.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Listens to one sensor and keeps its latest readings, at most maxCount of them.
 */
public class SensorCollectWorker implements SensorEventListener {
    private final SensorManager mSensorManager;
    private final SensorCollectors.SensorType mType;
    private final int mMaxCount;
    /**
     * Held oldest first. Each entry is Arrays.toString of the event values, e.g. "[0.1, 9.8, 0.2]"
     * for three axes.
     */
    private final LinkedList<String> mReadings = new LinkedList<String>();

    public SensorCollectWorker(SensorManager sensorManager, SensorCollectors.SensorType type, int maxCount) {
        mSensorManager = sensorManager;
        mType = type;
        mMaxCount = maxCount;
    }

    public String getName() {
        return mType.getSensorName();
    }

    /**
     * Does nothing on a device without this sensor.
     */
    public void start() {
        Sensor sensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(mType.getmSensorType());
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void destory() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
    }

    /**
     * Returns a copy, so callers can keep it while new readings arrive.
     */
    public synchronized List<String> getResultData() {
        return new ArrayList<String>(mReadings);
    }

    @Override
    public synchronized void onSensorChanged(SensorEvent event) {
        mReadings.add(Arrays.toString(event.values));
        // With maxCount 3, the fourth reading pushes out the first, leaving readings 2 to 4. With
        // maxCount 0, the list is emptied again after every reading.
        if (mReadings.size() > mMaxCount) {
            mReadings.removeFirst();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
