/*
 * Manages a set of sensor collection workers, one per entry of allSensors (four), all sharing one
 * SensorManager. Call order: the constructor runs reset to build the workers, startListening
 * starts each one, getData collects each worker's result list keyed by its name, and destroy calls
 * destory on each. A later reset first destroys the current workers, then rebuilds the list.
 */
package com.alipay.rdssecuritysdk.v3.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class for sensor collection.
 */
public class SensorCollectors {
    /**
     * Passed unchanged as the third constructor argument of every worker built in reset.
     */
    private static final int MAX_SENSOR_ITEM_CNT = 6;

    //sensors we use.
    SensorType allSensors[] = new SensorType[]{
            SensorType.ACCELEROMETER,
            SensorType.MAGNETIC,
            SensorType.GYROSCOPE,
            SensorType.GRAVITY
    };

    /**
     * Rebuilt by each reset, holding one worker per entry of allSensors in that same order.
     */
    private List<SensorCollectWorker> sensorCollectWorkers =
            new ArrayList<SensorCollectWorker>();

    /**
     * constructor
     * @param context    context
     */
    public SensorCollectors(Context context) {
        reset(context);
    }

    /**
     * Reset the condition of sensor collectors.
     * @param context    context
     */
    public void reset(Context context) {

        // Old workers get their destory call before the list is cleared and they are dropped. On
        // the first call, from the constructor, the list is still empty, so this does nothing.
        destroy();
        sensorCollectWorkers.clear();
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        for (SensorType t : allSensors) {
            sensorCollectWorkers.add(new SensorCollectWorker(sm, t, MAX_SENSOR_ITEM_CNT));
        }
    }

    /**
     * Start listening sensors.
     */
    public void startListening() {
        for (SensorCollectWorker w : sensorCollectWorkers) {
            w.start();
        }
    }

    /**
     * Close listening sensors.
     */
    public void destroy() {
        for (SensorCollectWorker w : sensorCollectWorkers) {
            w.destory();
        }
    }

    /**
     * Get sensor items.
     * @return most recent sensor item.
     */
    public Map<String,List<String>> getData() {
        // A worker that is null, or whose name is null or empty, is skipped. If two workers share
        // a name, the later one's data replaces the earlier entry.
        Map<String,List<String>> Map = new HashMap<String, List<String>>();
        if (sensorCollectWorkers != null) {
            for (SensorCollectWorker w : sensorCollectWorkers) {
                if (w != null) {
                    List<String> data = w.getResultData();
                    String name = w.getName();
                    if (name != null && name.length() > 0) {
                        Map.put(name, data);
                    }
                }
            }
        }

        return Map;
    }


    public enum SensorType {
        ACCELEROMETER(Sensor.TYPE_ACCELEROMETER,"Acceleration"),
        GRAVITY(Sensor.TYPE_GRAVITY,"Gravity"),
        GYROSCOPE(Sensor.TYPE_GYROSCOPE, "Gyroscope"),
        MAGNETIC(Sensor.TYPE_MAGNETIC_FIELD, "Magnetic");

        private String mSensorName;
        private int mSensorType;

        SensorType(int type, String name) {
            mSensorName = name;
            mSensorType = type;
        }

        public String getSensorName() {
            return mSensorName;
        }

        public int getmSensorType() {
            return mSensorType;
        }
    }
}
